/*
 * Supplies the account-safety contract view: get and the static provideAccountSafeView both defer
 * to the module's provideAccountSafeView, and create is a static shortcut for the constructor.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.AccountSafeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSafeModule_ProvideAccountSafeViewFactory implements Factory<AccountSafeContract.View> {
  private final AccountSafeModule module;

  public AccountSafeModule_ProvideAccountSafeViewFactory(AccountSafeModule module) {
    this.module = module;
  }

  @Override
  public AccountSafeContract.View get() {
    return provideAccountSafeView(module);
  }

  public static AccountSafeModule_ProvideAccountSafeViewFactory create(AccountSafeModule module) {
    return new AccountSafeModule_ProvideAccountSafeViewFactory(module);
  }

  public static AccountSafeContract.View provideAccountSafeView(AccountSafeModule instance) {
    // A null view fails here with NullPointerException and the message below instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideAccountSafeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
