/*
 * Hands the Jx detail View contract to Dagger, taking it from the module on each get() and
 * throwing if the module returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailJxContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailJxModule_ProvideAchieveDetailJxViewFactory implements Factory<AchieveDetailJxContract.View> {
    private final AchieveDetailJxModule module;

    public AchieveDetailJxModule_ProvideAchieveDetailJxViewFactory(AchieveDetailJxModule module) {
        this.module = module;
    }

    @Override
    public AchieveDetailJxContract.View get() {
        return provideAchieveDetailJxView(module);
    }

    /**
     * Same as calling the constructor; gives callers a static entry point for building the
     * factory.
     */
    public static AchieveDetailJxModule_ProvideAchieveDetailJxViewFactory create(
            AchieveDetailJxModule module) {
        return new AchieveDetailJxModule_ProvideAchieveDetailJxViewFactory(module);
    }

    public static AchieveDetailJxContract.View provideAchieveDetailJxView(
            AchieveDetailJxModule instance) {
        // The null check throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailJxView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
