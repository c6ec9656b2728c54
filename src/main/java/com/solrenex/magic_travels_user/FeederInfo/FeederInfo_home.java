package com.solrenex.magic_travels_user.FeederInfo;

/**
 * One tile of the home screen: its icon, its name and its background colour, the icon and the
 * colour as resource ids.
 */
public class FeederInfo_home {
    private Integer photo;
    private String name;
    private Integer backcolor;

    public Integer getPhoto() {
        return photo;
    }

    public void setPhoto(Integer photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(Integer backcolor) {
        this.backcolor = backcolor;
    }
}
