/*
 * Binds MessageLikeContract.Model by pulling a MessageLikeModel from modelProvider and passing it
 * through the module's provideMessageLikeModel. get does the provider lookup, then the static
 * method makes the module call and rejects a null result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract;
import com.zenvevel.news.personalcenter.mvp.model.MessageLikeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageLikeModule_ProvideMessageLikeModelFactory implements Factory<MessageLikeContract.Model> {
  private final MessageLikeModule module;

  /**
   * Asked once per get; whether it returns a new MessageLikeModel each time depends on its own
   * scope.
   */
  private final Provider<MessageLikeModel> modelProvider;

  public MessageLikeModule_ProvideMessageLikeModelFactory(
      MessageLikeModule module, Provider<MessageLikeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageLikeContract.Model get() {
    return provideMessageLikeModel(module, modelProvider.get());
  }

  public static MessageLikeModule_ProvideMessageLikeModelFactory create(
      MessageLikeModule module, Provider<MessageLikeModel> modelProvider) {
    return new MessageLikeModule_ProvideMessageLikeModelFactory(module, modelProvider);
  }

  public static MessageLikeContract.Model provideMessageLikeModel(
      MessageLikeModule instance, MessageLikeModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessageLikeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
