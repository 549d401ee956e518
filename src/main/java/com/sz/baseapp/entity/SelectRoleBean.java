package com.sz.baseapp.entity;

/**
 * A picked merchant benefit role: id 0 and name "无" when none; remake and groupName come from the
 * role; index is the row of the list the picker was opened for.
 */
public class SelectRoleBean {
    private Long id;
    private String name;
    private String remake;
    private String groupName;
    private int index;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
