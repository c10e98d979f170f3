// Stand-in for GSYVideoPlayer's NormalGSYVideoPlayer (the player can't be had): a plain view that
// keeps the address of the video it was set up with as its content description; it plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NormalGSYVideoPlayer extends FrameLayout {

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Ignores cacheWithPlay and title and prepares no playback, unlike the real player.
        setContentDescription(url);
        return url != null && !url.isEmpty();
    }
}
