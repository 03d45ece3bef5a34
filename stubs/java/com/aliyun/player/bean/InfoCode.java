// Stand-in for AliyunPlayer (com.aliyun.player.bean), a native SDK that no registry serves: the
// kind of an InfoBean.
package com.aliyun.player.bean;

public enum InfoCode {
    /** The extra value is the playback position in milliseconds. */
    CurrentPosition
}
