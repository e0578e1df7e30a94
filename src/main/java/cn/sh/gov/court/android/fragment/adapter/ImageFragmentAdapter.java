/*
 * Serves ImageFragement pages to a ViewPager straight from the given list: position n is element n
 * and the page count is the list's size.
 */
package cn.sh.gov.court.android.fragment.adapter;

import android.support.v4.app.Fragment;
import cn.sh.gov.court.android.fragment.ImageFragement;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in list order.
 */
public class ImageFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends ImageFragement> fragments;

    public ImageFragmentAdapter(FragmentManager fm, List<? extends ImageFragement> fragments) {
        super(fm);
        // The list is held, not copied, so later changes to it alter what the adapter reports.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
