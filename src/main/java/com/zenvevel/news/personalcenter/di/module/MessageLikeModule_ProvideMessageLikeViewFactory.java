/*
 * Serves MessageLikeContract.View by calling the module's provideMessageLikeView whenever get
 * runs; only the module is kept.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageLikeModule_ProvideMessageLikeViewFactory implements Factory<MessageLikeContract.View> {
  private final MessageLikeModule module;

  public MessageLikeModule_ProvideMessageLikeViewFactory(MessageLikeModule module) {
    this.module = module;
  }

  @Override
  public MessageLikeContract.View get() {
    return provideMessageLikeView(module);
  }

  /**
   * Same as calling the constructor directly.
   */
  public static MessageLikeModule_ProvideMessageLikeViewFactory create(MessageLikeModule module) {
    return new MessageLikeModule_ProvideMessageLikeViewFactory(module);
  }

  public static MessageLikeContract.View provideMessageLikeView(MessageLikeModule module) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null,
    // so the View handed out is non-null.
    return Preconditions.checkNotNull(module.provideMessageLikeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
