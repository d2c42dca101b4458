/*
 * Starts a real MQTT broker for the host: Debian's mosquitto, on a free port of 127.0.0.1, with a
 * throwaway configuration. url() is what the app's MQTTManager is pointed at (system property
 * teacherwork.mqtt).
 */
package standin.mqtt;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/**
 * Picks a free port by binding port 0, starts mosquitto with a temporary config for it, then polls
 * that port up to 100 times, 50 ms apart.
 */
public class Broker {
    private final Process process;
    private final int port;

    private Broker(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    public static Broker start() throws IOException, InterruptedException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.writeString(conf.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        Process process = new ProcessBuilder("mosquitto", "-c", conf.getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Broker broker = new Broker(process, port);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::stop));
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return broker;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        broker.stop();
        throw new IOException("mosquitto did not start on port " + port);
    }

    public String url() {
        return "tcp://127.0.0.1:" + port;
    }

    public void stop() {
        process.destroy();
    }
}
