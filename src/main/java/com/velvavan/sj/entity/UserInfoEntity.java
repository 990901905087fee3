/*
 * Holds a user's name, icon and id as plain strings behind getters and setters, with nothing
 * checked or converted when values go in or come out.
 */
package com.velvavan.sj.entity;

/**
 * 可以直接复制字符串并生成成对象,规则有:值类型变量都用String映射
 */
public class UserInfoEntity {
    private String name;
    private String user_icon;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
