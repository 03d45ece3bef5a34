/*
 * Carries temporary cloud storage credentials, a security token, an access key id and secret, an
 * expiry and a status code, through plain getters and setters that do no checks or conversion.
 */
package uni.zhongsheng888.bean;

public class AliyunTokenBean {

    private String SecurityToken;
    private String AccessKeyId; // AccessKeyId	密钥Id（AK）
    private String AccessKeySecret; // AccessKeySecret
    /**
     * Kept as raw text; nothing here parses it or compares it with the clock.
     */
    private String Expiration; // 过期时间
    /**
     * Defaults to 0 when never set.
     */
    private int StatusCode; // 状态码

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }
}
