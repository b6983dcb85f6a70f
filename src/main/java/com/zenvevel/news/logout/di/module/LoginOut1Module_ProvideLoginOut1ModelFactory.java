/*
 * Builds a LoginOut1Contract.Model on demand for Dagger. get() takes a LoginOut1Model from the
 * held provider, passes it to the module's provideLoginOut1Model, and returns the result only if
 * it is not null. The static provideLoginOut1Model performs the same module call and null check
 * for a model the caller already has.
 */
package com.zenvevel.news.logout.di.module;

import com.zenvevel.news.logout.mvp.contract.LoginOut1Contract;
import com.zenvevel.news.logout.mvp.model.LoginOut1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginOut1Module_ProvideLoginOut1ModelFactory implements Factory<LoginOut1Contract.Model> {
  private final LoginOut1Module module;
  /**
   * Asked once per get() call for the concrete model that the module method receives.
   */
  private final Provider<LoginOut1Model> modelProvider;

  public LoginOut1Module_ProvideLoginOut1ModelFactory(LoginOut1Module module,
      Provider<LoginOut1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginOut1Contract.Model get() {
    // Fetching the concrete model before calling the module means each get() triggers its own
    // provider call.
    return provideLoginOut1Model(module, modelProvider.get());
  }

  public static LoginOut1Module_ProvideLoginOut1ModelFactory create(LoginOut1Module module,
      Provider<LoginOut1Model> modelProvider) {
    return new LoginOut1Module_ProvideLoginOut1ModelFactory(module, modelProvider);
  }

  public static LoginOut1Contract.Model provideLoginOut1Model(LoginOut1Module module,
      LoginOut1Model model) {
    // A null from the module method makes Preconditions.checkNotNull throw a NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideLoginOut1Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
