/*
 * Holds one saved operation as four nullable fields with plain accessors. Because type is a boxed
 * Integer, an unset type reads as null rather than 0, and nothing is checked on the way in or out.
 */
package com.ixvitro.weStar.parameters;

/**
 * 常用操作记录（Java：字段名 val 在 Kotlin 里是关键字）
 */
public class HistoryOperate {
    private Integer type;/*类型*/
    private String val;/*内容*/
    private String icon;/*图标*/
    private String name;/*名称*/

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
