/*
 * Holds one record of twenty-one string fields describing an item: its claim, policy and serial
 * numbers, names, handling way, currency, count, several fees, handler and operator codes, two
 * dates, type and flag. All fields default to empty strings. Nineteen of the setters pass their
 * argument through Str.rightTrim. setReclaimDate and setInputDate instead format the input through
 * ChgDate.toFormat and store either an empty string or the first ten characters of the result.
 * Every getter applies Str.rightTrim on read, and setSchema copies all fields from another
 * instance through those getters. Fees stay as text, so no totals are computed.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * LossFee, BargainFee, PropProtectFee and ReclaimFee are independent strings; the class keeps no
 * sum and no cross-check between them.
 */
public class PrpLreclaimSchema implements Serializable {
    /**  赔案号 */
    private String ClaimNo = "";
    /**  保单号 */
    private String PolicyNo = "";
    /**  序号 */
    private String SerialNo = "";
    /**
     * Set and read through Str.rightTrim; ItemName is stored separately, and neither field is
     * derived from the other.
     */
    private String ItemCode = "";
    /**  标的名称 */
    private String ItemName = "";
    /**  物品名称 */
    private String GuarantyName = "";
    /**  残值处理方式 */
    private String DealWay = "";
    /**  币别 */
    private String Currency = "";
    /**  残值件数 */
    private String ReclaimCount = "";
    /**  残值赔款 */
    private String LossFee = "";
    /**  议价金额 */
    private String BargainFee = "";
    /**  防护费名称 */
    private String PropProtectName = "";
    /**  防护费 */
    private String PropProtectFee = "";
    /**  残值处理费 */
    private String ReclaimFee = "";
    /**  处理时间 */
    private String ReclaimDate = "";
    /**  摊销方式 */
    private String AmortizeWay = "";
    /**  经办人 */
    private String HandlerCode = "";
    /**  残值处理人 */
    private String OperatorCode = "";
    /**  入残值库时间 */
    private String InputDate = "";
    /**  业务类型 */
    private String DealType = "";
    /**  标志 */
    private String Flag = "";

    /**
     * Leaves every field at its empty-string default until the setters or setSchema fill it.
     */
    public PrpLreclaimSchema() {
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemName(String ItemName) {
        this.ItemName = Str.rightTrim(ItemName);
    }

    public String getItemName() {
        return Str.rightTrim(this.ItemName);
    }

    public void setGuarantyName(String GuarantyName) {
        this.GuarantyName = Str.rightTrim(GuarantyName);
    }

    public String getGuarantyName() {
        return Str.rightTrim(this.GuarantyName);
    }

    public void setDealWay(String DealWay) {
        this.DealWay = Str.rightTrim(DealWay);
    }

    public String getDealWay() {
        return Str.rightTrim(this.DealWay);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * The count is kept as text, so a non-numeric or negative value is accepted as given after
     * Str.rightTrim.
     */
    public void setReclaimCount(String ReclaimCount) {
        this.ReclaimCount = Str.rightTrim(ReclaimCount);
    }

    public String getReclaimCount() {
        return Str.rightTrim(this.ReclaimCount);
    }

    public void setLossFee(String LossFee) {
        this.LossFee = Str.rightTrim(LossFee);
    }

    public String getLossFee() {
        return Str.rightTrim(this.LossFee);
    }

    /**
     * BargainFee is stored on its own; nothing here compares it with LossFee.
     */
    public void setBargainFee(String BargainFee) {
        this.BargainFee = Str.rightTrim(BargainFee);
    }

    public String getBargainFee() {
        return Str.rightTrim(this.BargainFee);
    }

    public void setPropProtectName(String PropProtectName) {
        this.PropProtectName = Str.rightTrim(PropProtectName);
    }

    public String getPropProtectName() {
        return Str.rightTrim(this.PropProtectName);
    }

    public void setPropProtectFee(String PropProtectFee) {
        this.PropProtectFee = Str.rightTrim(PropProtectFee);
    }

    public String getPropProtectFee() {
        return Str.rightTrim(this.PropProtectFee);
    }

    public void setReclaimFee(String ReclaimFee) {
        this.ReclaimFee = Str.rightTrim(ReclaimFee);
    }

    public String getReclaimFee() {
        return Str.rightTrim(this.ReclaimFee);
    }

    public void setReclaimDate(String ReclaimDate) {
        // A new ChgDate is created on each call, and only its toFormat output is examined
        // afterwards.
        ChgDate chgDate = new ChgDate();
        ReclaimDate = chgDate.toFormat(ReclaimDate);
        // Null or empty output from toFormat clears the field; any other output is trimmed and cut
        // to characters 0 to 9, so a 19-character result becomes ten characters, while a trimmed
        // result shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (ReclaimDate == null || ReclaimDate.length() == 0)
            this.ReclaimDate = "";
        else
            this.ReclaimDate = ReclaimDate.trim().substring(0, 10);
    }

    public String getReclaimDate() {
        return Str.rightTrim(this.ReclaimDate);
    }

    /**
     * Stored as text after Str.rightTrim; no amortization is computed from the fee fields here.
     */
    public void setAmortizeWay(String AmortizeWay) {
        this.AmortizeWay = Str.rightTrim(AmortizeWay);
    }

    public String getAmortizeWay() {
        return Str.rightTrim(this.AmortizeWay);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // Follows the same rule as setReclaimDate: empty on null or empty toFormat output,
        // otherwise the first ten characters of the trimmed output.
        if (InputDate == null || InputDate.length() == 0)
            this.InputDate = "";
        else
            this.InputDate = InputDate.trim().substring(0, 10);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setDealType(String DealType) {
        this.DealType = Str.rightTrim(DealType);
    }

    public String getDealType() {
        return Str.rightTrim(this.DealType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all twenty-one fields through iSchema's getters, so each value is passed through
     * Str.rightTrim again; a null iSchema throws NullPointerException at the first call, before
     * any field changes.
     */
    public void setSchema(PrpLreclaimSchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.GuarantyName = iSchema.getGuarantyName();
        this.DealWay = iSchema.getDealWay();
        this.Currency = iSchema.getCurrency();
        this.ReclaimCount = iSchema.getReclaimCount();
        this.LossFee = iSchema.getLossFee();
        this.BargainFee = iSchema.getBargainFee();
        this.PropProtectName = iSchema.getPropProtectName();
        this.PropProtectFee = iSchema.getPropProtectFee();
        this.ReclaimFee = iSchema.getReclaimFee();
        // ReclaimDate and InputDate are assigned from the getters directly, so ChgDate.toFormat
        // and the ten-character cut are not repeated on the copy.
        this.ReclaimDate = iSchema.getReclaimDate();
        this.AmortizeWay = iSchema.getAmortizeWay();
        this.HandlerCode = iSchema.getHandlerCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.DealType = iSchema.getDealType();
        this.Flag = iSchema.getFlag();
    }

}
