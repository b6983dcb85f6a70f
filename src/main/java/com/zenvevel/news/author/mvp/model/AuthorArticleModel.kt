/*
 * Fragment-scoped Model that fetches one page of an author's creation articles from NewsApi. It
 * wraps the caller's account id, page and bid flag in a QueryCreationArticleBody.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.author.mvp.contract.AuthorArticleContract
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.QueryCreationArticleBody
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AuthorArticleModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthorArticleContract.Model {

    /**
     * article_type is always sent as 1 and cannot be changed by callers. For example,
     * accountIdUnion 5, page 2 and isBid 0 produce a body with account 5, type 1, page 2 and
     * is_bid 0.
     */
    override fun queryCreationArticle(accountIdUnion: Int, page: Int, isBid: Int): Observable<NetResponse<NetListExt<CreationArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationArticle(
                QueryCreationArticleBody(
                    account_id_union = accountIdUnion,
                    article_type = 1,
                    page = page,
                    is_bid = isBid
                )
            )
    }
    /**
     * Injected after construction and unused by the query above.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
