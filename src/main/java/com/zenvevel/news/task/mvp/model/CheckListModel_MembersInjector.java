/*
 * Completes an existing CheckListModel by storing a Gson and an Application in its fields;
 * injectMembers obtains both from the providers given at construction, and the static setters also
 * serve the model's factory.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListModel_MembersInjector implements MembersInjector<CheckListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CheckListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CheckListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CheckListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CheckListModel instance) {
        // Order is fixed: Gson then Application, with one provider lookup each per call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CheckListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CheckListModel instance, Application mApplication) {
        // Requires the field to be non-private, since it is written from this separate class.
        instance.mApplication = mApplication;
    }
}
