/*
 * Holds a set of policy and business attributes as strings, the four rate values as doubles, and
 * three document fields. Every string field starts as an empty string and every rate starts as 0,
 * so a new object reads as blank rather than null. Callers fill it one field at a time through the
 * setters, or take over all values of another instance at once with setSchema. No method here
 * parses, validates or computes anything from the stored values.
 */
package com.sylarix.prpall.performanceRate.schema;

public class PerformancePreSchema {
    //1、精传险别号
    private String isNetSales = "";
    //1、是否影响精传标志 Y/N
    private String isCarFlag = "";
    //1、打单日期 yyyymmdd
    private String inputDate = "";
    //1、出单机构
    private String comCode = "";
    //1、操作员代码
    private String userCode = "";
    //1、业务性质
    private String businessNature = "";
    //1、单证类型:00-正常单 01-正常转保单 02-三代单
    private String policyType = "";
    //1、业务员/代理人代码
    private String agentCode = "";
    //1、投保人类型Appli（0 个人，1 法人）
    private String appliType = "";
    //1、被保人类型Insured(0 个人，1 法人）
    private String insuredType = "";
    //1、业务大类
    private String businessCategory = "";
    //1、续补类，续保 Y， 新保 N
    private String renewalFlag = "";
    //1、车险：集体单标志，集体单Y，个人单N
    private String groupNo = "";
    //1、车险：商业险M，交强险Q
    private String carRiskType = "";
    //1、车险：家庭自用HSY,非营企H，营企I,非营个K,营个J
    private String carUseNatureCode = "";
    //1、车险：R 跨年度，商业险同时存在交强险
    private String carKindCode = "";
    //1、车险：吨位([3.0,6.0])
    private String tonValue = "";
    //1、车险：座位(空代表非营业客车)
    private String seatValue = "";
    //1、成本类型[1:保费收入,14:一次性手续费,8:新业务车船综合手续费,10:续期业务车船综合手续费]
    private String riskCode = "";
    //1、规则大类[1:佣金比例,2:折扣率,3:规则编码,4:上级机构业务员]
    private String ruleType = "";

    /**基准绩效费率*/
    private double basePerformanceRate = 0;
    /**绩效费率*/
    private double sumRate = 0;
    /**标准费率*/
    private double standardRate = 0;
    /**费用系数*/
    private double encourageRate = 0;

    /** 单证号 */
    private String certiNo = "";
    /** 保单号 */
    private String policyNo = "";
    /** 是否校验*/
    private String validstatus = "";

    public String getIsCarFlag() {
        return isCarFlag;
    }

    /**
     * A null argument is ignored rather than stored, so the field keeps its previous value, which
     * is the initial empty string if it was never set. The same guard is repeated in every setter
     * from here through setRuleType, so the setters cannot make any of these fields null.
     */
    public void setIsCarFlag(String isCarFlag) {
        if (isCarFlag != null) {
            this.isCarFlag = isCarFlag;
        }
    }

    public String getInputDate() {
        return inputDate;
    }

    /**
     * The value is stored as given; the yyyymmdd format named in the field comment is not checked,
     * so a malformed date passes through unchanged.
     */
    public void setInputDate(String inputDate) {
        if (inputDate != null) {
            this.inputDate = inputDate;
        }
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        if (comCode != null) {
            this.comCode = comCode;
        }
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        if (userCode != null) {
            this.userCode = userCode;
        }
    }

    public String getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(String businessNature) {
        if (businessNature != null) {
            this.businessNature = businessNature;
        }
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        if (policyType != null) {
            this.policyType = policyType;
        }
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        if (agentCode != null) {
            this.agentCode = agentCode;
        }
    }

    public String getAppliType() {
        return appliType;
    }

    public void setAppliType(String appliType) {
        if (appliType != null) {
            this.appliType = appliType;
        }
    }

    public String getInsuredType() {
        return insuredType;
    }

    public void setInsuredType(String insuredType) {
        if (insuredType != null) {
            this.insuredType = insuredType;
        }
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        if (businessCategory != null) {
            this.businessCategory = businessCategory;
        }
    }

    public String getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(String renewalFlag) {
        if (renewalFlag != null) {
            this.renewalFlag = renewalFlag;
        }
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        if (groupNo != null) {
            this.groupNo = groupNo;
        }
    }

    public String getCarRiskType() {
        return carRiskType;
    }

    public void setCarRiskType(String carRiskType) {
        if (carRiskType != null) {
            this.carRiskType = carRiskType;
        }
    }

