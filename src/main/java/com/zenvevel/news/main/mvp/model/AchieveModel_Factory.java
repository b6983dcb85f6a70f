/*
 * Supplies fully built AchieveModel objects to a Dagger graph. The three providers are kept from
 * construction, and every get() call pulls a value from each one. The repository manager goes to
 * the AchieveModel constructor, then Gson and Application are written through the static setters
 * of AchieveModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveModel_Factory implements Factory<AchieveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveModel get() {
        // The constructor runs first so the field setters have an object to write into. Each call
        // yields a new AchieveModel.
        AchieveModel instance = new AchieveModel(repositoryManagerProvider.get());
        AchieveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        // Keeps no cache, so two calls return two independent factories over the same providers.
        return new AchieveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so mGson and mApplication stay as that constructor leaves them
     * until a caller sets them, for example through the injector's static methods.
     */
    public static AchieveModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveModel(repositoryManager);
    }
}
