/*
 * Stand-in for the app's REST API: a small HTTP server (JDK com.sun.net.httpserver + Gson) that
 * serves the paths the app calls under /api/ and the privacy page at /privacy. Every answer is
 * computed from the seed data in stubs/api/data (system property "apistub.data") and from what was
 * recorded while it runs: users, OTPs (sent "by SMS" into the log), MCQ attempts per user and type,
 * random tests and their answers, notifications read. Past papers and attachments are generated.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class ApiServer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    // Seed data, as read from the JSON files.
    static class Item { int id; String text; }
    static class Level { List<Item> classes; String levelTitle; }
    static class City { String cityName; int serialID; }
    static class Subject { int id; String text; String color; String iconName; List<Integer> classIds; }
    static class Chapter { String chapterID; int classID; int subjectID; int chapterNumber; String chapterTitle; }
    static class Mcq { String questionID; String chapterID; String question; List<String> options; String answer; String explanation; List<String> pastPaper; }
    static class Written { String questionID; String chapterID; String question; String answer; List<String> pastPaper; }
    static class Paper { int classID; int subjectID; String year; int boardID; int pages; }
    static class Video { String linkId; String chapterID; int orderBy; String videoTitle; String videoLink; String description; }
    static class Attachment { String fileName; String serverFileName; int pages; }
    static class Notification { String notificationID; String notificationTitle; String notificationContent; long createdOn; int notificationType; List<Attachment> attachmentEx; }

    // Request bodies and recorded state.
    static class SignIn { String firstName; String lastName; String password; String loginType; String email; }
    static class User { int cityID; int classID; String firstName; boolean isNew; String lastName; String phoneNo; String schoolName; String userId; String username; }
    static class CreateTest { List<String> chapters; boolean isNew; int limit; int start; String tag; int totalCount; String userId; }
    static class Test { List<String> chapters; List<String> questionIDs; Map<String, String> answers = new HashMap<>(); }

    static class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private HttpServer server;

    private final List<Level> levels; private final List<City> cities; private final List<Subject> subjects;
    private final List<Chapter> chapters; private final List<Mcq> mcqs; private final List<Written> shorts;
    private final List<Written> longs; private final List<Item> boards; private final List<Paper> papers;
    private final List<Video> videos; private final List<Notification> notifications;

    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();          // number -> latest code
    private final Map<String, String> attempts = new HashMap<>();      // userId|type|questionID -> option
    private final Map<String, Test> tests = new HashMap<>();           // userId -> latest test
    private final Set<String> reads = new HashSet<>();                 // userId|notificationID

    private ApiServer() {
        Path dir = Paths.get(System.getProperty("apistub.data", "stubs/api/data"));
        levels = read(dir, "classes.json", Level.class);
        cities = read(dir, "cities.json", City.class);
        subjects = read(dir, "subjects.json", Subject.class);
        chapters = read(dir, "chapters.json", Chapter.class);
        mcqs = read(dir, "mcqs.json", Mcq.class);
        shorts = read(dir, "short.json", Written.class);
        longs = read(dir, "long.json", Written.class);
        boards = read(dir, "boards.json", Item.class);
        papers = read(dir, "papers.json", Paper.class);
        videos = read(dir, "videos.json", Video.class);
        notifications = read(dir, "notifications.json", Notification.class);
    }

    private <T> List<T> read(Path dir, String file, Class<T> type) {
        try {
            return gson.fromJson(Files.readString(dir.resolve(file)), TypeToken.getParameterized(List.class, type).getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        ApiServer api = new ApiServer();
        try {
            api.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.server.createContext("/", api::handle);
        api.server.start();
        api.log("API stand-in listening on " + api.baseUrl());
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> log() {
        return log;
    }

    private void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(api.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Reply reply;
        try {
            reply = route(method, path, query(ex.getRequestURI().getRawQuery()), body);
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain", ("Server failure: " + e).getBytes(StandardCharsets.UTF_8));
        }
        log(method + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int num(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.get(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Reply route(String method, String path, Map<String, String> q, String body) {
        if (method.equals("GET") && path.equals("/privacy")) return privacyPage();
        if (!path.startsWith("/api/")) return notFound();
        switch (method + " " + path.substring(5).toLowerCase()) {
            case "POST socialuserlogin/signin": return signIn(body);
            case "POST socialuserlogin/addedituserinfo": return addEditUserInfo(body);
            case "GET general/sendotp": return sendOtp(q);
            case "GET general/verifyotp": return verifyOtp(q);
            case "GET program/getallclasses": return ok(levels, "Classes");
            case "GET city/getcities": return ok(cities, "Cities");
            case "GET subject/getsubjectsbyclass": return subjectsByClass(q);
            case "GET board/getallboardsex": return ok(boards, "Boards");
            case "GET chapter/getquestionscountchapterwise": return chapterCounts(q);
            case "GET el/getallmcqchapterwise": return mcqsOfChapter(q);
            case "GET el/questionattempt": return questionAttempt(q);
            case "GET el/questionunattempt": return questionUnAttempt(q);
            case "POST el/getrandommcqtestforstudent": return randomTest(body);
            case "POST el/questionattempttest": return questionAttemptTest(body);
            case "GET el/getrandomtestsummary": return testSummary(q);
            case "GET el/getallshortquestionschapterwise": return written(q, shorts);
            case "GET el/getalllongquestionschapterwise": return written(q, longs);
            case "GET el/getpastpaperbyclasssubjectyear": return pastPaper(q);
            case "GET videos/getvideolinks": return videoLinks(q);
            case "GET el/getallusernotification": return userNotifications(q);
            case "GET el/readnotification": return readNotification(q);
            case "GET attachment/downloadfileex": return downloadFile(q);
            default: return notFound();
        }
    }

    // ---------------------------------------------------------------- envelope

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Reply envelope(Object data, String text, boolean success) {
        Map<String, Object> json = map(
                "data", map("data", data, "message", text, "success", success),
                "message", map("messageTypeId", success ? "1" : "0", "text", text, "title", success ? "Success" : "Failed"));
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(Object data, String text) {
        return envelope(data, text, true);
    }

    private Reply fail(String text) {
        return envelope(null, text, false);
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- users and OTP

    private Reply signIn(String body) {
        SignIn in = gson.fromJson(body, SignIn.class);
        if (in == null || in.email == null || in.email.isBlank()) return fail("Email is required");
        User user = usersByEmail.get(in.email.toLowerCase());
        if (user == null) {
            user = new User();
            user.userId = UUID.randomUUID().toString();
            user.firstName = in.firstName;
            user.lastName = in.lastName;
            user.username = in.email;
            user.phoneNo = "";
            user.schoolName = "";
            user.isNew = true;
            usersByEmail.put(in.email.toLowerCase(), user);
            usersById.put(user.userId, user);
            log("New user " + in.email + " (" + in.loginType + "): " + user.userId);
        }
        return ok(user, user.isNew ? "New user" : "Signed in");
    }

    private Reply addEditUserInfo(String body) {
        User in = gson.fromJson(body, User.class);
        User user = in == null ? null : usersById.get(in.userId);
        if (user == null) return fail("Unknown user");
        user.cityID = in.cityID;
        user.classID = in.classID;
        user.firstName = in.firstName;
        user.lastName = in.lastName;
        user.phoneNo = in.phoneNo;
        user.schoolName = in.schoolName;
        user.isNew = false;
        return ok(user, "Profile saved");
    }

    private Reply sendOtp(Map<String, String> q) {
        String number = q.get("number");
        if (number == null || number.isBlank()) return fail("Number is required");
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(number, code);
        log("SMS to " + number + ": Your code is " + code);
        return ok(number, "Code sent");
    }

    private Reply verifyOtp(Map<String, String> q) {
        String code = otps.get(q.get("number"));
        if (code == null || !code.equals(q.get("otp"))) return fail("Invalid code");
        return ok(q.get("number"), "Number verified");
    }

    // ---------------------------------------------------------------- lists

    private Reply subjectsByClass(Map<String, String> q) {
        int classId = num(q, "ClassID");
        List<Object> list = new ArrayList<>();
        for (Subject s : subjects)
            if (s.classIds.contains(classId)) list.add(map("color", s.color, "iconName", s.iconName, "id", s.id, "text", s.text));
        return ok(list, "Subjects");
    }

    private Chapter chapter(String id) {
        for (Chapter c : chapters) if (c.chapterID.equals(id)) return c;
        return null;
    }

    private static String key(String user, int type, String questionId) {
        return user + "|" + type + "|" + questionId;
    }

    /** Type 1 MCQs (SubType 0 all, 1 past paper), 2 short, 3 long (SubType 0 all, 1 past paper), 5 videos. */
    private Reply chapterCounts(Map<String, String> q) {
        int classId = num(q, "ClassID"), subjectId = num(q, "SubjectID"), type = num(q, "Type"), sub = num(q, "SubType");
        String user = q.get("UserId");
        List<Object> list = new ArrayList<>();
        chapters.stream().filter(c -> c.classID == classId && c.subjectID == subjectId)
                .sorted(Comparator.comparingInt(c -> c.chapterNumber)).forEach(c -> {
            int total = 0, attempted = 0;
            if (type == 1) {
                for (Mcq m : mcqs(c.chapterID, sub)) {
                    total++;
                    if (attempts.containsKey(key(user, sub, m.questionID))) attempted++;
                }
            } else if (type == 2 || type == 3) {
                total = written(type == 2 ? shorts : longs, c.chapterID, sub).size();
            } else if (type == 5) {
                total = videos(c.chapterID).size();
            }
            list.add(map("chapterID", c.chapterID, "chapterNumber", c.chapterNumber, "chapterTitle", c.chapterTitle,
                    "questionsAttempted", attempted, "totalCount", total));
        });
        return ok(list, "Chapters");
    }

    private Map<String, Object> details(Chapter c) {
        String className = "", subjectName = "";
        for (Level l : levels) for (Item i : l.classes) if (i.id == c.classID) className = i.text;
        for (Subject s : subjects) if (s.id == c.subjectID) subjectName = s.text;
        return map("chapterNumber", c.chapterNumber, "chapterTitle", c.chapterTitle, "className", className, "subjectName", subjectName);
    }

    private static <T> List<T> page(List<T> list, int start, int size) {
        start = Math.max(0, Math.min(start, list.size()));
        return list.subList(start, Math.min(list.size(), start + size));
    }

    // ---------------------------------------------------------------- MCQs

    /** The chapter's MCQs; type 1 keeps only past-paper MCQs. */
    private List<Mcq> mcqs(String chapterId, int type) {
        Predicate<Mcq> past = m -> type != 1 || !m.pastPaper.isEmpty();
        return mcqs.stream().filter(m -> m.chapterID.equals(chapterId)).filter(past).collect(Collectors.toList());
    }

    private Mcq mcq(String id) {
        for (Mcq m : mcqs) if (m.questionID.equals(id)) return m;
        return null;
    }

    private Map<String, Object> mcqJson(Mcq m, int serialNo, int totalCount, String attemptedOption, String userId) {
        List<Object> answers = new ArrayList<>();
        for (int i = 0; i < m.options.size(); i++)
            answers.add(map("answer", m.options.get(i), "isAnswer", letter(i).equals(m.answer), "isChecked", letter(i).equals(attemptedOption)));
        return map("answerArr", answers, "attemptedOption", attemptedOption, "explanation", m.explanation, "languageType", 1,
                "options", String.join(" | ", m.options), "pastPaper", m.pastPaper, "pastPapers", String.join(", ", m.pastPaper),
                "question", m.question, "questionID", m.questionID, "serialNo", serialNo, "totalCount", totalCount,
                "userId", userId, "disable", attemptedOption != null);
    }

    private static String letter(int i) {
        return String.valueOf((char) ('a' + i));
    }

    private Reply mcqsOfChapter(Map<String, String> q) {
        Chapter c = chapter(q.get("ChapterID"));
        if (c == null) return fail("Unknown chapter");
        int type = num(q, "Type"), start = num(q, "start");
        String user = q.get("UserId");
        List<Mcq> all = mcqs(c.chapterID, type);
        List<Object> questions = new ArrayList<>();
        for (Mcq m : page(all, start, 10))
            questions.add(mcqJson(m, all.indexOf(m) + 1, all.size(), attempts.get(key(user, type, m.questionID)), user));
        return ok(map("details", details(c), "questions", questions, "totalCount", all.size()), "MCQs");
    }

    private Reply questionAttempt(Map<String, String> q) {
        Mcq m = mcq(q.get("questionId"));
        if (m == null) return fail("Unknown question");
        attempts.put(key(q.get("UserId"), num(q, "Type"), m.questionID), q.get("option"));
        return ok(map("questionID", m.questionID, "attemptedOption", q.get("option")), "Attempt saved");
    }

    private Reply questionUnAttempt(Map<String, String> q) {
        int removed = 0;
        for (Mcq m : mcqs(q.get("ChapterID"), 0))
            if (attempts.remove(key(q.get("UserId"), num(q, "Type"), m.questionID)) != null) removed++;
        return ok(removed, "Attempts cleared");
    }

    // ---------------------------------------------------------------- random tests

    private Reply randomTest(String body) {
        CreateTest in = gson.fromJson(body, CreateTest.class);
        if (in == null || in.userId == null) return fail("User is required");
        Test test = tests.get(in.userId);
        if (in.isNew) {
            List<String> pool = new ArrayList<>();
            for (Mcq m : mcqs) if (in.chapters != null && in.chapters.contains(m.chapterID)) pool.add(m.questionID);
            Collections.shuffle(pool, random);
            test = new Test();
            test.chapters = in.chapters;
            test.questionIDs = new ArrayList<>(pool.subList(0, Math.min(Math.max(in.totalCount, 0), pool.size())));
            tests.put(in.userId, test);
        }
        if (test == null) return fail("No test for this user");
        List<Object> questions = new ArrayList<>();
        int size = test.questionIDs.size(), limit = in.limit > 0 ? in.limit : 10;
        for (String id : page(test.questionIDs, in.start, limit))
            questions.add(mcqJson(mcq(id), test.questionIDs.indexOf(id) + 1, size, test.answers.get(id), in.userId));
        Chapter first = test.chapters == null || test.chapters.isEmpty() ? null : chapter(test.chapters.get(0));
        return ok(map("details", first == null ? null : details(first), "questions", questions, "totalCount", size), "Test");
    }

    private Reply questionAttemptTest(String body) {
        JsonObject in = gson.fromJson(body, JsonObject.class);
        Test test = in == null ? null : tests.get(str(in, "userId"));
        if (test == null) return fail("No test for this user");
        String id = str(in, "questionID");
        if (!test.questionIDs.contains(id)) return fail("Question is not in the test");
        String option = str(in, "attemptedOption");
        JsonArray arr = in.has("answerArr") && in.get("answerArr").isJsonArray() ? in.getAsJsonArray("answerArr") : new JsonArray();
        for (int i = 0; i < arr.size(); i++) {
            JsonElement checked = arr.get(i).getAsJsonObject().get("isChecked");
            if (checked != null && checked.getAsBoolean()) option = letter(i);
        }
        if (option == null) test.answers.remove(id); else test.answers.put(id, option);
        return ok(map("questionID", id, "attemptedOption", option), "Answer saved");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private Reply testSummary(Map<String, String> q) {
        Test test = tests.get(q.get("userId"));
        if (test == null) return fail("No test for this user");
        int total = test.questionIDs.size(), attempted = 0, correct = 0;
        for (String id : test.questionIDs) {
            String option = test.answers.get(id);
            if (option == null) continue;
            attempted++;
            if (option.equals(mcq(id).answer)) correct++;
        }
        return ok(map("attempted", attempted, "correct", correct, "total", total,
                "unattempted", total - attempted, "wrong", attempted - correct), "Summary");
    }

    // ---------------------------------------------------------------- short and long questions

    private static List<Written> written(List<Written> from, String chapterId, int type) {
        return from.stream().filter(w -> w.chapterID.equals(chapterId) && (type != 1 || !w.pastPaper.isEmpty()))
                .collect(Collectors.toList());
    }

    private Reply written(Map<String, String> q, List<Written> from) {
        Chapter c = chapter(q.get("ChapterID"));
        if (c == null) return fail("Unknown chapter");
        List<Written> all = written(from, c.chapterID, num(q, "Type"));
        List<Object> questions = new ArrayList<>();
        for (Written w : page(all, num(q, "start"), 10))
            questions.add(map("collapse", false, "languageType", 1, "pastPaper", w.pastPaper, "pastPapers", String.join(", ", w.pastPaper),
                    "question", w.question, "questionID", w.questionID, "serialNo", all.indexOf(w) + 1,
                    "shortQueAnswer", w.answer, "totalCount", all.size(), "isVisible", false));
        return ok(map("details", details(c), "questions", questions, "totalCount", all.size()), "Questions");
    }

    // ---------------------------------------------------------------- past papers and videos

    private Reply pastPaper(Map<String, String> q) {
        for (Paper p : papers) {
            if (p.classID == num(q, "ClassID") && p.subjectID == num(q, "SubjectID") && p.year.equals(q.get("Year")) && p.boardID == num(q, "BoardID")) {
                String board = boards.stream().filter(b -> b.id == p.boardID).map(b -> b.text).findFirst().orElse("");
                String subject = subjects.stream().filter(s -> s.id == p.subjectID).map(s -> s.text).findFirst().orElse("");
                return new Reply(200, "application/pdf", pdf("Class " + p.classID + " " + subject + " " + p.year + " " + board + " Board", p.pages));
            }
        }
        return notFound();
    }

    private List<Video> videos(String chapterId) {
        return videos.stream().filter(v -> v.chapterID.equals(chapterId))
                .sorted(Comparator.comparingInt(v -> v.orderBy)).collect(Collectors.toList());
    }

    private Reply videoLinks(Map<String, String> q) {
        Chapter c = chapter(q.get("chapterID"));
        List<Object> list = new ArrayList<>();
        if (c != null) {
            Map<String, Object> d = details(c);
            for (Video v : videos(c.chapterID))
                list.add(map("classID", c.classID, "className", d.get("className"), "createdBy", 1, "createdOn", 1700000000,
                        "description", v.description, "linkId", v.linkId, "orderBy", v.orderBy, "searchText", v.videoTitle.toLowerCase(),
                        "status", 1, "subjectID", c.subjectID, "subjectName", d.get("subjectName"), "thumbnail", "",
                        "updatedBy", 0, "updatedOn", 0,
                        "videoLink", v.videoLink, "videoTitle", v.videoTitle, "videoTitleEx", c.chapterTitle + " - " + v.videoTitle));
        }
        return ok(list, "Videos");
    }

    // ---------------------------------------------------------------- notifications and files

    /** totalCount on each item is the user's number of unread notifications. */
    private Reply userNotifications(Map<String, String> q) {
        String user = q.get("UserId");
        List<Notification> all = new ArrayList<>(notifications);
        all.sort(Comparator.comparingLong((Notification n) -> n.createdOn).reversed());
        long unread = all.stream().filter(n -> !reads.contains(user + "|" + n.notificationID)).count();
        int start = num(q, "Start"), end = q.containsKey("End") ? num(q, "End") : all.size();
        List<Object> list = new ArrayList<>();
        for (Notification n : page(all, start, Math.max(0, end - start))) {
            List<Object> files = new ArrayList<>();
            for (Attachment a : n.attachmentEx)
                files.add(map("fileName", a.fileName, "fileSize", file(a).length, "folderPath", "Notifications",
                        "isDeleted", false, "serverFileName", a.serverFileName));
            String attachments = n.attachmentEx.isEmpty() ? null
                    : n.attachmentEx.stream().map(a -> a.serverFileName).collect(Collectors.joining(","));
            list.add(map("attachmentEx", files, "attachments", attachments, "city", "All", "class", "All", "createdBy", 1,
                    "createdOn", n.createdOn, "notificationContent", n.notificationContent, "notificationID", n.notificationID,
                    "notificationTitle", n.notificationTitle, "notificationType", n.notificationType, "operatingSystem", 0,
                    "status", reads.contains(user + "|" + n.notificationID) ? 1 : 0, "students", null, "tag", "Prep",
                    "updatedBy", null, "updatedOn", null, "totalCount", unread));
        }
        return ok(list, "Notifications");
    }

    private Reply readNotification(Map<String, String> q) {
        String id = q.get("NotificaionID");
        if (notifications.stream().noneMatch(n -> n.notificationID.equals(id))) return fail("Unknown notification");
        reads.add(q.get("UserID") + "|" + id);
        return ok(id, "Marked read");
    }

    private Reply downloadFile(Map<String, String> q) {
        for (Notification n : notifications)
            for (Attachment a : n.attachmentEx)
                if (a.serverFileName.equals(q.get("filename")))
                    return new Reply(200, a.serverFileName.endsWith(".pdf") ? "application/pdf" : "image/png", file(a));
        return notFound();
    }

    private static byte[] file(Attachment a) {
        return a.serverFileName.endsWith(".pdf") ? pdf(a.fileName, Math.max(1, a.pages)) : png(a.serverFileName);
    }

    private static Reply privacyPage() {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Privacy Policy</title></head><body>"
                + "<h1>Privacy Policy</h1><p>We store your name, e-mail address, phone number, city, school and class to "
                + "run your account, and your answers to show your progress. We do not sell your data.</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A minimal valid PDF: one text line per page in the standard Helvetica font. */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = ("BT /F1 18 Tf 72 720 Td (" + title + " - page " + (i + 1) + " of " + pages + ") Tj ET")
                    .replaceAll("[^\\x20-\\x7e]", "?");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A timetable-like grid of coloured blocks; the colours follow the name. */
    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 200);
        int seed = name.hashCode();
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 5; col++) {
                g.setColor(Color.getHSBColor(((seed >>> (row + col)) & 0xff) / 255f, 0.5f, 0.9f));
                g.fillRect(10 + col * 61, 10 + row * 46, 57, 42);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
