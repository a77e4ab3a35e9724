/*
 * Stand-in for CommonPullToRefresh's PtrDefaultHandler (not served by any registry): told by a
 * PtrFrameLayout when a refresh begins.
 */
package com.chanven.lib.cptr;

public abstract class PtrDefaultHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
