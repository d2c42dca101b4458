/*
 * Connects to the MQTT broker when the activity starts and turns recognition results into UI
 * updates. The constructor connects, registers this object as the message listener and subscribes
 * on a new thread to a topic ending in the user id; getMessage parses matching payloads with gson
 * and sends them to refreshUI type 5, while logicMethod type 1 publishes a string and type 2
 * disconnects.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.RecognizeResultRepEntity;
import com.telvadex.teacherwork.interfaces.MQTTMessageInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.mqtt.MQTTManager;

/**
 * MQTT消息推送
 */
public class MQTTPresenter extends BasePresenter implements MQTTMessageInterface {
    /**
     * Read when the object is built, so OverallData must already hold a user; a null user throws
     * here.
     */
    private final int userId = OverallData.getUserInfo().getUserId();
    private MQTTManager mqttManager = MQTTManager.getInstance();

    public MQTTPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        mqttManager.connect(currentActivity);
        mqttManager.setOnMQTTMessageInterface(this);
        new Thread() {
            @Override
            public void run() {
                mqttManager.subscribeMsg("newwedo/recognize/" + userId);
            }
        }.start();
    }

    @Override
    public void requestData(Object... objects) {

    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {

    }

    @Override
    public void logicMethod(int type, Object... objects) {
        if (type == 1) {
            if (mqttManager != null) {
                mqttManager.publish("newwedo/recognize", (String) objects[0]);
            }
        } else if (type == 2) {
            if (mqttManager != null) {
                mqttManager.disconnect();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listener registered in the constructor is removed before the base teardown.
        mqttManager.deleteInterface();
        super.onDestroy();
    }

    @Override
    public void getMessage(String topic, String s) {
        LogUtils.i("MQTT返回", topic + "---" + s);
        // Messages on other topics are only logged.
        if (topic.equals("newwedo/recognize/" + userId)) {
            RecognizeResultRepEntity resultRepEntity = gson.fromJson(s, RecognizeResultRepEntity.class);
            refreshUI(5, resultRepEntity);
        }
    }

    @Override
    public void errMessage(Throwable errEx) {
    }


}
