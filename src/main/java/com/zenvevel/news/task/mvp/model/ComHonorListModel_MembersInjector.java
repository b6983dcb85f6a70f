/*
 * Assigns Gson and Application to a ComHonorListModel after construction, from providers passed in
 * once; injectMembers runs both static setters in turn.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComHonorListModel_MembersInjector implements MembersInjector<ComHonorListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComHonorListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ComHonorListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComHonorListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ComHonorListModel instance) {
        // Calling this again re-reads both providers and overwrites the fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ComHonorListModel instance, Gson mGson) {
        // The model's mGson must be visible to this package, because it is set directly.
        instance.mGson = mGson;
    }

    public static void injectMApplication(ComHonorListModel instance, Application mApplication) {
        // The same rule applies to mApplication, and a null value is stored without a check.
        instance.mApplication = mApplication;
    }
}
