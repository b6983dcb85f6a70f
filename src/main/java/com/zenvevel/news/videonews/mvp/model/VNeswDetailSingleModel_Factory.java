/*
 * Produces VNeswDetailSingleModel instances in two stages: the constructor receives the repository
 * manager, then VNeswDetailSingleModel_MembersInjector's static setters fill mGson and
 * mApplication. Each get() call reads all three providers and returns a new object, so reuse
 * depends only on the providers' scoping. newInstance performs only the construction stage.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VNeswDetailSingleModel_Factory implements Factory<VNeswDetailSingleModel> {
    /**
     * The only constructor dependency; the other two providers feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VNeswDetailSingleModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VNeswDetailSingleModel get() {
        // The constructor finishes before either field is set, so it cannot rely on mGson or
        // mApplication.
        VNeswDetailSingleModel instance = new VNeswDetailSingleModel(repositoryManagerProvider.get());
        VNeswDetailSingleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VNeswDetailSingleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VNeswDetailSingleModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VNeswDetailSingleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose mGson and mApplication are unset until a caller runs
     * VNeswDetailSingleModel_MembersInjector on it.
     */
    public static VNeswDetailSingleModel newInstance(IRepositoryManager repositoryManager) {
        return new VNeswDetailSingleModel(repositoryManager);
    }
}
