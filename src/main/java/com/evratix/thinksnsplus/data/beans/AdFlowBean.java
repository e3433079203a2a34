/*
 * Carries a task id and a list of ad entries. Each entry holds an ad code, an app id, three
 * placement ids and an index. AdInfo is an inner class, so each instance is tied to an enclosing
 * AdFlowBean. Its natural ordering by index lets callers sort the ads list with Collections.sort.
 * The getters return the stored list itself, so changes made to it are seen by the bean.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;

public class AdFlowBean extends BaseBean {

    /**
     * 广告id 1 快手 2 头条联盟 3 百度 4穿山甲
     */
    public static final String AD_ID_KS = "1";
    public static final String AD_ID_TT_ULH = "2";
    public static final String AD_ID_BAIDU = "3";
    public static final String AD_ID_CSJ = "4";


    public int task_id;
    public ArrayList<AdInfo> ads;

    public ArrayList<AdInfo> getAds() {
        return ads;
    }

    public void setAds(ArrayList<AdInfo> ads) {
        this.ads = ads;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public class AdInfo implements Comparable<AdInfo> {
        public String ad_id;
        public String app_id;
        public String flow_id;
        public String splash_id;
        public String reward_id;
        public int index;

        public String getAd_id() {
            return ad_id;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getFlow_id() {
            return flow_id;
        }

        public void setFlow_id(String flow_id) {
            this.flow_id = flow_id;
        }

        public String getSplash_id() {
            return splash_id;
        }

        public void setSplash_id(String splash_id) {
            this.splash_id = splash_id;
        }

        public String getReward_id() {
            return reward_id;
        }

        public void setReward_id(String reward_id) {
            this.reward_id = reward_id;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }


        /**
         * Orders by ascending index: with indexes 2 and 5 the result is 2 - 5 = -3, so the entry
         * with index 2 sorts first, and equal indexes compare as 0.
         */
        @Override
        public int compareTo(AdInfo o) {
            return index - o.index;
        }
    }

}
