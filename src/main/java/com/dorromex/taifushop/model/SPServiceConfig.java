package com.dorromex.taifushop.model;

/**
 * One of the shop's service settings (a QQ number, a phone): its name and value.
 */
public class SPServiceConfig {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
