/*
 * Creates IdeaBackModel instances. get() calls the constructor with a repository manager from its
 * provider, then fills the Gson and Application fields by calling the static setters of
 * IdeaBackModel_MembersInjector. Providers are only stored until get() is invoked, and create()
 * wraps them.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaBackModel_Factory implements Factory<IdeaBackModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IdeaBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Returns a new model each time, querying each of the three providers once per call.
     */
    @Override
    public IdeaBackModel get() {
        IdeaBackModel instance = new IdeaBackModel(repositoryManagerProvider.get());
        IdeaBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        IdeaBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static IdeaBackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new IdeaBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds without field injection, so mGson and mApplication are unset until the caller
     * supplies them.
     */
    public static IdeaBackModel newInstance(IRepositoryManager repositoryManager) {
        return new IdeaBackModel(repositoryManager);
    }
}
