package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps TrackProjectAreaModule's view method as a Factory: get() calls the stored module each time
 * and returns the view it gives, with no other inputs or state.
 */
public final class TrackProjectAreaModule_ProvideTrackProjectAreaViewFactory implements Factory<TrackProjectAreaContract.View> {
  private final TrackProjectAreaModule module;

  public TrackProjectAreaModule_ProvideTrackProjectAreaViewFactory(TrackProjectAreaModule module) {
    this.module = module;
  }

  @Override
  public TrackProjectAreaContract.View get() {
    return provideTrackProjectAreaView(module);
  }

  public static TrackProjectAreaModule_ProvideTrackProjectAreaViewFactory create(
      TrackProjectAreaModule module) {
    return new TrackProjectAreaModule_ProvideTrackProjectAreaViewFactory(module);
  }

  public static TrackProjectAreaContract.View provideTrackProjectAreaView(
      TrackProjectAreaModule module) {
    // The module's return value is checked here, and a null view becomes a NullPointerException
    // with this message instead of being handed to the caller.
    return Preconditions.checkNotNull(module.provideTrackProjectAreaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
