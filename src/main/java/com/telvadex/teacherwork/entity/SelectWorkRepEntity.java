package com.telvadex.teacherwork.entity;

/**
 * Holder of the selectable homework row.
 */
public class SelectWorkRepEntity {

    /**
     * A homework row with a selection mark. The homework fields come from WorkItemEntity.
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
