package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 代收车船税费信息
 *
 */
public class CIJQEndorseReq_AnnualTax_TypeDto extends CIJQEndorseReq_AnnualTax_TypeDtoBase implements Serializable {

    /**
     * 采用默认序列化版本号. 
     */
    private static final long serialVersionUID = 1L;

}
