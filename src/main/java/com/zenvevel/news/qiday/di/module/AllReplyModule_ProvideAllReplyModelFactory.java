/*
 * Builds the AllReplyContract.Model binding. get first asks modelProvider for an AllReplyModel,
 * then passes it to the module's provideAllReplyModel and returns that result as the contract
 * type. The factory holds only the module and the provider, and it calls modelProvider.get again
 * on every get.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.contract.AllReplyContract;
import com.zenvevel.news.qiday.mvp.model.AllReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllReplyModule_ProvideAllReplyModelFactory implements Factory<AllReplyContract.Model> {
  private final AllReplyModule module;

  private final Provider<AllReplyModel> modelProvider;

  public AllReplyModule_ProvideAllReplyModelFactory(AllReplyModule module,
      Provider<AllReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllReplyContract.Model get() {
    // The AllReplyModel is obtained before the module runs, so a failure while building it is
    // raised here, before provideAllReplyModel is ever called.
    return provideAllReplyModel(module, modelProvider.get());
  }

  public static AllReplyModule_ProvideAllReplyModelFactory create(AllReplyModule module,
      Provider<AllReplyModel> modelProvider) {
    return new AllReplyModule_ProvideAllReplyModelFactory(module, modelProvider);
  }

  public static AllReplyContract.Model provideAllReplyModel(AllReplyModule instance,
      AllReplyModel model) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAllReplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
