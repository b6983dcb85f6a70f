// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here; written for this
// project from the calls its own files make. No media decoder is rebuilt: a player shows its title
// and controls but plays nothing, and no playback progress is reported.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {
    private CommonUtil() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
