/*
 * Assembles an endorsement confirmation request from parts typed as the endorsement-validation
 * request DTOs: single head, base, policy and endorsement objects, plus lists of check items,
 * cover items, applicants, insured parties and vehicle owners. The constructor creates every
 * single part and an empty list for each collection, so the getters return non-null values on a
 * new instance. Lists grow only through the autoAdd methods, each appending one blank element that
 * the caller then reaches with the matching indexed getter and fills in. Setters store the
 * caller's object or list by reference, so later changes to that list show through this request.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.util.ArrayList;

public class CISYEndorConfirmRequestDto {
	private CISYEndorValidReq_HeadDto ciSYEndorValidReq_HeadDto;
	private CISYEndorValidReq_BasePartDto ciSYEndorValidReq_BasePartDto;
	private CISYEndorValidReq_PolicyDto ciSYEndorValidReq_PolicyDto;
	/**
	 * Check items, cover items, applicants, insured parties and vehicle owners are each kept as an
	 * ordered list, and list position is the only key the indexed getters use.
	 */
	private ArrayList<CISYEndorValidReq_CheckItemDto> ciSYEndorValidReq_CheckItemDtoList;
	private ArrayList<CISYEndorValidReq_CoverItemDto> ciSYEndorValidReq_CoverItemDtoList;
	private CISYEndorvalidreq_EndorDto ciSYEndorvalidreq_EndorDto;
	private ArrayList<CISYEndorValidReq_ApplicantDto>  ciSYEndorValidReq_ApplicantDtoList;
	private ArrayList<CISYEndorValidReq_InsuredDto> ciSYEndorValidReq_InsuredDtoList;
	private ArrayList<CISYEndorValidReq_VehOwnerDto> ciSYEndorValidReq_VehOwnerDtoList;
 
	/**
	 * Creates all nine members up front, so a caller can start with an autoAdd call or a chained
	 * getter without a null check.
	 */
	public CISYEndorConfirmRequestDto() {
		ciSYEndorValidReq_HeadDto = new CISYEndorValidReq_HeadDto();
		ciSYEndorValidReq_BasePartDto = new CISYEndorValidReq_BasePartDto();
		ciSYEndorValidReq_PolicyDto = new CISYEndorValidReq_PolicyDto();
		ciSYEndorValidReq_CheckItemDtoList = new ArrayList<CISYEndorValidReq_CheckItemDto>();
		ciSYEndorValidReq_CoverItemDtoList = new ArrayList<CISYEndorValidReq_CoverItemDto>();
		ciSYEndorvalidreq_EndorDto = new CISYEndorvalidreq_EndorDto();
		ciSYEndorValidReq_ApplicantDtoList = new ArrayList<CISYEndorValidReq_ApplicantDto>();
		ciSYEndorValidReq_InsuredDtoList = new ArrayList<CISYEndorValidReq_InsuredDto>();
		ciSYEndorValidReq_VehOwnerDtoList = new ArrayList<CISYEndorValidReq_VehOwnerDto>();
	}
	/**
	 * Each autoAdd method appends one new blank element at the end of its list; after two calls on
	 * a new request the list size is 2 and the new elements sit at indexes 0 and 1.
	 */
	public void autoAddCISYEndorValidReq_CheckItemDto(){
		ciSYEndorValidReq_CheckItemDtoList.add(new CISYEndorValidReq_CheckItemDto());
	}
	public void autoAddCISYYEndorValidReq_CoverItemDto(){
		ciSYEndorValidReq_CoverItemDtoList.add(new CISYEndorValidReq_CoverItemDto());
	}
	public void autoAddCISYEndorValidReq_ApplicantDto(){
		ciSYEndorValidReq_ApplicantDtoList.add(new CISYEndorValidReq_ApplicantDto());
	}
	public void autoAddCISYEndorValidReq_InsuredDto(){
		ciSYEndorValidReq_InsuredDtoList.add(new CISYEndorValidReq_InsuredDto());
	}
	public void autoAddCISYEndorValidReq_VehOwnerDto(){
		ciSYEndorValidReq_VehOwnerDtoList.add(new CISYEndorValidReq_VehOwnerDto());
	}
	public CISYEndorValidReq_HeadDto getCiSYEndorValidReq_HeadDto() {
		return ciSYEndorValidReq_HeadDto;
	}
	public void setCiSYEndorValidReq_HeadDto(
			CISYEndorValidReq_HeadDto ciSYEndorValidReq_HeadDto) {
		this.ciSYEndorValidReq_HeadDto = ciSYEndorValidReq_HeadDto;
	}
	public CISYEndorvalidreq_EndorDto getCiSYEndorvalidreq_EndorDto() {
		return ciSYEndorvalidreq_EndorDto;
	}
	public void setCiSYEndorvalidreq_EndorDto(
			CISYEndorvalidreq_EndorDto ciSYEndorvalidreq_EndorDto) {
		this.ciSYEndorvalidreq_EndorDto = ciSYEndorvalidreq_EndorDto;
	}
	public ArrayList<CISYEndorValidReq_ApplicantDto> getCiSYEndorValidReq_ApplicantDtoList() {
		return ciSYEndorValidReq_ApplicantDtoList;
	}
	/**
	 * Replaces the list reference without copying its contents; if null is passed, the next
	 * autoAdd or indexed get on that list throws a NullPointerException.
	 */
	public void setCiSYEndorValidReq_ApplicantDtoList(
			ArrayList<CISYEndorValidReq_ApplicantDto> ciSYEndorValidReq_ApplicantDtoList) {
		this.ciSYEndorValidReq_ApplicantDtoList = ciSYEndorValidReq_ApplicantDtoList;
	}
	/**
	 * Returns the live element at position i, so edits to it change this request; an i outside 0
	 * to size-1 makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	public CISYEndorValidReq_ApplicantDto getCiSYEndorValidReq_ApplicantDto(int i){
		return ciSYEndorValidReq_ApplicantDtoList.get(i);
	}
	public ArrayList<CISYEndorValidReq_InsuredDto> getCiSYEndorValidReq_InsuredDtoList() {
		return ciSYEndorValidReq_InsuredDtoList;
	}
	public void setCiSYEndorValidReq_InsuredDtoList(
			ArrayList<CISYEndorValidReq_InsuredDto> ciSYEndorValidReq_InsuredDtoList) {
		this.ciSYEndorValidReq_InsuredDtoList = ciSYEndorValidReq_InsuredDtoList;
	}
	public CISYEndorValidReq_InsuredDto getCiSYEndorValidReq_InsuredDto(int i){
		return ciSYEndorValidReq_InsuredDtoList.get(i);
	}
	public ArrayList<CISYEndorValidReq_VehOwnerDto> getCISYEndorValidReq_VehOwnerDtoList() {
		return ciSYEndorValidReq_VehOwnerDtoList;
	}
	/**
	 * Stores the given list as is, and the indexed vehicle owner getter then reads from whichever
	 * list was set here last.
	 */
	public void setCISYEndorValidReq_VehOwnerDtoList(
			ArrayList<CISYEndorValidReq_VehOwnerDto> endorValidReq_VehOwnerDtoList) {
		this.ciSYEndorValidReq_VehOwnerDtoList = endorValidReq_VehOwnerDtoList;
	}
	public CISYEndorValidReq_VehOwnerDto getCiSYEndorValidReq_VehOwnerDto(int i){
		return ciSYEndorValidReq_VehOwnerDtoList.get(i);
	}
	public CISYEndorValidReq_BasePartDto getCiSYEndorValidReq_BasePartDto() {
		return ciSYEndorValidReq_BasePartDto;
	}
	public void setCiSYEndorValidReq_BasePartDto(
			CISYEndorValidReq_BasePartDto ciSYEndorValidReq_BasePartDto) {
		this.ciSYEndorValidReq_BasePartDto = ciSYEndorValidReq_BasePartDto;
	}
	public CISYEndorValidReq_PolicyDto getCiSYEndorValidReq_PolicyDto() {
		return ciSYEndorValidReq_PolicyDto;
	}
	public void setCiSYEndorValidReq_PolicyDto(
			CISYEndorValidReq_PolicyDto ciSYEndorValidReq_PolicyDto) {
		this.ciSYEndorValidReq_PolicyDto = ciSYEndorValidReq_PolicyDto;
	}
	public ArrayList<CISYEndorValidReq_CheckItemDto> getCiSYEndorValidReq_CheckItemDtoList() {
		return ciSYEndorValidReq_CheckItemDtoList;
	}
	public void setCiSYEndorValidReq_CheckItemDtoList(
			ArrayList<CISYEndorValidReq_CheckItemDto> ciSYEndorValidReq_CheckItemDtoList) {
		this.ciSYEndorValidReq_CheckItemDtoList = ciSYEndorValidReq_CheckItemDtoList;
	}
	/**
	 * Follows the same index rule as the applicant getter: the valid range is 0 to size-1 of the
	 * current check item list.
	 */
	public CISYEndorValidReq_CheckItemDto getCiSYEndorValidReq_CheckItemDto(int i){
		return ciSYEndorValidReq_CheckItemDtoList.get(i);
	}
	public ArrayList<CISYEndorValidReq_CoverItemDto> getCiSYEndorValidReq_CoverItemDtoList() {
		return ciSYEndorValidReq_CoverItemDtoList;
	}
	public void setCiSYEndorValidReq_CoverItemDtoList(
			ArrayList<CISYEndorValidReq_CoverItemDto> ciSYEndorValidReq_CoverItemDtoList) {
		this.ciSYEndorValidReq_CoverItemDtoList = ciSYEndorValidReq_CoverItemDtoList;
	}
	public CISYEndorValidReq_CoverItemDto getCiSYEndorValidReq_CoverItemDto(int i){
		return ciSYEndorValidReq_CoverItemDtoList.get(i);
	}

}
