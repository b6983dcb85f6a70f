/*
 * Builds CommentReplyModel objects. get() constructs the model with a repository manager from its
 * provider, then injects a Gson and an Application through the static setters of
 * CommentReplyModel_MembersInjector. create() just bundles the three providers; nothing is fetched
 * until get() runs.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentReplyModel_Factory implements Factory<CommentReplyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CommentReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A new model is returned on each call. Each provider is queried once per call, in the order
     * repository manager, Gson, Application.
     */
    @Override
    public CommentReplyModel get() {
        CommentReplyModel instance = new CommentReplyModel(repositoryManagerProvider.get());
        CommentReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommentReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CommentReplyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommentReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, so the caller must set mGson and mApplication afterwards.
     */
    public static CommentReplyModel newInstance(IRepositoryManager repositoryManager) {
        return new CommentReplyModel(repositoryManager);
    }
}
