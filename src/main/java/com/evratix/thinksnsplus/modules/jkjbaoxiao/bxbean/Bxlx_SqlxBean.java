/*
 * Holds the data behind a choice of claim type: the illnesses and hospitals that can be picked, a
 * type id and an icon URL. All fields are public, so callers can read them directly or through the
 * getters and setters, and the two static nested beans are filled the same way. BxlxdaAdapter
 * reads IllnessBean through getPrefix, getName, getIconUrl and getShowDetail to build each row.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

import java.util.List;

public class Bxlx_SqlxBean {
    /**
     * Both lists stay null until they are set or filled, so getIllnesses and getHospitals can
     * return null.
     */
    public List<IllnessBean> illnesses;
    public List<HospitalBean> hospitals;
    public int typeId;
    public String iconUrl;

    public List<IllnessBean> getIllnesses() {
        return illnesses;
    }
    public int getTypeId(){
        return typeId;
    }

    public String getIconUrl(){return iconUrl;}

    public void setIconUrl(String iconUrls){
        this.iconUrl  = iconUrls;
    }

    public void setTypeId (int typeIDs){
        this.typeId = typeIDs;
    }
    public void setIllnesses(List<IllnessBean> illnesses) {
        this.illnesses = illnesses;
    }

    public List<HospitalBean> getHospitals() {
        return hospitals;
    }

    public void setHospitals(List<HospitalBean> hospitals) {
        this.hospitals = hospitals;
    }

    /**
     * One hospital entry. claimType has no getter and is written only through setClaimType or read
     * as the public field.
     */
    public static class HospitalBean {

        public int id;
        public String name;
        public int kind;
        public String address;
        public String remark;
        public String iconUrl;

        public String description;
        public int claimType;

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Takes a boxed Integer and unboxes it into the int field, so a null argument throws
         * NullPointerException.
         */
        public void setClaimType(Integer claimType) {
            this.claimType = claimType;
        }

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public int getKind() {
            return kind;
        }

        public String getName() {
            return name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }


        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One illness entry. showDetail starts at 0, which keeps the adapter's detail link hidden
     * until a setter or the loaded data supplies 1.
     */
    public static class IllnessBean {
        public int showDetail = 0;
        public int id;
        public int kind;
        public String prefix;
        public String name;
        public String iconUrl;
        /**
         * selected has a setter but no getter and is otherwise reached only as the public field.
         */
        public int selected;

        public String description;
        public int claimType;

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Follows the same unboxing rule as HospitalBean.setClaimType, so passing null throws
         * NullPointerException.
         */
        public void setClaimType(Integer claimType) {
            this.claimType = claimType;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public int getShowDetail() {return showDetail;}

        public void setShowDetail(int showDetail) {this.showDetail = showDetail;}

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIconUrl(){return iconUrl;}

        public void setIconUrl(String iconUrls){
            this.iconUrl  = iconUrls;
        }
        public int getId() {
            return id;
        }

        public String getPrefix() {
            return prefix;
        }

        public int getKind() {
            return kind;
        }

        public String getName() {
            return name;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }

}
