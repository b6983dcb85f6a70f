/*
 * Supplies an AdapterCollectArticle by calling the module's provideAdapterCollectArticle, which
 * takes no arguments, each time get runs; no adapter is cached in the factory.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectArticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectArticleModule_ProvideAdapterCollectArticleFactory implements Factory<AdapterCollectArticle> {
  private final CollectArticleModule module;

  public CollectArticleModule_ProvideAdapterCollectArticleFactory(CollectArticleModule module) {
    this.module = module;
  }

  @Override
  public AdapterCollectArticle get() {
    return provideAdapterCollectArticle(module);
  }

  public static CollectArticleModule_ProvideAdapterCollectArticleFactory create(
      CollectArticleModule module) {
    return new CollectArticleModule_ProvideAdapterCollectArticleFactory(module);
  }

  public static AdapterCollectArticle provideAdapterCollectArticle(
      CollectArticleModule instance) {
    // Passes the module's adapter through unchanged, or throws NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(
        instance.provideAdapterCollectArticle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
