/*
 * Carries a reward account summary and its task lists. It holds three long figures, several texts,
 * and five lists that share the one element type Task: tiro, limit, daily, ads and redenvelope.
 * The static int constants are named codes, and several share a number, so they cannot be told
 * apart by value alone. Both the outer class and Task implement Serializable, so an instance can
 * go whole through Java serialization, provided each list's own implementation is serializable
 * too. Every method only reads or writes one public field.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class PensionBean implements Serializable {

    /**
     * AUTHED shares the value 1 with TYPE_RED, TYPE_AUTH and STATUS_FINISH, so an int equal to 1
     * matches all four names. The is_certification field comment uses that same 1 for a verified
     * account.
     */
    public static final int AUTHED = 1;
    public static final int TYPE_RED = 1;
    public static final int TYPE_AUTH = 1;
    public static final int TYPE_BIND_ALI_PAY = 2;
    public static final int TYPE_INVITE = 3;
    public static final int TYPE_SIGN_FIRST = 4;
    public static final int TYPE_INVITE_FIRST = 5;

    /**
     * TYPE_AD and TYPE_INVITE_TEN are both 6, so one switch cannot carry both as case labels. The
     * same holds for TYPE_REWARD_VIDEO and TYPE_SING_ONE_TIME at 7, TYPE_COMMENT and
     * TYPE_INVITE_FIRST at 5, TYPE_LIKE and TYPE_CARD at 9, and TYPE_RED and TYPE_AUTH at 1.
     */
    public static final int TYPE_AD = 6;
    public static final int TYPE_INVITE_TEN = 6;
    public static final int TYPE_REWARD_VIDEO = 7;
    /**
     * STATUS_FINISH is 1, the same number the is_finish comment gives for a finished task.
     */
    public static final int STATUS_FINISH = 1;
    public static final int TYPE_PERSONAL_DATA = 8;
    public static final int TYPE_SING_ONE_TIME = 7;
    public static final int TYPE_COMMENT = 5;
    public static final int TYPE_LIKE = 9;
    public static final int TYPE_CARD = 9;
    public static final int TYPE_LITTLE_VIDEO = 12;
    public static final int TYPE_KS_REWARD_VIDEO = 13;

    /**
     * foodstamp : 100
     * expire_time : 2
     * pension : 300
     * tiro : [{"id":"1","location":1,"type":"sign","name":"签到享受养老金","description":"签到","currency_name":"养老金","currency_type_id":1,"amount":100,"show_red_num":0,"is_finish":1,"accomplish_num":1},{"id":"2","location":2,"type":"bind_bank","name":"绑定银行卡享受养老金","description":"绑定银行卡","currency_name":"养老金","currency_type_id":1,"amount":100,"show_red_num":0,"is_finish":0,"accomplish_num":1},{"id":"3","location":3,"type":"invitation","name":"邀请3个小伙伴","description":"成功邀请伙伴","currency_name":"养老金","currency_type_id":1,"amount":100,"show_red_num":0,"is_finish":0,"accomplish_num":3,"completed_num":0}]
     * limit : [{"id":"5","location":0,"type":"comment","name":"评论文章获得养老金","description":"评论资讯","currency_name":"养老金","currency_type_id":1,"amount":10,"show_red_num":19,"sort":5}]
     * daily : [{"type":"sing_one_time","name":" 每天签到一次即可拥有50养老金","description":"每天签到","currency_name":"养老金","currency_type_id":1,"amount":50,"show_red_num":0,"is_finish":0,"accomplish_num":1,"completed_num":0,"sort":1}]
     * ads : [{"id":"1","location":0,"type":"reward_video","name":"完成视频任务获得养老金","description":"点击查看广告，即可得到全村的补贴","currency_name":"养老金","currency_type_id":1,"amount":95,"new_amount":295,"show_red_num":20,"is_finish":0,"accomplish_num":10,"completed_num":0,"sort":7}]
     * end_time : 2019-11-23 00:00:00
     * ads_text : 【盛大开业，喜迎四海】
     * ads_description : 再接再厉
     */
    public int is_certification;  //1是实名认证
    /**
     * is_sign is an int flag, and this class gives no named constant for its values.
     */
    public int is_sign;
    /**
     * foodstamp, expire_time and pension are longs, so figures beyond the int range fit, unlike
     * Task.amount, which is an int.
     */
    public long foodstamp;
    public long expire_time;
    public long pension;
    /**
     * The five task lists share the Task type, so one method taking a List of Task can handle any
     * of them. Each is null until set and is kept by reference.
     */
    public List<PensionBean.Task> tiro;
    public List<PensionBean.Task> limit;
    public List<PensionBean.Task> daily;
    public List<PensionBean.Task> ads;
    /**
     * Absent from the sample above, so expect it to be null unless it is set.
     */
    public List<PensionBean.Task> redenvelope;
    /**
     * A date-time kept as text; nothing here parses or compares it.
     */
    public String end_time;
    public String ads_text;
    public String ads_description;
    /**
     * content and convert_tip are free texts with no format the bean checks.
     */
    public String content;

    public String convert_tip;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public long getFoodstamp() {
        return foodstamp;
    }

    public void setFoodstamp(long foodstamp) {
        this.foodstamp = foodstamp;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public long getPension() {
        return pension;
    }

    public void setPension(long pension) {
        this.pension = pension;
    }

    public List<PensionBean.Task> getTiro() {
        return tiro;
    }

    public void setTiro(List<PensionBean.Task> tiro) {
        this.tiro = tiro;
    }

    public List<PensionBean.Task> getLimit() {
        return limit;
    }

    public void setLimit(List<PensionBean.Task> limit) {
        this.limit = limit;
    }

    public List<PensionBean.Task> getDaily() {
        return daily;
    }

    public void setDaily(List<PensionBean.Task> daily) {
        this.daily = daily;
    }

    public List<PensionBean.Task> getAds() {
        return ads;
    }

    public void setAds(List<PensionBean.Task> ads) {
        this.ads = ads;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getAds_text() {
        return ads_text;
    }

    public void setAds_text(String ads_text) {
        this.ads_text = ads_text;
    }

    public String getAds_description() {
        return ads_description;
    }

    public void setAds_description(String ads_description) {
        this.ads_description = ads_description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PensionBean.Task> getRedenvelope() {
        return redenvelope;
    }

    public void setRedenvelope(List<PensionBean.Task> redenvelope) {
        this.redenvelope = redenvelope;
    }

    public String getConvert_tip() {
        return convert_tip;
    }

    public void setConvert_tip(String convert_tip) {
        this.convert_tip = convert_tip;
    }

    /**
     * One task entry. It is static and Serializable, so it can live inside a serialized
     * PensionBean and be built without an enclosing instance. Its counters and flags are ints with
     * no bounds checks.
     */
    public static class Task implements Serializable {
        /**
         * id : 1
         * location : 1
         * type : sign
         * name : 签到享受养老金
         * description : 签到
         * currency_name : 养老金
         * currency_type_id : 1
         * amount : 100
         * show_red_num : 0
         * is_finish : 1
         * accomplish_num : 1
         * completed_num : 0
         * sort : 5
         */
        public String id;
        /**
         * location and sort are plain ints; this class neither orders tasks by them nor rejects
         * duplicates.
         */
        public int location;
        /**
         * type is an int code stored as set; nothing here checks it against the outer constants.
         */
        public int type;
        public String name;
        public String description;
        public String currency_name;
        public int currency_type_id;
        /**
         * amount is an int, while the outer pension and foodstamp are longs, so adding an amount
         * to them widens it without loss.
         */
        public int amount;
        public int show_red_num;
        public int is_finish;  //任务是否完成 0 未完成 1完成
        /**
         * The sample invitation task has accomplish_num 3 and completed_num 0. The bean stores
         * both without relating them, so nothing stops completed_num from going above
         * accomplish_num.
         */
        public int accomplish_num;
        public int completed_num;
        public int sort;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public int getCurrency_type_id() {
            return currency_type_id;
        }

        public void setCurrency_type_id(int currency_type_id) {
            this.currency_type_id = currency_type_id;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getShow_red_num() {
            return show_red_num;
        }

        public void setShow_red_num(int show_red_num) {
            this.show_red_num = show_red_num;
        }

        public int getIs_finish() {
            return is_finish;
        }

        /**
         * Accepts any int; values other than the 0 and 1 named in the field comment are kept as
         * given.
         */
        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public int getAccomplish_num() {
            return accomplish_num;
        }

        public void setAccomplish_num(int accomplish_num) {
            this.accomplish_num = accomplish_num;
        }

        public int getCompleted_num() {
            return completed_num;
        }

        public void setCompleted_num(int completed_num) {
            this.completed_num = completed_num;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
