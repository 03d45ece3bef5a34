// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: exam papers (mock
// exams with reservations, past papers, practice papers), exam records scored from the answers
// given, the wrong-question book and collected questions.
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Papers come from the seed's "papers": type 1 mock exam, 2 past paper, 4 practice paper, each with
 * its questions (q_type 1 single choice, 2 multiple choice, 4 short answer, 6 fill-in, and stems
 * with children for reading comprehension), their right answers and analyses. A mock exam's start_in
 * and length (minutes) place its exam time around the moment the server was started or reset.
 */
class ExamHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int MOCK = 1;
    private static final int SHORT_ANSWER = 4;
    private static final int FILL_IN = 6;
    private static final int SUBSCRIBED = 1;
    private static final int NOT_SUBSCRIBED = 2;
    private static final int NOT_STARTED = 1;
    private static final int IN_PROGRESS = 2;
    private static final int ENDED = 3;

    private final List<JsonObject> papers = new ArrayList<>();
    /** Every question and sub-question by id, and the paper it belongs to. */
    private final Map<Integer, JsonObject> questions = new HashMap<>();
    private final Map<Integer, JsonObject> paperOfQuestion = new HashMap<>();
    /** Exam time of the mock exams, epoch millis, by paper id. */
    private final Map<Integer, long[]> examTimes = new HashMap<>();
    private final Map<Integer, Set<Integer>> subscriptions = new HashMap<>();
    private final List<ExamRecord> records = new ArrayList<>();
    /** Collected questions of each user, oldest first. */
    private final Map<Integer, List<Collected>> collections = new HashMap<>();
    private final StubServer server;

    ExamHandlers(StubServer server) {
        this.server = server;
        long now = System.currentTimeMillis();
        for (JsonElement element : server.seedArray("papers")) {
            JsonObject paper = element.getAsJsonObject();
            papers.add(paper);
            for (JsonElement q : paper.getAsJsonArray("questions")) {
                index(q.getAsJsonObject(), paper);
                for (JsonObject child : children(q.getAsJsonObject())) {
                    index(child, paper);
                }
            }
            if (intOf(paper, "type") == MOCK) {
                long start = now + intOf(paper, "start_in") * 60_000L;
                examTimes.put(intOf(paper, "id"), new long[]{start, start + intOf(paper, "length") * 60_000L});
            }
        }
        server.register("/exam_paper/list", this::paperList);
        server.register("/exam_paper/subscribe", this::subscribe);
        server.register("/exam_paper/cancel_subscribe", this::cancelSubscribe);
        server.register("/exam_paper/preview", this::preview);
        server.register("/question/list", this::questionList);
        server.register("/exam_paper/start", this::start);
        server.register("/question/record", this::record);
        server.register("/exam_paper/submit", this::submit);
        server.register("/exam_paper/score_stat", this::scoreStat);
        server.register("/question/collection", this::collect);
        server.register("/question/cancel_collection", this::cancelCollection);
        server.register("/question/collection_list", this::collectionList);
        server.register("/question/wrong_list", this::wrongList);
    }

    private void index(JsonObject question, JsonObject paper) {
        questions.put(intOf(question, "id"), question);
        paperOfQuestion.put(intOf(question, "id"), paper);
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String textOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> children(JsonObject question) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray children = question.getAsJsonArray("children");
        if (children != null) {
            for (JsonElement child : children) {
                list.add(child.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> questionsOf(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            list.add(q.getAsJsonObject());
        }
        return list;
    }

    private JsonObject paper(Request req) {
        int id = req.intParam("exam_paper_id", 0);
        for (JsonObject paper : papers) {
            if (intOf(paper, "id") == id) {
                return paper;
            }
        }
        throw ApiError.notFound("试卷不存在");
    }

    private int simulateStatus(JsonObject paper) {
        long[] time = examTimes.get(intOf(paper, "id"));
        long now = System.currentTimeMillis();
        return now < time[0] ? NOT_STARTED : now < time[1] ? IN_PROGRESS : ENDED;
    }

    private static String timeText(long millis) {
        return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    private Set<Integer> subscriptionsOf(User user) {
        return subscriptions.computeIfAbsent(user.id, k -> new HashSet<>());
    }

    /** The user's newest record of the paper, submitted or not; null when none. */
    private ExamRecord latestRecord(User user, JsonObject paper) {
        ExamRecord latest = null;
        for (ExamRecord record : records) {
            if (record.userId == user.id && record.paper == paper) {
                latest = record;
            }
        }
        return latest;
    }

    private Object paperList(Request req) {
        int type = req.intParam("type", 0);
        String subjectId = req.param("subject_id", "");
        int status = req.intParam("simulate_status", 0);
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject paper : papers) {
            if (type != 0 && intOf(paper, "type") != type
                    || !subjectId.isEmpty() && !subjectId.equals(textOf(paper, "subject_id"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", intOf(paper, "id"));
            row.put("name", textOf(paper, "name"));
            row.put("subject_name", textOf(paper, "subject_name"));
            row.put("difficulty_name", textOf(paper, "difficulty_name"));
            row.put("questions_count", questionsOf(paper).size());
            ExamRecord latest = user == null ? null : latestRecord(user, paper);
            row.put("record_count", latest == null ? 0 : latest.answeredCount());
            if (intOf(paper, "type") == MOCK) {
                int simulateStatus = simulateStatus(paper);
                if (status != 0 && simulateStatus != status) {
                    continue;
                }
                long[] time = examTimes.get(intOf(paper, "id"));
                row.put("simulate_status", simulateStatus);
                row.put("is_subscribe", user != null && subscriptionsOf(user).contains(intOf(paper, "id")) ? SUBSCRIBED : NOT_SUBSCRIBED);
                row.put("start_at", timeText(time[0]));
                row.put("end_at", timeText(time[1]));
            }
            list.add(row);
        }
        return StubServer.page(list, req.page());
    }

    private JsonObject mockPaper(Request req) {
        JsonObject paper = paper(req);
        if (intOf(paper, "type") != MOCK) {
            throw ApiError.bad("该试卷不是模拟考试");
        }
        return paper;
    }

    private Object subscribe(Request req) {
        User user = req.requireUser();
        JsonObject paper = mockPaper(req);
        if (simulateStatus(paper) == ENDED) {
            throw ApiError.bad("考试已结束");
        }
        if (!subscriptionsOf(user).add(intOf(paper, "id"))) {
            throw ApiError.bad("您已预约该考试");
        }
        return new Reply("预约成功", null);
    }

    private Object cancelSubscribe(Request req) {
        User user = req.requireUser();
        JsonObject paper = mockPaper(req);
        if (!subscriptionsOf(user).contains(intOf(paper, "id"))) {
            throw ApiError.bad("您未预约该考试");
        }
        if (simulateStatus(paper) != NOT_STARTED) {
            throw ApiError.bad("考试已开始，不能取消预约");
        }
        subscriptionsOf(user).remove(intOf(paper, "id"));
        return new Reply("取消预约成功", null);
    }

    private Object preview(Request req) {
        JsonObject paper = paper(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", intOf(paper, "id"));
        data.put("name", textOf(paper, "name"));
        data.put("duration", intOf(paper, "duration"));
        ExamRecord latest = req.user() == null ? null : latestRecord(req.user(), paper);
        boolean open = latest != null && latest.submittedAt == 0;
        data.put("has_last_record", open ? 1 : 0);
        data.put("last_record_id", open ? latest.id : 0);
        Map<String, Integer> scoreByType = new LinkedHashMap<>();
        int totalScore = 0;
        for (JsonObject q : questionsOf(paper)) {
            scoreByType.merge(textOf(q, "q_type_text"), scoreOf(q), Integer::sum);
            totalScore += scoreOf(q);
        }
        List<Map<String, Object>> qStat = new ArrayList<>();
        scoreByType.forEach((typeText, score) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("q_type_text", typeText);
            row.put("total_score", score);
            qStat.add(row);
        });
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("total", questionsOf(paper).size());
        stat.put("total_score", totalScore);
        stat.put("q_stat", qStat);
        data.put("stat", stat);
        return data;
    }

    /** A stem's score is the sum of its sub-questions'. */
    private static int scoreOf(JsonObject question) {
        List<JsonObject> children = children(question);
        if (children.isEmpty()) {
            return intOf(question, "score");
        }
        int sum = 0;
        for (JsonObject child : children) {
            sum += intOf(child, "score");
        }
        return sum;
    }

    /**
     * The paper's questions as the question pages read them, each with is_collect 1 when the user
     * has collected it; with the user's record_id each answered question carries the answer given
     * (userAnswer, useAnswer on sub-questions).
     */
    private Object questionList(Request req) {
        JsonObject paper = paper(req);
        User user = req.user();
        ExamRecord record = null;
        if (!req.param("record_id", "").isEmpty()) {
            record = ownRecord(req.requireUser(), req);
            if (record.paper != paper) {
                throw ApiError.bad("考试记录与试卷不符");
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject q : questionsOf(paper)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", intOf(q, "id"));
            row.put("q_type", intOf(q, "q_type"));
            row.put("correct_answer", textOf(q, "correct_answer"));
            row.put("name_list", List.of(Map.of("name", textOf(q, "name"))));
            row.put("answers", options(q));
            row.put("explain_list", List.of(Map.of("name", textOf(q, "explain"))));
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonObject child : children(q)) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", intOf(child, "id"));
                c.put("q_type", intOf(child, "q_type"));
                c.put("q_type_text", textOf(child, "q_type_text"));
                c.put("name", textOf(child, "name"));
                c.put("name_list", List.of(Map.of("name", textOf(child, "name"))));
                c.put("answers", options(child));
                c.put("correct_answer", textOf(child, "correct_answer"));
                c.put("parsing", textOf(child, "explain"));
                c.put("explain_list", List.of(Map.of("name", textOf(child, "explain"))));
                if (record != null && record.answers.containsKey(intOf(child, "id"))) {
                    c.put("useAnswer", record.answers.get(intOf(child, "id")));
                }
                children.add(c);
            }
            row.put("children", children);
            row.put("is_collect", user != null && isCollected(user, intOf(q, "id")) ? 1 : 0);
            if (record != null && record.answered(q)) {
                if (children.isEmpty()) {
                    row.put("userAnswer", record.answers.get(intOf(q, "id")));
                }
                row.put("correct", record.right(q));
            }
            list.add(row);
        }
        return list;
    }

    /** The options with their right flag and how often each was chosen in handed-in papers (%). */
    private List<Map<String, Object>> options(JsonObject question) {
        int id = intOf(question, "id");
        int answered = 0;
        Map<String, Integer> chosen = new HashMap<>();
        for (ExamRecord record : records) {
            String answer = record.answers.get(id);
            if (record.submittedAt != 0 && answer != null) {
                answered++;
                for (String option : letters(answer)) {
                    chosen.merge(option, 1, Integer::sum);
                }
            }
        }
        Set<String> right = letters(textOf(question, "correct_answer"));
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray answers = question.getAsJsonArray("answers");
        for (int i = 0; answers != null && i < answers.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            String option = textOf(answer, "option");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("option", option);
            row.put("content", textOf(answer, "content"));
            row.put("correct", right.contains(option) ? 1 : 0);
            row.put("selectrate", answered == 0 ? 0 : Math.round(chosen.getOrDefault(option, 0) * 100f / answered));
            list.add(row);
        }
        return list;
    }

    /** The option letters of a choice answer, e.g. "CA" and "A,C" both give [A, C]. */
    private static Set<String> letters(String answer) {
        Set<String> set = new TreeSet<>();
        for (char c : answer.toUpperCase().toCharArray()) {
            if (Character.isLetter(c)) {
                set.add(String.valueOf(c));
            }
        }
        return set;
    }

    private ExamRecord ownRecord(User user, Request req) {
        int id = req.intParam("record_id", 0);
        for (ExamRecord record : records) {
            if (record.id == id && record.userId == user.id) {
                return record;
            }
        }
        throw ApiError.notFound("考试记录不存在");
    }

    /** Opens a new record of the paper, or resumes the user's open record given as record_id. */
    private Object start(Request req) {
        User user = req.requireUser();
        JsonObject paper = paper(req);
        if (intOf(paper, "type") == MOCK && simulateStatus(paper) != IN_PROGRESS) {
            throw ApiError.bad(simulateStatus(paper) == NOT_STARTED ? "考试尚未开始" : "考试已结束");
        }
        ExamRecord record;
        if (!req.param("record_id", "").isEmpty()) {
            record = ownRecord(user, req);
            if (record.paper != paper || record.submittedAt != 0) {
                throw ApiError.bad("该考试记录不能继续作答");
            }
        } else {
            record = new ExamRecord(server.nextId(), user.id, paper, System.currentTimeMillis());
            records.add(record);
        }
        return Map.of("record_id", record.id);
    }

    private Object record(Request req) {
        User user = req.requireUser();
        ExamRecord record = ownRecord(user, req);
        if (record.submittedAt != 0) {
            throw ApiError.bad("试卷已提交");
        }
        int questionId = req.intParam("question_id", 0);
        JsonObject question = questions.get(questionId);
        if (question == null || paperOfQuestion.get(questionId) != record.paper || !children(question).isEmpty()) {
            throw ApiError.notFound("试题不存在");
        }
        record.answers.put(questionId, req.required("answer", "请作答"));
        return new Reply("提交成功", null);
    }

    private Object submit(Request req) {
        User user = req.requireUser();
        ExamRecord record = ownRecord(user, req);
        if (record.submittedAt != 0) {
            throw ApiError.bad("试卷已提交，请勿重复提交");
        }
        record.submittedAt = System.currentTimeMillis();
        return new Reply("交卷成功", Map.of("record_id", record.id));
    }

    private Object scoreStat(Request req) {
        ExamRecord record = ownRecord(req.requireUser(), req);
        if (record.submittedAt == 0) {
            throw ApiError.bad("试卷尚未提交");
        }
        List<JsonObject> list = questionsOf(record.paper);
        int fullScore = 0;
        int score = 0;
        int right = 0;
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (JsonObject q : list) {
            fullScore += scoreOf(q);
            score += record.score(q);
            int[] counts = byType.computeIfAbsent(textOf(q, "q_type_text"), k -> new int[2]);
            counts[0]++;
            if (record.right(q)) {
                right++;
                counts[1]++;
            }
        }
        List<Map<String, Object>> qStat = new ArrayList<>();
        byType.forEach((typeText, counts) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("q_type_text", typeText);
            row.put("answer_total", counts[1]);
            row.put("total", counts[0]);
            qStat.add(row);
        });
        Map<String, Object> paper = new LinkedHashMap<>();
        paper.put("name", textOf(record.paper, "name"));
        paper.put("score", fullScore);
        paper.put("pass_score", intOf(record.paper, "pass_score"));
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("right_rate", list.isEmpty() ? 0 : Math.round(right * 100f / list.size()));
        stat.put("total", list.size());
        stat.put("answer_score", score);
        stat.put("q_stat", qStat);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paper", paper);
        data.put("stat", stat);
        data.put("duration", (int) ((record.submittedAt - record.startedAt) / 1000));
        return data;
    }

    private JsonObject questionOfPaper(Request req, JsonObject paper) {
        int questionId = req.intParam("question_id", 0);
        if (!questions.containsKey(questionId) || paperOfQuestion.get(questionId) != paper) {
            throw ApiError.notFound("试题不存在");
        }
        return questions.get(questionId);
    }

    private Object collect(Request req) {
        User user = req.requireUser();
        JsonObject paper = paper(req);
        int questionId = intOf(questionOfPaper(req, paper), "id");
        if (isCollected(user, questionId)) {
            throw ApiError.bad("已收藏过该题");
        }
        collections.computeIfAbsent(user.id, k -> new ArrayList<>()).add(new Collected(paper, questionId, StubServer.now()));
        return new Reply("收藏成功", null);
    }

    private boolean isCollected(User user, int questionId) {
        for (Collected c : collections.getOrDefault(user.id, new ArrayList<>())) {
            if (c.questionId == questionId) {
                return true;
            }
        }
        return false;
    }

    private Object cancelCollection(Request req) {
        User user = req.requireUser();
        JsonObject paper = paper(req);
        int questionId = intOf(questionOfPaper(req, paper), "id");
        List<Collected> list = collections.getOrDefault(user.id, new ArrayList<>());
        if (!list.removeIf(c -> c.questionId == questionId)) {
            throw ApiError.bad("未收藏该题");
        }
        return new Reply("取消收藏成功", null);
    }

    /** One row per paper with collected questions, the latest collected first. */
    private Object collectionList(Request req) {
        List<Collected> list = new ArrayList<>(collections.getOrDefault(req.requireUser().id, new ArrayList<>()));
        Map<JsonObject, Map<String, Object>> rows = new LinkedHashMap<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Collected c = list.get(i);
            Map<String, Object> row = rows.get(c.paper);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("exam_paper_id", intOf(c.paper, "id"));
                row.put("paper", Map.of("name", textOf(c.paper, "name")));
                row.put("total", 0);
                row.put("created_at", c.createdAt);
                rows.put(c.paper, row);
            }
            row.put("total", (int) row.get("total") + 1);
        }
        return StubServer.page(new ArrayList<>(rows.values()), req.page());
    }

    /**
     * One row per paper whose latest handed-in record has questions answered wrong, the latest
     * handed in first; total counts those questions.
     */
    private Object wrongList(Request req) {
        User user = req.requireUser();
        Map<JsonObject, ExamRecord> latest = new HashMap<>();
        for (ExamRecord record : records) {
            if (record.userId == user.id && record.submittedAt != 0) {
                latest.put(record.paper, record);
            }
        }
        List<ExamRecord> handedIn = new ArrayList<>(latest.values());
        handedIn.sort(Comparator.comparingLong((ExamRecord r) -> r.submittedAt).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ExamRecord record : handedIn) {
            int wrong = 0;
            for (JsonObject q : questionsOf(record.paper)) {
                if (record.answered(q) && !record.right(q)) {
                    wrong++;
                }
            }
            if (wrong > 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                Map<String, Object> paper = new LinkedHashMap<>();
                paper.put("id", intOf(record.paper, "id"));
                paper.put("name", textOf(record.paper, "name"));
                row.put("paper", paper);
                row.put("total", wrong);
                rows.add(row);
            }
        }
        return StubServer.page(rows, req.page());
    }

    private static class Collected {
        final JsonObject paper;
        final int questionId;
        final String createdAt;

        Collected(JsonObject paper, int questionId, String createdAt) {
            this.paper = paper;
            this.questionId = questionId;
            this.createdAt = createdAt;
        }
    }

    /**
     * One sitting of a paper: the answers given by question (or sub-question) id, and when it was
     * started and handed in (0 while open).
     */
    private static class ExamRecord {
        final int id;
        final int userId;
        final JsonObject paper;
        final long startedAt;
        long submittedAt;
        final Map<Integer, String> answers = new HashMap<>();

        ExamRecord(int id, int userId, JsonObject paper, long startedAt) {
            this.id = id;
            this.userId = userId;
            this.paper = paper;
            this.startedAt = startedAt;
        }

        /** A stem counts as answered once any of its sub-questions is. */
        boolean answered(JsonObject question) {
            List<JsonObject> children = children(question);
            if (children.isEmpty()) {
                return answers.containsKey(intOf(question, "id"));
            }
            for (JsonObject child : children) {
                if (answers.containsKey(intOf(child, "id"))) {
                    return true;
                }
            }
            return false;
        }

        int answeredCount() {
            int count = 0;
            for (JsonObject q : questionsOf(paper)) {
                if (answered(q)) {
                    count++;
                }
            }
            return count;
        }

        /**
         * A choice question is right when the options chosen are exactly the right ones. A short or
         * fill-in answer cannot be marked by machine: a written answer counts as right, as the app
         * counts it. A stem is right when all its sub-questions are.
         */
        boolean right(JsonObject question) {
            List<JsonObject> children = children(question);
            if (!children.isEmpty()) {
                for (JsonObject child : children) {
                    if (!right(child)) {
                        return false;
                    }
                }
                return true;
            }
            String answer = answers.get(intOf(question, "id"));
            if (answer == null || answer.trim().isEmpty()) {
                return false;
            }
            if (intOf(question, "q_type") == SHORT_ANSWER || intOf(question, "q_type") == FILL_IN) {
                return true;
            }
            return letters(answer).equals(letters(textOf(question, "correct_answer")));
        }

        /** Full marks for a right question; a stem gets the marks of its right sub-questions. */
        int score(JsonObject question) {
            List<JsonObject> children = children(question);
            if (children.isEmpty()) {
                return right(question) ? intOf(question, "score") : 0;
            }
            int sum = 0;
            for (JsonObject child : children) {
                sum += score(child);
            }
            return sum;
        }
    }
}
