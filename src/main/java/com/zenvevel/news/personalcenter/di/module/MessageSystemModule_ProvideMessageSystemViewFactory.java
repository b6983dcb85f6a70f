/*
 * Supplies the MessageSystemContract.View held by a MessageSystemModule through Dagger's Factory
 * interface; get() and the static provideMessageSystemView both end in one module call guarded
 * against null.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSystemModule_ProvideMessageSystemViewFactory implements Factory<MessageSystemContract.View> {
  private final MessageSystemModule module;

  public MessageSystemModule_ProvideMessageSystemViewFactory(MessageSystemModule module) {
    this.module = module;
  }

  @Override
  public MessageSystemContract.View get() {
    // No view is cached here; every call asks the module again.
    return provideMessageSystemView(module);
  }

  public static MessageSystemModule_ProvideMessageSystemViewFactory create(MessageSystemModule module) {
    return new MessageSystemModule_ProvideMessageSystemViewFactory(module);
  }

  public static MessageSystemContract.View provideMessageSystemView(MessageSystemModule instance) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideMessageSystemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
