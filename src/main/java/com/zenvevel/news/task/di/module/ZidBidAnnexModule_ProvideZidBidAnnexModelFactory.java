/*
 * Binds ZidBidAnnexContract.Model for Dagger. get() obtains a ZidBidAnnexModel from the provider,
 * hands it to the module, and returns the module's result once it is checked for null. The module
 * and provider are fixed at construction and shared by all calls.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidBidAnnexContract;
import com.zenvevel.news.task.mvp.model.ZidBidAnnexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidBidAnnexModule_ProvideZidBidAnnexModelFactory
    implements Factory<ZidBidAnnexContract.Model> {
  private final ZidBidAnnexModule module;

  /**
   * Asked on every get(); this factory holds no model of its own.
   */
  private final Provider<ZidBidAnnexModel> modelProvider;

  public ZidBidAnnexModule_ProvideZidBidAnnexModelFactory(
      ZidBidAnnexModule module, Provider<ZidBidAnnexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidBidAnnexContract.Model get() {
    return provideZidBidAnnexModel(module, modelProvider.get());
  }

  public static ZidBidAnnexModule_ProvideZidBidAnnexModelFactory create(
      ZidBidAnnexModule module, Provider<ZidBidAnnexModel> modelProvider) {
    return new ZidBidAnnexModule_ProvideZidBidAnnexModelFactory(module, modelProvider);
  }

  /**
   * Null from the module becomes a NullPointerException with the message below rather than a null
   * injection.
   */
  public static ZidBidAnnexContract.Model provideZidBidAnnexModel(
      ZidBidAnnexModule instance, ZidBidAnnexModel model) {
    return Preconditions.checkNotNull(
        instance.provideZidBidAnnexModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
