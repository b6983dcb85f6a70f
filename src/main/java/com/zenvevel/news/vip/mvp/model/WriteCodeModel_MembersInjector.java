/*
 * Assigns mGson and mApplication on a WriteCodeModel that already exists. injectMembers draws one
 * value from each stored provider and hands it to the matching static setter, and
 * WriteCodeModel_Factory reuses those setters after running the constructor.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteCodeModel_MembersInjector implements MembersInjector<WriteCodeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WriteCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WriteCodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WriteCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Order is Gson first, then Application; a throw from the second provider leaves mGson already
     * set.
     */
    @Override
    public void injectMembers(WriteCodeModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the given value without checks, including null.
     */
    public static void injectMGson(WriteCodeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WriteCodeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
