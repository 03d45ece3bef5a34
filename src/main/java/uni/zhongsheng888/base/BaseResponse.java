package uni.zhongsheng888.base;

import com.google.gson.JsonElement;

/**
 * The response envelope as MyCallback reads it with Gson: code 200 is success, 10001 an expired
 * login; data is kept as a JsonElement so it can be mapped to the caller's class afterwards.
 */
public class BaseResponse {
    /**
     * A missing code reads as 0, which is neither success nor an expired login.
     */
    public int code;
    public JsonElement data;
}
