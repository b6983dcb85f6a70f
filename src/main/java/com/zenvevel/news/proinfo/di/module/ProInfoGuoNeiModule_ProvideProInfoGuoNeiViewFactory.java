/*
 * Supplies ProInfoGuoNeiContract.View by calling ProInfoGuoNeiModule.provideProInfoGuoNeiView each
 * time it is requested.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProInfoGuoNeiModule_ProvideProInfoGuoNeiViewFactory implements Factory<ProInfoGuoNeiContract.View> {
  private final ProInfoGuoNeiModule module;

  public ProInfoGuoNeiModule_ProvideProInfoGuoNeiViewFactory(ProInfoGuoNeiModule module) {
    this.module = module;
  }

  @Override
  public ProInfoGuoNeiContract.View get() {
    // Shares the null check in the static method, so callers that skip the factory object get the
    // same guarantee.
    return provideProInfoGuoNeiView(module);
  }

  public static ProInfoGuoNeiModule_ProvideProInfoGuoNeiViewFactory create(
      ProInfoGuoNeiModule module) {
    return new ProInfoGuoNeiModule_ProvideProInfoGuoNeiViewFactory(module);
  }

  public static ProInfoGuoNeiContract.View provideProInfoGuoNeiView(ProInfoGuoNeiModule instance) {
    // Throws NullPointerException when the module returns no view, so a missing view is reported
    // at the point of supply rather than when it is first used.
    return Preconditions.checkNotNull(instance.provideProInfoGuoNeiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
