/*
 * Serializable concrete DTO for the driver part; its fields and accessors come from its base
 * class, and only a serialVersionUID is added here.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息驾驶人信息部分实体传输对象
 */

public class CIJQInsureCheckRes_DriverDto extends CIJQInsureCheckRes_DriverDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
}
