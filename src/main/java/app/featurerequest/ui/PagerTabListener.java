/*
 * Listener on the tabs whose b sets the given pager's current item from the tab passed in; a and c
 * do nothing.
 */
package app.featurerequest.ui;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

class PagerTabListener implements TabLayout.c_2 {

    final ViewPager pager;

    PagerTabListener(FeaturesRequestFragment fragment, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void b(TabLayout.Tab tabLayout) {
        pager.setCurrentItem(tabLayout.h());
    }

    @Override
    public void a(TabLayout.Tab tabLayout) {

    }

    @Override
    public void c(TabLayout.Tab tabLayout) {

    }
}
