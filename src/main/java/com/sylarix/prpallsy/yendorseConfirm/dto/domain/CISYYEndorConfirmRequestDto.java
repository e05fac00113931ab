/*
 * Groups one endorsement validation request: head, base part and policy parts held singly, plus
 * check items and cover items held in two lists. All single parts start non-null and both lists
 * start empty, using the default constructor since none is declared. Items are appended empty with
 * the autoAdd methods, then fetched by index through the int overloads of the list getters and
 * filled.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.util.ArrayList;

public class CISYYEndorConfirmRequestDto {
	private CISYYEndorValidReq_HeadDto ciSYYEndorValidReq_HeadDto = 
		new CISYYEndorValidReq_HeadDto();
	private CISYYEndorValidReq_BasePartDto ciSYYEndorValidReq_BasePartDto = 
		new CISYYEndorValidReq_BasePartDto();
	private CISYYEndorValidReq_PolicyDto ciSYYEndorValidReq_PolicyDto = 
		new CISYYEndorValidReq_PolicyDto();
	private ArrayList<CISYYEndorValidReq_CheckItemDto> ciSYYEndorValidReq_CheckItemDtoList = 
		new ArrayList<CISYYEndorValidReq_CheckItemDto>();
	private ArrayList<CISYYEndorValidReq_CoverItemDto> ciSYYEndorValidReq_CoverItemDtoList = 
		new ArrayList<CISYYEndorValidReq_CoverItemDto>();
	
	public CISYYEndorValidReq_HeadDto getCiSYYEndorValidReq_HeadDto() {
		return ciSYYEndorValidReq_HeadDto;
	}	
	
	/**
	 * Appends an empty check item at the end, so the first call places it at index 0 and the next
	 * at index 1.
	 */
	public void autoAddCISYYEndorValidReq_CheckItemDto(){
		 this.ciSYYEndorValidReq_CheckItemDtoList.add(new CISYYEndorValidReq_CheckItemDto());
	}
	
	/**
	 * Cover items live in their own list, so their indexes count separately from the check items.
	 */
	public void autoAddCISYYEndorValidReq_CoverItemDto(){
		 this.ciSYYEndorValidReq_CoverItemDtoList.add(new CISYYEndorValidReq_CoverItemDto());
	}
	
	public void setCiSYYEndorValidReq_HeadDto(
			CISYYEndorValidReq_HeadDto ciSYYEndorValidReq_HeadDto) {
		this.ciSYYEndorValidReq_HeadDto = ciSYYEndorValidReq_HeadDto;
	}
	public CISYYEndorValidReq_BasePartDto getCiSYYEndorValidReq_BasePartDto() {
		return ciSYYEndorValidReq_BasePartDto;
	}
	public void setCiSYYEndorValidReq_BasePartDto(
			CISYYEndorValidReq_BasePartDto ciSYYEndorValidReq_BasePartDto) {
		this.ciSYYEndorValidReq_BasePartDto = ciSYYEndorValidReq_BasePartDto;
	}
	public ArrayList<CISYYEndorValidReq_CheckItemDto> getCiSYYEndorValidReq_CheckItemDtoList() {
		return ciSYYEndorValidReq_CheckItemDtoList;
	}
	public void setCiSYYEndorValidReq_CheckItemDtoList(
			ArrayList<CISYYEndorValidReq_CheckItemDto> ciSYYEndorValidReq_CheckItemDtoList) {
		this.ciSYYEndorValidReq_CheckItemDtoList = ciSYYEndorValidReq_CheckItemDtoList;
	}
	
	/**
	 * The int overload returns one check item; i must be below the list size, so after one autoAdd
	 * call only index 0 works and index 1 throws IndexOutOfBoundsException.
	 */
	public CISYYEndorValidReq_CheckItemDto getCiSYYEndorValidReq_CheckItemDtoList(int i){
		return ciSYYEndorValidReq_CheckItemDtoList.get(i);
	}
	
	public ArrayList<CISYYEndorValidReq_CoverItemDto> getCiSYYEndorValidReq_CoverItemDtoList() {
		return ciSYYEndorValidReq_CoverItemDtoList;
	}
	public void setCiSYYEndorValidReq_CoverItemDtoList(
			ArrayList<CISYYEndorValidReq_CoverItemDto> ciSYYEndorValidReq_CoverItemDtoList) {
		this.ciSYYEndorValidReq_CoverItemDtoList = ciSYYEndorValidReq_CoverItemDtoList;
	}
	
	/**
	 * With two cover items and one check item added, index 1 works here but throws in the
	 * check-item overload.
	 */
	public CISYYEndorValidReq_CoverItemDto getCiSYYEndorValidReq_CoverItemDtoList(int i){
		return ciSYYEndorValidReq_CoverItemDtoList.get(i);
	}
	
	public CISYYEndorValidReq_PolicyDto getCiSYYEndorValidReq_PolicyDto() {
		return ciSYYEndorValidReq_PolicyDto;
	}
	public void setCiSYYEndorValidReq_PolicyDto(
			CISYYEndorValidReq_PolicyDto ciSYYEndorValidReq_PolicyDto) {
		this.ciSYYEndorValidReq_PolicyDto = ciSYYEndorValidReq_PolicyDto;
	}	

}
