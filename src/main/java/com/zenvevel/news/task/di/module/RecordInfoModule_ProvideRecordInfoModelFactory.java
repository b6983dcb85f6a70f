/*
 * Builds the RecordInfoContract.Model by getting a RecordInfoModel from the injected provider and
 * passing it to RecordInfoModule, whose answer becomes the binding. A null answer ends in a
 * NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordInfoContract;
import com.zenvevel.news.task.mvp.model.RecordInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordInfoModule_ProvideRecordInfoModelFactory implements Factory<RecordInfoContract.Model> {
  private final RecordInfoModule module;

  private final Provider<RecordInfoModel> modelProvider;

  public RecordInfoModule_ProvideRecordInfoModelFactory(
      RecordInfoModule module, Provider<RecordInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordInfoContract.Model get() {
    // The provider runs first and the module second. An exception from either propagates out of
    // get() unchanged, and no partial result is stored.
    return provideRecordInfoModel(module, modelProvider.get());
  }

  public static RecordInfoModule_ProvideRecordInfoModelFactory create(
      RecordInfoModule module, Provider<RecordInfoModel> modelProvider) {
    return new RecordInfoModule_ProvideRecordInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordInfoModule#provideRecordInfoModel(RecordInfoModel)}. */
  public static RecordInfoContract.Model provideRecordInfoModel(RecordInfoModule instance, RecordInfoModel model) {
    return Preconditions.checkNotNull(instance.provideRecordInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
