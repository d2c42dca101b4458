/*
 * Holds the values of one annotate upload request as a mutable bean. Page, type, homework and user
 * ids are ints; name, words and the X and Y coordinates are strings; and there is a File. Setters
 * store their argument with no checks, so unset ints read 0 and unset objects read null.
 */
package com.telvadex.teacherwork.entity;

import java.io.File;

public class AnnotateUploadReqEntity {
    private String  annotateName;

    private int  annotatePageId;

    private int  annotateType;

    /**
     * Coordinates are kept as text, not numbers; whatever string is set comes back unchanged,
     * including non-numeric ones.
     */
    private String  annotateX_coordinate;

    private String  annotateY_coordinate;

    private int  homeworkId;

    private int  userId;

    private String annotateWords;

    /**
     * The getter returns the same File object that was set; no file is opened or checked here.
     */
    private File file;

    public String getAnnotateName() {
        return annotateName;
    }

    public void setAnnotateName(String annotateName) {
        this.annotateName = annotateName;
    }

    public int getAnnotatePageId() {
        return annotatePageId;
    }

    public void setAnnotatePageId(int annotatePageId) {
        this.annotatePageId = annotatePageId;
    }

    public int getAnnotateType() {
        return annotateType;
    }

    public void setAnnotateType(int annotateType) {
        this.annotateType = annotateType;
    }

    public String getAnnotateX_coordinate() {
        return annotateX_coordinate;
    }

    public void setAnnotateX_coordinate(String annotateX_coordinate) {
        this.annotateX_coordinate = annotateX_coordinate;
    }

    public String getAnnotateY_coordinate() {
        return annotateY_coordinate;
    }

    public void setAnnotateY_coordinate(String annotateY_coordinate) {
        this.annotateY_coordinate = annotateY_coordinate;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAnnotateWords() {
        return annotateWords;
    }

    public void setAnnotateWords(String annotateWords) {
        this.annotateWords = annotateWords;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
