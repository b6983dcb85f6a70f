/*
 * Completes a ComAchievementListModel by setting its Gson and Application fields; injectMembers
 * uses the stored providers, while the static setters let other code, such as the model's factory,
 * pass values directly.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAchievementListModel_MembersInjector implements MembersInjector<ComAchievementListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComAchievementListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ComAchievementListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComAchievementListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ComAchievementListModel instance) {
        // One get() on each provider per call; nothing is cached in this injector.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ComAchievementListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ComAchievementListModel instance, Application mApplication) {
        // Overwrites whatever the field held; the field must be reachable from this package for
        // this to compile.
        instance.mApplication = mApplication;
    }
}
