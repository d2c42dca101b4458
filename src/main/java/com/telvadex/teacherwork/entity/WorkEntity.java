package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Homework lists: homeworkList from homework/teacherAll (resData only), resData from the
 * reference-book envelopes.
 */
public class WorkEntity {
    private List<WorkItemEntity> homeworkList;
    private List<ResDataBean> resData;

    public List<WorkItemEntity> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(List<WorkItemEntity> homeworkList) {
        this.homeworkList = homeworkList;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    /**
     * A reference-book homework. The homework and paper fields come from WorkItemEntity; select
     * marks the chosen one in a picker.
     */
    public static class ResDataBean extends WorkItemEntity {
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
