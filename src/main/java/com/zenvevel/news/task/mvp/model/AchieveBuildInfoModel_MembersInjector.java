/*
 * Assigns the mGson and mApplication fields of an existing AchieveBuildInfoModel. injectMembers
 * reads one value from each provider and passes it to the static setters. The factory uses the
 * same setters after it constructs the model. Nothing checks for null, so a null from a provider
 * is stored.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveBuildInfoModel_MembersInjector implements MembersInjector<AchieveBuildInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveBuildInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveBuildInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveBuildInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveBuildInfoModel instance) {
        // Providers are queried on every call, so repeated injection refreshes both fields, Gson
        // first.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveBuildInfoModel instance, Gson mGson) {
        // A direct field assignment; this depends on the field being visible to this package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveBuildInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
