// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served here; written for
// this project from the calls its own files make. Sharing and third-party sign-in are services that
// are not rebuilt: nothing is sent anywhere, and listeners are told the platform is unavailable.
package com.umeng.socialize.media;

/** A WeChat mini-program card; url is the page shown where mini-programs are not supported. */
public class UMMin {
    private String path;
    private String title;
    private String userName;
    private UMImage thumb;

    public UMMin(String url) {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
