package com.welrabex.community.test;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the grouped list: a title and its members.
 */
public class Team {
    public String title;
    public List<String> members = new ArrayList<>();
}
