/*
 * Builds a LoginOut3Model: the constructor receives the repository manager, then the Gson and
 * Application fields are filled through LoginOut3Model_MembersInjector's static setters. The three
 * providers are stored when the factory is created and are asked for values only when get runs.
 */
package com.zenvevel.news.logout.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOut3Model_Factory implements Factory<LoginOut3Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LoginOut3Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LoginOut3Model get() {
        // The constructor runs before either field is assigned, so code in the LoginOut3Model
        // constructor cannot rely on mGson or mApplication being set by this path.
        LoginOut3Model instance = new LoginOut3Model(repositoryManagerProvider.get());
        LoginOut3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LoginOut3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LoginOut3Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginOut3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls only the constructor and assigns neither mGson nor mApplication, so a caller must
     * apply the members injector itself.
     */
    public static LoginOut3Model newInstance(IRepositoryManager repositoryManager) {
        return new LoginOut3Model(repositoryManager);
    }
}
