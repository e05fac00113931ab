/*
 * Holds one claim notification item as a serializable bean of eleven String fields that start
 * empty. Each setter stores Str.rightTrim of its argument and each getter returns Str.rightTrim of
 * the stored value, so values are trimmed on write and again on read. No field is a date, and none
 * goes through ChgDate. setSchema copies a whole item from another item through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * 公司理赔险通知项目信息
 */
public class FzItemSchema implements Serializable {
    // @Field
    private String AccNo;      //理赔号码
    /**
     * ItemNo and AccNo are plain text; nothing here checks that an item number is unique within
     * its AccNo.
     */
    private String ItemNo;      //项目编码
    private String ItemCode;      //项目代码
    private String ItemName;      //项目名称
    /**
     * ItemRate, ItemValue1 and ItemValue are kept as text, and this class does not compute
     * ItemValue from ItemValue1 or ItemRate.
     */
    private String ItemRate;      //项目比例
    private String Currency1;      //原币币别
    private String ItemValue1;      //原币金额
    private String Currency;      //本位币币别
    private String ItemValue;      //本位币金额
    private String ItemFlag;      //赔款金额标志
    private String Flag;      //取数标记

    /**
     * Empty-string defaults mean a getter called before its setter passes Str.rightTrim an empty
     * string rather than null.
     */
    public FzItemSchema() {
        AccNo = "";
        ItemNo = "";
        ItemCode = "";
        ItemName = "";
        ItemRate = "";
        Currency1 = "";
        ItemValue1 = "";
        Currency = "";
        ItemValue = "";
        ItemFlag = "";
        Flag = "";
    }

    public void setAccNo(String AccNo) {
        this.AccNo = Str.rightTrim(AccNo);
    }

    public String getAccNo() {
        return Str.rightTrim(this.AccNo);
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

    public void setItemRate(String ItemRate) {
        this.ItemRate = Str.rightTrim(ItemRate);
    }

    public String getItemRate() {
        return Str.rightTrim(this.ItemRate);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    public void setItemValue1(String ItemValue1) {
        this.ItemValue1 = Str.rightTrim(ItemValue1);
    }

    public String getItemValue1() {
        return Str.rightTrim(this.ItemValue1);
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

    /**
     * Flag is copied by setSchema like the other fields, and no set of allowed values is checked
     * here.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * This overwrites all eleven fields from iSchema through its getters, so each copied value
     * passes through Str.rightTrim again. A null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(FzItemSchema iSchema) {
        this.AccNo = iSchema.getAccNo();
        this.ItemNo = iSchema.getItemNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.ItemRate = iSchema.getItemRate();
        this.Currency1 = iSchema.getCurrency1();
        this.ItemValue1 = iSchema.getItemValue1();
        this.Currency = iSchema.getCurrency();
        this.ItemValue = iSchema.getItemValue();
        this.ItemFlag = iSchema.getItemFlag();
        this.Flag = iSchema.getFlag();
    }

}
