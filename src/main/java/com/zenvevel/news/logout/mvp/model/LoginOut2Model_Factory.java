/*
 * Builds a LoginOut2Model: the constructor receives the repository manager, then the Gson and
 * Application fields are filled through LoginOut2Model_MembersInjector's static setters. The three
 * providers are stored when the factory is created and are asked for values only when get runs.
 */
package com.zenvevel.news.logout.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOut2Model_Factory implements Factory<LoginOut2Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LoginOut2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LoginOut2Model get() {
        // The constructor runs before either field is assigned, so code in the LoginOut2Model
        // constructor cannot rely on mGson or mApplication being set by this path.
        LoginOut2Model instance = new LoginOut2Model(repositoryManagerProvider.get());
        LoginOut2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LoginOut2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LoginOut2Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginOut2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls only the constructor and assigns neither mGson nor mApplication, so a caller must
     * apply the members injector itself.
     */
    public static LoginOut2Model newInstance(IRepositoryManager repositoryManager) {
        return new LoginOut2Model(repositoryManager);
    }
}
