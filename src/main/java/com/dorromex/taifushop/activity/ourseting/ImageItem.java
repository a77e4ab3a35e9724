package com.dorromex.taifushop.activity.ourseting;

/**
 * One picture of an ImageBucket (a group of the device's pictures).
 */
public class ImageItem {
}
