/*
 * Base query condition whose public page field starts at 1 on every new instance.
 */
package com.dorromex.taifushop.http.condition;

public class SPCondition {
    public int page=1;//第几页
}
