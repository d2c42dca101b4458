/*
 * Models a response with a string result code, a message of any type, and a list of ResDataBean
 * entries. Each entry describes one homework image by ids, a path, a page index and a category.
 * All fields are plain mutable values with getters and setters; nothing is validated or copied.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class BackImageRepEntity {

    private String resCode;
    /**
     * Typed as Object, so callers must check the runtime type before using it as text.
     */
    private Object resMessage;
    /**
     * Null until setResData is called; the getter hands out the stored list itself.
     */
    private List<ResDataBean> resData;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public Object getResMessage() {
        return resMessage;
    }

    public void setResMessage(Object resMessage) {
        this.resMessage = resMessage;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class ResDataBean {

        private int homeworkId;
        private int homeworkImagePageId;
        private String homeworkImagePath;
        private int carbonPageIndex;
        private int categoryId;

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public int getHomeworkImagePageId() {
            return homeworkImagePageId;
        }

        public void setHomeworkImagePageId(int homeworkImagePageId) {
            this.homeworkImagePageId = homeworkImagePageId;
        }

        public String getHomeworkImagePath() {
            return homeworkImagePath;
        }

        public void setHomeworkImagePath(String homeworkImagePath) {
            this.homeworkImagePath = homeworkImagePath;
        }

        public int getCarbonPageIndex() {
            return carbonPageIndex;
        }

        public void setCarbonPageIndex(int carbonPageIndex) {
            this.carbonPageIndex = carbonPageIndex;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }
    }
}
