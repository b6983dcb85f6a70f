/*
 * Fills a RepresentativeProjectFragment with a presenter and three adapters:
 * AdapterRepresentativeProject, AdapterCpyTunnel and AdapterTnlPurchase. Four providers are stored
 * at construction. injectMembers reads each once in a fixed order. The presenter goes to
 * BaseFragment_MembersInjector.injectMPresenter, and each adapter goes through a static setter
 * that writes the matching fragment field.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.RepresentativeProjectPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCpyTunnel;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterRepresentativeProject;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterTnlPurchase;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepresentativeProjectFragment_MembersInjector implements MembersInjector<RepresentativeProjectFragment> {
  /**
   * Each of the four providers is fixed at construction and queried only inside injectMembers, one
   * get() call per provider per injection.
   */
  private final Provider<RepresentativeProjectPresenter> mPresenterProvider;

  private final Provider<AdapterRepresentativeProject> adapterRepresentativeProjectProvider;

  private final Provider<AdapterCpyTunnel> adapterCpyTunnelProvider;

  private final Provider<AdapterTnlPurchase> adapterTnlPurchaseProvider;

  public RepresentativeProjectFragment_MembersInjector(
      Provider<RepresentativeProjectPresenter> mPresenterProvider,
      Provider<AdapterRepresentativeProject> adapterRepresentativeProjectProvider,
      Provider<AdapterCpyTunnel> adapterCpyTunnelProvider,
      Provider<AdapterTnlPurchase> adapterTnlPurchaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterRepresentativeProjectProvider = adapterRepresentativeProjectProvider;
    this.adapterCpyTunnelProvider = adapterCpyTunnelProvider;
    this.adapterTnlPurchaseProvider = adapterTnlPurchaseProvider;
  }

  public static MembersInjector<RepresentativeProjectFragment> create(
      Provider<RepresentativeProjectPresenter> mPresenterProvider,
      Provider<AdapterRepresentativeProject> adapterRepresentativeProjectProvider,
      Provider<AdapterCpyTunnel> adapterCpyTunnelProvider,
      Provider<AdapterTnlPurchase> adapterTnlPurchaseProvider) {
    return new RepresentativeProjectFragment_MembersInjector(mPresenterProvider, adapterRepresentativeProjectProvider, adapterCpyTunnelProvider, adapterTnlPurchaseProvider);
  }

  @Override
  public void injectMembers(RepresentativeProjectFragment instance) {
    // Order is presenter, then the representative-project, cpy-tunnel and tnl-purchase adapters.
    // If adapterCpyTunnelProvider throws, the first two steps have already taken effect, while
    // adapterCpyTunnel and adapterTnlPurchase keep their earlier values.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterRepresentativeProject(instance, adapterRepresentativeProjectProvider.get());
    injectAdapterCpyTunnel(instance, adapterCpyTunnelProvider.get());
    injectAdapterTnlPurchase(instance, adapterTnlPurchaseProvider.get());
  }

  /**
   * Direct field write, so adapterRepresentativeProject is not private on the fragment. Callable
   * alone to replace just this adapter.
   */
  public static void injectAdapterRepresentativeProject(RepresentativeProjectFragment instance,
      AdapterRepresentativeProject adapterRepresentativeProject) {
    instance.adapterRepresentativeProject = adapterRepresentativeProject;
  }

  /**
   * Same pattern for adapterCpyTunnel: no null check, and a null fragment raises a
   * NullPointerException.
   */
  public static void injectAdapterCpyTunnel(RepresentativeProjectFragment instance,
      AdapterCpyTunnel adapterCpyTunnel) {
    instance.adapterCpyTunnel = adapterCpyTunnel;
  }

  /**
   * Sets adapterTnlPurchase, the last step of injectMembers, so it is reached only if every
   * earlier provider and setter returned normally.
   */
  public static void injectAdapterTnlPurchase(RepresentativeProjectFragment instance,
      AdapterTnlPurchase adapterTnlPurchase) {
    instance.adapterTnlPurchase = adapterTnlPurchase;
  }
}
