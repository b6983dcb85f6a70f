/*
 * Sets the Gson and Application fields on a CollectArticleModel that already exists. injectMembers
 * pulls one value from each provider and routes it through the static setters.
 * CollectArticleModel_Factory.get() calls those setters too, right after construction, so the two
 * classes must agree on the field names.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectArticleModel_MembersInjector implements MembersInjector<CollectArticleModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectArticleModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CollectArticleModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CollectArticleModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check is made: whatever value arrives is stored as is, and it replaces any value
     * already in the field.
     */
    public static void injectMGson(CollectArticleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CollectArticleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
