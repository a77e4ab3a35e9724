/*
 * Plain holder for a named group of ImageItem entries, with a count and a selection flag.
 */
package com.dorromex.taifushop.activity.ourseting;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public List<ImageItem> imageList;
    public String bucketName;
    public boolean selected = false;
}
