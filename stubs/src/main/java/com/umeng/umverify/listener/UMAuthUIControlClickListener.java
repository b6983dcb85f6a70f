// Stand-in for the UMeng one-key login SDK (com.umeng.umverify), which is not served here; written
// for this project from the calls its own files make. The carrier sign-in service is not rebuilt:
// one-key login always reports that it is unavailable, and no token is ever granted.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
