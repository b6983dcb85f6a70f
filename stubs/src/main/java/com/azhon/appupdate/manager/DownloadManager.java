// Stand-in for the AppUpdate library (com.azhon.appupdate), which is not served here; written for
// this project from the calls its own files make. Installing a new build of the app is not part of
// this build: nothing is ever downloaded, and listeners are told the download failed.
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private UpdateConfiguration configuration;

    public static DownloadManager getInstance(Context context) {
        return INSTANCE;
    }

    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Downloads nothing: the configured listener, if any, gets an error. */
    public void download() {
        OnDownloadListener listener = configuration == null ? null : configuration.getOnDownloadListener();
        if (listener != null) {
            listener.error(new UnsupportedOperationException("应用内更新不可用"));
        }
    }
}
