// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here; written for this
// project from the calls its own files make. No media decoder is rebuilt: a player shows its title
// and controls but plays nothing, and no playback progress is reported.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

/** A black video area with the title on top and a full-screen button at the bottom end. */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private String playTag = "";
    private int playPosition = -1;
    private boolean releaseWhenLossAudio = true;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("全屏");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
    }

    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> headers, String title) {
        setUp(url, cacheWithPlay, title);
    }

    /** Makes this the manager's current player; no media is decoded, so nothing plays. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayTag(playTag);
        GSYVideoManager.instance().setPlayPosition(playPosition);
    }

    public void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (playTag.equals(manager.getPlayTag()) && playPosition == manager.getPlayPosition()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /** Nothing plays, so the position is always the start. */
    public int getCurrentPositionWhenPlaying() {
        return 0;
    }

    public void setSeekOnStart(long seekOnStart) {
    }

    /** Full screen shows nothing more here, so the player stays where it is. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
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

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }
}
