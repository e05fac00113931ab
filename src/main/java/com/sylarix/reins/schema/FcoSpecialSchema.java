/*
 * Holds one special reinsurance arrangement record as fifteen text fields, including notice and
 * policy numbers, each with a getter and a setter, plus a bulk copy method. Like the other schema
 * classes in this package, it starts every field at "" and its setters store "" for null or
 * zero-length input, so values set through it read back as non-null. The share, commission, tax
 * and other rate fields and the net flag are plain strings. Nothing here parses them, combines
 * them or checks that they fall in any range.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * Serializable through its String fields alone, with no custom serialization logic.
 */
public class FcoSpecialSchema implements Serializable{
    private String NoticeNo;// 批单号

    private String PolicyNo;// 保单号

    private String ReinsNo;// 分入人序号

    private String ReinsCode;// 分入人编码

    private String ReinsName;// 分入人名称

    private String FReinsCode;// 摊回人编码

    private String FReinsName;// 摊回人名称

    private String PayCode;// 接收人编码

    private String PayName;// 接收人名称

    /**
     * Held apart from CommRate, TaxRate and OthRate; no method here combines these rates.
     */
    private String ShareRate;// 分保比率

    private String CommRate;// 分保手续费

    private String TaxRate;// 税率

    private String OthRate;// 其他费用

    /**
     * Only stored and copied; no code here reads it to change how the rate fields are treated.
     */
    private String NetFlag;// 净费率标志

    private String Flag;// 预留标志

    /**
     * All fifteen fields start as "", so a new instance never returns null from a getter.
     */
    public FcoSpecialSchema() {
        NoticeNo ="";
        PolicyNo ="";
        ReinsNo ="";
        ReinsCode ="";
        ReinsName ="";
        FReinsCode ="";
        FReinsName ="";
        PayCode ="";
        PayName ="";
        ShareRate ="";
        CommRate ="";
        TaxRate ="";
        OthRate ="";
        NetFlag ="";
        Flag ="";
    }

    /**
     * Uses the same rule as every setter in this class: null or "" stores "", and any other
     * string, including "  ", is stored unchanged.
     */
    public void setNoticeNo(String NoticeNo) {
        if (NoticeNo != null && NoticeNo.length() !=0) {
            this.NoticeNo = NoticeNo;
        } else
            this.NoticeNo = "";
    }

    public String getNoticeNo() {
        return this.NoticeNo;
    }

    public void setPolicyNo(String PolicyNo) {
        if (PolicyNo != null && PolicyNo.length() !=0) {
            this.PolicyNo = PolicyNo;
        } else
            this.PolicyNo = "";
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    public void setReinsNo(String ReinsNo) {
        if (ReinsNo != null && ReinsNo.length() !=0) {
            this.ReinsNo = ReinsNo;
        } else
            this.ReinsNo = "";
    }

    public String getReinsNo() {
        return this.ReinsNo;
    }

    public void setReinsCode(String ReinsCode) {
        if (ReinsCode != null && ReinsCode.length() !=0) {
            this.ReinsCode = ReinsCode;
        } else
            this.ReinsCode = "";
    }

    public String getReinsCode() {
        return this.ReinsCode;
    }

    public void setReinsName(String ReinsName) {
        if (ReinsName != null && ReinsName.length() !=0) {
            this.ReinsName = ReinsName;
        } else
            this.ReinsName = "";
    }

    public String getReinsName() {
        return this.ReinsName;
    }

    public void setFReinsCode(String FReinsCode) {
        if (FReinsCode != null && FReinsCode.length() !=0) {
            this.FReinsCode = FReinsCode;
        } else
            this.FReinsCode = "";
    }

    public String getFReinsCode() {
        return this.FReinsCode;
    }

    public void setFReinsName(String FReinsName) {
        if (FReinsName != null && FReinsName.length() !=0) {
            this.FReinsName = FReinsName;
        } else
            this.FReinsName = "";
    }

    public String getFReinsName() {
        return this.FReinsName;
    }

    /**
     * PayCode and PayName are set independently; setting one does not fill or clear the other.
     */
    public void setPayCode(String PayCode) {
        if (PayCode != null && PayCode.length() !=0) {
            this.PayCode = PayCode;
        } else
            this.PayCode = "";
    }

    public String getPayCode() {
        return this.PayCode;
    }

    public void setPayName(String PayName) {
        if (PayName != null && PayName.length() !=0) {
            this.PayName = PayName;
        } else
            this.PayName = "";
    }

    public String getPayName() {
        return this.PayName;
    }

    public void setShareRate(String ShareRate) {
        if (ShareRate != null && ShareRate.length() !=0) {
            this.ShareRate = ShareRate;
        } else
            this.ShareRate = "";
    }

    public String getShareRate() {
        return this.ShareRate;
    }

    /**
     * Commission rate text is kept as given, so "0.25" stays "0.25", with no rounding or scaling.
     */
    public void setCommRate(String CommRate) {
        if (CommRate != null && CommRate.length() !=0) {
            this.CommRate = CommRate;
        } else
            this.CommRate = "";
    }

    public String getCommRate() {
        return this.CommRate;
    }

    public void setTaxRate(String TaxRate) {
        if (TaxRate != null && TaxRate.length() !=0) {
            this.TaxRate = TaxRate;
        } else
            this.TaxRate = "";
    }

    public String getTaxRate() {
        return this.TaxRate;
    }

    public void setOthRate(String OthRate) {
        if (OthRate != null && OthRate.length() !=0) {
            this.OthRate = OthRate;
        } else
            this.OthRate = "";
    }

    public String getOthRate() {
        return this.OthRate;
    }

    public void setNetFlag(String NetFlag) {
        if (NetFlag != null && NetFlag.length() !=0) {
            this.NetFlag = NetFlag;
        } else
            this.NetFlag = "";
    }

    public String getNetFlag() {
        return this.NetFlag;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() !=0) {
            this.Flag = Flag;
        } else
            this.Flag = "";
    }

    public String getFlag() {
        return this.Flag;
    }

    /**
     * Overwrites all fifteen fields with iSchema's values through its getters, not through this
     * object's setters; the copied strings already satisfy the non-null rule. A null argument
     * throws NullPointerException before anything is assigned, so the target is left unchanged.
     */
    public void setSchema(FcoSpecialSchema iSchema) {
        this.NoticeNo = iSchema.getNoticeNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ReinsNo = iSchema.getReinsNo();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.FReinsCode = iSchema.getFReinsCode();
        this.FReinsName = iSchema.getFReinsName();
        this.PayCode = iSchema.getPayCode();
        this.PayName = iSchema.getPayName();
        this.ShareRate = iSchema.getShareRate();
        this.CommRate = iSchema.getCommRate();
        this.TaxRate = iSchema.getTaxRate();
        this.OthRate = iSchema.getOthRate();
        this.NetFlag = iSchema.getNetFlag();
        this.Flag = iSchema.getFlag();
    }

}
