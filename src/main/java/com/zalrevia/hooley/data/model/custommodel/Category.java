/*
 * A Parcelable event category that Gson fills from JSON and that Android can pass between screens.
 * writeToParcel and the Parcel constructor must write and read id, name and active in the same
 * order.
 */
package com.zalrevia.hooley.data.model.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An event category from the static data, and whether the user picked it.
 */
public class Category implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("isActive")
    public boolean active;

    /**
     * Used by Gson, so fields absent from the JSON keep their defaults: 0, null and false.
     */
    public Category() {
    }

    public Category(int id, String name, boolean active) {
        this.id = id;
        this.name = name;
        this.active = active;
    }

    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        active = in.readByte() != 0;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // active travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (active ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Category objects.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
