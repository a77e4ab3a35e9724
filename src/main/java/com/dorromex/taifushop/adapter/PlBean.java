package com.dorromex.taifushop.adapter;

import java.util.List;

/**
 * One buyer review in a goods' review list: the buyer, the stars (goods_rank 1-5), the text and
 * the paths of up to 4 photos.
 */
public class PlBean {
    private String username;
    private String head_pic;
    private String content;
    private float goods_rank;
    private List<String> img;
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getHead_pic() { return head_pic; }
    public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public float getGoods_rank() { return goods_rank; }
    public void setGoods_rank(float goods_rank) { this.goods_rank = goods_rank; }
    public List<String> getImg() { return img; }
    public void setImg(List<String> img) { this.img = img; }
}
