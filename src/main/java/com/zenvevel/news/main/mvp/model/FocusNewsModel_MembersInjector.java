/*
 * Writes Gson and Application into the fields of an existing FocusNewsModel. The two providers
 * kept by create or the constructor supply values when injectMembers runs. The static setters are
 * the same ones FocusNewsModel_Factory calls after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusNewsModel_MembersInjector implements MembersInjector<FocusNewsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FocusNewsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<FocusNewsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FocusNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Draws one value from each provider per call, Gson first; calling it again overwrites both
     * fields with fresh provider results.
     */
    @Override
    public void injectMembers(FocusNewsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(FocusNewsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(FocusNewsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
