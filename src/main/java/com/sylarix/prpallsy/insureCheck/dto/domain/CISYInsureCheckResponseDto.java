/*
 * Aggregates a whole check response: a header, several single sub-objects and four lists of
 * repeated records. Each field starts as a newly constructed object or an empty ArrayList, so its
 * getter returns non-null until a setter replaces it. Because autoAdd returns nothing, a caller
 * fills a list entry by appending with an autoAdd method and then reaching the new element by
 * index to set its fields. Getters hand out the live objects and lists, and setters store the
 * given references, so changes made through either side show up in this response.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.util.ArrayList;

public class CISYInsureCheckResponseDto {
	// 回复报文头信息
	private CISYInsurecheckres_HeadDto ciSYInsurecheckres_HeadDto = new CISYInsurecheckres_HeadDto();
	// 投保基础信息
	private CISYInsureCheckRes_BasePartDto ciSYInsureCheckRes_BasePartDto = new CISYInsureCheckRes_BasePartDto();
	// 上年车辆信息-- 一辆
	private CISYInsureCheckRes_PMVehicleDto ciSYInsureCheckRes_PMVehicleDto = new CISYInsureCheckRes_PMVehicleDto();	
	// 上年车辆信息-- 多辆
	private ArrayList<CISYInsureCheckRes_VehicleMDto> ciSYInsureCheckRes_VehicleMList = new ArrayList<CISYInsureCheckRes_VehicleMDto>();	
	// 违章信息
	private ArrayList<CISYInsureCheckRes_violationDto> ciSYInsureCheckRes_violationList = new ArrayList<CISYInsureCheckRes_violationDto>();
	// 上年出险信息列表（包含出险与续保时间等信息）
	private ArrayList<CISYInsureCheckRes_BusPolAccDto> ciSYInsureCheckRes_BusPolAccList = new ArrayList<CISYInsureCheckRes_BusPolAccDto>();
	// 车辆商业保单费率调整信息
	private CISYInsureCheckRes_RiskItemDto ciSYInsureCheckRes_RiskItemDto = new CISYInsureCheckRes_RiskItemDto();
	// 商业险车辆再保信息类
	private CISYInsureCheckRes_ReinsitemDto ciSYInsureCheckRes_ReinsitemDto = new CISYInsureCheckRes_ReinsitemDto();
	// 上年商业险各险种投保信息列表
	private ArrayList<CISYInsureCheckRes_CovItemDto> ciSYInsureCheckRes_CovItemList = new ArrayList<CISYInsureCheckRes_CovItemDto>();
	
	

	/**
	 * Appends one empty element and returns nothing. To fill it, call the indexed getter with the
	 * list size minus one; for example, on an empty list call autoAdd, then
	 * getCISYInsureCheckRes_VehicleMDto(0).
	 */
	public void autoAddCiSYInsureCheckRes_VehicleMList() {
		ciSYInsureCheckRes_VehicleMList.add(new CISYInsureCheckRes_VehicleMDto());
	}

	public CISYInsureCheckRes_VehicleMDto getCISYInsureCheckRes_VehicleMDto(
			int iIndex) {
		// Delegates to ArrayList.get, so an index below 0, or at or past the size, throws
		// IndexOutOfBoundsException. After one autoAdd, index 0 works and index 1 throws.
		return this.ciSYInsureCheckRes_VehicleMList.get(iIndex);
	}
	
	/**
	 * Uses the same append-then-index pattern as the vehicle list, for violation records.
	 */
	public void autoAddCiSYInsureCheckRes_violationList() {
		ciSYInsureCheckRes_violationList.add(new CISYInsureCheckRes_violationDto());
	}

	public CISYInsureCheckRes_violationDto getCISYInsureCheckRes_violationDto(
			int iIndex) {
		return this.ciSYInsureCheckRes_violationList.get(iIndex);
	}
	
	public void autoAddCiSYInsureCheckRes_BusPolAccList() {
		ciSYInsureCheckRes_BusPolAccList.add(new CISYInsureCheckRes_BusPolAccDto());
	}

	public CISYInsureCheckRes_BusPolAccDto getCISYInsureCheckRes_BusPolAccDto(
			int iIndex) {
		return this.ciSYInsureCheckRes_BusPolAccList.get(iIndex);
	}
	
	/**
	 * Elements appended here are reached by index through getCISYInsureCheckRes_CovItemDto, under
	 * the same bounds rule as the other indexed getters.
	 */
	public void autoAddCiSYInsureCheckRes_CovItemList() {
		ciSYInsureCheckRes_CovItemList.add(new CISYInsureCheckRes_CovItemDto());
	}

	public CISYInsureCheckRes_CovItemDto getCISYInsureCheckRes_CovItemDto(
			int iIndex) {
		return this.ciSYInsureCheckRes_CovItemList.get(iIndex);
	}
	
	
	public CISYInsurecheckres_HeadDto getCiSYInsurecheckres_HeadDto() {
		return ciSYInsurecheckres_HeadDto;
	}

	/**
	 * Setting null here leaves the field null, so a later getCiSYInsurecheckres_HeadDto returns
	 * null instead of the default header object.
	 */
	public void setCiSYInsurecheckres_HeadDto(
			CISYInsurecheckres_HeadDto ciSYInsurecheckres_HeadDto) {
		this.ciSYInsurecheckres_HeadDto = ciSYInsurecheckres_HeadDto;
	}

	public CISYInsureCheckRes_BasePartDto getCiSYInsureCheckRes_BasePartDto() {
		return ciSYInsureCheckRes_BasePartDto;
	}

	public void setCiSYInsureCheckRes_BasePartDto(
			CISYInsureCheckRes_BasePartDto ciSYInsureCheckRes_BasePartDto) {
		this.ciSYInsureCheckRes_BasePartDto = ciSYInsureCheckRes_BasePartDto;
	}

	public CISYInsureCheckRes_PMVehicleDto getCiSYInsureCheckRes_PMVehicleDto() {
		return ciSYInsureCheckRes_PMVehicleDto;
	}

	public void setCiSYInsureCheckRes_PMVehicleDto(
			CISYInsureCheckRes_PMVehicleDto ciSYInsureCheckRes_PMVehicleDto) {
		this.ciSYInsureCheckRes_PMVehicleDto = ciSYInsureCheckRes_PMVehicleDto;
	}

	/**
	 * Returns the live list, so adding or clearing through it changes what the indexed getter and
	 * autoAdd see.
	 */
	public ArrayList<CISYInsureCheckRes_VehicleMDto> getCiSYInsureCheckRes_VehicleMList() {
		return ciSYInsureCheckRes_VehicleMList;
	}

	/**
	 * Replaces the list reference without copying, so later autoAdd calls append to the caller's
	 * list. Passing null makes autoAdd and the indexed getter throw NullPointerException.
	 */
	public void setCiSYInsureCheckRes_VehicleMList(
			ArrayList<CISYInsureCheckRes_VehicleMDto> insureCheckRes_VehicleMList) {
		this.ciSYInsureCheckRes_VehicleMList = insureCheckRes_VehicleMList;
	}

	public ArrayList<CISYInsureCheckRes_violationDto> getCiSYInsureCheckRes_violationList() {
		return ciSYInsureCheckRes_violationList;
	}

	public void setCiSYInsureCheckRes_violationList(
			ArrayList<CISYInsureCheckRes_violationDto> insureCheckRes_violationList) {
		this.ciSYInsureCheckRes_violationList = insureCheckRes_violationList;
	}

	public ArrayList<CISYInsureCheckRes_BusPolAccDto> getCiSYInsureCheckRes_BusPolAccList() {
		return ciSYInsureCheckRes_BusPolAccList;
	}

	public void setCiSYInsureCheckRes_BusPolAccList(
			ArrayList<CISYInsureCheckRes_BusPolAccDto> ciSYInsureCheckRes_BusPolAccList) {
		this.ciSYInsureCheckRes_BusPolAccList = ciSYInsureCheckRes_BusPolAccList;
	}

	public CISYInsureCheckRes_RiskItemDto getCiSYInsureCheckRes_RiskItemDto() {
		return ciSYInsureCheckRes_RiskItemDto;
	}

	public void setCiSYInsureCheckRes_RiskItemDto(
			CISYInsureCheckRes_RiskItemDto ciSYInsureCheckRes_RiskItemDto) {
		this.ciSYInsureCheckRes_RiskItemDto = ciSYInsureCheckRes_RiskItemDto;
	}

	public CISYInsureCheckRes_ReinsitemDto getCiSYInsureCheckRes_ReinsitemDto() {
		return ciSYInsureCheckRes_ReinsitemDto;
	}

	public void setCiSYInsureCheckRes_ReinsitemDto(
			CISYInsureCheckRes_ReinsitemDto ciSYInsureCheckRes_ReinsitemDto) {
		this.ciSYInsureCheckRes_ReinsitemDto = ciSYInsureCheckRes_ReinsitemDto;
	}

	public ArrayList<CISYInsureCheckRes_CovItemDto> getCiSYInsureCheckRes_CovItemList() {
		return ciSYInsureCheckRes_CovItemList;
	}

	public void setCiSYInsureCheckRes_CovItemList(
			ArrayList<CISYInsureCheckRes_CovItemDto> insureCheckRes_CovItemList) {
		this.ciSYInsureCheckRes_CovItemList = insureCheckRes_CovItemList;
	}

	
	
	
}
