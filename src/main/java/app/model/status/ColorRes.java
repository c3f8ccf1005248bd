/*
 * Maps readable names to the app's colour resource ids, so screens can take a colour from a static
 * field instead of naming R.color themselves. Each field is set once, from the generated R class,
 * when ColorRes is first loaded. The class declares no methods, so it only carries these ints. The
 * fields are public and not final, so any code may reassign one, and every later reader then gets
 * the new id.
 */
package app.model.status;

import com.renvirel.resdiaryplus.R;

// Colour resource ids the composables read by name; not final, like the other holders.
public final class ColorRes {
	/**
	 * Field names mix casings (LBackGroundColor, close_out_tabs_background, search_title_text),
	 * and callers must use them exactly as written because Java field names are case-sensitive.
	 */
	public static int LBackGroundColor = R.color.l_back_ground_color;
	public static int bannerButtonBackground = R.color.banner_button_background;
	public static int bannerReadBackground = R.color.banner_read_background;
	public static int bannerUnreadBackground = R.color.banner_unread_background;
	/**
	 * The resource this field reads is named buttonBackground, unlike the snake_case resource
	 * names the other fields read.
	 */
	public static int buttonBackground = R.color.buttonBackground;
	public static int cardBackground = R.color.card_background;
	public static int closeOutBackground = R.color.close_out_background;
	public static int close_out_tabs_background = R.color.close_out_tabs_background;
	public static int countryCodeText = R.color.country_code_text;
	public static int dialogBackground = R.color.dialog_background;
	public static int dialogTopBar = R.color.dialog_top_bar;
	public static int disabled = R.color.disabled;
	public static int divider = R.color.divider;
	public static int drawerIconTint = R.color.drawer_icon_tint;
	public static int headerBackground = R.color.header_background;
	public static int inactive = R.color.inactive;
	public static int inputBackground = R.color.input_background;
	public static int labelColor = R.color.label_color;
	public static int listBackground = R.color.list_background;
	public static int menuItemText = R.color.menu_item_text;
	public static int navBarBackgroundColor = R.color.nav_bar_background_color;
	public static int payButtonBackground = R.color.pay_button_background;
	public static int radioSelected = R.color.radio_selected;
	public static int rowAlternateBackground = R.color.row_alternate_background;
	public static int rowBackground = R.color.row_background;
	public static int search_title_text = R.color.search_title_text;
	public static int selectedIndicator = R.color.selected_indicator;
	public static int selectedServiceBackground = R.color.selected_service_background;
	public static int serviceAreaBackground = R.color.service_area_background;
	public static int serviceAreaItem = R.color.service_area_item;
	public static int serviceAreaItemSelected = R.color.service_area_item_selected;
	public static int shimmer = R.color.shimmer;
	public static int sideNavBackground = R.color.side_nav_background;
	public static int sideNavButtonSelected = R.color.side_nav_button_selected;
	public static int sideNavDivider = R.color.side_nav_divider;
	public static int sidePanelBackground = R.color.side_panel_background;
	public static int snackbarContent = R.color.snackbar_content;
	public static int spinner = R.color.spinner;
	public static int starColor = R.color.star_color;
	public static int switchThumbColor = R.color.switch_thumb_color;
	public static int switchTrackColor = R.color.switch_track_color;
	public static int tableListBackground = R.color.table_list_background;
	/**
	 * Paired with StringRes.tableLocked and StringRes.tableUnlocked, which hold the label string
	 * ids under the same names, so a table state's colour and its label come from two separate
	 * holders.
	 */
	public static int tableLocked = R.color.table_locked;
	public static int tableUnlocked = R.color.table_unlocked;
	public static int warningText = R.color.warning_text;
}
