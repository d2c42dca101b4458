/*
 * Shows statistics for one homework on two ViewPager pages, an overview page and a per-question
 * page. The user selects a page by swiping or with two tabs placed in the title bar, and
 * onPageSelected restyles the tabs. With workType 0, both pages are built at once for category 0.
 * Otherwise a category selector is shown and SubsidiaryWorkItemPresenter is asked for the
 * homework's items. refreshUI role 1 then fills the selector, preselects the first item, stores
 * its categoryId as the tag of tvWorkName and builds the pages for that category. Picking another
 * item updates the selection, name and tag, hides the selector and passes the new categoryId to
 * both pages.
 */
package com.telvadex.teacherwork.mvp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ClassificationItemAdapter;
import com.telvadex.teacherwork.adapter.SynopsisViewPageAdapter;
import com.telvadex.teacherwork.databinding.ActivityWorkStatisticsBinding;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkItemPresenter;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.mvp.view.fragment.StideGrowthFragment;
import com.telvadex.teacherwork.mvp.view.fragment.SynopsisFragment;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业统计（教师）
 */

public class WorkStatisticsActivity extends BaseActivity<Object, String, ActivityWorkStatisticsBinding> implements OnRecyclerItemClickListener, ViewPager.OnPageChangeListener {

    private TextView tv_text_search;
    private TextView tv_time_search;
    private int workType;
    private int homeWorkId;
    /**
     * Index 0 holds the overview fragment and index 1 the question fragment; the tabs,
     * onPageSelected and the category callback all rely on this order.
     */
    private List<BaseFragment> synopsisFragments = new ArrayList<>();
    private ClassificationItemAdapter classificationItemAdapter;

    @Override
    public void initData() {
        // The tab pair is inflated without a parent and then added to the title bar.
        View searchSelectView = LayoutInflater.from(this).inflate(R.layout.search_select_view, null);
        tv_text_search = searchSelectView.findViewById(R.id.tv_text_search);
        tv_time_search = searchSelectView.findViewById(R.id.tv_time_search);

        tv_text_search.setText("总览");
        tv_time_search.setText("题号");

        mTitle_bar.addContentView(searchSelectView);

        setOnViewClick(tv_text_search, tv_time_search, binding.layoutClassification);


        // Both extras default to 0 when absent, and workType 0 selects the direct path.
        workType = getIntent().getIntExtra("workType", 0);
        homeWorkId = getIntent().getIntExtra("homeWorkId", 0);
        if (workType == 0) {
            setViewPagerAdapter(0);
        } else {
            binding.layoutClassification.setVisibility(View.VISIBLE);
            binding.tvWorkName.setVisibility(View.VISIBLE);

            SubsidiaryWorkItemPresenter subsidiaryWorkItemPresenter = new SubsidiaryWorkItemPresenter(this);
            // Items are requested for this homework and the logged-in user, and the answer comes
            // back through refreshUI role 1.
            subsidiaryWorkItemPresenter.requestData(homeWorkId, OverallData.getUserInfo().getUserId());
        }

    }

    @Override
    public void refreshUI(int roleUI, Object data) {
        super.refreshUI(roleUI, data);
        if (roleUI == 1) {
            //分类
            SubsidiaryWorkItemRepEntity subsidiaryWorkItemRepEntity = (SubsidiaryWorkItemRepEntity) data;

            setClassificationAdapter(subsidiaryWorkItemRepEntity.getResData());

            // The tag is set only when the item list is non-empty, so an empty answer leaves the
            // pager without pages.
            if (binding.tvWorkName.getTag() != null){
                // The tag holds the first item's boxed categoryId, which the cast unboxes.
                setViewPagerAdapter((int) binding.tvWorkName.getTag());
            }
        }
    }

