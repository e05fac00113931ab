/*
 * Holds one coverage entry of an endorsement request: a uuid, a serial number, coverage class and
 * coverage codes, a sum limit, a discount, three premium figures and an under-insurance flag
 * string. String setters pass their argument through StringUtils.rightTrim, while int and double
 * setters store their argument unchanged.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * @description:车险承保条目管理基类
 **/
public class CISYYEndorValidReq_CoverItemDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String uuid = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Defaults to 0 and is set only by callers; nothing ties it to the entry's position in the
     * cover-item list.
     */
    private int serialNo = 0;

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    private String coverageClassCode = "";

    public void setCoverageClassCode(String coverageClassCode) {
        this.coverageClassCode = StringUtils.rightTrim(coverageClassCode);
    }

    public String getCoverageClassCode() {
        return coverageClassCode;
    }

    private String coverageCode = "";

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = StringUtils.rightTrim(coverageCode);
    }

    public String getCoverageCode() {
        return coverageCode;
    }

    /**
     * The amounts from here through premuim are doubles starting at 0.00, so an unset amount reads
     * as zero, and sums can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double sumLimit = 0.00;

    public void setSumLimit(double sumLimit) {
        this.sumLimit = sumLimit;
    }

    public double getSumLimit() {
        return sumLimit;
    }

    private double discountValue = 0.00;

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    private double basicPremium = 0.00;

    public void setBasicPremium(double basicPremium) {
        this.basicPremium = basicPremium;
    }

    public double getBasicPremium() {
        return basicPremium;
    }

    private double standardPremuim = 0.00;

    public void setStandardPremuim(double standardPremuim) {
        this.standardPremuim = standardPremuim;
    }

    public double getStandardPremuim() {
        return standardPremuim;
    }

    /**
     * No relation among basicPremium, standardPremuim and premuim is computed or checked here;
     * each holds whatever its setter received.
     */
    private double premuim = 0.00;

    public void setPremuim(double premuim) {
        this.premuim = premuim;
    }

    public double getPremuim() {
        return premuim;
    }

    private String underInsuranceFlag = "";

    public void setUnderInsuranceFlag(String underInsuranceFlag) {
        this.underInsuranceFlag = StringUtils.rightTrim(underInsuranceFlag);
    }

    public String getUnderInsuranceFlag() {
        return underInsuranceFlag;
    }

}
