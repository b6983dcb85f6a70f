/*
 * Produces the RecordAssContract.Model by pulling a RecordAssModel from the injected provider and
 * running it through RecordAssModule. A null return is replaced by a NullPointerException with a
 * fixed message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordAssContract;
import com.zenvevel.news.task.mvp.model.RecordAssModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordAssModule_ProvideRecordAssModelFactory implements Factory<RecordAssContract.Model> {
  private final RecordAssModule module;

  private final Provider<RecordAssModel> modelProvider;

  public RecordAssModule_ProvideRecordAssModelFactory(
      RecordAssModule module, Provider<RecordAssModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordAssContract.Model get() {
    // Each call fetches a new value from modelProvider before invoking the module. Nothing from an
    // earlier call is held in this factory.
    return provideRecordAssModel(module, modelProvider.get());
  }

  public static RecordAssModule_ProvideRecordAssModelFactory create(
      RecordAssModule module, Provider<RecordAssModel> modelProvider) {
    return new RecordAssModule_ProvideRecordAssModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordAssModule#provideRecordAssModel(RecordAssModel)}. */
  public static RecordAssContract.Model provideRecordAssModel(RecordAssModule instance, RecordAssModel model) {
    return Preconditions.checkNotNull(instance.provideRecordAssModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
