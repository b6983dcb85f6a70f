/*
 * Exposes a MessageCommentModel as MessageCommentContract.Model: get obtains the model from
 * modelProvider and hands it to the module's provideMessageCommentModel, and the static helper
 * null-checks whatever the module returns. The factory holds no other state, so every get repeats
 * the provider lookup and the module call.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract;
import com.zenvevel.news.personalcenter.mvp.model.MessageCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCommentModule_ProvideMessageCommentModelFactory implements Factory<MessageCommentContract.Model> {
  private final MessageCommentModule module;

  private final Provider<MessageCommentModel> modelProvider;

  public MessageCommentModule_ProvideMessageCommentModelFactory(
      MessageCommentModule module, Provider<MessageCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCommentContract.Model get() {
    // The argument is evaluated first; if modelProvider.get throws, provideMessageCommentModel and
    // its null check never run.
    return provideMessageCommentModel(module, modelProvider.get());
  }

  public static MessageCommentModule_ProvideMessageCommentModelFactory create(
      MessageCommentModule module, Provider<MessageCommentModel> modelProvider) {
    return new MessageCommentModule_ProvideMessageCommentModelFactory(module, modelProvider);
  }

  public static MessageCommentContract.Model provideMessageCommentModel(
      MessageCommentModule instance, MessageCommentModel model) {
    return Preconditions.checkNotNull(instance.provideMessageCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
