/*
 * Shows the items of one announcement in a RecyclerView, inflating one row per item with a title,
 * a description and an icon. Rows are bound by position: null text becomes an empty string, and
 * the icon is hidden when the announcement asks to hide images. Otherwise the icon is loaded from
 * a stored asset path when one exists, or set to a placeholder. A null announcement or a null item
 * list gives zero rows.
 */
package survey.announcement.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.library.util.BitmapUtils;
import com.instabug.survey.R;

import assets.AnnouncementAssets;
import model.Announcement;
import model.AnnouncementItem;

public class AnnouncementAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private Announcement announcement;

    AnnouncementAdapter(Activity activity, Announcement announcement) {
        this.inflater = LayoutInflater.from(activity);
        this.announcement = announcement;
    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnnouncementViewHolder(inflater.inflate(
                R.layout.instabug_announcement_new_feature_item, parent,
                false));
    }

    /**
     * Returns null when the announcement has no item list, and each bind method checks for that
     * before reading fields.
     */
    private AnnouncementItem getItem(int position) {
        if (announcement.getItems() == null) {
            return null;
        }
        return announcement.getItems().get(position);
    }

    /**
     * Bind the new features Title and Description
     *
     * @param item : announcement viewHolder
     */
    private void bindText(AnnouncementViewHolder item, int position) {
        if (getItem(position) == null) {
            return;
        }

        if (item.titleView != null) {
            // A null title or description is set to an empty string, so a recycled row does not
            // keep the text of its previous item.
            item.titleView.setText(getItem(position).getTitle() != null ? getItem(position).getTitle() : "");
        }
        if (item.descriptionView != null) {
            item.descriptionView.setText(getItem(position).getDescription() != null ? getItem(position).getDescription() : "");
        }
    }

    private void bindImage(AnnouncementViewHolder item, int position) {
        if (getItem(position) == null || announcement == null) {
            return;
        }
        // GONE removes the image's space from the row, and the early return skips any loading.
        if (announcement.shouldHideImages()) {
            if (item.imageView != null) {
                item.imageView.setVisibility(View.GONE);
            }
            return;
        }
        // The path is looked up from the announcement id and the item's icon, and a null result
        // falls through to the placeholder below.
        String path = AnnouncementAssets.getAssetPath(announcement.getId(),
                getItem(position).getIcon()
        );

        if (item.imageView != null) {
            if (path != null) {
                BitmapUtils.u(path, item.imageView,
                        R.drawable.ibg_survey_ic_star_icon_placholder
                );

            } else {
                item.imageView.setImageResource(R.drawable.ibg_survey_ic_star_icon_placholder);
            }
        }
    }

    public void bindView(AnnouncementViewHolder viewHolder, int position) {
        bindText(viewHolder, position);
        bindImage(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        if (announcement != null && announcement.getItems() != null) {
            return announcement.getItems().size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the item list keeps its order.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AnnouncementViewHolder
        // instances.
        bindView((AnnouncementViewHolder) viewHolder, position);
    }

    class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descriptionView;
        ImageView imageView;

        /**
         * Views are looked up once per holder, and any of them is null if the layout lacks that
         * id, which the bind methods check.
         */
        AnnouncementViewHolder(View _item) {
            super(_item);
            titleView = _item.findViewById(R.id.new_feature_title);
            descriptionView = _item.findViewById(R.id.new_feature_description);
            imageView = _item.findViewById(R.id.new_feature_img);
        }
    }
}
