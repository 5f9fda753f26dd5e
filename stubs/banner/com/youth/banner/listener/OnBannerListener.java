package com.youth.banner.listener;

/**
 * Stand-in for com.youth.banner 1.x's click listener: told the position of the tapped slide.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
