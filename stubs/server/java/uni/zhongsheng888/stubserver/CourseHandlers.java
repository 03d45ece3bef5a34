// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: the home page (goals,
// exam countdown, banners, navigation), the course catalogue with details and chapters, free
// trial and re-exam lessons, seniors and consultation, the user's bought courses with their
// handouts, and the watch records the player reports.
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

class CourseHandlers {
    private final StubServer server;
    private final List<JsonObject> goals = new ArrayList<>();
    private final List<JsonObject> subjects = new ArrayList<>();
    private final List<JsonObject> navs = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<Integer, JsonObject> teachers = new HashMap<>();
    /** Courses by course_item_id, in seed order. */
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Every video of every course's chapter tree by video_id, with the course it belongs to. */
    private final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final List<JsonObject> seniors = new ArrayList<>();
    private final List<JsonObject> consulting = new ArrayList<>();
    /** User id to the watch records of that user, by video id. */
    private final Map<Integer, Map<Integer, Watch>> watches = new HashMap<>();
    private long watchSequence;
    private final CourseFiles files;

    /** A lesson video: a leaf of a course's chapter tree. */
    static final class Video {
        final JsonObject json;
        final JsonObject course;

        Video(JsonObject json, JsonObject course) {
            this.json = json;
            this.course = course;
        }

        int id() {
            return json.get("video_id").getAsInt();
        }

        String name() {
            return json.get("video_name").getAsString();
        }

        int seconds() {
            return json.get("seconds").getAsInt();
        }
    }

    /** What one user has watched of one video. */
    static final class Watch {
        final Video video;
        /** The last position reported, in seconds. */
        int seconds;
        /** Seconds watched in all, as the reports count them. */
        int watched;
        boolean fullPlay;
        /** Orders the records by the last report. */
        long sequence;

        Watch(Video video) {
            this.video = video;
        }

        int progress() {
            if (fullPlay) {
                return 100;
            }
            return Math.min(100, watched * 100 / Math.max(1, video.seconds()));
        }
    }

    CourseHandlers(StubServer server) {
        this.server = server;
        addAll(goals, server.seedArray("goals"));
        addAll(subjects, server.seedArray("subjects"));
        addAll(navs, server.seedArray("navs"));
        addAll(banners, server.seedArray("banners"));
        addAll(seniors, server.seedArray("seniors"));
        addAll(consulting, server.seedArray("consulting"));
        for (JsonElement element : server.seedArray("teachers")) {
            teachers.put(element.getAsJsonObject().get("id").getAsInt(), element.getAsJsonObject());
        }
        for (JsonElement element : server.seedArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            courses.put(text(course, "course_item_id"), course);
            indexVideos(course, course.getAsJsonArray("chapters"));
        }
        server.register("/goals/list", this::goalsList);
        server.register("/config/remain_day", this::remainDay);
        server.register("/banner/list", this::bannerList);
        server.register("/nav/list", this::navList);
        server.register("/course/year_list", req -> yearList());
        server.register("/course/list", this::courseList);
        server.register("/subject/list", this::subjectList);
        server.register("/course/info", this::courseInfo);
        server.register("/chapter/list", this::chapterList);
        server.register("/course/free_list", req -> freeList());
        server.register("/fushi_video/list", this::reexamineList);
        server.register("/senior_student/list", this::seniorList);
        server.register("/senior_student/info", this::seniorInfo);
        server.register("/consulting/list", req -> consultingList());
        server.register("/course/user_year_list", this::userYearList);
        server.register("/user/course_list", this::userCourseList);
        server.register("/user/course_info", this::userCourseInfo);
        server.register("/course_handout/page", this::handoutList);
        server.register("/chapter/last_watch", this::lastWatch);
        server.register("/chapter/watch", this::watch);
        server.register("/watch/list", this::watchList);
        files = new CourseFiles(server, this);
    }

    private static void addAll(List<JsonObject> into, JsonArray array) {
        for (JsonElement element : array) {
            into.add(element.getAsJsonObject());
        }
    }

