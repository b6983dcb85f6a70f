/*
 * Supplies the ProvinceSelect View as a Dagger Factory by calling
 * ProvinceSelectModule.provideProvinceSelectView on each get() and rejecting a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvinceSelectModule_ProvideProvinceSelectViewFactory implements Factory<ProvinceSelectContract.View> {
  private final ProvinceSelectModule module;

  public ProvinceSelectModule_ProvideProvinceSelectViewFactory(ProvinceSelectModule module) {
    this.module = module;
  }

  @Override
  public ProvinceSelectContract.View get() {
    return provideProvinceSelectView(module);
  }

  /**
   * Equivalent to the public constructor; the given module is kept and used for every later get(),
   * so a null module makes get() throw.
   */
  public static ProvinceSelectModule_ProvideProvinceSelectViewFactory create(
      ProvinceSelectModule module) {
    return new ProvinceSelectModule_ProvideProvinceSelectViewFactory(module);
  }

  public static ProvinceSelectContract.View provideProvinceSelectView(ProvinceSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideProvinceSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
