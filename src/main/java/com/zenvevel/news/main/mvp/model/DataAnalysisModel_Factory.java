/*
 * Creates fully built DataAnalysisModel objects for a Dagger graph. The repository manager, Gson
 * and Application providers are kept from construction, and get() reads each one on every call.
 * The repository manager feeds the DataAnalysisModel constructor, then Gson and Application are
 * written through the static setters of DataAnalysisModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataAnalysisModel_Factory implements Factory<DataAnalysisModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DataAnalysisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DataAnalysisModel get() {
        // Construction must come first so the two setters that follow have an object to fill. Each
        // call creates a new DataAnalysisModel.
        DataAnalysisModel instance = new DataAnalysisModel(repositoryManagerProvider.get());
        DataAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DataAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DataAnalysisModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
        // Equivalent to the constructor and caches nothing, so repeated calls produce separate
        // factories.
        return new DataAnalysisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only constructs the model, so mGson and mApplication remain as the constructor leaves them
     * until a caller assigns them, for example with the injector's static setters.
     */
    public static DataAnalysisModel newInstance(IRepositoryManager repositoryManager) {
        return new DataAnalysisModel(repositoryManager);
    }
}
