// Stand-in for AliyunPlayer (com.aliyun.player.bean), a native SDK that no registry serves: why
// playback failed.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The source could not be read (unreachable address, HTTP error, missing file). */
    ERROR_GENERAL_EIO,
    /** The source was read but holds no playable stream (e.g. a playlist without segments). */
    ERROR_DEMUXER_NO_VALID_STREAM
}
