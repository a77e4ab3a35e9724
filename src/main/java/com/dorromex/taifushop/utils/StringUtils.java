/*
 * Static string helpers for the shop screens. They cover price text with two decimals, shortening
 * display names by script, absolute image URLs, safe quantity parsing, spec price key normalising,
 * customer-service detection and random alphanumeric strings. The customer-service check reads a
 * JSON list of service accounts saved in preferences under "servise", so it only answers true
 * after that list has been stored.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.http.home.ServiesBean;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    // 返回的格式 保留2位小数
    public static String price(Object o) {
        String price = null;
        String[] temp;
        // Null, an empty string and "0" all become "0.00". Anything else must be a String, because
        // of the cast below.
        if (o == null || o.equals("") || o.equals("0")) {
            price = "0.00";
        } else {
            price = (String) o;
            if (price.indexOf(".") != -1) {
                temp = price.split("\\.");
                if (temp[1].length() > 2) {
                    // Extra decimals are cut, not rounded: "3.149" gives "3.14".
                    price = temp[0] + "." + temp[1].substring(0, 2);
                } else if (temp[1].length() == 2) {

                } else {
                    // A single decimal is padded: "1.5" gives "1.50".
                    price = price + "0";
                }
            } else {
                price = price + ".00";
            }

        }

        return price;
    }

    public static String name(String name) {
        String myname = null;
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(name);
        // A name with any character in the common CJK range is cut after 8 characters; a name with
        // none is cut after 12. For example, a 10-character Chinese name keeps 8 characters plus
        // "...".
        if (m.find()) {
            if (name.length() > 8) {
                myname = name.substring(0, 8) + "...";
            } else {
                myname = name;
            }
        } else {
            if (name.length() > 12) {
                myname = name.substring(0, 12) + "...";
            } else {
                myname = name;
            }
        }
        return myname;

    }

    public static String doubleToString(double num) {
        // 使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    public static String fullUrl(String path) {
        // Paths without an http or https scheme are treated as relative to the shop host.
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return "http://shop.example/" + path;
        }
        return path;
    }

    /**
     * The quantity typed in a count field; 0 when it is empty or not a number.
     */
    public static int parseCount(String text) {
        try {
            // A null argument also throws NumberFormatException, so it yields 0 as well.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Puts the "_"-separated ids of a spec price key in ascending numeric order, e.g. "12_5"
     * becomes "5_12", as the server's price keys are. A part that is not a number throws.
     */
    public static String sortIds(String key) {
        String[] split = key.split("_");
        int[] ids = new int[split.length];
        for (int j = 0; j < split.length; j++) {
            ids[j] = Integer.parseInt(split[j]);
        }
        // The sort is numeric, so 5 comes before 12; a string sort would put "12" first.
        Arrays.sort(ids);
        String sorted = "";
        for (int j = 0; j < ids.length; j++) {
            sorted += (j > 0 ? "_" : "") + ids[j];
        }
        return sorted;
    }


    /**
     * 判断是否为客服
     */
    public static Boolean isKeFu(String wechatName,Context context) {
        int type = 0;
        Boolean b = false;
        String kefu = PreferencesUtils.getString(context, "servise");
        // Matches by exact, case-sensitive wechat username. When nothing parses to a list, the
        // result is false.
        List<ServiesBean> services = JSON.parseArray(kefu,ServiesBean.class);
        if (services == null) {
            b = false;
        } else {
            for (int i = 0; i < services.size(); i++) {
                ServiesBean serviesBean = services.get(i);
                if (wechatName.equals(serviesBean.getWechat_username())) {
                    type = 1;
                }
            }
            b = type == 1;
        }

        return b;
    }


    /**
     *
     * @param size 随机生成size位数的大小字母加数字的随机数
     */
    public static String getNumLargeSmallLetter(int size) {

        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < size; i++) {
            int sd = rand.nextInt(2);
            // Each position is a digit half the time, and otherwise an uppercase or lowercase
            // letter with equal odds (one quarter each), counting up from 'A' or 'a'.
            if(sd%2==0){
                if(rand.nextInt(2)%2==0){//大写
                    sb.append((char) (rand.nextInt(26) + 65));// 随机生成大写字母
                }else {//小写
                    sb.append((char) (rand.nextInt(26) + 97));// 随机生成小写字母
                }
            }else{
                sb.append(rand.nextInt(10));// 随机生成数字
            }

        }
        return sb.toString();
    }


}
