package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryRes_PmVehicleDto<br>
 * 功能：	001返回报文Vehicle部分信息Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	001返回报文Vehicle部分信息Dto类<br>
 */

public class CISYCarQueryRes_PmVehicleDto extends CISYCarQueryRes_PmVehicleDtoBase implements Serializable {

    /**
     * Fixed at 1; compatibility depends on the fields inherited from the base class staying
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**  无参数构造函数 **/
    public CISYCarQueryRes_PmVehicleDto() {
    }
}
