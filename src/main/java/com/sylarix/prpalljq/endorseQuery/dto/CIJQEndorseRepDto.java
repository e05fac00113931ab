/*
 * Holds one endorsement response as a mutable tree. At the top are header strings that start as
 * empty strings, then single nested part objects that are created eagerly. Below them are three
 * lists: coverage, pecc and claim entries. Each claim entry carries its own list of claim cover
 * entries. Lists are filled by index: an autoAdd method appends a blank element, then the matching
 * get by index returns it so the caller can fill it. So autoAdd must run before any get for that
 * index. getAllCIJQEndorseRes_ClaimCoverDataDto flattens every claim's cover entries into one
 * list.
 */
package com.sylarix.prpalljq.endorseQuery.dto;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_AnnualTax_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_BasePartDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_CLAIM_DATADto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_COVERAGEDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Check_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_ClaimCoverDataDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Derate_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Paid_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_PeccDataDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_TaxAmount_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_TaxTypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_headDto;

import java.util.ArrayList;

/**
 * Getters hand out the stored objects and lists themselves, and setters store whatever reference
 * they are given. Changes made through either one show up directly in this holder.
 */
public class CIJQEndorseRepDto {
	/**
	 * Every header string starts as "", so reading one that was never set gives an empty string,
	 * not null. A setter given null stores null.
	 */
	private String centerCode = "";       // 地区代码
	private String riskCode = "";         // 险种代码
	private String serviceType = "";      // 业务类型
	private String userCode = "";         // 代办员工号
	private String ciType = "";
	private String comCode = "";
	private String user = "";             // 用户
	private String passWord = "";         // 密码

	/**
	 * The header and base part start as fresh objects, so a caller can fill them through the
	 * getter without first calling the setter.
	 */
	private CIJQEndorseRes_headDto ciJQEndorseRes_headDto = new CIJQEndorseRes_headDto();

	private CIJQEndorseRes_BasePartDto ciJQEndorseRes_BasePartDto = new CIJQEndorseRes_BasePartDto();

	/**
	 * The three lists start empty. Index i is usable only after the matching autoAdd has run at
	 * least i+1 times, or after a setter has supplied a list that long.
	 */
	private ArrayList<CIJQEndorseRes_COVERAGEDto> ciJQEndorseRes_COVERAGEList = new ArrayList<CIJQEndorseRes_COVERAGEDto>();
	private ArrayList<CIJQEndorseRes_PeccDataDto> ciJQEndorseResPecclist = new ArrayList<CIJQEndorseRes_PeccDataDto>();
	private ArrayList<CIJQEndorseRes_CLAIM_DATADto> ciJQEndoreseResClaimList = new ArrayList<CIJQEndorseRes_CLAIM_DATADto>();

	/**
	 * The six typed parts below are created eagerly as well. Each one stays the same object until
	 * its setter replaces it.
	 */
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
	 * Appends a blank coverage entry at the end, so the new entry's index is the old size. For
	 * example, two calls on an empty list give indexes 0 and 1.
	 */
	public void autoAddCIJQEndorseRes_COVERAGEList(){
		this.ciJQEndorseRes_COVERAGEList.add(new CIJQEndorseRes_COVERAGEDto());
	}

	/**
	 * Only reads and never creates. An i below 0 or not below the list size makes ArrayList throw
	 * IndexOutOfBoundsException.
	 */
	public  CIJQEndorseRes_COVERAGEDto getCIJQEndorseRes_COVERAGEDto(int i){
		return this.ciJQEndorseRes_COVERAGEList.get(i);
	}

