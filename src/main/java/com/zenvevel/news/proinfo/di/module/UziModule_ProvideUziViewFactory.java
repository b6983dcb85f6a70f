/*
 * Supplies UziContract.View by returning UziModule.provideUziView after a null check. get() and
 * the static helper run the same path.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.UziContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UziModule_ProvideUziViewFactory implements Factory<UziContract.View> {
  private final UziModule module;

  public UziModule_ProvideUziViewFactory(UziModule module) {
    this.module = module;
  }

  @Override
  public UziContract.View get() {
    return provideUziView(module);
  }

  public static UziModule_ProvideUziViewFactory create(UziModule module) {
    return new UziModule_ProvideUziViewFactory(module);
  }

  public static UziContract.View provideUziView(UziModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUziView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
