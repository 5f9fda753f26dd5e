/*
 * Only DepthPage is offered here, while the library's Transformer names many page animations.
 */
package com.youth.banner;

/**
 * Stand-in for com.youth.banner 1.x's page animations: the names the app picks from.
 */
public enum Transformer {
    DepthPage
}
