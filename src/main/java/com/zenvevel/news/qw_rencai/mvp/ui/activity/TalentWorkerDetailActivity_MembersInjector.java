/*
 * Wires a TalentWorkerDetailActivity from three providers captured by create or the constructor.
 * The presenter is passed to the base-activity helper, while the experience and certificate
 * adapters are assigned straight to the activity's fields by two static helpers. injectMembers
 * calls get() once on each provider in that order, and must finish before the activity uses any of
 * the three values.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentWorkerDetailPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterCertificate;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterExperience;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentWorkerDetailActivity_MembersInjector
    implements MembersInjector<TalentWorkerDetailActivity> {
  private final Provider<TalentWorkerDetailPresenter> mPresenterProvider;

  /**
   * Supplies the read-only experience adapter, a different type from the editable one used by the
   * job-wanted injector.
   */
  private final Provider<TalentAdapterExperience> mExperienceAdapterProvider;

  private final Provider<TalentAdapterCertificate> mCertificateAdapterProvider;

  public TalentWorkerDetailActivity_MembersInjector(
      Provider<TalentWorkerDetailPresenter> mPresenterProvider,
      Provider<TalentAdapterExperience> mExperienceAdapterProvider,
      Provider<TalentAdapterCertificate> mCertificateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mExperienceAdapterProvider = mExperienceAdapterProvider;
    this.mCertificateAdapterProvider = mCertificateAdapterProvider;
  }

  public static MembersInjector<TalentWorkerDetailActivity> create(
      Provider<TalentWorkerDetailPresenter> mPresenterProvider,
      Provider<TalentAdapterExperience> mExperienceAdapterProvider,
      Provider<TalentAdapterCertificate> mCertificateAdapterProvider) {
    return new TalentWorkerDetailActivity_MembersInjector(mPresenterProvider, mExperienceAdapterProvider, mCertificateAdapterProvider);
  }

  @Override
  public void injectMembers(TalentWorkerDetailActivity instance) {
    // Presenter first, then experience, then certificate. Each get() is evaluated just before its
    // own assignment, so an exception from a later provider leaves the earlier fields already set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMExperienceAdapter(instance, mExperienceAdapterProvider.get());
    injectMCertificateAdapter(instance, mCertificateAdapterProvider.get());
  }

  /**
   * Direct assignment with no null check. A null adapter is stored, a null activity throws
   * NullPointerException, and the target field needs at least package access.
   */
  public static void injectMExperienceAdapter(TalentWorkerDetailActivity instance,
      TalentAdapterExperience mExperienceAdapter) {
    instance.mExperienceAdapter = mExperienceAdapter;
  }

  /**
   * Same pattern as the experience helper. It is public and static so the certificate adapter can
   * be set on its own without going through injectMembers.
   */
  public static void injectMCertificateAdapter(TalentWorkerDetailActivity instance,
      TalentAdapterCertificate mCertificateAdapter) {
    instance.mCertificateAdapter = mCertificateAdapter;
  }
}
