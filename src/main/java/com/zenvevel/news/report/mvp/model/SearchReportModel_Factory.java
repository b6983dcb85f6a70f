/*
 * Creates SearchReportModel instances for Dagger. get passes an IRepositoryManager to the
 * constructor, then fills Gson and Application through SearchReportModel_MembersInjector's static
 * setters. Providers are stored once, by the constructor or by create, and consulted on each get,
 * so every call yields a new model.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchReportModel_Factory implements Factory<SearchReportModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchReportModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SearchReportModel get() {
        // Construction comes before both field writes, so the constructor cannot use the Gson or
        // Application this factory supplies. If either later provider throws, the partly filled
        // instance is never returned.
        SearchReportModel instance = new SearchReportModel(repositoryManagerProvider.get());
        SearchReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SearchReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SearchReportModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SearchReportModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely, so this method never touches mGson or mApplication on the
     * model it returns.
     */
    public static SearchReportModel newInstance(IRepositoryManager repositoryManager) {
        return new SearchReportModel(repositoryManager);
    }
}
