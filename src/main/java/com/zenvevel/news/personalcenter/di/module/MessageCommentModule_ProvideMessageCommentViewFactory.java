/*
 * Delivers MessageCommentContract.View by forwarding each get to the module's
 * provideMessageCommentView and null-checking the result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentModule_ProvideMessageCommentViewFactory implements Factory<MessageCommentContract.View> {
  /**
   * The only state, fixed at construction whether through the constructor or create.
   */
  private final MessageCommentModule module;

  public MessageCommentModule_ProvideMessageCommentViewFactory(MessageCommentModule module) {
    this.module = module;
  }

  @Override
  public MessageCommentContract.View get() {
    return provideMessageCommentView(module);
  }

  public static MessageCommentModule_ProvideMessageCommentViewFactory create(
      MessageCommentModule module) {
    return new MessageCommentModule_ProvideMessageCommentViewFactory(module);
  }

  public static MessageCommentContract.View provideMessageCommentView(MessageCommentModule module) {
    // A null View from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.provideMessageCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
