// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here; written for this
// project from the calls its own files make. No media decoder is rebuilt: a player shows its title
// and controls but plays nothing, and no playback progress is reported.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

/** Knows which player was started last, by its tag and list position. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private String playTag = "";
    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Nothing plays, so there is nothing to pause or resume. */
    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onResume(boolean seek) {
    }

    public static void releaseAllVideos() {
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -1;
    }

    /** No player ever goes full screen here, so back is never taken. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }
}
