/*
 * Serializable bean for one field record from the GIS service, with id, area and name as strings;
 * GisInterface.getRFFeildInfo receives an array of these.
 */
package com.sylarix.prpall.gis.client.dto.custom;

import java.io.Serializable;

/**
 * 地块方地信息
 *
 */
public class RFFieldInfo implements Serializable{
	private String fieldID = "";
	/**
	 * fieldArea is kept as text, not as a number.
	 */
	private String fieldArea = "";
	private String commonName = "";
	
	
	public String getFieldID() {
		return fieldID;
	}
	public void setFieldID(String fieldID) {
		this.fieldID = fieldID;
	}

	public String getFieldArea() {
		return fieldArea;
	}
	public void setFieldArea(String fieldArea) {
		this.fieldArea = fieldArea;
	}
	public String getCommonName() {
		return commonName;
	}
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	
}
