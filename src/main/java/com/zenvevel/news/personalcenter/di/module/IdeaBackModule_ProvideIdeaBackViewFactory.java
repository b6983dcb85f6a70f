/*
 * Serves IdeaBackContract.View by calling the module's provideIdeaBackView on every get, with
 * nothing cached in the factory.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdeaBackModule_ProvideIdeaBackViewFactory implements Factory<IdeaBackContract.View> {
  /**
   * Set once by the constructor, which create simply wraps.
   */
  private final IdeaBackModule module;

  public IdeaBackModule_ProvideIdeaBackViewFactory(IdeaBackModule module) {
    this.module = module;
  }

  @Override
  public IdeaBackContract.View get() {
    return provideIdeaBackView(module);
  }

  public static IdeaBackModule_ProvideIdeaBackViewFactory create(IdeaBackModule module) {
    return new IdeaBackModule_ProvideIdeaBackViewFactory(module);
  }

  public static IdeaBackContract.View provideIdeaBackView(IdeaBackModule module) {
    // checkNotNull makes a null View throw NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.provideIdeaBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
