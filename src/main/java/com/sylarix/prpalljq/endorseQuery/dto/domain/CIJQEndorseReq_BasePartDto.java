package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 批改确认提交信息公用部分
 * 
 */
public class CIJQEndorseReq_BasePartDto extends CIJQEndorseReq_BasePartDtoBase implements Serializable {

    /**
     * 采用默认序列化版本号
     */
    private static final long serialVersionUID = 1L;

}
