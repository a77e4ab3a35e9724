/*
 * An empty class that declares no fields or methods.
 */
package com.dorromex.taifushop.activity.ourseting;

public class OptionRelease {

}
