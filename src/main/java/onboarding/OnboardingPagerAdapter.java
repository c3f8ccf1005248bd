package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Serves a fixed list of fragments to a pager: the count is the list size, and each position
 * returns that element cast to Fragment, so every element must be a Fragment.
 */
public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    List items;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, List items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }
}
