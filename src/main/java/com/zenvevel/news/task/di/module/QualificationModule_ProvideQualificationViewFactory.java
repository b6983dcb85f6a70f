/*
 * Hands out the QualificationContract.View that QualificationModule returns. A null result is
 * stopped with a NullPointerException before it reaches the caller.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.QualificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationModule_ProvideQualificationViewFactory implements Factory<QualificationContract.View> {
  private final QualificationModule module;

  public QualificationModule_ProvideQualificationViewFactory(QualificationModule module) {
    this.module = module;
  }

  @Override
  public QualificationContract.View get() {
    // No instance is kept between calls. Whether callers share one view depends only on what
    // provideQualificationView() returns each time.
    return provideQualificationView(module);
  }

  public static QualificationModule_ProvideQualificationViewFactory create(
      QualificationModule module) {
    return new QualificationModule_ProvideQualificationViewFactory(module);
  }

  public static QualificationContract.View provideQualificationView(
      QualificationModule module) {
    return Preconditions.checkNotNull(
        module.provideQualificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
