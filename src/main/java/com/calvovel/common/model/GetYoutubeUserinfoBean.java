/*
 * Gson maps a flat profile reply onto string fields and renames given_name and family_name to
 * camelCase. The toString method prints every field quoted, so an absent one shows as 'null'.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class GetYoutubeUserinfoBean {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("given_name")
    public String givenName;
    @SerializedName("family_name")
    public String familyName;
    @SerializedName("picture")
    public String picture;
    @SerializedName("locale")
    public String locale;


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
