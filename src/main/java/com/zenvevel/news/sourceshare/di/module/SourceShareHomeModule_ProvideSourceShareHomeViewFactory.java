/*
 * Gives Dagger the SourceShareHomeContract.View; get() does nothing but forward the stored module
 * to the static provideSourceShareHomeView.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareHomeModule_ProvideSourceShareHomeViewFactory implements Factory<SourceShareHomeContract.View> {
  private final SourceShareHomeModule module;

  public SourceShareHomeModule_ProvideSourceShareHomeViewFactory(SourceShareHomeModule module) {
    this.module = module;
  }

  @Override
  public SourceShareHomeContract.View get() {
    return provideSourceShareHomeView(module);
  }

  public static SourceShareHomeModule_ProvideSourceShareHomeViewFactory create(
      SourceShareHomeModule module) {
    return new SourceShareHomeModule_ProvideSourceShareHomeViewFactory(module);
  }

  public static SourceShareHomeContract.View provideSourceShareHomeView(
      SourceShareHomeModule instance) {
    // The module call is wrapped in checkNotNull, so a null view ends in NullPointerException with
    // this message rather than a null return; being static, it can be used without a factory
    // instance.
    return Preconditions.checkNotNull(instance.provideSourceShareHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
