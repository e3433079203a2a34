package com.evratix.thinksnsplus.base

import android.content.Context
import com.alibaba.fastjson.JSON
import com.evratix.baseproject.base.SystemConfigBean

/**
 * The server's system configuration as this device last saved it.
 */
class AppConfigDataHandler(private val context: Context) {

    /**
     * The saved configuration; before the first save, one with empty fields.
     */
    fun getSystemConfigBean(): SystemConfigBean {
        val json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_SYSTEM_CONFIG, null)
        return json?.let { JSON.parseObject(it, SystemConfigBean::class.java) } ?: SystemConfigBean().apply { contact = SystemConfigBean.Contact() }
    }

    fun saveSystemConfigBean(bean: SystemConfigBean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_SYSTEM_CONFIG, JSON.toJSONString(bean)).apply()
    }

    companion object {
        private const val PREFERENCES = "system_config"
        private const val KEY_SYSTEM_CONFIG = "system_config_bean"

        fun getInstance(): AppConfigDataHandler = AppConfigDataHandlerInstance()
    }
}
