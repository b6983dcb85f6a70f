/*
 * Builds CertificateSelectModel objects in two stages: get() constructs one around an
 * IRepositoryManager from its provider, then reuses the static setters of
 * CertificateSelectModel_MembersInjector to fill the Gson and Application fields. Each get() call
 * yields a new model.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateSelectModel_Factory implements Factory<CertificateSelectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CertificateSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CertificateSelectModel get() {
        // Constructor injection happens first so the field setters run on a fully constructed
        // object; the repository manager is fetched before Gson and Application.
        CertificateSelectModel instance = new CertificateSelectModel(repositoryManagerProvider.get());
        CertificateSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CertificateSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CertificateSelectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CertificateSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike get(), this only runs the constructor, so mGson and mApplication are not set by it
     * and must be injected separately.
     */
    public static CertificateSelectModel newInstance(IRepositoryManager repositoryManager) {
        return new CertificateSelectModel(repositoryManager);
    }
}
