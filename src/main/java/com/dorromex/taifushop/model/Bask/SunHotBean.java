package com.dorromex.taifushop.model.Bask;

/**
 * A hot show-off post (used only as a list element type).
 */
public class SunHotBean {
}
