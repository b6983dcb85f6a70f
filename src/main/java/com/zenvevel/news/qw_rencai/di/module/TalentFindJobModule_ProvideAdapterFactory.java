/*
 * Provides a TalentAdapterFindJob by calling TalentFindJobModule.provideAdapter on the stored
 * module. Both get and the static provideAdapter end in the same null check. A module that returns
 * null therefore causes a NullPointerException instead of a null adapter.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentFindJobModule_ProvideAdapterFactory implements Factory<TalentAdapterFindJob> {
  private final TalentFindJobModule module;

  public TalentFindJobModule_ProvideAdapterFactory(TalentFindJobModule module) {
    this.module = module;
  }

  @Override
  public TalentAdapterFindJob get() {
    return provideAdapter(module);
  }

  public static TalentFindJobModule_ProvideAdapterFactory create(TalentFindJobModule module) {
    return new TalentFindJobModule_ProvideAdapterFactory(module);
  }

  public static TalentAdapterFindJob provideAdapter(TalentFindJobModule module) {
    // The module is asked afresh on each call.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
