/*
 * Wires a RecordInformationModel, taken from the injected provider, through
 * RecordInformationModule to produce the RecordInformationContract.Model binding. The module's
 * return is required to be non-null, and null becomes a NullPointerException carrying a fixed
 * message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordInformationContract;
import com.zenvevel.news.task.mvp.model.RecordInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordInformationModule_ProvideRecordInformationModelFactory implements Factory<RecordInformationContract.Model> {
  private final RecordInformationModule module;

  private final Provider<RecordInformationModel> modelProvider;

  public RecordInformationModule_ProvideRecordInformationModelFactory(
      RecordInformationModule module, Provider<RecordInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordInformationContract.Model get() {
    // modelProvider.get() is evaluated as the argument, before provideRecordInformationModel runs.
    // Each get() triggers one provider lookup and one module call.
    return provideRecordInformationModel(module, modelProvider.get());
  }

  public static RecordInformationModule_ProvideRecordInformationModelFactory create(
      RecordInformationModule module, Provider<RecordInformationModel> modelProvider) {
    return new RecordInformationModule_ProvideRecordInformationModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordInformationModule#provideRecordInformationModel(RecordInformationModel)}. */
  public static RecordInformationContract.Model provideRecordInformationModel(RecordInformationModule instance, RecordInformationModel model) {
    // checkNotNull returns its argument unchanged when it is non-null, so the caller receives
    // exactly the object the module produced.
    return Preconditions.checkNotNull(instance.provideRecordInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
