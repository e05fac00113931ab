/*
 * Holds a flat record of 25 string fields, with one get/set pair per field and a setSchema method
 * that copies another instance. Every field starts as an empty string. Each setter turns null or
 * zero-length input into an empty string and stores any other value unchanged. setSchema copies
 * another instance's values through its getters, so through these methods no field is ever null.
 * Codes, amounts and rates are all kept as text: nothing here parses, validates or trims them, so
 * callers must convert values themselves.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FloShareSchema implements Serializable {

    private String RepayNo;               //再保计算编号
    private String ClaimNo;               //赔案号
    private String PayNo;                 //赔付踉踪号
    private String RepolicyNo;            //溢额约单证号码
    private String PolicyNo;              //保单号
    private String ClassCode;             //险类代码
    private String SerialNo;              //险序号
    private String PayType;               //账单类型
    private String ItemCode;              //险项代码
    private String ReinsMode;             //再保方式
    private String TreatyNo;              //合约编号
    private String RefNo;                 //账单单证号
    private String ReinsType;             //再保人属性
    private String ReinsNo;               //再保编号
    private String ReinsCode;             //再保接受人代码
    private String ReinsName;             //再保接受人名称
    private String FReinsCode;            //分出公司代码
    private String FReinsName;            //分出公司名称
    /**
     * ShareRate, PayValue and ExchRate are strings in whatever format the caller supplied; the
     * setters map null to "", so code that parses them as numbers must handle the empty string
     * first.
     */
    private String ShareRate;             //自留比例
    private String TCurrency;             //结算货币
    private String PayValue;              //再保金额
    private String ExchRate;              //汇率
    private String SCurrency;             //账单货币
    private String Remarks;               //备注
    private String Flag;                  //标识

    /**
     * Starting every field at "" means a fresh instance returns 25 empty strings rather than
     * nulls, even if no setter is ever called.
     */
    public FloShareSchema() {
        RepayNo = "";
        ClaimNo = "";
        PayNo = "";
        RepolicyNo = "";
        PolicyNo = "";
        ClassCode = "";
        SerialNo = "";
        PayType = "";
        ItemCode = "";
        ReinsMode = "";
        TreatyNo = "";
        RefNo = "";
        ReinsType = "";
        ReinsNo = "";
        ReinsCode = "";
        ReinsName = "";
        FReinsCode = "";
        FReinsName = "";
        ShareRate = "";
        TCurrency = "";
        PayValue = "";
        ExchRate = "";
        SCurrency = "";
        Remarks = "";
        Flag = "";
    }

    /**
     * Null or zero-length input becomes ""; any other value, including whitespace-only text such
     * as " ", is stored exactly as given with no trimming. Every other setter in this class
     * applies the same rule to its own field.
     */
    public void setRepayNo(String RepayNo) {
        if (RepayNo != null && RepayNo.length() != 0) {
            this.RepayNo = RepayNo;
        } else {
            this.RepayNo = "";
        }
    }

    public String getRepayNo() {
        return RepayNo;
    }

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

    public void setRepolicyNo(String RepolicyNo) {
        if (RepolicyNo != null && RepolicyNo.length() != 0) {
            this.RepolicyNo = RepolicyNo;
        } else {
            this.RepolicyNo = "";
        }
    }

    public String getRepolicyNo() {
        return RepolicyNo;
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

    public void setClassCode(String ClassCode) {
        if (ClassCode != null && ClassCode.length() != 0) {
            this.ClassCode = ClassCode;
        } else {
            this.ClassCode = "";
        }
    }

    public String getClassCode() {
        return ClassCode;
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

    public void setPayType(String PayType) {
        if (PayType != null && PayType.length() != 0) {
            this.PayType = PayType;
        } else {
            this.PayType = "";
        }
    }

    public String getPayType() {
        return PayType;
    }

    public void setItemCode(String ItemCode) {
        if (ItemCode != null && ItemCode.length() != 0) {
            this.ItemCode = ItemCode;
        } else {
            this.ItemCode = "";
        }
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setReinsMode(String ReinsMode) {
        if (ReinsMode != null && ReinsMode.length() != 0) {
            this.ReinsMode = ReinsMode;
        } else {
            this.ReinsMode = "";
        }
    }

    public String getReinsMode() {
        return ReinsMode;
    }

    public void setTreatyNo(String TreatyNo) {
        if (TreatyNo != null && TreatyNo.length() != 0) {
            this.TreatyNo = TreatyNo;
        } else {
            this.TreatyNo = "";
        }
    }

    public String getTreatyNo() {
        return TreatyNo;
    }

    public void setRefNo(String RefNo) {
        if (RefNo != null && RefNo.length() != 0) {
            this.RefNo = RefNo;
        } else {
            this.RefNo = "";
        }
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setReinsType(String ReinsType) {
        if (ReinsType != null && ReinsType.length() != 0) {
            this.ReinsType = ReinsType;
        } else {
            this.ReinsType = "";
        }
    }

    public String getReinsType() {
        return ReinsType;
    }

    public void setReinsNo(String ReinsNo) {
        if (ReinsNo != null && ReinsNo.length() != 0) {
            this.ReinsNo = ReinsNo;
        } else {
            this.ReinsNo = "";
        }
    }

    public String getReinsNo() {
        return ReinsNo;
    }

    public void setReinsCode(String ReinsCode) {
        if (ReinsCode != null && ReinsCode.length() != 0) {
            this.ReinsCode = ReinsCode;
        } else {
            this.ReinsCode = "";
        }
    }

    public String getReinsCode() {
        return ReinsCode;
    }

    public void setReinsName(String ReinsName) {
        if (ReinsName != null && ReinsName.length() != 0) {
            this.ReinsName = ReinsName;
        } else {
            this.ReinsName = "";
        }
    }

    public String getReinsName() {
        return ReinsName;
    }

    public void setFReinsCode(String FReinsCode) {
        if (FReinsCode != null && FReinsCode.length() != 0) {
            this.FReinsCode = FReinsCode;
        } else {
            this.FReinsCode = "";
        }
    }

    public String getFReinsCode() {
        return FReinsCode;
    }

    public void setFReinsName(String FReinsName) {
        if (FReinsName != null && FReinsName.length() != 0) {
            this.FReinsName = FReinsName;
        } else {
            this.FReinsName = "";
        }
    }

    public String getFReinsName() {
        return FReinsName;
    }

    /**
     * No range or format is checked: "150", "-1" or "abc" are stored just as readily as "0.3";
     * only null and "" are replaced.
     */
    public void setShareRate(String ShareRate) {
        if (ShareRate != null && ShareRate.length() != 0) {
            this.ShareRate = ShareRate;
        } else {
            this.ShareRate = "";
        }
    }

    public String getShareRate() {
        return ShareRate;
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

    /**
     * A value such as "1,000.00" is kept character for character, so any grouping or decimal style
     * the caller used reaches whoever reads it back.
     */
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
     * Reads each value through iSchema's getters and assigns the fields directly, bypassing this
     * class's setters; because the source values already follow the null-to-empty rule, the copy
     * follows it too. A null iSchema throws NullPointerException on the first getter call, before
     * any field here is changed. Strings are immutable, so later setter calls on either object
     * leave the other unchanged.
     */
    public void setSchema(FloShareSchema iSchema) {
        this.RepayNo = iSchema.getRepayNo();
        this.ClaimNo = iSchema.getClaimNo();
        this.PayNo = iSchema.getPayNo();
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ClassCode = iSchema.getClassCode();
        this.SerialNo = iSchema.getSerialNo();
        this.PayType = iSchema.getPayType();
        this.ItemCode = iSchema.getItemCode();
        this.ReinsMode = iSchema.getReinsMode();
        this.TreatyNo = iSchema.getTreatyNo();
        this.RefNo = iSchema.getRefNo();
        this.ReinsType = iSchema.getReinsType();
        this.ReinsNo = iSchema.getReinsNo();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.FReinsCode = iSchema.getFReinsCode();
        this.FReinsName = iSchema.getFReinsName();
        this.ShareRate = iSchema.getShareRate();
        this.TCurrency = iSchema.getTCurrency();
        this.PayValue = iSchema.getPayValue();
        this.ExchRate = iSchema.getExchRate();
        this.SCurrency = iSchema.getSCurrency();
        this.Remarks = iSchema.getRemarks();
        // Flag is the last field copied; a field added to the class must also be added to this
        // list, or it will keep its old value after a copy.
        this.Flag = iSchema.getFlag();
    }

}
