/*
 * Holds one settlement line of a claim as a serializable bean of sixteen String fields that start
 * empty. Every setter except setDueDate stores Str.rightTrim of its argument, and every getter
 * returns Str.rightTrim of the stored value. setDueDate runs its input through ChgDate.toFormat
 * and keeps the first ten characters of the trimmed result, or an empty string when that result is
 * null or empty. setSchema copies a whole line from another line through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * 公司理赔险分出结算账单
 */
public class FzPlanDetailSchema implements Serializable {
    // @Field
    private String AccNo;      //理赔号码
    /**
     * SerialNo is stored as given; nothing here generates it or checks that it is unique within an
     * AccNo.
     */
    private String SerialNo;      //序列号
    private String ReinsNo;      //再保险人账户
    private String ItemNo;      //项目编码
    private String ItemCode;      //项目代码
    private String ItemName;      //项目名称
    private String Currency;      //原币币别
    private String ItemValue;      //原币金额
    private String ItemFlag;      //赔款金额标志
    private String CurrNo;      //分层币种标记
    private String SettleNo;      //是否分层
    /**
     * ExchRate, ItemValue and ItemValueS are text only, and this class does not derive ItemValueS
     * from ItemValue times ExchRate. The three values must therefore be kept consistent by whoever
     * sets them.
     */
    private String ExchRate;      //折合率
    private String CurrencyS;      //本位币币别
    private String ItemValueS;      //本位币金额
    /**
     * setDueDate leaves this as either an empty string or exactly ten characters of the formatted
     * input.
     */
    private String DueDate;      //预分割日期
    private String Flag;      //取数标记

    /**
     * Empty-string defaults let getters run before any setter without handing null to
     * Str.rightTrim.
     */
    public FzPlanDetailSchema() {
        AccNo = "";
        SerialNo = "";
        ReinsNo = "";
        ItemNo = "";
        ItemCode = "";
        ItemName = "";
        Currency = "";
        ItemValue = "";
        ItemFlag = "";
        CurrNo = "";
        SettleNo = "";
        ExchRate = "";
        CurrencyS = "";
        ItemValueS = "";
        DueDate = "";
        Flag = "";
    }

    public void setAccNo(String AccNo) {
        this.AccNo = Str.rightTrim(AccNo);
    }

    public String getAccNo() {
        return Str.rightTrim(this.AccNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setReinsNo(String ReinsNo) {
        this.ReinsNo = Str.rightTrim(ReinsNo);
    }

    public String getReinsNo() {
        return Str.rightTrim(this.ReinsNo);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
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

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setItemValue(String ItemValue) {
        this.ItemValue = Str.rightTrim(ItemValue);
    }

    public String getItemValue() {
        return Str.rightTrim(this.ItemValue);
    }

    public void setItemFlag(String ItemFlag) {
        this.ItemFlag = Str.rightTrim(ItemFlag);
    }

    public String getItemFlag() {
        return Str.rightTrim(this.ItemFlag);
    }

    public void setCurrNo(String CurrNo) {
        this.CurrNo = Str.rightTrim(CurrNo);
    }

    public String getCurrNo() {
        return Str.rightTrim(this.CurrNo);
    }

    public void setSettleNo(String SettleNo) {
        this.SettleNo = Str.rightTrim(SettleNo);
    }

    public String getSettleNo() {
        return Str.rightTrim(this.SettleNo);
    }

    public void setExchRate(String ExchRate) {
        this.ExchRate = Str.rightTrim(ExchRate);
    }

    public String getExchRate() {
        return Str.rightTrim(this.ExchRate);
    }

    public void setCurrencyS(String CurrencyS) {
        this.CurrencyS = Str.rightTrim(CurrencyS);
    }

    public String getCurrencyS() {
        return Str.rightTrim(this.CurrencyS);
    }

    public void setItemValueS(String ItemValueS) {
        this.ItemValueS = Str.rightTrim(ItemValueS);
    }

    public String getItemValueS() {
        return Str.rightTrim(this.ItemValueS);
    }

    /**
     * This calls ChgDate.toFormat before any null check, so a null argument reaches toFormat. A
     * null or empty result clears the field; otherwise the result is trimmed and cut to ten
     * characters, so a 19-character result keeps characters 0 to 9. At least ten characters must
     * remain after trim, or substring throws StringIndexOutOfBoundsException.
     */
    public void setDueDate(String DueDate) {
        ChgDate chgdate = new ChgDate();
        DueDate = chgdate.toFormat(DueDate);
        if (DueDate == null || DueDate.length() == 0)
            this.DueDate = "";
        else
            this.DueDate = DueDate.trim().substring(0, 10);
    }

    public String getDueDate() {
        return Str.rightTrim(this.DueDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * This overwrites all sixteen fields from iSchema through its getters, so every value passes
     * through Str.rightTrim again. A null iSchema throws NullPointerException at the first call.
     */
    public void setSchema(FzPlanDetailSchema iSchema) {
        this.AccNo = iSchema.getAccNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ReinsNo = iSchema.getReinsNo();
        this.ItemNo = iSchema.getItemNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.Currency = iSchema.getCurrency();
        this.ItemValue = iSchema.getItemValue();
        this.ItemFlag = iSchema.getItemFlag();
        this.CurrNo = iSchema.getCurrNo();
        this.SettleNo = iSchema.getSettleNo();
        this.ExchRate = iSchema.getExchRate();
        this.CurrencyS = iSchema.getCurrencyS();
        this.ItemValueS = iSchema.getItemValueS();
        // DueDate is assigned directly, so the source's already-formatted date skips
        // ChgDate.toFormat and the ten-character cut.
        this.DueDate = iSchema.getDueDate();
        this.Flag = iSchema.getFlag();
    }

}
