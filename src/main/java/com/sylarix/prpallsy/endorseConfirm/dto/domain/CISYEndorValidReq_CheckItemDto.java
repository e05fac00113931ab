package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

/**
 * 核心批单校验请求-校验项信息
 */
public class CISYEndorValidReq_CheckItemDto extends CISYEndorValidReq_CheckItemDtoBase implements Serializable {
	/**
	 * 类的<code>static</code>成员
	 */
	private static final long serialVersionUID = 1L;
	
}
