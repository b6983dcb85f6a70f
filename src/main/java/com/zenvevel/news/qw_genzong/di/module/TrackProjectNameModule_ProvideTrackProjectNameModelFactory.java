/*
 * Adapts TrackProjectNameModule's model method to a Factory: get() draws a TrackProjectNameModel
 * from modelProvider, passes it to module.provideTrackProjectNameModel and returns the result as
 * the contract's Model. The static method performs the same call and check for a caller that
 * supplies the model directly.
 */
package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract;
import com.zenvevel.news.qw_genzong.mvp.model.TrackProjectNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackProjectNameModule_ProvideTrackProjectNameModelFactory implements Factory<TrackProjectNameContract.Model> {
  private final TrackProjectNameModule module;

  private final Provider<TrackProjectNameModel> modelProvider;

  public TrackProjectNameModule_ProvideTrackProjectNameModelFactory(
      TrackProjectNameModule module, Provider<TrackProjectNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrackProjectNameContract.Model get() {
    // The provider and the module are called again on every get(); no value is kept between calls.
    return provideTrackProjectNameModel(module, modelProvider.get());
  }

  public static TrackProjectNameModule_ProvideTrackProjectNameModelFactory create(
      TrackProjectNameModule module, Provider<TrackProjectNameModel> modelProvider) {
    return new TrackProjectNameModule_ProvideTrackProjectNameModelFactory(module, modelProvider);
  }

  public static TrackProjectNameContract.Model provideTrackProjectNameModel(
      TrackProjectNameModule module, TrackProjectNameModel model) {
    // checkNotNull rejects a null from the module with a NullPointerException and this message, so
    // neither path returns null.
    return Preconditions.checkNotNull(module.provideTrackProjectNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
