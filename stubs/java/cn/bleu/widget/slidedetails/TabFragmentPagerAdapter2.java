// Stand-in for cn.bleu.widget.slidedetails.TabFragmentPagerAdapter2: a pager adapter over a list
// of fragments with a title for each tab; the fragments get setUserVisibleHint as their tab shows.
package cn.bleu.widget.slidedetails;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter2 extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public TabFragmentPagerAdapter2(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
