/*
 * Supplies the ResShareAdd contract's View. get calls the module's provideResShareAddView each
 * time, and the module from the constructor is its only input, so whether views are shared depends
 * on that module.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.ResShareAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResShareAddModule_ProvideResShareAddViewFactory implements Factory<ResShareAddContract.View> {
  private final ResShareAddModule module;

  public ResShareAddModule_ProvideResShareAddViewFactory(ResShareAddModule module) {
    this.module = module;
  }

  @Override
  public ResShareAddContract.View get() {
    return provideResShareAddView(module);
  }

  public static ResShareAddModule_ProvideResShareAddViewFactory create(ResShareAddModule module) {
    return new ResShareAddModule_ProvideResShareAddViewFactory(module);
  }

  public static ResShareAddContract.View provideResShareAddView(ResShareAddModule instance) {
    // A null view from the module ends here in NullPointerException.
    return Preconditions.checkNotNull(instance.provideResShareAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
