/*
 * Maps UserInfoBean objects to and from rows of one SQLite table, USER_INFO_BEAN. The Properties
 * ordinals, the column order in createTable, the bind positions in both bindValues methods and the
 * cursor offsets in readKey and both readEntity methods all follow one fixed sequence of 39
 * columns. Nested objects (avatar, cover, currency, extra, verified, tags, vip1) go through the
 * converter fields, which turn each into a TEXT value on write and back into an object on read.
 * Primitive fields sit in NOT NULL INTEGER columns and are always written. Object fields sit in
 * nullable columns and stay NULL when the field is null.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.AvatarConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.MineVipBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Holds the same name that createTable and dropTable write out as string literals, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the cursor offset used in readEntity and is one less than the
         * bind position used in bindValues. For example, Is_auth has ordinal 0, is read at offset
         * + 0 and is bound at position 1.
         */
        public final static Property Is_auth = new Property(0, int.class, "is_auth", false, "IS_AUTH");
        public final static Property Ali_account = new Property(1, int.class, "ali_account", false, "ALI_ACCOUNT");
        public final static Property Is_bindAli = new Property(2, int.class, "is_bindAli", false, "IS_BIND_ALI");
        /**
         * User_id is the only property whose primary-key flag is true. It maps to the column "_id"
         * and sits at ordinal 3, not 0, which is why readKey reads offset + 3 and bindValues binds
         * it at position 4.
         */
        public final static Property User_id = new Property(3, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(7, String.class, "intro", false, "INTRO");
        public final static Property Sex = new Property(8, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(9, String.class, "location", false, "LOCATION");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0, and the read side turns them
         * back with a comparison against zero.
         */
        public final static Property Following = new Property(10, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(11, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Created_at = new Property(12, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(13, String.class, "updated_at", false, "UPDATED_AT");
        /**
         * Local_update, Pension and Foodstamp are long fields, so they are read with getLong and
         * keep the full 64-bit range. The int fields are read with getInt.
         */
        public final static Property Local_update = new Property(14, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(15, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * Declared as String even though the entity field holds an Avatar, because the column
         * stores the converter's text form and not the object itself.
         */
        public final static Property Avatar = new Property(16, String.class, "avatar", false, "AVATAR");
        public final static Property LocalAvatar = new Property(17, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(18, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(19, String.class, "currency", false, "CURRENCY");
        public final static Property Extra = new Property(20, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(21, String.class, "verified", false, "VERIFIED");
        public final static Property Tags = new Property(22, String.class, "tags", false, "TAGS");
        public final static Property Customer_service_switch = new Property(23, int.class, "customer_service_switch", false, "CUSTOMER_SERVICE_SWITCH");
        public final static Property Im_pwd_hash = new Property(24, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(25, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Feed_topics_count = new Property(26, int.class, "feed_topics_count", false, "FEED_TOPICS_COUNT");
        public final static Property Initial_password = new Property(27, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(28, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Blacked = new Property(29, boolean.class, "blacked", false, "BLACKED");
        public final static Property Can_pub = new Property(30, int.class, "can_pub", false, "CAN_PUB");
        public final static Property Level_img_url = new Property(31, String.class, "level_img_url", false, "LEVEL_IMG_URL");
        public final static Property Pension = new Property(32, long.class, "pension", false, "PENSION");
        public final static Property Foodstamp = new Property(33, long.class, "foodstamp", false, "FOODSTAMP");
        public final static Property Invite_code = new Property(34, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Is_helper = new Property(35, int.class, "is_helper", false, "IS_HELPER");
        public final static Property Inviter = new Property(36, int.class, "inviter", false, "INVITER");
        /**
         * Vip1 follows the same pattern as Avatar: the entity holds a MineVipBean, and the column
         * holds the text that vip1Converter produces.
         */
        public final static Property Vip1 = new Property(37, String.class, "vip1", false, "VIP1");
        public final static Property Commodities_count = new Property(38, int.class, "commodities_count", false, "COMMODITIES_COUNT");
    }

    /**
     * One converter instance per DAO, shared by the write path (bindValues) and the read path
     * (readEntity). The write and read of a column must use the same converter or the stored text
     * will not parse back.
     */
    public final AvatarConvert avatarConverter = new AvatarConvert();
    /**
     * A separate AvatarConvert instance of the same type as avatarConverter, so the AVATAR and
     * COVER columns hold text in the same format.
     */
    public final AvatarConvert coverConverter = new AvatarConvert();
    public final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    public final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();
    public final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();
    public final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();
    public final MineVipBeanConvert vip1Converter = new MineVipBeanConvert();

    /**
     * Builds the DAO from its table configuration alone, with no session attached.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also attaches the session that owns this DAO.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // calling it on a database that already has the table does nothing. With false, that call
        // would fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in the same order as the Properties ordinals. Fields backed by Java
        // primitives get NOT NULL, and object fields get plain nullable TEXT. Because "_id" is
        // declared INTEGER PRIMARY KEY, SQLite makes it an alias for the rowid and assigns a value
        // when the row is inserted with it left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"IS_AUTH\" INTEGER NOT NULL ," + // 0: is_auth
                "\"ALI_ACCOUNT\" INTEGER NOT NULL ," + // 1: ali_account
                "\"IS_BIND_ALI\" INTEGER NOT NULL ," + // 2: is_bindAli
                "\"_id\" INTEGER PRIMARY KEY ," + // 3: user_id
                "\"NAME\" TEXT," + // 4: name
                "\"PHONE\" TEXT," + // 5: phone
                "\"EMAIL\" TEXT," + // 6: email
                "\"INTRO\" TEXT," + // 7: intro
                "\"SEX\" INTEGER NOT NULL ," + // 8: sex
                "\"LOCATION\" TEXT," + // 9: location
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 10: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 11: follower
                "\"CREATED_AT\" TEXT," + // 12: created_at
                "\"UPDATED_AT\" TEXT," + // 13: updated_at
                "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 14: local_update
                "\"DELETED_AT\" TEXT," + // 15: deleted_at
                "\"AVATAR\" TEXT," + // 16: avatar
                "\"LOCAL_AVATAR\" TEXT," + // 17: localAvatar
                "\"COVER\" TEXT," + // 18: cover
                "\"CURRENCY\" TEXT," + // 19: currency
                "\"EXTRA\" TEXT," + // 20: extra
                "\"VERIFIED\" TEXT," + // 21: verified
                "\"TAGS\" TEXT," + // 22: tags
                "\"CUSTOMER_SERVICE_SWITCH\" INTEGER NOT NULL ," + // 23: customer_service_switch
                "\"IM_PWD_HASH\" TEXT," + // 24: im_pwd_hash
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 25: friends_count
                "\"FEED_TOPICS_COUNT\" INTEGER NOT NULL ," + // 26: feed_topics_count
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 27: initial_password
                "\"HAS_DELETED\" INTEGER NOT NULL ," + // 28: has_deleted
                "\"BLACKED\" INTEGER NOT NULL ," + // 29: blacked
                "\"CAN_PUB\" INTEGER NOT NULL ," + // 30: can_pub
                "\"LEVEL_IMG_URL\" TEXT," + // 31: level_img_url
                "\"PENSION\" INTEGER NOT NULL ," + // 32: pension
                "\"FOODSTAMP\" INTEGER NOT NULL ," + // 33: foodstamp
                "\"INVITE_CODE\" TEXT," + // 34: invite_code
                "\"IS_HELPER\" INTEGER NOT NULL ," + // 35: is_helper
                "\"INVITER\" INTEGER NOT NULL ," + // 36: inviter
                "\"VIP1\" TEXT," + // 37: vip1
                "\"COMMODITIES_COUNT\" INTEGER NOT NULL );"); // 38: commodities_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, with ifExists true the statement is DROP TABLE IF EXISTS "USER_INFO_BEAN",
        // which does nothing if the table is absent. With false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement with the entity's 39 values, using 1-based positions
     * that follow the column order of createTable.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Null fields below are skipped rather than bound. Clearing first resets every position to
        // NULL, so a reused statement does not keep a value left over from the previous entity.
        stmt.clearBindings();
        // Position 1 is property ordinal 0: each bind position is the ordinal plus one.
        stmt.bindLong(1, entity.getIs_auth());
        stmt.bindLong(2, entity.getAli_account());
        stmt.bindLong(3, entity.getIs_bindAli());
 
        // A null user_id leaves position 4 unbound, so "_id" is inserted as NULL and SQLite picks
        // the rowid. updateKeyAfterInsert then copies that rowid back into the entity.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
        // Primitive fields such as sex have no null case, so they are always bound. This matches
        // their NOT NULL columns.
        stmt.bindLong(9, entity.getSex());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(10, location);
        }
        // For example, following = true is bound as 1 and read back by getShort(offset + 10) != 0
        // as true.
        stmt.bindLong(11, entity.getFollowing() ? 1L: 0L);
        stmt.bindLong(12, entity.getFollower() ? 1L: 0L);
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(13, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(14, updated_at);
        }
        stmt.bindLong(15, entity.getLocal_update());
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(16, deleted_at);
        }
 
        // Only a non-null Avatar is passed to the converter. A null avatar leaves the AVATAR
        // column NULL, and readEntity turns that back into null without calling the converter.
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(17, avatarConverter.convertToDatabaseValue(avatar));
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(18, localAvatar);
        }
 
        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(19, coverConverter.convertToDatabaseValue(cover));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(20, currencyConverter.convertToDatabaseValue(currency));
        }
 
        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extraConverter.convertToDatabaseValue(extra));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(22, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        // The whole tag list is stored as one TEXT value. An empty list is not null, so it still
        // goes through the converter and is stored as whatever text the converter returns, not as
        // NULL.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(23, tagsConverter.convertToDatabaseValue(tags));
        }
        stmt.bindLong(24, entity.getCustomer_service_switch());
 
        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(25, im_pwd_hash);
        }
        stmt.bindLong(26, entity.getFriends_count());
        stmt.bindLong(27, entity.getFeed_topics_count());
        stmt.bindLong(28, entity.getInitial_password() ? 1L: 0L);
        stmt.bindLong(29, entity.getHas_deleted() ? 1L: 0L);
        stmt.bindLong(30, entity.getBlacked() ? 1L: 0L);
        stmt.bindLong(31, entity.getCan_pub());
 
        String level_img_url = entity.getLevel_img_url();
        if (level_img_url != null) {
            stmt.bindString(32, level_img_url);
        }
        // Pension and foodstamp are longs and are bound without narrowing.
        stmt.bindLong(33, entity.getPension());
        stmt.bindLong(34, entity.getFoodstamp());
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(35, invite_code);
        }
        stmt.bindLong(36, entity.getIs_helper());
        stmt.bindLong(37, entity.getInviter());
 
        MineVipBean vip1 = entity.getVip1();
        if (vip1 != null) {
            stmt.bindString(38, vip1Converter.convertToDatabaseValue(vip1));
        }
        // Position 39 is the last column, so the 39 Properties, 39 columns and 39 bind positions
        // line up one to one.
        stmt.bindLong(39, entity.getCommodities_count());
    }

    /**
     * Repeats the DatabaseStatement version above position for position, for a raw Android
     * SQLiteStatement. Any change to columns or order must be made in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // As in the other overload, clearing resets every position to NULL, so the skipped null
        // fields are stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIs_auth());
        stmt.bindLong(2, entity.getAli_account());
        stmt.bindLong(3, entity.getIs_bindAli());
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
        stmt.bindLong(9, entity.getSex());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(10, location);
        }
        // Booleans are bound as 1 or 0, as in the other overload.
        stmt.bindLong(11, entity.getFollowing() ? 1L: 0L);
        stmt.bindLong(12, entity.getFollower() ? 1L: 0L);
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(13, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(14, updated_at);
        }
        stmt.bindLong(15, entity.getLocal_update());
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(16, deleted_at);
        }
 
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(17, avatarConverter.convertToDatabaseValue(avatar));
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(18, localAvatar);
        }
 
        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(19, coverConverter.convertToDatabaseValue(cover));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(20, currencyConverter.convertToDatabaseValue(currency));
        }
 
        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extraConverter.convertToDatabaseValue(extra));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(22, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(23, tagsConverter.convertToDatabaseValue(tags));
        }
        stmt.bindLong(24, entity.getCustomer_service_switch());
 
        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(25, im_pwd_hash);
        }
        stmt.bindLong(26, entity.getFriends_count());
        stmt.bindLong(27, entity.getFeed_topics_count());
        stmt.bindLong(28, entity.getInitial_password() ? 1L: 0L);
        stmt.bindLong(29, entity.getHas_deleted() ? 1L: 0L);
        stmt.bindLong(30, entity.getBlacked() ? 1L: 0L);
        stmt.bindLong(31, entity.getCan_pub());
 
        String level_img_url = entity.getLevel_img_url();
        if (level_img_url != null) {
            stmt.bindString(32, level_img_url);
        }
        stmt.bindLong(33, entity.getPension());
        stmt.bindLong(34, entity.getFoodstamp());
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(35, invite_code);
        }
        stmt.bindLong(36, entity.getIs_helper());
        stmt.bindLong(37, entity.getInviter());
 
        MineVipBean vip1 = entity.getVip1();
        if (vip1 != null) {
            stmt.bindString(38, vip1Converter.convertToDatabaseValue(vip1));
        }
        // The last bind is position 39, the same as in the other overload.
        stmt.bindLong(39, entity.getCommodities_count());
    }

    /**
     * offset is the cursor index of this entity's first column, so the key is at offset + 3. A
     * NULL "_id" is returned as null rather than as 0, which is what getLong would give.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in column order. Swapping two arguments of the same
        // type, such as two Strings or two ints, would still compile but would put values into the
        // wrong fields.
        UserInfoBean entity = new UserInfoBean( //
            cursor.getInt(offset + 0), // is_auth
            cursor.getInt(offset + 1), // ali_account
            cursor.getInt(offset + 2), // is_bindAli
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // user_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // intro
            cursor.getInt(offset + 8), // sex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // location
            cursor.getShort(offset + 10) != 0, // following
            cursor.getShort(offset + 11) != 0, // follower
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // created_at
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updated_at
            cursor.getLong(offset + 14), // local_update
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deleted_at
            cursor.isNull(offset + 16) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 16)), // avatar
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // localAvatar
            cursor.isNull(offset + 18) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 18)), // cover
            cursor.isNull(offset + 19) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 19)), // currency
            cursor.isNull(offset + 20) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 20)), // extra
            cursor.isNull(offset + 21) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 21)), // verified
            cursor.isNull(offset + 22) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // tags
            cursor.getInt(offset + 23), // customer_service_switch
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // im_pwd_hash
            cursor.getInt(offset + 25), // friends_count
            cursor.getInt(offset + 26), // feed_topics_count
            cursor.getShort(offset + 27) != 0, // initial_password
            cursor.getShort(offset + 28) != 0, // has_deleted
            cursor.getShort(offset + 29) != 0, // blacked
            cursor.getInt(offset + 30), // can_pub
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // level_img_url
            cursor.getLong(offset + 32), // pension
            cursor.getLong(offset + 33), // foodstamp
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // invite_code
            cursor.getInt(offset + 35), // is_helper
            cursor.getInt(offset + 36), // inviter
            cursor.isNull(offset + 37) ? null : vip1Converter.convertToEntityProperty(cursor.getString(offset + 37)), // vip1
            cursor.getInt(offset + 38) // commodities_count
        );
        // Returns a new instance. The overload below fills an existing one instead.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the current cursor row, using the same
     * offsets and null handling as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        entity.setIs_auth(cursor.getInt(offset + 0));
        entity.setAli_account(cursor.getInt(offset + 1));
        entity.setIs_bindAli(cursor.getInt(offset + 2));
        // The key is overwritten too, so after this call the entity takes the identity of the row
        // it was read from.
        entity.setUser_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIntro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.getInt(offset + 8));
        entity.setLocation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Stored values 1 and 0 come back as true and false. Any other non-zero value also reads
        // as true.
        entity.setFollowing(cursor.getShort(offset + 10) != 0);
        entity.setFollower(cursor.getShort(offset + 11) != 0);
        entity.setCreated_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdated_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLocal_update(cursor.getLong(offset + 14));
        entity.setDeleted_at(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The converter is called only for non-NULL text, so it never receives null from this
        // path.
        entity.setAvatar(cursor.isNull(offset + 16) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setLocalAvatar(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCover(cursor.isNull(offset + 18) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setCurrency(cursor.isNull(offset + 19) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setExtra(cursor.isNull(offset + 20) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setVerified(cursor.isNull(offset + 21) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTags(cursor.isNull(offset + 22) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setCustomer_service_switch(cursor.getInt(offset + 23));
        entity.setIm_pwd_hash(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFriends_count(cursor.getInt(offset + 25));
        entity.setFeed_topics_count(cursor.getInt(offset + 26));
        entity.setInitial_password(cursor.getShort(offset + 27) != 0);
        entity.setHas_deleted(cursor.getShort(offset + 28) != 0);
        entity.setBlacked(cursor.getShort(offset + 29) != 0);
        entity.setCan_pub(cursor.getInt(offset + 30));
        entity.setLevel_img_url(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPension(cursor.getLong(offset + 32));
        entity.setFoodstamp(cursor.getLong(offset + 33));
        entity.setInvite_code(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIs_helper(cursor.getInt(offset + 35));
        entity.setInviter(cursor.getInt(offset + 36));
        entity.setVip1(cursor.isNull(offset + 37) ? null : vip1Converter.convertToEntityProperty(cursor.getString(offset + 37)));
        // Offset 38 is the last column and matches bind position 39.
        entity.setCommodities_count(cursor.getInt(offset + 38));
     }
    
    /**
     * rowId is the row id that SQLite returns for the insert. Because "_id" aliases the rowid, it
     * equals the stored key. For example, inserting with a null user_id and getting rowId 42 sets
     * user_id to 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        entity.setUser_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, and otherwise returns its user_id, which is also null until
     * the entity has been inserted or given an id.
     */
    @Override
    public Long getKey(UserInfoBean entity) {
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /**
     * Reports true only when user_id is non-null. It reads the entity directly, so the entity
     * passed in must not be null.
     */
    @Override
    public boolean hasKey(UserInfoBean entity) {
        return entity.getUser_id() != null;
    }

    /**
     * Returning true tells the base class that stored rows of this table may be changed through
     * update calls.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
