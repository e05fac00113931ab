/*
 * Pairs the head part and the vehicle part of a model-query request. Both start as new empty
 * instances, so the getters return non-null objects until a setter is given null.
 */
package com.sylarix.prpallsy.carQuery.dto.domain;

/**
 * 类名：	CISYCarQueryRequestDto<br>
 * 功能：	车型信息查询请求参数<br>
 * 模块：	车险数据平台<br>
 * 描述：	车型信息查询请求参数<br>
 */

public class CISYCarQueryRequestDto {

    /**  车型信息查询头信息 **/
	private CISYCarQueryReq_HeadDto ciSYCarQueryReq_HeadDto = new CISYCarQueryReq_HeadDto();
	/**  车型信息查询信息 **/
	private CISYCarQueryReq_VehicleDto ciSYCarQueryReq_VehicleDto = new CISYCarQueryReq_VehicleDto();
	

	
	public CISYCarQueryReq_HeadDto getCiSYCarQueryReq_HeadDto() {
		return ciSYCarQueryReq_HeadDto;
	}

	/**
	 * The setter stores the reference itself, so any later change the caller makes to the passed
	 * object shows up in this request.
	 */
	public void setCiSYCarQueryReq_HeadDto(
			CISYCarQueryReq_HeadDto ciSYCarQueryReq_HeadDto) {
		this.ciSYCarQueryReq_HeadDto = ciSYCarQueryReq_HeadDto;
	}
	
	public CISYCarQueryReq_VehicleDto getCiSYCarQueryReq_VehicleDto() {
		return ciSYCarQueryReq_VehicleDto;
	}
	
	public void setCiSYCarQueryReq_VehicleDto(
			CISYCarQueryReq_VehicleDto ciSYCarQueryReq_VehicleDto) {
		this.ciSYCarQueryReq_VehicleDto = ciSYCarQueryReq_VehicleDto;
	}

    /**
     * Default constructor.
     */
    public CISYCarQueryRequestDto() {
    }

}
