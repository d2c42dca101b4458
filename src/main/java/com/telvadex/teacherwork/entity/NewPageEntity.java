/*
 * Tracks a current page number and reports the first and last page of the range it falls in. That
 * range is 1001 to 1020 when the current page lies there, and 101 to 120 otherwise.
 */
package com.telvadex.teacherwork.entity;

public class NewPageEntity {
    private int firstOriginalPage;
    /**
     * firstPage and lastPage are recomputed from currentPage inside their getters, so a value
     * passed to setFirstPage or setLastPage is overwritten the next time the getter runs.
     */
    private int firstPage = 101;
    private int currentPage = 101;
    private int lastPage = 120;
    private boolean bigPager = false;
    private int pageNumber = 1;

    public int getFirstOriginalPage() {
        return firstOriginalPage;
    }

    public void setFirstOriginalPage(int firstOriginalPage) {
        this.firstOriginalPage = firstOriginalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**当前页在1001-1020之间时用该范围，否则用101-120*/
    public int getFirstPage() {
        // Both bounds are inclusive: a currentPage of 1005 gives 1001, while 1021 or 50 falls back
        // to 101.
        if(currentPage >= 1001 && currentPage <=1020){
            firstPage = 1001;
        }else{
            firstPage = 101;
        }
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public int getLastPage() {
        // Mirrors the test in getFirstPage, so both bounds come from the same range; for example
        // currentPage 1010 gives 1020 and currentPage 110 gives 120.
        if(currentPage >= 1001 && currentPage <=1020){
            lastPage = 1020;
        }else{
            lastPage = 120;
        }
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }


    public boolean isBigPager() {
        return bigPager;
    }

    public void setBigPager(boolean bigPager) {
        this.bigPager = bigPager;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Prints the stored firstPage and lastPage fields, which match currentPage only after their
     * getters have run since currentPage last changed.
     */
    @Override
    public String toString() {
        return "NewPageEntity{" +
                "firstPage=" + firstPage +
                ", currentPage=" + currentPage +
                ", lastPage=" + lastPage +
                ", write=" +
                ", repetition=" +
                '}';
    }
}
