/*
 * Serializable bean carrying two String values, uuid and amendConfirmNo. Each is right-trimmed
 * through StringUtils.rightTrim when set and returned unchanged when read.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidRes_BasePartDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private String amendConfirmNo = "";
    public CISYEndorValidRes_BasePartDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    /**
     * amendConfirmNo starts as "", so an unset value reads as empty text rather than null.
     */
    public void setAmendConfirmNo(String p) {
        this.amendConfirmNo = StringUtils.rightTrim(p);
    }

    public String getAmendConfirmNo() {
        return amendConfirmNo;
    }
}
