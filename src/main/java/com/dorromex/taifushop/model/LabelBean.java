package com.dorromex.taifushop.model;

import java.io.Serializable;

/**
 * One label the user can choose; checked marks the chosen ones.
 */
public class LabelBean implements Serializable {

    private String id;
    private String name;
    private boolean checked;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public boolean getChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }
}
