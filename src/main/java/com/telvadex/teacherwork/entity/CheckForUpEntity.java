/*
 * Carries the result of an app update check: update content text, an int update level, a download
 * URL string and a version string, each with a getter and setter and no validation.
 */
package com.telvadex.teacherwork.entity;

public class CheckForUpEntity {
    private String  appUpdateContent;

    /**
     * Plain int, 0 until set; no range is enforced here.
     */
    private int  appUpdateLevel;

    private String  appUrl;

    private String  appVersion;

    public int getAppUpdateLevel() {
        return appUpdateLevel;
    }

    public void setAppUpdateLevel(int appUpdateLevel) {
        this.appUpdateLevel = appUpdateLevel;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppUpdateContent() {
        return appUpdateContent;
    }

    public void setAppUpdateContent(String appUpdateContent) {
        this.appUpdateContent = appUpdateContent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
