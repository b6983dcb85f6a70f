/*
 * Supplies the QualificationInfo Model as a Dagger Factory. The module and a Provider of
 * QualificationInfoModel are set once in the constructor; each get() fetches a model from that
 * provider, passes it to provideQualificationInfoModel on the module, and returns the result as
 * QualificationInfoContract.Model, throwing NullPointerException if it is null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.QualificationInfoContract;
import com.zenvevel.news.task.mvp.model.QualificationInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualificationInfoModule_ProvideQualificationInfoModelFactory implements Factory<QualificationInfoContract.Model> {
  private final QualificationInfoModule module;

  private final Provider<QualificationInfoModel> modelProvider;

  public QualificationInfoModule_ProvideQualificationInfoModelFactory(
      QualificationInfoModule module, Provider<QualificationInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualificationInfoContract.Model get() {
    // The provider is read before the module call, so a failure in it stops get() before the
    // module method runs.
    return provideQualificationInfoModel(module, modelProvider.get());
  }

  public static QualificationInfoModule_ProvideQualificationInfoModelFactory create(
      QualificationInfoModule module, Provider<QualificationInfoModel> modelProvider) {
    return new QualificationInfoModule_ProvideQualificationInfoModelFactory(module, modelProvider);
  }

  public static QualificationInfoContract.Model provideQualificationInfoModel(
      QualificationInfoModule instance, QualificationInfoModel model) {
    return Preconditions.checkNotNull(instance.provideQualificationInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
