// Stand-in for the QQ open SDK (com.tencent.tauth), which is not served here; written for this
// project from the calls its own files make. QQ sign-in and sharing are not rebuilt.
package com.tencent.tauth;

public class Tencent {
    private Tencent() {
    }

    /** The user's consent to the SDK's privacy terms; no SDK runs here that could use it. */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
