/*
 * Holds an avatar, a time value, a stage number, an auth flag, a level name and a RedBagList.
 * RedBagList groups RedBag entries into four separate lists. Each RedBag carries a currency type
 * id, a type code, a name, an icon and a hide flag. Both nested classes are inner, not static, so
 * each instance needs an enclosing AllowancesBean. Getters and setters pass the same objects back
 * and forth without copying them.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;

public class AllowancesBean extends BaseBean {

    public String avatar;
    public long time;
    public int stage;
    public RedBagList list;
    public int is_auth;
    public String level_name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public RedBagList getList() {
        return list;
    }

    /**
     * setList stores the given reference, so later edits through either the caller's reference or
     * the bean's reference show up in both.
     */
    public void setList(RedBagList list) {
        this.list = list;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    /**
     * Any of the four lists is null until it is set, so iterating one needs a null check first.
     */
    public class RedBagList {

        public ArrayList<RedBag> ordinary_red;
        public ArrayList<RedBag> advanced_red;
        public ArrayList<RedBag> gold_red;
        public ArrayList<RedBag> ads_red;

        public ArrayList<RedBag> getOrdinary_red() {
            return ordinary_red;
        }

        public void setOrdinary_red(ArrayList<RedBag> ordinary_red) {
            this.ordinary_red = ordinary_red;
        }

        public ArrayList<RedBag> getAdvanced_red() {
            return advanced_red;
        }

        public void setAdvanced_red(ArrayList<RedBag> advanced_red) {
            this.advanced_red = advanced_red;
        }

        public ArrayList<RedBag> getGold_red() {
            return gold_red;
        }

        public void setGold_red(ArrayList<RedBag> gold_red) {
            this.gold_red = gold_red;
        }

        public ArrayList<RedBag> getAds_red() {
            return ads_red;
        }

        public void setAds_red(ArrayList<RedBag> ads_red) {
            this.ads_red = ads_red;
        }
    }

    public class RedBag {
        public String currency_type_id;
        public int type;
        public String name;
        public String icon;

        /**
         * Starts false for each new RedBag and changes only through setHide or a direct write,
         * since the field is public.
         */
        public boolean hide = false;

        public String getCurrency_type_id() {
            return currency_type_id;
        }

        public void setCurrency_type_id(String currency_type_id) {
            this.currency_type_id = currency_type_id;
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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isHide() {
            return hide;
        }

        /**
         * Flipping hide changes only this flag; the RedBag stays in whichever list holds it.
         */
        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }
}
