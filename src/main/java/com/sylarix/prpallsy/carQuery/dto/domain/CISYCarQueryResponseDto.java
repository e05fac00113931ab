/*
 * Carries a car query result as one head part, one vehicle part and a list of model entries, all
 * created in the constructor so a new instance returns no null parts. Callers grow the list by
 * appending a blank entry and then fetching that entry by index to fill it in.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

import java.util.ArrayList;

/**
 * 核心车系数据查询-响应DTO
 */
public class CISYCarQueryResponseDto {
	private CISYCarQueryRes_headDto ciSYCarQueryRes_headDto;
	private CISYCarQueryRes_PmVehicleDto ciSYCarQueryRes_PmVehicleDto;
	private ArrayList<CISYCarQueryRes_VehicleModelDto> ciSYCarQueryRes_VehicleModelList; 
	public CISYCarQueryResponseDto(){
		ciSYCarQueryRes_headDto = new CISYCarQueryRes_headDto();
		ciSYCarQueryRes_PmVehicleDto = new CISYCarQueryRes_PmVehicleDto();
		ciSYCarQueryRes_VehicleModelList = new ArrayList<CISYCarQueryRes_VehicleModelDto>();
	}
	public CISYCarQueryRes_headDto getCiSYCarQueryRes_headDto() {
		return ciSYCarQueryRes_headDto;
	}
	public void setCiSYCarQueryRes_headDto(
			CISYCarQueryRes_headDto ciSYCarQueryRes_headDto) {
		this.ciSYCarQueryRes_headDto = ciSYCarQueryRes_headDto;
	}
	public CISYCarQueryRes_PmVehicleDto getCiSYCarQueryRes_PmVehicleDto() {
		return ciSYCarQueryRes_PmVehicleDto;
	}
	public void setCiSYCarQueryRes_PmVehicleDto(
			CISYCarQueryRes_PmVehicleDto ciSYCarQueryRes_PmVehicleDto) {
		this.ciSYCarQueryRes_PmVehicleDto = ciSYCarQueryRes_PmVehicleDto;
	}
	public ArrayList<CISYCarQueryRes_VehicleModelDto> getCiSYCarQueryRes_VehicleModelList() {
		return ciSYCarQueryRes_VehicleModelList;
	}
	public void setCiSYCarQueryRes_VehicleModelList(
			ArrayList<CISYCarQueryRes_VehicleModelDto> ciSYCarQueryRes_VehicleModelList) {
		this.ciSYCarQueryRes_VehicleModelList = ciSYCarQueryRes_VehicleModelList;
	}
	/**
	 * Appends a new blank entry instead of taking one, so filling it in must go through the
	 * indexed getter below; two calls on a new object put entries at indexes 0 and 1.
	 */
	public void autoAddCISYCarQueryRes_VehicleModelList() {
		ciSYCarQueryRes_VehicleModelList.add(new CISYCarQueryRes_VehicleModelDto());
	}
	public CISYCarQueryRes_VehicleModelDto getCISYCarQueryRes_VehicleModelDto(int i) {
		return ciSYCarQueryRes_VehicleModelList.get(i);
	}
}
