/*
 * Supplies UziDetailContract.View by delegating to the stored UziDetailModule. get() is routed
 * through the static provideUziDetailView, so both entry points share the null check.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UziDetailModule_ProvideUziDetailViewFactory implements Factory<UziDetailContract.View> {
  private final UziDetailModule module;

  public UziDetailModule_ProvideUziDetailViewFactory(UziDetailModule module) {
    this.module = module;
  }

  @Override
  public UziDetailContract.View get() {
    return provideUziDetailView(module);
  }

  public static UziDetailModule_ProvideUziDetailViewFactory create(UziDetailModule module) {
    return new UziDetailModule_ProvideUziDetailViewFactory(module);
  }

  public static UziDetailContract.View provideUziDetailView(UziDetailModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so injected
    // views are never null.
    return Preconditions.checkNotNull(instance.provideUziDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
