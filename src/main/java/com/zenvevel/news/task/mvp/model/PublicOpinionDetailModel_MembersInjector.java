/*
 * Fills two fields of an already built PublicOpinionDetailModel. injectMembers draws one Gson and
 * one Application from its providers per call and passes them to static setters. Those same
 * setters are called directly by the factory after construction, so both classes depend on the
 * fields being visible in this package.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicOpinionDetailModel_MembersInjector implements MembersInjector<PublicOpinionDetailModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PublicOpinionDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PublicOpinionDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PublicOpinionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PublicOpinionDetailModel instance) {
        // A second call fetches again and replaces both values; Gson is set before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct write with no checks; null is stored as given.
     */
    public static void injectMGson(PublicOpinionDetailModel PublicOpinionDetailModel, Gson mGson) { PublicOpinionDetailModel.mGson = mGson; }

    public static void injectMApplication(PublicOpinionDetailModel PublicOpinionDetailModel, Application mApplication) { PublicOpinionDetailModel.mApplication = mApplication; }



}
