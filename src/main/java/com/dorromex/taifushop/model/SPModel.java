/*
 * Interface with one method that returns a String array; implementers supply all of its content.
 */
package com.dorromex.taifushop.model;

public interface SPModel {

    /**
     * 字段名与Json中key的对应关系
     **/
    String[] replaceKeyFromPropertyName();
}
