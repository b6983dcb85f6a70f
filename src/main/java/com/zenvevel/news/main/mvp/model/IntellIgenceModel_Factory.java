/*
 * Produces a fully wired IntellIgenceModel: get constructs it with the repository manager, then
 * uses IntellIgenceModel_MembersInjector's static setters to store Gson and Application in its
 * fields. The three providers come in through the constructor or create and are read only inside
 * get.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntellIgenceModel_Factory implements Factory<IntellIgenceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IntellIgenceModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A new object is returned on each call; the fields stay unset while the constructor runs, and
     * Gson is written before Application.
     */
    @Override
    public IntellIgenceModel get() {
        IntellIgenceModel instance = new IntellIgenceModel(repositoryManagerProvider.get());
        IntellIgenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        IntellIgenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static IntellIgenceModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new IntellIgenceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor call alone, without the field injection that get performs.
     */
    public static IntellIgenceModel newInstance(IRepositoryManager repositoryManager) {
        return new IntellIgenceModel(repositoryManager);
    }
}
