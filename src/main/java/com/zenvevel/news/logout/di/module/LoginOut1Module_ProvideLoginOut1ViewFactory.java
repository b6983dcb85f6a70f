/*
 * Builds a LoginOut1Contract.View by asking the held LoginOut1Module for it on every get() call;
 * no other dependency is involved, so the view comes entirely from the module instance.
 */
package com.zenvevel.news.logout.di.module;

import com.zenvevel.news.logout.mvp.contract.LoginOut1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOut1Module_ProvideLoginOut1ViewFactory implements Factory<LoginOut1Contract.View> {
  private final LoginOut1Module module;

  public LoginOut1Module_ProvideLoginOut1ViewFactory(LoginOut1Module module) {
    this.module = module;
  }

  @Override
  public LoginOut1Contract.View get() {
    return provideLoginOut1View(module);
  }

  public static LoginOut1Module_ProvideLoginOut1ViewFactory create(LoginOut1Module module) {
    return new LoginOut1Module_ProvideLoginOut1ViewFactory(module);
  }

  public static LoginOut1Contract.View provideLoginOut1View(LoginOut1Module module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands back null.
    return Preconditions.checkNotNull(module.provideLoginOut1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
