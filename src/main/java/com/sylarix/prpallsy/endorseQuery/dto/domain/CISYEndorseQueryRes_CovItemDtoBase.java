/*
 * Serializable bean holding a uuid, a serial number and a coverage code. The two string setters
 * run their argument through StringUtils.rightTrim before storing it, while setSerialno stores the
 * int as given. The string fields start as empty strings and the serial number starts at 0, and
 * the setters may be called in any order.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorseQueryRes_CovItemDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid = "";
    private int serialno = 0;
    private String coverageCode = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setSerialno(int serialno) {
        this.serialno = serialno;
    }

    public int getSerialno() {
        return this.serialno;
    }

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = StringUtils.rightTrim(coverageCode);
    }

    public String getCoverageCode() {
        return this.coverageCode;
    }

}
