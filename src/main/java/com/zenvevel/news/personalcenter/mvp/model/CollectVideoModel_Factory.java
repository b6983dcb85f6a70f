/*
 * Creates CollectVideoModel instances. get() first runs the constructor with a repository manager
 * from its provider, then passes a Gson and an Application to the static setters of
 * CollectVideoModel_MembersInjector. The factory keeps only providers, so nothing is resolved
 * until get() is called, and create() simply wraps them.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectVideoModel_Factory implements Factory<CollectVideoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call yields a new object. The fields are set only after the constructor returns, so
     * code inside the constructor sees them unset.
     */
    @Override
    public CollectVideoModel get() {
        CollectVideoModel instance = new CollectVideoModel(repositoryManagerProvider.get());
        CollectVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CollectVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CollectVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor alone, so mGson and mApplication stay unset here and must be injected
     * by the caller afterwards.
     */
    public static CollectVideoModel newInstance(IRepositoryManager repositoryManager) {
        return new CollectVideoModel(repositoryManager);
    }
}
