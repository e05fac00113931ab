package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车型补录产品信息子表
 */
public class PrpTcarDeviceSchema implements Serializable {
    /**
     * @Constructor
     */
    public PrpTcarDeviceSchema() {
    }

    // @Field
    private String ProposalNo = ""; // 投保单号码
    /**
     * Every field starts as an empty string rather than null, so a freshly built object reads as
     * blank in every column until a setter runs.
     */
    private String RiskCode = ""; // 险种代码
    private String ItemNo = ""; // 险目号
    private String SerialNo = ""; // 序号
    private String DeviceName = ""; // 设备名称
    /**
     * The value is kept as text exactly as given; nothing here checks it against any currency code
     * list.
     */
    private String Currency = ""; // 币别（人民币元为1）
    private String Quantity = ""; // 产品数量
    /**
     * Prices, quantities and values are held as strings, so callers must parse them before doing
     * arithmetic and must cope with an empty string.
     */
    private String PurchasePrice = ""; // 投保价格
    private String BuyDate = ""; // 购置日期
    private String ActualValue = ""; // 实际价格
    private String Remark = ""; // 备注
    private String Flag = ""; // 保留字段


    /**
     * <p><b>Title: </b>Field setter 方法：setProposalNo</p>
     * <p>
     * <b>Description: </b>投保单号码
     *
     * @param ProposalNo 投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        // Setters right-trim their input, so trailing blanks, such as padding from fixed-width
        // database columns, never reach the stored field. Leading blanks are kept.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getProposalNo</p>
     * <p>
     * <b>Description: </b>投保单号码
     *
     * @return 投保单号码
     */
    public String getProposalNo() {
        // Getters right-trim again on the way out, so the value they return is trailing-blank-free
        // even if a field were assigned without going through its setter.
        return Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setRiskCode</p>
     * <p>
     * <b>Description: </b>险种代码
     *
     * @param RiskCode 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getRiskCode</p>
     * <p>
     * <b>Description: </b>险种代码
     *
     * @return 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setItemNo</p>
     * <p>
     * <b>Description: </b>险目号
     *
     * @param ItemNo 险目号
     */
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getItemNo</p>
     * <p>
     * <b>Description: </b>险目号
     *
     * @return 险目号
     */
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setSerialNo</p>
     * <p>
     * <b>Description: </b>序号
     *
     * @param SerialNo 序号
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getSerialNo</p>
     * <p>
     * <b>Description: </b>序号
     *
     * @return 序号
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setDeviceName</p>
     * <p>
     * <b>Description: </b>设备名称
     *
     * @param DeviceName 设备名称
     */
    public void setDeviceName(String DeviceName) {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getDeviceName</p>
     * <p>
     * <b>Description: </b>设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return Str.rightTrim(DeviceName);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCurrency</p>
     * <p>
     * <b>Description: </b>币别（人民币元为1）
     *
     * @param Currency 币别（人民币元为1）
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCurrency</p>
     * <p>
     * <b>Description: </b>币别（人民币元为1）
     *
     * @return 币别（人民币元为1）
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setQuantity</p>
     * <p>
     * <b>Description: </b>产品数量
     *
     * @param Quantity 产品数量
     */
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getQuantity</p>
     * <p>
     * <b>Description: </b>产品数量
     *
     * @return 产品数量
     */
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setPurchasePrice</p>
     * <p>
     * <b>Description: </b>投保价格
     *
     * @param PurchasePrice 投保价格
     */
    public void setPurchasePrice(String PurchasePrice) {
        this.PurchasePrice = Str.rightTrim(PurchasePrice);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getPurchasePrice</p>
     * <p>
     * <b>Description: </b>投保价格
     *
     * @return 投保价格
     */
    public String getPurchasePrice() {
        return Str.rightTrim(PurchasePrice);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setBuyDate</p>
     * <p>
     * <b>Description: </b>购置日期
     *
     * @param BuyDate 购置日期
     */
    public void setBuyDate(String BuyDate) {
        this.BuyDate = Str.rightTrim(BuyDate);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getBuyDate</p>
     * <p>
     * <b>Description: </b>购置日期
     *
     * @return 购置日期
     */
    public String getBuyDate() {
        return Str.rightTrim(BuyDate);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setActualValue</p>
     * <p>
     * <b>Description: </b>实际价格
     *
     * @param ActualValue 实际价格
     */
    public void setActualValue(String ActualValue) {
        this.ActualValue = Str.rightTrim(ActualValue);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getActualValue</p>
     * <p>
     * <b>Description: </b>实际价格
     *
     * @return 实际价格
     */
    public String getActualValue() {
        return Str.rightTrim(ActualValue);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setRemark</p>
     * <p>
     * <b>Description: </b>备注
     *
     * @param Remark 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getRemark</p>
     * <p>
     * <b>Description: </b>备注
     *
     * @return 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setFlag</p>
     * <p>
     * <b>Description: </b>保留字段
     *
     * @param Flag 保留字段
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getFlag</p>
     * <p>
     * <b>Description: </b>保留字段
     *
     * @return 保留字段
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 用一个车型补录产品信息子表对象给变量赋值
     *
     * @param iSchema 车型补录产品信息子表对象
     */
    public void setSchema(PrpTcarDeviceSchema iSchema) {
        // Values are copied through the source's getters, so each copied value is right-trimmed.
        // The source is not checked for null, so a null argument fails on this first read.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DeviceName = iSchema.getDeviceName();
        this.Currency = iSchema.getCurrency();
        this.Quantity = iSchema.getQuantity();
        this.PurchasePrice = iSchema.getPurchasePrice();
        // ActualValue is copied before BuyDate, which is not the field declaration order. Each
        // assignment is independent, so the order has no effect.
        this.ActualValue = iSchema.getActualValue();
        this.BuyDate = iSchema.getBuyDate();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
