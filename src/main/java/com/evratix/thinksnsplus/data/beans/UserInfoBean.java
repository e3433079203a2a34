/*
 * Describes one user as plain public fields, nearly all with a getter and setter, and adapts it to
 * three channels: JSON text, the local database and Android Parcels. The nested converters use
 * fastjson to turn the IntegrationBean, UserInfoExtraBean, VerifiedBean and tag-list fields into
 * JSON strings and back, mapping null to null both ways. For a Parcel, the whole object goes
 * through Java serialization, so every object it reaches must be Serializable. There are two
 * constructors: an empty one that leaves defaults, and one that takes every field except wallet.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it and as the local database keeps it (UserInfoBeanDao).
 */
public class UserInfoBean implements Serializable, Parcelable {

    public int is_auth;
    public int ali_account;
    public int is_bindAli;
    /**
     * Boxed, so it is null in a bean built with the empty constructor until set. Unboxing it into
     * a long, for example comparing it with a primitive, throws NullPointerException in that case.
     */
    public Long user_id;
    public String name;
    public String phone;
    public String email;
    public String intro;
    public int sex;
    public String location;
    /**
     * Both default to false. getFollowing and getFollower return these as primitives, never null.
     */
    public boolean following;
    public boolean follower;
    public String created_at;
    public String updated_at;
    /**
     * A primitive long beside the String date fields, so it defaults to 0 rather than null.
     */
    public long local_update;
    public String deleted_at;
    public Avatar avatar;
    public String localAvatar;
    public Avatar cover;
    /**
     * The types of this field and the next three are exactly the ones the converters below turn
     * into JSON text and back. Their values can be null, which those converters pass through as
     * null.
     */
    public IntegrationBean currency;
    public UserInfoExtraBean extra;
    public VerifiedBean verified;
    public List<UserTagBean> tags;
    public int customer_service_switch;
    public String im_pwd_hash;
    public int friends_count;
    public int feed_topics_count;
    public boolean initial_password;
    public boolean has_deleted;
    public boolean blacked;
    public int can_pub;
    public String level_img_url;
    public long pension;
    public long foodstamp;
    public String invite_code;
    public int is_helper;
    public int inviter;
    public MineVipBean vip1;
    public int commodities_count;

    /**
     * Leaves every field at its Java default: 0 for numbers, false for booleans and null for
     * references, including user_id, tags and wallet.
     */
    public UserInfoBean() {
    }

