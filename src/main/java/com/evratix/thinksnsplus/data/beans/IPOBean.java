/*
 * Gathers data for one offering page: heading texts, an int countdown, two long figures, price
 * figures as strings, a list of Product entries and an ordered series of KLine points. Each KLine
 * pairs a created_at string with a price string, so a chart drawn from it must parse both.
 * Products carry an icon, a name, an int status and tips. Every accessor passes its field through
 * unchanged, and nothing checks ranges or units.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;

import java.util.List;

/**
 * IPOBean as the server sends it.
 */
public class IPOBean implements java.io.Serializable {

    /**
     * KLine as the server sends it.
     */
    public static class KLine implements java.io.Serializable {
        /**
         * The time stays a string, so sorting the points by it compares text, not time.
         */
        public String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * The price is a string here even though the top-level valuation figures are longs.
         */
        public String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Product as the server sends it.
     */
    public static class Product implements java.io.Serializable {
        public String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The code gives no meaning to the status values, and status reads 0 until set.
         */
        public int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    public String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String declaration;

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    /**
     * The code gives no unit, and no timer here counts it down: a value of 90 stays 90 until set
     * again.
     */
    public int countdown;

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * A long holds values past int's limit of 2147483647, for example 3000000000, which an int
     * field could not keep.
     */
    public long company_valuation;

    public long getCompany_valuation() {
        return company_valuation;
    }

    public void setCompany_valuation(long company_valuation) {
        this.company_valuation = company_valuation;
    }

    /**
     * This is a long while price_inc and day_inc are strings, so comparing them needs a parse
     * first.
     */
    public long last_inc;

    public long getLast_inc() {
        return last_inc;
    }

    public void setLast_inc(long last_inc) {
        this.last_inc = last_inc;
    }

    public String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String price_inc;

    public String getPrice_inc() {
        return price_inc;
    }

    public void setPrice_inc(String price_inc) {
        this.price_inc = price_inc;
    }

    public String day_inc;

    public String getDay_inc() {
        return day_inc;
    }

    public void setDay_inc(String day_inc) {
        this.day_inc = day_inc;
    }

    /**
     * products is declared as List but kline as ArrayList, so setKline needs that concrete class.
     */
    public List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public ArrayList<KLine> kline;

    public ArrayList<KLine> getKline() {
        return kline;
    }

    public void setKline(ArrayList<KLine> kline) {
        this.kline = kline;
    }

    public String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * This top-level tips field is separate from each Product's own tips field.
     */
    public String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
