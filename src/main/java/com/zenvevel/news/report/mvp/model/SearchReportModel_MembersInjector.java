/*
 * Writes Gson and Application into a SearchReportModel from two Dagger providers. Each
 * injectMembers call requests fresh values, Gson first, and assigns them through static setters.
 * SearchReportModel_Factory reuses those setters after constructing the model, so both paths set
 * the same fields in the same order.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchReportModel_MembersInjector implements MembersInjector<SearchReportModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SearchReportModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SearchReportModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SearchReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SearchReportModel instance) {
        // A provider that throws here stops injection midway, and mGson ends up assigned only when
        // the failure comes from the Application provider.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SearchReportModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SearchReportModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
