// Stand-in for AliyunPlayer (com.aliyun.player.source), a native SDK that no registry serves: the
// address of the media to play, an http(s) URL or a local file path.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
