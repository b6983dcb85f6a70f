/*
 * Supplies the SL-activity detail screen's View contract to Dagger by asking the module on every
 * get(), with null rejected.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityViewFactory implements Factory<AchieveDetailSLActivityContract.View> {
    private final AchieveDetailSLActivityModule module;

    public AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityViewFactory(
            AchieveDetailSLActivityModule module) {
        // Kept as given; a null module would fail at the first get() with NullPointerException.
        this.module = module;
    }

    @Override
    public AchieveDetailSLActivityContract.View get() {
        // Routes through the static method so the null check lives in one place.
        return provideAchieveDetailSLActivityView(module);
    }

    public static AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityViewFactory create(
            AchieveDetailSLActivityModule module) {
        return new AchieveDetailSLActivityModule_ProvideAchieveDetailSLActivityViewFactory(module);
    }

    public static AchieveDetailSLActivityContract.View provideAchieveDetailSLActivityView(
            AchieveDetailSLActivityModule instance) {
        // Throws NullPointerException with this message on a null view.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailSLActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
