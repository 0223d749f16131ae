/*
 * Holds a single name string, read-only with no setter.
 */
package com.welrabex.community.model;

/**
 * A product tag.
 */
public class TagBean {
    private String name;

    public String getName() {
        return name;
    }
}
