/*
 * Writes mGson and mApplication into a DataAnalysisModel that already exists. injectMembers asks
 * each stored provider for one value per call and passes it to the matching static setter.
 * DataAnalysisModel_Factory calls those same setters straight after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAnalysisModel_MembersInjector implements MembersInjector<DataAnalysisModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DataAnalysisModel_MembersInjector(Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DataAnalysisModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DataAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DataAnalysisModel instance) {
        // Injecting one model twice replaces both fields with whatever the providers return the
        // second time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DataAnalysisModel instance, Gson mGson) {
        // Assigns the field directly, so the field must not be private. A null argument leaves the
        // field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(DataAnalysisModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
