/*
 * Holds the same nine parts as CISYEndorseQueryResponseDto: a header, four other single objects
 * and four lists, each created eagerly so that no getter starts out returning null. Unlike that
 * class, it offers only plain getters and setters with no append or indexed access, so repeated
 * records are added through the returned lists or by setting whole lists. It declares no
 * constructor and relies on the implicit one plus the field initialisers. References are stored
 * and returned without copying, so a part set here can be shared with another response object.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.util.ArrayList;

/**
 * @option: 批改信息查询
 */
public class CISYEndorseQueryResponseOutDto {
		//报文头
    private CISYEndorseQueryRes_headDto ciSYEndorseQueryRes_headDto = new CISYEndorseQueryRes_headDto();
    //保单信息
    private CISYEndorseQueryRes_BasePartDto ciSYEndorseQueryRes_BasePartDto = new CISYEndorseQueryRes_BasePartDto();
    //旧车辆信息
    private CISYEndorseQueryRes_PmVehicleDto ciSYEndorseQueryRes_PmVehicleDto = new CISYEndorseQueryRes_PmVehicleDto();
    //车型评估对象
    private ArrayList<CISYEndorseQueryRes_VehicleMDto> ciSYEndorseQueryRes_VehicleMList = new ArrayList<CISYEndorseQueryRes_VehicleMDto>();
    //违章对象
    private ArrayList<CISYEndorseQueryRes_ViolationDto> ciSYEndorseQueryRes_ViolationList= new ArrayList<CISYEndorseQueryRes_ViolationDto>();
    //重大赔案对象
    private ArrayList<CISYEndorseQueryRes_BusPolAccDto> ciSYEndorseQueryRes_BusPolAccList = new ArrayList<CISYEndorseQueryRes_BusPolAccDto>();
    //风险对象
    private CISYEndorseQueryRes_RiskItemDto ciSYEndorseQueryRes_RiskItemDto = new CISYEndorseQueryRes_RiskItemDto();
    //保费评估对象
    private CISYEndorseQueryRes_ReInsureItDto ciSYEndorseQueryRes_ReInsureItDto = new CISYEndorseQueryRes_ReInsureItDto();
    //险别信息
    private ArrayList<CISYEndorseQueryRes_CovItemDto> ciSYEndorseQueryRes_CovItemList = new ArrayList<CISYEndorseQueryRes_CovItemDto>();

 
   

	/**
     * 获取报文头
     */
	public CISYEndorseQueryRes_headDto getCiSYEndorseQueryRes_headDto() {
		// Returns the eagerly created header until a setter replaces it, so the first call never
		// yields null.
		return ciSYEndorseQueryRes_headDto;
	}

	/**
     * 设置报文头
     */
	public void setCiSYEndorseQueryRes_headDto(
			CISYEndorseQueryRes_headDto ciSYEndorseQueryRes_headDto) {
		// Stores the reference as passed; a null is kept and later returned by the getter.
		this.ciSYEndorseQueryRes_headDto = ciSYEndorseQueryRes_headDto;
	}

	/**
     * 获取保单信息
     */
	public CISYEndorseQueryRes_BasePartDto getCiSYEndorseQueryRes_BasePartDto() {
		return ciSYEndorseQueryRes_BasePartDto;
	}

	/**
     * 设置保单信息
     */
	public void setCiSYEndorseQueryRes_BasePartDto(CISYEndorseQueryRes_BasePartDto ciSYEndorseQueryRes_BasePartDto) {
		this.ciSYEndorseQueryRes_BasePartDto = ciSYEndorseQueryRes_BasePartDto;
	}

	/**
     * 获取投保车辆
     */
	public CISYEndorseQueryRes_PmVehicleDto getCiSYEndorseQueryRes_PmVehicleDto() {
		return ciSYEndorseQueryRes_PmVehicleDto;
	}

	/**
     * 设置投保车辆
     */
	public void setCiSYEndorseQueryRes_PmVehicleDto(CISYEndorseQueryRes_PmVehicleDto ciSYEndorseQueryRes_PmVehicleDto) {
		this.ciSYEndorseQueryRes_PmVehicleDto = ciSYEndorseQueryRes_PmVehicleDto;
	}

