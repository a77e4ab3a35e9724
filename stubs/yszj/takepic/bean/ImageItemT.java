/*
 * Stand-in for the yszj.takepic picked picture (not served by any registry): its file path.
 */
package yszj.takepic.bean;

import java.io.Serializable;

public class ImageItemT implements Serializable {

    public String path;

    public ImageItemT(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
