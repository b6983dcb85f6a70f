/*
 * Builds a LoginOut2Contract.View by calling the held LoginOut2Module on every get(); the factory
 * needs nothing but the module, so the view depends wholly on that instance.
 */
package com.zenvevel.news.logout.di.module;

import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOut2Module_ProvideLoginOut2ViewFactory implements Factory<LoginOut2Contract.View> {
  private final LoginOut2Module module;

  public LoginOut2Module_ProvideLoginOut2ViewFactory(LoginOut2Module module) {
    this.module = module;
  }

  @Override
  public LoginOut2Contract.View get() {
    return provideLoginOut2View(module);
  }

  public static LoginOut2Module_ProvideLoginOut2ViewFactory create(LoginOut2Module module) {
    return new LoginOut2Module_ProvideLoginOut2ViewFactory(module);
  }

  public static LoginOut2Contract.View provideLoginOut2View(LoginOut2Module module) {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(module.provideLoginOut2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
