/*
 * Wraps MMKV key-value stores, plus one SharedPreferences file, behind static getters and setters
 * for app state: red-packet reading and video task counts, finish flags and per-token progress,
 * sign-in records, the tab layout, search history, ad config and a guide flag. Each method opens
 * its store by ID on every call and keeps no handle. When the store comes back null, it does
 * nothing or returns a default (0, false, "" or null). Progress lives in two stores, one per
 * content kind, and its keys join a prefix with a caller token, so wiping a store drops that
 * kind's progress for every token at once. Marking a task finished wipes that kind's progress
 * store, and clear() empties the default, auth, both progress, tab and share stores together.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tencent.mmkv.MMKV;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.data.beans.pension.SignInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe mmkv util
 */

public class MMKVUtil {

    /**
     * Store IDs for MMKV.mmkvWithID. Text and video progress each get their own store, so either
     * can be wiped with clearAll without touching the other.
     */
    public static final String NAME_DETAIL_PROGRESS_TXT = "qmyl_detail_progress_txt";
    public static final String NAME_DETAIL_PROGRESS_VIDEO = "qmyl_detail_progress_video";
    /**
     * Besides tab info, this store holds the search history and the hot-search history, so
     * clearing it drops all three.
     */
    public static final String NAME_TAB = "qmyl_tab";
    /**
     * Used as an MMKV store ID in clear() and as a SharedPreferences file name for the guide flag.
     * These are separate storages, so clear() leaves the guide flag in place.
     */
    public static final String NAME_SHARE = "qmyl_share";
    /**
     * 引导界面标识
     */
    public static final String MMKV_GUIDE_VERSION = "mmkv_guide_version";

    /**
     * The auth store. NAME_AUTH is the same ID, so the ad config written under NAME shares a store
     * with the auth time, task counts and finish flags, and clear() empties it too.
     */
    public static final String NAME = "qmyl";
    /**
     * mmkv sp
     */
    public static final String NAME_AUTH = NAME;

    /**
     * 阅读红包任务剩余次数
     */
    public static final String MMKV_TASK_INFORMATION_REMAIN_COUNT = "mmkv_task_information_remain_count";

    /**
     * 视频红包任务剩余次数
     */
    public static final String MMKV_TASK_VIDEO_REMAIN_COUNT = "mmkv_task_video_remain_count";
    /**
     * 阅读任务是否完成
     */
    public static final String MMKV_TASK_INFORMATION_FINISH = "mmkv_task_information_finish";
    /**
     * 视频任务是否完成
     */
    public static final String MMKV_TASK_VIDEO_FINISH = "mmkv_task_video_finish";
    /**
     * 阅读红包任务进度
     */
    public static final String MMKV_RED_BAG_TXT_PROGRESS = "mmkv_red_bag_txt_progress";
    /**
     * 阅读红包任务进度 动态
     */
    public static final String MMKV_RED_BAG_TXT_PROGRESS_TIME = "mmkv_red_bag_txt_progress_time";
    /**
     * 视频红包任务进度
     */
    public static final String MMKV_RED_BAG_VIDEO_PROGRESS = "mmkv_red_bag_video_progress";
    /**
     * Like the other progress keys, this is only a prefix: the caller's token is appended to form
     * the real key.
     */
    public static final String MMKV_RED_BAG_VIDEO_PROGRESS_TIME = "mmkv_red_bag_video_progress_time";
    /**
     * 登录授权时间
     */
    public static final String MMKV_AUTH_TIME = "mmkv_auth_time";
    public static final String TAG = MMKVUtil.class.getSimpleName();
    /**
     * 签到信息
     */
    public static final String MMKV_SIGN = "mmkv_sign";
    /**
     * tab info
     */
    public static final String MMKV_TAB_INFO = "mmkv_tab_info";
    /**
     * 广告配置信息
     */
    public static final String MMKV_AD_CONTROL_INFO = "mmkv_ad_control_info";
    /**
     * 搜索历史
     */
    public static final String MMKV_SEARCH_HISTORY = "mmkv_search_history";
    /**
     * 热搜历史
     */
    public static final String MMKV_SEARCH_HOT_HISTORY = "mmkv_search_hot_history";



