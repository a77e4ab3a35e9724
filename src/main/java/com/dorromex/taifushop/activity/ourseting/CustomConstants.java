/*
 * Holds shared settings for picking images and the key strings for the intent extras and
 * preferences that carry the chosen images.
 */
package com.dorromex.taifushop.activity.ourseting;

public class CustomConstants {
    /**
     * Unlike the other members it is not final, so any code can change the limit at runtime for
     * every user of this class.
     */
    public static int MAX_IMAGE_SIZE = 4;// 最多添加照片数量

    public final static String EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";    // 最多添加的图片数量

    public final static String EXTRA_IMAGE_LIST = "image_list";// 返回的已选图片数据
    public final static String EXTRA_CURRENT_IMG_POSITION = "current_img_position";// 查看大图的当前位置
    public final static String PREF_TEMP_IMAGES = "pref_temp_images";// 临时的历史纪录文件名称
    public final static String EXTRA_BUCKET_NAME = "buck_name";// 文件夹名称

    public final static String APPLICATION_NAME = "myApp";

}
