/*
 * Supplies the JS-activity detail screen's View contract to Dagger by asking the stored module for
 * it on each get() and failing on null. It needs no other dependency, so create takes only the
 * module.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailJSActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityViewFactory implements Factory<AchieveDetailJSActivityContract.View> {
    private final AchieveDetailJSActivityModule module;

    public AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityViewFactory(
            AchieveDetailJSActivityModule module) {
        // Stored without a check; a null module surfaces only later, as a NullPointerException on
        // the first get().
        this.module = module;
    }

    @Override
    public AchieveDetailJSActivityContract.View get() {
        return provideAchieveDetailJSActivityView(module);
    }

    public static AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityViewFactory create(
            AchieveDetailJSActivityModule module) {
        return new AchieveDetailJSActivityModule_ProvideAchieveDetailJSActivityViewFactory(module);
    }

    public static AchieveDetailJSActivityContract.View provideAchieveDetailJSActivityView(
            AchieveDetailJSActivityModule instance) {
        // A null view from the module throws NullPointerException here.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailJSActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
