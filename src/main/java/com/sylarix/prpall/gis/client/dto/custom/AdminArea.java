/*
 * Holds one administrative area as a plain bean of four properties, each read and written only
 * through its getter and setter. No method checks or converts a value, so a setter stores whatever
 * it is given, null included.
 */
package com.sylarix.prpall.gis.client.dto.custom;

/**
 * 行政区信息: an administrative area the GIS system answers with (code, name, level 1 province to 5
 * village, upper area).
 */
public class AdminArea implements java.io.Serializable {
	private String adminAreaCode = "";
	private String adminAreaName = "";
	/**
	 * Unlike the string fields, which start as "", the level starts at 0 until it is set, which is
	 * outside the 1 to 5 range.
	 */
	private int adminAreaLevel;
	private String upperAdminAreaCode = "";

	public String getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(String adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public String getAdminAreaName() {
		return adminAreaName;
	}

	public void setAdminAreaName(String adminAreaName) {
		this.adminAreaName = adminAreaName;
	}

	public int getAdminAreaLevel() {
		return adminAreaLevel;
	}

	public void setAdminAreaLevel(int adminAreaLevel) {
		this.adminAreaLevel = adminAreaLevel;
	}

	public String getUpperAdminAreaCode() {
		return upperAdminAreaCode;
	}

	public void setUpperAdminAreaCode(String upperAdminAreaCode) {
		this.upperAdminAreaCode = upperAdminAreaCode;
	}
}
