/*
 * Adjusts an Activity window's status bar: it reads its height through ImmersionBar, sets a color
 * or a transparent layout, and switches between dark and light icons. For the icons,
 * setLightStatusBar detects the ROM on every call, checking the MIUI version property first, then
 * the Flyme display string, then the API level. It then uses MIUI's setExtraFlags, Meizu's
 * meizuFlags field through reflection, or the platform's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. The ROM
 * checks read system properties by starting a getprop process and parse build strings, so their
 * results are not cached.
 */
package com.zenvevel.common.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import com.gyf.immersionbar.ImmersionBar

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 状态栏工具类   「可设置颜色、设置白色字体与透明效果」→ 注意：需要动态设置的话建议使用：immersionBar 组件
 */
object StatusBarUtil {
    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Activity): Int {
        // 获得状态栏高度
        return ImmersionBar.getStatusBarHeight(context)
    }

    /**
     * 设置状态栏的颜色
     *
     * @param activity 必须的 Activity
     * @param color    要设置的颜色
     */
    fun setWindowStatusBarColor(activity: Activity, color: String) {
        // Color.parseColor throws IllegalArgumentException for input such as "red1"; it is caught
        // here and printed, and the window is left unchanged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                // statusBarColor takes effect only while the window draws the system bar
                // backgrounds, so this flag is added first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor(color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 此api之上设置透明状态栏
     *
     * @param aty 目标对象Activity
     */
    fun setStatusBarTransparent(aty: Activity) {
        val window = aty.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // The translucent flag would make the system draw its own scrim, so it is cleared
            // before the color is set to transparent.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets fixed when the bars change.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Before Lollipop there is no statusBarColor, so the translucent flag is the only
            // option available.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * 设置状态栏字体深浅色
     *
     * @param aty   目标对象Activity
     * @param dark  是否深色字体   true or false
     */
    fun setLightStatusBar(aty: Activity?, dark: Boolean) {
        if (aty == null) {
            return
        }
        // AvailableRomType.NA, and any other value, leaves the window untouched.
        when (lightStatausBarAvailableRomType) {
            AvailableRomType.MIUI -> setMIUILightStatusBar(aty, dark)
            AvailableRomType.FLYME -> setFlymeLightStatusBar(aty, dark)
            AvailableRomType.ANDROID_NATIVE -> setAndroidNativeLightStatusBar(aty, dark)
            AvailableRomType.NA -> {
            }
            else -> {
            }
        }
    }

    /**
     * [Android原生系统]判断是否为Android M及以上
     */
    private val isAndroidMOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * 判断是否高于Flyme 4以上
     */
    private fun isFlymeV4OrAbove(): Boolean {
        // Build.DISPLAY is the build's display string, and this check looks for a "Flyme" token
        // followed by a version number.
        val displayId = Build.DISPLAY
        if (displayId.isNullOrBlank()) return false
        if (displayId.contains("Flyme")) {
            val hunks = displayId.split(" ").toTypedArray()
            for (h in hunks) {
                if (h.matches(Regex("^[4-9]\\.(\\d+\\.)+\\S*"))) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否高于MIUI v6以上
     */
    private fun isMIUIV6OrAbove(): Boolean {
        // The property is read through getprop; null or blank means it is absent, so the device is
        // not treated as MIUI.
        val miuiVersionCodeStr = getSystemProperty("ro.miui.ui.version.code")
        if (miuiVersionCodeStr.isNullOrBlank()) return false
        try {
            val miuiVersionCode = Integer.parseInt(miuiVersionCodeStr)
            // Only a code that parses to 4 or more returns true; a non-numeric value falls into
            // the ignored catch and returns false.
            if (miuiVersionCode >= 4) {
                return true
            }
        } catch (ignored: Exception) {
        }

        return false
    }

    /**
     * 获取系统属性
     */
    private fun getSystemProperty(propName: String): String? {
        val line: String
        var input: BufferedReader? = null
        try {
            // The shell's getprop prints the property value on its first line, and the
            // 1024-character buffer is enough for that one line.
            input = BufferedReader(InputStreamReader(Runtime.getRuntime().exec("getprop $propName").inputStream), 1024)
            line = input.readLine()
            return line
        } catch (ex: IOException) {
            return null
        } finally {
            try {
                // The reader is closed in finally so the process stream is released on both the
                // success path and the IOException path.
                input?.close()
            } catch (ignored: IOException) {
            }

        }
    }

    /**
     * 支持设置浅色状态栏的系统类型
     */
    object AvailableRomType {
        /**
         * These Int constants are the only values lightStatausBarAvailableRomType returns and the
         * values setLightStatusBar switches on.
         */
        const val MIUI = 1
        const val FLYME = 2
        const val ANDROID_NATIVE = 3
        const val NA = 4
    }

    /**
     * This getter runs the checks again each time it is read, and a device that passes the MIUI
     * check is never tested for Flyme or API level.
     */
    private val lightStatausBarAvailableRomType: Int
        get() = if (isMIUIV6OrAbove()) {
            AvailableRomType.MIUI
        } else if (isFlymeV4OrAbove()) {
            AvailableRomType.FLYME
        } else if (isAndroidMOrAbove) {
            AvailableRomType.ANDROID_NATIVE
        } else {
            AvailableRomType.NA
        }

    /**
     * [Android原生系统]设置浅色状态栏
     */
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        // Assigning systemUiVisibility replaces every flag, so the LAYOUT_FULLSCREEN flag set by
        // setStatusBarTransparent is dropped here; order these calls with that in mind.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * 设置状态栏深色浅色切换之Flyme
     */
    private fun setFlymeLightStatusBar(activity: Activity, dark: Boolean) {
        try {
            val window = activity.window
            val lp = window.attributes
            // These are Meizu additions to WindowManager.LayoutParams; on other ROMs the lookup
            // throws NoSuchFieldException, which the empty catch ignores.
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            // The static flag's value is read with a null receiver, and meizuFlags is read from
            // this window's own attributes.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) {
                value or bit
            } else {
                // Clearing uses AND with the inverted bit, so every other Meizu flag keeps its
                // value.
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // The changed flags apply only after the attributes are assigned back to the window.
            window.attributes = lp
        } catch (ignored: Exception) {
        }

    }

    /**
     * 设置状态栏深色浅色切换之MIUI
     */
    private fun setMIUILightStatusBar(activity: Activity, darkmode: Boolean) {
        val clazz = activity.window.javaClass
        try {
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The field is static, so the object passed to getInt is ignored.
            val darkModeFlag = field.getInt(layoutParams)
            val method = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
            // setExtraFlags takes a value and a mask; passing darkModeFlag as the mask changes
            // only that bit, setting it when darkmode is true and clearing it with 0 otherwise.
            method.invoke(activity.window, if (darkmode) darkModeFlag else 0, darkModeFlag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
