/*
 * Delivers CommentReplyContract.View from the held module, calling provideCommentReplyView again
 * on every get rather than caching the result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentReplyModule_ProvideCommentReplyViewFactory implements Factory<CommentReplyContract.View> {
  /**
   * Fixed at construction; create is a static shortcut for the same constructor.
   */
  private final CommentReplyModule module;

  public CommentReplyModule_ProvideCommentReplyViewFactory(CommentReplyModule module) {
    this.module = module;
  }

  @Override
  public CommentReplyContract.View get() {
    return provideCommentReplyView(module);
  }

  public static CommentReplyModule_ProvideCommentReplyViewFactory create(CommentReplyModule module) {
    return new CommentReplyModule_ProvideCommentReplyViewFactory(module);
  }

  public static CommentReplyContract.View provideCommentReplyView(CommentReplyModule module) {
    // A null View from the module makes checkNotNull throw NullPointerException with this message,
    // so no null reaches the object being injected.
    return Preconditions.checkNotNull(module.provideCommentReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
