package com.evratix.thinksnsplus.data.beans.shop;

/**
 * ExchangeGoodsCountBean as the server sends it.
 */
public class ExchangeGoodsCountBean implements java.io.Serializable {
}
