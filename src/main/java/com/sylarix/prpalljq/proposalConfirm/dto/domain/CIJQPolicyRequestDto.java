/*
 * Gathers all parts of a policy validation request into one object: a header, a base part, a tax
 * main part, and lists of car owners, policyholders, insured parties, covers and tax sub entries.
 * The constructor builds every part and list up front. The autoAdd methods append blank entries to
 * four of the lists, and the indexed getters return an entry by position so a caller can fill it
 * in place. Getters hand out the stored objects and lists themselves, so changes made through them
 * show up in this request.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import java.util.ArrayList;

public class CIJQPolicyRequestDto {
	// 报文头节点信息
	private CIJQInsureValidReq_HeadDto ciJQInsureValidReq_HeadDto;
	// 基础信息节点信息
	private CIJQInsureValidReq_BasepartDto ciJQInsureValidReq_BasepartDto;
	// 车主信息集合信息
	private ArrayList<CIJQInsureValidReq_CarOwnerDto> ciJQInsureValidReq_CarOwnerDtoList;
	// 投保人信息集合
	private ArrayList<CIJQInsureValidReq_PhDto> ciJQInsureValidReq_PhDtoList;
    // 被保人信息集合
	private ArrayList<CIJQInsureValidReq_InsuredDto> ciJQInsureValidReq_InsuredDtoList;
	// 险种信息集合
	private ArrayList<CIJQInsureValidReq_BusiCoverDto> ciJQInsureValidReq_BusiCoverDtoList;
	// 交强车船代扣代缴税主节点信息
	private CIJQInsureValidReq_TaxMainDto ciJQInsureValidReq_TaxMainDto;
	// 交强车船代扣代缴税子节点二补数据模型
	private ArrayList<CIJQInsureValidReq_TaxSubDto> ciJQInsureValidReq_TaxSubDtoList;
   
    // 初始化
    public CIJQPolicyRequestDto(){
    	// Creating every member here means getters and the autoAdd methods never meet null, unless
    	// a setter later stores null in place of one of these objects.
    	ciJQInsureValidReq_HeadDto = new CIJQInsureValidReq_HeadDto();
    	ciJQInsureValidReq_BasepartDto = new CIJQInsureValidReq_BasepartDto();
    	ciJQInsureValidReq_CarOwnerDtoList = new ArrayList<CIJQInsureValidReq_CarOwnerDto>();
    	ciJQInsureValidReq_PhDtoList = new ArrayList<CIJQInsureValidReq_PhDto>();
    	ciJQInsureValidReq_InsuredDtoList = new ArrayList<CIJQInsureValidReq_InsuredDto>();
    	ciJQInsureValidReq_BusiCoverDtoList = new ArrayList<CIJQInsureValidReq_BusiCoverDto>();
        ciJQInsureValidReq_TaxMainDto = new CIJQInsureValidReq_TaxMainDto();
        ciJQInsureValidReq_TaxSubDtoList = new ArrayList<CIJQInsureValidReq_TaxSubDto>();
    }
    
    // 节点下具有list集合的补数据
    public void autoAddCIJQInsureValidReq_CarOwnerDto() {
		// Appends a blank car owner entry for the caller to fill, e.g. on an empty list one call
		// gives size 1, and getCIJQInsureValidReq_CarOwnerDto(0) then returns that new entry; the
		// three methods below work the same way for their own lists.
		this.ciJQInsureValidReq_CarOwnerDtoList.add(new CIJQInsureValidReq_CarOwnerDto());
	}
    public void autoAddCIJQInsureValidReq_PhDto() {
		this.ciJQInsureValidReq_PhDtoList.add(new CIJQInsureValidReq_PhDto());
	}
    public void autoAddCIJQInsureValidReq_InsuredDto() {
		this.ciJQInsureValidReq_InsuredDtoList.add(new CIJQInsureValidReq_InsuredDto());
	}
    public void autoAddCIJQInsureValidReq_BusiCoverDto() {
		this.ciJQInsureValidReq_BusiCoverDtoList.add(new CIJQInsureValidReq_BusiCoverDto());
	}
	public CIJQInsureValidReq_HeadDto getCiJQInsureValidReq_HeadDto() {
		return ciJQInsureValidReq_HeadDto;
	}
	/**
	 * Replaces the header object outright; the one built in the constructor is dropped, and
	 * passing null makes getCiJQInsureValidReq_HeadDto return null afterwards.
	 */
	public void setCiJQInsureValidReq_HeadDto(
			CIJQInsureValidReq_HeadDto ciJQInsureValidReq_HeadDto) {
		this.ciJQInsureValidReq_HeadDto = ciJQInsureValidReq_HeadDto;
	}
	public CIJQInsureValidReq_BasepartDto getCiJQInsureValidReq_BasepartDto() {
		return ciJQInsureValidReq_BasepartDto;
	}
	public void setCiJQInsureValidReq_BasepartDto(
			CIJQInsureValidReq_BasepartDto ciJQInsureValidReq_BasepartDto) {
		this.ciJQInsureValidReq_BasepartDto = ciJQInsureValidReq_BasepartDto;
	}
	public CIJQInsureValidReq_TaxMainDto getCiJQInsureValidReq_TaxMainDto() {
		return ciJQInsureValidReq_TaxMainDto;
	}
	public void setCiJQInsureValidReq_TaxMainDto(
			CIJQInsureValidReq_TaxMainDto ciJQInsureValidReq_TaxMainDto) {
		this.ciJQInsureValidReq_TaxMainDto = ciJQInsureValidReq_TaxMainDto;
	}
	/**
	 * Returns the stored list itself, so entries added to it here become part of this request.
	 */
	public ArrayList<CIJQInsureValidReq_TaxSubDto> getCiJQInsureValidReq_TaxSubDtoList() {
		return ciJQInsureValidReq_TaxSubDtoList;
	}
	public void setCiJQInsureValidReq_TaxSubDtoList(
			ArrayList<CIJQInsureValidReq_TaxSubDto> ciJQInsureValidReq_TaxSubDtoList) {
		this.ciJQInsureValidReq_TaxSubDtoList = ciJQInsureValidReq_TaxSubDtoList;
	}
	/**
	 * ArrayList.get throws IndexOutOfBoundsException when i is negative or not below the list
	 * size. The tax sub list has no autoAdd method, so its entries must come from a list passed to
	 * the setter or be added through the list returned by the getter above.
	 */
	public CIJQInsureValidReq_TaxSubDto getCiJQInsureValidReq_TaxSubDto(int i) {
		return this.ciJQInsureValidReq_TaxSubDtoList.get(i);
    }
	public ArrayList<CIJQInsureValidReq_CarOwnerDto> getCiJQInsureValidReq_CarOwnerDtoList() {
		return ciJQInsureValidReq_CarOwnerDtoList;
	}
	/**
	 * Replacing the list discards any entries added by earlier autoAdd calls; later autoAdd calls
	 * append to the new list, and they throw NullPointerException if null was passed.
	 */
	public void setCiJQInsureValidReq_CarOwnerDtoList(
			ArrayList<CIJQInsureValidReq_CarOwnerDto> ciJQInsureValidReq_CarOwnerDtoList) {
		this.ciJQInsureValidReq_CarOwnerDtoList = ciJQInsureValidReq_CarOwnerDtoList;
	}
	/**
	 * Same bounds rule as the other indexed getters: after two autoAdd calls, indexes 0 and 1 are
	 * valid and 2 throws.
	 */
	public CIJQInsureValidReq_CarOwnerDto getCIJQInsureValidReq_CarOwnerDto(int i) {
		return this.ciJQInsureValidReq_CarOwnerDtoList.get(i);
    }
	public ArrayList<CIJQInsureValidReq_PhDto> getCiJQInsureValidReq_PhDtoList() {
		return ciJQInsureValidReq_PhDtoList;
	}
	public void setCiJQInsureValidReq_PhDtoList(
			ArrayList<CIJQInsureValidReq_PhDto> ciJQInsureValidReq_PhDtoList) {
		this.ciJQInsureValidReq_PhDtoList = ciJQInsureValidReq_PhDtoList;
	}
	public CIJQInsureValidReq_PhDto getCIJQInsureValidReq_PhDto(int i) {
		return this.ciJQInsureValidReq_PhDtoList.get(i);
    }
	public ArrayList<CIJQInsureValidReq_InsuredDto> getCiJQInsureValidReq_InsuredDtoList() {
		return ciJQInsureValidReq_InsuredDtoList;
	}
	public void setCiJQInsureValidReq_InsuredDtoList(
			ArrayList<CIJQInsureValidReq_InsuredDto> ciJQInsureValidReq_InsuredDtoList) {
		this.ciJQInsureValidReq_InsuredDtoList = ciJQInsureValidReq_InsuredDtoList;
	}
	public CIJQInsureValidReq_InsuredDto getCIJQInsureValidReq_InsuredDto(int i) {
		return this.ciJQInsureValidReq_InsuredDtoList.get(i);
    }
	public ArrayList<CIJQInsureValidReq_BusiCoverDto> getCiJQInsureValidReq_BusiCoverDtoList() {
		return ciJQInsureValidReq_BusiCoverDtoList;
	}
	public void setCiJQInsureValidReq_BusiCoverDtoList(
			ArrayList<CIJQInsureValidReq_BusiCoverDto> ciJQInsureValidReq_BusiCoverDtoList) {
		this.ciJQInsureValidReq_BusiCoverDtoList = ciJQInsureValidReq_BusiCoverDtoList;
	}
	/**
	 * Returns a cover entry by position, so the caller can fill a cover created by
	 * autoAddCIJQInsureValidReq_BusiCoverDto.
	 */
	public CIJQInsureValidReq_BusiCoverDto getCIJQInsureValidReq_BusiCoverDto(int i) {
		return this.ciJQInsureValidReq_BusiCoverDtoList.get(i);
    }
}
