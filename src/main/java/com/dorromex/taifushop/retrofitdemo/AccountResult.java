package com.dorromex.taifushop.retrofitdemo;

import com.dorromex.taifushop.model.person.OutRecord;
import java.util.List;

/**
 * The server's answer to the bill request: status above 0 for success, msg, and the records.
 */
public class AccountResult {

    private int status;
    private String msg;
    private List<OutRecord> result;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public List<OutRecord> getResult() { return result; }

    public void setResult(List<OutRecord> result) { this.result = result; }
}
