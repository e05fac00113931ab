/*
 * Carries one detail row of eighteen text fields as its own Serializable type, with the same field
 * names, defaults and setter rules as PreRptAnaDetailSchema. Neither class extends the other, so
 * setSchema here takes only a PreRptAnaDetailSchemaQb, and moving data between the two types needs
 * the individual getters and setters. Setters map null or empty input to an empty string, and the
 * date setter trims the value and keeps ten characters.
 */
package com.sylarix.anarep.schema;

import java.io.Serializable;

public class PreRptAnaDetailSchemaQb implements Serializable {

       
    /**
     * All values, counts and money sums alike, are stored as Strings; this class does no parsing
     * or arithmetic.
     */
    private String StatisDate = ""; //财务统计日期
    
    private String ClassCode = ""; //险类代码
    
    private String RiskCode = ""; //险种代码
    
    private String ComCode = ""; //管理机构
    
    private String Handler1Code = ""; //业务员所属部门
    
    private String AgentCode = ""; //代理商编码
    
    private String UseNatureCode = ""; //保单使用性质代码
    
    private String BusinessNature = ""; //险种类别
    
    private String MotorcadeFlag = ""; //车队标识
    
    private String CarKindCode = ""; //车辆分类
    
    private String UseYears = ""; //车辆使用年限
    
    private String InsuredNature = ""; //被保险人性质
    
    private String KindCode = ""; //责任层分类
    
    private String PolicyCount = ""; //保单件数
    
    /**
     * Only the three sums default to "0"; PolicyCount and every code start as empty strings.
     */
    private String SumAmount = "0"; //保额
    
    private String SumPremium = "0"; //保费
    
    private String SumPaid = "0"; //应付佣金
    
    private String Tcol = ""; //备 用

    /**
     * A fresh object therefore reports empty codes, an empty date and zero sums until setters run.
     */
    public PreRptAnaDetailSchemaQb() {
    }

    
    /**
     * The non-empty check uses the raw length, and trim and substring(0, 10) follow; input must
     * hold at least ten characters after trimming, because a shorter or space-only value makes
     * substring throw StringIndexOutOfBoundsException, while a longer one keeps only its first
     * ten.
     */
    public void setStatisDate(String StatisDate) {
        if (StatisDate != null && StatisDate.length() != 0) {
            this.StatisDate = StatisDate.trim().substring(0, 10);
        } else {
            this.StatisDate = "";
        }
    }

    //StatisDate - String（10）：统计日期  
    public String getStatisDate() {
        return StatisDate;
    }
    

    /**
     * This setter and those after it keep the value untrimmed and uncut; only null and "" are
     * replaced by an empty string.
     */
    public void setClassCode(String ClassCode) {
        if (ClassCode != null && ClassCode.length() != 0) {
            this.ClassCode = ClassCode;
        } else {
            this.ClassCode = "";
        }
    }

