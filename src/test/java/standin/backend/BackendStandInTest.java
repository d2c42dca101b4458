package standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * The rules of the backend stand-in that the app rests on, checked over HTTP.
 */
public class BackendStandInTest {
    private static final String ACCOUNT = "13800000001";
    private BackendStandIn backend;

    @Before
    public void setUp() throws IOException {
        backend = new BackendStandIn(Paths.get("stubs/data"));
        backend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void wrongPasswordIsRefused() throws IOException {
        JsonObject good = post("user/teacherLogin", login("teacher123"), null, null);
        JsonObject bad = post("user/teacherLogin", login("teacher124"), null, null);

        assertEquals("000000", good.get("resCode").getAsString());
        assertEquals(BackendStandIn.WRONG_LOGIN, bad.get("resCode").getAsString());
    }

    @Test
    public void uploadedErrorQuestionShowsInNextList() throws IOException {
        String token = post("user/teacherLogin", login("teacher123"), null, null)
                .getAsJsonObject("resData").get("token").getAsString();

        JsonObject upload = post("errorQuestion/upload", null, token, "新错题");
        String list = post("errorQuestion/list", "{\"userId\":1,\"pageIndex\":1,\"pageSize\":10}", token, null).toString();

        assertEquals("000000", upload.get("resCode").getAsString());
        assertTrue(list.contains("\"errorQuestionId\":" + upload.get("resData").getAsInt()));
        assertTrue(list.contains("新错题"));
    }

    @Test
    public void forgetPasswordChecksTheCode() throws IOException {
        post("user/sendCode", "{\"userAccount\":\"" + ACCOUNT + "\",\"codeType\":6}", null, null);
        String code = backend.codeFor(ACCOUNT);
        String reset = "{\"userAccount\":\"" + ACCOUNT + "\",\"userPassword\":\"" + hash("newpass1") + "\",\"code\":\"%s\"}";

        JsonObject wrong = post("user/forgetPassword", String.format(reset, "wrong"), null, null);
        JsonObject right = post("user/forgetPassword", String.format(reset, code), null, null);

        assertEquals(BackendStandIn.WRONG_CODE, wrong.get("resCode").getAsString());
        assertEquals("000000", right.get("resCode").getAsString());
        assertEquals("000000", post("user/teacherLogin", login("newpass1"), null, null).get("resCode").getAsString());
    }

    private static String login(String password) {
        return "{\"userAccount\":\"" + ACCOUNT + "\",\"userPassword\":\"" + hash(password) + "\"}";
    }

    /** The hash the app sends: SHA-256 of the password followed by the key "teacherwork". */
    private static String hash(String password) {
        return BackendStandIn.sha256(password + "teacherwork");
    }

    /** POSTs JSON, or with homeworkName set a multipart error-question upload, and reads the envelope. */
    private JsonObject post(String tag, String json, String token, String homeworkName) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getAddress() + tag).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        byte[] body;
        if (homeworkName == null) {
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            body = json.getBytes(StandardCharsets.UTF_8);
        } else {
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
            body = ("--XyZ\r\nContent-Disposition: form-data; name=\"userId\"\r\n\r\n1\r\n"
                    + "--XyZ\r\nContent-Disposition: form-data; name=\"homeworkName\"\r\n\r\n" + homeworkName + "\r\n"
                    + "--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"cut.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\nPNGDATA\r\n--XyZ--\r\n").getBytes(StandardCharsets.UTF_8);
        }
        OutputStream out = c.getOutputStream();
        out.write(body);
        out.close();
        InputStream in = c.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
