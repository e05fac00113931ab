/*
 * Adds only a name-derived serialVersionUID and a no-argument constructor to the base payment-info
 * DTO.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 付款信息表</p>
 *
 */

public class PrpCpayInfoDto extends PrpCpayInfoDtoBase implements Serializable{

    private static final long serialVersionUID = PrpCpayInfoDto.class.getName().hashCode();

    public PrpCpayInfoDto() {
    }


}
