/*
 * Adapts TrackProjectAreaModule's model method to a Factory: get() draws a TrackProjectAreaModel
 * from modelProvider, hands it to module.provideTrackProjectAreaModel and returns the result as
 * the contract's Model. The static variant does the same for a caller that already has a model
 * instance.
 */
package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract;
import com.zenvevel.news.qw_genzong.mvp.model.TrackProjectAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackProjectAreaModule_ProvideTrackProjectAreaModelFactory implements Factory<TrackProjectAreaContract.Model> {
  private final TrackProjectAreaModule module;

  private final Provider<TrackProjectAreaModel> modelProvider;

  public TrackProjectAreaModule_ProvideTrackProjectAreaModelFactory(
      TrackProjectAreaModule module, Provider<TrackProjectAreaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrackProjectAreaContract.Model get() {
    // Each call draws a new value from the provider and calls the module again; nothing is cached
    // here.
    return provideTrackProjectAreaModel(module, modelProvider.get());
  }

  public static TrackProjectAreaModule_ProvideTrackProjectAreaModelFactory create(
      TrackProjectAreaModule module, Provider<TrackProjectAreaModel> modelProvider) {
    return new TrackProjectAreaModule_ProvideTrackProjectAreaModelFactory(module, modelProvider);
  }

  public static TrackProjectAreaContract.Model provideTrackProjectAreaModel(
      TrackProjectAreaModule module, TrackProjectAreaModel model) {
    // checkNotNull makes a null result from the module fail at once with a NullPointerException
    // and this message.
    return Preconditions.checkNotNull(module.provideTrackProjectAreaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
