/*
 * Sets mGson and mApplication on a DataMainModel that already exists. injectMembers reads one
 * value from each provider per call and routes it through the matching static setter.
 * DataMainModel_Factory also calls these setters right after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataMainModel_MembersInjector implements MembersInjector<DataMainModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DataMainModel_MembersInjector(Provider<Gson> mGsonProvider,
                                         Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DataMainModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DataMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DataMainModel instance) {
        // A second call on the same model overwrites both fields with fresh provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DataMainModel instance, Gson mGson) {
        // A direct field assignment, so the field must not be private. Null leaves the field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(DataMainModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
