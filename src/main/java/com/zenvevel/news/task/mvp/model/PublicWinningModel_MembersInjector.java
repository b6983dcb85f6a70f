/*
 * Sets the Gson and Application fields of a PublicWinningModel that already exists. injectMembers
 * reads each provider once per call and passes the values to static setters. The factory reuses
 * those setters after constructing the model, so both classes depend on the same fields.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicWinningModel_MembersInjector implements MembersInjector<PublicWinningModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PublicWinningModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PublicWinningModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PublicWinningModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PublicWinningModel instance) {

        // Repeated calls fetch from both providers again and overwrite both fields; Gson is always
        // written first.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain assignment that needs the field to be non-private; null is stored unchanged.
     */
    public static void injectMGson(PublicWinningModel PublicWinningModel, Gson mGson) {
        PublicWinningModel.mGson = mGson;
    }

    public static void injectMApplication(PublicWinningModel PublicWinningModel, Application mApplication) {
        PublicWinningModel.mApplication = mApplication;
    }

}