    /**
     * 设置ViewPager
     */
    private void setViewPagerAdapter(int categoryId) {

        // Fragments are appended to the existing list, and the new pager adapter is given that
        // list.
        synopsisFragments.add(new SynopsisFragment(categoryId));
        synopsisFragments.add(new StideGrowthFragment(categoryId));

        binding.viewPager.setAdapter(new SynopsisViewPageAdapter<BaseFragment>(getSupportFragmentManager(), synopsisFragments));
        // Swipes report back to onPageSelected, so the tabs follow the page being shown.
        binding.viewPager.addOnPageChangeListener(this);
    }


    /**
     * 设置分类的adapter
     */
    private void setClassificationAdapter(List<SubsidiaryWorkItemRepEntity.ResDataBean> adapterData) {
        // Null or empty data leaves the selector without an adapter and tvWorkName without text or
        // tag.
        if (adapterData != null && adapterData.size() > 0) {
            adapterData.get(0).setSelect(true);
            binding.tvWorkName.setText(adapterData.get(0).getHomeworkName());
            binding.tvWorkName.setTag(adapterData.get(0).getCategoryId());
            classificationItemAdapter = new ClassificationItemAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerViewClassification, 1, classificationItemAdapter, new OnRecyclerItemClickListener<SubsidiaryWorkItemRepEntity.ResDataBean>() {
                @Override
                public void getItem(View view, List<SubsidiaryWorkItemRepEntity.ResDataBean> adapterData, int size) {
                    // Only one item stays selected: only the tapped index ends up selected. For
                    // example, tapping index 2 of three items clears items 0 and 1 and selects
                    // item 2.
                    for (int i = 0; i < adapterData.size(); i++) {
                        if (i == size) {
                            adapterData.get(i).setSelect(true);
                        } else {
                            adapterData.get(i).setSelect(false);
                        }
                    }

                    classificationItemAdapter.notifyDataSetChanged();
                    binding.tvWorkName.setText(adapterData.get(size).getHomeworkName());
                    binding.tvWorkName.setTag(adapterData.get(size).getCategoryId());
                    // The selector closes after a pick, and the new name and tag replace those of
                    // the first item.
                    binding.recyclerViewClassification.setVisibility(View.GONE);

                    // Role 2 goes to the overview page and role 3 to the question page, each with
                    // the picked categoryId.
                    synopsisFragments.get(0).refreshUI(2,adapterData.get(size).getCategoryId());
                    synopsisFragments.get(1).refreshUI(3,adapterData.get(size).getCategoryId());


                }
            });
        }
    }


    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_text_search) {      //总览
            tv_text_search.setBackgroundResource(R.mipmap.search_text_back);
            tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
            tv_time_search.setBackgroundResource(R.mipmap.sreach_time_back);
            tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
            // The tab is styled as selected and the pager is moved; onPageSelected then applies
            // the same styling.
            binding.viewPager.setCurrentItem(0);

        } else if (view.getId() == R.id.tv_time_search) { //题号
            tv_text_search.setBackgroundResource(R.drawable.sreach_select_text);
            tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
            tv_time_search.setBackgroundResource(R.drawable.sreach_select_tim);
            tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
            binding.viewPager.setCurrentItem(1);

        } else if (view.getId() == R.id.layout_classification) {
            //类型选择

            if (binding.recyclerViewClassification.isShown()) {
                binding.recyclerViewClassification.setVisibility(View.GONE);
            } else {
                binding.recyclerViewClassification.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_statistics;
    }

    @Override
    public void getItem(View view, List list, int size) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 marks the overview tab as selected; any other page marks the question tab.
        if (position == 0) {      //总览
            tv_text_search.setBackgroundResource(R.mipmap.search_text_back);
            tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
            tv_time_search.setBackgroundResource(R.mipmap.sreach_time_back);
            tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
        } else {  //题号
            tv_text_search.setBackgroundResource(R.drawable.sreach_select_text);
            tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
            tv_time_search.setBackgroundResource(R.drawable.sreach_select_tim);
            tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
