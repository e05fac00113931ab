/*
 * Aggregates one validation request from a head, a base part, a list of coverage items, a check
 * item and an AppliDto part. Every part is created with the object, so a fresh instance can be
 * filled through its getters without any setter calls. Coverage items are appended empty with
 * autoCISYInsureyValidReq_CovItemDto and then fetched by index to be filled.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.util.ArrayList;

public class CISYPolicyRequestDto {
	private CISYInsureyValidReq_HeadDto ciSYInsureyValidReq_HeadDto = 
		new CISYInsureyValidReq_HeadDto();
	private CISYInsureyValidReq_BasePartDto ciSYInsureyValidReq_BasepartDto = 
		new CISYInsureyValidReq_BasePartDto();
	private ArrayList<CISYInsureyValidReq_CovItemDto> ciSYInsureyValidReq_CovItemDtoList = 
		new ArrayList<CISYInsureyValidReq_CovItemDto>();	
	private CISYInsureyValidReq_CheckItemDto ciSYInsureyValidReq_CheckItemDto = 
		new CISYInsureyValidReq_CheckItemDto();
	private CISYInsureyValidReq_AppliDto ciSYInsureyValidReq_AppliDto = 
		new CISYInsureyValidReq_AppliDto();
	
	public CISYPolicyRequestDto() {
		
	}
	
	/**
	 * Appends a new, empty coverage item at the end of the list, so the first call places it at
	 * index 0 and the second at index 1.
	 */
	public void autoCISYInsureyValidReq_CovItemDto(){
		 this.ciSYInsureyValidReq_CovItemDtoList.add(new CISYInsureyValidReq_CovItemDto());
	}

	
	/**
	 * Reads straight from the list, so i must be below the number of items added; after two
	 * appends, index 1 returns the second item and index 2 throws IndexOutOfBoundsException.
	 */
	public CISYInsureyValidReq_CovItemDto getCISYInsureyValidReq_CovItemDto(int i) {
		return this.ciSYInsureyValidReq_CovItemDtoList.get(i);
	}
	
	
	public CISYInsureyValidReq_HeadDto getCiSYInsureyValidReq_HeadDto() {
		return ciSYInsureyValidReq_HeadDto;
	}
	public void setCiSYInsureyValidReq_HeadDto(
			CISYInsureyValidReq_HeadDto ciSYInsureyValidReq_HeadDto) {
		this.ciSYInsureyValidReq_HeadDto = ciSYInsureyValidReq_HeadDto;
	}
	/**
	 * This accessor pair carries the Demand name but reads and writes the
	 * ciSYInsureyValidReq_BasepartDto field.
	 */
	public CISYInsureyValidReq_BasePartDto getCiSYInsureDemandReq_BasepartDto() {
		return ciSYInsureyValidReq_BasepartDto;
	}
	public void setCiSYInsureDemandReq_BasepartDto(
			CISYInsureyValidReq_BasePartDto ciSYInsureDemandReq_BasepartDto) {
		this.ciSYInsureyValidReq_BasepartDto = ciSYInsureDemandReq_BasepartDto;
	}
	public ArrayList<CISYInsureyValidReq_CovItemDto> getCiSYInsureyValidReq_CovItemDtoList() {
		return ciSYInsureyValidReq_CovItemDtoList;
	}
	/**
	 * Replaces the whole list; the append and indexed-get methods then work on the new list, and a
	 * null argument makes both throw NullPointerException.
	 */
	public void setCiSYInsureyValidReq_CovItemDtoList(
			ArrayList<CISYInsureyValidReq_CovItemDto> ciSYInsureyValidReq_CovItemDtoList) {
		this.ciSYInsureyValidReq_CovItemDtoList = ciSYInsureyValidReq_CovItemDtoList;
	}
	public CISYInsureyValidReq_CheckItemDto getCiSYInsureyValidReq_CheckItemDto() {
		return ciSYInsureyValidReq_CheckItemDto;
	}
	public void setCiSYInsureyValidReq_CheckItemDto(
			CISYInsureyValidReq_CheckItemDto ciSYInsureyValidReq_CheckItemDto) {
		this.ciSYInsureyValidReq_CheckItemDto = ciSYInsureyValidReq_CheckItemDto;
	}
	public CISYInsureyValidReq_AppliDto getCiSYInsureyValidReq_AppliDto() {
		return ciSYInsureyValidReq_AppliDto;
	}
	public void setCiSYInsureyValidReq_AppliDto(
			CISYInsureyValidReq_AppliDto ciSYInsureyValidReq_AppliDto) {
		this.ciSYInsureyValidReq_AppliDto = ciSYInsureyValidReq_AppliDto;
	}		

}
