/*
 * Supplies a TalentAdapterFindTeam by calling TalentFindTeamModule.provideAdapter on the module
 * kept from construction, and get delegates to the static provideAdapter. A null adapter from the
 * module ends in a NullPointerException instead of being returned.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentFindTeamModule_ProvideAdapterFactory implements Factory<TalentAdapterFindTeam> {
  private final TalentFindTeamModule module;

  public TalentFindTeamModule_ProvideAdapterFactory(TalentFindTeamModule module) {
    this.module = module;
  }

  @Override
  public TalentAdapterFindTeam get() {
    return provideAdapter(module);
  }

  public static TalentFindTeamModule_ProvideAdapterFactory create(TalentFindTeamModule module) {
    return new TalentFindTeamModule_ProvideAdapterFactory(module);
  }

  public static TalentAdapterFindTeam provideAdapter(TalentFindTeamModule module) {
    // No caching here; each call runs the module method.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
