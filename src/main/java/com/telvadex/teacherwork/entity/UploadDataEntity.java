/*
 * Pairs a list of MQDataEntity records with an int dataType tag for one upload. The only
 * constructor takes both values, and the setters let either be replaced later.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class UploadDataEntity {
    private List<MQDataEntity> mqDataEntities;
    private int dataType;// 数据类型
    public UploadDataEntity(List<MQDataEntity> mqDataEntities, int dataType) {
        this.mqDataEntities = mqDataEntities;
        this.dataType = dataType;
    }

    public List<MQDataEntity> getMqDataEntities() {
        return mqDataEntities;
    }

    public void setMqDataEntities(List<MQDataEntity> mqDataEntities) {
        this.mqDataEntities = mqDataEntities;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
