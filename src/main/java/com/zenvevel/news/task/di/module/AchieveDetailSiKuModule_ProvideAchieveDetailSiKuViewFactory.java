/*
 * Provides the SiKu detail View contract to Dagger, taking it from the stored module each time
 * get() is called and failing fast on null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailSiKuModule_ProvideAchieveDetailSiKuViewFactory implements Factory<AchieveDetailSiKuContract.View> {
    /**
     * The only state; every get() reads it.
     */
    private final AchieveDetailSiKuModule module;

    public AchieveDetailSiKuModule_ProvideAchieveDetailSiKuViewFactory(
            AchieveDetailSiKuModule module) {
        this.module = module;
    }

    @Override
    public AchieveDetailSiKuContract.View get() {
        return provideAchieveDetailSiKuView(module);
    }

    public static AchieveDetailSiKuModule_ProvideAchieveDetailSiKuViewFactory create(
            AchieveDetailSiKuModule module) {
        // Equivalent to the constructor; offers a static way to build the factory.
        return new AchieveDetailSiKuModule_ProvideAchieveDetailSiKuViewFactory(module);
    }

    public static AchieveDetailSiKuContract.View provideAchieveDetailSiKuView(
            AchieveDetailSiKuModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideAchieveDetailSiKuView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
