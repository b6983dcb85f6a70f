/*
 * Fills the two injectable fields of an existing CapitalConstructionDetailModel, its Gson and its
 * Application, from providers held since construction; injectMembers pulls one value from each
 * provider and hands it to the matching static setter.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalConstructionDetailModel_MembersInjector implements MembersInjector<CapitalConstructionDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CapitalConstructionDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CapitalConstructionDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CapitalConstructionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CapitalConstructionDetailModel instance) {
        // Gson is set before Application, and each call asks the provider anew, so what gets
        // stored depends on how that provider hands out objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CapitalConstructionDetailModel instance, Gson mGson) {
        // Writes the field directly, so the model's field must stay visible to this package;
        // making it private would break this line.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CapitalConstructionDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
