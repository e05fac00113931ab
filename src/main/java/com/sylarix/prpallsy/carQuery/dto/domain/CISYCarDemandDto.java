package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 类名：	CISYCarDemandDto<br>
 * 功能：	车辆投保单信息传递Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	车辆投保单信息传递Dto类<br>
 */

public class CISYCarDemandDto extends CISYCarDemandDtoBase implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while the inherited fields of the base
     * class keep their names and types.
     */
    private static final long serialVersionUID = 1L;

    /** 无参数构造函数 */
    public CISYCarDemandDto() {
    }
}
