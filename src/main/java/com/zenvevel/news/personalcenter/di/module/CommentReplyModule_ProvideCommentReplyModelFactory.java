/*
 * Resolves a CommentReplyModel from the injected provider and passes it to the module's
 * provideCommentReplyModel, which returns the object exposed as CommentReplyContract.Model. get
 * and the static create and provide methods form the whole path, and nothing is stored beyond the
 * module and the provider.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract;
import com.zenvevel.news.personalcenter.mvp.model.CommentReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentReplyModule_ProvideCommentReplyModelFactory implements Factory<CommentReplyContract.Model> {
  private final CommentReplyModule module;

  private final Provider<CommentReplyModel> modelProvider;

  public CommentReplyModule_ProvideCommentReplyModelFactory(
      CommentReplyModule module, Provider<CommentReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentReplyContract.Model get() {
    // The provider is asked first, on every call; if it throws, the module method is never
    // reached, and a null from the module fails in provideCommentReplyModel below.
    return provideCommentReplyModel(module, modelProvider.get());
  }

  public static CommentReplyModule_ProvideCommentReplyModelFactory create(
      CommentReplyModule module, Provider<CommentReplyModel> modelProvider) {
    return new CommentReplyModule_ProvideCommentReplyModelFactory(module, modelProvider);
  }

  public static CommentReplyContract.Model provideCommentReplyModel(
      CommentReplyModule instance, CommentReplyModel model) {
    return Preconditions.checkNotNull(instance.provideCommentReplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
