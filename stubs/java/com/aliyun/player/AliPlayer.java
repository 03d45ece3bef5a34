// Stand-in for AliyunPlayer (com.aliyun.player), a native SDK that no registry serves: the player
// type AliPlayerFactory creates.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
