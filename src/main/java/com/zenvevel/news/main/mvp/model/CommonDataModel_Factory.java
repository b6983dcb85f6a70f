/*
 * Supplies fully built CommonDataModel objects to a Dagger graph. The three providers are stored
 * once, and every get() call reads each of them. The repository manager is passed to the
 * CommonDataModel constructor, then Gson and Application are set through the static methods of
 * CommonDataModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDataModel_Factory implements Factory<CommonDataModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CommonDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> mGsonProvider,
                                   Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommonDataModel get() {
        // Construction has to come before the two field writes that follow. A new CommonDataModel
        // is made on every call.
        CommonDataModel instance = new CommonDataModel(repositoryManagerProvider.get());
        CommonDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommonDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CommonDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                 Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
        // Does the same work as the constructor and caches nothing, so each call gives a separate
        // factory.
        return new CommonDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, so mGson and mApplication keep their constructor values
     * until a caller assigns them, for example with the injector's static setters.
     */
    public static CommonDataModel newInstance(IRepositoryManager repositoryManager) {
        return new CommonDataModel(repositoryManager);
    }
}
