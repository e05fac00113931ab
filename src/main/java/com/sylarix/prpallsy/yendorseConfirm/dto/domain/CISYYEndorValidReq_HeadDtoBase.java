/*
 * Serializable request-header data object holding a uuid, a request type, a user code and a
 * password code. Each field starts as an empty string, so a getter called before its setter
 * returns "" rather than null. Every setter passes the incoming value through
 * StringUtils.rightTrim before storing it, so the stored value comes from that helper, not the raw
 * argument. The class has no validation and no ordering rules between its setters and getters.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYYEndorValidReq_HeadDtoBase implements Serializable {
    /**
     * Fixed at 1L so that serialized header instances stay readable after compatible edits to the
     * fields.
     */
    private static final long serialVersionUID = 1L;
    // [英文名:uuid],[中文名:uuid ]
    private String uuid = "";
    // [英文名:requestType],[中文名:requestType]
    private String requestType = "";
    // [英文名:userCode],[中文名:userCode]
    private String userCode = "";
    // [英文名:passWordCode],[中文名:passWordCode]
    private String passWordCode = "";

    /**
     * uuid
     *
     * @param:uuid
     */
    public void setUuid(String uuid) {
        // The uuid setter, like the other three setters here, stores the value only after it goes
        // through StringUtils.rightTrim.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    /**
     * uuid
     *
     * @return String
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * requestType
     *
     * @param:requestType
     */
    public void setRequestType(String requestType) {
        this.requestType = StringUtils.rightTrim(requestType);
    }

    /**
     * requestType
     *
     * @return String
     */
    public String getRequestType() {
        return requestType;
    }

    /**
     * userCode
     *
     * @param:userCode
     */
    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    /**
     * userCode
     *
     * @return String
     */
    public String getUserCode() {
        return userCode;
    }

    /**
     * passWordCode
     *
     * @param:passWordCode
     */
    public void setPassWordCode(String passWordCode) {
        this.passWordCode = StringUtils.rightTrim(passWordCode);
    }

    /**
     * passWordCode
     *
     * @return String
     */
    public String getPassWordCode() {
        // Returns the stored password code as it was set, after the rightTrim step; no masking or
        // encoding happens in this class.
        return passWordCode;
    }
}
