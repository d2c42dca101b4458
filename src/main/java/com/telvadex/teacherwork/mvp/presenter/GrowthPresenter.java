/*
 * Turns the teacher's chart data into series ready to draw, with one refreshUI call per chart
 * slot. requestData fetches dataAnalyse/teacher; succeed pads the returned list to at least three
 * entries and walks it, numbering entries from 1, and getData reformats each entry's date labels,
 * scales the second entry's values, records a minimum and maximum, then hands the entry to
 * refreshUI with its number as the type.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.GrowthRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GrowthPresenter extends BasePresenter<Object, GrowthRepEntity.ResDataBean> {

    public GrowthPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getData("dataAnalyse/teacher", objects[0], GrowthRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("dataAnalyse/teacher")) {
            GrowthRepEntity growthRepEntity = (GrowthRepEntity) o;
            if (growthRepEntity != null) {
                if (growthRepEntity.getResData() != null) {
                    adapterEntity = growthRepEntity.getResData();
                    if (adapterEntity != null) {
                        // pad the list to three charts
                        if (adapterEntity.size() < 3) {
                            int missing = 3 - adapterEntity.size();
                            for (int reqI = 0; reqI < missing; reqI++) {
                                GrowthRepEntity.ResDataBean resData = new GrowthRepEntity.ResDataBean();
                                adapterEntity.add(resData);
                            }
                        }
                        int j = 0;
                        for (GrowthRepEntity.ResDataBean resData : adapterEntity) {
                            getData(resData, ++j);
                        }
                    }
                }
            }
        }
    }

    private void getData(GrowthRepEntity.ResDataBean resData, int index) {
        LogUtils.i("返回", "" + index);
        if (resData != null) {
            if (resData.getColumnSeriesList() != null) {
                // Only labels containing a dash are converted with StringUtil.getMD from the
                // yyyy-MM-dd pattern; the list is replaced only when at least one was converted,
                // and then labels without a dash are dropped, so five labels with three dated ones
                // become three.
                if (resData.getAxisXLabelList() != null) {
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < resData.getAxisXLabelList().size(); i++) {
                        if (resData.getAxisXLabelList().get(i).contains("-")) {
                            stringList.add(StringUtil.getMD(resData.getAxisXLabelList().get(i), "yyyy-MM-dd"));
                        }
                    }
                    if (stringList.size() > 0) {
                        resData.setAxisXLabelList(stringList);
                    }
                }
                for (int i = 0; i < resData.getColumnSeriesList().size(); i++) {
                    if (resData.getColumnSeriesList().get(i) != null) {
                        // -1 marks that no value has been seen yet; a series with no chart values
                        // leaves both at -1.
                        double maxValue = -1;
                        double minValue = -1;
                        if (resData.getColumnSeriesList().get(i).getChartValues() != null) {
                            List<Double> values = resData.getColumnSeriesList().get(i).getChartValues();
                            List<Double> ens = new ArrayList<>();
                            for (int c = 0; c < values.size(); c++) {

                                double odj = values.get(c);
                                // Only the second entry's values are divided by 1000, e.g. 2500
                                // becomes 2.5, and odj takes the scaled value so the min and max
                                // are in the same unit as the stored list.
                                if (index == 2) {
                                    ens.add(odj / 1000);
                                    odj = ens.get(c);
                                }
                                if (maxValue == -1) {
                                    maxValue = odj;
                                } else if (maxValue < odj) {
                                    maxValue = odj;
                                }
                                if (minValue == -1) {
                                    minValue = odj;
                                } else if (minValue > odj) {
                                    minValue = odj;
                                }
                            }
                            if (index == 2) {
                                resData.getColumnSeriesList().get(i).setChartValues(ens);
                            }
                        }
                        // These are written once per non-null series onto the shared resData, so
                        // with several series the range of the last one remains.
                        resData.setMaxValue(maxValue);
                        resData.setMinValue(minValue);
                    }
                }
            }
        }
        // refreshUI runs even for null or blank beans, so every slot is notified.
        refreshUI(index, resData);
    }

}
