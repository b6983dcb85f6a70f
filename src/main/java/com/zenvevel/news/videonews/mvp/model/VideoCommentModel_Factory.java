/*
 * Builds VideoCommentModel objects by passing the repository manager to the constructor, then
 * setting mGson and mApplication through VideoCommentModel_MembersInjector's static setters. Each
 * get() call reads all three providers and returns a new model, so sharing depends only on
 * provider scoping. newInstance handles construction alone and leaves both injected fields unset.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCommentModel_Factory implements Factory<VideoCommentModel> {
    /**
     * The one constructor dependency; the Gson and Application providers serve field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VideoCommentModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoCommentModel get() {
        // The constructor completes before any field is set, so it cannot depend on mGson or
        // mApplication.
        VideoCommentModel instance = new VideoCommentModel(repositoryManagerProvider.get());
        VideoCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoCommentModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model without mGson and mApplication; a caller must run
     * VideoCommentModel_MembersInjector before those fields are used.
     */
    public static VideoCommentModel newInstance(IRepositoryManager repositoryManager) {
        return new VideoCommentModel(repositoryManager);
    }
}
