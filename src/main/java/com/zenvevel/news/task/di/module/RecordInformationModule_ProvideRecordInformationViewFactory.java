/*
 * Returns the RecordInformationContract.View supplied by RecordInformationModule, calling the
 * module on every get() and rejecting a null result with a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordInformationModule_ProvideRecordInformationViewFactory implements Factory<RecordInformationContract.View> {
  private final RecordInformationModule module;

  public RecordInformationModule_ProvideRecordInformationViewFactory(
      RecordInformationModule module) {
    this.module = module;
  }

  @Override
  public RecordInformationContract.View get() {
    return provideRecordInformationView(module);
  }

  public static RecordInformationModule_ProvideRecordInformationViewFactory create(
      RecordInformationModule module) {
    return new RecordInformationModule_ProvideRecordInformationViewFactory(module);
  }

  /**
   * Being static, this can be called without building a factory. The module is used as given and
   * is not checked before the call.
   */
  public static RecordInformationContract.View provideRecordInformationView(
      RecordInformationModule module) {
    return Preconditions.checkNotNull(
        module.provideRecordInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
