/*
 * Holds a flat record of 11 string fields, with a get/set pair per field and a setSchema method
 * that copies another instance. Fields start as empty strings. Each setter replaces null or
 * zero-length input with "" and stores any other value untrimmed and unparsed, so PayValue,
 * ExchRate and PayValueEx are plain text. Because setSchema copies another instance's values
 * through its getters, no field is ever null as long as it is set only through these methods.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FloTotSchema implements Serializable {

    private String ClaimNo;               //赔案号
    private String PayNo;                 //赔付踉踪号
    private String PolicyNo;              //保单号
    private String RiskCode;              //险种代码
    private String SCurrency;             //账单货币
    private String PayValue;              //账单金额
    private String ExchRate;              //汇率
    private String TCurrency;             //结算货币
    /**
     * Stored on its own: no setter or copy here derives it from PayValue and ExchRate, so callers
     * must keep the three consistent themselves.
     */
    private String PayValueEx;            //账单结算金额
    private String Remarks;               //备注
    private String Flag;                  //标识

    public FloTotSchema() {
        ClaimNo = "";
        PayNo = "";
        PolicyNo = "";
        RiskCode = "";
        SCurrency = "";
        PayValue = "";
        ExchRate = "";
        TCurrency = "";
        PayValueEx = "";
        Remarks = "";
        Flag = "";
    }

    /**
     * Whitespace-only input such as "  " has a nonzero length and is stored as given; only null
     * and "" become the empty string. The other setters here behave the same way for their fields.
     */
    public void setClaimNo(String ClaimNo) {
        if (ClaimNo != null && ClaimNo.length() != 0) {
            this.ClaimNo = ClaimNo;
        } else {
            this.ClaimNo = "";
        }
    }

    public String getClaimNo() {
        return ClaimNo;
    }

    public void setPayNo(String PayNo) {
        if (PayNo != null && PayNo.length() != 0) {
            this.PayNo = PayNo;
        } else {
            this.PayNo = "";
        }
    }

    public String getPayNo() {
        return PayNo;
    }

    public void setPolicyNo(String PolicyNo) {
        if (PolicyNo != null && PolicyNo.length() != 0) {
            this.PolicyNo = PolicyNo;
        } else {
            this.PolicyNo = "";
        }
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode;
        } else {
            this.RiskCode = "";
        }
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setSCurrency(String SCurrency) {
        if (SCurrency != null && SCurrency.length() != 0) {
            this.SCurrency = SCurrency;
        } else {
            this.SCurrency = "";
        }
    }

    public String getSCurrency() {
        return SCurrency;
    }

    public void setPayValue(String PayValue) {
        if (PayValue != null && PayValue.length() != 0) {
            this.PayValue = PayValue;
        } else {
            this.PayValue = "";
        }
    }

    public String getPayValue() {
        return PayValue;
    }

    public void setExchRate(String ExchRate) {
        if (ExchRate != null && ExchRate.length() != 0) {
            this.ExchRate = ExchRate;
        } else {
            this.ExchRate = "";
        }
    }

    public String getExchRate() {
        return ExchRate;
    }

    public void setTCurrency(String TCurrency) {
        if (TCurrency != null && TCurrency.length() != 0) {
            this.TCurrency = TCurrency;
        } else {
            this.TCurrency = "";
        }
    }

    public String getTCurrency() {
        return TCurrency;
    }

    public void setPayValueEx(String PayValueEx) {
        if (PayValueEx != null && PayValueEx.length() != 0) {
            this.PayValueEx = PayValueEx;
        } else {
            this.PayValueEx = "";
        }
    }

    public String getPayValueEx() {
        return PayValueEx;
    }

    public void setRemarks(String Remarks) {
        if (Remarks != null && Remarks.length() != 0) {
            this.Remarks = Remarks;
        } else {
            this.Remarks = "";
        }
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() != 0) {
            this.Flag = Flag;
        } else {
            this.Flag = "";
        }
    }

    public String getFlag() {
        return Flag;
    }


    /**
     * Copies all 11 fields through iSchema's getters without running the setters again. A null
     * iSchema throws NullPointerException before any field changes. A new field must be added here
     * as well, or copies will not carry it.
     */
    public void setSchema(FloTotSchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.PayNo = iSchema.getPayNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SCurrency = iSchema.getSCurrency();
        this.PayValue = iSchema.getPayValue();
        this.ExchRate = iSchema.getExchRate();
        this.TCurrency = iSchema.getTCurrency();
        this.PayValueEx = iSchema.getPayValueEx();
        this.Remarks = iSchema.getRemarks();
        this.Flag = iSchema.getFlag();
    }

}
