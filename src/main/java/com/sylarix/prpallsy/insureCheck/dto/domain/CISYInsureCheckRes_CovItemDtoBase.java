package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One coverage entry of the response. Both code fields are right-trimmed on set, and serialno
 * defaults to 0.
 */
public class CISYInsureCheckRes_CovItemDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // 唯一值
    private String uUID = "";

    // 险别代码
    private String coverageCode = "";

    // 险别序列号
    private int serialno = 0;

    /**
     * @param uUID
     *        the uUID to set
     */
    public void setUUID(String uUID) {
        this.uUID = StringUtils.rightTrim(uUID);
    }

    /**
     * @return uUID.
     */
    public String getUUID() {
        return this.uUID;
    }

    /**
     * @param coverageCode
     *        the coverageCode to set
     */
    public void setCoverageCode(String coverageCode) {
        this.coverageCode = StringUtils.rightTrim(coverageCode);
    }

    /**
     * @return coverageCode.
     */
    public String getCoverageCode() {
        return this.coverageCode;
    }

    /**
     * @param serialno
     *        the serialno to set
     */
    public void setSerialno(int serialno) {
        // Plain int with no range check; negative values are stored as given.
        this.serialno = serialno;
    }

    /**
     * @return serialno.
     */
    public int getSerialno() {
        return this.serialno;
    }

}
