/*
 * Adds only a serialVersionUID and inherits all other state from CIJQEndorseReq_Check_TypeDtoBase.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndorseReq_Check_TypeDto extends CIJQEndorseReq_Check_TypeDtoBase implements Serializable {

    /**
     * 采用默认序列化版本号.
     */
    private static final long serialVersionUID = 1L;

}
