package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * A row of a paged list.
 */
public class BaseListBean implements Serializable {
}
