/*
 * Holds one mutable name string through a getter and setter.
 */
package com.dalralin.eye.model;

public class DemoViewItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
