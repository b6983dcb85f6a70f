/*
 * Fills in the Gson and Application fields of an already built MainDetailModel. The providers kept
 * by create or the constructor are read only inside injectMembers, which hands each value to its
 * static setter. MainDetailModel_Factory uses those setters right after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDetailModel_MembersInjector implements MembersInjector<MainDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MainDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * One get per provider per call, Gson first; repeating the call overwrites both fields.
     */
    @Override
    public void injectMembers(MainDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MainDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MainDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
