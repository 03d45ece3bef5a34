// Stand-in for citypickerview 3.x (com.lljjcoder.bean), which no registry serves: a district
// (county) from the picker's bundled region data.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
