/*
 * Looks up the device IMEI via TelephonyManager, first with getDeviceId and then with a reflective
 * per-slot getImei call. Every failure is logged and turned into null, so callers must accept a
 * null result.
 */
package com.zenvevel.common.util.uniquelyId;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Method;

public class ImeiUtil {
    private static final String tag = "ImeiUtil获取IMEI";

    /**
     * Falls back to slot 0 only when the first step yields null.
     */
    public static String getImei(Context context) {
        String imei = ImeiUtil.getIMEI2(context);
        if (imei == null) {
            imei = ImeiUtil.getIMEI(context, 0);
        }
        return imei;
    }

    public static String getIMEI(Context context, int slotId) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            // Because the call goes through reflection, any lookup, invocation or cast failure
            // ends in the catch and leaves null.
            Method getimei = tm.getClass().getMethod("getImei", Integer.TYPE);
            imei = (String) getimei.invoke(tm, slotId);
        } catch (Exception e) {
            LogUtils.dTag(tag, e.getMessage());
        }
        return imei;
    }

    private static String getIMEI2(Context context) {
        String imei = null;
        // From Q onward this step returns null at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null)
                    imei = telephonyManager.getDeviceId();
            } catch (Exception e) {
                LogUtils.dTag(tag, e.getMessage());
            }
        }
        return imei;
    }
}
