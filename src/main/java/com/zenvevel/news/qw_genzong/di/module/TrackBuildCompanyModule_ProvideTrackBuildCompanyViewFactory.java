package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps TrackBuildCompanyModule's view method as a Factory: get() asks the module for the view on
 * every call with no other inputs, and the stored module is the only state.
 */
public final class TrackBuildCompanyModule_ProvideTrackBuildCompanyViewFactory implements Factory<TrackBuildCompanyContract.View> {
  private final TrackBuildCompanyModule module;

  public TrackBuildCompanyModule_ProvideTrackBuildCompanyViewFactory(
      TrackBuildCompanyModule module) {
    this.module = module;
  }

  @Override
  public TrackBuildCompanyContract.View get() {
    return provideTrackBuildCompanyView(module);
  }

  public static TrackBuildCompanyModule_ProvideTrackBuildCompanyViewFactory create(
      TrackBuildCompanyModule module) {
    return new TrackBuildCompanyModule_ProvideTrackBuildCompanyViewFactory(module);
  }

  public static TrackBuildCompanyContract.View provideTrackBuildCompanyView(
      TrackBuildCompanyModule module) {
    // The module's result passes through checkNotNull, so a null view fails here with a
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideTrackBuildCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
