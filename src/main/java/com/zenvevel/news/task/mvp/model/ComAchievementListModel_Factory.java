/*
 * Assembles ComAchievementListModel instances: get() builds each around a repository manager from
 * its provider, then completes it by writing Gson and Application through
 * ComAchievementListModel_MembersInjector. newInstance offers the bare constructor path for
 * callers that inject fields themselves.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComAchievementListModel_Factory implements Factory<ComAchievementListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComAchievementListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ComAchievementListModel get() {
        // If the Gson or Application provider throws after construction, the half-filled model is
        // dropped, since it is only returned at the end.
        ComAchievementListModel instance = new ComAchievementListModel(repositoryManagerProvider.get());
        ComAchievementListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ComAchievementListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ComAchievementListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComAchievementListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No provider is consulted here; the caller supplies the repository manager and gets a model
     * without its Gson or Application set.
     */
    public static ComAchievementListModel newInstance(IRepositoryManager repositoryManager) {
        return new ComAchievementListModel(repositoryManager);
    }
}
