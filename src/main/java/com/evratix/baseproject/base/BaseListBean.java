package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * A row of a paged list.
 */
public class BaseListBean implements Serializable {

    /**
     * The id the next page continues after; lists paged by page number have none.
     */
    public Long getMaxId() {
        return null;
    }
}
