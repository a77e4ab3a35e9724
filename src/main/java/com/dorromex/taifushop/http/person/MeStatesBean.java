/*
 * Bean wrapping a single pushTotalNum integer, which reads 0 until its setter is called.
 */
package com.dorromex.taifushop.http.person;

public class MeStatesBean {

    private int pushTotalNum;

    public int getPushTotalNum() {
        return pushTotalNum;
    }

    public void setPushTotalNum(int pushTotalNum) {
        this.pushTotalNum = pushTotalNum;
    }
}
