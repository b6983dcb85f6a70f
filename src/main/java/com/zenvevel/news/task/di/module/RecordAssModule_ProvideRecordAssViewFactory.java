/*
 * Provides the RecordAssContract.View from RecordAssModule on each request and fails with a
 * NullPointerException instead of handing out null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordAssContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordAssModule_ProvideRecordAssViewFactory implements Factory<RecordAssContract.View> {
  private final RecordAssModule module;

  public RecordAssModule_ProvideRecordAssViewFactory(RecordAssModule module) {
    this.module = module;
  }

  @Override
  public RecordAssContract.View get() {
    return provideRecordAssView(module);
  }

  public static RecordAssModule_ProvideRecordAssViewFactory create(RecordAssModule module) {
    return new RecordAssModule_ProvideRecordAssViewFactory(module);
  }

  /**
   * No caching happens here, so each call goes back to provideRecordAssView(), and the returned
   * object is whatever the module holds or builds then.
   */
  public static RecordAssContract.View provideRecordAssView(RecordAssModule module) {
    return Preconditions.checkNotNull(
        module.provideRecordAssView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