	/**
	 * Same append rule as the coverage list: the new blank entry takes index size-1 of the pecc
	 * list.
	 */
	public void autoAddCiJQEndorserepPecclistDto(){
		this.ciJQEndorseResPecclist.add(new CIJQEndorseRes_PeccDataDto());
	}
	/**
	 * Reads the pecc entry at i with the same range rule: 0 <= i < size, or an
	 * IndexOutOfBoundsException.
	 */
	public  CIJQEndorseRes_PeccDataDto  getCIJQEndorseRes_PeccDataDto(int i){
		return this.ciJQEndorseResPecclist.get(i);
	}
	/**
	 * Appends a blank claim entry. Its cover entries are then added with
	 * autoAddCIJQEndorseRes_ClaimCoverDataDto using this claim's index.
	 */
	public void autoAddCijqendoreserepClaimListDto(){
		this.ciJQEndoreseResClaimList.add(new CIJQEndorseRes_CLAIM_DATADto());
	}
	public  CIJQEndorseRes_CLAIM_DATADto getCIJQEndorseRes_CLAIM_DATADto(int i){
		return this.ciJQEndoreseResClaimList.get(i);
	}


	/**
	 * Builds a new list on each call and copies in each claim's cover entries in claim order. For
	 * example, claim 0 with 2 covers and claim 1 with 1 cover give 3 entries, with claim 0's two
	 * first. An empty claim list gives an empty list. Adding to the result leaves the claims
	 * unchanged, but the entries are the same objects, so edits to them show in the claims.
	 */
	public ArrayList<CIJQEndorseRes_ClaimCoverDataDto> getAllCIJQEndorseRes_ClaimCoverDataDto(){
		ArrayList<CIJQEndorseRes_ClaimCoverDataDto> CIJQEndorseRes_ClaimCoverDataList   = new  ArrayList<CIJQEndorseRes_ClaimCoverDataDto>();
		for (int j = 0; j < this.ciJQEndoreseResClaimList.size(); j++) {
			CIJQEndorseRes_ClaimCoverDataList.addAll(this.ciJQEndoreseResClaimList.get(j).getCiJQEndorseResClaimCoverList());
		}
		return CIJQEndorseRes_ClaimCoverDataList;
	}
	/**
	 * Claim i must already exist. The blank cover entry is added to the list that claim i's getter
	 * returns, so it goes to the end of that claim's covers.
	 */
	public void autoAddCIJQEndorseRes_ClaimCoverDataDto(int i){
		this.ciJQEndoreseResClaimList.get(i).getCiJQEndorseResClaimCoverList().add(new CIJQEndorseRes_ClaimCoverDataDto());
	}
	/**
	 * Two-level lookup: i picks the claim and j picks the cover within it. Both must be in range,
	 * or get throws IndexOutOfBoundsException.
	 */
	public  CIJQEndorseRes_ClaimCoverDataDto getCIJQEndorseRes_ClaimCoverDataDto(int i,int j){
		return this.ciJQEndoreseResClaimList.get(i).getCiJQEndorseResClaimCoverList().get(j);
	}
	/**
	 * @return the ciJQEndorseRes_COVERAGEList
	 */
	public ArrayList<CIJQEndorseRes_COVERAGEDto> getCiJQEndorseRes_COVERAGEList() {
		// Returns the stored list itself, so adding to it has the same effect as the autoAdd
		// method.
		return ciJQEndorseRes_COVERAGEList;
	}
	/**
	 * @param ciJQEndorseRes_COVERAGEList the ciJQEndorseRes_COVERAGEList to set
	 */
	public void setCiJQEndorseRes_COVERAGEList(
			ArrayList<CIJQEndorseRes_COVERAGEDto> ciJQEndorseRes_COVERAGEList) {
		// Replaces the coverage list. Later autoAdd and index reads work on the new list, and a
		// null here makes them throw NullPointerException.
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
		// Replaces the pecc list that the autoAdd and index read for pecc entries use.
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
		// Replacing the claim list also changes what the claim cover accessors and the flattening
		// method read.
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
		// Swaps out the eagerly created default. Passing null makes the matching getter return
		// null from then on.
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
		// The same replace-by-reference rule applies to each setter below: the given object
		// becomes the one the getter returns.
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
		// No copy is made, so later changes the caller makes to the given object are seen here.
		this.ciJQEndorseRes_TaxTypeDto = ciJQEndorseRes_TaxTypeDto;
	}

}
