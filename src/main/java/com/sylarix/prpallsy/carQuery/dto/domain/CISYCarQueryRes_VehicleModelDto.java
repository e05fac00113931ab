package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryRes_VehicleModelDto<br>
 * 功能：	001返回报文Modle部分信息Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	001返回报文Modle部分信息Dto类<br>
 */

public class CISYCarQueryRes_VehicleModelDto extends CISYCarQueryRes_VehicleModelDtoBase implements Serializable {

    /**
     * Fixed at 1; the serialized state lives in the base class, which also holds the serialno
     * field.
     */
    private static final long serialVersionUID = 1L;

    /**  无参数构造函数 **/
    public CISYCarQueryRes_VehicleModelDto() {
    }
}
