/*
 * Lets leak detection watch each destroyed fragment. It takes the RefWatcher from the app
 * component's extras.
 */
package com.zenvevel.news.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentWatcher internal constructor() : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A detached fragment has no activity to reach the app component through.
        if (f.activity == null) {
            return
        }
        // If no RefWatcher was stored under this keep key, the fragment is not watched.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity)
            .extras().get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
        refWatcher?.watch(f)
    }

}
