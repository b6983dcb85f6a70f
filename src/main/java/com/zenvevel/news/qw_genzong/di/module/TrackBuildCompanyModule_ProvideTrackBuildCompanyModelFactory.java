/*
 * Adapts TrackBuildCompanyModule's model method to a Factory: get() takes a TrackBuildCompanyModel
 * from modelProvider, passes it to the module and returns the result typed as the contract's
 * Model. The static helper lets a caller skip the provider and pass a model directly; both paths
 * share the same null check.
 */
package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract;
import com.zenvevel.news.qw_genzong.mvp.model.TrackBuildCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackBuildCompanyModule_ProvideTrackBuildCompanyModelFactory implements Factory<TrackBuildCompanyContract.Model> {
  private final TrackBuildCompanyModule module;

  private final Provider<TrackBuildCompanyModel> modelProvider;

  public TrackBuildCompanyModule_ProvideTrackBuildCompanyModelFactory(
      TrackBuildCompanyModule module, Provider<TrackBuildCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrackBuildCompanyContract.Model get() {
    // The provider is asked again on every get(); this factory keeps no result between calls.
    return provideTrackBuildCompanyModel(module, modelProvider.get());
  }

  public static TrackBuildCompanyModule_ProvideTrackBuildCompanyModelFactory create(
      TrackBuildCompanyModule module, Provider<TrackBuildCompanyModel> modelProvider) {
    return new TrackBuildCompanyModule_ProvideTrackBuildCompanyModelFactory(module, modelProvider);
  }

  public static TrackBuildCompanyContract.Model provideTrackBuildCompanyModel(
      TrackBuildCompanyModule module, TrackBuildCompanyModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(module.provideTrackBuildCompanyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
