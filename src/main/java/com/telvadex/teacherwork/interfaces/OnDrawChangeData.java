/*
 * Callback delivering one MQDataEntity per drawing change.
 */
package com.telvadex.teacherwork.interfaces;

import com.telvadex.teacherwork.entity.MQDataEntity;

/**
 * 画笔变换数据
 */

public interface OnDrawChangeData {
    void drawChangeData(MQDataEntity mqDataEntity);
}
