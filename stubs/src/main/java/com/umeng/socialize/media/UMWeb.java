// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served here; written for
// this project from the calls its own files make. Sharing and third-party sign-in are services that
// are not rebuilt: nothing is sent anywhere, and listeners are told the platform is unavailable.
package com.umeng.socialize.media;

/** A link to share with its title, description and thumbnail. */
public class UMWeb {
    public UMWeb(String url, String title, String description, UMImage thumb) {
    }
}
