package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' Status: a status code, 0 being success. */
public final class Status implements Parcelable {
    public static final Status g = new Status(0), i = new Status(8);

    public static final Creator<Status> CREATOR = new Creator<>() {
        @Override public Status createFromParcel(Parcel in) { return new Status(in.readInt()); }

        @Override public Status[] newArray(int size) { return new Status[size]; }
    };

    public final int a;

    public Status(int code) {
        a = code;
    }

    public boolean z() {
        return a <= 0;
    }

    @Override public int describeContents() { return 0; }

    /**
     * Parcels only the code; Play services' Status also parcels its message.
     */
    @Override public void writeToParcel(Parcel out, int flags) { out.writeInt(a); }
}
