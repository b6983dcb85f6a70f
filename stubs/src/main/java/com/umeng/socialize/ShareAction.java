// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served here; written for
// this project from the calls its own files make. Sharing and third-party sign-in are services that
// are not rebuilt: nothing is sent anywhere, and listeners are told the platform is unavailable.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/** One share to one platform; the content is not sent anywhere in this build. */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMMin miniProgram) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Reports to the callback, if any, that sharing is unavailable. */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new UnsupportedOperationException("分享服务不可用"));
        }
    }
}
