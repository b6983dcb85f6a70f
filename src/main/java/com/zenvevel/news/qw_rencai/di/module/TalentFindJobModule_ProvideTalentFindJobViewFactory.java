/*
 * Supplies TalentFindJobContract.View through TalentFindJobModule.provideTalentFindJobView, using
 * only the module given at construction. Each get calls the module again and throws a
 * NullPointerException if it returns null. Consumers of this binding therefore never receive null.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindJobContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentFindJobModule_ProvideTalentFindJobViewFactory implements Factory<TalentFindJobContract.View> {
  private final TalentFindJobModule module;

  public TalentFindJobModule_ProvideTalentFindJobViewFactory(TalentFindJobModule module) {
    this.module = module;
  }

  @Override
  public TalentFindJobContract.View get() {
    return provideTalentFindJobView(module);
  }

  public static TalentFindJobModule_ProvideTalentFindJobViewFactory create(
      TalentFindJobModule module) {
    return new TalentFindJobModule_ProvideTalentFindJobViewFactory(module);
  }

  public static TalentFindJobContract.View provideTalentFindJobView(TalentFindJobModule module) {
    // Static, so code that holds a module can obtain the checked view without building a factory.
    return Preconditions.checkNotNull(module.provideTalentFindJobView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
