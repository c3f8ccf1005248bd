/*
 * Hosts the feature-request screen: two tabbed pages in a ViewPager, a sort popup, and toolbar
 * close and add actions. p2 creates the presenter and loads the stored sort option. initViews then
 * builds the pager adapter with this fragment as its page provider, wires the tabs and the sort
 * button, and applies theme colors. getPage creates each page once with the current sort flag and
 * records it in fragments, so updateSort can later pass a new order to every created page. Toolbar
 * actions go through listener classes to FeaturesRequestPresenter, which calls back into
 * openSearch and goBack here.
 */
package app.featurerequest.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.ActionType;
import com.instabug.featuresrequest.ui.custom.ToolbarAction;
import com.instabug.featuresrequest.ui.custom.ToolbarFragment;

import appsettings.AppSettings;
import core.ColorTheme;
import core.CustomStrings;
import core.LocaleProvider;
import features.FeaturesFragment;
import myfeatures.MyFeaturesFragment;
import featurerequest.form.NewFeatureFragment;
import pager.PageProvider;
import pager.SortablePage;
import placeholders.PlaceholderResolver;
import prefs.SortPreferences;
import util.TextFormatter;

import java.util.ArrayList;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class FeaturesRequestFragment extends ToolbarFragment implements FeaturesRequestView, PageProvider {

    /**
     * Set to `true` when sort by is on top rated.
     * Set to `false` when sort by is on recently updated
     */
    protected Boolean sortByTopRated = false;

    /**
     * Sort fragment options(popup menu)
     * Values:
     * {@code 0} - Top rated
     * {@code 1} - Recently updated (<b>default value</b>)
     */
    int sortOption = 1;
    /**
     * Holds every page getPage has created, in creation order; updateSort casts each entry to
     * SortablePage, so any page type added here must implement it. The list is null before p2 and
     * after u2.
     */
    private ArrayList fragments;
    /**
     * Created lazily by getPage and then reused, so getPage and refreshFeatures return the same
     * instance each time.
     */
    private FeaturesFragment featuresFragment;
    private MyFeaturesFragment myFeaturesFragment;

    /**
     * Built in initViews before setupTabs, which hands it to the pager.
     */
    private FeaturesPagerAdapter pagerAdapter;

    /**
     * Package-private because SortMenuItemClickListener rewrites its text when the sort changes.
     */
    Button sortButton;
    TabLayout tabLayout;
    private LinearLayout tabsContainer;
    private ViewPager viewPager;

    /**
     * Runs after setupTabs: in the light theme it repeats the primary color, otherwise it replaces
     * it with ib_fr_toolbar_dark_color. Does nothing if setupTabs could not find its views.
     */
    private void applyThemeColors() {
        if (tabsContainer != null && tabLayout != null) {

            if (LocaleProvider.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
                tabsContainer.setBackgroundColor(
                        AppSettings.getInstance().getPrimaryColor()
                );
                tabLayout.setBackgroundColor(
                        AppSettings.getInstance().getPrimaryColor()
                );

            } else {
                tabsContainer.setBackgroundColor(
                        H1().getColor(R.color.ib_fr_toolbar_dark_color)
                );
                tabLayout.setBackgroundColor(
                        H1().getColor(R.color.ib_fr_toolbar_dark_color)
                );
            }
        }
    }

    /**
     * Skips everything without a Context. The click listener goes on the whole sorting layout,
     * whose id onClick checks, and the button label follows sortByTopRated as loaded in p2.
     */
    private void setupSortButton() {
        Context context = getContext();

        if (context == null) {
            return;
        }

        LinearLayout sortingActionsLayout = (LinearLayout) findViewById(R.id.sortingActionsLayoutRoot);

        ImageView sortArrow = (ImageView) findViewById(R.id.imgSortActions);
        if (sortArrow != null) {
            sortArrow.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ibg_fr_ic_sort));
        }

        sortButton = (Button) findViewById(R.id.btnSortActions);
        if (sortingActionsLayout != null) {
            sortingActionsLayout.setOnClickListener(this);
        }

        // The layout keeps its click listener even when the button is missing, so the menu can
        // still open; SortMenuItemClickListener then returns false without changing the sort.
        if (sortButton == null) {
            return;
        }

        if (sortByTopRated) {
            sortButton.setText(TextFormatter.format(E(R.string.sort_by_top_rated)));
        } else {
            sortButton.setText(TextFormatter.format(E(R.string.sort_by_recently_updated)));
        }

    }

    /**
     * All three views must be found; otherwise the method returns before storing any of them,
     * leaving tabLayout, tabsContainer and viewPager null, which applyThemeColors and
     * refreshFeatures check for.
     */
    private void setupTabs() {
        TabLayout tabs = (TabLayout) findViewById(R.id.tab_layout);
        LinearLayout tabsContainerLL = (LinearLayout) findViewById(R.id.tabsContainer);
        ViewPager pagerVp = (ViewPager) findViewById(R.id.pager);

        if (tabs == null || tabsContainerLL == null || pagerVp == null) return;

        tabs.h(tabs.newTab().s(E(R.string.features_rq_main_fragment_tab1)));
        tabs.h(tabs.newTab().s(E(R.string.features_rq_main_fragment_tab2)));

        tabs.setBackgroundColor(AppSettings.getInstance().getPrimaryColor());
        // 0 is TabLayout's scrollable mode.
        tabs.setTabMode(0);

        tabsContainerLL.setBackgroundColor(AppSettings.getInstance().getPrimaryColor());
        // pagerAdapter must already exist here, which initViews ensures.
        pagerVp.setAdapter(pagerAdapter);
        // Links these tabs and this pager through a TabLayoutOnPageChangeListener and a
        // PagerTabListener.
        pagerVp.c(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.g(new PagerTabListener(this, pagerVp));

        tabLayout = tabs;
        tabsContainer = tabsContainerLL;
        viewPager = pagerVp;
    }

    @Override
    protected void addActions() {
        // The add icon's SearchClickListener goes through the presenter to openSearch below.
        toolbarActions.add(new ToolbarAction(R.drawable.ibg_fr_ic_add_white_36dp, -1, new SearchClickListener(this), ActionType.ICON));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ib_fr_features_main_fragment;
    }

    @Override
    protected String getTitle() {
        // Resolves the FEATURES_REQUEST custom string, with the header resource passed as the
        // second argument.
        return PlaceholderResolver.resolve(CustomStrings.StringKey.FEATURES_REQUEST, E(R.string.instabug_str_features_request_header));
    }

    @Override
    protected ToolbarAction getCloseAction() {
        return new ToolbarAction(R.drawable.ibg_core_ic_close, R.string.close, new BackClickListener(this), ActionType.ICON);
    }

    @Override
    public void openSearch() {

        // Nothing happens when c1_3() returns null; otherwise a new NewFeatureFragment is placed
        // in instabug_fragment_container under the name "search_features".
        if (c1_3() == null) return;

        FragmentTransaction beginFragTransaction = c1_3().U1().o();

        NewFeatureFragment newFeatureFragment = new NewFeatureFragment();

        beginFragTransaction.b(R.id.instabug_fragment_container, newFeatureFragment).h("search_features").j();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // Order matters: the adapter must exist before setupTabs gives it to the pager, and
        // applyThemeColors must come last so it sees the views setupTabs stored and can override
        // the color set there.
        pagerAdapter = new FeaturesPagerAdapter(m1(), this);

        setupTabs();
        setupSortButton();
        applyThemeColors();
    }

    /**
     * Requires initViews to have run, since pagerAdapter is set there. Moves the pager to page 1,
     * titled "My features", then refreshes both pages; getItem goes through getPage, so a page not
     * yet created is created here first.
     */
    public void refreshFeatures() {


        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }

        FeaturesFragment featuresFragment = (FeaturesFragment) pagerAdapter.getItem(0);
        MyFeaturesFragment myFeaturesFragment = (MyFeaturesFragment) pagerAdapter.getItem(1);

        featuresFragment.refresh();
        myFeaturesFragment.refresh();
    }

    @Override
    public void goBack() {
        // Reached from the presenter's goBack when the close action's BackClickListener fires.
        J0();
    }

    @TargetApi(11)
    public void showSortMenu(View view) {

        Context context = getContext();

        if (context == null) {
            return;
        }

        Context wrapContext = null;
        // The popup theme follows the color theme, matching applyThemeColors.
        if (LocaleProvider.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
            wrapContext = new ContextThemeWrapper(context, R.style.IbFrPopupMenuOverlapAnchorLight);
        } else {
            wrapContext = new ContextThemeWrapper(context, R.style.IbFrPopupMenuOverlapAnchorDark);
        }

        PopupMenu sortPopupMenu = new PopupMenu(wrapContext, view, Gravity.RIGHT);

        // inflating the sort order menu and setting the selected value
        sortPopupMenu.getMenuInflater().inflate(R.menu.ib_fr_sorting_actions_pop_up, sortPopupMenu.getMenu());
        // sortOption indexes the menu directly, so the menu's items must be ordered top rated (0)
        // then recently updated (1).
        sortPopupMenu.getMenu().getItem(sortOption).setChecked(true);

        // PopupMenu item listener
        sortPopupMenu.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
        sortPopupMenu.show();
    }

    @Override
    @SuppressLint("STARVATION")
    public void onClick(View view) {
        // Only the sorting layout opens the menu; clicks from other views are ignored.
        if (view.getId() == R.id.sortingActionsLayoutRoot) {
            showSortMenu(view);
        }
    }

    @Override
    public void p2(Bundle savedInstanceState) {
        super.p2(savedInstanceState);
        G3(true);
        presenter = new FeaturesRequestPresenter(this);
        // Must exist before getPage runs, since getPage adds each new page to it.
        fragments = new ArrayList();
        // Loads the stored option and derives the flag from it: 0 gives sortByTopRated true, and
        // any other value, such as 1, gives false, overriding the field defaults of 1 and false.
        sortOption = SortPreferences.getSortOption();
        sortByTopRated = sortOption == 0;
    }

    @Override
    public Fragment getPage(int position) {

        // Position 1 gives the My features page; 0 and every other position fall into default and
        // give the features page. Each page is created once with the sort flag current at that
        // moment and added to fragments once, so later sort changes reach it only through
        // updateSort.
        Fragment targetFragment = null;

        switch (position) {
            default:
                if (featuresFragment == null) {
                    featuresFragment = FeaturesFragment.newInstance(sortByTopRated);
                    fragments.add(featuresFragment);
                }

                targetFragment = featuresFragment;

                break;

            case 1:

                if (myFeaturesFragment == null) {
                    myFeaturesFragment = MyFeaturesFragment.newInstance(sortByTopRated);
                    fragments.add(myFeaturesFragment);
                }

                targetFragment = myFeaturesFragment;
        }

        return targetFragment;
    }

    @Override
    public void u2() {
        super.u2();
        // Drops the page list; updateSort and getPage rely on it, so they must not run after this.
        fragments = null;
    }

    /**
     * Called by SortMenuItemClickListener after it has updated sortByTopRated; pages not yet
     * created pick up the flag when getPage builds them instead.
     */
    void updateSort(boolean sortByTopRated) {

        for (SortablePage fragment : (ArrayList<SortablePage>) fragments) {
            fragment.onSortChanged(sortByTopRated);
        }
    }
}
