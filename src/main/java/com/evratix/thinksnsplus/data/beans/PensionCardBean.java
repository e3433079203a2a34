/*
 * Holds one holder's card page: identity strings, a card number, a balance as text, level data as
 * both ints and strings, day counts and a list of Member tiers. The data nests three deep: the
 * card holds Member entries, each with its own level, remaining days and name, and each Member
 * holds Description entries that pair an int id with a name. Every accessor passes its field
 * through. No code ties the top-level level or remain_day_num to the matching fields of any
 * Member.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * PensionCardBean as the server sends it.
 */
public class PensionCardBean implements java.io.Serializable {

    /**
     * Description as the server sends it.
     */
    public static class Description implements java.io.Serializable {
        /**
         * The id reads 0 until set, so a real id of 0 looks the same as a missing one.
         */
        public int description_id;

        public int getDescription_id() {
            return description_id;
        }

        public void setDescription_id(int description_id) {
            this.description_id = description_id;
        }

        public String description_name;

        public String getDescription_name() {
            return description_name;
        }

        public void setDescription_name(String description_name) {
            this.description_name = description_name;
        }
    }

    /**
     * Member as the server sends it.
     */
    public static class Member implements java.io.Serializable {
        /**
         * This inner list is null until set, separately for each Member.
         */
        public List<Description> description;

        public List<Description> getDescription() {
            return description;
        }

        public void setDescription(List<Description> description) {
            this.description = description;
        }

        /**
         * A Member's level is its own value, and setting it never touches the card's top-level
         * level.
         */
        public int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * This shares its name with the card's remain_day_num but is a separate field, and neither
         * updates the other.
         */
        public int remain_day_num;

        public int getRemain_day_num() {
            return remain_day_num;
        }

        public void setRemain_day_num(int remain_day_num) {
            this.remain_day_num = remain_day_num;
        }

        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This is an int, not a boolean, the code gives its values no meaning, and it reads 0 until
     * set.
     */
    public int is_auth;

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int inviter_count;

    public int getInviter_count() {
        return inviter_count;
    }

    public void setInviter_count(int inviter_count) {
        this.inviter_count = inviter_count;
    }

    public int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * level, pension_level and level_name are three separate fields, and none is derived from
     * another, so they can disagree.
     */
    public String pension_level;

    public String getPension_level() {
        return pension_level;
    }

    public void setPension_level(String pension_level) {
        this.pension_level = pension_level;
    }

    public String created_time;

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    /**
     * The class is Serializable, so real_name and id_card_no are written out with every serialized
     * copy of the object.
     */
    public String real_name;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String id_card_no;

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    /**
     * The balance is text, so a value such as "12.50" must be parsed before any arithmetic.
     */
    public String foodstamp_balance;

    public String getFoodstamp_balance() {
        return foodstamp_balance;
    }

    public void setFoodstamp_balance(String foodstamp_balance) {
        this.foodstamp_balance = foodstamp_balance;
    }

    public String pension_card_no;

    public String getPension_card_no() {
        return pension_card_no;
    }

    public void setPension_card_no(String pension_card_no) {
        this.pension_card_no = pension_card_no;
    }

    public String level_name;

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    /**
     * Despite the field's name, it holds Member entries, each of which has its own Description
     * list.
     */
    public List<Member> vip_description;

    public List<Member> getVip_description() {
        return vip_description;
    }

    public void setVip_description(List<Member> vip_description) {
        this.vip_description = vip_description;
    }

    public int day_num;

    public int getDay_num() {
        return day_num;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    /**
     * Nothing relates this to day_num. For example, day_num 30 and remain_day_num 12 both stay as
     * set, and no code checks that the remaining days are at most the total.
     */
    public int remain_day_num;

    public int getRemain_day_num() {
        return remain_day_num;
    }

    public void setRemain_day_num(int remain_day_num) {
        this.remain_day_num = remain_day_num;
    }
}
