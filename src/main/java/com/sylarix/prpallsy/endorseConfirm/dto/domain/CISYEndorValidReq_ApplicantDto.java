package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

/**
 * 核心批单校验请求-投保人信息
 */
public class CISYEndorValidReq_ApplicantDto extends CISYEndorValidReq_ApplicantDtoBase implements Serializable {

	/**
	 * 类的<code>static</code>成员
	 */
	private static final long serialVersionUID = 1L;
	
}
