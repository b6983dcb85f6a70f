/*
 * Builds MadeOrderModel objects in two steps: the constructor receives the repository manager,
 * then mGson and mApplication are set through MadeOrderModel_MembersInjector's static setters.
 * Each get() call draws from all three providers and returns a new model, so any sharing comes
 * from the providers' own scoping. newInstance does only the first step and leaves both fields
 * unset.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MadeOrderModel_Factory implements Factory<MadeOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MadeOrderModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MadeOrderModel get() {
        // The fields are filled only after the constructor returns, so the constructor cannot use
        // mGson or mApplication.
        MadeOrderModel instance = new MadeOrderModel(repositoryManagerProvider.get());
        MadeOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MadeOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MadeOrderModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MadeOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Callers of this method must fill mGson and mApplication themselves, for example with
     * MadeOrderModel_MembersInjector.injectMembers.
     */
    public static MadeOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new MadeOrderModel(repositoryManager);
    }
}
