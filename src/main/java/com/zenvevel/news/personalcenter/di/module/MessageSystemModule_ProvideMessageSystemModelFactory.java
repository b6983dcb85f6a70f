/*
 * Builds the MessageSystemContract.Model for Dagger from two inputs: the MessageSystemModule and a
 * provider of the concrete MessageSystemModel. On each get(), the provider is asked for a model
 * first, then that model is passed to the module's provideMessageSystemModel, whose non-null
 * result is returned as the contract type.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract;
import com.zenvevel.news.personalcenter.mvp.model.MessageSystemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSystemModule_ProvideMessageSystemModelFactory implements Factory<MessageSystemContract.Model> {
  private final MessageSystemModule module;

  private final Provider<MessageSystemModel> modelProvider;

  public MessageSystemModule_ProvideMessageSystemModelFactory(MessageSystemModule module,
      Provider<MessageSystemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageSystemContract.Model get() {
    // modelProvider.get() runs on every call, so any caching of the model lies with that provider.
    return provideMessageSystemModel(module, modelProvider.get());
  }

  public static MessageSystemModule_ProvideMessageSystemModelFactory create(MessageSystemModule module,
      Provider<MessageSystemModel> modelProvider) {
    return new MessageSystemModule_ProvideMessageSystemModelFactory(module, modelProvider);
  }

  public static MessageSystemContract.Model provideMessageSystemModel(MessageSystemModule instance,
      MessageSystemModel model) {
    return Preconditions.checkNotNull(instance.provideMessageSystemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
