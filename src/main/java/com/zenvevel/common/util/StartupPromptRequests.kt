/*
 * Requests announcements of the given type that apply at the current time, and hands the first
 * one, or null, to the callback on the main thread. Responses are unwrapped through
 * NetResponseFunc and NetListExtFunc, and any error also calls next(null). The caller owns the
 * returned Disposable and decides when to dispose it.
 */
package com.zenvevel.common.util

import android.content.Context

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.request.RNotifyAnnounce

import io.reactivex.disposables.Disposable

fun queryStartupNotice(
		context: Context,
		type: Int,
		next: (NotifyAnnounceE?) -> Unit
): Disposable {
	return CommonRequestUtils.getRepositoryManager(context)
			.obtainRetrofitService(CommonRequestUtils.commonApi)
			.queryNotifyAnnounceList(
					RNotifyAnnounce(
							announce_type = type,
							announce_now = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
					)
			)
			.compose(RxUtils.io_main())
			.map(NetResponseFunc())
			.map(NetListExtFunc<NotifyAnnounceE>())
			.subscribe(
					{ next(it.firstOrNull()) },
					{ next(null) }
			)
}
