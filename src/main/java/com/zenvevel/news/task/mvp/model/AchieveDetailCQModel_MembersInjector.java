/*
 * Sets the mGson and mApplication fields of an AchieveDetailCQModel that already exists.
 * injectMembers reads one value from each provider and forwards it to the matching static setter.
 * The factory uses the same setters after construction. No null checks are made.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailCQModel_MembersInjector implements MembersInjector<AchieveDetailCQModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveDetailCQModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveDetailCQModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveDetailCQModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveDetailCQModel instance) {
        // Queries both providers on every call, so injecting twice replaces both fields, Gson
        // first.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveDetailCQModel instance, Gson mGson) {
        // Direct field assignment; the field must be visible to this package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveDetailCQModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
