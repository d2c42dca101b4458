/*
 * Holds a list of charts, each with x-axis labels, one or more value series, and a maximum and
 * minimum value.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of dataAnalyse/teacher: one chart per element.
 */
public class GrowthRepEntity {
    /**
     * The outer class is not Serializable while ResDataBean is, so a single chart can be
     * serialized on its own but the whole envelope cannot.
     */
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    public static class ResDataBean implements Serializable {
        private List<String> axisXLabelList;
        /**
         * Nothing here checks that a series has as many values as there are labels.
         */
        private List<ColumnSeriesListBean> columnSeriesList;
        /**
         * Both bounds default to 0.0 when unset.
         */
        private double maxValue;
        private double minValue;

        public List<String> getAxisXLabelList() {
            return axisXLabelList;
        }

        public void setAxisXLabelList(List<String> axisXLabelList) {
            this.axisXLabelList = axisXLabelList;
        }

        public List<ColumnSeriesListBean> getColumnSeriesList() {
            return columnSeriesList;
        }

        public void setColumnSeriesList(List<ColumnSeriesListBean> columnSeriesList) {
            this.columnSeriesList = columnSeriesList;
        }

        public double getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public double getMinValue() {
            return minValue;
        }

        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public static class ColumnSeriesListBean implements Serializable {
            /**
             * The boxed Doubles may be null, and unboxing a null element into a double throws
             * NullPointerException.
             */
            private List<Double> chartValues;

            public List<Double> getChartValues() {
                return chartValues;
            }

            public void setChartValues(List<Double> chartValues) {
                this.chartValues = chartValues;
            }
        }
    }
}
