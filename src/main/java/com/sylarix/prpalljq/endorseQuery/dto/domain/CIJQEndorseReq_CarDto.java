package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 车辆基本信息
 * 
 */
public class CIJQEndorseReq_CarDto extends CIJQEndorseReq_CarDtoBase implements Serializable {

    /**
     * 采用默认序列化版本号
     */
    private static final long serialVersionUID = 1L;

}
