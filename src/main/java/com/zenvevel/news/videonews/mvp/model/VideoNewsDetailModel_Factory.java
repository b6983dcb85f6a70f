/*
 * Produces VideoNewsDetailModel instances in two stages: construction with the repository manager,
 * then assignment of mGson and mApplication via VideoNewsDetailModel_MembersInjector's static
 * setters. Each get() call reads all three providers and returns a separate model, so reuse comes
 * from provider scoping. VideoNewsDetailModule's model factory reaches this class through its
 * Provider of VideoNewsDetailModel. newInstance performs construction only.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNewsDetailModel_Factory implements Factory<VideoNewsDetailModel> {
    /**
     * Supplies the constructor argument on every get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VideoNewsDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoNewsDetailModel get() {
        // Field injection follows construction, so the constructor cannot use mGson or
        // mApplication.
        VideoNewsDetailModel instance = new VideoNewsDetailModel(repositoryManagerProvider.get());
        VideoNewsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoNewsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoNewsDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoNewsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication stay unset until a caller applies
     * VideoNewsDetailModel_MembersInjector.
     */
    public static VideoNewsDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new VideoNewsDetailModel(repositoryManager);
    }
}
