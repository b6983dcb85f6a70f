/*
 * Supplies an AdapterAuthor1 for Dagger by calling provideAdapterAuthor1 on the stored
 * AttentionOfTaModule. This factory takes no other input.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionOfTaModule_ProvideAdapterAuthor1Factory implements Factory<AdapterAuthor1> {
  private final AttentionOfTaModule module;

  public AttentionOfTaModule_ProvideAdapterAuthor1Factory(AttentionOfTaModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor1 get() {
    return provideAdapterAuthor1(module);
  }

  public static AttentionOfTaModule_ProvideAdapterAuthor1Factory create(AttentionOfTaModule module) {
    return new AttentionOfTaModule_ProvideAdapterAuthor1Factory(module);
  }

  public static AdapterAuthor1 provideAdapterAuthor1(AttentionOfTaModule instance) {
    // A null adapter from the module throws a NullPointerException here with this message, so a
    // null is never injected.
    return Preconditions.checkNotNull(instance.provideAdapterAuthor1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
