// Stand-in for AliyunPlayer (com.aliyun.player.nativeclass), a native SDK that no registry serves:
// player settings. The stand-in uses mNetworkTimeout (ms) as the timeout for reading the source;
// the delay and buffer settings have no effect because it buffers no media.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mNetworkTimeout = 15000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
}
