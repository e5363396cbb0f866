// Stand-in for GSYVideoPlayer (com.shuyu; not served by any registry that has it; the real one is
// a video decoder and renderer): the player view. It
// holds the options and its play state and draws only a black background; there is no decoder
// here, so playback never gets prepared and no player event fires. Like the real view it contains
// a RelativeLayout with id surface_container (declared in stubs/res) filling the player.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class StandardGSYVideoPlayer extends FrameLayout {
    private GSYVideoOptionBuilder options;
    private boolean playRequested;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        RelativeLayout container = new RelativeLayout(context);
        container.setId(getResources().getIdentifier("surface_container", "id", context.getPackageName()));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOptions(GSYVideoOptionBuilder options) { this.options = options; }

    public GSYVideoOptionBuilder getOptions() { return options; }

    /** Asks for playback of the built URL; without a decoder it never starts. */
    public void startPlayLogic() { playRequested = options != null && options.url != null; }

    public boolean isPlayRequested() { return playRequested; }

    public void release() { playRequested = false; }
}
