/*
 * Sets the mGson and mApplication fields of an AchieveBidInfoModel that already exists.
 * injectMembers draws one value from each provider and forwards it to the matching static setter.
 * The factory calls the same setters right after construction. No null check is made on either
 * value.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveBidInfoModel_MembersInjector implements MembersInjector<AchieveBidInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveBidInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveBidInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveBidInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveBidInfoModel instance) {
        // Gson is set before Application, and each call asks the providers again, so a second
        // injection replaces both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveBidInfoModel instance, Gson mGson) {
        // Writes the field directly, which requires it to be visible to this package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveBidInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
