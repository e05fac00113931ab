/*
 * Holds the same request parts as the policy request bean, without the tax sub-result list, and
 * adds accessors that give each list's size as text and an element by index. Strings start as ""
 * and parts as fresh objects or empty lists. Setters store the given reference, and getters return
 * the live objects.
 */
package com.sylarix.common_prpall.dto;

import java.util.ArrayList;

public class CIProposalConfirmRequestDto {
	private String centerCode="";//	交强险提供商
	private String riskCode="";//	险种代码
	private String serviceType="";//	操作类型
	
	private String userCode="";//	外部系统登录的账号
	private String passWord="";//	外部系统登录的密码

	private CIPrpTmainDto ciPrpTmainDto=new CIPrpTmainDto();	
	private CIPrpTitemCarDto ciPrpTitemCarDto=new CIPrpTitemCarDto();
	private ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList=new ArrayList<CIPrpTitemKindDto>();
	private ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList=new ArrayList<CIPrpTinsuredDto>();
	private ArrayList<CIPrpTphDto> ciPrpTphList=new ArrayList<CIPrpTphDto>();
	private CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto=new CIPrpTcarshipTaxDto();
	private ArrayList<CIPrpTVehicleOwner> CIPrpTVehicleOwnerList=new ArrayList<CIPrpTVehicleOwner>();
	
	
	/**
	 * Returns the current size as decimal text, e.g. "3" for three kind entries and "0" for an
	 * empty list. It reads whichever list is set at call time, so a null stored through the setter
	 * makes it throw NullPointerException.
	 */
	public String getCiPrpTitemKindDtoListSize() {
		return ciPrpTitemKindDtoList.size()+"";
	}


	/**
	 * Index i must lie between 0 and size-1, otherwise ArrayList.get throws
	 * IndexOutOfBoundsException. Pairing it with the size getter lets a caller walk the list
	 * without holding the list itself.
	 */
	public CIPrpTitemKindDto getCIPrpTitemKindDto(int i) {
		return ciPrpTitemKindDtoList.get(i);
	}


	/**
	 * Same pairing as for the kind list: size as text here, then an element by an index below that
	 * size.
	 */
	public String getCiPrpTinsuredListSize() {
		return ciPrpTinsuredList.size()+"";
	}


	public CIPrpTinsuredDto getCIPrpTinsuredDto(int i) {
		return ciPrpTinsuredList.get(i);
	}


	/**
	 * Holder list counterpart of the size-and-index pair above.
	 */
	public String getCiPrpTphListSize() {
		return ciPrpTphList.size()+"";
	}


	public CIPrpTphDto getCIPrpTphDto(int i) {
		return ciPrpTphList.get(i);
	}


	public String getCIPrpTVehicleOwnerListSize() {
		return CIPrpTVehicleOwnerList.size()+"";
	}


	/**
	 * The index is checked against whatever list setCIPrpTVehicleOwnerList last stored. An index
	 * that was valid before a setter call may be out of range after it.
	 */
	public CIPrpTVehicleOwner getCIPrpTVehicleOwner(int i) {
		return CIPrpTVehicleOwnerList.get(i);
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


	public CIPrpTmainDto getCiPrpTmainDto() {
		return ciPrpTmainDto;
	}


	public void setCiPrpTmainDto(CIPrpTmainDto ciPrpTmainDto) {
		this.ciPrpTmainDto = ciPrpTmainDto;
	}


	public CIPrpTitemCarDto getCiPrpTitemCarDto() {
		return ciPrpTitemCarDto;
	}


	public void setCiPrpTitemCarDto(CIPrpTitemCarDto ciPrpTitemCarDto) {
		this.ciPrpTitemCarDto = ciPrpTitemCarDto;
	}


	public ArrayList<CIPrpTitemKindDto> getCiPrpTitemKindDtoList() {
		return ciPrpTitemKindDtoList;
	}


	public void setCiPrpTitemKindDtoList(ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList) {
		this.ciPrpTitemKindDtoList = ciPrpTitemKindDtoList;
	}


	public ArrayList<CIPrpTinsuredDto> getCiPrpTinsuredList() {
		return ciPrpTinsuredList;
	}


	public void setCiPrpTinsuredList(ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList) {
		this.ciPrpTinsuredList = ciPrpTinsuredList;
	}


	public ArrayList<CIPrpTphDto> getCiPrpTphList() {
		return ciPrpTphList;
	}


	public void setCiPrpTphList(ArrayList<CIPrpTphDto> ciPrpTphList) {
		this.ciPrpTphList = ciPrpTphList;
	}


	public CIPrpTcarshipTaxDto getCiPrpTcarshipTaxDto() {
		return ciPrpTcarshipTaxDto;
	}


	public void setCiPrpTcarshipTaxDto(CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto) {
		this.ciPrpTcarshipTaxDto = ciPrpTcarshipTaxDto;
	}


	public ArrayList<CIPrpTVehicleOwner> getCIPrpTVehicleOwnerList() {
		return CIPrpTVehicleOwnerList;
	}


	public void setCIPrpTVehicleOwnerList(
			ArrayList<CIPrpTVehicleOwner> prpTVehicleOwnerList) {
		// Stores the given list itself, so a caller that keeps its reference and changes it also
		// changes this request.
		CIPrpTVehicleOwnerList = prpTVehicleOwnerList;
	}




}
