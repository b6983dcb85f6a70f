/*
 * Produces CompaniesFocusModel objects. The constructor receives a repository manager from its
 * provider, and then the Gson and Application fields are set through the static setters of
 * CompaniesFocusModel_MembersInjector. The providers are held unresolved until get() runs, and
 * create() only wraps them.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesFocusModel_Factory implements Factory<CompaniesFocusModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompaniesFocusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call builds a new model. The two fields are filled only after the constructor returns,
     * so the constructor cannot rely on them.
     */
    @Override
    public CompaniesFocusModel get() {
        CompaniesFocusModel instance = new CompaniesFocusModel(repositoryManagerProvider.get());
        CompaniesFocusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CompaniesFocusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompaniesFocusModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CompaniesFocusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only: mGson and mApplication remain unset on this path until the caller injects
     * them.
     */
    public static CompaniesFocusModel newInstance(IRepositoryManager repositoryManager) {
        return new CompaniesFocusModel(repositoryManager);
    }
}
