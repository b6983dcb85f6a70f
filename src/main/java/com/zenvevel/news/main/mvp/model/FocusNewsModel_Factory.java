/*
 * Builds a FocusNewsModel with all its dependencies: the repository manager goes through the
 * constructor, then Gson and Application are written into fields via the static setters of
 * FocusNewsModel_MembersInjector. The three providers are held from construction or create, and
 * each get call draws one value from every provider.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusNewsModel_Factory implements Factory<FocusNewsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FocusNewsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call makes a new instance; the fields are set only after the constructor returns, so
     * the constructor itself cannot read them.
     */
    @Override
    public FocusNewsModel get() {
        FocusNewsModel instance = new FocusNewsModel(repositoryManagerProvider.get());
        FocusNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FocusNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static FocusNewsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new FocusNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only: mGson and mApplication are not assigned here.
     */
    public static FocusNewsModel newInstance(IRepositoryManager repositoryManager) {
        return new FocusNewsModel(repositoryManager);
    }
}
