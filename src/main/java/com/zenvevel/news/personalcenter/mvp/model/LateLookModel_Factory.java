/*
 * Produces LateLookModel objects. get() constructs the model with a repository manager from its
 * provider, then injects a Gson and an Application through the static setters of
 * LateLookModel_MembersInjector. Providers are held unresolved until get() runs, and create() only
 * bundles them.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LateLookModel_Factory implements Factory<LateLookModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LateLookModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call returns a new model. The two fields are set only after the constructor has
     * returned.
     */
    @Override
    public LateLookModel get() {
        LateLookModel instance = new LateLookModel(repositoryManagerProvider.get());
        LateLookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LateLookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LateLookModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LateLookModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only: mGson and mApplication are left unset here, so the caller must inject them
     * afterwards.
     */
    public static LateLookModel newInstance(IRepositoryManager repositoryManager) {
        return new LateLookModel(repositoryManager);
    }
}
