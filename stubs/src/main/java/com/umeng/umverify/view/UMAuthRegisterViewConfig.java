// Stand-in for the UMeng one-key login SDK (com.umeng.umverify), which is not served here; written
// for this project from the calls its own files make. The carrier sign-in service is not rebuilt:
// one-key login always reports that it is unavailable, and no token is ever granted.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

/** A custom view for the authorization page, which is never shown in this build. */
public class UMAuthRegisterViewConfig {
    private UMAuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig();
        }
    }
}
