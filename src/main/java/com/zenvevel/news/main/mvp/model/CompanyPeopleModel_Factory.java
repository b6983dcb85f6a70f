/*
 * Produces fully built CompanyPeopleModel objects for a Dagger graph. The constructor stores
 * providers for the repository manager, Gson and Application, and get() reads each of them once
 * per call. The repository manager is given to the CompanyPeopleModel constructor, then Gson and
 * Application are written through the static setters of CompanyPeopleModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPeopleModel_Factory implements Factory<CompanyPeopleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompanyPeopleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CompanyPeopleModel get() {
        // The object must exist before its fields can be set, hence this step first. Every call
        // returns a new CompanyPeopleModel.
        CompanyPeopleModel instance = new CompanyPeopleModel(repositoryManagerProvider.get());
        CompanyPeopleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CompanyPeopleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompanyPeopleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Gson> mGsonProvider,
                                                    Provider<Application> mApplicationProvider) {
        // Has the same effect as calling the constructor. Nothing is cached, so repeated calls
        // give independent factories.
        return new CompanyPeopleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only constructs the model, so mGson and mApplication remain as the constructor leaves them
     * until someone sets them, for example through the injector's static setters.
     */
    public static CompanyPeopleModel newInstance(IRepositoryManager repositoryManager) {
        return new CompanyPeopleModel(repositoryManager);
    }
}
