package com.dorromex.taifushop.model.person;

import java.io.Serializable;

/**
 * The user's membership level; level_sign is the level number as text.
 */
public class SPUserMemeberInfo implements Serializable {
    private String level_name;
    private String level_sign;

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLevel_sign() {
        return level_sign;
    }

    public void setLevel_sign(String level_sign) {
        this.level_sign = level_sign;
    }
}
