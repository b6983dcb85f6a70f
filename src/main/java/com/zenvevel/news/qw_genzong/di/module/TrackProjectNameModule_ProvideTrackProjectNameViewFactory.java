package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps TrackProjectNameModule's view method as a Factory: get() calls the stored module every
 * time and returns its view. The module is the only input, and nothing is cached between calls.
 */
public final class TrackProjectNameModule_ProvideTrackProjectNameViewFactory implements Factory<TrackProjectNameContract.View> {
  private final TrackProjectNameModule module;

  public TrackProjectNameModule_ProvideTrackProjectNameViewFactory(TrackProjectNameModule module) {
    this.module = module;
  }

  @Override
  public TrackProjectNameContract.View get() {
    return provideTrackProjectNameView(module);
  }

  public static TrackProjectNameModule_ProvideTrackProjectNameViewFactory create(
      TrackProjectNameModule module) {
    return new TrackProjectNameModule_ProvideTrackProjectNameViewFactory(module);
  }

  public static TrackProjectNameContract.View provideTrackProjectNameView(
      TrackProjectNameModule module) {
    // A null view from the module fails here with a NullPointerException carrying this message
    // rather than being returned.
    return Preconditions.checkNotNull(module.provideTrackProjectNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
