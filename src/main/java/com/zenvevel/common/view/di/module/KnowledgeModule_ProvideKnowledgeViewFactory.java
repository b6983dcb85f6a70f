/*
 * Supplies KnowledgeContract.View by delegating each get call to the module's
 * provideKnowledgeView. The static helper performs the same call and throws if the module returns
 * null.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.KnowledgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowledgeModule_ProvideKnowledgeViewFactory implements Factory<KnowledgeContract.View> {
  private final KnowledgeModule module;

  public KnowledgeModule_ProvideKnowledgeViewFactory(KnowledgeModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeContract.View get() {
    return provideKnowledgeView(module);
  }

  public static KnowledgeModule_ProvideKnowledgeViewFactory create(KnowledgeModule module) {
    return new KnowledgeModule_ProvideKnowledgeViewFactory(module);
  }

  public static KnowledgeContract.View provideKnowledgeView(KnowledgeModule instance) {
    // A null View from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideKnowledgeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
