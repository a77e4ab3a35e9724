package com.dorromex.taifushop.model;

import java.io.Serializable;

/**
 * A category handed to the product list as extra "category".
 */
public class SPCategory implements Serializable {
}