    /**
     * Copies each argument into the field of the same name. Wallet is not a parameter, so it stays
     * null here, and the tags list is stored by reference, not copied.
     */
    public UserInfoBean(int is_auth, int ali_account, int is_bindAli, Long user_id, String name, String phone, String email, String intro, int sex, String location, boolean following, boolean follower, String created_at, String updated_at, long local_update, String deleted_at, Avatar avatar, String localAvatar, Avatar cover, IntegrationBean currency, UserInfoExtraBean extra, VerifiedBean verified, List<UserTagBean> tags, int customer_service_switch, String im_pwd_hash, int friends_count, int feed_topics_count, boolean initial_password, boolean has_deleted, boolean blacked, int can_pub, String level_img_url, long pension, long foodstamp, String invite_code, int is_helper, int inviter, MineVipBean vip1, int commodities_count) {
        this.is_auth = is_auth;
        this.ali_account = ali_account;
        this.is_bindAli = is_bindAli;
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.customer_service_switch = customer_service_switch;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.feed_topics_count = feed_topics_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.blacked = blacked;
        this.can_pub = can_pub;
        this.level_img_url = level_img_url;
        this.pension = pension;
        this.foodstamp = foodstamp;
        this.invite_code = invite_code;
        this.is_helper = is_helper;
        this.inviter = inviter;
        this.vip1 = vip1;
        this.commodities_count = commodities_count;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getAli_account() {
        return ali_account;
    }

    public void setAli_account(int ali_account) {
        this.ali_account = ali_account;
    }

    public int getIs_bindAli() {
        return is_bindAli;
    }

    public void setIs_bindAli(int is_bindAli) {
        this.is_bindAli = is_bindAli;
    }

    /**
     * Sent with the signed-in user; not kept in the database.
     */
    public WalletBean wallet;

    /**
     * There is no matching setter, so wallet changes only through the public field. On a bean
     * built with either constructor, this returns null until that field is assigned.
     */
    public WalletBean getWallet() {
        return wallet;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean getFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean. It may be null when no
     * tags were set.
     */
    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public int getCustomer_service_switch() {
        return customer_service_switch;
    }

    public void setCustomer_service_switch(int customer_service_switch) {
        this.customer_service_switch = customer_service_switch;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public boolean getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public int getCan_pub() {
        return can_pub;
    }

    public void setCan_pub(int can_pub) {
        this.can_pub = can_pub;
    }

    public String getLevel_img_url() {
        return level_img_url;
    }

    public void setLevel_img_url(String level_img_url) {
        this.level_img_url = level_img_url;
    }

    public long getPension() {
        return pension;
    }

    public void setPension(long pension) {
        this.pension = pension;
    }

    public long getFoodstamp() {
        return foodstamp;
    }

    public void setFoodstamp(long foodstamp) {
        this.foodstamp = foodstamp;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getIs_helper() {
        return is_helper;
    }

    public void setIs_helper(int is_helper) {
        this.is_helper = is_helper;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public MineVipBean getVip1() {
        return vip1;
    }

    public void setVip1(MineVipBean vip1) {
        this.vip1 = vip1;
    }

    public int getCommodities_count() {
        return commodities_count;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
    }

    /**
     * Extra counts the server sends with a user.
     */
    public static class UserInfoExtraBean implements Serializable {
    }

    /**
     * A JSON column of the user table.
     */
    private static class JsonConverter<T> implements PropertyConverter<T, String> {
        /**
         * Kept because the generic T is erased at runtime, and fastjson needs the concrete Class
         * to build the right object from text.
         */
        private final Class<T> type;

        JsonConverter(Class<T> type) {
            this.type = type;
        }

        @Override
        public T convertToEntityProperty(String databaseValue) {
            // A null column gives a null field; otherwise the text is parsed into type. For
            // example, {"sum":5} with IntegrationBean gives an object whose getSum() returns 5.
            return databaseValue == null ? null : JSON.parseObject(databaseValue, type);
        }

        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // The reverse of the read: null stays null, and an IntegrationBean with sum 5 is
            // written as {"sum":5}. A write followed by a read therefore gives back an equal sum.
            return entityProperty == null ? null : JSON.toJSONString(entityProperty);
        }
    }

    /**
     * Binds the generic converter to IntegrationBean through a public no-argument constructor, the
     * form greenDAO needs in order to create a converter itself.
     */
    public static class IntegrationBeanConverter extends JsonConverter<IntegrationBean> {
        public IntegrationBeanConverter() {
            super(IntegrationBean.class);
        }
    }

    /**
     * Same pattern for the nested UserInfoExtraBean. As with every JsonConverter, a null column
     * reads back as a null extra.
     */
    public static class ExtraParamsConverter extends JsonConverter<UserInfoExtraBean> {
        public ExtraParamsConverter() {
            super(UserInfoExtraBean.class);
        }
    }

    /**
     * Same binding for VerifiedBean, so a field of that type round-trips through one JSON object
     * string.
     */
    public static class VerifiedBeanConverter extends JsonConverter<VerifiedBean> {
        public VerifiedBeanConverter() {
            super(VerifiedBean.class);
        }
    }

    /**
     * Written on its own because a Class object cannot express List<UserTagBean>. Parsing with
     * List.class alone would lose the element type, so this path uses parseArray with
     * UserTagBean.class instead.
     */
    public static class UserTagsBeanConverter implements PropertyConverter<List<UserTagBean>, String> {
        @Override
        public List<UserTagBean> convertToEntityProperty(String databaseValue) {
            // A null column gives a null list, while the text [] gives an empty list, so callers
            // must handle both cases.
            return databaseValue == null ? null : JSON.parseArray(databaseValue, UserTagBean.class);
        }

        @Override
        public String convertToDatabaseValue(List<UserTagBean> entityProperty) {
            // Null writes null and an empty list writes [], which keeps the two cases apart in
            // storage.
            return entityProperty == null ? null : JSON.toJSONString(entityProperty);
        }
    }

    /**
     * A user travels in an Intent as its serialized form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands the whole bean to Java serialization along with everything its fields reference. A
        // value in any field that is not Serializable makes the write fail.
        dest.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    /**
     * Required by Parcelable: Android reads this static field to rebuild instances.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            // Reads back the object written by writeToParcel and casts it. The result is a new
            // copy, not the sender's instance, so changes on one side do not reach the other.
            return (UserInfoBean) source.readSerializable();
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Gives an array of nulls of the requested length for the Parcel code to fill.
            return new UserInfoBean[size];
        }
    };
}
