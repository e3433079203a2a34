/*
 * Converts an Avatar to and from a JSON text column with fastjson. null passes through both ways,
 * so a null column stays null.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.alibaba.fastjson.JSON;
import com.evratix.baseproject.base.Avatar;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Keeps a Avatar in a database column as JSON.
 */
public class AvatarConvert implements PropertyConverter<Avatar, String> {

    @Override
    public Avatar convertToEntityProperty(String databaseValue) {
        // A malformed stored string makes parseObject throw rather than return null.
        return databaseValue == null ? null : JSON.parseObject(databaseValue, Avatar.class);
    }

    @Override
    public String convertToDatabaseValue(Avatar entityProperty) {
        return entityProperty == null ? null : JSON.toJSONString(entityProperty);
    }
}
