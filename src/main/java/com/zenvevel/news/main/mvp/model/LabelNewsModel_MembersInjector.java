/*
 * Assigns Gson and Application to the fields of an existing LabelNewsModel. Values come from the
 * two providers stored by create or the constructor when injectMembers runs. They come from the
 * caller instead when the static setters are used directly, as LabelNewsModel_Factory does.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelNewsModel_MembersInjector implements MembersInjector<LabelNewsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LabelNewsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LabelNewsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LabelNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LabelNewsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write; a null instance raises NullPointerException and a null mGson is stored
     * as given.
     */
    public static void injectMGson(LabelNewsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(LabelNewsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
