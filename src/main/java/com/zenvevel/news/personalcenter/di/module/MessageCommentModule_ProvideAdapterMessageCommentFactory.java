/*
 * Provides an AdapterMessageComment by calling the module's provideAdapterMessageComment on each
 * get; the factory stores only the module and caches nothing.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentModule_ProvideAdapterMessageCommentFactory implements Factory<AdapterMessageComment> {
  private final MessageCommentModule module;

  public MessageCommentModule_ProvideAdapterMessageCommentFactory(MessageCommentModule module) {
    this.module = module;
  }

  @Override
  public AdapterMessageComment get() {
    return provideAdapterMessageComment(module);
  }

  public static MessageCommentModule_ProvideAdapterMessageCommentFactory create(
      MessageCommentModule module) {
    return new MessageCommentModule_ProvideAdapterMessageCommentFactory(module);
  }

  public static AdapterMessageComment provideAdapterMessageComment(MessageCommentModule module) {
    // checkNotNull converts a null adapter from the module into NullPointerException with this
    // message; the static form serves callers that hold a module but no factory.
    return Preconditions.checkNotNull(module.provideAdapterMessageComment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
