/*
 * Holds one record of base information returned by the GIS service as string properties with
 * getters and setters. GisClient loads it by its simple name from this package, and the Axis bean
 * serializers map its getter/setter pairs to XML elements.
 */
package com.sylarix.prpall.gis.client.dto.custom;

/**
 * 调用webService 时 只能 当前类在此包下
 *
 */

public class RFBaseInfo {
	
	/**
	 * Every field starts as an empty string, so a getter returns null only after a setter has
	 * stored null.
	 */
	private String rfID = "";
	
	private String rfName = "";
	
	private String rfAdminCode = "";
	
	private String rfIDNumber = "";
	
	private String rfMobiPhone = "";
	
	private String rfAddress = "";

	public String getRfID() {
		return rfID;
	}

	public void setRfID(String rfID) {
		this.rfID = rfID;
	}

	public String getRfName() {
		return rfName;
	}

	public void setRfName(String rfName) {
		this.rfName = rfName;
	}

	public String getRfAdminCode() {
		return rfAdminCode;
	}

	public void setRfAdminCode(String rfAdminCode) {
		this.rfAdminCode = rfAdminCode;
	}

	public String getRfIDNumber() {
		return rfIDNumber;
	}

	public void setRfIDNumber(String rfIDNumber) {
		this.rfIDNumber = rfIDNumber;
	}

	public String getRfMobiPhone() {
		return rfMobiPhone;
	}

	public void setRfMobiPhone(String rfMobiPhone) {
		this.rfMobiPhone = rfMobiPhone;
	}

	public String getRfAddress() {
		return rfAddress;
	}

	public void setRfAddress(String rfAddress) {
		this.rfAddress = rfAddress;
	}

		
}
