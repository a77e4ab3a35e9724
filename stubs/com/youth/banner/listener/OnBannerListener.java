/*
 * Stand-in for the Banner library (not served by any registry): the tap on a page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
