/*
 * Builds a LoginOut3Contract.Model on demand for Dagger. get() takes a LoginOut3Model from the
 * held provider, hands it to the module's provideLoginOut3Model, and returns the result only when
 * it is not null. The static provideLoginOut3Model repeats that module call and check for a model
 * the caller supplies.
 */
package com.zenvevel.news.logout.di.module;

import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract;
import com.zenvevel.news.logout.mvp.model.LoginOut3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginOut3Module_ProvideLoginOut3ModelFactory implements Factory<LoginOut3Contract.Model> {
  private final LoginOut3Module module;
  /**
   * Asked once per get() call for the concrete model passed to the module method.
   */
  private final Provider<LoginOut3Model> modelProvider;

  public LoginOut3Module_ProvideLoginOut3ModelFactory(LoginOut3Module module,
      Provider<LoginOut3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginOut3Contract.Model get() {
    // The model is fetched before the module call, so each get() costs one provider call.
    return provideLoginOut3Model(module, modelProvider.get());
  }

  public static LoginOut3Module_ProvideLoginOut3ModelFactory create(LoginOut3Module module,
      Provider<LoginOut3Model> modelProvider) {
    return new LoginOut3Module_ProvideLoginOut3ModelFactory(module, modelProvider);
  }

  public static LoginOut3Contract.Model provideLoginOut3Model(LoginOut3Module module,
      LoginOut3Model model) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.provideLoginOut3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
