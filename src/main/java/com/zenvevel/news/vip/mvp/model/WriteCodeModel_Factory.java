/*
 * Builds WriteCodeModel objects. get passes a repository manager to the constructor, then assigns
 * mGson and mApplication through the static setters of WriteCodeModel_MembersInjector. The
 * providers are fixed at construction and asked again on every get, so each call constructs a new
 * model.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteCodeModel_Factory implements Factory<WriteCodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WriteCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The two fields are written after construction, in the order Gson then Application, so the
     * constructor cannot rely on them; if a provider throws, no model is returned.
     */
    @Override
    public WriteCodeModel get() {
        WriteCodeModel instance = new WriteCodeModel(repositoryManagerProvider.get());
        WriteCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WriteCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WriteCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WriteCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips both fields and all providers; the returned model keeps mGson and mApplication at
     * their initial values until the caller sets them.
     */
    public static WriteCodeModel newInstance(IRepositoryManager repositoryManager) {
        return new WriteCodeModel(repositoryManager);
    }
}
