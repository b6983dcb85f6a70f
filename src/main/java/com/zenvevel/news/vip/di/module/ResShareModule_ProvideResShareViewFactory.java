/*
 * Supplies the ResShare contract's View. get forwards to the module's provideResShareView on every
 * call and holds no result between calls, so the module decides which view comes back.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.ResShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResShareModule_ProvideResShareViewFactory implements Factory<ResShareContract.View> {
  private final ResShareModule module;

  public ResShareModule_ProvideResShareViewFactory(ResShareModule module) {
    this.module = module;
  }

  @Override
  public ResShareContract.View get() {
    return provideResShareView(module);
  }

  public static ResShareModule_ProvideResShareViewFactory create(ResShareModule module) {
    return new ResShareModule_ProvideResShareViewFactory(module);
  }

  public static ResShareContract.View provideResShareView(ResShareModule instance) {
    // Throws NullPointerException carrying this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideResShareView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
