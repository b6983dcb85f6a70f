/*
 * Finds a MAC address by trying three sources in turn: the Wi-Fi connection info, the interface
 * that owns the first non-loopback IPv4 address, and the interface named wlan0. Each source yields
 * a colon-separated hex string or null. Errors are logged under the shared tag and swallowed, so
 * the result is null when every source fails.
 */
package com.zenvevel.common.util.uniquelyId;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.LogUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class MacUtil {
    private static final String tag = "MacUtil获取mac地址";

    /**
     * A later source is tried only when all earlier ones returned null.
     */
    public static String getMacAddress(Context context) {
        String macAddress = MacUtil.tryGetWifiMac(context);
        if (macAddress == null) {
            macAddress = MacUtil.getLocalMacAddressFromIp();
        }
        if (macAddress == null) {
            macAddress = MacUtil.getNewMac();
        }
        return macAddress;
    }

    /**
     * 读取wlan0网卡的mac地址。
     *
     * @return mac地址
     */
    private static String getNewMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 without a hardware address ends the whole search with null.
                if (macBytes == null) {
                    return null;
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, e.g. 0x0A gives
                    // "0A:", and the last colon is dropped below.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            LogUtils.dTag(tag, e.getMessage());
        }
        return null;
    }

    private static String tryGetWifiMac(Context context) {
        WifiManager wifi = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wifi.getConnectionInfo();
        if (wi == null || wi.getMacAddress() == null) {
            return null;
        }

        String mac = wi.getMacAddress().trim();
        // This fixed value is treated as no real address, so null sends the caller to the next
        // source.
        if ("02:00:00:00:00:00".equals(mac)) {
            return null;
        } else {
            return wi.getMacAddress().trim();
        }
    }

    /**
     * 根据ip地址获取mac地址。
     *
     * @return mac地址
     */
    private static String getLocalMacAddressFromIp() {
        String mac_s = null;
        try {
            byte[] mac;
            // A null address, no matching interface or no hardware address all raise an exception
            // here or in byte2hex, which the catch turns into null.
            NetworkInterface ne = NetworkInterface.getByInetAddress(
                    MacUtil.getLocalInetAddress());
            mac = ne.getHardwareAddress();
            mac_s = byte2hex(mac);
        } catch (Exception e) {
            LogUtils.dTag(tag, e.getMessage());
        }
        return mac_s;
    }

    private static String byte2hex(byte[] b) {
        StringBuffer hs = new StringBuffer();
        for (int n = 0; n < b.length; ++n) {
            if (n != 0) {
                hs.append(':');
            }
            String stmp;
            // The 0xFF mask stops sign extension, so byte -1 gives "ff". One-digit results get a
            // leading zero, e.g. 10 becomes "0a", and the string is uppercased at the end.
            stmp = (Integer.toHexString(b[n] & 0xFF));

            if (stmp.length() == 1) {
                hs.append('0' + stmp);
            } else {
                hs.append(stmp);
            }
        }
        return hs.toString().toUpperCase();
    }

    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface =
                    NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();//得到下一个元素
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    // Takes the first non-loopback address whose text has no colon, which rules
                    // out IPv6. Rejected candidates reset ip to null, so an interface with no
                    // match leaves it null and the outer loop moves on.
                    if (!ip.isLoopbackAddress() && !ip.getHostAddress().contains(":"))
                        break;
                    else
                        ip = null;
                }
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            LogUtils.dTag(tag, e.getMessage());
        }
        return ip;
    }

}
