/*
 * Builds the account-safety contract model: get pulls an AccountSafeModel from modelProvider and
 * passes it through the module's provideAccountSafeModel, whose result becomes the bound Model.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.AccountSafeContract;
import com.zenvevel.news.personalcenter.mvp.model.AccountSafeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSafeModule_ProvideAccountSafeModelFactory implements Factory<AccountSafeContract.Model> {
  private final AccountSafeModule module;

  private final Provider<AccountSafeModel> modelProvider;

  public AccountSafeModule_ProvideAccountSafeModelFactory(
      AccountSafeModule module, Provider<AccountSafeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountSafeContract.Model get() {
    // Each call queries the provider again; whether that yields a new or a shared AccountSafeModel
    // is up to the provider.
    return provideAccountSafeModel(module, modelProvider.get());
  }

  public static AccountSafeModule_ProvideAccountSafeModelFactory create(
      AccountSafeModule module, Provider<AccountSafeModel> modelProvider) {
    return new AccountSafeModule_ProvideAccountSafeModelFactory(module, modelProvider);
  }

  public static AccountSafeContract.Model provideAccountSafeModel(
      AccountSafeModule instance, AccountSafeModel model) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message
    // rather than passing null on.
    return Preconditions.checkNotNull(
        instance.provideAccountSafeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
