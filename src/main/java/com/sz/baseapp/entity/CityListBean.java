package com.sz.baseapp.entity;

/**
 * One region of the cached region list: deep 1 province, 2 city, 3 district; parentId is the id
 * of the region above (0 for a province).
 */
public class CityListBean {
    private int id;
    private int parentId;
    private String name;
    private int deep;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }
}
