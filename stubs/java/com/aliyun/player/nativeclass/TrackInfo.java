// Stand-in for AliyunPlayer (com.aliyun.player.nativeclass), a native SDK that no registry serves:
// a stream track (definition) of the source.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public String vodDefinition;
}
