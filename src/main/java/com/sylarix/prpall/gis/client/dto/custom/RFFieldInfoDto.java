/*
 * Extends RFFieldInfo with two more string properties, feildFlag and isSelect, both empty until
 * set, and leaves the inherited fields and accessors unchanged.
 */
package com.sylarix.prpall.gis.client.dto.custom;

/**
 *大户地块信息数据
 *
 */
public class RFFieldInfoDto extends RFFieldInfo{
	
	private String feildFlag = "";
	
	private String isSelect = "";

	public String getFeildFlag() {
		return feildFlag;
	}

	public void setFeildFlag(String feildFlag) {
		this.feildFlag = feildFlag;
	}

	public String getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(String isSelect) {
		this.isSelect = isSelect;
	}
	
	
	

}
