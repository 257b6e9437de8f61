package app.shop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * It is a pager adapter used for the tabs, holding their fragments and titles
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragments and titles are matched by list index.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {

        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Throws when fewer titles than fragments were added.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    /**
     * Adds a new fragment to the adapter
     *
     * @param fragment to be added
     * @param title    title of the tab
     */
    public void addFragment(Fragment fragment, String title) {

        fragments.add(fragment);
        // A null title is skipped, which shifts later titles onto earlier tabs. Pass a title with
        // every fragment to keep them aligned.
        if (title != null) titles.add(title);
    }
}
