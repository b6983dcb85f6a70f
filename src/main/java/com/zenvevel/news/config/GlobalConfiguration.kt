/*
 * Acts as the ConfigModule hook where the framework collects app setup. Only the app-lifecycle
 * hook adds anything.
 */
package com.zenvevel.news.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    /**
     * No options are set, so the builder keeps its defaults.
     */
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // This adds the single app-lifecycle delegate.
        lifecycles.add(AppLifecyclesImpl())
    }

    /**
     * No activity callbacks are registered here.
     */
    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {

    }

    /**
     * No fragment callbacks are registered here, so FragmentWatcher is not added through this
     * method.
     */
    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {

    }
}
