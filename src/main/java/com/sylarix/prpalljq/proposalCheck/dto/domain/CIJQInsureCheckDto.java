/*
 * Serializable concrete DTO that takes every field from its base class and adds only a
 * serialVersionUID.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;

/**
 * 交强险投保信息实体传输对象
 */

public class CIJQInsureCheckDto extends CIJQInsureCheckDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
}
