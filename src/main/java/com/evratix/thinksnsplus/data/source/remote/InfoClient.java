package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.HoldBean;
import com.evratix.thinksnsplus.data.beans.IPOBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The information (news) requests, the IPO page and the user's holdings.
 */
public interface InfoClient {

    /**
     * A page of the feed: the contents of a category tab (-1 follow, -2 recommend, -3 video) for the
     * list type, matching the keyword when one is given.
     */
    @GET("api/v2/infos")
    Observable<List<NewDynamicBean>> getNewDynamicList(@Query("category_id") long categoryId, @Query("type") String type,
                                                       @Query("page") long page, @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * A content with its author, the reader's follow and collect state, and the recommended ones.
     */
    @GET("api/v2/infos/{info}")
    Observable<DynamicDetailNewBean> getDetailNew(@Path("info") String infoId, @Query("category_id") String categoryId);

    /**
     * A page of the comments of a content, newest first.
     */
    @GET("api/v2/infos/{info}/comments")
    Observable<ArrayList<DynamicDetailNewCommentBean>> getDetailNewComments(@Path("info") String infoId, @Query("page") int page);

    /**
     * A comment on a content, to its author.
     */
    @FormUrlEncoded
    @POST("api/v2/infos/{info}/comments")
    Observable<BaseBean> sendDetailNewComment(@Path("info") String infoId, @Field("author_id") String authorId, @Field("body") String body);

    /**
     * The comments of an information item after the given comment id, newest first.
     */
    @GET("api/v2/news/{news}/comments")
    Observable<List<DynamicDetailBean>> getInfoComments(@Path("news") long id, @Query("after") Long after, @Query("limit") int limit);

    @GET("api/v2/news/{news}")
    Observable<InfoBean> getInfo(@Path("news") long id, @Query("with") String with);

    @GET("api/v2/news")
    Observable<List<InfoBean>> getInfos(@Query("ids") String ids, @Query("name") String name, @Query("keyword") String keyword,
                                        @Query("category") String category, @Query("tag") String tag, @Query("sort_type") Integer sortType,
                                        @Query("limit") Integer pageSize, @Query("start_date") String startDate, @Query("page") Integer pageIndex,
                                        @Query("user_id") String userId, @Query("state") Integer state, @Query("end_date") String endDate,
                                        @Query("extra") String extra);

    @GET("api/v2/news/cates")
    Observable<List<InfoCategoriesBean>> getInfoCategories(@Query("name") String name, @Query("type") String type);

    @PUT("api/v2/news/{news}/likes")
    Observable<Object> likedInfo(@Path("news") long id);

    @DELETE("api/v2/news/{news}/likes")
    Observable<Object> deleteLikedInfo(@Path("news") long id);

    @PUT("api/v2/news/{news}/collections")
    Observable<Object> favoriteInfo(@Path("news") long id);

    @DELETE("api/v2/news/{news}/collections")
    Observable<Object> deleteFavoriteInfo(@Path("news") long id);

    @PUT("api/v2/news/{news}/share")
    Observable<Object> shareInfo(@Path("news") long id);

    @FormUrlEncoded
    @POST("api/v2/news/{news}/reports")
    Observable<ReportResultBean> reportInfo(@Path("news") String id, @Field("reason") String reason);

    @GET("api/v2/ipo")
    Observable<IPOBean> getInIPOInfo();

    @GET("api/v2/ipo/hold")
    Observable<HoldBean> getHoldStock();
}
