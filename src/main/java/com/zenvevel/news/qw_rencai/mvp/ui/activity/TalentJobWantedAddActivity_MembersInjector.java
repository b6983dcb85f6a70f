/*
 * Fills a TalentJobWantedAddActivity's injected fields from four providers that are captured once,
 * by create or the constructor. injectMembers pulls one value from each provider. The presenter
 * goes to the shared base-activity helper, and the performance, experience and certification
 * adapters are written straight onto the activity. It has to run on an activity before the
 * activity reads any of those fields.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentJobWantedAddPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterCertificationAdd;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterExperienceAdd;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterPerformanceAdd;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentJobWantedAddActivity_MembersInjector
    implements MembersInjector<TalentJobWantedAddActivity> {
  /**
   * Kept for the injector's lifetime and asked again on every injectMembers call, so one injector
   * used on two activities calls get() twice.
   */
  private final Provider<TalentJobWantedAddPresenter> mPresenterProvider;

  private final Provider<TalentAdapterPerformanceAdd> mPerformanceAdapterProvider;

  private final Provider<TalentAdapterExperienceAdd> mExperienceAdapterProvider;

  private final Provider<TalentAdapterCertificationAdd> mCertificationAdapterProvider;

  public TalentJobWantedAddActivity_MembersInjector(
      Provider<TalentJobWantedAddPresenter> mPresenterProvider,
      Provider<TalentAdapterPerformanceAdd> mPerformanceAdapterProvider,
      Provider<TalentAdapterExperienceAdd> mExperienceAdapterProvider,
      Provider<TalentAdapterCertificationAdd> mCertificationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPerformanceAdapterProvider = mPerformanceAdapterProvider;
    this.mExperienceAdapterProvider = mExperienceAdapterProvider;
    this.mCertificationAdapterProvider = mCertificationAdapterProvider;
  }

  /**
   * Same result as calling the constructor; it lets callers depend on the MembersInjector
   * interface instead of this concrete type.
   */
  public static MembersInjector<TalentJobWantedAddActivity> create(
      Provider<TalentJobWantedAddPresenter> mPresenterProvider,
      Provider<TalentAdapterPerformanceAdd> mPerformanceAdapterProvider,
      Provider<TalentAdapterExperienceAdd> mExperienceAdapterProvider,
      Provider<TalentAdapterCertificationAdd> mCertificationAdapterProvider) {
    return new TalentJobWantedAddActivity_MembersInjector(mPresenterProvider, mPerformanceAdapterProvider, mExperienceAdapterProvider, mCertificationAdapterProvider);
  }

  @Override
  public void injectMembers(TalentJobWantedAddActivity instance) {
    // The presenter goes through the base-activity helper rather than a local one. The three
    // adapters follow, each from its own provider, in field order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPerformanceAdapter(instance, mPerformanceAdapterProvider.get());
    injectMExperienceAdapter(instance, mExperienceAdapterProvider.get());
    injectMCertificationAdapter(instance, mCertificationAdapterProvider.get());
  }

  /**
   * Static, so a caller that already holds an adapter can set it without a provider. The write is
   * direct, so the activity field must not be private. A null instance throws
   * NullPointerException, while a null adapter is stored as is.
   */
  public static void injectMPerformanceAdapter(TalentJobWantedAddActivity instance,
      TalentAdapterPerformanceAdd mPerformanceAdapter) {
    instance.mPerformanceAdapter = mPerformanceAdapter;
  }

  public static void injectMExperienceAdapter(TalentJobWantedAddActivity instance,
      TalentAdapterExperienceAdd mExperienceAdapter) {
    instance.mExperienceAdapter = mExperienceAdapter;
  }

  /**
   * Works like the other two helpers: a plain assignment with no null check and no copy.
   */
  public static void injectMCertificationAdapter(TalentJobWantedAddActivity instance,
      TalentAdapterCertificationAdd mCertificationAdapter) {
    instance.mCertificationAdapter = mCertificationAdapter;
  }
}
