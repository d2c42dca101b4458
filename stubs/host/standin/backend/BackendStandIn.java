/*
 * Stand-in for the app's HTTP backend, which cannot be had. It is a plain JDK HTTP server
 * (com.sun.net.httpserver + Gson) bound to 127.0.0.1 that answers every tag the app sends through
 * BaseModelImapl/HttpUtils with the envelope {resCode, resMessage, resData}: resCode 000000 on
 * success, another code and a message on refusal. Its state lives in memory, seeded from
 * stubs/data/backend.json (one school, its teacher, classes, students, homework and submissions);
 * what the app uploads is kept and shows in later answers. Page images, head pictures, pen data,
 * voice recordings, error pictures and the update APK are served under /files/ with absolute
 * addresses built from the address the client reached this server at.
 *
 * Start by hand: java ... standin.backend.BackendStandIn [port] [dataDir]  (port 0 = a free port;
 * default 8080 and stubs/data); it prints its address.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.backend.SeedData.Annotation;
import standin.backend.SeedData.Answer;
import standin.backend.SeedData.Assignment;
import standin.backend.SeedData.Category;
import standin.backend.SeedData.ClassHomework;
import standin.backend.SeedData.Clazz;
import standin.backend.SeedData.ErrorQuestion;
import standin.backend.SeedData.Grade;
import standin.backend.SeedData.Page;
import standin.backend.SeedData.PenData;
import standin.backend.SeedData.Question;
import standin.backend.SeedData.Recognize;
import standin.backend.SeedData.Student;
import standin.backend.SeedData.StudentAnswer;
import standin.backend.SeedData.Submission;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

public class BackendStandIn {
    static final String OK = "000000";
    static final String STALE_TOKEN = "030000";
    static final String NOT_LOGGED_IN = "020000";
    static final String WRONG_LOGIN = "100001";
    static final String WRONG_CODE = "100002";
    static final String WRONG_OLD_PASSWORD = "100003";
    static final String NO_ACCOUNT = "100004";
    static final String BAD_REQUEST = "040000";

    private final Path dataDir;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SeedData data;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private String passwordHash;
    /** Token to the time it was issued. */
    private final Map<String, Long> tokens = new HashMap<>();
    /** Stale token to the token issued in its place. */
    private final Map<String, String> renewed = new HashMap<>();
    /** Account to the last verification code sent for it. */
    private final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by stored name ("upload/12-head.png"). */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private int nextId = 100000;

    public BackendStandIn(Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        String json = new String(Files.readAllBytes(this.dataDir.resolve("backend.json")), StandardCharsets.UTF_8);
        data = gson.fromJson(json, SeedData.class);
        passwordHash = sha256(data.teacher.password + data.passwordKey);
        for (Assignment a : data.homework) {
            a.homeworkDate = day(-a.daysAgo);
        }
        for (ErrorQuestion e : data.errorQuestions) {
            e.errorQuestionDate = day(-e.daysAgo);
        }
        for (Submission s : data.submissions) {
            if (s.userHomeworkId == 0) {
                s.userHomeworkId = newId();
            }
            if (s.submitAt != null) {
                s.submitTime = assignment(s.homeworkId).homeworkDate + " " + s.submitAt + ":00";
            }
            for (PenData p : s.penData) {
                p.dataId = newId();
                p.content = "[],";
                if (p.strokes != null) {
                    p.content += strokesText(p.strokes, p.dataType);
                }
                p.pageWriteTime = s.submitTime;
                p.pageFinishTime = s.submitTime;
            }
        }
    }

    /** Binds 127.0.0.1 at the port (0 = a free one) and returns the port chosen. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return getPort();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getAddress() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        BackendStandIn backend = new BackendStandIn(dir);
        backend.start(port);
        System.out.println("Backend stand-in listening at " + backend.getAddress());
    }

    /** The last verification code made for an account, as printed to stdout. */
    public synchronized String codeFor(String account) {
        return codes.get(account);
    }

    /** Test hook: makes a token as old as a stale one, so its next use is answered with 030000. */
    public synchronized void ageToken(String token) {
        // Relative to the clock the server reads, which under Robolectric is the test's clock.
        tokens.put(token, System.currentTimeMillis() - data.tokenHours * 3600_000L - 1);
    }

    /** Test hook: the logs the app saved through log/save, oldest first. */
    public synchronized List<String> savedLogs() {
        return new ArrayList<>(logs);
    }

    /** Test hook: the feedback the teacher sent through feedback/save, oldest first. */
    public synchronized List<String> savedFeedback() {
        return new ArrayList<>(feedback);
    }

    /**
     * Test hooks for appVersion/getUpdateLevel: when set, the level answered to an older app and
     * the APK file its address names ("" gives no address) instead of the seed's; null keeps them.
     */
    public volatile Integer updateLevelOverride;
    public volatile String updateApkOverride;

    // ------------------------------------------------------------------ HTTP

    /** A refusal: the envelope carries code and message (and for 030000 the new token). */
    static final class Refusal extends RuntimeException {
        final String code;
        final Object resData;

        Refusal(String code, String message) {
            this(code, message, null);
        }

        Refusal(String code, String message, Object resData) {
            super(message);
            this.code = code;
            this.resData = resData;
        }
    }

    /** One request: the JSON body or the multipart fields, the file part, the token. */
    static final class Request {
        JsonObject body = new JsonObject();
        String fileName;
        byte[] fileBytes;
        String token;
        String base;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Request request = readRequest(ex);
                request.base = host != null ? "http://" + host + "/" : getAddress();
                Object resData;
                synchronized (this) {
                    resData = answer(path.substring(1), request);
                }
                envelope.put("resCode", OK);
                envelope.put("resMessage", resData instanceof Message ? ((Message) resData).text : "成功");
                envelope.put("resData", resData instanceof Message ? ((Message) resData).resData : resData);
            } catch (Refusal r) {
                envelope.put("resCode", r.code);
                envelope.put("resMessage", r.getMessage());
                envelope.put("resData", r.resData);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (UnknownTag e) {
            send(ex, 404, "application/json; charset=utf-8",
                    ("{\"resCode\":\"404000\",\"resMessage\":\"未知接口 " + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class UnknownTag extends RuntimeException {
        UnknownTag(String tag) {
            super(tag);
        }
    }

    /** A success answer with its own message, for tags whose message the app shows. */
    static final class Message {
        final String text;
        final Object resData;

        Message(String text, Object resData) {
            this.text = text;
            this.resData = resData;
        }
    }

    private Request readRequest(HttpExchange ex) throws IOException {
        Request request = new Request();
        request.token = ex.getRequestHeaders().getFirst("token");
        byte[] bytes = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Multipart parts = Multipart.parse(bytes, type);
            for (Map.Entry<String, String> field : parts.fields.entrySet()) {
                request.body.addProperty(field.getKey(), field.getValue());
            }
            request.fileName = parts.fileName;
            request.fileBytes = parts.fileBytes;
        } else if (bytes.length > 0) {
            JsonElement json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (!json.isJsonObject()) {
                throw new Refusal(BAD_REQUEST, "参数错误");
            }
            request.body = json.getAsJsonObject();
        }
        return request;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = null;
        synchronized (this) {
            if (name.startsWith("pen/")) {
                PenData pen = penData(name);
                bytes = pen == null ? null : pen.content.getBytes(StandardCharsets.UTF_8);
            } else if (name.startsWith("annotate/")) {
                Annotation annotation = annotation(intOf(name.substring("annotate/".length()).replace(".txt", "")));
                bytes = annotation == null || annotation.words == null ? null : annotation.words.getBytes(StandardCharsets.UTF_8);
            } else if (uploads.containsKey(name)) {
                bytes = uploads.get(name);
            }
        }
        if (bytes == null) {
            Path file = dataDir.resolve(name).normalize();
            if (file.startsWith(dataDir) && Files.isRegularFile(file)) {
                bytes = Files.readAllBytes(file);
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(name), bytes);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".txt")) {
            return "text/plain; charset=utf-8";
        } else if (lower.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        } else if (lower.endsWith(".aac")) {
            return "audio/aac";
        } else if (lower.endsWith(".wav")) {
            return "audio/wav";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ tags

    private Object answer(String tag, Request r) {
        JsonObject b = r.body;
        switch (tag) {
            case "user/teacherLogin":
                return login(b, r.base);
            case "user/sendCode":
                return sendCode(b);
            case "user/forgetPassword":
                return forgetPassword(b);
            case "appVersion/getUpdateLevel":
                return updateLevel(b, r);
            case "log/save":
                logs.add(str(b, "logContent"));
                System.out.println("[backend] app log saved (" + logs.size() + " in all)");
                return null;
            default:
                break;
        }
        checkToken(r.token);
        switch (tag) {
            case "user/verifyLoginStatus":
                return null;
            case "feedback/save":
                feedback.add(str(b, "feedbackContent"));
                return new Message("提交成功", null);
            case "user/modifyPassword":
                return modifyPassword(b);
            case "user/modifyMob":
                return modifyMob(b);
            case "user/modifyHeadImage":
                data.teacher.headImage = store(r);
                // No resData: the app parses it into a BaseEntity, which a bare address is not.
                return new Message("修改成功", null);
            case "homework/teacherAll":
                return teacherAll(b);
            case "homeworkAssign/examHomework":
                return examHomework(b);
            case "homeworkAssign/teacherReferenceBookHomework":
                return referenceBookHomework(b);
            case "homeworkAssign/teacherDistinctReferenceBookHomework":
                return distinctReferenceBookHomework();
            case "homework/teacherReferenceBookCategory":
                return referenceBookCategories(b);
            case "homeworkAssign/imageList":
                return imageList(b, r.base);
            case "homeworkAssign/homeworkIdList":
                return examHomeworkIds(b);
            case "stickersCarbonRange/get":
                return data.stickersCarbonRange;
            case "user/queryStickers":
                return stickers(b);
            case "user/students":
                return students(b, r.base);
            case "homework/completeStatus":
                return completeStatus(b);
            case "homework/teacherRead":
                return teacherRead(b);
            case "homework/detail":
                return detail(b, r.base);
            case "homework/getCompressData":
                return compressData(b);
            case "homework/upload":
                return uploadPenData(b);
            case "homeworkAnnotate/upload":
                return uploadAnnotation(b, r);
            case "homeworkAnnotate/update":
                return updateAnnotation(b);
            case "homeworkAnnotate/delete":
                return deleteAnnotation(b);
            case "homeworkRecognize/upload":
                return uploadRecognize(b);
            case "homeworkAssignScore/list":
                return row("scoreList", assignment(intOf(b, "homeworkId")).scoreList);
            case "homeworkAssignAnswer/list":
                return answers(assignment(intOf(b, "homeworkId")));
            case "homework/questionNumber":
                return questionNumbers(b);
            case "errorQuestion/upload":
                return uploadErrorQuestion(b, r);
            case "errorQuestion/list":
                return errorQuestions(b, r.base);
            case "errorQuestion/delete":
                return deleteErrorQuestions(b);
            case "dataAnalyse/teacher":
                return growth(b);
            case "dataAnalyse/overviewByHomeworkForTeacher":
                return overviewByHomework(b);
            case "dataAnalyse/questionNumberByHomeworkForTeacher":
                return answersOfQuestion(b);
            case "dataAnalyse/overviewByDateRangeAndClassForTeacher":
                return overviewByClass(b);
            case "dataAnalyse/overviewByDateRangeUserForTeacher":
                return overviewByStudent(b, r.base);
            default:
                throw new UnknownTag(tag);
        }
    }

    // ------------------------------------------------------------------ account

    private void checkToken(String token) {
        Long issued = token == null ? null : tokens.get(token);
        if (issued == null) {
            throw new Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        if (System.currentTimeMillis() - issued > data.tokenHours * 3600_000L) {
            String fresh = renewed.get(token);
            if (fresh == null) {
                fresh = issueToken();
                renewed.put(token, fresh);
            }
            throw new Refusal(STALE_TOKEN, "登录已过期", fresh);
        }
    }

    private String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, System.currentTimeMillis());
        return token;
    }

    private boolean isTeacherAccount(String account) {
        return account != null && (account.equals(data.teacher.userAccount) || account.equals(data.teacher.userTelephone)
                || account.equals(data.teacher.userEmail));
    }

    private Object login(JsonObject b, String base) {
        if (!isTeacherAccount(str(b, "userAccount")) || !passwordHash.equals(str(b, "userPassword"))) {
            throw new Refusal(WRONG_LOGIN, "账号或密码错误");
        }
        SeedData.Teacher t = data.teacher;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("token", issueToken());
        user.put("userId", t.userId);
        user.put("userName", t.userName);
        user.put("userAccount", t.userAccount);
        user.put("userTelephone", t.userTelephone);
        user.put("userHeadImageUrl", t.headImage == null ? null : fileUrl(base, t.headImage));
        user.put("schoolId", data.school.schoolId);
        user.put("schoolName", data.school.schoolName);
        user.put("subjectId", t.subjectId);
        user.put("penName", t.penName);
        user.put("penAddress", t.penAddress);
        List<Object> grades = new ArrayList<>();
        for (Grade g : data.grades) {
            List<Object> classes = new ArrayList<>();
            for (Clazz c : g.classes) {
                classes.add(row("classId", c.classId, "className", c.className, "gradeId", g.gradeId));
            }
            grades.add(row("gradeId", g.gradeId, "gradeName", g.gradeName, "classList", classes));
        }
        user.put("gradeClassList", grades);
        return user;
    }

    private Object sendCode(JsonObject b) {
        String account = str(b, "userAccount");
        if (!isTeacherAccount(account)) {
            throw new Refusal(NO_ACCOUNT, "账号不存在");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        System.out.println("[backend] verification code for " + account + " (type " + intOf(b, "codeType") + "): " + code);
        return new Message("验证码已发送", null);
    }

    /** Checks and uses up the code sent for one of the accounts. */
    private void checkCode(String code, String... accounts) {
        for (String account : accounts) {
            if (code != null && code.equals(codes.get(account))) {
                codes.remove(account);
                return;
            }
        }
        throw new Refusal(WRONG_CODE, "验证码错误");
    }

    private Object forgetPassword(JsonObject b) {
        String account = str(b, "userAccount");
        if (!isTeacherAccount(account)) {
            throw new Refusal(NO_ACCOUNT, "账号不存在");
        }
        checkCode(str(b, "code"), account);
        passwordHash = str(b, "userPassword");
        return new Message("密码已重置", null);
    }

    private Object modifyPassword(JsonObject b) {
        if (!passwordHash.equals(str(b, "userPassword"))) {
            throw new Refusal(WRONG_OLD_PASSWORD, "原密码错误");
        }
        passwordHash = str(b, "userNewPassword");
        return new Message("密码修改成功", null);
    }

    private Object modifyMob(JsonObject b) {
        SeedData.Teacher t = data.teacher;
        checkCode(str(b, "smsCode"), t.userAccount, t.userTelephone, t.userEmail);
        t.userTelephone = str(b, "userNewTelephone");
        return new Message("手机号修改成功", null);
    }

    private Object updateLevel(JsonObject b, Request r) {
        SeedData.AppVersion v = data.appVersion;
        boolean newer = compareVersions(v.appVersion, str(b, "appVersion")) > 0;
        int level = updateLevelOverride != null ? updateLevelOverride : v.appUpdateLevel;
        String apk = updateApkOverride == null ? v.apk : updateApkOverride.isEmpty() ? null : updateApkOverride;
        return row("appVersion", v.appVersion, "appUpdateLevel", newer ? level : 0,
                "appUpdateContent", v.appUpdateContent, "appUrl", fileUrl(r.base, apk));
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? intOf(x[i]) : 0;
            int q = i < y.length ? intOf(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------ homework lists

    private Object teacherAll(JsonObject b) {
        int purpose = intOf(b, "homeworkPurpose");
        List<Object> rows = new ArrayList<>();
        for (Object[] hw : homeworkOfTeacher(b)) {
            Assignment a = (Assignment) hw[0];
            if (purpose > 0 ? a.homeworkPurpose != purpose : a.homeworkPurpose != 1 && a.homeworkPurpose != 2) {
                continue;
            }
            rows.add(homeworkRow(a, (ClassHomework) hw[1], 0));
        }
        return row("homeworkList", page(rows, b));
    }

    private Object referenceBookHomework(JsonObject b) {
        List<Object> rows = new ArrayList<>();
        for (Object[] hw : homeworkOfTeacher(b)) {
            if (((Assignment) hw[0]).homeworkPurpose == 3) {
                rows.add(homeworkRow((Assignment) hw[0], (ClassHomework) hw[1], 0));
            }
        }
        // The app reads this tag as one whole list (it clears its rows before each request).
        return rows;
    }

    /** One row for each reference book, whatever the classes it was given to. */
    private Object distinctReferenceBookHomework() {
        List<Object> rows = new ArrayList<>();
        for (Assignment a : data.homework) {
            if (a.homeworkPurpose == 3 && !a.classes.isEmpty()) {
                rows.add(homeworkRow(a, a.classes.get(0), 0));
            }
        }
        return rows;
    }

    private Object referenceBookCategories(JsonObject b) {
        int homeworkId = intOf(b, "homeworkId");
        Assignment a = assignment(homeworkId);
        List<Object> rows = new ArrayList<>();
        for (Category c : a.categories) {
            Map<String, Object> row = homeworkRow(a, classHomework(homeworkId), c.categoryId);
            row.put("homeworkName", c.categoryName);
            rows.add(row);
        }
        return rows;
    }

    private Object imageList(JsonObject b, String base) {
        int homeworkId = intOf(b, "homeworkId");
        List<Object> rows = new ArrayList<>();
        for (Page p : assignment(homeworkId).pages) {
            rows.add(row("homeworkId", homeworkId, "homeworkImagePageId", p.homeworkImagePageId,
                    "homeworkImagePath", fileUrl(base, p.image), "carbonPageIndex", p.carbonPageIndex, "categoryId", p.categoryId));
        }
        return rows;
    }

    private Object examHomework(JsonObject b) {
        List<Assignment> exams = new ArrayList<>();
        int subjectId = intOf(b, "subjectId");
        for (Assignment a : data.homework) {
            if (a.homeworkPurpose == 4 && (subjectId <= 0 || a.subjectId == subjectId)) {
                exams.add(a);
            }
        }
        exams.sort(Comparator.comparing((Assignment a) -> a.homeworkDate).reversed());
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < exams.size(); i++) {
            Assignment a = exams.get(i);
            rows.add(row("number", String.valueOf(i + 1), "assignHomeworkId", a.assignHomeworkId,
                    "homeworkName", a.homeworkName, "homeworkDate", a.homeworkDate));
        }
        return row("totalSize", rows.size(), "homeworkList", page(rows, b));
    }

    private Object examHomeworkIds(JsonObject b) {
        int assignId = intOf(b, "assignHomeworkId");
        Assignment exam = null;
        for (Assignment a : data.homework) {
            if (a.assignHomeworkId == assignId) {
                exam = a;
            }
        }
        if (exam == null) {
            throw new Refusal(BAD_REQUEST, "考试不存在");
        }
        List<Object> ids = new ArrayList<>();
        List<Object> corrected = new ArrayList<>();
        for (ClassHomework ch : exam.classes) {
            ids.add(row("homeworkId", ch.homeworkId, "gradeId", gradeOfClass(ch.classId).gradeId, "classId", ch.classId));
            for (Submission s : data.submissions) {
                if (s.homeworkId == ch.homeworkId && s.corrected) {
                    corrected.add(row("userId", s.userId, "userName", student(s.userId).userName, "homeworkId", s.homeworkId));
                }
            }
        }
        return row("homeworkIdList", ids, "correctedUserList", corrected, "answerList", answers(exam), "scoreList", exam.scoreList);
    }

    private List<Object> answers(Assignment a) {
        List<Object> rows = new ArrayList<>();
        for (Answer answer : a.answers) {
            rows.add(row("questionNumber", answer.questionNumber, "questionAnswer", answer.questionAnswer));
        }
        return rows;
    }

    private Object questionNumbers(JsonObject b) {
        Assignment a = assignment(intOf(b, "homeworkId"));
        int categoryId = intOf(b, "categoryId");
        List<Object> rows = new ArrayList<>();
        for (Category c : a.categories) {
            if (categoryId <= 0 || c.categoryId == categoryId) {
                for (Question q : c.questions) {
                    rows.add(row("questionNumber", q.questionNumber, "questionType", q.questionType));
                }
            }
        }
        for (Answer answer : a.answers) {
            rows.add(row("questionNumber", answer.questionNumber, "questionType", 1));
        }
        return rows;
    }

    private Object stickers(JsonObject b) {
        int gradeId = intOf(b, "gradeId");
        int classId = intOf(b, "classId");
        List<Object> rows = new ArrayList<>();
        for (Student s : data.students) {
            if (s.sticker != null && (gradeId <= 0 || s.gradeId == gradeId) && (classId <= 0 || s.classId == classId)) {
                rows.add(row("userId", s.userId, "gradeId", s.gradeId, "classId", s.classId,
                        "stickersXStartPoint", s.sticker[0], "stickersXEndPoint", s.sticker[1],
                        "stickersYStartPoint", s.sticker[2], "stickersYEndPoint", s.sticker[3]));
            }
        }
        return rows;
    }

    private Object students(JsonObject b, String base) {
        int gradeId = intOf(b, "gradeId");
        int classId = intOf(b, "classId");
        String name = str(b, "studentName");
        List<Object> rows = new ArrayList<>();
        for (Student s : data.students) {
            if ((gradeId <= 0 || s.gradeId == gradeId) && (classId <= 0 || s.classId == classId)
                    && (name == null || s.userName.contains(name))) {
                rows.add(studentRow(s, base));
            }
        }
        return rows;
    }

    private Map<String, Object> studentRow(Student s, String base) {
        return row("userId", s.userId, "userName", s.userName, "userHeadImageUrl", s.headImage == null ? null : fileUrl(base, s.headImage));
    }

    /** [assignment, class homework] pairs of the teacher's homework matching grade, class, subject, words and dates. */
    private List<Object[]> homeworkOfTeacher(JsonObject b) {
        int gradeId = intOf(b, "gradeId");
        int classId = intOf(b, "classId");
        int subjectId = intOf(b, "subjectId");
        String words = str(b, "keywords");
        List<Object[]> found = new ArrayList<>();
        for (Assignment a : data.homework) {
            if ((subjectId > 0 && a.subjectId != subjectId) || (words != null && !a.homeworkName.contains(words))
                    || !inRange(a.homeworkDate, b)) {
                continue;
            }
            for (ClassHomework ch : a.classes) {
                if ((gradeId <= 0 || gradeOfClass(ch.classId).gradeId == gradeId) && (classId <= 0 || ch.classId == classId)) {
                    found.add(new Object[]{a, ch});
                }
            }
        }
        found.sort((x, y) -> {
            int byDate = ((Assignment) y[0]).homeworkDate.compareTo(((Assignment) x[0]).homeworkDate);
            return byDate != 0 ? byDate : Integer.compare(((ClassHomework) x[1]).homeworkId, ((ClassHomework) y[1]).homeworkId);
        });
        return found;
    }

    /** The fields of the app's WorkItemEntity for one class's homework (or one category of it). */
    private Map<String, Object> homeworkRow(Assignment a, ClassHomework ch, int categoryId) {
        Grade g = gradeOfClass(ch.classId);
        List<Student> pupils = studentsOfClass(ch.classId);
        int submitted = 0;
        int corrected = 0;
        for (Student s : pupils) {
            Submission sub = submission(s.userId, ch.homeworkId, categoryId, false);
            if (sub != null && sub.submitTime != null) {
                submitted++;
            }
            if (sub != null && sub.corrected) {
                corrected++;
            }
        }
        Map<String, Object> row = paper(a);
        row.put("classId", ch.classId);
        row.put("gradeId", g.gradeId);
        row.put("schoolId", data.school.schoolId);
        row.put("categoryId", categoryId);
        row.put("homeworkId", ch.homeworkId);
        row.put("homeworkName", a.homeworkName);
        row.put("userName", data.teacher.userName);
        row.put("homeworkDate", a.homeworkDate);
        row.put("subjectId", a.subjectId);
        row.put("submitedCount", submitted);
        row.put("unSubmitCount", pupils.size() - submitted);
        row.put("correctedCount", corrected);
        row.put("schoolName", data.school.schoolName);
        row.put("gradeName", g.gradeName);
        row.put("className", clazz(ch.classId).className);
        return row;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> paper(Assignment a) {
        SeedData.Paper p = a.paper != null ? a.paper : data.defaultPaper;
        return gson.fromJson(gson.toJson(p), LinkedHashMap.class);
    }

    // ------------------------------------------------------------------ checking

    private Object completeStatus(JsonObject b) {
        int homeworkId = intOf(b, "homeworkId");
        int state = b.has("homeworkState") ? intOf(b, "homeworkState") : -1;
        int categoryId = intOf(b, "categoryId");
        List<Object> rows = new ArrayList<>();
        for (Student s : studentsOfClass(classHomework(homeworkId).classId)) {
            Submission sub = submission(s.userId, homeworkId, categoryId, false);
            boolean submitted = sub != null && sub.submitTime != null;
            if (state >= 0 && (state == 1) != submitted) {
                continue;
            }
            rows.add(row("userId", s.userId, "userName", s.userName, "studentNumber", s.studentNumber,
                    "firstLetter", s.firstLetter, "homeworkId", homeworkId, "homeworkState", submitted ? 1 : 0,
                    "homeworkCorrectState", sub != null && sub.corrected ? 1 : 0,
                    "isNewSubmit", sub != null && sub.newSubmit ? 1 : 0,
                    "homeworkSubmitTime", submitted ? sub.submitTime : null,
                    "finishTime", submitted ? duration(sub.finishTime) : null));
        }
        return rows;
    }

    private Object teacherRead(JsonObject b) {
        Submission sub = submission(intOf(b, "userId"), intOf(b, "homeworkId"), intOf(b, "categoryId"), false);
        if (sub != null) {
            sub.newSubmit = false;
        }
        return null;
    }

    private Object detail(JsonObject b, String base) {
        int homeworkId = intOf(b, "homeworkId");
        int categoryId = intOf(b, "categoryId");
        int pageIndex = intOf(b, "carbonPageIndex");
        Assignment a = assignment(homeworkId);
        Submission sub = submission(intOf(b, "userId"), homeworkId, categoryId, false);
        List<Object> images = new ArrayList<>();
        for (Page p : a.pages) {
            if ((categoryId <= 0 || p.categoryId == categoryId) && (pageIndex <= 0 || p.carbonPageIndex == pageIndex)) {
                images.add(row("homeworkId", homeworkId, "homeworkImagePageId", p.homeworkImagePageId,
                        "homeworkImagePath", fileUrl(base, p.image)));
            }
        }
        List<Object> pen = new ArrayList<>();
        List<Object> recognize = new ArrayList<>();
        List<Object> studentAnswers = new ArrayList<>();
        List<Object> annotations = new ArrayList<>();
        int lastPage = 0;
        if (sub != null) {
            for (PenData p : sub.penData) {
                if (pageIndex <= 0 || p.dataPageId == pageIndex) {
                    pen.add(row("dataId", p.dataId, "dataPageId", p.dataPageId, "dataPath", base + "files/pen/" + p.dataId + ".txt",
                            "dataType", p.dataType, "pageFinishTime", p.pageFinishTime, "pageWriteTime", p.pageWriteTime));
                }
                if (p.dataType == 1) {
                    lastPage = p.dataPageId;
                }
            }
            for (Recognize rr : sub.recognizeResult) {
                recognize.add(rr);
            }
            for (StudentAnswer sa : sub.answerList) {
                studentAnswers.add(sa);
            }
            for (Annotation an : sub.annotations) {
                String path = an.file != null ? fileUrl(base, an.file) : base + "files/annotate/" + an.annotateId + ".txt";
                annotations.add(row("annotateId", an.annotateId, "annotateType", an.annotateType,
                        "annotateX_coordinate", an.annotateX_coordinate, "annotateY_coordinate", an.annotateY_coordinate,
                        "annotateDataPath", path, "annotatePageId", an.annotatePageId, "annotateName", an.annotateName));
            }
        }
        boolean submitted = sub != null && sub.submitTime != null;
        return row("choiceQuestionScore", sub == null ? null : sub.choiceQuestionScore,
                "totalScore", sub == null ? null : sub.totalScore,
                "finishTime", submitted ? duration(sub.finishTime) : null,
                "writeTime", submitted ? duration(sub.writeTime) : null,
                "userHomeworkId", sub == null ? 0 : sub.userHomeworkId,
                "lastWritePageId", lastPage,
                "answerList", studentAnswers, "analysisedData", pen, "imageList", images,
                "recognizeResult", recognize, "unAnalysisBoxData", new ArrayList<>(), "annotateList", annotations);
    }

    /** The pen data at dataPath, Base64(Base64(GZIP(text))) as the app's StringUtil reads it. */
    private Object compressData(JsonObject b) {
        String path = str(b, "dataPath");
        PenData pen = path == null ? null : penData(path.substring(path.indexOf("pen/") < 0 ? 0 : path.indexOf("pen/")));
        if (pen == null) {
            throw new Refusal(BAD_REQUEST, "笔迹数据不存在");
        }
        return encodePenText(pen.content);
    }

    static String encodePenText(String text) {
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(zipped);
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
            gzip.close();
            String inner = Base64.getEncoder().encodeToString(zipped.toByteArray());
            return Base64.getEncoder().encodeToString(inner.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores strokes uploaded for one page: the content is appended to the page's data of that
     * type. The student's own writing (type 1) also counts as a submission.
     */
    private Object uploadPenData(JsonObject b) {
        int userId = intOf(b, "userId");
        int homeworkId = intOf(b, "homeworkId");
        if (student(userId) == null || assignment(homeworkId) == null || str(b, "dataContent") == null) {
            throw new Refusal(BAD_REQUEST, "参数错误");
        }
        Submission sub = submission(userId, homeworkId, intOf(b, "categoryId"), true);
        int pageId = intOf(b, "dataPageId");
        int type = intOf(b, "dataType");
        PenData pen = null;
        for (PenData p : sub.penData) {
            if (p.dataPageId == pageId && p.dataType == type) {
                pen = p;
            }
        }
        if (pen == null) {
            pen = new PenData();
            pen.dataId = newId();
            pen.dataPageId = pageId;
            pen.dataType = type;
            pen.homeworkImagePageId = intOf(b, "homeworkImagePageId");
            pen.content = "[],";
            pen.pageWriteTime = str(b, "dataWriteStartTime");
            sub.penData.add(pen);
        }
        pen.content += str(b, "dataContent");
        pen.pageFinishTime = str(b, "dataWriteEndTime");
        if (type == 1) {
            String end = str(b, "dataWriteEndTime") != null ? str(b, "dataWriteEndTime")
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            // The finish time spans the first stroke to the last: a later upload extends it by the
            // time between the previous last stroke and its own last one.
            if (sub.submitTime == null) {
                sub.finishTime = millis(end) - millis(str(b, "dataWriteStartTime"));
            } else {
                sub.finishTime += Math.max(0, millis(end) - millis(sub.submitTime));
            }
            sub.writeTime += longOf(b, "dataWriteTime");
            sub.submitTime = end;
            sub.newSubmit = true;
        }
        return row("userHomeworkId", sub.userHomeworkId, "userId", userId);
    }

    /** A text annotation (annotateWords) or a voice one (file part). resData is the new annotateId. */
    private Object uploadAnnotation(JsonObject b, Request r) {
        int userId = intOf(b, "userId");
        int homeworkId = intOf(b, "homeworkId");
        if (student(userId) == null || assignment(homeworkId) == null) {
            throw new Refusal(BAD_REQUEST, "参数错误");
        }
        Submission sub = submission(userId, homeworkId, intOf(b, "categoryId"), true);
        Annotation an = new Annotation();
        an.annotateId = newId();
        fillAnnotation(an, b);
        if (r.fileBytes != null) {
            an.file = store(r);
        }
        sub.annotations.add(an);
        return an.annotateId;
    }

    private static void fillAnnotation(Annotation an, JsonObject b) {
        if (b.has("annotateType")) {
            an.annotateType = intOf(b, "annotateType");
        }
        if (b.has("annotateName")) {
            an.annotateName = str(b, "annotateName");
        }
        if (b.has("annotatePageId")) {
            an.annotatePageId = intOf(b, "annotatePageId");
        }
        if (b.has("annotateX_coordinate")) {
            an.annotateX_coordinate = str(b, "annotateX_coordinate");
        }
        if (b.has("annotateY_coordinate")) {
            an.annotateY_coordinate = str(b, "annotateY_coordinate");
        }
        if (b.has("annotateWords")) {
            an.words = str(b, "annotateWords");
        }
    }

    private Object updateAnnotation(JsonObject b) {
        Annotation an = annotation(intOf(b, "annotateId"));
        if (an == null) {
            throw new Refusal(BAD_REQUEST, "批注不存在");
        }
        fillAnnotation(an, b);
        return null;
    }

    private Object deleteAnnotation(JsonObject b) {
        int id = intOf(b, "annotateId");
        for (Submission s : data.submissions) {
            s.annotations.removeIf(an -> an.annotateId == id);
        }
        return null;
    }

    /** The teacher's marking: results per question (replacing earlier ones of the same number and type) and the scores. */
    private Object uploadRecognize(JsonObject b) {
        int userId = intOf(b, "userId");
        int homeworkId = intOf(b, "homeworkId");
        if (student(userId) == null || assignment(homeworkId) == null) {
            throw new Refusal(BAD_REQUEST, "参数错误");
        }
        Submission sub = submission(userId, homeworkId, intOf(b, "categoryId"), true);
        if (b.has("dataRecognizeList") && b.get("dataRecognizeList").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("dataRecognizeList")) {
                JsonObject item = e.getAsJsonObject();
                Recognize rr = new Recognize();
                rr.homeworkQuestionNumber = intOf(item, "homeworkQuestionNumber");
                rr.recognizeResult = intOf(item, "recognizeResult");
                rr.recognizeType = intOf(item, "recognizeType");
                rr.recognizeWay = intOf(item, "recognizeWay");
                sub.recognizeResult.removeIf(old -> old.homeworkQuestionNumber == rr.homeworkQuestionNumber && old.recognizeType == rr.recognizeType);
                sub.recognizeResult.add(rr);
                String answer = str(item, "homeworkQuestionAnswer");
                if (answer != null && !answer.isEmpty()) {
                    sub.answerList.removeIf(old -> old.homeworkQuestionNumber == rr.homeworkQuestionNumber);
                    StudentAnswer sa = new StudentAnswer();
                    sa.homeworkQuestionNumber = rr.homeworkQuestionNumber;
                    sa.homeworkQuestionAnswer = answer;
                    sub.answerList.add(sa);
                }
            }
        }
        if (b.has("totalScore")) {
            sub.totalScore = doubleOf(b, "totalScore");
        }
        if (b.has("choiceQuestionScore") && !b.get("choiceQuestionScore").isJsonNull() && !str(b, "choiceQuestionScore").isEmpty()) {
            sub.choiceQuestionScore = str(b, "choiceQuestionScore");
        }
        sub.corrected = true;
        sub.newSubmit = false;
        return null;
    }

    // ------------------------------------------------------------------ error questions

    private Object uploadErrorQuestion(JsonObject b, Request r) {
        if (r.fileBytes == null) {
            throw new Refusal(BAD_REQUEST, "缺少图片");
        }
        ErrorQuestion e = new ErrorQuestion();
        e.errorQuestionId = newId();
        e.userId = intOf(b, "userId");
        e.homeworkId = intOf(b, "homeworkId");
        e.homeworkName = str(b, "homeworkName");
        e.subjectId = intOf(b, "subjectId");
        e.categoryId = intOf(b, "categoryId");
        e.uploadSource = intOf(b, "uploadSource");
        e.errorQuestionDate = day(0);
        e.image = store(r);
        data.errorQuestions.add(e);
        return e.errorQuestionId;
    }

    /** The user's error questions, newest first, paged, then grouped by date. */
    private Object errorQuestions(JsonObject b, String base) {
        int userId = intOf(b, "userId");
        int subjectId = intOf(b, "subjectId");
        String words = str(b, "keywords");
        List<ErrorQuestion> found = new ArrayList<>();
        for (ErrorQuestion e : data.errorQuestions) {
            if (e.userId == userId && (subjectId <= 0 || e.subjectId == subjectId) && inRange(e.errorQuestionDate, b)
                    && (words == null || (e.homeworkName != null && e.homeworkName.contains(words)))) {
                found.add(e);
            }
        }
        found.sort(Comparator.comparing((ErrorQuestion e) -> e.errorQuestionDate).thenComparing(e -> e.errorQuestionId).reversed());
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        for (ErrorQuestion e : page(found, b)) {
            // userName is the teacher who captured the question (ErrorTopicDetailsActivity shows it as 老师).
            String owner = data.teacher.userName;
            byDate.computeIfAbsent(e.errorQuestionDate, k -> new ArrayList<>()).add(row("errorQuestionId", e.errorQuestionId,
                    "errorQuestionPath", fileUrl(base, e.image), "errorQuestionDate", e.errorQuestionDate,
                    "homeworkId", e.homeworkId, "homeworkName", e.homeworkName, "subjectId", e.subjectId, "userName", owner));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : byDate.entrySet()) {
            groups.add(row("errorQuestionDate", g.getKey(), "errorQuestionList", g.getValue()));
        }
        return row("questionList", groups);
    }

    private Object deleteErrorQuestions(JsonObject b) {
        List<Integer> ids = new ArrayList<>();
        if (b.has("errorQuestionIdList")) {
            for (JsonElement e : b.getAsJsonArray("errorQuestionIdList")) {
                ids.add(e.getAsInt());
            }
        }
        data.errorQuestions.removeIf(e -> ids.contains(e.errorQuestionId));
        return null;
    }

    // ------------------------------------------------------------------ statistics

    /**
     * Three charts over the teacher's classes: average score, average finish time (ms) and
     * completion rate (%). With analyseType 1 and a homework the columns are that homework's
     * classes (or its categories); otherwise the homework dates in the range.
     */
    private Object growth(JsonObject b) {
        int homeworkId = intOf(b, "homeworkId");
        Map<String, List<Object[]>> columns = new TreeMap<>();
        if (intOf(b, "analyseType") == 1 && homeworkId > 0) {
            Assignment a = assignment(homeworkId);
            if (a.categories.isEmpty()) {
                for (ClassHomework ch : a.classes) {
                    columns.put(classLabel(ch.classId), Collections.singletonList(new Object[]{a, ch, 0}));
                }
            } else {
                for (Category c : a.categories) {
                    columns.put(c.categoryName, Collections.singletonList(new Object[]{a, classHomework(homeworkId), c.categoryId}));
                }
            }
        } else {
            for (Object[] hw : homeworkOfTeacher(b)) {
                columns.computeIfAbsent(((Assignment) hw[0]).homeworkDate, k -> new ArrayList<>()).add(new Object[]{hw[0], hw[1], 0});
            }
        }
        List<Object> labels = new ArrayList<>(columns.keySet());
        List<Double> scores = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        List<Double> rates = new ArrayList<>();
        for (List<Object[]> homework : columns.values()) {
            Stats s = new Stats();
            for (Object[] hw : homework) {
                s.add((ClassHomework) hw[1], (int) hw[2]);
            }
            scores.add(s.avgScore());
            times.add(s.avgFinish());
            rates.add(s.completeRate());
        }
        List<Object> charts = new ArrayList<>();
        for (List<Double> values : java.util.Arrays.asList(scores, times, rates)) {
            charts.add(row("axisXLabelList", labels, "columnSeriesList", Collections.singletonList(row("chartValues", values)),
                    "maxValue", values.isEmpty() ? 0 : Collections.max(values), "minValue", values.isEmpty() ? 0 : Collections.min(values)));
        }
        return charts;
    }

    /** The overview of one homework: times, who has not submitted, and its classes side by side. */
    private Object overviewByHomework(JsonObject b) {
        int homeworkId = intOf(b, "homeworkId");
        int categoryId = intOf(b, "categoryId");
        Assignment a = assignment(homeworkId);
        ClassHomework own = classHomework(homeworkId);
        Stats mine = new Stats();
        mine.add(own, categoryId);
        List<Object> unSubmitted = new ArrayList<>();
        for (Student s : studentsOfClass(own.classId)) {
            Submission sub = submission(s.userId, homeworkId, categoryId, false);
            if (sub == null || sub.submitTime == null) {
                unSubmitted.add(s.userName);
            }
        }
        List<Object> avgTimes = new ArrayList<>();
        List<Object> scores = new ArrayList<>();
        Map<Integer, List<Object>> rightRates = new TreeMap<>();
        for (ClassHomework ch : a.classes) {
            Stats s = new Stats();
            s.add(ch, categoryId);
            String className = classLabel(ch.classId);
            avgTimes.add(row("className", className, "avgWriteTime", (long) s.avg(s.writeTimes), "avgFinishTime", (long) s.avg(s.finishTimes)));
            scores.add(row("className", className, "maxScore", s.scores.isEmpty() ? 0 : Collections.max(s.scores),
                    "minScore", s.scores.isEmpty() ? 0 : Collections.min(s.scores), "avgScore", s.avgScore()));
            for (Map.Entry<Integer, int[]> q : s.rightByQuestion.entrySet()) {
                rightRates.computeIfAbsent(q.getKey(), k -> new ArrayList<>()).add(row("className", className,
                        "rightRate", Math.round(q.getValue()[0] * 1000.0 / q.getValue()[1]) / 10.0));
            }
        }
        List<Object> rightRateRows = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> q : rightRates.entrySet()) {
            rightRateRows.add(row("homeworkQuestionNumber", q.getKey(), "rightRatedetailList", q.getValue()));
        }
        return row("minWriteTime", (long) mine.min(mine.writeTimes), "maxWriteTime", (long) mine.max(mine.writeTimes),
                "avgWriteTime", (long) mine.avg(mine.writeTimes), "minFinishTime", (long) mine.min(mine.finishTimes),
                "maxFinishTime", (long) mine.max(mine.finishTimes), "avgFinishTime", (long) mine.avg(mine.finishTimes),
                "unSubmitUserNameList", unSubmitted, "avgTimeClassList", avgTimes,
                "rightRateClassList", rightRateRows, "scoreClassList", scores);
    }

    /**
     * Who answered what on one question: choice answers (analyseWay 3, showType 3) or right and
     * wrong marks (otherwise, showType 1 with "1" right and "0" wrong).
     */
    private Object answersOfQuestion(JsonObject b) {
        int homeworkId = intOf(b, "homeworkId");
        int categoryId = intOf(b, "categoryId");
        int number = intOf(b, "homeworkQuestionNumber");
        boolean choice = intOf(b, "analyseWay") == 3;
        Map<String, List<Object>> groups = new TreeMap<>();
        int answered = 0;
        for (Submission s : data.submissions) {
            if (s.homeworkId != homeworkId || (categoryId > 0 && s.categoryId != categoryId) || s.submitTime == null) {
                continue;
            }
            String value = null;
            if (choice) {
                for (StudentAnswer sa : s.answerList) {
                    if (sa.homeworkQuestionNumber == number) {
                        value = sa.homeworkQuestionAnswer;
                    }
                }
            } else {
                for (Recognize rr : s.recognizeResult) {
                    if (rr.homeworkQuestionNumber == number && rr.recognizeType == 1) {
                        value = String.valueOf(rr.recognizeResult);
                    }
                }
            }
            if (value != null) {
                answered++;
                groups.computeIfAbsent(value, k -> new ArrayList<>()).add(student(s.userId).userName);
            }
        }
        List<Object> detail = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            detail.add(row("showType", choice ? 3 : 1, "questionAnswer", g.getKey(), "userNameList", g.getValue()));
        }
        return row("totalAnswerUserCount", answered, "answerDetail", detail);
    }

    /** Completion rate, average finish time and average score of each class, per date (or per category of one homework). */
    private Object overviewByClass(JsonObject b) {
        List<Object> rates = new ArrayList<>();
        List<Object> times = new ArrayList<>();
        List<Object> scores = new ArrayList<>();
        for (Column c : columns(b, 0)) {
            Stats s = new Stats();
            s.add(c.homework, c.categoryId);
            Clazz clazz = clazz(c.homework.classId);
            int gradeId = gradeOfClass(c.homework.classId).gradeId;
            rates.add(row("categoryName", c.categoryName, "homeworkApplyDate", c.date, "className", classLabel(clazz.classId),
                    "completeRate", String.valueOf(s.completeRate()), "gradeId", gradeId, "classId", clazz.classId));
            times.add(row("categoryName", c.categoryName, "homeworkApplyDate", c.date, "className", classLabel(clazz.classId),
                    "finishTime", String.valueOf((long) s.avg(s.finishTimes)), "avgFinishTime", String.valueOf((long) s.avg(s.finishTimes)),
                    "schoolId", data.school.schoolId, "gradeId", gradeId, "classId", clazz.classId));
            scores.add(row("categoryName", c.categoryName, "homeworkApplyDate", c.date, "className", classLabel(clazz.classId),
                    "gradeId", gradeId, "classId", clazz.classId, "avgScore", s.avgScore()));
        }
        List<Object> classes = new ArrayList<>();
        for (Grade g : data.grades) {
            for (Clazz c : g.classes) {
                classes.add(row("classId", c.classId, "className", c.className, "gradeId", g.gradeId));
            }
        }
        return row("selectClass", classes, "avgScoreList", scores, "completeRateList", rates, "avgFinishTimeList", times);
    }

    /**
     * For each student of one class and each date (or category): the finish time (ms) and the
     * share of the class (studentCount) whose score the student beat, in %.
     */
    private Object overviewByStudent(JsonObject b, String base) {
        int classId = intOf(b, "classId");
        List<Student> pupils = studentsOfClass(classId);
        int count = intOf(b, "studentCount") > 1 ? intOf(b, "studentCount") : pupils.size();
        List<Object> finish = new ArrayList<>();
        List<Object> transcend = new ArrayList<>();
        for (Column c : columns(b, classId)) {
            String label = c.date != null ? c.date : c.categoryName;
            for (Student s : pupils) {
                Submission sub = submission(s.userId, c.homework.homeworkId, c.categoryId, false);
                if (sub == null || sub.submitTime == null) {
                    continue;
                }
                Double score = score(sub);
                int beaten = 0;
                for (Student other : pupils) {
                    Submission o = submission(other.userId, c.homework.homeworkId, c.categoryId, false);
                    Double otherScore = o == null || o.submitTime == null ? null : score(o);
                    if (other != s && score != null && (otherScore == null || otherScore < score)) {
                        beaten++;
                    }
                }
                finish.add(row("userId", s.userId, "userName", s.userName, "homeworkApplyDate", label,
                        "finishTime", String.valueOf(sub.finishTime)));
                transcend.add(row("userId", s.userId, "userName", s.userName, "homeworkApplyDate", label,
                        "transcendRate", String.valueOf(Math.round(beaten * 1000.0 / Math.max(1, count - 1)) / 10.0)));
            }
        }
        List<Object> selected = new ArrayList<>();
        for (Student s : pupils) {
            selected.add(studentRow(s, base));
        }
        return row("finishTimeList", finish, "transcendRateList", transcend, "selectStudents", selected);
    }

    /** One column of a chart: one class's homework on one date, or one category of a homework. */
    private static final class Column {
        ClassHomework homework;
        int categoryId;
        String categoryName;
        String date;
    }

    private List<Column> columns(JsonObject b, int classId) {
        List<Column> found = new ArrayList<>();
        int homeworkId = intOf(b, "homeworkId");
        if (homeworkId > 0) {
            Assignment a = assignment(homeworkId);
            for (ClassHomework ch : a.classes) {
                if (classId > 0 && ch.classId != classId) {
                    continue;
                }
                for (Category cat : a.categories) {
                    Column c = new Column();
                    c.homework = ch;
                    c.categoryId = cat.categoryId;
                    c.categoryName = cat.categoryName;
                    found.add(c);
                }
            }
            return found;
        }
        for (Object[] hw : homeworkOfTeacher(b)) {
            Assignment a = (Assignment) hw[0];
            ClassHomework ch = (ClassHomework) hw[1];
            if (a.homeworkPurpose == 3 || (classId > 0 && ch.classId != classId)) {
                continue;
            }
            Column c = new Column();
            c.homework = ch;
            c.date = a.homeworkDate;
            found.add(0, c);
        }
        return found;
    }

    /**
     * The score of a submission: its total once marked; for homework without score rules (daily,
     * reference book) the share of right marks in %; else none yet.
     */
    private Double score(Submission s) {
        if (s.totalScore != null) {
            return s.totalScore;
        }
        if (!assignment(s.homeworkId).scoreList.isEmpty()) {
            return null;
        }
        int right = 0;
        int all = 0;
        for (Recognize rr : s.recognizeResult) {
            if (rr.recognizeType == 1) {
                all++;
                right += rr.recognizeResult == 1 ? 1 : 0;
            }
        }
        return all == 0 ? null : Math.round(right * 1000.0 / all) / 10.0;
    }

    /** Figures over the submissions of one or more class homeworks. */
    private final class Stats {
        int students;
        int submitted;
        final List<Double> writeTimes = new ArrayList<>();
        final List<Double> finishTimes = new ArrayList<>();
        final List<Double> scores = new ArrayList<>();
        /** Question number to {right, marked}. */
        final Map<Integer, int[]> rightByQuestion = new TreeMap<>();

        void add(ClassHomework ch, int categoryId) {
            for (Student st : studentsOfClass(ch.classId)) {
                students++;
                Submission s = submission(st.userId, ch.homeworkId, categoryId, false);
                if (s == null || s.submitTime == null) {
                    continue;
                }
                submitted++;
                writeTimes.add((double) s.writeTime);
                finishTimes.add((double) s.finishTime);
                Double score = score(s);
                if (score != null) {
                    scores.add(score);
                }
                for (Recognize rr : s.recognizeResult) {
                    if (rr.recognizeType == 1) {
                        int[] counts = rightByQuestion.computeIfAbsent(rr.homeworkQuestionNumber, k -> new int[2]);
                        counts[0] += rr.recognizeResult == 1 ? 1 : 0;
                        counts[1]++;
                    }
                }
            }
        }

        double avg(List<Double> values) {
            double sum = 0;
            for (double v : values) {
                sum += v;
            }
            return values.isEmpty() ? 0 : sum / values.size();
        }

        double min(List<Double> values) {
            return values.isEmpty() ? 0 : Collections.min(values);
        }

        double max(List<Double> values) {
            return values.isEmpty() ? 0 : Collections.max(values);
        }

        double avgScore() {
            return Math.round(avg(scores) * 10) / 10.0;
        }

        double avgFinish() {
            return Math.round(avg(finishTimes));
        }

        double completeRate() {
            return students == 0 ? 0 : Math.round(submitted * 1000.0 / students) / 10.0;
        }
    }

    // ------------------------------------------------------------------ lookups and helpers

    private Assignment assignment(int homeworkId) {
        for (Assignment a : data.homework) {
            for (ClassHomework ch : a.classes) {
                if (ch.homeworkId == homeworkId) {
                    return a;
                }
            }
        }
        throw new Refusal(BAD_REQUEST, "作业不存在");
    }

    private ClassHomework classHomework(int homeworkId) {
        for (ClassHomework ch : assignment(homeworkId).classes) {
            if (ch.homeworkId == homeworkId) {
                return ch;
            }
        }
        throw new Refusal(BAD_REQUEST, "作业不存在");
    }

    private Grade gradeOfClass(int classId) {
        for (Grade g : data.grades) {
            for (Clazz c : g.classes) {
                if (c.classId == classId) {
                    return g;
                }
            }
        }
        throw new Refusal(BAD_REQUEST, "班级不存在");
    }

    /** A class as the charts name it: grade and class, e.g. 三年级1班. */
    private String classLabel(int classId) {
        return gradeOfClass(classId).gradeName + clazz(classId).className;
    }

    private Clazz clazz(int classId) {
        for (Clazz c : gradeOfClass(classId).classes) {
            if (c.classId == classId) {
                return c;
            }
        }
        throw new Refusal(BAD_REQUEST, "班级不存在");
    }

    private Student student(int userId) {
        for (Student s : data.students) {
            if (s.userId == userId) {
                return s;
            }
        }
        return null;
    }

    private List<Student> studentsOfClass(int classId) {
        List<Student> found = new ArrayList<>();
        for (Student s : data.students) {
            if (s.classId == classId) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingInt(s -> intOf(s.studentNumber)));
        return found;
    }

    /** The student's submission for the homework and category; created empty when asked to. */
    private Submission submission(int userId, int homeworkId, int categoryId, boolean create) {
        for (Submission s : data.submissions) {
            if (s.userId == userId && s.homeworkId == homeworkId && (s.categoryId == categoryId || categoryId <= 0 && !create)) {
                return s;
            }
        }
        if (!create) {
            return null;
        }
        Submission s = new Submission();
        s.userHomeworkId = newId();
        s.userId = userId;
        s.homeworkId = homeworkId;
        s.categoryId = Math.max(categoryId, 0);
        data.submissions.add(s);
        return s;
    }

    private PenData penData(String name) {
        int id = intOf(name.replace("pen/", "").replace(".txt", ""));
        for (Submission s : data.submissions) {
            for (PenData p : s.penData) {
                if (p.dataId == id) {
                    return p;
                }
            }
        }
        return null;
    }

    private Annotation annotation(int id) {
        for (Submission s : data.submissions) {
            for (Annotation an : s.annotations) {
                if (an.annotateId == id) {
                    return an;
                }
            }
        }
        return null;
    }

    /** Keeps the request's file part and returns its stored name. */
    private String store(Request r) {
        if (r.fileBytes == null) {
            throw new Refusal(BAD_REQUEST, "缺少文件");
        }
        String name = "upload/" + newId() + "-" + (r.fileName == null ? "file" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(name, r.fileBytes);
        return name;
    }

    private static String fileUrl(String base, String name) {
        return name == null ? null : base + "files/" + name;
    }

    /**
     * Strokes in the text the app uploads (a Java List.toString per stroke, each followed by ","):
     * a header row [colour, width, start time] and then [x, y, pressure] rows.
     */
    static String strokesText(List<List<double[]>> strokes, int dataType) {
        StringBuilder text = new StringBuilder();
        long time = 1_700_000_000_000L;
        for (List<double[]> stroke : strokes) {
            List<List<String>> rows = new ArrayList<>();
            rows.add(java.util.Arrays.asList(String.valueOf(dataType == 1 ? 1 : 2), "1", String.valueOf(time)));
            for (double[] point : stroke) {
                rows.add(java.util.Arrays.asList(String.valueOf(point[0]), String.valueOf(point[1]), "200"));
            }
            text.append(rows).append(",");
            time += 1000;
        }
        return text.toString();
    }

    private int newId() {
        return ++nextId;
    }

    private static String duration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    private static long millis(String time) {
        try {
            return time == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Whether a yyyy-MM-dd date lies within the request's searchStartDate..searchEndDate (either may be empty). */
    private static boolean inRange(String date, JsonObject b) {
        String from = str(b, "searchStartDate");
        String to = str(b, "searchEndDate");
        return (from == null || from.isEmpty() || date.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || to.isEmpty() || date.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** The request's page (pageIndex from 1, pageSize); the whole list when no page size is sent. */
    private static <T> List<T> page(List<T> rows, JsonObject b) {
        int size = intOf(b, "pageSize");
        if (size <= 0) {
            return rows;
        }
        int from = (Math.max(intOf(b, "pageIndex"), 1) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOf(JsonObject b, String key) {
        return intOf(str(b, key));
    }

    private static long longOf(JsonObject b, String key) {
        String s = str(b, key);
        try {
            return s == null ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double doubleOf(JsonObject b, String key) {
        String s = str(b, key);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intOf(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : hash) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
