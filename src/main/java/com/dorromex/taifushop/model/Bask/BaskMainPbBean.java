package com.dorromex.taifushop.model.Bask;

/**
 * A post of the show-off list (used only as a list element type).
 */
public class BaskMainPbBean {
}
