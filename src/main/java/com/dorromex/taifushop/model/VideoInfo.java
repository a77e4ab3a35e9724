/*
 * Holds two private String fields with no accessors, so nothing outside the class reaches them
 * except through reflection.
 */
package com.dorromex.taifushop.model;

public class VideoInfo {
    private String displayName;//显示名称
    private String filePath;//文件地址
}
