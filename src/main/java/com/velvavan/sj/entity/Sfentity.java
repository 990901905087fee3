package com.velvavan.sj.entity;

/**
 * A consultant category of the registration grid: its server id and name.
 */
public class Sfentity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
