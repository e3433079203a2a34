/*
 * Stores a MineVipBean as JSON text in one column and rebuilds it on load with fastjson. null maps
 * to null in both directions.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.alibaba.fastjson.JSON;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Keeps a MineVipBean in a database column as JSON.
 */
public class MineVipBeanConvert implements PropertyConverter<MineVipBean, String> {

    @Override
    public MineVipBean convertToEntityProperty(String databaseValue) {
        // Any stored text that is not valid JSON for this type makes parseObject throw when the
        // entity is read.
        return databaseValue == null ? null : JSON.parseObject(databaseValue, MineVipBean.class);
    }

    @Override
    public String convertToDatabaseValue(MineVipBean entityProperty) {
        return entityProperty == null ? null : JSON.toJSONString(entityProperty);
    }
}
