package cn.seltero.mall.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Turns a Parcelable into text and back, for keeping picked media in a saved draft. The text is
 * Base64 without line breaks, so it holds no "," and can be joined with commas.
 */
public class ParcelUtils {

    public static String object2String(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    public static <T> T unmarshall(String str, Parcelable.Creator<T> creator) {
        byte[] bytes = Base64.decode(str, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
