/*
 * Creates MainDetailModel instances: get constructs one with the repository manager and then sets
 * its Gson and Application fields through the static setters of MainDetailModel_MembersInjector.
 * The factory holds three providers, given to the constructor or create, and consults them only
 * within get.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDetailModel_Factory implements Factory<MainDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call returns a fresh object after asking every provider once, Gson before Application;
     * the constructor runs before either field is set.
     */
    @Override
    public MainDetailModel get() {
        MainDetailModel instance = new MainDetailModel(repositoryManagerProvider.get());
        MainDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MainDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MainDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns an object whose mGson and mApplication are not assigned by this method.
     */
    public static MainDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new MainDetailModel(repositoryManager);
    }
}
