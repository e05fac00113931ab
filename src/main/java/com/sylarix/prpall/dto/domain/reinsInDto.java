/*
 * Wraps a single PrpTreinsCededDto reference, null until set, so callers can pass the ceded record
 * as one serializable object.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class reinsInDto implements Serializable {
	//	 分出分保数据表
	private PrpTreinsCededDto prpTreinsCededDto = null;

	
	public PrpTreinsCededDto getPrpTreinsCededDto() {
		return prpTreinsCededDto;
	}

	public void setPrpTreinsCededDto(PrpTreinsCededDto prpTreinsCededDto) {
		this.prpTreinsCededDto = prpTreinsCededDto;
	}
	
	
	
}
