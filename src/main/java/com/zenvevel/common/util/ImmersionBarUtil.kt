/*
 * Sets the look of the system bars through one-call helpers over the ImmersionBar builder. Each
 * method opens a builder for the given Activity, Fragment or DialogFragment, chains its options
 * and ends with init(), which applies them, and no state is kept between calls. The fixed methods
 * choose dark or light status bar text, while the auto methods draw content under the bars and let
 * the library pick icon shades from the colors passed in.
 */
package com.zenvevel.common.util

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

object ImmersionBarUtil {


    //设置状态栏字体为深色
    fun setStatusBarDarkFont(aty: Activity) {
        ImmersionBar.with(aty)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    //设置状态栏字体为浅色
    fun setStatusBarLightFont(aty: Activity) {
        // Only the status bar text turns light; navigation bar icons stay dark here, as in every
        // fixed-shade method.
        ImmersionBar.with(aty)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * This is the Fragment counterpart of the dark-font Activity method; no light-font overload
     * exists for fragments or dialog fragments.
     */
    fun setStatusBarDarkFont(frag: Fragment) {
        ImmersionBar.with(frag)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * Kotlin binds this call to the most specific ImmersionBar.with overload for the parameter
     * type, so a DialogFragment does not reach the Fragment one.
     */
    fun setStatusBarDarkFont(dialogFrag: DialogFragment) {
        ImmersionBar.with(dialogFrag)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    //沉浸式，状态栏色值会变
    fun setAutoStatusBarDarkMode(aty: Activity, statusBarColorId: Int) {
        ImmersionBar.with(aty)
                .fitsSystemWindows(false)              //使用该属性,必须指定状态栏颜色
                .statusBarColor(statusBarColorId)
                .autoStatusBarDarkModeEnable(true)      //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色
                .init()                                 //必须调用方可沉浸式
    }

    fun setAutoStatusBarDarkMode(frag: Fragment, statusBarColorId: Int) {
        ImmersionBar.with(frag)
                .fitsSystemWindows(false)              //使用该属性,必须指定状态栏颜色
                .statusBarColor(statusBarColorId)
                .autoStatusBarDarkModeEnable(true)      //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色
                .init()                                 //必须调用方可沉浸式
    }

    //沉浸式，状态栏内容色值会变
    fun setAutoNavigationBarDarkMode(aty: Activity, navigationBarColorId: Int) {
        // Only the navigation bar color is set, so status bar text is left as this call finds it.
        ImmersionBar.with(aty)
                .fitsSystemWindows(false)                      //使用该属性,必须指定状态栏颜色
                .navigationBarColor(navigationBarColorId)
                .autoNavigationBarDarkModeEnable(true)          //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色
                .init()                                         //必须调用方可沉浸式
    }

    //自动变色
    fun setAutoDarkMode(aty: Activity, statusBarColorId: Int, navigationBarColorId: Int) {
        // Both automatic modes share one builder, so a single init() styles both bars.
        ImmersionBar.with(aty)
                .fitsSystemWindows(false)                      //使用该属性,必须指定状态栏颜色
                .statusBarColor(statusBarColorId)
                .navigationBarColor(navigationBarColorId)
                .autoDarkModeEnable(true)                  //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .init()                                             //必须调用方可沉浸式
    }

}
