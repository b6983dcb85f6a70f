/*
 * Provides the achievements screen's View contract to Dagger, taken from the stored module on each
 * get() with null rejected.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchievementsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchievementsModule_ProvideAchievementsViewFactory implements Factory<AchievementsContract.View> {
    private final AchievementsModule module;

    public AchievementsModule_ProvideAchievementsViewFactory(AchievementsModule module) {
        // Unchecked; a null module fails at get().
        this.module = module;
    }

    @Override
    public AchievementsContract.View get() {
        // Delegates to the static method so both entry points share the null check.
        return provideAchievementsView(module);
    }

    public static AchievementsModule_ProvideAchievementsViewFactory create(
            AchievementsModule module) {
        return new AchievementsModule_ProvideAchievementsViewFactory(module);
    }

    public static AchievementsContract.View provideAchievementsView(
            AchievementsModule instance) {
        // A null view throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideAchievementsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
