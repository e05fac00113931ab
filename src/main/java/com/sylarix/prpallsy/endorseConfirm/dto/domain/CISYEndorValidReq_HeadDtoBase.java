/*
 * Serializable bean of four String header values, uuid, requestType, userCode and passWordCode.
 * Each setter stores its value through StringUtils.rightTrim, and each getter returns the stored
 * value unchanged.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidReq_HeadDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private String requestType = "";
	private String userCode = "";
	private String passWordCode = "";
    public CISYEndorValidReq_HeadDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    public void setRequestType(String p) {
        this.requestType = StringUtils.rightTrim(p);
    }

    public String getRequestType() {
        return requestType;
    }
    public void setUserCode(String p) {
        this.userCode = StringUtils.rightTrim(p);
    }

    public String getUserCode() {
        return userCode;
    }
    /**
     * Stored through rightTrim like the other header fields; getPassWordCode returns exactly what
     * was stored.
     */
    public void setPassWordCode(String p) {
        this.passWordCode = StringUtils.rightTrim(p);
    }

    public String getPassWordCode() {
        return passWordCode;
    }
}
