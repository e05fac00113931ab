/*
 * Carries one parsed push request: a PrpCAcciBaseInfoSDDto, null until set, on top of what
 * RequestBaseDto provides.
 */
package com.sylarix.servlet.accisd.dto;

import com.sylarix.servlet.accisd.dto.domain.PrpCAcciBaseInfoSDDto;

public class AcciSDRequestDto extends RequestBaseDto
{
    
 
	/** 事故基本信息Dto**/
    private PrpCAcciBaseInfoSDDto prpcAcciBaseInfoSDDto = null;
    
    public AcciSDRequestDto() {
    }

	public PrpCAcciBaseInfoSDDto getPrpCAcciBaseInfoSDDto() {
		return prpcAcciBaseInfoSDDto;
	}

	public void setPrpCAcciBaseInfoSDDto(
			PrpCAcciBaseInfoSDDto prpcAcciBaseInfoSDDto) {
		this.prpcAcciBaseInfoSDDto = prpcAcciBaseInfoSDDto;
	}
    
}
