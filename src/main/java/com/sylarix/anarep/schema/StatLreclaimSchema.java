/*
 * Holds one reclaim statistics record as 23 string fields, including counts, fees and rates, using
 * the same get/set form as the prepaid schema in this package. Plain setters and all getters pass
 * values through Str.rightTrim. The two date fields, ReclaimDate and InputDate, are instead run
 * through ChgDate.toFormat and cut to ten characters. setSchema fills this object field by field
 * from another instance's getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: StatLreclaimSchema </p>
 * <p>Description: StatLreclaimSchema类文件 </p>
 */
public class StatLreclaimSchema implements Serializable {
    /** 出险编码 */
    private String ClaimNo;
    /** 保单号码 */
    private String PolicyNo;
    /** 序号 */
    private String SerialNo;
    /** 项目编码 */
    private String ItemCode;
    /** 项目名称 */
    private String ItemName;
    /** 保函姓名 */
    private String GuarantyName;
    /** 追偿方式 */
    private String DealWay;
    /** 币种 */
    private String Currency;
    /** 追偿次数 */
    private String ReclaimCount;
    /** 损失费 */
    private String LossFee;
    /** 上期已摊销金额 */
    private String BargainFee;
    /** 财产保全问题 */
    private String PropProtectName;
    /** 保全费用 */
    private String PropProtectFee;
    /** 追偿费用 */
    private String ReclaimFee;
    /** 追偿日期 */
    private String ReclaimDate;
    /** 摊销方式 */
    private String AmortizeWay;
    /** 经办人 */
    private String HandlerCode;
    /** 操作员 */
    private String OperatorCode;
    /** 录入日期 */
    private String InputDate;
    /** 追偿处理类别 */
    private String DealType;
    /** 数据处理标志 */
    private String Flag;
    /** 当月外币兑换人民币汇率 */
    private String CNYExchRate;
    /** 当月外币兑换美元汇率 */
    private String USDExchRate;

    /**
     * All 23 fields start as empty strings, so an unset field reads back as empty rather than
     * null.
     */
    public StatLreclaimSchema() {
        ClaimNo = "";
        PolicyNo = "";
        SerialNo = "";
        ItemCode = "";
        ItemName = "";
        GuarantyName = "";
        DealWay = "";
        Currency = "";
        ReclaimCount = "";
        LossFee = "";
        BargainFee = "";
        PropProtectName = "";
        PropProtectFee = "";
        ReclaimFee = "";
        ReclaimDate = "";
        AmortizeWay = "";
        HandlerCode = "";
        OperatorCode = "";
        InputDate = "";
        DealType = "";
        Flag = "";
        CNYExchRate = "";
        USDExchRate = "";
    }

    /**
     * 出险编码
     */
    public void setClaimNo(String aClaimNo) {
        // Stores the argument's Str.rightTrim result; every setter except the two date setters
        // follows this form.
        ClaimNo = Str.rightTrim(aClaimNo);
    }

