/*
 * Provides the Zj detail View contract to Dagger by asking the stored module on each get() and
 * rejecting a null answer.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailZjModule_ProvideAchieveDetailZjActivityViewFactory implements Factory<AchieveDetailZjContract.View> {
    private final AchieveDetailZjModule module;

    public AchieveDetailZjModule_ProvideAchieveDetailZjActivityViewFactory(
            AchieveDetailZjModule module) {
        // Not checked here; a null module fails later, at get().
        this.module = module;
    }

    @Override
    public AchieveDetailZjContract.View get() {
        // Shares the static method's null check with callers that skip the factory object.
        return provideAchieveDetailZjActivityView(module);
    }

    public static AchieveDetailZjModule_ProvideAchieveDetailZjActivityViewFactory create(
            AchieveDetailZjModule module) {
        // Same as the constructor.
        return new AchieveDetailZjModule_ProvideAchieveDetailZjActivityViewFactory(module);
    }

    public static AchieveDetailZjContract.View provideAchieveDetailZjActivityView(
            AchieveDetailZjModule instance) {
        // Throws NullPointerException with this message on null.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailZjActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
