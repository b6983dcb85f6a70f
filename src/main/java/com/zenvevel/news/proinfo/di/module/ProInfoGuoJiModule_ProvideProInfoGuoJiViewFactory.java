/*
 * Supplies ProInfoGuoJiContract.View by calling ProInfoGuoJiModule.provideProInfoGuoJiView, with
 * no dependencies beyond the module.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProInfoGuoJiModule_ProvideProInfoGuoJiViewFactory implements Factory<ProInfoGuoJiContract.View> {
  private final ProInfoGuoJiModule module;

  public ProInfoGuoJiModule_ProvideProInfoGuoJiViewFactory(ProInfoGuoJiModule module) {
    this.module = module;
  }

  @Override
  public ProInfoGuoJiContract.View get() {
    // Each call goes back to the module; this factory stores no view.
    return provideProInfoGuoJiView(module);
  }

  public static ProInfoGuoJiModule_ProvideProInfoGuoJiViewFactory create(ProInfoGuoJiModule module) {
    return new ProInfoGuoJiModule_ProvideProInfoGuoJiViewFactory(module);
  }

  public static ProInfoGuoJiContract.View provideProInfoGuoJiView(ProInfoGuoJiModule instance) {
    // A null view from the module fails here with NullPointerException and the fixed message, so
    // the error names the @Provides contract instead of showing up later as a null dereference.
    return Preconditions.checkNotNull(instance.provideProInfoGuoJiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
