/*
 * Fills the mGson and mApplication fields of an existing AchieveCompletedInfoModel. injectMembers
 * pulls one value from each provider and hands it to the static setters. The model factory calls
 * these setters directly after it constructs the model. Neither setter checks for null, so a null
 * value is stored as given.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveCompletedInfoModel_MembersInjector implements MembersInjector<AchieveCompletedInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveCompletedInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveCompletedInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveCompletedInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveCompletedInfoModel instance) {
        // Providers are asked on every call, so injecting again overwrites both fields with fresh
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveCompletedInfoModel instance, Gson mGson) {
        // A plain field write, which needs the field to stay visible to this package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveCompletedInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
