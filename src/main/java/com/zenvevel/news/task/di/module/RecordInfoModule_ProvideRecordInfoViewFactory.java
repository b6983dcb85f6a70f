/*
 * Supplies the RecordInfoContract.View returned by RecordInfoModule on each get(), turning a null
 * return into a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecordInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordInfoModule_ProvideRecordInfoViewFactory implements Factory<RecordInfoContract.View> {
  private final RecordInfoModule module;

  public RecordInfoModule_ProvideRecordInfoViewFactory(RecordInfoModule module) {
    this.module = module;
  }

  @Override
  public RecordInfoContract.View get() {
    return provideRecordInfoView(module);
  }

  public static RecordInfoModule_ProvideRecordInfoViewFactory create(RecordInfoModule module) {
    return new RecordInfoModule_ProvideRecordInfoViewFactory(module);
  }

  /**
   * Used by get() and by callers holding only a module. The module reference is not checked, so a
   * null module fails at this call.
   */
  public static RecordInfoContract.View provideRecordInfoView(RecordInfoModule module) {
    return Preconditions.checkNotNull(
        module.provideRecordInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
