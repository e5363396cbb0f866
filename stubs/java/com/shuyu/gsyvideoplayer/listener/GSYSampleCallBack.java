// Stand-in for GSYVideoPlayer (com.shuyu; not served by any registry that has it; the real one is
// a video decoder and renderer): a callback that ignores every event
// it is not overridden for.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) { }
}
