/*
 * Serializable bean for a level record: id, name, two integer counts, a certificate URL, content
 * text, a level_sign integer and an add_time string. It only stores values through getter and
 * setter pairs and derives nothing from them.
 */
package com.dorromex.taifushop.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the JVM derives one from the fields, so changing them
 * alters the serialized form.
 */
public class MemberPowerBean implements Serializable {

    private int level_id;
    private String level_name;
    /**
     * count_user and count_goods are plain stored ints that read 0 until set; nothing here
     * recomputes them.
     */
    private int count_user;
    private int count_goods;
    /**
     * certificate_url is kept as a raw String and is null when unset.
     */
    private String certificate_url;
    private String content;
    private int level_sign;
    /**
     * add_time is a String here, unlike the int add_time in SPProduct, so the two cannot be
     * compared without conversion.
     */
    private String add_time;

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getCount_user() {
        return count_user;
    }

    public void setCount_user(int count_user) {
        this.count_user = count_user;
    }

    public int getCount_goods() {
        return count_goods;
    }

    public void setCount_goods(int count_goods) {
        this.count_goods = count_goods;
    }

    public String getCertificate_url() {
        return certificate_url;
    }

    public void setCertificate_url(String certificate_url) {
        this.certificate_url = certificate_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel_sign() {
        return level_sign;
    }

    public void setLevel_sign(int level_sign) {
        this.level_sign = level_sign;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
