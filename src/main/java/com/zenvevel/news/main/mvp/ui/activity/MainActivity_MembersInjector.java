/*
 * Fills a MainActivity with its presenter and five fragments. Each of the six providers comes in
 * through the constructor or create(), in the same order as its parameters. injectMembers gets one
 * object from each provider, in a fixed order: the presenter goes through the base activity's
 * injector, and each fragment goes through one of the static helpers below. Each helper writes one
 * field of MainActivity directly. This means those fields cannot be private, and other code can
 * set a single fragment without running a full injection.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.MainPresenter;
import com.zenvevel.news.main.mvp.ui.fragment.DataFragment;
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment;
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment;
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoNeiFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<MainFragment> mainFragmentProvider;

  private final Provider<DataFragment> dataFragmentProvider;

  /**
   * This provider yields a ProInfoGuoNeiFragment, but it fills the field named taskFragment.
   */
  private final Provider<ProInfoGuoNeiFragment> taskFragmentProvider;

  private final Provider<MineFragment> mineFragmentProvider;

  private final Provider<ResearchReportFragment> reportFragmentProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<MainFragment> mainFragmentProvider, Provider<DataFragment> dataFragmentProvider,
      Provider<ProInfoGuoNeiFragment> taskFragmentProvider,
      Provider<MineFragment> mineFragmentProvider,
      Provider<ResearchReportFragment> reportFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mainFragmentProvider = mainFragmentProvider;
    this.dataFragmentProvider = dataFragmentProvider;
    this.taskFragmentProvider = taskFragmentProvider;
    this.mineFragmentProvider = mineFragmentProvider;
    this.reportFragmentProvider = reportFragmentProvider;
  }

  /**
   * Takes the same six providers as the constructor, in the same order. Swapping two that have the
   * same type would inject them into each other's fields without any compile error.
   */
  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<MainFragment> mainFragmentProvider, Provider<DataFragment> dataFragmentProvider,
      Provider<ProInfoGuoNeiFragment> taskFragmentProvider,
      Provider<MineFragment> mineFragmentProvider,
      Provider<ResearchReportFragment> reportFragmentProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mainFragmentProvider,
        dataFragmentProvider, taskFragmentProvider, mineFragmentProvider, reportFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set first, then the fragments in the order main, data, task, mine, report.
    // Each provider's get() runs exactly once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMainFragment(instance, mainFragmentProvider.get());
    injectDataFragment(instance, dataFragmentProvider.get());
    injectTaskFragment(instance, taskFragmentProvider.get());
    injectMineFragment(instance, mineFragmentProvider.get());
    injectReportFragment(instance, reportFragmentProvider.get());
  }

  /**
   * Assigns the field directly and does no checks. Passing null clears the activity's
   * mainFragment.
   */
  public static void injectMainFragment(MainActivity instance, MainFragment mainFragment) {
    instance.mainFragment = mainFragment;
  }

  public static void injectDataFragment(MainActivity instance, DataFragment dataFragment) {
    instance.dataFragment = dataFragment;
  }

  /**
   * The parameter type is ProInfoGuoNeiFragment, so taskFragment only accepts that fragment type.
   */
  public static void injectTaskFragment(MainActivity instance, ProInfoGuoNeiFragment taskFragment) {
    instance.taskFragment = taskFragment;
  }

  public static void injectMineFragment(MainActivity instance, MineFragment mineFragment) {
    instance.mineFragment = mineFragment;
  }

  /**
   * This is the last field set by injectMembers. If another provider's get() throws earlier, this
   * one is never reached.
   */
  public static void injectReportFragment(MainActivity instance,
      ResearchReportFragment reportFragment) {
    instance.reportFragment = reportFragment;
  }
}
