/*
 * Builds VipServiceModel objects. get constructs one from a repository manager, then sets its
 * mGson and mApplication fields through the static setters of VipServiceModel_MembersInjector. The
 * three providers are stored once and queried again on every get, and each call constructs a new
 * model.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipServiceModel_Factory implements Factory<VipServiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VipServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The fields are set only after the constructor returns, so code inside the constructor sees
     * mGson and mApplication at their initial values.
     */
    @Override
    public VipServiceModel get() {
        VipServiceModel instance = new VipServiceModel(repositoryManagerProvider.get());
        VipServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VipServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VipServiceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VipServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor; neither field is set, so the caller fills them itself, for
     * example with VipServiceModel_MembersInjector.
     */
    public static VipServiceModel newInstance(IRepositoryManager repositoryManager) {
        return new VipServiceModel(repositoryManager);
    }
}
