/*
 * Adds only a serial version identifier to the inherited configuration fields.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import java.io.Serializable;

/**
 * 介质来源接口配置表请求实体类
 */
public class CiConfigMainSet_ReqDto extends CiConfigMainSet_ReqDtoBase implements Serializable{

	private static final long	serialVersionUID	= 1L;
}
