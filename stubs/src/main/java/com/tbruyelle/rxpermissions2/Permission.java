// Stand-in replacement for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here;
// written for this project from the calls its own files make.
package com.tbruyelle.rxpermissions2;

/** One permission's answer; a denial that may be asked again shows the rationale flag. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
