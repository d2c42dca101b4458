package com.telvadex.teacherwork.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each, in list order.
 */
public class SynopsisViewPageAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments;

    public SynopsisViewPageAdapter(FragmentManager fm, List<T> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * A page that the system has restored after a recreation takes the place of the new fragment
     * in the list, so that callers holding the list reach the page on screen.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        fragments.set(position, (T) page);
        return page;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
