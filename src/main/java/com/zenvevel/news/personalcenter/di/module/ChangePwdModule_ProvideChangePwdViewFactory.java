/*
 * Yields the change-password contract view by forwarding every get to the module's
 * provideChangePwdView.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideChangePwdViewFactory implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    return provideChangePwdView(module);
  }

  public static ChangePwdModule_ProvideChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdViewFactory(module);
  }

  public static ChangePwdContract.View provideChangePwdView(ChangePwdModule instance) {
    // A null view is refused with NullPointerException and this message; create and the
    // constructor only store the module used here.
    return Preconditions.checkNotNull(
        instance.provideChangePwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
