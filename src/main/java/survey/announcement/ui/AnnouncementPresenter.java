/*
 * Drives an announcement screen from clicks and gestures through the view reference held by its
 * base class, and each action checks first that the view is still present. Each touch goes to
 * SurveyTouchHelper and to a GestureDetector that is created on the first touch and reused
 * afterwards. Swiping to the top or bottom dismisses the view, while left, right, double tap and
 * long press do nothing.
 */
package survey.announcement.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import base.BasePresenter;
import gestures.GestureListenerAdapter;
import gestures.SurveyGestureListener;
import gestures.SurveyTouchHelper;
import gestures.SwipeListener;
import model.Announcement;

public class AnnouncementPresenter extends BasePresenter<AnnouncementView> implements SurveyGestureListener, SwipeListener {

    private GestureDetector gestureDetector;


    public AnnouncementPresenter(AnnouncementView announcementView) {
        super(announcementView);
    }

    public void onAnnouncementClicked(Announcement announcement) {

        AnnouncementView view = viewReference.get();
        if (view != null) {
            // The announcement is marked as seen only when a view exists to show it.
            announcement.markAsSeen();
            view.showAnnouncement(announcement);
        }
    }



    @Override
    public void onTop() {
        AnnouncementView view = viewReference.get();
        if (view != null) {
            view.dismiss();
        }
    }

    @Override
    public void onBottom() {
        dismissView();
    }

    @Override
    public void onLeft() {

    }

    @Override
    public void onRight() {

    }

    @Override
    public void onDoubleTap() {

    }

    @Override
    public void onLongPress() {

    }

    private void dismissView() {
        AnnouncementView view = viewReference.get();
        if (view != null) {
            view.dismiss();
        }
    }


    public void onTouch(View v, MotionEvent event) {
        SurveyTouchHelper.handleTouchEvent(v, event, this);

        // The detector needs a Context, so it is built from the first touched view and then reused
        // for all later events.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(v.getContext(),
                    new GestureListenerAdapter(this));
        }
        gestureDetector.onTouchEvent(event);
    }
}
