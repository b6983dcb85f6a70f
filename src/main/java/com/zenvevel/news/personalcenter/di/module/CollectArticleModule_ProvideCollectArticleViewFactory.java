/*
 * Provides the collect-article contract view; get and the static provideCollectArticleView both
 * end in the module's provideCollectArticleView, called afresh each time.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectArticleModule_ProvideCollectArticleViewFactory implements Factory<CollectArticleContract.View> {
  private final CollectArticleModule module;

  public CollectArticleModule_ProvideCollectArticleViewFactory(CollectArticleModule module) {
    this.module = module;
  }

  @Override
  public CollectArticleContract.View get() {
    return provideCollectArticleView(module);
  }

  public static CollectArticleModule_ProvideCollectArticleViewFactory create(
      CollectArticleModule module) {
    return new CollectArticleModule_ProvideCollectArticleViewFactory(module);
  }

  public static CollectArticleContract.View provideCollectArticleView(
      CollectArticleModule instance) {
    // Guards against a null view: checkNotNull throws NullPointerException with this message, and
    // otherwise returns the module's value unchanged.
    return Preconditions.checkNotNull(
        instance.provideCollectArticleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