    //ClassCode:险类代码
    public String getClassCode() {
        return ClassCode;
    }
    

    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode;
        } else {
            this.RiskCode = "";
        }
    }

    //RiskCode:险种代码
    public String getRiskCode() {
        return RiskCode;
    }
    

    public void setComCode(String ComCode) {
        if (ComCode != null && ComCode.length() != 0) {
            this.ComCode = ComCode;
        } else {
            this.ComCode = "";
        }
    }

    //ComCode : 管理机构代码
    public String getComCode() {
        return ComCode;
    }
    

    public void setHandler1Code(String Handler1Code) {
        if (Handler1Code != null && Handler1Code.length() != 0) {
            this.Handler1Code = Handler1Code;
        } else {
            this.Handler1Code = "";
        }
    }

    //Handler1Code : 业务员所属部门
    public String getHandler1Code() {
        return Handler1Code;
    }
    

    /**
     * A value made of spaces passes the length check and is stored as is.
     */
    public void setAgentCode(String AgentCode) {
        if (AgentCode != null && AgentCode.length() != 0) {
            this.AgentCode = AgentCode;
        } else {
            this.AgentCode = "";
        }
    }

    //AgentCode代理人代码
    public String getAgentCode() {
        return AgentCode;
    }
    

    public void setUseNatureCode(String UseNatureCode) {
        if (UseNatureCode != null && UseNatureCode.length() != 0) {
            this.UseNatureCode = UseNatureCode;
        } else {
            this.UseNatureCode = "";
        }
    }

    //UseNatureCode:保单使用性质代码
    public String getUseNatureCode() {
        return UseNatureCode;
    }
    

    public void setBusinessNature(String BusinessNature) {
        if (BusinessNature != null && BusinessNature.length() != 0) {
            this.BusinessNature = BusinessNature;
        } else {
            this.BusinessNature = "";
        }
    }

    //BusinessNature : 险种类别
    public String getBusinessNature() {
        return BusinessNature;
    }
    

    public void setMotorcadeFlag(String MotorcadeFlag) {
        if (MotorcadeFlag != null && MotorcadeFlag.length() != 0) {
            this.MotorcadeFlag = MotorcadeFlag;
        } else {
            this.MotorcadeFlag = "";
        }
    }

    //MotorcadeFlag :车队标识
    public String getMotorcadeFlag() {
        return MotorcadeFlag;
    }
    

    public void setCarKindCode(String CarKindCode) {
        if (CarKindCode != null && CarKindCode.length() != 0) {
            this.CarKindCode = CarKindCode;
        } else {
            this.CarKindCode = "";
        }
    }

    //CarKindCode: 车辆分类
    public String getCarKindCode() {
        return CarKindCode;
    }
    

    public void setUseYears(String UseYears) {
        if (UseYears != null && UseYears.length() != 0) {
            this.UseYears = UseYears;
        } else {
            this.UseYears = "";
        }
    }

    //UseYears :车辆使用年限
    public String getUseYears() {
        return UseYears;
    }
    

    public void setInsuredNature(String InsuredNature) {
        if (InsuredNature != null && InsuredNature.length() != 0) {
            this.InsuredNature = InsuredNature;
        } else {
            this.InsuredNature = "";
        }
    }

    //InsuredNature : 被保人性质
    public String getInsuredNature() {
        return InsuredNature;
    }
    

    public void setKindCode(String KindCode) {
        if (KindCode != null && KindCode.length() != 0) {
            this.KindCode = KindCode;
        } else {
            this.KindCode = "";
        }
    }

    //KindCode: 责任分类
    public String getKindCode() {
        return KindCode;
    }
    

    /**
     * Null or empty input gives "", not "0", so a count read from here may be blank.
     */
    public void setPolicyCount(String PolicyCount) {
        if (PolicyCount != null && PolicyCount.length() != 0) {
            this.PolicyCount = PolicyCount;
        } else {
            this.PolicyCount = "";
        }
    }

    //PolicyCount: 保单件数
    public String getPolicyCount() {
        return PolicyCount;
    }
    

    /**
     * Empty or null input overwrites the "0" default with "", so a sum holds zero only until such
     * a call.
     */
    public void setSumAmount(String SumAmount) {
        if (SumAmount != null && SumAmount.length() != 0) {
            this.SumAmount = SumAmount;
        } else {
            this.SumAmount = "";
        }
    }

    //SumAmount:保额
    public String getSumAmount() {
        return SumAmount;
    }
    

    /**
     * SumPremium and SumPaid below follow the SumAmount rule and lose their "0" default on empty
     * input.
     */
    public void setSumPremium(String SumPremium) {
        if (SumPremium != null && SumPremium.length() != 0) {
            this.SumPremium = SumPremium;
        } else {
            this.SumPremium = "";
        }
    }

    //SumPremium: 保费
    public String getSumPremium() {
        return SumPremium;
    }
    

    public void setSumPaid(String SumPaid) {
        if (SumPaid != null && SumPaid.length() != 0) {
            this.SumPaid = SumPaid;
        } else {
            this.SumPaid = "";
        }
    }

    //SumPaid : 应付佣金
    public String getSumPaid() {
        return SumPaid;
    }
    

    /**
     * The spare column uses the plain null-or-empty rule, with no default beyond the empty string.
     */
    public void setTcol(String Tcol) {
        if (Tcol != null && Tcol.length() != 0) {
            this.Tcol = Tcol;
        } else {
            this.Tcol = "";
        }
    }

    //Tcol : 备用字段
    public String getTcol() {
        return Tcol;
    }
    

    /**
     * Each field is taken from iSchema's getter and assigned directly, skipping this class's
     * setters, so the date is not trimmed or cut again; any date was already limited when it was
     * set on iSchema.
     */
    public void setSchema(PreRptAnaDetailSchemaQb iSchema) {
        // A null iSchema fails here, at the first getter, before any field of this object changes.
        this.StatisDate = iSchema.getStatisDate();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.AgentCode = iSchema.getAgentCode();
        this.UseNatureCode = iSchema.getUseNatureCode();
        this.BusinessNature = iSchema.getBusinessNature();
        this.MotorcadeFlag = iSchema.getMotorcadeFlag();
        this.CarKindCode = iSchema.getCarKindCode();
        this.UseYears = iSchema.getUseYears();
        this.InsuredNature = iSchema.getInsuredNature();
        this.KindCode = iSchema.getKindCode();
        this.PolicyCount = iSchema.getPolicyCount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.SumPaid = iSchema.getSumPaid();
        // Shared String references are fine because Strings are immutable; later setter calls on
        // either object do not affect the other.
        this.Tcol = iSchema.getTcol();
    }

}
