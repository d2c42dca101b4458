package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Envelope of homework/teacherReferenceBookCategory: the categories of a reference-book homework.
 */
public class SubsidiaryWorkItemRepEntity {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    /**
     * One category of the homework. The homework fields come from WorkItemEntity; number is the
     * padded row number the list writes before binding.
     */
    public static class ResDataBean extends WorkItemEntity {
        private String number;
        private boolean select;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
