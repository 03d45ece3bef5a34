// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: questions to the
// teachers (categories, question types, asking, follow-ups, the user's questions and their
// threads) and the OSS bucket that takes the questions' photos and voice clips.
package uni.zhongsheng888.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The OSS SDK puts objects at its endpoint (the system property oss.endpoint of the app's
 * OssConfig, set to this server's http://127.0.0.1:&lt;port&gt;). With an IP endpoint it addresses
 * the bucket by path: PUT and GET /uploads/&lt;key&gt;. The app then sends the bucket's public
 * addresses (https://oss-bucket.example/&lt;key&gt;) in ONLINECREATE; the lists answer each stored
 * one with this server's address of the object, where the bucket's public host would serve it.
 */
class QuestionHandlers {
    /** OssConfig.BUCKET_NAME. */
    static final String BUCKET = "uploads";
    /** The bucket's public address the app writes in front of the object keys. */
    static final String PUBLIC_BASE = "https://oss-bucket.example/";

    private final StubServer server;
    private final JsonArray categories;
    private final JsonArray types;
    private final List<Question> questions = new ArrayList<>();
    private final Map<String, StoredObject> objects = new HashMap<>();

    private static class StoredObject {
        final byte[] data;
        final String contentType;

        StoredObject(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    QuestionHandlers(StubServer server) {
        this.server = server;
        categories = server.seedArray("question_categories");
        types = server.seedArray("question_types");
        Gson gson = new Gson();
        for (JsonElement element : server.seedArray("questions")) {
            questions.add(gson.fromJson(element, Question.class));
        }
        for (Map.Entry<String, JsonElement> entry : server.seedObject("oss_objects").entrySet()) {
            JsonObject object = entry.getValue().getAsJsonObject();
            objects.put(entry.getKey(), new StoredObject(Base64.getDecoder().decode(object.get("base64").getAsString()),
                    object.get("content_type").getAsString()));
        }
        server.register("/online/category", req -> categories);
        server.register("/course_category/tree_list", req -> categories);
        server.register("/online/type", req -> types);
        server.register("/online/create", this::create);
        server.register("/online/list", this::list);
        server.registerPage("/" + BUCKET + "/", this::bucket);
    }

    List<Question> questionsOf(User user) {
        List<Question> list = new ArrayList<>();
        for (Question question : questions) {
            if (user != null && question.user_id == user.id) {
                list.add(question);
            }
        }
        return list;
    }

    /** The stored object's bytes, or null. */
    byte[] object(String key) {
        StoredObject object = objects.get(key);
        return object == null ? null : object.data;
    }

    private static List<String> addresses(Request req, String name, String msg) {
        String value = req.param(name, "[]");
        List<String> list = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(value).getAsJsonArray()) {
                list.add(element.getAsString());
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw ApiError.bad(msg);
        }
        return list;
    }

    private static boolean contains(JsonArray array, int id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private Question find(User user, String id) {
        for (Question question : questions) {
            if (String.valueOf(question.id).equals(id) && question.user_id == user.id) {
                return question;
            }
        }
        throw ApiError.notFound("问题不存在");
    }

    /**
     * A new question needs its course category (a child of the tree) and type; a follow-up names
     * the question and the reply it answers, and joins that question's thread.
     */
    private Object create(Request req) {
        User user = req.requireUser();
        String content = req.required("content", "请填写内容");
        List<String> images = addresses(req, "images", "图片格式不正确");
        List<String> voices = addresses(req, "voices", "语音格式不正确");
        String questionId = req.param("question_id", "");
        if (questionId.isEmpty()) {
            int categoryId = req.intParam("category_id", 0);
            if (categoryId == 0 || !isChildCategory(categoryId)) {
                throw ApiError.bad("请选择课程分类");
            }
            int type = req.intParam("question_type", 0);
            if (type == 0 || !contains(types, type)) {
                throw ApiError.bad("请选择问题类型");
            }
            Question question = new Question();
            question.id = server.nextId();
            question.user_id = user.id;
            question.content = content;
            question.images = images;
            question.voices = voices;
            question.category_id = categoryId;
            question.question_type = type;
            question.created_at = StubServer.now();
            questions.add(question);
            return new Reply("提交成功", null);
        }
        Question question = find(user, questionId);
        Question.Answer replied = null;
        int replyId = req.intParam("reply_id", 0);
        for (Question.Answer answer : question.replies) {
            if (answer.id == replyId) {
                replied = answer;
            }
        }
        if (replied == null) {
            throw ApiError.notFound("回复不存在");
        }
        Question.Answer followUp = new Question.Answer();
        followUp.id = server.nextId();
        followUp.content = content;
        followUp.images = images;
        followUp.voices = voices;
        followUp.created_at = StubServer.now();
        followUp.reply_id = replied.id;
        followUp.is_reply = 2;
        replied.is_reply = 2;
        question.replies.add(followUp);
        return new Reply("提交成功", null);
    }

    private boolean isChildCategory(int id) {
        for (JsonElement element : categories) {
            JsonArray children = element.getAsJsonObject().getAsJsonArray("children");
            if (children != null && contains(children, id)) {
                return true;
            }
        }
        return false;
    }

    private String name(JsonArray array, int id) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.get("id").getAsInt() == id) {
                return object.get("name").getAsString();
            }
            JsonArray children = object.getAsJsonArray("children");
            if (children != null) {
                String name = name(children, id);
                if (name != null) {
                    return name;
                }
            }
        }
        return null;
    }

    /** The user's questions, newest first; with question_id, the replies of that question. */
    private Object list(Request req) {
        User user = req.requireUser();
        String questionId = req.param("question_id", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (questionId.isEmpty()) {
            List<Question> mine = questionsOf(user);
            for (int i = mine.size() - 1; i >= 0; i--) {
                Question question = mine.get(i);
                Map<String, Object> row = row(question.id, question.content, question.images, question.voices,
                        question.created_at, 2, user.user_nickname, user.avatar);
                row.put("category_name", name(categories, question.category_id));
                row.put("qtype_name", name(types, question.question_type));
                rows.add(row);
            }
        } else {
            for (Question.Answer answer : find(user, questionId).replies) {
                rows.add(answer.teacher != null
                        ? row(answer.id, answer.content, answer.images, answer.voices, answer.created_at,
                        answer.is_reply, answer.teacher.user_nickname, answer.teacher.avatar)
                        : row(answer.id, answer.content, answer.images, answer.voices, answer.created_at,
                        answer.is_reply, user.user_nickname, user.avatar));
            }
        }
        return StubServer.page(rows, req.page());
    }

    /** user.created_at carries the message's time, which the question screens show as its time. */
    private Map<String, Object> row(int id, String content, List<String> images, List<String> voices,
                                    String createdAt, int isReply, String nickname, String avatar) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("content", content);
        row.put("images", served(images));
        row.put("voices", served(voices));
        row.put("created_at", createdAt);
        row.put("is_reply", isReply);
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("user_nickname", nickname);
        author.put("avatar", avatar);
        author.put("created_at", createdAt);
        row.put("user", author);
        return row;
    }

    /** Public bucket addresses of stored objects become this server's addresses of them. */
    private List<String> served(List<String> addresses) {
        List<String> list = new ArrayList<>();
        for (String address : addresses) {
            if (address.startsWith(PUBLIC_BASE) && objects.containsKey(address.substring(PUBLIC_BASE.length()))) {
                list.add(server.webUrl() + BUCKET + "/" + address.substring(PUBLIC_BASE.length()));
            } else {
                list.add(address);
            }
        }
        return list;
    }

    /** PUT stores an object (the SDK signs each request: "Authorization: OSS id:signature"), GET serves it. */
    private void bucket(HttpExchange exchange) throws IOException {
        String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(BUCKET.length() + 2),
                StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        if (method.equals("PUT")) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Only the "OSS " prefix of Authorization is checked, so any signature is taken.
            // Alibaba Cloud OSS also checks the signature against the AccessKey secret and answers
            // 403 SignatureDoesNotMatch when it differs.
            if (authorization == null || !authorization.startsWith("OSS ")) {
                error(exchange, 403, "AccessDenied", "The request is not signed.", requestId);
                return;
            }
            if (key.isEmpty()) {
                error(exchange, 400, "InvalidObjectName", "The object name is empty.", requestId);
                return;
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            objects.put(key, new StoredObject(body, contentType == null ? "application/octet-stream" : contentType));
            System.out.println("[stub server] OSS PUT /" + BUCKET + "/" + key + " (" + body.length + " bytes)");
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            StubServer.send(exchange, 200, "application/xml", new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            StoredObject object = objects.get(key);
            if (object == null) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                return;
            }
            exchange.getResponseHeaders().set("ETag", "\"" + md5(object.data) + "\"");
            StubServer.send(exchange, 200, object.contentType, method.equals("HEAD") ? new byte[0] : object.data);
        } else {
            // Alibaba Cloud OSS also serves DELETE and other object calls. This stub answers every
            // method other than PUT, GET and HEAD with 405.
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String requestId) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        StubServer.send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
