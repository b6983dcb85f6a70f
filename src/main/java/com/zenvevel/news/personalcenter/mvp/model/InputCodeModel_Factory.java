/*
 * Builds InputCodeModel objects. get() runs the constructor with a repository manager from its
 * provider, then sets the Gson and Application fields through the static setters of
 * InputCodeModel_MembersInjector. Because the fields are set after construction, the constructor
 * sees them unset. create() only wraps the providers.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputCodeModel_Factory implements Factory<InputCodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InputCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call constructs a new model and queries each provider once.
     */
    @Override
    public InputCodeModel get() {
        InputCodeModel instance = new InputCodeModel(repositoryManagerProvider.get());
        InputCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        InputCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static InputCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InputCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, so the caller must set mGson and mApplication afterwards.
     */
    public static InputCodeModel newInstance(IRepositoryManager repositoryManager) {
        return new InputCodeModel(repositoryManager);
    }
}
