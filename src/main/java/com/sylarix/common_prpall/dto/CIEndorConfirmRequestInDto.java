/*
 * Holds the incoming form of an endorsement confirmation request, with the same codes, policy DTOs
 * and tax sub-record list as CIEndorConfirmRequestDto but without its special flag and adjustment
 * values. Fields start non-null, and accessors pass references through unchanged. Its one method
 * beyond the accessors, tansToString, fills the text counterparts of each tax sub-record's numeric
 * values and turns zeros into empty strings, so the records can be shown or sent as strings.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorseRes_TaxSubDto;

import java.util.ArrayList;

public class CIEndorConfirmRequestInDto {
	
	private String centerCode = "";
	private String riskCode = "";
	private String confromFlag = "";	
	private String amendQueryNo = "";
	private String confirmSequenceNo="";
	private CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
	private CIPrpCPmainDto ciPrpCPmainDto = new CIPrpCPmainDto();
	private CIPrpCPitemCarDto ciPrpCPitemCarDto = new CIPrpCPitemCarDto();
	private ArrayList<CIPrpCPitemKindDto> ciPrpCPitemKindDtoList = new ArrayList<CIPrpCPitemKindDto>();
	private CIPrpCPCarOwnerDto ciPrpCPCarOwnerDto = new CIPrpCPCarOwnerDto();
	private CIPrpCPInsuredDto ciPrpCPInsuredDto = new CIPrpCPInsuredDto();
	private CIPrpCPApplicantDto ciPrpCPApplicantDto = new CIPrpCPApplicantDto();
	private CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();
	
	/**
	 * Package-private, unlike the other fields, so code in the same package can reach the list
	 * without the accessors.
	 */
	ArrayList<CIJQEndorseRes_TaxSubDto> ciJQEndorseRes_TaxSubDtoList  = new ArrayList<CIJQEndorseRes_TaxSubDto>();

	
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

	public String getConfromFlag() {
		return confromFlag;
	}

	public void setConfromFlag(String confromFlag) {
		this.confromFlag = confromFlag;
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

	public ArrayList<CIPrpCPitemKindDto> getCiPrpCPitemKindDtoList() {
		return ciPrpCPitemKindDtoList;
	}

	public void setCiPrpCPitemKindDtoList(
			ArrayList<CIPrpCPitemKindDto> ciPrpCPitemKindDtoList) {
		this.ciPrpCPitemKindDtoList = ciPrpCPitemKindDtoList;
	}

	public CIPrpCPCarOwnerDto getCiPrpCPCarOwnerDto() {
		return ciPrpCPCarOwnerDto;
	}

	public void setCiPrpCPCarOwnerDto(CIPrpCPCarOwnerDto ciPrpCPCarOwnerDto) {
		this.ciPrpCPCarOwnerDto = ciPrpCPCarOwnerDto;
	}

	public CIPrpCPInsuredDto getCiPrpCPInsuredDto() {
		return ciPrpCPInsuredDto;
	}

	public void setCiPrpCPInsuredDto(CIPrpCPInsuredDto ciPrpCPInsuredDto) {
		this.ciPrpCPInsuredDto = ciPrpCPInsuredDto;
	}

	public CIPrpCPApplicantDto getCiPrpCPApplicantDto() {
		return ciPrpCPApplicantDto;
	}

	public void setCiPrpCPApplicantDto(CIPrpCPApplicantDto ciPrpCPApplicantDto) {
		this.ciPrpCPApplicantDto = ciPrpCPApplicantDto;
	}

	public String getAmendQueryNo() {
		return amendQueryNo;
	}

	public void setAmendQueryNo(String amendQueryNo) {
		this.amendQueryNo = amendQueryNo;
	}

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = confirmSequenceNo;
	}

	public ArrayList<CIJQEndorseRes_TaxSubDto> getCiJQEndorseRes_TaxSubDtoList() {
		return ciJQEndorseRes_TaxSubDtoList;
	}

	public void setCiJQEndorseRes_TaxSubDtoList(
			ArrayList<CIJQEndorseRes_TaxSubDto> ciJQEndorseRes_TaxSubDtoList) {
		this.ciJQEndorseRes_TaxSubDtoList = ciJQEndorseRes_TaxSubDtoList;
	}
	/**
	 * Works on the list passed in, not on this object's own field, and changes each element in
	 * place; the returned reference is that same list. A null list or a null element throws
	 * NullPointerException, and an empty list comes back untouched.
	 */
	public ArrayList<CIJQEndorseRes_TaxSubDto> tansToString(ArrayList<CIJQEndorseRes_TaxSubDto> ciJQEndorseRes_TaxSubDtoList)
	{
		// Every element gets all eight text fields written, so any text set earlier is
		// overwritten; the text is derived from the numeric values only, so running it twice gives
		// the same result.
		for(CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto:ciJQEndorseRes_TaxSubDtoList)
		{
			//数值为0时转为空字符串，否则转为字符串
			if (ciJQEndorseRes_TaxSubDto.getUnitRate()== 0.0)
			{
				// Exact equality with 0.0 decides the blank case, so a tiny nonzero value such as
				// 0.0001 is still written out as text; a negative zero also compares equal and
				// becomes blank.
				ciJQEndorseRes_TaxSubDto.setUnitRate1("");
			}
			else
			{
				// A nonzero value is turned into text by string concatenation, so the string is
				// Java's default form for the getter's type; for example, 1.5 becomes "1.5".
				ciJQEndorseRes_TaxSubDto.setUnitRate1(ciJQEndorseRes_TaxSubDto.getUnitRate()+"");
			}
			if (ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount()== 0.0)
			{
				ciJQEndorseRes_TaxSubDto.setAnnualtaxAmount1("");
			}
			else
			{
				ciJQEndorseRes_TaxSubDto.setAnnualtaxAmount1(ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount()+"");
			}
			if (ciJQEndorseRes_TaxSubDto.getDeduction() == 0.0)
			{
				ciJQEndorseRes_TaxSubDto.setDeduction1("");
			}
			else
			{
				ciJQEndorseRes_TaxSubDto.setDeduction1(ciJQEndorseRes_TaxSubDto.getDeduction()+"");
			}
			if (ciJQEndorseRes_TaxSubDto.getOverDue() == 0.0)
			{
				ciJQEndorseRes_TaxSubDto.setOverDue1("");
			}
			else
			{
				ciJQEndorseRes_TaxSubDto.setOverDue1(ciJQEndorseRes_TaxSubDto.getOverDue()+"");
			}
			if (ciJQEndorseRes_TaxSubDto.getTaxdue() == 0.0)
			{
				ciJQEndorseRes_TaxSubDto.setTaxDue1("");
			}
			else
			{
				ciJQEndorseRes_TaxSubDto.setTaxDue1(ciJQEndorseRes_TaxSubDto.getTaxdue()+"");
			}
			if (ciJQEndorseRes_TaxSubDto.getDeductionDueProportion()== 0.0)
			{
				ciJQEndorseRes_TaxSubDto.setDeductiondueproportion1("");
			}
			else
			{
				ciJQEndorseRes_TaxSubDto.setDeductiondueproportion1(ciJQEndorseRes_TaxSubDto.getDeductionDueProportion()+"");
			}
			// Compared with the integer 0 instead of 0.0, but the rule is the same: zero gives an
			// empty string, and any other value gives its concatenated text.
			if (ciJQEndorseRes_TaxSubDto.getExceedDaysCount()== 0)
			{
				ciJQEndorseRes_TaxSubDto.setExceedDaysCount1("");
			}
			else
			{
				ciJQEndorseRes_TaxSubDto.setExceedDaysCount1(ciJQEndorseRes_TaxSubDto.getExceedDaysCount()+"");
			}
			if (ciJQEndorseRes_TaxSubDto.getTotalAmount()== 0.0)
			{
				ciJQEndorseRes_TaxSubDto.setTotalAmount1("");
			}
			else
			{
				// This is the last of the eight conversions; a new numeric field that needs text
				// must get its own branch here, because the loop handles only these eight.
				ciJQEndorseRes_TaxSubDto.setTotalAmount1(ciJQEndorseRes_TaxSubDto.getTotalAmount()+"");
			}
		}
		// Returns the argument itself, which lets callers chain the call or assign the result back
		// to the same list.
		return ciJQEndorseRes_TaxSubDtoList;
		
	}
	
}
