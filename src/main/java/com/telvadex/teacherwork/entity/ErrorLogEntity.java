/*
 * Wraps one log text string as the only field of a request body; it is null until set.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of log/save.
 */
public class ErrorLogEntity {
    private String logContent;

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
