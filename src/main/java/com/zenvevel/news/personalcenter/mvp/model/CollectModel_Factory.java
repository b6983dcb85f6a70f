/*
 * Produces CollectModel objects. get() builds the model with a repository manager from its
 * provider, then sets the Gson and Application fields by calling the static setters of
 * CollectModel_MembersInjector. Constructor arguments come first and field injection second, so
 * the constructor cannot yet use mGson or mApplication.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A new model is made on every call, and each provider's get() runs once per call.
     */
    @Override
    public CollectModel get() {
        CollectModel instance = new CollectModel(repositoryManagerProvider.get());
        CollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CollectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, which leaves mGson and mApplication for the caller to set afterwards.
     */
    public static CollectModel newInstance(IRepositoryManager repositoryManager) {
        return new CollectModel(repositoryManager);
    }
}
