package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * Jkj_SqjlBean as the server sends it.
 */
public class Jkj_SqjlBean implements java.io.Serializable {
}