    public String getCarUseNatureCode() {
        return carUseNatureCode;
    }

    public void setCarUseNatureCode(String carUseNatureCode) {
        if (carUseNatureCode != null) {
            this.carUseNatureCode = carUseNatureCode;
        }
    }

    public String getCarKindCode() {
        return carKindCode;
    }

    public void setCarKindCode(String carKindCode) {
        if (carKindCode != null) {
            this.carKindCode = carKindCode;
        }
    }

    public String getTonValue() {
        return tonValue;
    }

    /**
     * Tonnage is kept as text; the [3.0,6.0] range in the field comment is neither parsed nor
     * enforced here, so a string such as "7" or "abc" is stored as is.
     */
    public void setTonValue(String tonValue) {
        if (tonValue != null) {
            this.tonValue = tonValue;
        }
    }

    public String getSeatValue() {
        return seatValue;
    }

    /**
     * An empty seat value carries a meaning of its own, and null is ignored. Once the field holds
     * a value, an explicit empty string is therefore the only way to get back to empty.
     */
    public void setSeatValue(String seatValue) {
        if (seatValue != null) {
            this.seatValue = seatValue;
        }
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        if (riskCode != null) {
            this.riskCode = riskCode;
        }
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        if (ruleType != null) {
            this.ruleType = ruleType;
        }
    }

    /**
     * Overwrites every field of this object with the value held by iSchema. It reads through the
     * getters but assigns the fields directly, so the setters' null guards are skipped, and a null
     * held by iSchema in isNetSales, certiNo, policyNo or validstatus is carried over. A null
     * iSchema throws NullPointerException at the first getter call, before any field changes.
     */
    public void setSchema(PerformancePreSchema iSchema) {
        this.isNetSales = iSchema.getIsNetSales();
        this.isCarFlag = iSchema.getIsCarFlag();
        this.inputDate = iSchema.getInputDate();
        this.comCode = iSchema.getComCode();
        this.userCode = iSchema.getUserCode();
        this.businessNature = iSchema.getBusinessNature();
        this.policyType = iSchema.getPolicyType();
        this.agentCode = iSchema.getAgentCode();
        this.appliType = iSchema.getAppliType();
        this.insuredType = iSchema.getInsuredType();
        this.businessCategory = iSchema.getBusinessCategory();
        this.renewalFlag = iSchema.getRenewalFlag();
        this.groupNo = iSchema.getGroupNo();
        this.carRiskType = iSchema.getCarRiskType();
        this.carUseNatureCode = iSchema.getCarUseNatureCode();
        this.carKindCode = iSchema.getCarKindCode();
        this.tonValue = iSchema.getTonValue();
        this.seatValue = iSchema.getSeatValue();
        this.riskCode = iSchema.getRiskCode();
        this.ruleType = iSchema.getRuleType();

        // The four doubles are copied by value after all string fields. Later rate changes on
        // iSchema therefore do not reach this object.
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.sumRate = iSchema.getSumRate();
        this.encourageRate = iSchema.getEncourageRate();
        this.standardRate = iSchema.getStandardRate();
        this.certiNo = iSchema.getCertiNo();
        this.policyNo = iSchema.getPolicyNo();
        this.validstatus = iSchema.getValidstatus();

    }

    public double getBasePerformanceRate() {
        return basePerformanceRate;
    }

    /**
     * The rate setters accept any double, including negative values and NaN, with no rounding or
     * range check.
     */
    public void setBasePerformanceRate(double basePerformanceRate) {
        this.basePerformanceRate = basePerformanceRate;
    }

    public double getSumRate() {
        return sumRate;
    }

    public void setSumRate(double sumRate) {
        this.sumRate = sumRate;
    }

    public double getStandardRate() {
        return standardRate;
    }

    public void setStandardRate(double standardRate) {
        this.standardRate = standardRate;
    }

    public double getEncourageRate() {
        return encourageRate;
    }

    public void setEncourageRate(double encourageRate) {
        this.encourageRate = encourageRate;
    }

    public String getCertiNo() {
        return certiNo;
    }

    /**
     * Unlike the guarded string setters above, this setter stores null as given, as do the setters
     * for policyNo, validstatus and isNetSales. After such a call the matching getter returns
     * null.
     */
    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getValidstatus() {
        return validstatus;
    }

    public void setValidstatus(String validstatus) {
        this.validstatus = validstatus;
    }

    public String getIsNetSales() {
        return isNetSales;
    }

    public void setIsNetSales(String isNetSales) {
        this.isNetSales = isNetSales;
    }
}
