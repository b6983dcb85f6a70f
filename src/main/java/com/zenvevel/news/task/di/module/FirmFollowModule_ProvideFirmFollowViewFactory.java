/*
 * Supplies FirmFollowContract.View from the held module's provideFirmFollowView; get() delegates
 * to the static helper, which throws NullPointerException on a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.FirmFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmFollowModule_ProvideFirmFollowViewFactory implements Factory<FirmFollowContract.View> {
  /**
   * Fixed at construction and not checked; a null module would only fail at the first get() call.
   */
  private final FirmFollowModule module;

  public FirmFollowModule_ProvideFirmFollowViewFactory(FirmFollowModule module) {
    this.module = module;
  }

  @Override
  public FirmFollowContract.View get() {
    return provideFirmFollowView(module);
  }

  /**
   * Equivalent to the constructor; takes the module whose provideFirmFollowView backs every get().
   */
  public static FirmFollowModule_ProvideFirmFollowViewFactory create(FirmFollowModule module) {
    return new FirmFollowModule_ProvideFirmFollowViewFactory(module);
  }

  public static FirmFollowContract.View provideFirmFollowView(FirmFollowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirmFollowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
