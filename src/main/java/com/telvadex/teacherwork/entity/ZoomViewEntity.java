/*
 * Carries a bitmap together with how it is to be zoomed: a type code (0 for a normal image, 1 for
 * a colour-added zoomed one), the scale factor, a pivot point and a vertical scroll position. No
 * value is validated.
 */
package com.telvadex.teacherwork.entity;

import android.graphics.Bitmap;

public class ZoomViewEntity {
	private Bitmap bitmap;
	private int zoomType;//0=正常图片，1加色缩放图片
	private double zoomRate;//缩放比例
	private double pivotX;
	private double pivotY;
	private double scrollY;
	public Bitmap getBitmap() {
		return bitmap;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	public int getZoomType() {
		return zoomType;
	}
	public void setZoomType(int zoomType) {
		this.zoomType = zoomType;
	}
	public double getZoomRate() {
		return zoomRate;
	}
	public void setZoomRate(double zoomRate) {
		this.zoomRate = zoomRate;
	}
	public double getPivotX() {
		return pivotX;
	}
	public void setPivotX(double pivotX) {
		this.pivotX = pivotX;
	}
	public double getPivotY() {
		return pivotY;
	}
	public void setPivotY(double pivotY) {
		this.pivotY = pivotY;
	}
	public double getScrollY() {
		return scrollY;
	}
	public void setScrollY(double scrollY) {
		this.scrollY = scrollY;
	}
	/**
	 * Leaves out the bitmap, so a log shows only the numeric zoom state.
	 */
	@Override
	public String toString() {
		return "ZoomViewEntity{" +
				"zoomType=" + zoomType +
				", zoomRate=" + zoomRate +
				", pivotX=" + pivotX +
				", pivotY=" + pivotY +
				", scrollY=" + scrollY +
				'}';
	}
}
