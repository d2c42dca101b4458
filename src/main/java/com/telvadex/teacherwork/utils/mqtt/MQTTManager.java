/*
 * Holds a single Paho async client. connect builds it with a fresh client id, in-memory
 * persistence, a clean session and automatic reconnect, and keeps its connect token. subscribeMsg
 * blocks on that token and on the subscribe token, then remembers the topic, so that
 * connectComplete can subscribe to every remembered topic again after an automatic reconnect.
 * Payloads are decoded as UTF-8 and passed with their topic to the one registered
 * MQTTMessageInterface, which also receives connection loss and subscribe failures. disconnect
 * waits for the disconnect, closes the client and forgets the topics.
 */
package com.telvadex.teacherwork.utils.mqtt;

import android.content.Context;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.MQTTMessageInterface;
import com.telvadex.teacherwork.utils.LogUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The one MQTT connection of the app (Eclipse Paho). The broker's address is the system property
 * teacherwork.mqtt, else the string resource mqtt_url. connect returns at once; subscribeMsg waits
 * for the connection, so it is called off the main thread. Messages arrive on Paho's thread.
 */
public class MQTTManager {
    private static MQTTManager mqttManager;
    private MqttAsyncClient client;
    private IMqttToken connectToken;
    private MQTTMessageInterface messageInterface;
    /**
     * A concurrent set, because subscribeMsg adds to it on the caller's thread while
     * connectComplete reads it on Paho's thread. Subscribing to a topic twice stores it once.
     */
    private final Set<String> topics = new CopyOnWriteArraySet<>();

    public static synchronized MQTTManager getInstance() {
        if (mqttManager == null) {
            mqttManager = new MQTTManager();
        }
        return mqttManager;
    }

    public synchronized void connect(Context context) {
        if (client != null) {
            // A client whose connect is still pending or has succeeded is kept, so repeated calls
            // do nothing. Only a connect that finished with an exception leads to closing and
            // rebuilding.
            if (!connectToken.isComplete() || connectToken.getException() == null) {
                return;
            }
            try {
                client.close();
            } catch (MqttException e) {
                LogUtils.i("MQTT", "断开失败" + e.getMessage());
            }
            client = null;
        }
        String url = System.getProperty("teacherwork.mqtt", context.getString(R.string.mqtt_url));
        try {
            // The nanoTime suffix gives every client built here its own id.
            client = new MqttAsyncClient(url, "teacher_" + System.nanoTime(), new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // Reads the field at callback time, as disconnect may have cleared it. On the
                    // first connect nothing is resubscribed, because subscribeMsg is waiting to
                    // subscribe itself.
                    MqttAsyncClient current = client;
                    if (!reconnect || current == null) {
                        return;
                    }
                    for (String topic : topics) {
                        try {
                            current.subscribe(topic, 1);
                        } catch (MqttException e) {
                            LogUtils.i("MQTT", "订阅失败" + e.getMessage());
                        }
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    if (messageInterface != null) {
                        messageInterface.errMessage(cause);
                    }
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    if (messageInterface != null) {
                        messageInterface.getMessage(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // With a clean session the broker keeps no subscriptions across connections, hence the
            // resubscription in connectComplete.
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            connectToken = client.connect(options);
        } catch (MqttException e) {
            LogUtils.i("MQTT", "连接失败" + e.getMessage());
            // Left null so the next connect call starts over.
            client = null;
        }
    }

    public void setOnMQTTMessageInterface(MQTTMessageInterface messageInterface) {
        this.messageInterface = messageInterface;
    }

    public void subscribeMsg(String topic) {
        try {
            // If connect was never called, the null token throws here. The catch below reports
            // that like any other subscribe failure.
            connectToken.waitForCompletion(10000);
            client.subscribe(topic, 1).waitForCompletion(10000);
            // Recorded only after the broker acknowledges, so only accepted topics are
            // resubscribed.
            topics.add(topic);
        } catch (Exception e) {
            LogUtils.i("MQTT", "订阅失败" + e.getMessage());
            // Copied to a local so that a concurrent deleteInterface cannot null it between the
            // check and the call.
            MQTTMessageInterface listener = messageInterface;
            if (listener != null) {
                listener.errMessage(e);
            }
        }
    }

    public void publish(String topic, String message) {
        try {
            // QoS 1, not retained. Any failure is only logged, and the message is not sent.
            client.publish(topic, message.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (Exception e) {
            LogUtils.i("MQTT", "发送失败" + e.getMessage());
        }
    }

    public synchronized void disconnect() {
        if (client == null) {
            return;
        }
        try {
            // Waits without a timeout until the disconnect completes.
            client.disconnect().waitForCompletion();
        } catch (MqttException e) {
            LogUtils.i("MQTT", "断开失败" + e.getMessage());
        }
        try {
            client.close();
        } catch (MqttException e) {
            LogUtils.i("MQTT", "断开失败" + e.getMessage());
        }
        // Cleared so that a later connection does not resubscribe to old topics.
        topics.clear();
        client = null;
    }

    public void deleteInterface() {
        // From here on, messages and errors are dropped until an interface is set again.
        messageInterface = null;
    }
}
