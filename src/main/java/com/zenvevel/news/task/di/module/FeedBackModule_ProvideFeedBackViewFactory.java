/*
 * Supplies FeedBackContract.View by invoking provideFeedBackView on the stored module each time
 * get() is called, throwing rather than returning null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return provideFeedBackView(module);
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  /**
   * Static, so the module method can be run with the null check without building a factory first.
   */
  public static FeedBackContract.View provideFeedBackView(FeedBackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
