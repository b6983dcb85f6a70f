// Stand-in for the UMeng one-key login SDK (com.umeng.umverify), which is not served here; written
// for this project from the calls its own files make. The carrier sign-in service is not rebuilt:
// one-key login always reports that it is unavailable, and no token is ever granted.
package com.umeng.umverify.model;

import com.google.gson.Gson;

/** A result code and, on success, the login token. */
public class UMTokenRet {
    private String code;
    private String token;

    /** Null for a null or empty JSON string. */
    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
