/*
 * Contract with two login-page navigation methods; the overload also takes a page class name.
 */
package com.dorromex.taifushop.activity.common;

public interface SPIViewController
{
    /**
     * 跳转到登录页面
     */
    public void gotoLoginPage();


    /**
     * 跳转到登录页面
     *
     * @param gotoPageClassname 要跳转的页面的类名
     */
    public void gotoLoginPage(String gotoPageClassname);

}