    /**
     * Returns 0 when nothing is saved or the store is unavailable. For example, token "abc" reads
     * key "mmkv_red_bag_video_progress_timeabc". A null token becomes the text "null" through
     * string concatenation.
     */
    public static long getRedBagVideoProgressTime(String token) {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_VIDEO);
        long t = 0;
        if (sp != null) {
            t = sp.decodeLong(MMKV_RED_BAG_VIDEO_PROGRESS_TIME + token, 0);
        }
        return t;
    }


    /**
     * Overwrites any earlier time saved for the same token in the video progress store.
     */
    public static void saveRedBagVideoProgressTime(String token, long time) {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_VIDEO);
        if (sp != null) {
            sp.encode(MMKV_RED_BAG_VIDEO_PROGRESS_TIME + token, time);
        }
    }


    /**
     * Text counterpart of getRedBagVideoProgressTime. It reads from the separate text progress
     * store and also defaults to 0.
     */
    public static long getRedBagTxtProgressTime(String token) {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_TXT);
        long t = 0;
        if (sp != null) {
            t = sp.decodeLong(MMKV_RED_BAG_TXT_PROGRESS_TIME + token, 0);
        }
        return t;
    }


    /**
     * Writes into the text progress store, which clearRedBagTxtProgress and
     * setInformationTaskFinish(true) wipe as a whole.
     */
    public static void saveRedBagTxtProgressTime(String token, long time) {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_TXT);
        if (sp != null) {
            sp.encode(MMKV_RED_BAG_TXT_PROGRESS_TIME + token, time);
        }
    }

    /**
     * 清除阅读红包进度
     */
    public static void clearRedBagTxtProgress() {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_TXT);
        if (sp != null) {
            // clearAll removes every key in the store, so both progress and progress time go for
            // all tokens at once.
            sp.clearAll();
        }
    }

    /**
     * 清除视频红包进度
     */
    public static void clearRedBagVideoProgress() {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_VIDEO);
        if (sp != null) {
            sp.clearAll();
        }
    }

    /**
     * 清除默认sp
     */
    public static void clearDefault() {
        // The default store holds the sign-in list (MMKV_SIGN), so this also forgets all saved
        // sign-ins.
        MMKV sp = MMKV.defaultMMKV();
        if (sp != null) {
            sp.clear();
        }
    }

    /**
     * 退出与登录成功都需要清除的内容
     */
    public static void clear() {
        // Each store is cleared on its own and the order does not matter. Emptying the default
        // store here drops the sign-in records.
        MMKV defaultMMKV = MMKV.defaultMMKV();
        if (defaultMMKV != null) {
            defaultMMKV.clear();

        }
        // Clears the auth time, both remaining counts, both finish flags and the ad config, since
        // they all share this store ID.
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        if (sp != null) {
            sp.clear();

        }
        // Progress for every token goes here, whether or not the task was finished.
        MMKV progressTxt = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_TXT);
        if (progressTxt != null) {
            progressTxt.clear();

        }

        MMKV progressVideo = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_VIDEO);
        if (progressVideo != null) {
            progressVideo.clear();

        }

        // Drops the saved tab layout, so getMmkvTabInfo falls back to its built-in list until
        // saveTabInfo runs again. Both search histories go as well.
        MMKV tab = MMKV.mmkvWithID(NAME_TAB);
        if (tab != null) {
            tab.clear();
        }

        // This is the MMKV store with this ID, not the SharedPreferences file that
        // saveGuideVersion writes.
        MMKV share = MMKV.mmkvWithID(NAME_SHARE);
        if (share != null) {
            share.clear();
        }

    }

    /**
     * 登录后保存授权时间
     */
    public static void saveAuthTime(long time) {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        if (sp != null) {
            sp.encode(MMKV_AUTH_TIME, time);
        }
    }

    /**
     * 获取登录授权时间
     */
    public static long getAuthTime() {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        long createAt = 0;
        if (sp != null) {
            // With no default argument, MMKV's decodeLong gives 0 for a missing key, the same as
            // the unavailable-store case.
            createAt = sp.decodeLong(MMKV_AUTH_TIME);
        }
        return createAt;
    }

    /**
     * 获取阅读红包任务剩余次数
     */
    public static int getInformationCount() {
        // An unset count reads as 0, the same value as an exhausted one.
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        int count = 0;
        if (sp != null) {
            count = sp.decodeInt(MMKV_TASK_INFORMATION_REMAIN_COUNT, 0);
        }
        return count;
    }

    /**
     * Stores the value as given, with no range check, so negative counts are kept as they are.
     */
    public static void setInformationTaskCount(int informationCount) {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        if (sp != null) {
            sp.encode(MMKV_TASK_INFORMATION_REMAIN_COUNT, informationCount);
        }
    }

    public static void setVideoTaskRemainCount(int taskCount) {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        if (sp != null) {
            sp.encode(MMKV_TASK_VIDEO_REMAIN_COUNT, taskCount);
        }
    }

    public static int getVideoTaskRemainCount() {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        int count = 0;
        if (sp != null) {
            count = sp.decodeInt(MMKV_TASK_VIDEO_REMAIN_COUNT, 0);
        }
        return count;
    }

    /**
     * Reads false until setInformationTaskFinish(true) has run, and again after clear().
     */
    public static boolean isInformationTaskFinish() {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        boolean isFinish = false;
        if (sp != null) {
            isFinish = sp.decodeBool(MMKV_TASK_INFORMATION_FINISH, false);
        }
        return isFinish;
    }

    public static boolean isVideoTaskFinish() {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        boolean isFinish = false;
        if (sp != null) {
            isFinish = sp.decodeBool(MMKV_TASK_VIDEO_FINISH, false);
        }
        return isFinish;
    }

    /**
     * The flag is written first, and progress is wiped only when finish is true. Passing false
     * keeps any saved progress.
     */
    public static void setInformationTaskFinish(boolean finish) {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        if (sp != null) {
            sp.encode(MMKV_TASK_INFORMATION_FINISH, finish);
            if (finish) {
                clearRedBagTxtProgress();
            }
        }
    }

    /**
     * Video counterpart: a true flag wipes every token's video progress and progress time.
     */
    public static void setVideoTaskFinish(boolean finsh) {
        MMKV sp = MMKV.mmkvWithID(NAME_AUTH);
        if (sp != null) {
            sp.encode(MMKV_TASK_VIDEO_FINISH, finsh);
            if (finsh) {
                clearRedBagVideoProgress();
            }
        }
    }

    /**
     * 获取阅读红包任务进度
     */
    public static long getRedBagTxtProgress(String token) {
        // Progress is scoped by token: e.g. "mmkv_red_bag_txt_progress" + "42" is read, defaulting
        // to 0.
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_TXT);
        long progress = 0;
        if (sp != null) {
            progress = sp.decodeLong(MMKV_RED_BAG_TXT_PROGRESS + token, 0);
        }
        return progress;
    }


    /**
     * 保存阅读红包任务进度
     */
    public static void saveRedBagTxtProgress(String token, long progress) {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_TXT);
        if (sp != null) {
            sp.encode(MMKV_RED_BAG_TXT_PROGRESS + token, progress);
        }
    }

    /**
     * 获取阅读红包视频进度
     */
    public static long getRedBagVideoProgress(String token) {
        // Reads the video progress store. A token that was never saved gives 0.
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_VIDEO);
        long progress = 0;
        if (sp != null) {
            progress = sp.decodeLong(MMKV_RED_BAG_VIDEO_PROGRESS + token, 0);
        }
        return progress;
    }


    /**
     * 保存阅读红包视频进度
     */
    public static void saveRedBagVideoProgress(String token, long progress) {
        MMKV sp = MMKV.mmkvWithID(NAME_DETAIL_PROGRESS_VIDEO);
        if (sp != null) {
            sp.encode(MMKV_RED_BAG_VIDEO_PROGRESS + token, progress);
        }
    }


    /**
     * 获取签到总数
     */
    public static int getSignedSize() {
        // Returns 0 in three cases: the store is unavailable, no sign list is saved (or it is
        // empty), or parsing yields null. Otherwise it returns the element count.
        MMKV sp = MMKV.defaultMMKV();
        if (sp != null) {
            String json = sp.decodeString(MMKV_SIGN);
            if (TextUtils.isEmpty(json)) {
                return 0;
            }
            // Parses into a generic array only to count its elements, without binding them to
            // SignInfoBean.
            JSONArray array = JSON.parseArray(json);
            if (array != null) {
                return array.size();
            } else {
                return 0;
            }

        } else {
            return 0;
        }

    }

    /**
     * 移除最早的一条签到记录
     */
    public static void updateSignId() {
        // Removes index 0, which is the oldest record because saveSigned appends at the end. For
        // example, [a,b,c] becomes [b,c].
        MMKV sp = MMKV.defaultMMKV();
        if (sp != null) {
            String json = sp.decodeString(MMKV_SIGN);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            List<SignInfoBean> arrays = JSON.parseArray(json, SignInfoBean.class);
            if (arrays.size() > 0) {
                arrays.remove(0);
            }
            // Writes back even when nothing was removed, so a stored empty list stays "[]".
            sp.encode(MMKV_SIGN, JSON.toJSONString(arrays));
        }
    }


    /**
     * 获取所有签到信息
     */
    public static List<SignInfoBean> getSignedArray() {
        // Returns null rather than an empty list when nothing is saved, so callers must check for
        // null.
        MMKV sp = MMKV.defaultMMKV();
        if (sp != null) {
            String json = sp.decodeString(MMKV_SIGN);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseArray(json, SignInfoBean.class);

        } else {
            return null;
        }
    }

    /**
     * 追加保存一条签到信息
     */
    public static void saveSigned(SignInfoBean info) {
        // A read-modify-write of the whole list: parse, append, serialize and store again. The
        // newest record always ends up last.
        MMKV sp = MMKV.defaultMMKV();
        if (sp != null) {
            String json = sp.decodeString(MMKV_SIGN);
            List<SignInfoBean> array;
            if (TextUtils.isEmpty(json)) {
                array = new ArrayList<>();
            } else {
                array = JSON.parseArray(json, SignInfoBean.class);
            }
            array.add(info);
            sp.encode(MMKV_SIGN, JSON.toJSONString(array));
        }
    }


    /**
     * guide  展示控制
     */
    public static void saveGuideVersion(Context context) {
        // Always stores 1, written asynchronously via apply(). Unlike getGuideVersion, this needs
        // a non-null context.
        context.getSharedPreferences(NAME_SHARE, Context.MODE_PRIVATE).edit().putInt(MMKV_GUIDE_VERSION, 1).apply();
    }

    /**
     * guide  展示控制
     */
    public static int getGuideVersion(Context context) {
        if (context != null) {
            // Gives 0 until saveGuideVersion has run and 1 after. A null context also gives 0.
            return context.getSharedPreferences(NAME_SHARE, Context.MODE_PRIVATE).getInt(MMKV_GUIDE_VERSION, 0);
        } else {
            return 0;
        }
    }

    /**
     * 保存详情tab 内容
     *
     * @param info json
     */
    public static void saveTabInfo(String info) {
        // Stores the JSON string as given, with no validation; getMmkvTabInfo returns it
        // unchanged.
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        if (sp != null) {
            sp.encode(MMKV_TAB_INFO, info);
        }
    }

    /**
     * Returns the saved tab JSON if it is non-empty. Otherwise, including when the store is
     * unavailable, it returns the built-in list. It logs the raw value it read on each call.
     */
    public static String getMmkvTabInfo() {
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);

        if (sp != null) {
            String tabInfo = sp.decodeString(MMKV_TAB_INFO);
            LogQ.d(MMKVUtil.class, "getMmkvTabInfo" + tabInfo);
            if (!TextUtils.isEmpty(tabInfo)) {
                return tabInfo;
            }
        }
        // The fallback is a fixed JSON array of 18 tab entries: ids -1 to -3 and 1 to 15, each
        // with name, is_display and is_video fields. Only id -3 has is_video set to 1.
        return "[{\"id\":-1,\"name\":\"\\u5173\\u6ce8\",\"is_display\":0,\"is_video\":0}," +
                "{\"id\":-2,\"name\":\"\\u63a8\\u8350\",\"is_display\":0,\"is_video\":0}," +
                "{\"id\":-3,\"name\":\"\\u89c6\\u9891\",\"is_display\":0,\"is_video\":1}," +
                "{\"id\":1,\"name\":\"\\u79d1\\u666e\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":2,\"name\":\"\\u517b\\u751f\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":3,\"name\":\"\\u4fdd\\u5065\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":4,\"name\":\"\\u4e2d\\u533b\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":5,\"name\":\"\\u98df\\u7597\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":6,\"name\":\"\\u7f8e\\u5bb9\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":7,\"name\":\"\\u6574\\u5f62\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":8,\"name\":\"\\u8fd0\\u52a8\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":9,\"name\":\"\\u51cf\\u80a5\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":10,\"name\":\"\\u4e24\\u6027\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":11,\"name\":\"\\u5fc3\\u7406\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":12,\"name\":\"\\u5bb6\\u5ead\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":13,\"name\":\"\\u80b2\\u513f\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":14,\"name\":\"\\u533b\\u5b66\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":15,\"name\":\"\\u62a4\\u7406\",\"is_display\":1,\"is_video\":0}]";
    }


    /**
     * 存入阅读红包广告配置信息
     */
    public static void saveAdControl(String adControlInfo) {
        // Saved in the NAME store, the same one NAME_AUTH points to, so clear() removes it.
        MMKV sp = MMKV.mmkvWithID(NAME);
        if (sp != null) {
            sp.encode(MMKV_AD_CONTROL_INFO, adControlInfo);
        }
    }

    /**
     * 获取阅读红包广告配置信息
     */
    public static String getAdControlInfo() {
        MMKV sp = MMKV.mmkvWithID(NAME);
        // "" is returned only when the store is unavailable. MMKV's decodeString without a default
        // gives null for a missing key, so callers may get null.
        String info = "";
        if (sp != null) {
           info= sp.decodeString(MMKV_AD_CONTROL_INFO);
        }
        return info;
    }

    /**
     * 保存搜索历史
     */
    public static void saveSearchHistory(String history) {
        // Overwrites the whole history string. Any merging or limiting of entries is up to the
        // caller.
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        if (sp != null) {
            sp.encode(MMKV_SEARCH_HISTORY, history);
        }
    }

    /**
     * 获取搜索历史
     */
    public static String getSearchHistory() {
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        String history = "";
        if (sp != null) {
            // The explicit "" default means a missing key yields an empty string, not null.
            history= sp.decodeString(MMKV_SEARCH_HISTORY,"");
        }
        return history;
    }

    /**
     * 清除历史搜索
     */
    public static void clearSearchHistory() {
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        if (sp != null) {
           // Removes only this key, leaving the tab info and the hot-search history in the same
           // store.
           sp.remove(MMKV_SEARCH_HISTORY);
        }
    }

    /**
     * 保存热搜历史
     */
    public static void saveSearchHotHistory(String history) {
        // Stored next to the normal search history in the tab store, under its own key.
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        if (sp != null) {
            sp.encode(MMKV_SEARCH_HOT_HISTORY, history);
        }
    }

    /**
     * 获取热搜历史
     */
    public static String getSearchHotHistory() {
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        String history = "";
        if (sp != null) {
            // Like getSearchHistory, a missing key gives "".
            history= sp.decodeString(MMKV_SEARCH_HOT_HISTORY,"");
        }
        return history;
    }

    /**
     * 清除热搜历史
     */
    public static void clearSearchHotHistory() {
        MMKV sp = MMKV.mmkvWithID(NAME_TAB);
        if (sp != null) {
            // Deletes only the hot-search key.
            sp.remove(MMKV_SEARCH_HOT_HISTORY);
        }
    }


}
