/*
 * Fills the mGson and mApplication fields of an existing LoginOut3Model. injectMembers takes one
 * value from each stored provider, Gson first, and hands it to the static setters.
 * LoginOut3Model_Factory calls the same setters directly after running the constructor.
 */
package com.zenvevel.news.logout.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOut3Model_MembersInjector implements MembersInjector<LoginOut3Model> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LoginOut3Model_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LoginOut3Model> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginOut3Model_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LoginOut3Model instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes straight to the field with no check, so a null argument is stored as is. The field
     * must stay reachable from this package for the assignment to compile.
     */
    public static void injectMGson(LoginOut3Model instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            LoginOut3Model instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
