/*
 * Aggregates one endorsement query response: a header, four other single part objects and four
 * lists of repeated records. Every part and list is created eagerly, so getters return an empty
 * object or empty list rather than null until a setter replaces it. To fill a repeated record,
 * call an autoAdd method, which appends a blank element, then fetch that element by index and set
 * its fields. Getters and setters hand out and store references, not copies, so changes made
 * through a returned object or list show up in this response.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.util.ArrayList;

/**
 * @option: 批改信息查询
 */
public class CISYEndorseQueryResponseDto{
    /**
     * Each part is initialised at declaration, so no null check is needed before first use.
     */
    private CISYEndorseQueryRes_headDto ciSYEndorseQueryRes_headDto = new CISYEndorseQueryRes_headDto();
    private CISYEndorseQueryRes_BasePartDto ciSYEndorseQueryRes_BasePartDto = new CISYEndorseQueryRes_BasePartDto();
    private CISYEndorseQueryRes_PmVehicleDto ciSYEndorseQueryRes_PmVehicleDto = new CISYEndorseQueryRes_PmVehicleDto();
    private ArrayList<CISYEndorseQueryRes_VehicleMDto> ciSYEndorseQueryRes_VehicleMList = new ArrayList<CISYEndorseQueryRes_VehicleMDto> ();
    private ArrayList<CISYEndorseQueryRes_ViolationDto> ciSYEndorseQueryRes_ViolationList = new ArrayList<CISYEndorseQueryRes_ViolationDto> ();
    private ArrayList<CISYEndorseQueryRes_BusPolAccDto> ciSYEndorseQueryRes_BusPolAccList = new ArrayList<CISYEndorseQueryRes_BusPolAccDto> ();
    private CISYEndorseQueryRes_RiskItemDto ciSYEndorseQueryRes_RiskItemDto = new CISYEndorseQueryRes_RiskItemDto();
    private CISYEndorseQueryRes_ReInsureItDto ciSYEndorseQueryRes_ReInsureItDto = new CISYEndorseQueryRes_ReInsureItDto();
    private ArrayList<CISYEndorseQueryRes_CovItemDto> ciSYEndorseQueryRes_CovItemList = new ArrayList<CISYEndorseQueryRes_CovItemDto> ();

    //构造函数
    public CISYEndorseQueryResponseDto(){
    }

    /**
     * ArrayList增加一个CISYEndorseQueryRes_VehicleMDto
     */
    public void autoAddCISYEndorseQueryRes_VehicleMList(){
      // Appends a new blank element whose index is the list size minus one; for example, after two
      // calls on an empty list the second element sits at index 1.
      ciSYEndorseQueryRes_VehicleMList.add(new CISYEndorseQueryRes_VehicleMDto());
    }


    /**
     * 取得对应CISYEndorseQueryRes_VehicleMDto对象
     * @return CISYEndorseQueryRes_VehicleMDto对象
     */
    public CISYEndorseQueryRes_VehicleMDto getCISYEndorseQueryRes_VehicleMDto(int i){
      // Uses ArrayList.get, so i must be between 0 and size minus 1; any other index throws
      // IndexOutOfBoundsException rather than adding an element.
      return ciSYEndorseQueryRes_VehicleMList.get(i);
    }

    /**
     * ArrayList增加一个CISYEndorseQueryRes_ViolationDto
     */
    public void autoAddCISYEndorseQueryRes_ViolationList(){
      // This is the same append step as for the vehicle model list, applied to the violation list;
      // call it before fetching the new index.
      ciSYEndorseQueryRes_ViolationList.add(new CISYEndorseQueryRes_ViolationDto());
    }


    /**
     * 取得对应CISYEndorseQueryRes_ViolationDto对象
     * @return CISYEndorseQueryRes_ViolationDto对象
     */
    public CISYEndorseQueryRes_ViolationDto getCISYEndorseQueryRes_ViolationDto(int i){
      // Bounds rule as for the vehicle model getter: index 0 is valid only after at least one
      // append or a non-empty list has been set.
      return ciSYEndorseQueryRes_ViolationList.get(i);
    }

    /**
     * ArrayList增加一个CISYEndorseQueryRes_BusPolAccDto
     */
    public void autoAddCISYEndorseQueryRes_BusPolAccDto(){
    	// The name ends in Dto, unlike the other append methods, but it appends one blank element
    	// to ciSYEndorseQueryRes_BusPolAccList in the same way.
    	ciSYEndorseQueryRes_BusPolAccList.add(new CISYEndorseQueryRes_BusPolAccDto());
    }


    /**
     * 取得对应CISYEndorseQueryRes_BusPolAccDto对象
     * @return CISYEndorseQueryRes_BusPolAccDto对象
     */
    public CISYEndorseQueryRes_BusPolAccDto getCISYEndorseQueryRes_BusPolAccDto(int i){
      // Indexed read with the same bounds rule as the other indexed getters.
      return ciSYEndorseQueryRes_BusPolAccList.get(i);
    }
    
    /**
     * ArrayList增加一个CISYEndorseQueryRes_CovItemDto
     */
    public void autoAddCISYEndorseQueryRes_CovItemList(){
    	// Each call appends one more blank element and never replaces existing ones, so calling
    	// twice for one record leaves an extra empty entry.
    	ciSYEndorseQueryRes_CovItemList.add(new CISYEndorseQueryRes_CovItemDto());
    }


    /**
     * 取得对应CISYEndorseQueryRes_CovItemDto对象
     * @return CISYEndorseQueryRes_CovItemDto对象
     */
    public CISYEndorseQueryRes_CovItemDto getCISYEndorseQueryRes_CovItemDto(int i){
      // Reads the element at i without copying, so setting its fields changes the entry held in
      // the list.
      return ciSYEndorseQueryRes_CovItemList.get(i);
    }

    /**
     * 获取报文头
     */
	public CISYEndorseQueryRes_headDto getCiSYEndorseQueryRes_headDto() {
		return ciSYEndorseQueryRes_headDto;
	}

	/**
     * 设置报文头
     */
	public void setCiSYEndorseQueryRes_headDto(
			CISYEndorseQueryRes_headDto ciSYEndorseQueryRes_headDto) {
		// Stores the reference as passed; a null is accepted and later returned by the getter.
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
		// Returns the live list, so a caller that adds or removes elements changes this response
		// directly.
		return ciSYEndorseQueryRes_VehicleMList;
	}

	/**
     * 设置车型评估对象
     */
	public void setCiSYEndorseQueryRes_VehicleMList(
			ArrayList<CISYEndorseQueryRes_VehicleMDto> ciSYEndorseQueryRes_VehicleMList) {
		// Replaces the list that the vehicle model append and indexed getter use, so later autoAdd
		// calls go to the new list; a null here makes those calls throw NullPointerException.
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
		return ciSYEndorseQueryRes_BusPolAccList;
	}

	/**
     * 设置重大赔案对象
     */
	public void setCiSYEndorseQueryRes_BusPolAccList(
			ArrayList<CISYEndorseQueryRes_BusPolAccDto> ciSYEndorseQueryRes_BusPolAccList) {
		// The same replacement rule applies here: the BusPolAcc append and indexed getter work on
		// whichever list was stored last.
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
		// Single parts have no append helpers; replacing one swaps the whole object, and nothing
		// from the old one is carried over.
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
		// The passed list is used as is, so if another object holds the same list, appends made
		// through either one appear in both.
		this.ciSYEndorseQueryRes_CovItemList = ciSYEndorseQueryRes_CovItemList;
	}

}
