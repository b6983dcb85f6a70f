// Stand-in for the AppUpdate library (com.azhon.appupdate), which is not served here; written for
// this project from the calls its own files make. Installing a new build of the app is not part of
// this build: nothing is ever downloaded, and listeners are told the download failed.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
