// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: a question to the
// teachers with the replies in its thread.
package uni.zhongsheng888.stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A question as the seed's "questions" entries write it. images and voices hold the addresses the
 * app sent (the OSS bucket's public addresses).
 */
public class Question {
    public int id;
    public int user_id;
    public String content;
    public List<String> images = new ArrayList<>();
    public List<String> voices = new ArrayList<>();
    public int category_id;
    public int question_type;
    public String created_at;
    /** The teachers' answers and the asker's follow-ups, oldest first. */
    public List<Answer> replies = new ArrayList<>();

    /** One message of the thread: a teacher's answer (teacher set) or a follow-up of the asker. */
    public static class Answer {
        public int id;
        /** The answering teacher's user_nickname and avatar; null for the asker's follow-up. */
        public Teacher teacher;
        public String content;
        public List<String> images = new ArrayList<>();
        public List<String> voices = new ArrayList<>();
        public String created_at;
        /** The reply this follow-up was asked on; 0 for a teacher's answer. */
        public int reply_id;
        /** 1 while the asker has not followed it up (shown as "未评价"), 2 once they have. */
        public int is_reply = 1;
    }

    public static class Teacher {
        public String user_nickname;
        public String avatar;
    }
}
