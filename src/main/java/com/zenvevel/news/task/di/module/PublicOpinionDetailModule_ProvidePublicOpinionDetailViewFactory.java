/*
 * Supplies the PublicOpinionDetail View as a Dagger Factory: get() forwards to a static helper
 * that calls PublicOpinionDetailModule.providePublicOpinionDetailView and throws if the result is
 * null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicOpinionDetailModule_ProvidePublicOpinionDetailViewFactory implements Factory<PublicOpinionDetailContract.View> {
  /**
   * Fixed at construction and asked again on every get(); the factory itself keeps no view, so
   * repeated calls return whatever the module returns each time.
   */
  private final PublicOpinionDetailModule module;

  public PublicOpinionDetailModule_ProvidePublicOpinionDetailViewFactory(
      PublicOpinionDetailModule module) {
    this.module = module;
  }

  @Override
  public PublicOpinionDetailContract.View get() {
    return providePublicOpinionDetailView(module);
  }

  public static PublicOpinionDetailModule_ProvidePublicOpinionDetailViewFactory create(
      PublicOpinionDetailModule module) {
    return new PublicOpinionDetailModule_ProvidePublicOpinionDetailViewFactory(module);
  }

  public static PublicOpinionDetailContract.View providePublicOpinionDetailView(
      PublicOpinionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePublicOpinionDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
