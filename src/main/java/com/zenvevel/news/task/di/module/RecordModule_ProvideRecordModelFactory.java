/*
 * Produces the RecordContract.Model by taking a RecordModel from the injected provider and passing
 * it to RecordModule. A null result is turned into a NullPointerException with a fixed message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordContract;
import com.zenvevel.news.task.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvideRecordModelFactory implements Factory<RecordContract.Model> {
  private final RecordModule module;

  private final Provider<RecordModel> modelProvider;

  public RecordModule_ProvideRecordModelFactory(
      RecordModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordContract.Model get() {
    // One provider lookup happens per call, ahead of the module call. Whether the same RecordModel
    // comes back each time depends only on that provider.
    return provideRecordModel(module, modelProvider.get());
  }

  public static RecordModule_ProvideRecordModelFactory create(
      RecordModule module, Provider<RecordModel> modelProvider) {
    return new RecordModule_ProvideRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordModule#provideRecordModel(RecordModel)}. */
  public static RecordContract.Model provideRecordModel(RecordModule instance, RecordModel model) {
    return Preconditions.checkNotNull(instance.provideRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
