/*
 * Holds identity verification details as Strings: a real name, an id card number and two picture
 * strings, idcardz_pic and idcardf_pic. It has only plain getters and setters, and since it is
 * Serializable with String fields it can go through Java serialization as is.
 */
package com.dorromex.taifushop.model.person;

import java.io.Serializable;

public class SPUserVerifyInfo implements Serializable {

    private String real_name;
    private String idcard_num;
    private String idcardz_pic;
    private String idcardf_pic;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdcard_num() {
        return idcard_num;
    }

    public void setIdcard_num(String idcard_num) {
        this.idcard_num = idcard_num;
    }

    public String getIdcardz_pic() {
        return idcardz_pic;
    }

    public void setIdcardz_pic(String idcardz_pic) {
        this.idcardz_pic = idcardz_pic;
    }

    public String getIdcardf_pic() {
        return idcardf_pic;
    }

    public void setIdcardf_pic(String idcardf_pic) {
        this.idcardf_pic = idcardf_pic;
    }
}
