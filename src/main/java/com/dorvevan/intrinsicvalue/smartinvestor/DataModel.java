package com.dorvevan.intrinsicvalue.smartinvestor;

/**
 * One row of a menu list: the name, the description, the id and the drawable shown with it.
 */
public class DataModel {

    String name;
    String desc;
    Integer id_;
    Integer image;

    public DataModel(String name, String desc, Integer id_, Integer image) {
        this.name = name;
        this.desc = desc;
        this.id_ = id_;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id_;
    }

    public Integer getImage() {
        return image;
    }
}
