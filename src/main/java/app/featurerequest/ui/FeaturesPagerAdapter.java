/*
 * Supplies a two-page pager whose fragments come from the PageProvider, which initViews sets to
 * FeaturesRequestFragment, and whose titles are fixed strings for positions 0 and 1.
 */
package app.featurerequest.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pager.PageProvider;

public class FeaturesPagerAdapter extends FragmentStatePagerAdapter {

    PageProvider fragmentProvider;

    public FeaturesPagerAdapter(FragmentManager fm, PageProvider fragmentProvider) {
        super(fm);

        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public int getCount() {
        // Fixed at two; getPage and the titles below cover positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentProvider.getPage(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Features";
            case 1:
                return "My features";
        }

        // Any other position gets an empty title.
        return "";
    }
}
