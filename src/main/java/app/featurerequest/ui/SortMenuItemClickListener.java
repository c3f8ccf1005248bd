/*
 * Handles a choice in the sort popup. It updates the fragment's button text, sortByTopRated and
 * sortOption together, stores the option in SortPreferences, then passes the new order to every
 * created page through updateSort.
 */
package app.featurerequest.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.instabug.featuresrequest.R;

import prefs.SortPreferences;
import util.TextFormatter;

class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final FeaturesRequestFragment fragment;

    SortMenuItemClickListener(FeaturesRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without the sort button nothing changes and false is returned, so the fields, the stored
        // preference and the pages stay as they were.
        if (fragment.sortButton == null) {
            return false;
        }
        item.setChecked(true);
        int itemId = item.getItemId();
        if (itemId == R.id.sortBy_topRated) {
            fragment.sortButton.setText(TextFormatter.format(fragment.E(R.string.sort_by_top_rated)));
            fragment.sortByTopRated = true;
            fragment.sortOption = 0;
        } else if (itemId == R.id.sortBy_recentlyUpdated) {
            fragment.sortButton.setText(TextFormatter.format(fragment.E(R.string.sort_by_recently_updated)));
            fragment.sortByTopRated = false;
            fragment.sortOption = 1;
        } else {
            return false;
        }

        // save sortOption
        SortPreferences.setSortOption(fragment.sortOption);
        // Runs after the fields are set, so pages get the new value; e.g. choosing recently
        // updated saves 1 and sends false.
        fragment.updateSort(fragment.sortByTopRated);

        return true;
    }
}
