package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * ZiChanBean as the server sends it.
 */
public class ZiChanBean implements java.io.Serializable {
}
