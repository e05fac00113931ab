/*
 * Serializable bean for one coverage entry: code strings, a uuid, an int serialNo, five double
 * amounts and a flag, each with a getter and setter. Every String setter routes its argument
 * through StringUtils.rightTrim, while the numeric setters store exactly what they receive.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidReq_CoverItemDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private int serialNo = 0;
	private String coverageClassCode = "";
	private String coverageCode = "";
	/**
	 * The five double amounts are independent fields; nothing here derives premuim or
	 * standardPremuim from basicPremium, discountValue or sumLimit, and no sign or rounding check
	 * is applied.
	 */
	private double sumLimit = 0;
	private double discountValue = 0;
	private double basicPremium = 0;
	private double standardPremuim = 0;
	private double premuim = 0;
	private String underInsuranceFlag = "";
    public CISYEndorValidReq_CoverItemDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    /**
     * serialNo is an unchecked int; duplicates across entries are not detected here.
     */
    public void setSerialNo(int p) {
        this.serialNo = p;
    }

    public int getSerialNo() {
        return serialNo;
    }
    public void setCoverageClassCode(String p) {
        this.coverageClassCode = StringUtils.rightTrim(p);
    }

    public String getCoverageClassCode() {
        return coverageClassCode;
    }
    public void setCoverageCode(String p) {
        this.coverageCode = StringUtils.rightTrim(p);
    }

    public String getCoverageCode() {
        return coverageCode;
    }
    public void setSumLimit(double p) {
        this.sumLimit = p;
    }

    public double getSumLimit() {
        return sumLimit;
    }
    public void setDiscountValue(double p) {
        this.discountValue = p;
    }

    public double getDiscountValue() {
        return discountValue;
    }
    public void setBasicPremium(double p) {
        this.basicPremium = p;
    }

    public double getBasicPremium() {
        return basicPremium;
    }
    public void setStandardPremuim(double p) {
        this.standardPremuim = p;
    }

    public double getStandardPremuim() {
        return standardPremuim;
    }
    public void setPremuim(double p) {
        this.premuim = p;
    }

    public double getPremuim() {
        return premuim;
    }
    public void setUnderInsuranceFlag(String p) {
        this.underInsuranceFlag = StringUtils.rightTrim(p);
    }

    public String getUnderInsuranceFlag() {
        return underInsuranceFlag;
    }
}