    private void indexVideos(JsonObject course, JsonArray chapters) {
        if (chapters == null) {
            return;
        }
        for (JsonElement element : chapters) {
            JsonObject chapter = element.getAsJsonObject();
            if (chapter.has("video_list")) {
                for (JsonElement video : chapter.getAsJsonArray("video_list")) {
                    Video v = new Video(video.getAsJsonObject(), course);
                    videos.put(v.id(), v);
                }
            }
            indexVideos(course, chapter.getAsJsonArray("child"));
        }
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A seed address relative to the stand-in ("images/x.png"), made absolute. */
    private String address(String relative) {
        return relative.isEmpty() ? "" : server.webUrl() + relative;
    }

    void holdVideos(boolean held) {
        files.held = held;
    }

    int videoRequests() {
        return files.videoRequests;
    }

    Video video(int id) {
        return videos.get(id);
    }

    JsonObject course(String id) {
        return courses.get(id);
    }

    /** The text the QR code of a course's class teacher or of a consultation entry stands for. */
    String qrText(String kind, String id) {
        if (kind.equals("course") && courses.containsKey(id)) {
            return "班主任微信：" + text(courses.get(id), "class_teacher_wechat");
        }
        if (kind.equals("consulting")) {
            for (JsonObject entry : consulting) {
                if (text(entry, "id").equals(id)) {
                    return "公众号：" + text(entry, "wechat");
                }
            }
        }
        return null;
    }

    static String duration(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private JsonObject videoUrls(Video video) {
        String url = server.webUrl() + "video/" + video.id() + "/index.m3u8";
        JsonObject urls = new JsonObject();
        urls.addProperty("q480", url);
        urls.addProperty("q720", url);
        urls.addProperty("q1080", url);
        urls.addProperty("q4k", url);
        return urls;
    }

    private static boolean isReexamine(JsonObject course) {
        return course.has("fushi") && course.get("fushi").getAsBoolean();
    }

    private JsonObject goal(Request req) {
        int id = req.intParam("goal_id", 0);
        for (JsonObject goal : goals) {
            if (goal.get("id").getAsInt() == id) {
                return goal;
            }
        }
        throw ApiError.notFound("考试目标不存在");
    }

    private JsonObject requireCourse(Request req) {
        String id = req.required("course_item_id", "请选择课程");
        JsonObject course = courses.get(id);
        if (course == null) {
            throw ApiError.notFound("课程不存在");
        }
        return course;
    }

    private JsonObject boughtCourse(Request req, User user) {
        JsonObject course = requireCourse(req);
        if (!server.isBought(user, text(course, "course_item_id"))) {
            throw ApiError.bad("您还没有购买该课程");
        }
        return course;
    }

    // ---- home page ----

    private Object goalsList(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject goal : goals) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", goal.get("id").getAsInt());
            row.put("name", text(goal, "name"));
            list.add(row);
        }
        return list;
    }

