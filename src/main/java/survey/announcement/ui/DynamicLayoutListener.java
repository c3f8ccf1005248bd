/*
 * Adjusts the announcement fragment's layout after a layout pass. When the root, top, bottom and
 * content views all exist and the root's a() check passes, it pins the bottom view to the parent's
 * bottom and the top view to the parent's top, and places the content above the submit button.
 */
package survey.announcement.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.custom.DynamicRelativeLayout;

/**
 * A Listener for the {@link ViewTreeObserver.OnGlobalLayoutListener} interface
 * to handle dynamic changing measure root view
 */
class DynamicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnnouncementFragment owner;

    DynamicLayoutListener(AnnouncementFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (owner.rootLayout != null && owner.bottomView != null && owner.topView != null
                && owner.contentView != null) {

            if (((DynamicRelativeLayout) owner.rootLayout).a()) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) owner.bottomView.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // BELOW is removed so that it does not compete with the new alignment to the
                // parent's bottom.
                params.removeRule(RelativeLayout.BELOW);
                owner.bottomView.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) owner.topView.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                owner.topView.setLayoutParams(params);


                params = ((RelativeLayout.LayoutParams) owner.contentView.getLayoutParams());
                params.addRule(RelativeLayout.ABOVE, R.id.instabug_btn_submit);
                owner.contentView.setLayoutParams(params);
            }

            // The listener removes itself only once all four views exist, so until then it runs
            // again on later layouts, and after that the rules are applied at most once.
            owner.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
