package com.sylarix.prpalljq.endorseQuery.dto;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_AnnualTax_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_BasePartDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_CLAIM_DATADto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_COVERAGEDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Check_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Derate_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Paid_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_PeccDataDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_TaxAmount_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_TaxTypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_headDto;

import java.util.ArrayList;

/**
 * Holds the same fields and defaults as CIJQEndorseRepDto, but has only plain getters and setters
 * and none of the append or indexed helpers. Entries must therefore be added through the list
 * getters. Copying between the two classes means mapping each field by hand, because neither class
 * refers to the other.
 */
public class CIJQEndorseRepOutDto {
	/**
	 * Strings default to "" rather than null, so an unset field reads as empty text.
	 */
	private String centerCode = "";       // 地区代码
	private String riskCode = "";         // 险种代码
	private String serviceType = "";      // 业务类型
	private String userCode = "";         // 代办员工号
	private String ciType = "";
	private String comCode = "";
	private String user = "";             // 用户
	/**
	 * Kept as a plain String and returned unchanged. Printing or serialising this object includes
	 * it as set.
	 */
	private String passWord = "";         // 密码

	/**
	 * Nested parts start as fresh empty objects. Setters store the given reference as is, and a
	 * null passed in is kept as null.
	 */
	private CIJQEndorseRes_headDto ciJQEndorseRes_headDto = new CIJQEndorseRes_headDto();

	private CIJQEndorseRes_BasePartDto ciJQEndorseRes_BasePartDto = new CIJQEndorseRes_BasePartDto();

	/**
	 * These lists start empty and are handed out directly by their getters. Code that fills the
	 * output adds to the returned list, and those additions land in this object.
	 */
	private ArrayList<CIJQEndorseRes_COVERAGEDto> ciJQEndorseRes_COVERAGEList = new ArrayList<CIJQEndorseRes_COVERAGEDto>();
	private ArrayList<CIJQEndorseRes_PeccDataDto> ciJQEndorseResPecclist = new ArrayList<CIJQEndorseRes_PeccDataDto>();
	/**
	 * The field keeps the "Endorese" spelling used by CIJQEndorseRepDto, so accessor names match
	 * between the two classes.
	 */
	private ArrayList<CIJQEndorseRes_CLAIM_DATADto> ciJQEndoreseResClaimList = new ArrayList<CIJQEndorseRes_CLAIM_DATADto>();

