/*
 * Empty bean with no fields or methods, and unlike its neighbours it does not extend BaseBean.
 */
package com.evratix.thinksnsplus.data.beans;

public class AllowanceListItemBean {
}
