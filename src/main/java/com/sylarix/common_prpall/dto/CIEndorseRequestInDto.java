/*
 * Incoming twin of CIEndorseRequestDto for an endorsement trial calculation, with the same fields,
 * defaults and accessors, except that the driver count comes back as an int. All fields start
 * non-null, and setters keep whatever reference they get, null included.
 */
package com.sylarix.common_prpall.dto;

import java.util.ArrayList;

/**
 * 
 * <br>
 * <b>功能：</b>批单试算请求对象 <br>
 */
public class CIEndorseRequestInDto {

	/**
	 * Unset string fields read as "" rather than null.
	 */
	private String centerCode = "";
	private String riskCode = "";
	private String serviceType = "";
	private String userCode = "";
	private String passWord = "";
    private String confirmSequnceNo = "";
	private CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
	private CIPrpCPmainDto ciPrpCPmainDto = new CIPrpCPmainDto();
	private CIPrpCPitemCarDto ciPrpCPitemCarDto = new CIPrpCPitemCarDto();
	private ArrayList<CIPrpCPitemKindDto> ciPrpCPitemKindList = new ArrayList<CIPrpCPitemKindDto>();
    private ArrayList<CIPrpCPcarDriverDto> ciPrpCPcarDriverList = new ArrayList<CIPrpCPcarDriverDto>();
	private CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();
	/**
	 * Plain list lookup; valid indices run from 0 to getCiPrpCPcarDriverListSize() minus 1, and
	 * anything else throws IndexOutOfBoundsException.
	 */
	public CIPrpCPcarDriverDto getCiPrpCPcarDriverList(int i) {
		return ciPrpCPcarDriverList.get(i);
	}
	/**
	 * Returns the count as an int, so loops can compare against it directly; for example, an empty
	 * list gives 0 and the loop body never runs. Throws NullPointerException if the list was set
	 * to null.
	 */
	public int getCiPrpCPcarDriverListSize() {
		return ciPrpCPcarDriverList.size();
	}
	/**
	 * Returns the stored list itself, so adding a driver through it also changes what the indexed
	 * getter and the size method report.
	 */
	public ArrayList<CIPrpCPcarDriverDto> getCiPrpCPcarDriverList() {
		return ciPrpCPcarDriverList;
	}
	public void setCiPrpCPcarDriverList(
			ArrayList<CIPrpCPcarDriverDto> ciPrpCPcarDriverList) {
		this.ciPrpCPcarDriverList = ciPrpCPcarDriverList;
	}
	/**
	 * Same accessor names as CIEndorseRequestDto, which differ from getConfirmSequenceNo on the
	 * confirmation DTOs.
	 */
	public String getConfirmSequnceNo() {
		return confirmSequnceNo;
	}
	public void setConfirmSequnceNo(String confirmSequnceNo) {
		this.confirmSequnceNo = confirmSequnceNo;
	}
	public CIPrpCPcarshipTaxDto getCiPrpCPcarshipTaxDto() {
		return ciPrpCPcarshipTaxDto;
	}

	public void setCiPrpCPcarshipTaxDto(
			CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto) {
		this.ciPrpCPcarshipTaxDto = ciPrpCPcarshipTaxDto;
	}

	public CIPrpPheadDto getCiPrpPheadDto() {
		return ciPrpPheadDto;
	}

	public void setCiPrpPheadDto(CIPrpPheadDto ciPrpPheadDto) {
		this.ciPrpPheadDto = ciPrpPheadDto;
	}

	public String getCenterCode() {
		return centerCode;
	}

	public void setCenterCode(String centerCode) {
		this.centerCode = centerCode;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public CIPrpCPmainDto getCiPrpCPmainDto() {
		return ciPrpCPmainDto;
	}

	public void setCiPrpCPmainDto(CIPrpCPmainDto ciPrpCPmainDto) {
		this.ciPrpCPmainDto = ciPrpCPmainDto;
	}

	public CIPrpCPitemCarDto getCiPrpCPitemCarDto() {
		return ciPrpCPitemCarDto;
	}

	public void setCiPrpCPitemCarDto(CIPrpCPitemCarDto ciPrpCPitemCarDto) {
		this.ciPrpCPitemCarDto = ciPrpCPitemCarDto;
	}

	public ArrayList<CIPrpCPitemKindDto> getCiPrpCPitemKindList() {
		return ciPrpCPitemKindList;
	}

	public void setCiPrpCPitemKindList(
			ArrayList<CIPrpCPitemKindDto> ciPrpCPitemKindList) {
		this.ciPrpCPitemKindList = ciPrpCPitemKindList;
	}

}
