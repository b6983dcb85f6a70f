/*
 * Hands out the RecordContract.View from RecordModule on each get(), throwing a
 * NullPointerException when the module returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordModule_ProvideRecordViewFactory implements Factory<RecordContract.View> {
  private final RecordModule module;

  public RecordModule_ProvideRecordViewFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordContract.View get() {
    return provideRecordView(module);
  }

  public static RecordModule_ProvideRecordViewFactory create(RecordModule module) {
    return new RecordModule_ProvideRecordViewFactory(module);
  }

  /**
   * No value is kept between calls, so the module is consulted afresh every time this runs.
   */
  public static RecordContract.View provideRecordView(RecordModule module) {
    return Preconditions.checkNotNull(
        module.provideRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
