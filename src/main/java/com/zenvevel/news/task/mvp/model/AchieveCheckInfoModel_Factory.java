/*
 * Builds AchieveCheckInfoModel instances. get creates the model from a repository manager and then
 * sets its Gson and Application fields through the members injector, fetching each value from its
 * provider on every call. create keeps the three providers in a factory. newInstance runs the
 * constructor without setting fields.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveCheckInfoModel_Factory implements Factory<AchieveCheckInfoModel> {
    /**
     * Provides the constructor argument; Gson and Application are set through fields afterward.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveCheckInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveCheckInfoModel get() {
        // The object is built first because the field setters below need an instance.
        AchieveCheckInfoModel instance = newInstance(repositoryManagerProvider.get());
        // Happens after construction, so the constructor does not yet have these injected values.
        AchieveCheckInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveCheckInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveCheckInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveCheckInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so callers must assign mGson and mApplication themselves when they
     * need them.
     */
    public static AchieveCheckInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveCheckInfoModel(repositoryManager);
    }
}
