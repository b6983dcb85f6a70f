/*
 * Supplies the PublicOpinion View as a Dagger Factory, forwarding each get() to
 * PublicOpinionModule.providePublicOpinionView and throwing NullPointerException if that returns
 * null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PublicOpinionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicOpinionModule_ProvidePublicOpinionViewFactory implements Factory<PublicOpinionContract.View> {
  /**
   * The only state; every get() calls into it again, so no View is cached by this class.
   */
  private final PublicOpinionModule module;

  public PublicOpinionModule_ProvidePublicOpinionViewFactory(PublicOpinionModule module) {
    this.module = module;
  }

  @Override
  public PublicOpinionContract.View get() {
    return providePublicOpinionView(module);
  }

  public static PublicOpinionModule_ProvidePublicOpinionViewFactory create(
      PublicOpinionModule module) {
    return new PublicOpinionModule_ProvidePublicOpinionViewFactory(module);
  }

  public static PublicOpinionContract.View providePublicOpinionView(PublicOpinionModule instance) {
    return Preconditions.checkNotNull(instance.providePublicOpinionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
