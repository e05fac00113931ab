/*
 * Empty subclass that adds only its own serialVersionUID to the fields of its base class.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import java.io.Serializable;

/**
 * 这是一个承载数据信息的无状态PO组件
 *
 */
public class CIJQInsureValidres_HeadDto extends CIJQInsureValidres_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
