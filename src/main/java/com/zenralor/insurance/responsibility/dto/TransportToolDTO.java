package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

/**
 * Serializable vehicle record. String fields default to empty and their setters ignore null; the
 * int load field has no null case.
 */
public class TransportToolDTO implements Serializable {
	
	private static final long serialVersionUID = 4247942153474321508L;
	
	private String licenseTagNum = "";//车牌
	private String brandType = "";//品牌类型
	private String engineCode = "";//发动机型号
	private String frameCode = "";//车架型号
	private String seatType = "";//座位类型
	/**
	 * Primitive int, so zero is both the default and a legal value; an unset load cannot be told
	 * apart from a load of zero.
	 */
	private int checkBusload = 0;//核定载量
	private String roadGrade = "";//路面等级
	private String attributeA= "";//属性A
	private String attributeB= "";//属性B
	/**
	 * @return the licenseTagNum
	 */
	public String getLicenseTagNum() {
		return licenseTagNum;
	}
	/**
	 * @param licenseTagNum the licenseTagNum to set
	 */
	public void setLicenseTagNum(String licenseTagNum) {
		if(licenseTagNum != null) {
			this.licenseTagNum = licenseTagNum;
		}
	}
	/**
	 * @return the brandType
	 */
	public String getBrandType() {
		return brandType;
	}
	/**
	 * @param brandType the brandType to set
	 */
	public void setBrandType(String brandType) {
		if(brandType != null) {
			this.brandType = brandType;
		}
	}
	/**
	 * @return the engineCode
	 */
	public String getEngineCode() {
		return engineCode;
	}
	/**
	 * @param engineCode the engineCode to set
	 */
	public void setEngineCode(String engineCode) {
		if(engineCode != null) {
			this.engineCode = engineCode;
		}
	}
	/**
	 * @return the frameCode
	 */
	public String getFrameCode() {
		return frameCode;
	}
	/**
	 * @param frameCode the frameCode to set
	 */
	public void setFrameCode(String frameCode) {
		if(frameCode != null) {
			this.frameCode = frameCode;
		}
	}
	/**
	 * @return the seatType
	 */
	public String getSeatType() {
		return seatType;
	}
	/**
	 * @param seatType the seatType to set
	 */
	public void setSeatType(String seatType) {
		if(seatType != null) {
			this.seatType = seatType;
		}
	}
	/**
	 * @return the checkBusload
	 */
	public int getCheckBusload() {
		return checkBusload;
	}
	/**
	 * @param checkBusload the checkBusload to set
	 */
	public void setCheckBusload(int checkBusload) {
		this.checkBusload = checkBusload;
	}
	/**
	 * @return the roadGrade
	 */
	public String getRoadGrade() {
		return roadGrade;
	}
	/**
	 * @param roadGrade the roadGrade to set
	 */
	public void setRoadGrade(String roadGrade) {
		if(roadGrade != null) {
			this.roadGrade = roadGrade;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
