/*
 * Supplies SubAccountAddContract.Model by handing the SubAccountAddModel from its provider to
 * SubAccountAddModule.provideSubAccountAddModel. get resolves the model and then delegates to the
 * static helper, which also accepts a model supplied directly.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract;
import com.zenvevel.news.invoice.mvp.model.SubAccountAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubAccountAddModule_ProvideSubAccountAddModelFactory implements Factory<SubAccountAddContract.Model> {
  private final SubAccountAddModule module;

  private final Provider<SubAccountAddModel> modelProvider;

  public SubAccountAddModule_ProvideSubAccountAddModelFactory(SubAccountAddModule module,
      Provider<SubAccountAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubAccountAddContract.Model get() {
    // A model is taken from the provider on each call, so instance sharing is governed by that
    // provider, not by this factory.
    return provideSubAccountAddModel(module, modelProvider.get());
  }

  public static SubAccountAddModule_ProvideSubAccountAddModelFactory create(
      SubAccountAddModule module, Provider<SubAccountAddModel> modelProvider) {
    // Same effect as the constructor; it stores the two arguments and nothing else.
    return new SubAccountAddModule_ProvideSubAccountAddModelFactory(module, modelProvider);
  }

  public static SubAccountAddContract.Model provideSubAccountAddModel(SubAccountAddModule instance,
      SubAccountAddModel model) {
    // A null result from the module method throws a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideSubAccountAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
