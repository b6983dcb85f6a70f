// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served here; written for
// this project from the calls its own files make. Sharing and third-party sign-in are services that
// are not rebuilt: nothing is sent anywhere, and listeners are told the platform is unavailable.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