	private CIJQEndorseRes_AnnualTax_TypeDto ciJQEndorseRes_AnnualTax_TypeDto = new CIJQEndorseRes_AnnualTax_TypeDto();
	private CIJQEndorseRes_Check_TypeDto ciJQEndorseRes_Check_TypeDto = new CIJQEndorseRes_Check_TypeDto();
	private CIJQEndorseRes_Derate_TypeDto ciJQEndorseRes_Derate_TypeDto = new CIJQEndorseRes_Derate_TypeDto();
	private CIJQEndorseRes_Paid_TypeDto ciJQEndorseRes_Paid_TypeDto = new CIJQEndorseRes_Paid_TypeDto();
	private CIJQEndorseRes_TaxAmount_TypeDto ciJQEndorseRes_TaxAmount_TypeDto = new CIJQEndorseRes_TaxAmount_TypeDto();
	private CIJQEndorseRes_TaxTypeDto ciJQEndorseRes_TaxTypeDto = new CIJQEndorseRes_TaxTypeDto();
	/**
	 * @return the centerCode
	 */
	public String getCenterCode() {
		return centerCode;
	}
	/**
	 * @param centerCode the centerCode to set
	 */
	public void setCenterCode(String centerCode) {
		this.centerCode = centerCode;
	}
	/**
	 * @return the riskCode
	 */
	public String getRiskCode() {
		return riskCode;
	}
	/**
	 * @param riskCode the riskCode to set
	 */
	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}
	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}
	/**
	 * @param serviceType the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	/**
	 * @return the userCode
	 */
	public String getUserCode() {
		return userCode;
	}
	/**
	 * @param userCode the userCode to set
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	/**
	 * @return the ciType
	 */
	public String getCiType() {
		return ciType;
	}
	/**
	 * @param ciType the ciType to set
	 */
	public void setCiType(String ciType) {
		this.ciType = ciType;
	}
	/**
	 * @return the comCode
	 */
	public String getComCode() {
		return comCode;
	}
	/**
	 * @param comCode the comCode to set
	 */
	public void setComCode(String comCode) {
		this.comCode = comCode;
	}
	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}
	/**
	 * @return the passWord
	 */
	public String getPassWord() {
		return passWord;
	}
	/**
	 * @param passWord the passWord to set
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	/**
	 * @return the ciJQEndorseRes_headDto
	 */
	public CIJQEndorseRes_headDto getCiJQEndorseRes_headDto() {
		return ciJQEndorseRes_headDto;
	}
	/**
	 * @param ciJQEndorseRes_headDto the ciJQEndorseRes_headDto to set
	 */
	public void setCiJQEndorseRes_headDto(
			CIJQEndorseRes_headDto ciJQEndorseRes_headDto) {
		this.ciJQEndorseRes_headDto = ciJQEndorseRes_headDto;
	}
	/**
	 * @return the ciJQEndorseRes_BasePartDto
	 */
	public CIJQEndorseRes_BasePartDto getCiJQEndorseRes_BasePartDto() {
		return ciJQEndorseRes_BasePartDto;
	}
	/**
	 * @param ciJQEndorseRes_BasePartDto the ciJQEndorseRes_BasePartDto to set
	 */
	public void setCiJQEndorseRes_BasePartDto(
			CIJQEndorseRes_BasePartDto ciJQEndorseRes_BasePartDto) {
		this.ciJQEndorseRes_BasePartDto = ciJQEndorseRes_BasePartDto;
	}

	/**
	 * @return the ciJQEndorseRes_COVERAGEList
	 */
	public ArrayList<CIJQEndorseRes_COVERAGEDto> getCiJQEndorseRes_COVERAGEList() {
		return ciJQEndorseRes_COVERAGEList;
	}
	/**
	 * @param ciJQEndorseRes_COVERAGEList the ciJQEndorseRes_COVERAGEList to set
	 */
	public void setCiJQEndorseRes_COVERAGEList(
			ArrayList<CIJQEndorseRes_COVERAGEDto> ciJQEndorseRes_COVERAGEList) {
		// Stores the caller's list without copying it. Later changes the caller makes to that list
		// show through this object.
		this.ciJQEndorseRes_COVERAGEList = ciJQEndorseRes_COVERAGEList;
	}
	/**
	 * @return the ciJQEndorseResPecclist
	 */
	public ArrayList<CIJQEndorseRes_PeccDataDto> getCiJQEndorseResPecclist() {
		return ciJQEndorseResPecclist;
	}
	/**
	 * @param ciJQEndorseResPecclist the ciJQEndorseResPecclist to set
	 */
	public void setCiJQEndorseResPecclist(
			ArrayList<CIJQEndorseRes_PeccDataDto> ciJQEndorseResPecclist) {
		this.ciJQEndorseResPecclist = ciJQEndorseResPecclist;
	}
	/**
	 * @return the ciJQEndoreseResClaimList
	 */
	public ArrayList<CIJQEndorseRes_CLAIM_DATADto> getCiJQEndoreseResClaimList() {
		return ciJQEndoreseResClaimList;
	}
	/**
	 * @param ciJQEndoreseResClaimList the ciJQEndoreseResClaimList to set
	 */
	public void setCiJQEndoreseResClaimList(
			ArrayList<CIJQEndorseRes_CLAIM_DATADto> ciJQEndoreseResClaimList) {
		// Passing null here leaves getCiJQEndoreseResClaimList returning null, which ends the
		// guarantee that every field starts non-null.
		this.ciJQEndoreseResClaimList = ciJQEndoreseResClaimList;
	}
	/**
	 * @return the ciJQEndorseRes_AnnualTax_TypeDto
	 */
	public CIJQEndorseRes_AnnualTax_TypeDto getCiJQEndorseRes_AnnualTax_TypeDto() {
		return ciJQEndorseRes_AnnualTax_TypeDto;
	}
	/**
	 * @param ciJQEndorseRes_AnnualTax_TypeDto the ciJQEndorseRes_AnnualTax_TypeDto to set
	 */
	public void setCiJQEndorseRes_AnnualTax_TypeDto(
			CIJQEndorseRes_AnnualTax_TypeDto ciJQEndorseRes_AnnualTax_TypeDto) {
		this.ciJQEndorseRes_AnnualTax_TypeDto = ciJQEndorseRes_AnnualTax_TypeDto;
	}
	/**
	 * @return the ciJQEndorseRes_Check_TypeDto
	 */
	public CIJQEndorseRes_Check_TypeDto getCiJQEndorseRes_Check_TypeDto() {
		return ciJQEndorseRes_Check_TypeDto;
	}
	/**
	 * @param ciJQEndorseRes_Check_TypeDto the ciJQEndorseRes_Check_TypeDto to set
	 */
	public void setCiJQEndorseRes_Check_TypeDto(
			CIJQEndorseRes_Check_TypeDto ciJQEndorseRes_Check_TypeDto) {
		this.ciJQEndorseRes_Check_TypeDto = ciJQEndorseRes_Check_TypeDto;
	}
	/**
	 * @return the ciJQEndorseRes_Derate_TypeDto
	 */
	public CIJQEndorseRes_Derate_TypeDto getCiJQEndorseRes_Derate_TypeDto() {
		return ciJQEndorseRes_Derate_TypeDto;
	}
	/**
	 * @param ciJQEndorseRes_Derate_TypeDto the ciJQEndorseRes_Derate_TypeDto to set
	 */
	public void setCiJQEndorseRes_Derate_TypeDto(
			CIJQEndorseRes_Derate_TypeDto ciJQEndorseRes_Derate_TypeDto) {
		this.ciJQEndorseRes_Derate_TypeDto = ciJQEndorseRes_Derate_TypeDto;
	}
	/**
	 * @return the ciJQEndorseRes_Paid_TypeDto
	 */
	public CIJQEndorseRes_Paid_TypeDto getCiJQEndorseRes_Paid_TypeDto() {
		return ciJQEndorseRes_Paid_TypeDto;
	}
	/**
	 * @param ciJQEndorseRes_Paid_TypeDto the ciJQEndorseRes_Paid_TypeDto to set
	 */
	public void setCiJQEndorseRes_Paid_TypeDto(
			CIJQEndorseRes_Paid_TypeDto ciJQEndorseRes_Paid_TypeDto) {
		this.ciJQEndorseRes_Paid_TypeDto = ciJQEndorseRes_Paid_TypeDto;
	}
	/**
	 * @return the ciJQEndorseRes_TaxAmount_TypeDto
	 */
	public CIJQEndorseRes_TaxAmount_TypeDto getCiJQEndorseRes_TaxAmount_TypeDto() {
		return ciJQEndorseRes_TaxAmount_TypeDto;
	}
	/**
	 * @param ciJQEndorseRes_TaxAmount_TypeDto the ciJQEndorseRes_TaxAmount_TypeDto to set
	 */
	public void setCiJQEndorseRes_TaxAmount_TypeDto(
			CIJQEndorseRes_TaxAmount_TypeDto ciJQEndorseRes_TaxAmount_TypeDto) {
		this.ciJQEndorseRes_TaxAmount_TypeDto = ciJQEndorseRes_TaxAmount_TypeDto;
	}
	/**
	 * @return the ciJQEndorseRes_TaxTypeDto
	 */
	public CIJQEndorseRes_TaxTypeDto getCiJQEndorseRes_TaxTypeDto() {
		return ciJQEndorseRes_TaxTypeDto;
	}
	/**
	 * @param ciJQEndorseRes_TaxTypeDto the ciJQEndorseRes_TaxTypeDto to set
	 */
	public void setCiJQEndorseRes_TaxTypeDto(
			CIJQEndorseRes_TaxTypeDto ciJQEndorseRes_TaxTypeDto) {
		this.ciJQEndorseRes_TaxTypeDto = ciJQEndorseRes_TaxTypeDto;
	}

}
