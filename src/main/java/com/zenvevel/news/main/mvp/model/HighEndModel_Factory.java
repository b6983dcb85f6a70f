/*
 * Supplies complete HighEndModel objects: get passes the repository manager into the constructor,
 * then sets the Gson and Application fields through HighEndModel_MembersInjector's static setters.
 * Providers are stored once and queried on every get.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighEndModel_Factory implements Factory<HighEndModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public HighEndModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Order is repository manager, Gson, Application; if any provider is null, a
     * NullPointerException is thrown at that step, possibly after the instance has already been
     * built.
     */
    @Override
    public HighEndModel get() {
        HighEndModel instance = new HighEndModel(repositoryManagerProvider.get());
        HighEndModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        HighEndModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static HighEndModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new HighEndModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication are not assigned by this method.
     */
    public static HighEndModel newInstance(IRepositoryManager repositoryManager) {
        return new HighEndModel(repositoryManager);
    }
}
