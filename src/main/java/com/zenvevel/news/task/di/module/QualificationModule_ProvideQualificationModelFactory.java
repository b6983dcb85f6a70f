/*
 * Builds the QualificationContract.Model in two steps: a QualificationModel is pulled from the
 * injected provider, then handed to QualificationModule.provideQualificationModel, which decides
 * what is returned. A null return is rejected with a NullPointerException, so users of this
 * binding never receive null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.QualificationContract;
import com.zenvevel.news.task.mvp.model.QualificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualificationModule_ProvideQualificationModelFactory implements Factory<QualificationContract.Model> {
  private final QualificationModule module;

  private final Provider<QualificationModel> modelProvider;

  public QualificationModule_ProvideQualificationModelFactory(
      QualificationModule module, Provider<QualificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualificationContract.Model get() {
    // modelProvider.get() is evaluated before the module method runs, so a failure while building
    // the QualificationModel surfaces here first. Each call asks the provider again instead of
    // reusing an earlier model.
    return provideQualificationModel(module, modelProvider.get());
  }

  public static QualificationModule_ProvideQualificationModelFactory create(
      QualificationModule module, Provider<QualificationModel> modelProvider) {
    return new QualificationModule_ProvideQualificationModelFactory(module, modelProvider);
  }

  /** Proxies {@link QualificationModule#provideQualificationModel(QualificationModel)}. */
  public static QualificationContract.Model provideQualificationModel(QualificationModule instance, QualificationModel model) {
    return Preconditions.checkNotNull(instance.provideQualificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
