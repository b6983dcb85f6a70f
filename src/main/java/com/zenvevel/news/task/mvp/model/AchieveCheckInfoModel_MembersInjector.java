/*
 * Populates the mGson and mApplication fields of an existing AchieveCheckInfoModel. injectMembers
 * takes one value from each provider and passes it to the static setters. The factory calls these
 * same setters directly after construction. Values are written as they are, null included.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveCheckInfoModel_MembersInjector implements MembersInjector<AchieveCheckInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveCheckInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveCheckInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveCheckInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveCheckInfoModel instance) {
        // Each call fetches fresh provider values, so running it again overwrites both fields,
        // Gson first.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveCheckInfoModel instance, Gson mGson) {
        // Writes the field directly, which requires it to be visible to this package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveCheckInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
