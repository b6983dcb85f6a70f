/*
 * Fills the Gson and Application fields of an existing InputCodeModel. injectMembers takes one
 * value from each held provider and routes it through the static setters. InputCodeModel_Factory
 * calls the same setters after construction, which ties the field names and their package
 * visibility to this class.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeModel_MembersInjector implements MembersInjector<InputCodeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InputCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InputCodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InputCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InputCodeModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain assignment: null is stored as given, and any earlier value is replaced.
     */
    public static void injectMGson(InputCodeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InputCodeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
