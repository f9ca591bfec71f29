package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' signed-in Google account: e is its ID token. */
public final class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<>() {
        @Override public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(in.readString()); }

        @Override public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };

    public final String e;

    public GoogleSignInAccount(String idToken) {
        e = idToken;
    }

    @Override public int describeContents() { return 0; }

    /**
     * Parcels only the ID token; Play services' account parcels all its fields.
     */
    @Override public void writeToParcel(Parcel out, int flags) { out.writeString(e); }
}
