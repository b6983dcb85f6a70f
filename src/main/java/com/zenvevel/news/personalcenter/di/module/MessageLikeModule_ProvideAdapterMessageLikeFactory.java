/*
 * Supplies an AdapterMessageLike by calling the module's provideAdapterMessageLike on every get,
 * with no caching in the factory.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageLike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageLikeModule_ProvideAdapterMessageLikeFactory implements Factory<AdapterMessageLike> {
  private final MessageLikeModule module;

  public MessageLikeModule_ProvideAdapterMessageLikeFactory(MessageLikeModule module) {
    this.module = module;
  }

  @Override
  public AdapterMessageLike get() {
    return provideAdapterMessageLike(module);
  }

  public static MessageLikeModule_ProvideAdapterMessageLikeFactory create(MessageLikeModule module) {
    return new MessageLikeModule_ProvideAdapterMessageLikeFactory(module);
  }

  public static AdapterMessageLike provideAdapterMessageLike(MessageLikeModule module) {
    // When the module returns null, checkNotNull throws NullPointerException with this message, so
    // neither get nor this static method can yield null.
    return Preconditions.checkNotNull(module.provideAdapterMessageLike(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
