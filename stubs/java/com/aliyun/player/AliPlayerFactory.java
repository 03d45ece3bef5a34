// Stand-in for AliyunPlayer (com.aliyun.player), a native SDK that no registry serves.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new SourcePlayer();
    }
}
