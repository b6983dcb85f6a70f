/*
 * Injects Gson and Application into the fields of an existing MainFragmentModel. injectMembers
 * takes one value from each of the two providers stored by create or the constructor. The static
 * setters can be called with ready values instead, which MainFragmentModel_Factory does after
 * building the object.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentModel_MembersInjector implements MembersInjector<MainFragmentModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainFragmentModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MainFragmentModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MainFragmentModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly; a null instance raises NullPointerException.
     */
    public static void injectMGson(MainFragmentModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MainFragmentModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
