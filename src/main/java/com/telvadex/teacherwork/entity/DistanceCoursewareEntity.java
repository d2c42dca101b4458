/*
 * Describes one cloud courseware file by name, path and MD5 string, together with a list of image
 * strings and a selection flag.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class DistanceCoursewareEntity {
    private String cloudFileName;
    private String cloudFilePath;
    private String cloudFileMD5;
    /**
     * Stored by reference and null until setImageList is called.
     */
    private List<String> imageList;
    /**
     * Starts false as the Java boolean default and changes only through setSelect.
     */
    private boolean select;

    public String getCloudFileName() {
        return cloudFileName;
    }

    public void setCloudFileName(String cloudFileName) {
        this.cloudFileName = cloudFileName;
    }

    public String getCloudFilePath() {
        return cloudFilePath;
    }

    public void setCloudFilePath(String cloudFilePath) {
        this.cloudFilePath = cloudFilePath;
    }

    public String getCloudFileMD5() {
        return cloudFileMD5;
    }

    public void setCloudFileMD5(String cloudFileMD5) {
        this.cloudFileMD5 = cloudFileMD5;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
