/*
 * Builds a CollectArticleModel in two steps. get() calls the constructor with a repository manager
 * taken from its provider, then sets the Gson and Application fields through the static setters of
 * CollectArticleModel_MembersInjector. create() only wraps the three providers, and none of them
 * is queried until get() runs.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectArticleModel_Factory implements Factory<CollectArticleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectArticleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call makes a new model with new and queries each of the three providers once, so the
     * values the model receives follow those providers' own bindings.
     */
    @Override
    public CollectArticleModel get() {
        CollectArticleModel instance = new CollectArticleModel(repositoryManagerProvider.get());
        CollectArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CollectArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CollectArticleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectArticleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so mGson and mApplication stay unset on this path and the caller
     * must inject them afterwards.
     */
    public static CollectArticleModel newInstance(IRepositoryManager repositoryManager) {
        return new CollectArticleModel(repositoryManager);
    }
}
