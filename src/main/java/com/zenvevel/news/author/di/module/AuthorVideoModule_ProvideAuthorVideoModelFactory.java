/*
 * Supplies the AuthorVideoContract.Model binding for Dagger. On each get, a concrete
 * AuthorVideoModel is taken from the stored provider and given to the module's
 * provideAuthorVideoModel. The module's non-null return is what callers receive.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorVideoContract;
import com.zenvevel.news.author.mvp.model.AuthorVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorVideoModule_ProvideAuthorVideoModelFactory implements Factory<AuthorVideoContract.Model> {
  private final AuthorVideoModule module;

  private final Provider<AuthorVideoModel> modelProvider;

  public AuthorVideoModule_ProvideAuthorVideoModelFactory(AuthorVideoModule module,
      Provider<AuthorVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorVideoContract.Model get() {
    // The provider is asked anew on each call, so whether the model is shared depends on its
    // binding.
    return provideAuthorVideoModel(module, modelProvider.get());
  }

  public static AuthorVideoModule_ProvideAuthorVideoModelFactory create(AuthorVideoModule module,
      Provider<AuthorVideoModel> modelProvider) {
    return new AuthorVideoModule_ProvideAuthorVideoModelFactory(module, modelProvider);
  }

  /**
   * get() uses this static method too, and it can be called directly with any module instance and
   * model.
   */
  public static AuthorVideoContract.Model provideAuthorVideoModel(AuthorVideoModule instance,
      AuthorVideoModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthorVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
