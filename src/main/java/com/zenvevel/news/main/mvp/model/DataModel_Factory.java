/*
 * Builds complete DataModel objects for a Dagger graph. The constructor keeps providers for the
 * repository manager, Gson and Application, and get() reads each of them on every call. The
 * repository manager is passed to the DataModel constructor, then Gson and Application are set
 * through the static setters of DataModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModel_Factory implements Factory<DataModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                             Provider<Gson> mGsonProvider,
                             Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DataModel get() {
        // Construction comes first so the setters below have an object to write into. Each call
        // produces a new DataModel.
        DataModel instance = new DataModel(repositoryManagerProvider.get());
        DataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        // Same as the constructor, with nothing cached, so separate calls return separate
        // factories.
        return new DataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so mGson and mApplication keep their constructor values until a
     * caller assigns them, for example with DataModel_MembersInjector's static methods.
     */
    public static DataModel newInstance(IRepositoryManager repositoryManager) {
        return new DataModel(repositoryManager);
    }
}
