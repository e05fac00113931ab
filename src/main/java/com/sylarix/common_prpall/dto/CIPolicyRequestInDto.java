/*
 * Carries the data of one request as a mutable bean: login and routing strings, a main record, a
 * car item, and lists of kinds, insured parties, holders and vehicle owners. It also holds a
 * vehicle-tax record and a list of tax sub-results. Every field starts non-null, strings as "" and
 * parts as fresh objects or empty lists, so callers can fill it piece by piece through the setters
 * or by adding to the lists the getters return. Two helper methods turn numeric tax values into
 * their text fields, writing "" for zero. Neither helper reads or changes this object's own
 * fields.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckRes_TaxSubDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;

import java.util.ArrayList;

public class CIPolicyRequestInDto {
	private String centerCode="";//	交强险提供商
	private String riskCode="";//	险种代码
	private String serviceType="";//	操作类型
	
	private String userCode="";//	外部系统登录的账号
	private String passWord="";//	外部系统登录的密码

	/**
	 * The nested objects and lists are created once per instance and handed out by reference. The
	 * getters return the live objects, so adding to a returned list changes this request. A setter
	 * replaces the object rather than copying into it.
	 */
	private CIPrpTmainDto ciPrpTmainDto=new CIPrpTmainDto();
	
	private CIPrpTitemCarDto ciPrpTitemCarDto=new CIPrpTitemCarDto();
	private ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList=new ArrayList<CIPrpTitemKindDto>();
	private ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList=new ArrayList<CIPrpTinsuredDto>();
	private ArrayList<CIPrpTphDto> ciPrpTphList=new ArrayList<CIPrpTphDto>();
	private CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto=new CIPrpTcarshipTaxDto();
	private ArrayList<CIPrpTVehicleOwner> CIPrpTVehicleOwnerList=new ArrayList<CIPrpTVehicleOwner>();
	
	/**
	 * Starts empty and changes only through its setter. The conversion methods below return lists
	 * without assigning them here, so a caller must pass their result to
	 * setCiJQInsureDemandRes_TaxSubDtoList for it to travel with the request.
	 */
	private ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList=new ArrayList<CIJQInsureDemandRes_TaxSubDto> ();


	public ArrayList<CIPrpTVehicleOwner> getCIPrpTVehicleOwnerList() {
		return CIPrpTVehicleOwnerList;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show up here.
	 * Passing null makes the getter return null.
	 */
	public void setCIPrpTVehicleOwnerList(
			ArrayList<CIPrpTVehicleOwner> prpTVehicleOwnerList) {
		CIPrpTVehicleOwnerList = prpTVehicleOwnerList;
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
	
	public CIPrpTcarshipTaxDto getCiPrpTcarshipTaxDto() {
		return ciPrpTcarshipTaxDto;
	}

	public void setCiPrpTcarshipTaxDto(CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto) {
		this.ciPrpTcarshipTaxDto = ciPrpTcarshipTaxDto;
	}

	public ArrayList<CIPrpTphDto> getCiPrpTphList() {
		return ciPrpTphList;
	}

	public void setCiPrpTphList(ArrayList<CIPrpTphDto> ciPrpTphList) {
		this.ciPrpTphList = ciPrpTphList;
	}

	public ArrayList<CIPrpTinsuredDto> getCiPrpTinsuredList() {
		return ciPrpTinsuredList;
	}

	public void setCiPrpTinsuredList(ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList) {
		this.ciPrpTinsuredList = ciPrpTinsuredList;
	}

	public ArrayList<CIJQInsureDemandRes_TaxSubDto> getCiJQInsureDemandRes_TaxSubDtoList() {
		return ciJQInsureDemandRes_TaxSubDtoList;
	}

	public void setCiJQInsureDemandRes_TaxSubDtoList(
			ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList) {
		this.ciJQInsureDemandRes_TaxSubDtoList = ciJQInsureDemandRes_TaxSubDtoList;
	}

	/**
	 * Description:保险查询结果转换为出单缴税纳费需求结果
	 */
	public ArrayList<CIJQInsureDemandRes_TaxSubDto> tansCheckDtoToInsureDemadDto(ArrayList<CIJQInsureCheckRes_TaxSubDto> ciJQInsureCheckRes_TaxSubDtoList) {
			// Builds a fresh list with one demand entry per check entry. An empty input gives an
			// empty list, and a null input throws NullPointerException at the loop.
			ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList = new ArrayList<CIJQInsureDemandRes_TaxSubDto>();
			for (CIJQInsureCheckRes_TaxSubDto ciJQInsureCheckRes_TaxSubDto : ciJQInsureCheckRes_TaxSubDtoList) {
				CIJQInsureDemandRes_TaxSubDto ciJQInsureDemandRes_TaxSubDto = new CIJQInsureDemandRes_TaxSubDto();
				ciJQInsureDemandRes_TaxSubDto.setUuid(ciJQInsureCheckRes_TaxSubDto.getUuid());
				// Each numeric amount is copied only as text: 0 becomes "" and any other value its
				// Java string form. For a double, 125.5 gives "125.5" and 360 gives "360.0". Since
				// -0.0 == 0.0 holds, negative zero also gives "", while NaN fails the test and
				// gives "NaN". Only the text setters ending in 1 are called; the numeric fields of
				// the new entry are not set here.
				if(ciJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setAnnualtaxAmount1("");	
				}else{
					ciJQInsureDemandRes_TaxSubDto.setAnnualtaxAmount1(ciJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount()+"");
				}
				if(ciJQInsureCheckRes_TaxSubDto.getDeduction()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setDeduction1("");	
				}else{
					ciJQInsureDemandRes_TaxSubDto.setDeduction1(ciJQInsureCheckRes_TaxSubDto.getDeduction()+"");
				}
				// Codes and document numbers are passed through unchanged, including any null or
				// "" value.
				ciJQInsureDemandRes_TaxSubDto.setDeductionDocuMentNumber(ciJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber());
				ciJQInsureDemandRes_TaxSubDto.setDeductionDueCode(ciJQInsureCheckRes_TaxSubDto.getDeductionDueCode());
				if(ciJQInsureCheckRes_TaxSubDto.getDeductionDueProportion()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setDeductiondueproportion1("");	
				}else{
					ciJQInsureDemandRes_TaxSubDto.setDeductiondueproportion1(ciJQInsureCheckRes_TaxSubDto.getDeductionDueProportion()+"");
				}
				ciJQInsureDemandRes_TaxSubDto.setDeductionDueType(ciJQInsureCheckRes_TaxSubDto.getDeductionDueType());
				// The date getters of the check entry take an argument. The same "0" is passed for
				// the exceed, tax-end and tax-start dates, and each result is stored as returned.
				ciJQInsureDemandRes_TaxSubDto.setExceedDate(ciJQInsureCheckRes_TaxSubDto.getExceedDate("0"));
				// The day count follows the same rule as the amounts: 0 gives "" and any other
				// count its string form.
				if(ciJQInsureCheckRes_TaxSubDto.getExceedDaysCount()==0){
					ciJQInsureDemandRes_TaxSubDto.setExceedDaysCount1("");	
				}else{
					ciJQInsureDemandRes_TaxSubDto.setExceedDaysCount1(ciJQInsureCheckRes_TaxSubDto.getExceedDaysCount()+"");
				}
				if(ciJQInsureCheckRes_TaxSubDto.getOverDue()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setOverDue1("");	
				}else{
					ciJQInsureDemandRes_TaxSubDto.setOverDue1(ciJQInsureCheckRes_TaxSubDto.getOverDue()+"");
				}
				ciJQInsureDemandRes_TaxSubDto.setTaxEndDate(ciJQInsureCheckRes_TaxSubDto.getTaxEndDate("0"));
				if(ciJQInsureCheckRes_TaxSubDto.getUnitRate()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setUnitRate1("");	
				}else{
					ciJQInsureDemandRes_TaxSubDto.setUnitRate1(ciJQInsureCheckRes_TaxSubDto.getUnitRate()+"");
				}
				if(ciJQInsureCheckRes_TaxSubDto.getTotalAmount()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setTotalAmount1("");
				}else{
					ciJQInsureDemandRes_TaxSubDto.setTotalAmount1(ciJQInsureCheckRes_TaxSubDto.getTotalAmount()+"");
				}
				// Type, location and department codes and the tax document number are copied as
				// they are, with no zero or empty check.
				ciJQInsureDemandRes_TaxSubDto.setTaxUnitTypeCode(ciJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode());
				ciJQInsureDemandRes_TaxSubDto.setTaxStartDate(ciJQInsureCheckRes_TaxSubDto.getTaxStartDate("0"));
				ciJQInsureDemandRes_TaxSubDto.setTaxLocationCode(ciJQInsureCheckRes_TaxSubDto.getTaxLocationCode());
				ciJQInsureDemandRes_TaxSubDto.setTaxDepartMent(ciJQInsureCheckRes_TaxSubDto.getTaxDepartMent());
				ciJQInsureDemandRes_TaxSubDto.setTaxDocumentNumber(ciJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber());
				if(ciJQInsureCheckRes_TaxSubDto.getTaxdue()==0.0){
					ciJQInsureDemandRes_TaxSubDto.setTaxDue1("");
				}else{
					ciJQInsureDemandRes_TaxSubDto.setTaxDue1(ciJQInsureCheckRes_TaxSubDto.getTaxdue()+"");
				}
				// Entries are appended in loop order, so index i of the result matches index i of
				// the input.
				ciJQInsureDemandRes_TaxSubDtoList.add(ciJQInsureDemandRes_TaxSubDto);
				}
			return ciJQInsureDemandRes_TaxSubDtoList;
			}

	/**
	 * Description:把数值字段写入对应的字符串字段，值为0时写入空串
	 */
	public ArrayList<CIJQInsureDemandRes_TaxSubDto> tansToString(ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList) {
				// Rewrites the text fields of each entry in place from that entry's own numeric
				// fields, using the same rule as the conversion above: 0 gives "", anything else
				// its string form. A null list throws NullPointerException.
				for (CIJQInsureDemandRes_TaxSubDto ciJQInsureDemandRes_TaxSubDto : ciJQInsureDemandRes_TaxSubDtoList) {
					if(ciJQInsureDemandRes_TaxSubDto.getUnitRate()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setUnitRate1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setUnitRate1(ciJQInsureDemandRes_TaxSubDto.getUnitRate()+"");
					}
					if(ciJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setAnnualtaxAmount1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setAnnualtaxAmount1(ciJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount()+"");
					}
					if(ciJQInsureDemandRes_TaxSubDto.getDeduction()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setDeduction1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setDeduction1(ciJQInsureDemandRes_TaxSubDto.getDeduction()+"");
					}
					if(ciJQInsureDemandRes_TaxSubDto.getOverDue()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setOverDue1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setOverDue1(ciJQInsureDemandRes_TaxSubDto.getOverDue()+"");
					}
					if(ciJQInsureDemandRes_TaxSubDto.getTaxdue()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setTaxDue1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setTaxDue1(ciJQInsureDemandRes_TaxSubDto.getTaxdue()+"");
					}
					if(ciJQInsureDemandRes_TaxSubDto.getDeductionDueProportion()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setDeductiondueproportion1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setDeductiondueproportion1(ciJQInsureDemandRes_TaxSubDto.getDeductionDueProportion()+"");
					}
					if(ciJQInsureDemandRes_TaxSubDto.getExceedDaysCount()==0){
						ciJQInsureDemandRes_TaxSubDto.setExceedDaysCount1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setExceedDaysCount1(ciJQInsureDemandRes_TaxSubDto.getExceedDaysCount()+"");	
					}
					if(ciJQInsureDemandRes_TaxSubDto.getTotalAmount()==0.0){
						ciJQInsureDemandRes_TaxSubDto.setTotalAmount1("");
					}else{
						ciJQInsureDemandRes_TaxSubDto.setTotalAmount1(ciJQInsureDemandRes_TaxSubDto.getTotalAmount()+"");
					}
				}
				// Returns the very list it was given, not a copy, so holders of that list already
				// see the change. Eight text fields per entry are refreshed, while codes, document
				// numbers and dates are left as they were.
				return ciJQInsureDemandRes_TaxSubDtoList;
	}


}
