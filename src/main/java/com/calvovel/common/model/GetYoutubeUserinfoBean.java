package com.calvovel.common.model;

import F5.b_2;

/**
 * All fields are strings and stay null when never assigned.
 */
public class GetYoutubeUserinfoBean {
    @b_2("id")
    public String id;
    @b_2("name")
    public String name;
    @b_2("given_name")
    public String givenName;
    @b_2("family_name")
    public String familyName;
    @b_2("picture")
    public String picture;
    @b_2("locale")
    public String locale;


    /**
     * All six fields are printed, and unassigned ones show as the text null.
     */
    @Override
    public String toString() {
        return "GetYoutubeUserinfoBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", givenName='" + givenName + '\'' +
                ", familyName='" + familyName + '\'' +
                ", picture='" + picture + '\'' +
                ", locale='" + locale + '\'' +
                '}';
    }
}
