/*
 * Through AppLog.e, writes the simple class name of a fragment when the FragmentManager reports it
 * created and again when it is destroyed; no other events are overridden.
 */
package com.zenvevel.common.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.util.AppLog

/**
 * Logs the fragments' creation and destruction.
 */
class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
        AppLog.e("onFragmentCreated: ${f.javaClass.simpleName}")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        AppLog.e("onFragmentDestroyed: ${f.javaClass.simpleName}")
    }
}
