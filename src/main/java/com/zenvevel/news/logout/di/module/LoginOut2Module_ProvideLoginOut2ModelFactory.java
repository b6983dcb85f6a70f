/*
 * Builds a LoginOut2Contract.Model on demand for Dagger. get() takes a LoginOut2Model from the
 * held provider, passes it to the module's provideLoginOut2Model, and returns the result only when
 * it is non-null. The static provideLoginOut2Model runs the same module call and check for a model
 * already in hand.
 */
package com.zenvevel.news.logout.di.module;

import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract;
import com.zenvevel.news.logout.mvp.model.LoginOut2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginOut2Module_ProvideLoginOut2ModelFactory implements Factory<LoginOut2Contract.Model> {
  private final LoginOut2Module module;
  /**
   * Asked once per get() call for the concrete model handed to the module method.
   */
  private final Provider<LoginOut2Model> modelProvider;

  public LoginOut2Module_ProvideLoginOut2ModelFactory(LoginOut2Module module,
      Provider<LoginOut2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginOut2Contract.Model get() {
    // Each get() fetches a model first, so the provider is called once for every value produced.
    return provideLoginOut2Model(module, modelProvider.get());
  }

  public static LoginOut2Module_ProvideLoginOut2ModelFactory create(LoginOut2Module module,
      Provider<LoginOut2Model> modelProvider) {
    return new LoginOut2Module_ProvideLoginOut2ModelFactory(module, modelProvider);
  }

  public static LoginOut2Contract.Model provideLoginOut2Model(LoginOut2Module module,
      LoginOut2Model model) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message rather than returning null.
    return Preconditions.checkNotNull(module.provideLoginOut2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
