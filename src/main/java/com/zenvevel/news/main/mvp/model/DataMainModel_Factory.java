/*
 * Supplies fully built DataMainModel objects to a Dagger graph. Three providers are stored at
 * construction, and every get() call reads each of them. The repository manager goes into the
 * DataMainModel constructor, then Gson and Application are set through the static methods of
 * DataMainModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataMainModel_Factory implements Factory<DataMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DataMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> mGsonProvider,
                                 Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DataMainModel get() {
        // The object must be created before the field setters below can run. Each call returns a
        // new DataMainModel.
        DataMainModel instance = new DataMainModel(repositoryManagerProvider.get());
        DataMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DataMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DataMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        // Works like the constructor and keeps no cache, so every call gives an independent
        // factory.
        return new DataMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves out field injection, so mGson and mApplication stay as the constructor leaves them
     * until a caller sets them, for example through the injector's static setters.
     */
    public static DataMainModel newInstance(IRepositoryManager repositoryManager) {
        return new DataMainModel(repositoryManager);
    }
}