    public String getClaimNo() {
        // Str.rightTrim is applied again on read, so getters return the same form whichever path
        // last wrote the field.
        return Str.rightTrim(ClaimNo);
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 序号
     */
    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 项目编码
     */
    public void setItemCode(String aItemCode) {
        ItemCode = Str.rightTrim(aItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    /**
     * 项目名称
     */
    public void setItemName(String aItemName) {
        ItemName = Str.rightTrim(aItemName);
    }

    public String getItemName() {
        return Str.rightTrim(ItemName);
    }

    /**
     * 保函姓名
     */
    public void setGuarantyName(String aGuarantyName) {
        GuarantyName = Str.rightTrim(aGuarantyName);
    }

    public String getGuarantyName() {
        return Str.rightTrim(GuarantyName);
    }

    /**
     * 追偿方式
     */
    public void setDealWay(String aDealWay) {
        DealWay = Str.rightTrim(aDealWay);
    }

    public String getDealWay() {
        return Str.rightTrim(DealWay);
    }

    /**
     * 币种
     */
    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * 追偿次数
     */
    public void setReclaimCount(String aReclaimCount) {
        // The count is held as text; no check that it is numeric or non-negative is made here.
        ReclaimCount = Str.rightTrim(aReclaimCount);
    }

    public String getReclaimCount() {
        return Str.rightTrim(ReclaimCount);
    }

    /**
     * 损失费
     */
    public void setLossFee(String aLossFee) {
        // Fees are stored as text, and this class does no arithmetic on them.
        LossFee = Str.rightTrim(aLossFee);
    }

    public String getLossFee() {
        return Str.rightTrim(LossFee);
    }

    /**
     * 上期已摊销金额
     */
    public void setBargainFee(String aBargainFee) {
        BargainFee = Str.rightTrim(aBargainFee);
    }

    public String getBargainFee() {
        return Str.rightTrim(BargainFee);
    }

    /**
     * 财产保全问题
     */
    public void setPropProtectName(String aPropProtectName) {
        PropProtectName = Str.rightTrim(aPropProtectName);
    }

    public String getPropProtectName() {
        return Str.rightTrim(PropProtectName);
    }

    /**
     * 保全费用
     */
    public void setPropProtectFee(String aPropProtectFee) {
        PropProtectFee = Str.rightTrim(aPropProtectFee);
    }

    public String getPropProtectFee() {
        return Str.rightTrim(PropProtectFee);
    }

    /**
     * 追偿费用
     */
    public void setReclaimFee(String aReclaimFee) {
        ReclaimFee = Str.rightTrim(aReclaimFee);
    }

    public String getReclaimFee() {
        return Str.rightTrim(ReclaimFee);
    }

    /**
     * 追偿日期
     */
    public void setReclaimDate(String aReclaimDate) {
        // The ChgDate result alone decides whether the field becomes empty or a ten-character
        // prefix; the raw argument is not used after this line.
        ChgDate chgDate = new ChgDate();
        aReclaimDate = chgDate.toFormat(aReclaimDate);
        // Only null and zero length are tested before trim, so a formatted value made only of
        // spaces passes this check, reaches substring as an empty string and throws.
        if (aReclaimDate == null || aReclaimDate.length() == 0) {
            ReclaimDate = "";
        } else {
            // For example, a 19-character formatted value keeps indexes 0 to 9, while an
            // 8-character one throws StringIndexOutOfBoundsException and leaves ReclaimDate
            // unchanged.
            ReclaimDate = aReclaimDate.trim().substring(0, 10);
        }
    }

    public String getReclaimDate() {
        return Str.rightTrim(ReclaimDate);
    }

    /**
     * 摊销方式
     */
    public void setAmortizeWay(String aAmortizeWay) {
        AmortizeWay = Str.rightTrim(aAmortizeWay);
    }

    public String getAmortizeWay() {
        return Str.rightTrim(AmortizeWay);
    }

    /**
     * 经办人
     */
    public void setHandlerCode(String aHandlerCode) {
        HandlerCode = Str.rightTrim(aHandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * 操作员
     */
    public void setOperatorCode(String aOperatorCode) {
        OperatorCode = Str.rightTrim(aOperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * 录入日期
     */
    public void setInputDate(String aInputDate) {
        // Applies the same steps as setReclaimDate: ChgDate conversion, an empty field for a null
        // or empty result, and otherwise the trimmed value's first ten characters, which must
        // exist.
        ChgDate chgDate = new ChgDate();
        aInputDate = chgDate.toFormat(aInputDate);
        if (aInputDate == null || aInputDate.length() == 0) {
            InputDate = "";
        } else {
            InputDate = aInputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * 追偿处理类别
     */
    public void setDealType(String aDealType) {
        DealType = Str.rightTrim(aDealType);
    }

    public String getDealType() {
        return Str.rightTrim(DealType);
    }

    /**
     * 数据处理标志
     */
    public void setFlag(String aFlag) {
        // The flag is kept as given after Str.rightTrim; nothing here restricts its values.
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 当月外币兑换人民币汇率
     */
    public void setCNYExchRate(String aCNYExchRate) {
        CNYExchRate = Str.rightTrim(aCNYExchRate);
    }

    public String getCNYExchRate() {
        return Str.rightTrim(CNYExchRate);
    }

    /**
     * 当月外币兑换美元汇率
     */
    public void setUSDExchRate(String aUSDExchRate) {
        USDExchRate = Str.rightTrim(aUSDExchRate);
    }

    public String getUSDExchRate() {
        return Str.rightTrim(USDExchRate);
    }

    /**
     * @param aSchema 复制全部字段的来源对象
     */
    public void setSchema(StatLreclaimSchema aSchema) {
        // Each value comes through the source's getter and so is in Str.rightTrim form; a null
        // aSchema throws NullPointerException before any field here is overwritten.
        ClaimNo = aSchema.getClaimNo();
        PolicyNo = aSchema.getPolicyNo();
        SerialNo = aSchema.getSerialNo();
        ItemCode = aSchema.getItemCode();
        ItemName = aSchema.getItemName();
        GuarantyName = aSchema.getGuarantyName();
        DealWay = aSchema.getDealWay();
        Currency = aSchema.getCurrency();
        ReclaimCount = aSchema.getReclaimCount();
        LossFee = aSchema.getLossFee();
        BargainFee = aSchema.getBargainFee();
        PropProtectName = aSchema.getPropProtectName();
        PropProtectFee = aSchema.getPropProtectFee();
        ReclaimFee = aSchema.getReclaimFee();
        // The date is copied as stored, already cut to ten characters, without calling
        // setReclaimDate, so ChgDate is not applied a second time.
        ReclaimDate = aSchema.getReclaimDate();
        AmortizeWay = aSchema.getAmortizeWay();
        HandlerCode = aSchema.getHandlerCode();
        OperatorCode = aSchema.getOperatorCode();
        InputDate = aSchema.getInputDate();
        DealType = aSchema.getDealType();
        Flag = aSchema.getFlag();
        CNYExchRate = aSchema.getCNYExchRate();
        // This is the last of 23 assignments, one per field; a field added to the class needs its
        // own line here, or a copy leaves its old value in place.
        USDExchRate = aSchema.getUSDExchRate();
    }

}
