package com.google.android.gms.internal;

/**
 * Stand-in for an internal parcelable type that the files only pass along.
 */
public class zzaje {
}
