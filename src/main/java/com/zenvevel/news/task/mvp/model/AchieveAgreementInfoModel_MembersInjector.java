/*
 * Fills the mGson and mApplication fields of an existing AchieveAgreementInfoModel from two
 * providers. injectMembers pulls one value from each provider and passes it to the static setters.
 * The model factory also calls these setters directly after construction. The setters write the
 * fields without checks, so a null value is stored as it is.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveAgreementInfoModel_MembersInjector implements MembersInjector<AchieveAgreementInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveAgreementInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveAgreementInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveAgreementInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveAgreementInfoModel instance) {
        // Each call fetches values from the providers again, so injecting twice overwrites both
        // fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveAgreementInfoModel instance, Gson mGson) {
        // A plain field write; it needs the field to stay visible to this package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveAgreementInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
