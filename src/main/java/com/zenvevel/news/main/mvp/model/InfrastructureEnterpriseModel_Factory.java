/*
 * Creates InfrastructureEnterpriseModel instances in two stages: the constructor receives the
 * repository manager, and then the Gson and Application fields are filled through the static
 * setters of InfrastructureEnterpriseModel_MembersInjector. create and the constructor only store
 * the three providers; no provider is queried until get is called.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfrastructureEnterpriseModel_Factory implements Factory<InfrastructureEnterpriseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InfrastructureEnterpriseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call builds a separate object and asks each provider once, in the order repository
     * manager, Gson, Application.
     */
    @Override
    public InfrastructureEnterpriseModel get() {
        InfrastructureEnterpriseModel instance = new InfrastructureEnterpriseModel(repositoryManagerProvider.get());
        InfrastructureEnterpriseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        InfrastructureEnterpriseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static InfrastructureEnterpriseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InfrastructureEnterpriseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the object from an already resolved repository manager without setting mGson or
     * mApplication.
     */
    public static InfrastructureEnterpriseModel newInstance(IRepositoryManager repositoryManager) {
        return new InfrastructureEnterpriseModel(repositoryManager);
    }
}
