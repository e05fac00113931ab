/*
 * Extends PrpCmainLiabDtoBase with two String fields, both starting empty. Their setters pass
 * values through StringUtils.rightTrim, and each getter returns what was stored.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCmainLiabDto extends PrpCmainLiabDtoBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String bkWardStartDateStr = "";
	
	private String bkWardEndDateStr = "";

	public void setBkWardStartDateStr(String bkWardStartDateStr) {
        this.bkWardStartDateStr = StringUtils.rightTrim(bkWardStartDateStr);
    }
	public String getBkWardStartDateStr() {
        return bkWardStartDateStr;
    }

	public void setBkWardEndDateStr(String bkWardEndDateStr) {
        this.bkWardEndDateStr = StringUtils.rightTrim(bkWardEndDateStr);
    }
	public String getBkWardEndDateStr() {
        return bkWardEndDateStr;
    }
}
