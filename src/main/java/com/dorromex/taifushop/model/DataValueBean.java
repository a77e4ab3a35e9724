/*
 * Carries the face-side fields of one recognition result through plain accessors; success starts
 * false and the three Strings start null until set.
 */
package com.dorromex.taifushop.model;

/**
 * What the ID-card recognition read from the face side; birth starts with the year.
 */
public class DataValueBean {

    /**
     * success is independent of the other fields: setting name, num or birth leaves it unchanged.
     */
    private boolean success;
    private String name;
    private String num;
    private String birth;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }
}
