/*
 * Listener for a source of MQDataEntity point data: getNotePointData takes each point, while other
 * methods pass x/y coordinates as doubles or floats, some together with the entity, and one passes
 * a page number. The remaining methods take no arguments, so an implementation learns only that
 * the event happened.
 */
package com.telvadex.teacherwork.interfaces;

import com.telvadex.teacherwork.entity.MQDataEntity;

public interface StrokesDataInterface {
    /**
     * 点划数据回调
     *
     * @param MQDataEntity
     */
    void getNotePointData(MQDataEntity MQDataEntity);

    void errorStartSelect();

    void errorEndSelect();

    void onNewCreate();

    void onSelectTopic(double startX,double startY);
    void onSelectTopicBig(double startX,double startY);

    void onStudentNumber(double studentX,double studentY);

    void onCheckScore(double startX,double startY, MQDataEntity mqDataEntity);

    void onCheckSelectScore(double startX, double startY, MQDataEntity mqDataEntity);

    void onCheckWork(float currX, float currY,MQDataEntity mq);

    void onCheckWork2(float currX, float currY,MQDataEntity mq);

    void onPageNumber(int pageStr);

    void commitWork();

    void onUpPage();

    void onDownPage();

    void startWritWork();
}
