package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * CjwtBean as the server sends it.
 */
public class CjwtBean implements java.io.Serializable {
}
