/*
 * Creates fully built CompanyProfileModel objects for a Dagger graph. Providers for the repository
 * manager, Gson and Application are held from construction, and get() reads each once per call.
 * The repository manager goes into the CompanyProfileModel constructor, after which Gson and
 * Application are set through the static methods of CompanyProfileModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfileModel_Factory implements Factory<CompanyProfileModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompanyProfileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CompanyProfileModel get() {
        // Constructing first gives the two setters below an object to write into. Each call yields
        // a new CompanyProfileModel.
        CompanyProfileModel instance = new CompanyProfileModel(repositoryManagerProvider.get());
        CompanyProfileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CompanyProfileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompanyProfileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        // Equivalent to the constructor. No instance is cached, so each call returns a separate
        // factory around the given providers.
        return new CompanyProfileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses the field setters, so mGson and mApplication stay as the constructor leaves them
     * until a caller assigns them, for example with the injector's static methods.
     */
    public static CompanyProfileModel newInstance(IRepositoryManager repositoryManager) {
        return new CompanyProfileModel(repositoryManager);
    }
}
