/*
 * Provides the app introduction screen's View contract to Dagger, fetched from the stored module
 * on every get() and checked for null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AppIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppIntroductionModule_ProvideAppIntroductionViewFactory implements Factory<AppIntroductionContract.View> {
    private final AppIntroductionModule module;

    public AppIntroductionModule_ProvideAppIntroductionViewFactory(
            AppIntroductionModule module) {
        // Stored unchecked; a null module fails at the first get().
        this.module = module;
    }

    @Override
    public AppIntroductionContract.View get() {
        return provideAppIntroductionView(module);
    }

    public static AppIntroductionModule_ProvideAppIntroductionViewFactory create(
            AppIntroductionModule module) {
        // Equivalent to the constructor.
        return new AppIntroductionModule_ProvideAppIntroductionViewFactory(module);
    }

    public static AppIntroductionContract.View provideAppIntroductionView(
            AppIntroductionModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideAppIntroductionView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
