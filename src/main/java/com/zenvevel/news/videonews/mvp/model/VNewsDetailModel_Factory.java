/*
 * Creates VNewsDetailModel instances: the constructor takes the repository manager, and
 * VNewsDetailModel_MembersInjector's static setters then assign mGson and mApplication. Every
 * get() call reads all three providers and yields a distinct model, so any sharing lives in the
 * providers. newInstance stops after construction and leaves both fields unset.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VNewsDetailModel_Factory implements Factory<VNewsDetailModel> {
    /**
     * Feeds the constructor; read once per get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VNewsDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VNewsDetailModel get() {
        // Fields are injected only after construction, so the constructor runs without mGson and
        // mApplication.
        VNewsDetailModel instance = new VNewsDetailModel(repositoryManagerProvider.get());
        VNewsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VNewsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VNewsDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VNewsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves field injection to the caller, who must apply VNewsDetailModel_MembersInjector before
     * the model uses Gson or Application.
     */
    public static VNewsDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new VNewsDetailModel(repositoryManager);
    }
}
