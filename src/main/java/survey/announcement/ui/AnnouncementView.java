/*
 * Declares the two actions the announcement presenter drives on its screen: showing an
 * announcement and dismissing it.
 */
package survey.announcement.ui;

import base.BaseView;
import model.Announcement;

public interface AnnouncementView extends BaseView {

    void showAnnouncement(Announcement announcement);

    void dismiss();
}
