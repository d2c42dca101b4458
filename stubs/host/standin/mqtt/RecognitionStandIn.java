/*
 * Stand-in for the backend's handwriting-score recognition service, which can't be had here.
 * It subscribes to newwedo/recognize, reads the strokes of one score box (the JSON the app sends:
 * userId, no, score, strokes) and answers on newwedo/recognize/<userId> with {no, result}. It does
 * not read handwriting: it counts the strokes written in the box, one point a stroke.
 */
package standin.mqtt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

public class RecognitionStandIn {
    private final MqttClient client;

    public RecognitionStandIn(String brokerUrl) throws MqttException {
        client = new MqttClient(brokerUrl, "recognition_" + System.nanoTime(), new MemoryPersistence());
        client.connect();
        client.subscribe("newwedo/recognize", 1, (topic, message) -> {
            JsonObject request = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("no", request.get("no").getAsInt());
            answer.addProperty("result", String.valueOf(request.getAsJsonArray("strokes").size()));
            // Not client.publish: it waits for the delivery, which this callback's own thread
            // reports, so it would hang after the first answer.
            client.getTopic("newwedo/recognize/" + request.get("userId").getAsInt())
                    .publish(answer.toString().getBytes(StandardCharsets.UTF_8), 0, false);
        });
    }
}
