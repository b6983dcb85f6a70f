/*
 * Makes ComHonorDetailModel objects by constructor injection of an IRepositoryManager, followed by
 * field injection of Gson and Application, the latter delegated to
 * ComHonorDetailModel_MembersInjector. All three providers are kept in final fields and read once
 * per get() call.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComHonorDetailModel_Factory implements Factory<ComHonorDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComHonorDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ComHonorDetailModel get() {
        // Until the two setters below run, the new model's Gson and Application fields hold
        // whatever the model's own declaration gives them.
        ComHonorDetailModel instance = new ComHonorDetailModel(repositoryManagerProvider.get());
        ComHonorDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ComHonorDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ComHonorDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComHonorDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only creation; field injection is left to the caller, for example through
     * ComHonorDetailModel_MembersInjector.injectMembers.
     */
    public static ComHonorDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new ComHonorDetailModel(repositoryManager);
    }
}
