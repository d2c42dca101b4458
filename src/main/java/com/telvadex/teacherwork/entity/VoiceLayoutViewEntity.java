/*
 * Links one annotation item to the objects that display it: a DrawTextEntity, a DrawVoiceView and
 * a LocationChirographyView. It also holds an id, a page number, a type code and a data file path.
 * The class only stores these references and never creates or updates the views, so whoever sets
 * them has to keep them consistent. Instances hold live view objects, and the class does not
 * implement Serializable.
 */
package com.telvadex.teacherwork.entity;

import com.telvadex.teacherwork.view.DrawVoiceView;
import com.telvadex.teacherwork.view.LocationChirographyView;

// 语音提问对应的View
public class VoiceLayoutViewEntity {
    private String id;
    private int pager;
    private int type;
    /**
     * Starts as "" rather than null, so string methods can be called on it before any set, unless
     * setUpText(null) is used.
     */
    private String upText = "";//对应的内容

    //绑定语音文件对应的View
    private DrawTextEntity drawTextEntity;
    private DrawVoiceView drawVoiceView;
    private LocationChirographyView locationChirographyView;
    /**
     * upFlag has no default and stays null until set.
     */
    private String upFlag;
    private String annotateDataPath;//文件路径

    public LocationChirographyView getLocationChirographyView() {
        return locationChirographyView;
    }

    public void setLocationChirographyView(LocationChirographyView locationChirographyView) {
        this.locationChirographyView = locationChirographyView;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DrawVoiceView getDrawVoiceView() {
        return drawVoiceView;
    }

    public void setDrawVoiceView(DrawVoiceView drawVoiceView) {
        this.drawVoiceView = drawVoiceView;
    }

    public DrawTextEntity getDrawTextEntity() {
        return drawTextEntity;
    }

    public void setDrawTextEntity(DrawTextEntity drawTextEntity) {
        this.drawTextEntity = drawTextEntity;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public String getUpText() {
        return upText;
    }

    public void setUpText(String upText) {
        this.upText = upText;
    }

    public String getUpFlag() {
        return upFlag;
    }

    public void setUpFlag(String upFlag) {
        this.upFlag = upFlag;
    }

    public String getAnnotateDataPath() {
        return annotateDataPath;
    }

    public void setAnnotateDataPath(String annotateDataPath) {
        this.annotateDataPath = annotateDataPath;
    }
}
