/*
 * Injects Gson and Application into the fields of a ChooseAddressModel built elsewhere; the
 * instance must already exist, since nothing here constructs one.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressModel_MembersInjector implements MembersInjector<ChooseAddressModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseAddressModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChooseAddressModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChooseAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChooseAddressModel instance) {
        // Each injection re-queries its provider, so injecting twice may store different objects
        // if the provider returns a new one each time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ChooseAddressModel instance, Gson mGson) {
        // Direct write to the model's field, which therefore cannot be private; any earlier value
        // is overwritten.
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChooseAddressModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
