package com.evratix.thinksnsplus.modules.search;

/**
 * A list the search box filters.
 */
public interface ISearchListener {

    void onEditChanged(String content);
}
