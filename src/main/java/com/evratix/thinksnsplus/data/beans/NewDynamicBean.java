/*
 * Holds one feed item as parsed data: the content identity and text, its publisher, counts, flags,
 * and the media attached to it. Each media part is a static nested type that carries just a url.
 * The class extends BaseListBean, so whatever that base defines travels with every item. Getters
 * and setters only read or write their public field, and toString lists every instance field in
 * declaration order, adIndex included. A Parcelable.Creator named CREATOR builds instances through
 * the Parcel constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.util.List;

public class NewDynamicBean extends BaseListBean {
    /**
     * {"info_id":"1",
    "title":"标题",
    "name":"发布者",
    "bio":"发布者简介",
    "info_type":5,
    "author_id":"0",
    "comments_count":"6",
    "recommend_at":"2222",
    "category_topped_at":"2018-11-22 13:11",
    "is_top":0,
    "category_id":"0",
    "summary":"",
    "contents": "...",
    "is_followed":0,
    "summary_title":"",
    "category_name":"推荐",
    "avatar":{},
    "images":[],
    "video":{},
    "images_video":{},
    "favorites_count":"13",
    "is_favorites":0,
    "invite_url":""}
     */

    public static final int FOLLOW_YES = 1;//已关注
    /**
     * Paired with FOLLOW_YES, these name the two is_followed values, so comparisons need no bare 0
     * or 1.
     */
    public static final int FOLLOW_NO = 0;//未关注
    /**
     * Starts at -1, which differs from 0 and from every other non-negative index a caller may set.
     */
    public int adIndex = -1;
    /**
     * The ids are Strings, so compare them with equals, not ==.
     */
    public String info_id;//内容id
    public String title;//内容名称
    public String name;//发布者名称
    public String bio;//发布者简介
    /**
     * info_type is an int while most other codes here are Strings, and this class declares no
     * named constants for its values.
     */
    public int info_type;//内容类型
    public String author_id;//发布者id
    /**
     * The counts arrive and stay as Strings. Arithmetic needs Integer.parseInt, which throws
     * NumberFormatException for null, empty or non-numeric text.
     */
    public String comments_count;//评论数
    public String recommend_at;
    public String category_topped_at;
    /**
     * is_top, is_followed and is_favorites are int flags, not booleans, and no setter limits them
     * to 0 or 1.
     */
    public int is_top;//是否置顶，0未置顶，1置顶
    public String category_id;
    public String summary;
    public String contents;//内容,视频或文字
    public int is_followed;//是否关注 0未关注   1已关注
    public String summary_title;
    public String category_name;//内容分类名称
    /**
     * Avatar, Images, Video and ImageSVideo are this class's static nested types, each holding
     * only a url. Each of these fields is null when not set.
     */
    public Avatar avatar;
    /**
     * Null, not empty, when not set; setImages keeps the caller's list by reference.
     */
    public List<Images> images;
    public Video video;
    public ImageSVideo images_video;
    public String favorites_count;
    public int is_favorites;
    public String invite_url;

    public NewDynamicBean() {
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(String favorites_count) {
        this.favorites_count = favorites_count;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getRecommend_at() {
        return recommend_at;
    }

    public void setRecommend_at(String recommend_at) {
        this.recommend_at = recommend_at;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary_title() {
        return summary_title;
    }

    public void setSummary_title(String summary_title) {
        this.summary_title = summary_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public ImageSVideo getImages_video() {
        return images_video;
    }

    public void setImages_video(ImageSVideo images_video) {
        this.images_video = images_video;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(int is_favorites) {
        this.is_favorites = is_favorites;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    @Override
    public String toString() {
        // The nested media objects, and each element of the images list, print through Object's
        // default toString because the nested types do not override it. They show class names and
        // hashes rather than urls.
        return "NewDynamicBean{" +
                "adIndex=" + adIndex +
                ", info_id='" + info_id + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", bio='" + bio + '\'' +
                ", info_type=" + info_type +
                ", author_id='" + author_id + '\'' +
                ", comments_count='" + comments_count + '\'' +
                ", recommend_at='" + recommend_at + '\'' +
                ", category_topped_at='" + category_topped_at + '\'' +
                ", is_top=" + is_top +
                ", category_id='" + category_id + '\'' +
                ", summary='" + summary + '\'' +
                ", contents='" + contents + '\'' +
                ", is_followed=" + is_followed +
                ", summary_title='" + summary_title + '\'' +
                ", category_name='" + category_name + '\'' +
                ", avatar=" + avatar +
                ", images=" + images +
                ", video=" + video +
                ", images_video=" + images_video +
                ", favorites_count='" + favorites_count + '\'' +
                ", is_favorites=" + is_favorites +
                ", invite_url='" + invite_url + '\'' +
                '}';
    }


    /**
     * The static field the Parcelable.Creator contract looks up. newArray returns an array of the
     * requested length with every slot null.
     */
    public static final Parcelable.Creator<NewDynamicBean> CREATOR = new Parcelable.Creator<NewDynamicBean>() {
        public NewDynamicBean createFromParcel(Parcel parcel) {
            return new NewDynamicBean(parcel);
        }

        public NewDynamicBean[] newArray(int i) {
            return new NewDynamicBean[i];
        }
    };

    public NewDynamicBean(Parcel parcel) {
    }



    /**
     * Static, so it can be created without a NewDynamicBean instance. The media fields of
     * MycenterBean's entries reuse this type and its siblings.
     */
    public static class ImageSVideo {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * Has the same single url field as ImageSVideo, yet is a distinct type, so one cannot be
     * assigned where the other is expected.
     */
    public static class Images {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds only a url, unlike MycenterBean's inner Video with its six fields.
     */
    public static class Video {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds only the avatar url, so any size or dimension data is not kept in this type.
     */
    public static class Avatar {
        public String url;

         public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
