/*
 * Supplies ProInfoContract.View by calling ProInfoModule.provideProInfoView each time one is
 * needed.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProInfoModule_ProvideProInfoViewFactory implements Factory<ProInfoContract.View> {
  private final ProInfoModule module;

  public ProInfoModule_ProvideProInfoViewFactory(ProInfoModule module) {
    this.module = module;
  }

  @Override
  public ProInfoContract.View get() {
    // No view is cached here, so every request reaches the module.
    return provideProInfoView(module);
  }

  public static ProInfoModule_ProvideProInfoViewFactory create(ProInfoModule module) {
    return new ProInfoModule_ProvideProInfoViewFactory(module);
  }

  public static ProInfoContract.View provideProInfoView(ProInfoModule instance) {
    // A null view is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNull(instance.provideProInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