	/**
     * 获取车型评估对象
     */
	public ArrayList<CISYEndorseQueryRes_VehicleMDto> getCiSYEndorseQueryRes_VehicleMList() {
		// Returns the list itself, not a copy, so changes made through it alter this object.
		return ciSYEndorseQueryRes_VehicleMList;
	}

	/**
     * 设置车型评估对象
     */
	public void setCiSYEndorseQueryRes_VehicleMList(
			ArrayList<CISYEndorseQueryRes_VehicleMDto> ciSYEndorseQueryRes_VehicleMList) {
		// The passed list becomes this object's list; if a CISYEndorseQueryResponseDto also holds
		// the same list, later changes show in both.
		this.ciSYEndorseQueryRes_VehicleMList = ciSYEndorseQueryRes_VehicleMList;
	}

	/**
     * 获取违章对象
     */
	public ArrayList<CISYEndorseQueryRes_ViolationDto> getCiSYEndorseQueryRes_ViolationList() {
		return ciSYEndorseQueryRes_ViolationList;
	}

	/**
     * 设置违章对象
     */
	public void setCiSYEndorseQueryRes_ViolationList(
			ArrayList<CISYEndorseQueryRes_ViolationDto> ciSYEndorseQueryRes_ViolationList) {
		this.ciSYEndorseQueryRes_ViolationList = ciSYEndorseQueryRes_ViolationList;
	}

	/**
     * 获取重大赔案对象
     */
	public ArrayList<CISYEndorseQueryRes_BusPolAccDto> getCiSYEndorseQueryRes_BusPolAccList() {
		// Callers add repeated records by appending to this returned list, since this class has no
		// append helper.
		return ciSYEndorseQueryRes_BusPolAccList;
	}

	/**
     * 设置重大赔案对象
     */
	public void setCiSYEndorseQueryRes_BusPolAccList(
			ArrayList<CISYEndorseQueryRes_BusPolAccDto> ciSYEndorseQueryRes_BusPolAccList) {
		this.ciSYEndorseQueryRes_BusPolAccList = ciSYEndorseQueryRes_BusPolAccList;
	}

	/**
     * 获取风险对象
     */
	public CISYEndorseQueryRes_RiskItemDto getCiSYEndorseQueryRes_RiskItemDto() {
		return ciSYEndorseQueryRes_RiskItemDto;
	}

	/**
     * 设置风险对象
     */
	public void setCiSYEndorseQueryRes_RiskItemDto(
			CISYEndorseQueryRes_RiskItemDto ciSYEndorseQueryRes_RiskItemDto) {
		// Replacing a single part swaps the whole object; the old object's fields are not carried
		// over.
		this.ciSYEndorseQueryRes_RiskItemDto = ciSYEndorseQueryRes_RiskItemDto;
	}

	/**
     * 获取保费评估对象
     */
	public CISYEndorseQueryRes_ReInsureItDto getCiSYEndorseQueryRes_ReInsureItDto() {
		return ciSYEndorseQueryRes_ReInsureItDto;
	}

	/**
     * 设置保费评估对象
     */
	public void setCiSYEndorseQueryRes_ReInsureItDto(
			CISYEndorseQueryRes_ReInsureItDto ciSYEndorseQueryRes_ReInsureItDto) {
		this.ciSYEndorseQueryRes_ReInsureItDto = ciSYEndorseQueryRes_ReInsureItDto;
	}

	/**
     * 获取险别信息
     */
	public ArrayList<CISYEndorseQueryRes_CovItemDto> getCiSYEndorseQueryRes_CovItemList() {
		return ciSYEndorseQueryRes_CovItemList;
	}

	/**
     * 设置险别信息
     */
	public void setCiSYEndorseQueryRes_CovItemList(
			ArrayList<CISYEndorseQueryRes_CovItemDto> ciSYEndorseQueryRes_CovItemList) {
		// Stored as passed; a null here makes the getter return null, so callers that append to
		// the returned list would throw NullPointerException.
		this.ciSYEndorseQueryRes_CovItemList = ciSYEndorseQueryRes_CovItemList;
	}
}
