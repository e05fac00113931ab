/*
 * Adds two string date fields to the base record, right-trimmed on set. Nothing ties them to the
 * base's startAddDate and endAddDate DateTime values, so each form must be set separately.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCmainConstructDto extends PrpCmainConstructDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
	private String startAddDateStr = "";
    private String endAddDateStr = "";

    public void setStartAddDateStr(String startAddDateStr) {
        this.startAddDateStr = StringUtils.rightTrim(startAddDateStr);
    }

    public String getStartAddDateStr() {
        return startAddDateStr;
    }

    public void setEndAddDateStr(String endAddDateStr) {
        this.endAddDateStr = StringUtils.rightTrim(endAddDateStr);
    }

    public String getEndAddDateStr() {
        return endAddDateStr;
    }
}
