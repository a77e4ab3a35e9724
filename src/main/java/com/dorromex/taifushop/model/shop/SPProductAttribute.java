package com.dorromex.taifushop.model.shop;

import java.io.Serializable;

/**
 * An attribute of a goods (SPProduct.attr_list); Serializable because SPProduct travels in
 * intents.
 */
public class SPProductAttribute implements Serializable {
}
