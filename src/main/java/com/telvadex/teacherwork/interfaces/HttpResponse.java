/*
 * Tagged request results: a BaseEntity on reply, or an error string.
 */
package com.telvadex.teacherwork.interfaces;

import com.telvadex.teacherwork.entity.BaseEntity;

public interface HttpResponse {
    void response(String type, BaseEntity baseEntity);
    void httpError(String type, String error);
}
