/*
 * Serializable concrete type for the customer id index transfer object; all fields and accessors
 * are inherited from PrpdcustomeridindexDtoBase.
 */
package com.sylarix.prpall.policycheck.dto.domain;

import java.io.Serializable;

/**
 * Title: PrpdcustomeridindexDto
 * Description: 该类是一个dto对象，作为层二层、组件层与调用层之间的传递信息载体
 */ 

public class PrpdcustomeridindexDto extends PrpdcustomeridindexDtoBase implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	 

}
