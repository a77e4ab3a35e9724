package com.dorromex.taifushop.model;

import java.io.File;
import java.util.List;

/**
 * A review being written: its text and the compressed photo files.
 */
public class SPCommentCondition {
    private String comment;
    private List<File> images;
    public void setComment(String comment) { this.comment = comment; }
    public void setImages(List<File> images) { this.images = images; }
}
