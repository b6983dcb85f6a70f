/*
 * Builds LabelNewsModel objects ready for use: the repository manager is passed to the constructor
 * and the Gson and Application fields are assigned afterwards via LabelNewsModel_MembersInjector's
 * static setters. Providers are kept from the constructor or create and read each time get runs.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelNewsModel_Factory implements Factory<LabelNewsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LabelNewsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Dependencies are resolved in the order repository manager, Gson, Application, and a new
     * LabelNewsModel results from every call.
     */
    @Override
    public LabelNewsModel get() {
        LabelNewsModel instance = new LabelNewsModel(repositoryManagerProvider.get());
        LabelNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LabelNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LabelNewsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new LabelNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication unassigned; only the constructor argument is supplied.
     */
    public static LabelNewsModel newInstance(IRepositoryManager repositoryManager) {
        return new LabelNewsModel(repositoryManager);
    }
}
