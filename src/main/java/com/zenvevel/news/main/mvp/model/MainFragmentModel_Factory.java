/*
 * Supplies MainFragmentModel objects with every dependency in place: the repository manager goes
 * to the constructor, and Gson and Application are written into fields afterwards through
 * MainFragmentModel_MembersInjector's static setters. The three providers are stored by the
 * constructor or create and read each time get is called.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentModel_Factory implements Factory<MainFragmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainFragmentModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * New instance per call; dependencies are drawn in the order repository manager, Gson,
     * Application, and a null provider fails with NullPointerException at its step.
     */
    @Override
    public MainFragmentModel get() {
        MainFragmentModel instance = new MainFragmentModel(repositoryManagerProvider.get());
        MainFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MainFragmentModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MainFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs, so mGson and mApplication are not set here.
     */
    public static MainFragmentModel newInstance(IRepositoryManager repositoryManager) {
        return new MainFragmentModel(repositoryManager);
    }
}
