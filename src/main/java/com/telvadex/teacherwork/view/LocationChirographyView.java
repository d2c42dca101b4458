/*
 * Inflates a layout holding one icon image into this RelativeLayout and carries per-view state for
 * callers. That state is a visibility switch for the icon, a pair of float coordinates read and
 * set through getters and setters, and a public list of MQDataEntity records. Every constructor
 * runs the same inflation, so the icon exists as soon as the view is constructed.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.MQDataEntity;

import java.util.ArrayList;
import java.util.List;

/***
 - @Title: LocationChirographyView
 - @Description: 定位笔迹
 */

public class LocationChirographyView extends RelativeLayout {

    private ImageView iv_icon;

    private float upX;
    private float upY;

    public List<MQDataEntity> mqDataEntities = new ArrayList<>();

    public LocationChirographyView(Context context) {
        super(context);
        init();
    }

    public LocationChirographyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationChirographyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.location_chirography_view, this);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * icon.
     */
    public void setIconVisibility(int isVisibility) {
        iv_icon.setVisibility(isVisibility);
    }

    public float getUpX() {
        return upX;
    }

    public void setUpX(float upX) {
        this.upX = upX;
    }

    public float getUpY() {
        return upY;
    }

    public void setUpY(float upY) {
        this.upY = upY;
    }
}
