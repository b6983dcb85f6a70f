/*
 * Sets the Gson and Application fields on a CertificateSelectModel that already exists; the
 * companion factory calls the static setters directly, while injectMembers draws both values from
 * the stored providers.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateSelectModel_MembersInjector implements MembersInjector<CertificateSelectModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CertificateSelectModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CertificateSelectModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CertificateSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CertificateSelectModel instance) {
        // Providers are not null-checked anywhere here, so a null provider fails only at this
        // point, with a NullPointerException.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CertificateSelectModel instance, Gson mGson) {
        // Plain field assignment with no check: passing null leaves the field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CertificateSelectModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
