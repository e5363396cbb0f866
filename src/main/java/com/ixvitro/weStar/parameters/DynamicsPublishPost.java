/*
 * Holds one post as plain fields, each with a getter and a setter. The same class is the body sent
 * when publishing and an item read back in the feeds. Numbers start at 0 while the strings and
 * both comment lists start as null until set, so readers must allow for null text and lists.
 */
package com.ixvitro.weStar.parameters;

import com.ixvitro.weStar.bean.Comment;

import java.util.ArrayList;

/**
 * 动态：发布时的请求体，也是生活圈和朋友圈列表里的一条（Java：调用处既用属性也用 setter）
 */
public class DynamicsPublishPost {
    /**
     * This stays 0 until set, since a long field defaults to zero.
     */
    private long id;/*动态id*/
    private long cid;/*发布人id*/
    private String userName;/*发布人*/
    private String avatar;/*发布人头像*/
    private String bname;/*发布人昵称*/
    private String content;/*内容*/
    private String address;/*地址*/
    private String area;/*区域编码*/
    private String time;/*发布时间*/
    /**
     * The value is a bare int with no check, so any number can be set; the listed meanings are
     * kept only by the callers.
     */
    private int type;/*类型 0图片 1视频 2文字*/
    private int privacy;/*可见范围*/
    /**
     * release names the single feed a post goes to, while life and contacts below are separate
     * sync flags that can each be set on their own.
     */
    private int release;/*发布到 0生活圈 1朋友圈*/
    private int life;/*同步到生活圈*/
    private int contacts;/*同步到朋友圈*/
    private int browse;/*浏览数*/
    private int comment;/*评论数*/
    /**
     * The joined string is stored and returned as is; splitting it on commas is left to whoever
     * reads it.
     */
    private String url;/*图片地址，逗号分隔*/
    private String curl;/*视频封面*/
    private String vurl;/*视频地址*/
    private String topic;/*话题*/
    private String hid;/*话题标题*/
    /**
     * xsage and xeage bound an age range. Both default to 0, so an unset range reads as 0 to 0.
     */
    private int xsage;/*话题最小年龄*/
    private int xeage;/*话题最大年龄*/
    private String xinterest;/*话题兴趣*/
    private int xsex;/*话题性别*/
    /**
     * Both lists are held by reference, so a list passed to setFl or setCl is the same one the
     * getter later returns, and changes made through either side show in the post.
     */
    private ArrayList<Comment> fl;/*点赞*/
    private ArrayList<Comment> cl;/*评论*/

    /**
     * Getters return fields unchanged and setters assign them with no checks, so no value is
     * checked or copied in this class.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public int getRelease() {
        return release;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public int getContacts() {
        return contacts;
    }

    public void setContacts(int contacts) {
        this.contacts = contacts;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCurl() {
        return curl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public String getVurl() {
        return vurl;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public int getXsage() {
        return xsage;
    }

    public void setXsage(int xsage) {
        this.xsage = xsage;
    }

    public int getXeage() {
        return xeage;
    }

    public void setXeage(int xeage) {
        this.xeage = xeage;
    }

    public String getXinterest() {
        return xinterest;
    }

    public void setXinterest(String xinterest) {
        this.xinterest = xinterest;
    }

    public int getXsex() {
        return xsex;
    }

    public void setXsex(int xsex) {
        this.xsex = xsex;
    }

    public ArrayList<Comment> getFl() {
        return fl;
    }

    public void setFl(ArrayList<Comment> fl) {
        this.fl = fl;
    }

    public ArrayList<Comment> getCl() {
        return cl;
    }

    public void setCl(ArrayList<Comment> cl) {
        this.cl = cl;
    }
}
