package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (not served by a registry): the refresh callback.
 */
public interface OnRefreshListener {
    void onRefresh();
}
