/*
 * Sets the Gson and Application fields of a CompaniesFocusModel that already exists. injectMembers
 * draws one value from each provider and hands it to the static setters.
 * CompaniesFocusModel_Factory calls the same setters right after constructing the model, so both
 * fields must stay visible to this package.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompaniesFocusModel_MembersInjector implements MembersInjector<CompaniesFocusModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompaniesFocusModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CompaniesFocusModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CompaniesFocusModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CompaniesFocusModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns whatever is passed, null included, and overwrites the previous value.
     */
    public static void injectMGson(CompaniesFocusModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CompaniesFocusModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
