/*
 * Callback through which the history adapter asks its owner to fetch the next page.
 */
package com.jalsaza.enduser.lastdraw.history.adapter;

public interface HistoryAdapterDelegate {

    void doLoadMore();
}
