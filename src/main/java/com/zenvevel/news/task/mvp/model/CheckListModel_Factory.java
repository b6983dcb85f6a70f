/*
 * Supplies fresh CheckListModel objects: the constructor receives the repository manager, and the
 * two remaining dependencies are assigned afterwards through CheckListModel_MembersInjector's
 * static setters. The three providers are captured once and queried on every get().
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListModel_Factory implements Factory<CheckListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CheckListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CheckListModel get() {
        // The model is created before any field is written, so code in its constructor cannot yet
        // use mGson or mApplication.
        CheckListModel instance = new CheckListModel(repositoryManagerProvider.get());
        CheckListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CheckListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CheckListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CheckListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely; callers of this method receive a model whose Gson and
     * Application fields this code never sets.
     */
    public static CheckListModel newInstance(IRepositoryManager repositoryManager) {
        return new CheckListModel(repositoryManager);
    }
}
