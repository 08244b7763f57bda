package com.google.android.gms.internal;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the internal parcelable that ZzaaiParcelCreator builds: it keeps each value under
 * the name of the creator's local (type and field id).
 */
public class zzaai {

	public final int intField1;
	public final String stringField2;
	public final String stringField3;
	public final ArrayList<String> listField4;
	public final int intField5;
	public final ArrayList<String> listField6;
	public final long longField7;
	public final boolean boolField8;
	public final long longField9;
	public final ArrayList<String> listField10;
	public final long longField11;
	public final int intField12;
	public final String stringField13;
	public final long longField14;
	public final String stringField15;
	public final boolean boolField18;
	public final String stringField19;
	public final String stringField21;
	public final boolean boolField22;
	public final boolean boolField23;
	public final boolean boolField24;
	public final boolean boolField25;
	public final boolean boolField26;
	public final zzaau parcelField28;
	public final String stringField29;
	public final String stringField30;
	public final boolean boolField31;
	public final boolean boolField32;
	public final zzaee parcelField33;
	public final ArrayList<String> listField34;
	public final ArrayList<String> listField35;
	public final boolean boolField36;
	public final zzaak parcelField37;
	public final boolean boolField38;
	public final String stringField39;
	public final ArrayList<String> listField40;
	public final boolean boolField42;
	public final String stringField43;
	public final zzaeq parcelField44;
	public final String stringField45;
	public final boolean boolField46;
	public final boolean boolField47;
	public final Bundle bundle;

	public zzaai(int intField1, String stringField2, String stringField3, ArrayList<String> listField4, int intField5, ArrayList<String> listField6, long longField7, boolean boolField8, long longField9, ArrayList<String> listField10, long longField11, int intField12, String stringField13, long longField14, String stringField15, boolean boolField18, String stringField19, String stringField21, boolean boolField22, boolean boolField23, boolean boolField24, boolean boolField25, boolean boolField26, zzaau parcelField28, String stringField29, String stringField30, boolean boolField31, boolean boolField32, zzaee parcelField33, ArrayList<String> listField34, ArrayList<String> listField35, boolean boolField36, zzaak parcelField37, boolean boolField38, String stringField39, ArrayList<String> listField40, boolean boolField42, String stringField43, zzaeq parcelField44, String stringField45, boolean boolField46, boolean boolField47, Bundle bundle) {
		this.intField1 = intField1;
		this.stringField2 = stringField2;
		this.stringField3 = stringField3;
		this.listField4 = listField4;
		this.intField5 = intField5;
		this.listField6 = listField6;
		this.longField7 = longField7;
		this.boolField8 = boolField8;
		this.longField9 = longField9;
		this.listField10 = listField10;
		this.longField11 = longField11;
		this.intField12 = intField12;
		this.stringField13 = stringField13;
		this.longField14 = longField14;
		this.stringField15 = stringField15;
		this.boolField18 = boolField18;
		this.stringField19 = stringField19;
		this.stringField21 = stringField21;
		this.boolField22 = boolField22;
		this.boolField23 = boolField23;
		this.boolField24 = boolField24;
		this.boolField25 = boolField25;
		this.boolField26 = boolField26;
		this.parcelField28 = parcelField28;
		this.stringField29 = stringField29;
		this.stringField30 = stringField30;
		this.boolField31 = boolField31;
		this.boolField32 = boolField32;
		this.parcelField33 = parcelField33;
		this.listField34 = listField34;
		this.listField35 = listField35;
		this.boolField36 = boolField36;
		this.parcelField37 = parcelField37;
		this.boolField38 = boolField38;
		this.stringField39 = stringField39;
		this.listField40 = listField40;
		this.boolField42 = boolField42;
		this.stringField43 = stringField43;
		this.parcelField44 = parcelField44;
		this.stringField45 = stringField45;
		this.boolField46 = boolField46;
		this.boolField47 = boolField47;
		this.bundle = bundle;
	}
}
