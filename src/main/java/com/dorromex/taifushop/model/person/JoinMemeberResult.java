/*
 * Holds two ints, apply_id and is_pay, with plain accessors; both read 0 until set, and apply_id
 * is an int here but a String in SPUserApplyInfo.
 */
package com.dorromex.taifushop.model.person;

public class JoinMemeberResult {
    private int apply_id;
    private int is_pay;

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }
}
