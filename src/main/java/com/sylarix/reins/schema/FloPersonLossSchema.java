/*
 * Holds one per-person loss payment line of a claim as text fields, each starting as the empty
 * string. Every setter stores its argument unchanged unless it is null or empty, in which case it
 * stores "", so no field set through these methods is ever null. Unlike FloPaySchema, no field
 * here is date-formatted or truncated. setSchema copies every field from another instance in one
 * call, reading through the getters and writing the fields directly.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so serializing an instance writes out the full
 * set of values.
 */
public class FloPersonLossSchema implements Serializable {

    /**
     * ClaimNo, PayNo, CompensateNo and PolicyNo are held as plain text. No setter checks their
     * format or whether they match any FloPaySchema record.
     */
    private String ClaimNo = "";                             //赔案号
    private String PayNo = "";                               //赔付号码
    private String CompensateNo = "";                        //立案号
    private String PolicyNo = "";                            //保单号
    /**
     * SerialNo is stored as given, and nothing in this class generates or checks it for uniqueness
     * across records.
     */
    private String SerialNo = "";                            //赔付流水号码
    private String RiskCode = "";                            //险种
    private String PersonNo = "";                            //客户代码
    private String PersonName = "";                          //客户名称
    private String KindCode = "";                            //险别
    private String LiabCode = "";                            //责任代码
    private String LiabName = "";                            //责任名称
    private String JobCode = "";                             //死亡伤残工种
    private String JobName = "";                             //工种描述
    private String LiabDetailCode = "";                      //责任明细
    private String LiabDetailName = "";                      //责任细目名称
    private String ItemAddress = "";                         //地址
    /**
     * LossQuantity, UnitAmount and SumRealPay are stored as unparsed text, and nothing here
     * derives one from the others. A quantity of "2" at a unit amount of "50" does not by itself
     * set SumRealPay to "100", so the caller must supply each value.
     */
    private String LossQuantity = "";                        //损失数量
    private String Unit = "";                                //单位
    private String UnitAmount = "";                          //单位金额
    private String Currency = "";                            //币种
    private String SumRealPay = "";                          //实赔合计
    private String Flag = "";                                //标记

    public FloPersonLossSchema() {
    }

