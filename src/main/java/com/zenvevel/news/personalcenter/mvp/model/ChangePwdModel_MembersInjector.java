/*
 * Fills the two injectable fields of an already constructed ChangePwdModel. injectMembers takes
 * one Gson and one Application from the held providers and passes them to the static setters,
 * which write the fields directly. Those setters can also be called without an injector instance,
 * so both fields must stay visible to this package.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdModel_MembersInjector implements MembersInjector<ChangePwdModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangePwdModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChangePwdModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChangePwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Both providers are asked again on every call, so whether models share a Gson depends on how
     * those providers are bound.
     */
    @Override
    public void injectMembers(ChangePwdModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ChangePwdModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChangePwdModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
