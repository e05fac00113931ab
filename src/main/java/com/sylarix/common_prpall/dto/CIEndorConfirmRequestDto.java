/*
 * Holds the data for an endorsement confirmation request as a mutable bean: scalar codes and flags
 * as strings, one instance each of the header, main, car, owner, insured, applicant and
 * vehicle-tax DTOs, plus lists of item kinds and tax sub-records. Every field starts non-null (an
 * empty string, "0.00", or a fresh object or list), so a newly built request can be read without
 * null checks until a setter stores null. Getters return the stored references, so changes made
 * through a returned object or list land in this request.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorseRes_TaxSubDto;

import java.util.ArrayList;

public class CIEndorConfirmRequestDto {

	/**
	 * String fields default to the empty string rather than null, and setters store the given
	 * value unchanged, null included.
	 */
	private String centerCode="";
	private String riskCode="";
	private String amendQueryNo="";//批改申请号
	private String confromFlag="";
	/**
	 * Declared without an access modifier, like specialFlag, confirmSequenceNo and the tax
	 * sub-record list below, so classes in the same package can read and assign it directly as
	 * well as through the accessors.
	 */
	CIPrpPheadDto ciPrpPheadDto=new CIPrpPheadDto();
	private CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto =new CIPrpCPcarshipTaxDto();
	private CIPrpCPmainDto ciPrpCPmainDto = new CIPrpCPmainDto();
	private CIPrpCPitemCarDto ciPrpCPitemCarDto = new CIPrpCPitemCarDto();
	private ArrayList<CIPrpCPitemKindDto> ciPrpCPitemKindDtoList = new ArrayList<CIPrpCPitemKindDto>();
	private CIPrpCPCarOwnerDto ciPrpCPCarOwnerDto = new CIPrpCPCarOwnerDto();
	private CIPrpCPInsuredDto ciPrpCPInsuredDto = new CIPrpCPInsuredDto();
	private CIPrpCPApplicantDto ciPrpCPApplicantDto = new CIPrpCPApplicantDto();	
	/**
	 * Kept as text with a two-decimal default; the setter neither parses nor rounds, so the getter
	 * returns whatever string was passed in.
	 */
	private String ClaimAdjustValue  = "0.00";// 无赔款优待系数调整值
	private String LoyaltyAdjustValue  = "0.00";// 交通违章系数调整值
	String specialFlag = "";
	String confirmSequenceNo = "";
	ArrayList<CIJQEndorseRes_TaxSubDto> ciJQEndorseRes_TaxSubDtoList = new ArrayList<CIJQEndorseRes_TaxSubDto>();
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
	/**
	 * Gives the item-kind count as decimal text, for example "3" for three entries and "0" for an
	 * empty list; throws NullPointerException if the list was set to null.
	 */
	public String getCiPrpCPitemKindDtoListSize() {
		return ciPrpCPitemKindDtoList.size() + "";
	}
	/**
	 * Reads straight from the list, so i must lie between 0 and size minus 1, or ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public CIPrpCPitemKindDto getCiPrpCPitemKindDto(int i) {
		return ciPrpCPitemKindDtoList.get(i);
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
	public void setCiPrpCPcarshipTaxDto(CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto) {
		this.ciPrpCPcarshipTaxDto = ciPrpCPcarshipTaxDto;
	}
	public CIPrpPheadDto getCiPrpPheadDto() {
		return ciPrpPheadDto;
	}
	public void setCiPrpPheadDto(CIPrpPheadDto ciPrpPheadDto) {
		this.ciPrpPheadDto = ciPrpPheadDto;
	}
	public String getAmendQueryNo() {
		return amendQueryNo;
	}
	public void setAmendQueryNo(String amendQueryNo) {
		this.amendQueryNo = amendQueryNo;
	}
	public String getConfromFlag() {
		return confromFlag;
	}
	public void setConfromFlag(String confromFlag) {
		this.confromFlag = confromFlag;
	}
	public String getClaimAdjustValue() {
		return ClaimAdjustValue;
	}
	/**
	 * Assigns the capitalised field without "this.", which works because the parameter name
	 * differs from it in case.
	 */
	public void setClaimAdjustValue(String claimAdjustValue) {
		ClaimAdjustValue = claimAdjustValue;
	}
	public String getLoyaltyAdjustValue() {
		return LoyaltyAdjustValue;
	}
	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		LoyaltyAdjustValue = loyaltyAdjustValue;
	}
	public String getSpecialFlag() {
		return specialFlag;
	}
	public void setSpecialFlag(String specialFlag) {
		this.specialFlag = specialFlag;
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
	
}
