package com.dorromex.taifushop.model.person;

import java.util.List;

/**
 * An order's shipment: the tracking number, its state (0 on the way, 1 picked up, 2 in trouble, 3 signed for, 4 refused, 5 out for delivery, 6 sent back) and its steps.
 */
public class Logistics {
    private String nu;
    private String state;
    private List<DataBean> data;

    public String getNu() { return nu; }
    public void setNu(String nu) { this.nu = nu; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String context;
        private String time;

        public String getContext() { return context; }
        public void setContext(String context) { this.context = context; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
