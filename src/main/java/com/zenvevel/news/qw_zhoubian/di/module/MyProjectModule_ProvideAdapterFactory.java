/*
 * Provides AdapterMyProject for injection, asking MyProjectModule.provideAdapter for the adapter
 * each time get() runs. The factory stores only the module.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterMyProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProjectModule_ProvideAdapterFactory implements Factory<AdapterMyProject> {
  private final MyProjectModule module;

  public MyProjectModule_ProvideAdapterFactory(MyProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterMyProject get() {
    return provideAdapter(module);
  }

  public static MyProjectModule_ProvideAdapterFactory create(MyProjectModule module) {
    return new MyProjectModule_ProvideAdapterFactory(module);
  }

  public static AdapterMyProject provideAdapter(MyProjectModule module) {
    // A null adapter from the module causes a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
