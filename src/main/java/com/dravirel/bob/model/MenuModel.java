/*
 * Mutable menu entry holding a label, group and child flags, and an int resource; the constructor
 * never sets url, so it stays null.
 */
package com.dravirel.bob.model;

public class MenuModel {

    public String menuName, url;
    public boolean hasChildren, isGroup;
    public int resourse;

    public MenuModel(String menuName, boolean isGroup, boolean hasChildren, int resourse) {

        this.menuName = menuName;
        this.resourse = resourse;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;

    }
}
