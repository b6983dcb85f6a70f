/*
 * Supplies an AdapterArticle for Dagger by asking the stored AuthorArticleModule for it. The
 * factory needs no other dependency.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.ui.adapter.AdapterArticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorArticleModule_ProvideAdapterArticleFactory implements Factory<AdapterArticle> {
  private final AuthorArticleModule module;

  public AuthorArticleModule_ProvideAdapterArticleFactory(AuthorArticleModule module) {
    this.module = module;
  }

  @Override
  public AdapterArticle get() {
    return provideAdapterArticle(module);
  }

  public static AuthorArticleModule_ProvideAdapterArticleFactory create(AuthorArticleModule module) {
    return new AuthorArticleModule_ProvideAdapterArticleFactory(module);
  }

  public static AdapterArticle provideAdapterArticle(AuthorArticleModule instance) {
    // A null adapter from the module throws a NullPointerException with this message, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAdapterArticle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
