/*
 * Provides the AdapterMyCompany instance for injection, taking it from
 * MyCompanyModule.provideAdapter each time get() runs. The factory itself keeps nothing between
 * calls.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterMyCompany;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCompanyModule_ProvideAdapterFactory implements Factory<AdapterMyCompany> {
  private final MyCompanyModule module;

  public MyCompanyModule_ProvideAdapterFactory(MyCompanyModule module) {
    this.module = module;
  }

  @Override
  public AdapterMyCompany get() {
    return provideAdapter(module);
  }

  public static MyCompanyModule_ProvideAdapterFactory create(MyCompanyModule module) {
    return new MyCompanyModule_ProvideAdapterFactory(module);
  }

  public static AdapterMyCompany provideAdapter(MyCompanyModule module) {
    // A module that returns null here causes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
