package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryReq_VehicleDto<br>
 * 功能：	001请求报文Vehicle部分信息Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	001请求报文Vehicle部分信息Dto类<br>
 */

public class CISYCarQueryReq_VehicleDto extends CISYCarQueryReq_VehicleDtoBase implements Serializable {

    /**
     * Fixed at 1; the serialized state is the fields of the base class, so changing those breaks
     * compatibility without this number changing.
     */
    private static final long serialVersionUID = 1L;

    /** 无参数构造函数 */
    public CISYCarQueryReq_VehicleDto() {
    }
}
