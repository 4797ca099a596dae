package com.jalvator.community.entity;

import c.c.b.a_2;

import java.util.List;

public class Region implements a_2 {
    public String name;
    public List<Region> node;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
