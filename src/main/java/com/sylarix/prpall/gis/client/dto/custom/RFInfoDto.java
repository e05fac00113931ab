/*
 * Groups one RFBaseInfo with a list of RFFieldInfo, the types that GisInterface returns from
 * getRFBaseInfoByRFID and getRFFeildInfo.
 */
package com.sylarix.prpall.gis.client.dto.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * 大户，地块，信息数据
 *
 */
public class RFInfoDto {
	
	/**
	 * Null until set, while the list starts empty.
	 */
	private RFBaseInfo RFBaseInfoDto =  null;
	private List<RFFieldInfo> RFFeildInfoDto = new ArrayList<RFFieldInfo>();
	
	public RFBaseInfo getRFBaseInfoDto() {
		return RFBaseInfoDto;
	}

	public void setRFBaseInfoDto(RFBaseInfo baseInfoDto) {
		RFBaseInfoDto = baseInfoDto;
	}

	public List<RFFieldInfo> getRFFeildInfoDto() {
		return RFFeildInfoDto;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through the
	 * getter.
	 */
	public void setRFFeildInfoDto(List<RFFieldInfo> feildInfoDto) {
		RFFeildInfoDto = feildInfoDto;
	}

	
	
	
	
}
