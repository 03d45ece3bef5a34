// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: one account.
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An account as the seed's "users" entries write it; handler groups keep other per-user state in
 * their own maps keyed by id.
 */
public class User {
    public int id;
    public String mobile;
    public String password;
    public String user_nickname = "";
    public String avatar = "";
    /** 1 when the user may see the re-exam (复试) courses. */
    public int is_fushi;
    /** The push registration id last reported through /user/bind_client. */
    public String client_id;
    public List<Address> addresses = new ArrayList<>();
    /** Signed or pending purchase agreements: name, protocol_no, order_no, status, sign_at, order_item. */
    public List<JsonObject> protocols = new ArrayList<>();
    /** The ids (course_item_id) of the courses whose order has been paid. */
    public final java.util.Set<String> boughtCourses = new java.util.LinkedHashSet<>();

    /** The fields /user/info answers. */
    public Map<String, Object> info() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("mobile", mobile);
        info.put("user_nickname", user_nickname);
        info.put("avatar", avatar);
        info.put("is_fushi", is_fushi);
        return info;
    }

    /** A shipping address; is_default 1 is the default, 2 is not. */
    public static class Address {
        public int id;
        public String username;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;
        public String details;
        public int is_default;
    }
}
