/*
 * Supplies an AllReplyContract.View by passing each get to the module's provideAllReplyView. The
 * factory keeps only the module reference and adds no caching.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.contract.AllReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllReplyModule_ProvideAllReplyViewFactory implements Factory<AllReplyContract.View> {
  private final AllReplyModule module;

  public AllReplyModule_ProvideAllReplyViewFactory(AllReplyModule module) {
    this.module = module;
  }

  @Override
  public AllReplyContract.View get() {
    return provideAllReplyView(module);
  }

  public static AllReplyModule_ProvideAllReplyViewFactory create(AllReplyModule module) {
    return new AllReplyModule_ProvideAllReplyViewFactory(module);
  }

  public static AllReplyContract.View provideAllReplyView(AllReplyModule instance) {
    // checkNotNull turns a null view from the module into a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAllReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
