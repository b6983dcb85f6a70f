/*
 * Provides ComHonorListModel objects: get() constructs one with a repository manager, then fills
 * Gson and Application through ComHonorListModel_MembersInjector's setters, so each returned model
 * has all three dependencies. create() is a static alias for the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComHonorListModel_Factory implements Factory<ComHonorListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComHonorListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ComHonorListModel get() {
        // A fresh model per call; the factory holds only providers, never a built model.
        ComHonorListModel instance = new ComHonorListModel(repositoryManagerProvider.get());
        ComHonorListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ComHonorListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ComHonorListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComHonorListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses the providers and the field setters; the model's Gson and Application are not
     * assigned here.
     */
    public static ComHonorListModel newInstance(IRepositoryManager repositoryManager) {
        return new ComHonorListModel(repositoryManager);
    }
}
