/*
 * Provides the achievement detail View contract to Dagger from the stored module, checking for
 * null on each get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailModule_ProvideAchieveDetailViewFactory implements Factory<AchieveDetailContract.View> {
    private final AchieveDetailModule module;

    public AchieveDetailModule_ProvideAchieveDetailViewFactory(
            AchieveDetailModule module) {
        this.module = module;
    }

    @Override
    public AchieveDetailContract.View get() {
        // Delegates to the static method so both paths share one null check.
        return provideAchieveDetailView(module);
    }

    public static AchieveDetailModule_ProvideAchieveDetailViewFactory create(
            AchieveDetailModule module) {
        // Equivalent to the public constructor.
        return new AchieveDetailModule_ProvideAchieveDetailViewFactory(module);
    }

    public static AchieveDetailContract.View provideAchieveDetailView(
            AchieveDetailModule instance) {
        // Throws NullPointerException if the module hands back null.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
