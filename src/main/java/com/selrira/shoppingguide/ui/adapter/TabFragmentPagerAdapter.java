/*
 * Serves a fixed list of fragments and their titles to a ViewPager; the page count comes from the
 * fragments list, and titles needs at least as many entries.
 */
package com.selrira.shoppingguide.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @desc 选项卡页面适配器
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so changes to the caller's list change what the adapter
     * returns.
     */
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TabFragmentPagerAdapter(FragmentManager manager, List<? extends Fragment> fragments, List<String> titles) {
        super(manager);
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
        return titles.get(position);
    }
}
