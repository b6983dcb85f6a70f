/*
 * Supplies an AdapterAuthor1 from a MyFocusModule through Dagger's Factory interface; get() routes
 * to the static provideAdapterAuthor1, which calls the module on every request and rejects null.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFocusModule_ProvideAdapterAuthor1Factory implements Factory<AdapterAuthor1> {
  private final MyFocusModule module;

  public MyFocusModule_ProvideAdapterAuthor1Factory(MyFocusModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor1 get() {
    return provideAdapterAuthor1(module);
  }

  public static MyFocusModule_ProvideAdapterAuthor1Factory create(MyFocusModule module) {
    return new MyFocusModule_ProvideAdapterAuthor1Factory(module);
  }

  public static AdapterAuthor1 provideAdapterAuthor1(MyFocusModule instance) {
    // The non-null check turns a null adapter into a NullPointerException here, not later where
    // the adapter is used.
    return Preconditions.checkNotNull(instance.provideAdapterAuthor1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
