/*
 * Supplies SubAccountListContract.Model by passing the SubAccountListModel from its provider into
 * SubAccountListModule.provideSubAccountListModel. get and the static helper share this path, and
 * the factory keeps only the module and provider it received.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract;
import com.zenvevel.news.invoice.mvp.model.SubAccountListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubAccountListModule_ProvideSubAccountListModelFactory implements Factory<SubAccountListContract.Model> {
  private final SubAccountListModule module;

  private final Provider<SubAccountListModel> modelProvider;

  public SubAccountListModule_ProvideSubAccountListModelFactory(SubAccountListModule module,
      Provider<SubAccountListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubAccountListContract.Model get() {
    // The provider is asked for a model on every call; any reuse of one instance comes from that
    // provider.
    return provideSubAccountListModel(module, modelProvider.get());
  }

  public static SubAccountListModule_ProvideSubAccountListModelFactory create(
      SubAccountListModule module, Provider<SubAccountListModel> modelProvider) {
    // Equivalent to the constructor, with no extra checks on the arguments.
    return new SubAccountListModule_ProvideSubAccountListModelFactory(module, modelProvider);
  }

  public static SubAccountListContract.Model provideSubAccountListModel(
      SubAccountListModule instance, SubAccountListModel model) {
    // The module method may not return null; if it does, this throws a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(instance.provideSubAccountListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
