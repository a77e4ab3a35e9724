package com.dorromex.taifushop.model;

/**
 * What the ID-card recognition read from the back side; end_date is "长期" or a date.
 */
public class DataValueBackBean {

    private boolean success;
    private String end_date;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
