package com.zenvevel.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zenvevel.common.util.GlideUtil;

/**
 * List video player: a cover image under the player's controls, the video's length at the bottom
 * start and a share button at the top end.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /** Told when the share button is tapped. */
    public interface OnButtonClick {
        void onViewClick(View view);
    }

    private final ImageView coverImage;
    private final TextView timeText;
    private OnButtonClick onButtonClick;
    private boolean needMute;
    private String videoId;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        ImageView shareButton = new ImageView(context);
        shareButton.setImageResource(android.R.drawable.ic_menu_share);
        shareButton.setContentDescription("分享");
        shareButton.setOnClickListener(v -> {
            if (onButtonClick != null) onButtonClick.onViewClick(v);
        });
        addView(shareButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void loadCoverImage(String url) {
        GlideUtil.Companion.display(getContext(), url, coverImage);
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /** The video's length as shown, e.g. "03:25". */
    public void setTime(String time) {
        timeText.setText(time);
    }

    /** Recorded for the player; the stand-in base plays no sound either way. */
    public void isNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void setVideoId(String videoId, String videoType) {
        this.videoId = videoId;
    }
}
