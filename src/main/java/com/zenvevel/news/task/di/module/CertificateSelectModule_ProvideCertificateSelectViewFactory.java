/*
 * Exposes CertificateSelectContract.View by delegating to the module held since construction.
 * get() and the static provideCertificateSelectView share one path, so both reject a null view
 * with the same NullPointerException message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CertificateSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateSelectModule_ProvideCertificateSelectViewFactory implements Factory<CertificateSelectContract.View> {
    private final CertificateSelectModule module;

    public CertificateSelectModule_ProvideCertificateSelectViewFactory(CertificateSelectModule module) {
        this.module = module;
    }

    @Override
    public CertificateSelectContract.View get() {
        return provideCertificateSelectView(module);
    }

    /**
     * Static counterpart of the constructor. It adds no checks, so a null module surfaces only
     * once get() calls into it.
     */
    public static CertificateSelectModule_ProvideCertificateSelectViewFactory create(
            CertificateSelectModule module) {
        return new CertificateSelectModule_ProvideCertificateSelectViewFactory(module);
    }

    public static CertificateSelectContract.View provideCertificateSelectView(
            CertificateSelectModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCertificateSelectView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
