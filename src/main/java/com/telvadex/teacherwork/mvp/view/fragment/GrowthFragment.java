/*
 * Hosts two child pages in a ViewPager and keeps two tab TextViews styled to match the page that
 * is showing. initData registers the tab clicks and builds the pager, so it must run before any
 * tab or page event. A tab click restyles both tabs and moves the pager, and a swipe reaches
 * onPageSelected, which applies the same styling for the same index. Both paths end in the same
 * two visual states, one per page index.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.SynopsisViewPageAdapter;
import com.telvadex.teacherwork.databinding.GrowthFragmentBinding;
import com.telvadex.teacherwork.entity.WorkItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GrowthFragment extends BaseFragment<Object, WorkItemEntity, GrowthFragmentBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Pager pages in list order: index 0 is GrowthComparisonFragment and index 1 is
     * SubsidiaryWorkStatistics2Fragment, and the tab handlers depend on these indexes.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        setOnViewClick(binding.tvWorkStatistics, binding.tvGrowthComparison);
        // Keeps the pager out of nested scrolling with any scrolling parent in the layout.
        binding.viewPager.setNestedScrollingEnabled(false);
        initFragment();
    }

    private void initFragment() {
        fragments.add(new GrowthComparisonFragment());
        fragments.add(new SubsidiaryWorkStatistics2Fragment());
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        SynopsisViewPageAdapter viewPageAdapter = new SynopsisViewPageAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(viewPageAdapter);
        // Registering this fragment is what sends swipe changes to onPageSelected, so swiping
        // restyles the tabs just as a tap does.
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int setOnCreateView() {
        return R.layout.growth_fragment;
    }

    @Override
    public void onViewClick(View v) {
        // Tab ids map to pager indexes: tv_work_statistics goes to 0 and tv_growth_comparison goes
        // to 1. Each tab is styled as onPageSelected styles its page.
        if (v.getId() == R.id.tv_growth_comparison) {
            binding.tvWorkStatistics.setBackgroundResource(R.drawable.sreach_select_text);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            binding.tvGrowthComparison.setBackgroundResource(R.drawable.sreach_select_tim);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            // When the page actually changes, ViewPager also calls onPageSelected(1), which
            // applies this same styling again.
            binding.viewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tv_work_statistics) {
            binding.tvWorkStatistics.setBackgroundResource(R.mipmap.search_text_back);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            binding.tvGrowthComparison.setBackgroundResource(R.mipmap.sreach_time_back);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * The interface requires this method; scroll progress does not affect the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only indexes 0 and 1 are handled, which matches the two pages added in initFragment.
        if (position==0) {
            binding.tvWorkStatistics.setBackgroundResource(R.mipmap.search_text_back);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            binding.tvGrowthComparison.setBackgroundResource(R.mipmap.sreach_time_back);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            // ViewPager returns early from setCurrentItem when the item is already current, so
            // this call does not trigger onPageSelected again.
            binding.viewPager.setCurrentItem(0);
        } else if (position==1) {
            binding.tvWorkStatistics.setBackgroundResource(R.drawable.sreach_select_text);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            binding.tvGrowthComparison.setBackgroundResource(R.drawable.sreach_select_tim);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * The interface requires this method; scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
