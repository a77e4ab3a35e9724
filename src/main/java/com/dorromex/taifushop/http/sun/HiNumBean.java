/*
 * Bean wrapping a single apply_count integer, which reads 0 until its setter is called.
 */
package com.dorromex.taifushop.http.sun;

public class HiNumBean {

    private int apply_count;

    public int getApply_count() {
        return apply_count;
    }

    public void setApply_count(int apply_count) {
        this.apply_count = apply_count;
    }
}
