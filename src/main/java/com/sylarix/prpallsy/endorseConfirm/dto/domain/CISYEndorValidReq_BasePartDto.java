package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

/**
 * 核心批单校验请求-基础信息
 */
public class CISYEndorValidReq_BasePartDto extends CISYEndorValidReq_BasePartDtoBase implements Serializable {
	/**
	 * 类的<code>static</code>成员
	 */
	private static final long serialVersionUID = 1L;
	
}