    /**
     * Non-empty input, including whitespace-only text, is stored as given, while null and "" both
     * leave the field as "". All 22 setters in this class use this same rule and nothing else.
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

    public void setCompensateNo(String CompensateNo) {
        if (CompensateNo != null && CompensateNo.length() != 0) {
            this.CompensateNo = CompensateNo;
        } else {
            this.CompensateNo = "";
        }
    }

    public String getCompensateNo() {
        return CompensateNo;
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

    public void setSerialNo(String SerialNo) {
        if (SerialNo != null && SerialNo.length() != 0) {
            this.SerialNo = SerialNo;
        } else {
            this.SerialNo = "";
        }
    }

    public String getSerialNo() {
        return SerialNo;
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

    public void setPersonNo(String PersonNo) {
        if (PersonNo != null && PersonNo.length() != 0) {
            this.PersonNo = PersonNo;
        } else {
            this.PersonNo = "";
        }
    }

    public String getPersonNo() {
        return PersonNo;
    }

    /**
     * Names are stored untrimmed, so " Name" and "Name" stay distinct values and compare unequal.
     */
    public void setPersonName(String PersonName) {
        if (PersonName != null && PersonName.length() != 0) {
            this.PersonName = PersonName;
        } else {
            this.PersonName = "";
        }
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setKindCode(String KindCode) {
        if (KindCode != null && KindCode.length() != 0) {
            this.KindCode = KindCode;
        } else {
            this.KindCode = "";
        }
    }

    public String getKindCode() {
        return KindCode;
    }

    public void setLiabCode(String LiabCode) {
        if (LiabCode != null && LiabCode.length() != 0) {
            this.LiabCode = LiabCode;
        } else {
            this.LiabCode = "";
        }
    }

    public String getLiabCode() {
        return LiabCode;
    }

    public void setLiabName(String LiabName) {
        if (LiabName != null && LiabName.length() != 0) {
            this.LiabName = LiabName;
        } else {
            this.LiabName = "";
        }
    }

    public String getLiabName() {
        return LiabName;
    }

    public void setJobCode(String JobCode) {
        if (JobCode != null && JobCode.length() != 0) {
            this.JobCode = JobCode;
        } else {
            this.JobCode = "";
        }
    }

    public String getJobCode() {
        return JobCode;
    }

    public void setJobName(String JobName) {
        if (JobName != null && JobName.length() != 0) {
            this.JobName = JobName;
        } else {
            this.JobName = "";
        }
    }

    public String getJobName() {
        return JobName;
    }

    public void setLiabDetailCode(String LiabDetailCode) {
        if (LiabDetailCode != null && LiabDetailCode.length() != 0) {
            this.LiabDetailCode = LiabDetailCode;
        } else {
            this.LiabDetailCode = "";
        }
    }

    public String getLiabDetailCode() {
        return LiabDetailCode;
    }

    public void setLiabDetailName(String LiabDetailName) {
        if (LiabDetailName != null && LiabDetailName.length() != 0) {
            this.LiabDetailName = LiabDetailName;
        } else {
            this.LiabDetailName = "";
        }
    }

    public String getLiabDetailName() {
        return LiabDetailName;
    }

    public void setItemAddress(String ItemAddress) {
        if (ItemAddress != null && ItemAddress.length() != 0) {
            this.ItemAddress = ItemAddress;
        } else {
            this.ItemAddress = "";
        }
    }

    public String getItemAddress() {
        return ItemAddress;
    }

    public void setLossQuantity(String LossQuantity) {
        if (LossQuantity != null && LossQuantity.length() != 0) {
            this.LossQuantity = LossQuantity;
        } else {
            this.LossQuantity = "";
        }
    }

    public String getLossQuantity() {
        return LossQuantity;
    }

    public void setUnit(String Unit) {
        if (Unit != null && Unit.length() != 0) {
            this.Unit = Unit;
        } else {
            this.Unit = "";
        }
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnitAmount(String UnitAmount) {
        if (UnitAmount != null && UnitAmount.length() != 0) {
            this.UnitAmount = UnitAmount;
        } else {
            this.UnitAmount = "";
        }
    }

    public String getUnitAmount() {
        return UnitAmount;
    }

    /**
     * Currency is free text with no check against any list of codes. An empty or null argument
     * leaves it as "".
     */
    public void setCurrency(String Currency) {
        if (Currency != null && Currency.length() != 0) {
            this.Currency = Currency;
        } else {
            this.Currency = "";
        }
    }

    public String getCurrency() {
        return Currency;
    }

    public void setSumRealPay(String SumRealPay) {
        if (SumRealPay != null && SumRealPay.length() != 0) {
            this.SumRealPay = SumRealPay;
        } else {
            this.SumRealPay = "";
        }
    }

    public String getSumRealPay() {
        return SumRealPay;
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
     * Copies all 22 fields from iSchema directly and bypasses the setters. The source getters
     * never return null through these methods, so the copy holds no nulls either. A null iSchema
     * throws NullPointerException at the first getter call. A field added to the class must also
     * be added here, or this object keeps its old value for that field.
     */
    public void setSchema(FloPersonLossSchema iSchema) {
        // Each assignment shares the source String reference. Because a setter replaces rather
        // than changes a string, later setter calls on iSchema leave this copy unchanged.
        this.ClaimNo = iSchema.getClaimNo();
        this.PayNo = iSchema.getPayNo();
        this.CompensateNo = iSchema.getCompensateNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PersonNo = iSchema.getPersonNo();
        this.PersonName = iSchema.getPersonName();
        this.KindCode = iSchema.getKindCode();
        this.LiabCode = iSchema.getLiabCode();
        this.LiabName = iSchema.getLiabName();
        this.JobCode = iSchema.getJobCode();
        this.JobName = iSchema.getJobName();
        this.LiabDetailCode = iSchema.getLiabDetailCode();
        this.LiabDetailName = iSchema.getLiabDetailName();
        this.ItemAddress = iSchema.getItemAddress();
        this.LossQuantity = iSchema.getLossQuantity();
        this.Unit = iSchema.getUnit();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Currency = iSchema.getCurrency();
        this.SumRealPay = iSchema.getSumRealPay();
        this.Flag = iSchema.getFlag();
    }
}
