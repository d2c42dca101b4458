package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the statistics screens; its pages are switched by their tabs or by a swipe.
 */
public class MyViewPager2 extends ViewPager {

    public MyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
