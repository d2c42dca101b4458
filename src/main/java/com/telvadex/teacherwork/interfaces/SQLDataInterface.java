/*
 * Callback receiving rows as string-to-string maps, together with a tag string.
 */
package com.telvadex.teacherwork.interfaces;

import java.util.List;
import java.util.Map;

public interface SQLDataInterface {
    void getSQLData(List<Map<String,String>> listSQLData,String tag);
}
