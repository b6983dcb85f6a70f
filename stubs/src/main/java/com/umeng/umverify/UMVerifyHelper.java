// Stand-in for the UMeng one-key login SDK (com.umeng.umverify), which is not served here; written
// for this project from the calls its own files make. The carrier sign-in service is not rebuilt:
// one-key login always reports that it is unavailable, and no token is ever granted.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    /** The failure every request gets: not a code that a page-closing branch reacts to. */
    private static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"一键登录不可用\"}";

    private final UMTokenResultListener checkListener;
    private UMTokenResultListener authListener;

    private UMVerifyHelper(UMTokenResultListener checkListener) {
        this.checkListener = checkListener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
    }

    /** The environment check fails: there is no carrier service behind this build. */
    public void checkEnvAvailable(int type) {
        checkListener.onTokenFailed(UNAVAILABLE);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    /** No login page opens and no token is granted; the auth listener gets the failure. */
    public void getLoginToken(Context context, int timeoutMs) {
        UMTokenResultListener listener = authListener != null ? authListener : checkListener;
        listener.onTokenFailed(UNAVAILABLE);
    }

    public void accelerateLoginPage(int timeoutMs, UMPreLoginResultListener listener) {
        listener.onTokenFailed("", UNAVAILABLE);
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    /** No carrier is known, so this is empty. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
