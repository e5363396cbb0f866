// Stand-in for GSYVideoPlayer (com.shuyu; not served by any registry that has it; the real one is
// a video decoder and renderer): the player's events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