    /** Days from today to the goal's exam date, 0 once it has passed. */
    private Object remainDay(Request req) {
        JsonObject goal = goal(req);
        LocalDate exam = LocalDate.parse(text(goal, "exam_date"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("remain_day", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), exam)));
        data.put("exam_date", text(goal, "exam_date"));
        return data;
    }

    private Object bannerList(Request req) {
        int goal = goal(req).get("id").getAsInt();
        int slide = req.intParam("slide_id", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject banner : banners) {
            if (banner.get("goal_id").getAsInt() == goal && banner.get("slide_id").getAsInt() == slide) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", banner.get("id").getAsInt());
                row.put("image", address(text(banner, "image")));
                list.add(row);
            }
        }
        return list;
    }

    /** nav_id 1 is the grid of the home page, 2 the study-mode tabs above the course list. */
    private Object navList(Request req) {
        int goal = goal(req).get("id").getAsInt();
        int navId = req.intParam("nav_id", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject nav : navs) {
            if (nav.get("goal_id").getAsInt() == goal && nav.get("nav_id").getAsInt() == navId) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", nav.get("id").getAsInt());
                row.put("name", text(nav, "name"));
                row.put("image", address(text(nav, "image")));
                row.put("type", nav.get("type").getAsInt());
                list.add(row);
            }
        }
        return list;
    }

    /** The years that have courses, newest first. */
    private Object yearList() {
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject course : courses.values()) {
            if (!isReexamine(course)) {
                years.add(course.get("year").getAsInt());
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int year : years) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", year + "年");
            row.put("val", "" + year);
            row.put("value", "" + year);
            list.add(row);
        }
        return list;
    }

    private boolean inNav(JsonObject course, int navItemId) {
        for (JsonElement id : course.getAsJsonArray("nav_item_ids")) {
            if (id.getAsInt() == navItemId) {
                return true;
            }
        }
        return false;
    }

    private String subjectName(JsonObject course) {
        for (JsonObject subject : subjects) {
            if (subject.get("id").getAsInt() == course.get("subject_id").getAsInt()) {
                return text(subject, "name");
            }
        }
        return "";
    }

    private JsonArray teacherRows(JsonObject course) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : course.getAsJsonArray("teacher_ids")) {
            JsonObject teacher = teachers.get(id.getAsInt());
            if (teacher != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", teacher.get("id").getAsInt());
                row.addProperty("username", text(teacher, "username"));
                row.addProperty("avatar", address(text(teacher, "avatar")));
                rows.add(row);
            }
        }
        return rows;
    }

    /** A course as the course lists show it. */
    private Map<String, Object> courseRow(JsonObject course) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("course_item_id", text(course, "course_item_id"));
        row.put("name", text(course, "name"));
        row.put("subject_id", course.get("subject_id").getAsInt());
        row.put("subject_name", subjectName(course));
        row.put("course_hour", text(course, "course_hour"));
        row.put("year", course.get("year").getAsInt());
        row.put("price", text(course, "price"));
        row.put("tags", course.get("tags"));
        row.put("teachers", teacherRows(course));
        return row;
    }

    /**
     * The catalogue. Every filter the app sends empty is left out; the others must match. name is
     * a part of the course name.
     */
    private Object courseList(Request req) {
        String keyword = req.param("name", "").trim();
        String year = req.param("year", "");
        int goal = req.intParam("goal_id", 0);
        int navItem = req.intParam("nav_item_id", 0);
        int subject = req.intParam("subject_id", 0);
        String[] exact = {"course_class_id", "course_type", "subject_type", "category_id"};
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            if (isReexamine(course)
                    || !keyword.isEmpty() && !text(course, "name").contains(keyword)
                    || !year.isEmpty() && !year.equals(text(course, "year"))
                    || goal != 0 && course.get("goal_id").getAsInt() != goal
                    || navItem != 0 && !inNav(course, navItem)
                    || subject != 0 && course.get("subject_id").getAsInt() != subject) {
                continue;
            }
            boolean matches = true;
            for (String name : exact) {
                String value = req.param(name, "");
                if (!value.isEmpty() && !value.equals(text(course, name))) {
                    matches = false;
                }
            }
            if (matches) {
                rows.add(courseRow(course));
            }
        }
        return StubServer.page(rows, req.page());
    }

    /**
     * All subjects, or with goal_id (and nav_item_id) those that have courses under that goal (and
     * navigation entry), one tab each on the professional-course screen.
     */
    private Object subjectList(Request req) {
        int goal = req.intParam("goal_id", 0);
        int navItem = req.intParam("nav_item_id", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject subject : subjects) {
            int id = subject.get("id").getAsInt();
            boolean used = goal == 0 && navItem == 0;
            for (JsonObject course : courses.values()) {
                if (course.get("subject_id").getAsInt() == id && !isReexamine(course)
                        && (goal == 0 || course.get("goal_id").getAsInt() == goal)
                        && (navItem == 0 || inNav(course, navItem))) {
                    used = true;
                }
            }
            if (used) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("name", text(subject, "name"));
                list.add(row);
            }
        }
        return list;
    }

    /** Paid orders of the course, the seed's earlier sales included. */
    private int buyCount(JsonObject course) {
        int count = course.get("buy_count").getAsInt();
        for (User user : server.accounts().users()) {
            if (user.boughtCourses.contains(text(course, "course_item_id"))) {
                count++;
            }
        }
        return count;
    }

    private Object courseInfo(Request req) {
        JsonObject course = requireCourse(req);
        String id = text(course, "course_item_id");
        Map<String, Object> data = courseRow(course);
        data.put("activity_text", text(course, "activity_text"));
        data.put("buy_count", buyCount(course));
        data.put("content", text(course, "content"));
        data.put("qrcode", server.webUrl() + "qrcode/course/" + id + ".png");
        data.put("is_buy", server.isBought(req.user(), id) ? 1 : 0);
        return data;
    }

    /** The course's chapter tree; each video carries its address and the user's watch record. */
    private Object chapterList(Request req) {
        JsonObject course = requireCourse(req);
        User user = req.user();
        return chapterTree(course.getAsJsonArray("chapters"), user == null ? null : watches.get(user.id));
    }

    private JsonArray chapterTree(JsonArray chapters, Map<Integer, Watch> records) {
        JsonArray tree = new JsonArray();
        if (chapters == null) {
            return tree;
        }
        for (JsonElement element : chapters) {
            JsonObject chapter = element.getAsJsonObject();
            JsonObject node = new JsonObject();
            node.addProperty("_name", text(chapter, "_name"));
            JsonArray list = new JsonArray();
            if (chapter.has("video_list")) {
                for (JsonElement v : chapter.getAsJsonArray("video_list")) {
                    Video video = videos.get(v.getAsJsonObject().get("video_id").getAsInt());
                    JsonObject row = new JsonObject();
                    row.addProperty("video_id", video.id());
                    row.addProperty("video_name", video.name());
                    row.addProperty("duration", duration(video.seconds()));
                    row.addProperty("seconds", video.seconds());
                    row.add("video_urls", videoUrls(video));
                    Watch watch = records == null ? null : records.get(video.id());
                    if (watch == null) {
                        row.add("record", JsonNull.INSTANCE);
                    } else {
                        JsonObject record = new JsonObject();
                        record.addProperty("progress", "" + watch.progress());
                        record.addProperty("seconds", watch.seconds);
                        row.add("record", record);
                    }
                    list.add(row);
                }
            }
            node.add("video_list", list);
            node.add("child", chapterTree(chapter.getAsJsonArray("child"), records));
            tree.add(node);
        }
        return tree;
    }

    /** A video as the free-trial and re-exam lists write it (the app's Chapter bean). */
    private Map<String, Object> chapterRow(Video video) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("course_id", video.course.get("course_item_id").getAsInt());
        row.put("duration", duration(video.seconds()));
        row.put("id", video.id());
        row.put("m3u8_url", server.webUrl() + "video/" + video.id() + "/index.m3u8");
        row.put("name", video.name());
        row.put("seconds", video.seconds());
        row.put("video_urls", videoUrls(video));
        return row;
    }

    /** The trial lessons (videos marked free), grouped by course. */
    private Object freeList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            List<Map<String, Object>> chapters = new ArrayList<>();
            for (Video video : videos.values()) {
                if (video.course == course && video.json.has("free") && video.json.get("free").getAsBoolean()) {
                    chapters.add(chapterRow(video));
                }
            }
            if (!chapters.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", course.get("course_item_id").getAsInt());
                row.put("name", text(course, "name"));
                row.put("subject_id", course.get("subject_id").getAsInt());
                row.put("subject_name", subjectName(course));
                row.put("chapters", chapters);
                list.add(row);
            }
        }
        return list;
    }

    /** The re-exam lessons, for accounts marked for the re-exam (is_fushi 1). */
    private Object reexamineList(Request req) {
        User user = req.requireUser();
        if (user.is_fushi != 1) {
            throw ApiError.bad("您暂未开通复试课程");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Video video : videos.values()) {
            if (isReexamine(video.course)) {
                rows.add(chapterRow(video));
            }
        }
        return StubServer.page(rows, req.page());
    }

    // ---- seniors and consultation ----

    private Object seniorList(Request req) {
        req.requireUser();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject senior : seniors) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String name : new String[]{"id", "username", "sex", "school", "professional_category", "year", "custom"}) {
                row.put(name, senior.get(name));
            }
            row.put("avatar", address(text(senior, "avatar")));
            rows.add(row);
        }
        return StubServer.page(rows, req.page());
    }

    private Object seniorInfo(Request req) {
        req.requireUser();
        String id = req.required("id", "请选择学长学姐");
        for (JsonObject senior : seniors) {
            if (text(senior, "id").equals(id)) {
                JsonObject data = senior.deepCopy();
                data.addProperty("avatar", address(text(senior, "avatar")));
                return data;
            }
        }
        throw ApiError.notFound("学长学姐不存在");
    }

    private Object consultingList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject entry : consulting) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", entry.get("id").getAsInt());
            row.put("name", text(entry, "name"));
            row.put("desc", text(entry, "desc"));
            row.put("qrcode", server.webUrl() + "qrcode/consulting/" + text(entry, "id") + ".png");
            list.add(row);
        }
        return list;
    }

    // ---- the user's courses ----

    private List<JsonObject> bought(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            if (server.isBought(user, text(course, "course_item_id"))) {
                list.add(course);
            }
        }
        return list;
    }

    /** The years of the bought courses, newest first. */
    private Object userYearList(Request req) {
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject course : bought(req.requireUser())) {
            years.add(course.get("year").getAsInt());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int year : years) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("value", "" + year);
            list.add(row);
        }
        return list;
    }

    private Object userCourseList(Request req) {
        String year = req.param("year", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject course : bought(req.requireUser())) {
            if (year.isEmpty() || year.equals(text(course, "year"))) {
                rows.add(courseRow(course));
            }
        }
        return StubServer.page(rows, req.page());
    }

    private Object userCourseInfo(Request req) {
        return courseRow(boughtCourse(req, req.requireUser()));
    }

    /** The handouts of a bought course, each a PDF the stand-in serves. */
    private Object handoutList(Request req) {
        JsonObject course = boughtCourse(req, req.requireUser());
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray handouts = course.getAsJsonArray("handouts");
        for (int i = 0; handouts != null && i < handouts.size(); i++) {
            JsonObject handout = handouts.get(i).getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", handout.get("id").getAsInt());
            row.put("name", text(handout, "name"));
            row.put("url", server.webUrl() + "handout/" + handout.get("id").getAsInt() + ".pdf");
            list.add(row);
        }
        return list;
    }

    /** The handout with this id in any course, or null. */
    JsonObject handout(int id) {
        for (JsonObject course : courses.values()) {
            JsonArray handouts = course.getAsJsonArray("handouts");
            for (int i = 0; handouts != null && i < handouts.size(); i++) {
                if (handouts.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                    return handouts.get(i).getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- watch records ----

    private Map<Integer, Watch> records(User user) {
        return watches.computeIfAbsent(user.id, id -> new HashMap<>());
    }

    /** The user's records, the last reported first. */
    private List<Watch> recent(User user, String courseItemId) {
        List<Watch> list = new ArrayList<>();
        for (Watch watch : records(user).values()) {
            if (courseItemId.isEmpty() || courseItemId.equals(text(watch.video.course, "course_item_id"))) {
                list.add(watch);
            }
        }
        list.sort(Comparator.comparingLong((Watch w) -> w.sequence).reversed());
        return list;
    }

    private Map<String, Object> chapterOf(Watch watch) {
        Map<String, Object> chapter = new LinkedHashMap<>();
        chapter.put("name", watch.video.name());
        chapter.put("seconds", watch.video.seconds());
        chapter.put("video_urls", videoUrls(watch.video));
        return chapter;
    }

    /**
     * Progress of the video being played: seconds is the position reached, duration the seconds
     * watched since the last report, is_full_play 1 when it was played to the end.
     */
    private Object watch(Request req) {
        User user = req.requireUser();
        Video video = videos.get(req.intParam("chapter_id", 0));
        if (video == null) {
            throw ApiError.notFound("视频不存在");
        }
        int seconds = req.intParam("seconds", 0);
        int watched = req.intParam("duration", 0);
        if (seconds < 0 || watched < 0) {
            throw ApiError.bad("观看时长不正确");
        }
        Watch watch = records(user).computeIfAbsent(video.id(), id -> new Watch(video));
        watch.seconds = Math.min(seconds, video.seconds());
        watch.watched = Math.min(video.seconds(), watch.watched + watched);
        if (req.intParam("is_full_play", 0) == 1) {
            watch.fullPlay = true;
        }
        watch.sequence = ++watchSequence;
        return new Reply("记录成功", null);
    }

    /** The last watched video, of the course when course_item_id is given; status 0 when none. */
    private Object lastWatch(Request req) {
        List<Watch> list = recent(req.requireUser(), req.param("course_item_id", ""));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (list.isEmpty()) {
            answer.put("status", 0);
            answer.put("data", null);
            return answer;
        }
        Watch watch = list.get(0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("chapter_id", "" + watch.video.id());
        data.put("course_item_id", text(watch.video.course, "course_item_id"));
        data.put("course_type_text", text(watch.video.course, "course_type_text"));
        data.put("seconds", watch.seconds);
        data.put("chapter", chapterOf(watch));
        answer.put("status", 1);
        answer.put("data", data);
        return answer;
    }

    private Object watchList(Request req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Watch watch : recent(req.requireUser(), "")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("course_item_id", text(watch.video.course, "course_item_id"));
            row.put("chapter_id", "" + watch.video.id());
            row.put("seconds", "" + watch.seconds);
            row.put("progress", "" + watch.progress());
            row.put("chapter", chapterOf(watch));
            rows.add(row);
        }
        return StubServer.page(rows, req.page());
    }
}
