/*
 * Builds the CertificateSelectContract.Model binding from a CertificateSelectModel that the
 * wrapped Provider yields, passing it through the module's provideCertificateSelectModel method.
 * Construction only stores the module and provider. All the work happens in get(), which fetches
 * the model first and then lets the static provide method check the module's result for null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CertificateSelectContract;
import com.zenvevel.news.task.mvp.model.CertificateSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificateSelectModule_ProvideCertificateSelectModelFactory implements Factory<CertificateSelectContract.Model> {
    private final CertificateSelectModule module;
    private final Provider<CertificateSelectModel> modelProvider;

    public CertificateSelectModule_ProvideCertificateSelectModelFactory(
            CertificateSelectModule module, Provider<CertificateSelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CertificateSelectContract.Model get() {
        // The provider is called before the module, so a failure inside modelProvider.get()
        // propagates before the module method runs.
        return provideCertificateSelectModel(module, modelProvider.get());
    }

    public static CertificateSelectModule_ProvideCertificateSelectModelFactory create(
            CertificateSelectModule module, Provider<CertificateSelectModel> modelProvider) {
        return new CertificateSelectModule_ProvideCertificateSelectModelFactory(module, modelProvider);
    }

    public static CertificateSelectContract.Model provideCertificateSelectModel(
            CertificateSelectModule instance, CertificateSelectModel model) {
        return Preconditions.checkNotNull(
                instance.provideCertificateSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
