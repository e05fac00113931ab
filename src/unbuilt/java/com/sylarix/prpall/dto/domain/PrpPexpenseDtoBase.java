/*
 * Serializable bean holding expense settings for a policy or endorsement: identifying codes, a fee
 * rate with its maximum, and a flag. String setters pass their input through StringUtils.rightTrim
 * before storing it, while double setters store the value unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPexpenseDtoBase implements Serializable {

    /**
     * Derived from String.hashCode of the fully qualified class name, so it stays the same across
     * builds and changes only if the class is renamed or moved to another package.
     */
    private static final long serialVersionUID = PrpPexpenseDtoBase.class.getName().hashCode();
    private String endorseNo = "";          //批单号码
    private String policyNo = "";           //商业险单号
    private String riskCode = "";           //险种代码
    private double manageFeeRate = 0;       //手续费比例
    /**
     * No relation between manageFeeRate and this maximum is enforced here; each setter stores
     * whatever double it receives.
     */
    private double maxManageFeeRate = 0;    //最大手续费比例
    private String flag = "";               //用于共享数据包需要标识的情

    public void setEndorseNo(String endorseNo) {
      this.endorseNo = StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo() {
        return endorseNo;
    }

    public void setPolicyNo(String policyNo) {
      this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setRiskCode(String riskCode) {
      this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setManageFeeRate(double manageFeeRate) {
        this.manageFeeRate = manageFeeRate;
    }

    public double getManageFeeRate() {
        return manageFeeRate;
    }

    public void setMaxManageFeeRate(double maxManageFeeRate) {
        this.maxManageFeeRate = maxManageFeeRate;
    }

    public double getMaxManageFeeRate() {
        return maxManageFeeRate;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }
}
