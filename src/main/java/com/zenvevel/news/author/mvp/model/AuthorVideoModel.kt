/*
 * Loads pages of an author's creations for a video list. queryCreationArticle wraps the author id
 * and page in a QueryCreationArticleBody and sends it through the NewsApi Retrofit service. It
 * returns the Observable unsubscribed, so the presenter controls when the request runs.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.author.mvp.contract.AuthorVideoContract
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.QueryCreationArticleBody
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AuthorVideoModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthorVideoContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // article_type is fixed at 2, so every request from this model asks for that one type whatever
    // the caller wants. page is passed straight through with no bounds check, so paging starts and
    // advances wherever the presenter says.
    override fun queryCreationArticle(accountIdUnion: Int, page: Int): Observable<NetResponse<NetListExt<CreationArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryCreationArticle(QueryCreationArticleBody(
                        account_id_union = accountIdUnion,
                        article_type = 2,
                        page = page
                ))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
