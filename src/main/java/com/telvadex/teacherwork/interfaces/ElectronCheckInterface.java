/*
 * Callback receiving a list of ElectronCheckEntity objects in one call.
 */
package com.telvadex.teacherwork.interfaces;

import com.telvadex.teacherwork.entity.ElectronCheckEntity;

import java.util.List;

public interface ElectronCheckInterface {
    void getCheckWorkUploadReqEntitys(List<ElectronCheckEntity> uploadReqEntitys);
}
