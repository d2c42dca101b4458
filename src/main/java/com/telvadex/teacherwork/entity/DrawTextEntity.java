/*
 * Groups the two views of one text note with the point where it sits, so the note's marker, text
 * and position travel together.
 */
package com.telvadex.teacherwork.entity;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * A text annotation: its marker image, its edit box and the marker centre in view pixels.
 */
public class DrawTextEntity {
    /**
     * Holds live view references, so an instance should not outlive the screen that owns these
     * views.
     */
    private ImageView imageView;
    private EditText editText;
    /**
     * The coordinates are floats with a default of 0 when unset.
     */
    private float upX;
    private float upY;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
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
