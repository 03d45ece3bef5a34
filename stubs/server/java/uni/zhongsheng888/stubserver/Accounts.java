// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: the accounts, their
// login tokens and the SMS codes issued to phone numbers.
package uni.zhongsheng888.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class Accounts {
    /** The number rule the app itself checks (DensityUtil.isMobile). */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final StubServer server;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** "mobile|type" to the code not yet used. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** mobile to the last code sent to it, whatever its type. */
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Random random = new Random();

    Accounts(StubServer server, JsonArray seedUsers) {
        this.server = server;
        Gson gson = new Gson();
        for (JsonElement element : seedUsers) {
            users.add(gson.fromJson(element, User.class));
        }
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public User byMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public List<User> users() {
        return Collections.unmodifiableList(users);
    }

    public User byToken(String token) {
        return tokens.get(token);
    }

    public User create(String mobile, String password) {
        User user = new User();
        user.id = server.nextId();
        user.mobile = mobile;
        user.password = password;
        users.add(user);
        return user;
    }

    /** Removes the account and every token it holds. */
    public void remove(User user) {
        users.remove(user);
        tokens.values().removeIf(owner -> owner == user);
    }

    /** A new login token for the account; earlier ones stay valid (other devices). */
    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Forgets every token, so each request that sends one answers 10001 "请登录". */
    public void expireTokens() {
        tokens.clear();
    }

    /** Issues a random 6-digit code for the number and purpose, replacing an unused one, and logs it. */
    public String sendCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "|" + type, code);
        lastCodes.put(mobile, code);
        System.out.println("[stub server] SMS to " + mobile + " (" + type + "): " + code);
        return code;
    }

    /** Accepts the code issued to the number for this purpose once; otherwise answers code 400. */
    public void checkCode(String mobile, String type, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw ApiError.bad("请输入验证码");
        }
        String key = mobile + "|" + type;
        if (!code.trim().equals(smsCodes.get(key))) {
            throw ApiError.bad("验证码错误");
        }
        smsCodes.remove(key);
    }

    String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }
}
