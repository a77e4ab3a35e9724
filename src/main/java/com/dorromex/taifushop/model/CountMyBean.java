/*
 * Bean holding cart_count as a String, null until set, so callers must parse it before doing
 * arithmetic.
 */
package com.dorromex.taifushop.model;

public class CountMyBean {

    private String cart_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }
}
