/*
 * Supplies the QualificationInfoContract.View on each get() by asking QualificationInfoModule for
 * it. A null result becomes a NullPointerException carrying a fixed message rather than being
 * passed on.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.QualificationInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationInfoModule_ProvideQualificationInfoViewFactory implements Factory<QualificationInfoContract.View> {
  private final QualificationInfoModule module;

  public QualificationInfoModule_ProvideQualificationInfoViewFactory(QualificationInfoModule module) {
    this.module = module;
  }

  @Override
  public QualificationInfoContract.View get() {
    return provideQualificationInfoView(module);
  }

  public static QualificationInfoModule_ProvideQualificationInfoViewFactory create(
      QualificationInfoModule module) {
    return new QualificationInfoModule_ProvideQualificationInfoViewFactory(module);
  }

  /**
   * get() and callers that hold only a module both go through this method. Nothing is cached, so
   * every call reaches provideQualificationInfoView() again.
   */
  public static QualificationInfoContract.View provideQualificationInfoView(
      QualificationInfoModule module) {
    return Preconditions.checkNotNull(
        module.provideQualificationInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
