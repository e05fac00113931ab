/*
 * Serializable bean of endorsement values: four Strings and a double rebatePremium. Only setUuid
 * and setEndorsementNo right-trim their input; the date and time setters store it unchanged.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorvalidreq_EndorDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private String endorsementNo = "";
	/**
	 * A plain double; sign and rounding are left to callers, and 0 is both the default and a
	 * settable value.
	 */
	private double rebatePremium = 0;
	private String endorsementDate = "";
	private String effectiveTime = "";
    public CISYEndorvalidreq_EndorDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    public void setEndorsementNo(String p) {
        this.endorsementNo = StringUtils.rightTrim(p);
    }

    public String getEndorsementNo() {
        return endorsementNo;
    }
    public void setRebatePremium(double p) {
        this.rebatePremium = p;
    }

    public double getRebatePremium() {
        return rebatePremium;
    }
    public void setEndorsementDate(String p) {
        this.endorsementDate = p;
    }

    public String getEndorsementDate() {
        return endorsementDate;
    }
    /**
     * Kept verbatim, so null or trailing spaces pass straight through to getEffectiveTime.
     */
    public void setEffectiveTime(String p) {
        this.effectiveTime = p;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }
}
