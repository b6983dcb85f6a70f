/*
 * Builds a LoginOut3Contract.View by calling the held LoginOut3Module on every get(); only the
 * module is needed, so the view is whatever that instance returns.
 */
package com.zenvevel.news.logout.di.module;

import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOut3Module_ProvideLoginOut3ViewFactory implements Factory<LoginOut3Contract.View> {
  private final LoginOut3Module module;

  public LoginOut3Module_ProvideLoginOut3ViewFactory(LoginOut3Module module) {
    this.module = module;
  }

  @Override
  public LoginOut3Contract.View get() {
    return provideLoginOut3View(module);
  }

  public static LoginOut3Module_ProvideLoginOut3ViewFactory create(LoginOut3Module module) {
    return new LoginOut3Module_ProvideLoginOut3ViewFactory(module);
  }

  public static LoginOut3Contract.View provideLoginOut3View(LoginOut3Module module) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(module.provideLoginOut3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
