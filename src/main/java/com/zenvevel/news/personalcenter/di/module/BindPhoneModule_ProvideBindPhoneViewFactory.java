/*
 * Creates the bind-phone contract view by delegating each get to the module's
 * provideBindPhoneView, without storing the result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideBindPhoneViewFactory implements Factory<BindPhoneContract.View> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideBindPhoneViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return provideBindPhoneView(module);
  }

  public static BindPhoneModule_ProvideBindPhoneViewFactory create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideBindPhoneViewFactory(module);
  }

  public static BindPhoneContract.View provideBindPhoneView(BindPhoneModule instance) {
    // The static helper can be called with any module instance; a null result ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBindPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
