/*
 * Holds one row of a payment summary query: risk code, pay way, pay reason, two currencies,
 * expected and actual amounts, and a count. Each setter turns null or "" into a default before
 * calling Str.rightTrim: "" for the text fields, "0.00" for the two amounts and "0" for the count.
 * setSchema copies a whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PayRefSumQuerySchema implements Serializable {

    private String RiskCode="";  //险种代码
    private String PayWay="";  //付款方式
    private String PayReason="";  //付款原因
    private String Currency1="";  //币别
    /**
     * Every field, PayFee, RealPayFee and Count included, starts as "". Their numeric defaults
     * appear only once the setter has been called, so an untouched instance reads back "".
     */
    private String PayFee="";  //预计止损金额
    private String Currency2="";  //币别
    private String RealPayFee="";  //实际止损金额
    private String Count="";  //统计

    public PayRefSumQuerySchema() {
    }

    /**
     * Copies all eight fields from iSchema's getters, and iSchema must be non-null. The setters
     * are bypassed, so a source whose PayFee was never set passes on "" rather than "0.00".
     */
    public void setSchema(PayRefSumQuerySchema iSchema){
        this.RiskCode=iSchema.getRiskCode();
        this.PayWay=iSchema.getPayWay();
        this.PayReason=iSchema.getPayReason();
        this.Currency1=iSchema.getCurrency1();
        this.Currency2=iSchema.getCurrency2();
        this.PayFee=iSchema.getPayFee();
        this.RealPayFee=iSchema.getRealPayFee();
        this.Count=iSchema.getCount();
    }
    public String getCurrency1(){
        return Str.rightTrim(Currency1);
    }
    public void setCurrency1(String iCurrency1){
        // The check runs before Str.rightTrim, so neither this setter nor any other in the class
        // ever hands null to Str.rightTrim.
        if(iCurrency1==null||iCurrency1.length()==0){
            iCurrency1="";
        }
        this.Currency1 = Str.rightTrim(iCurrency1);
    }
    /**
     * Returns the stored field with no Str.rightTrim call. A value that came in through
     * setCurrency2 has already been through Str.rightTrim.
     */
    public String getCurrency2(){
        return Currency2;
    }
    public void setCurrency2(String iCurrency2){
        if(iCurrency2==null||iCurrency2.length()==0){
            iCurrency2="";
        }
        this.Currency2 = Str.rightTrim(iCurrency2);
    }
    public String getPayFee(){
        return PayFee;
    }
    public void setPayFee(String iPayFee){
        if(iPayFee==null||iPayFee.length()==0){
            iPayFee="0.00";//自动计算器在计算时，若为""将转换成NULL,不利于累加
        }
        this.PayFee = Str.rightTrim(iPayFee);
    }
    public String getPayReason(){
        return PayReason;
    }
    public void setPayReason(String iPayReason){
        if(iPayReason==null||iPayReason.length()==0){
            iPayReason="";
        }
        this.PayReason = Str.rightTrim(iPayReason);
    }
    public String getPayWay(){
        return PayWay;
    }
    public void setPayWay(String iPayWay){
        if(iPayWay==null||iPayWay.length()==0){
            iPayWay="";
        }
        this.PayWay = Str.rightTrim(iPayWay);
    }
    public String getRealPayFee(){
        return RealPayFee;
    }
    public void setRealPayFee(String iRealPayFee){
        if(iRealPayFee==null||iRealPayFee.length()==0){
            iRealPayFee="0.00";//自动计算器在计算时，若为""将转换成NULL,不利于累加
        }
        this.RealPayFee = Str.rightTrim(iRealPayFee);
    }
    public String getRiskCode(){
        return RiskCode;
    }
    public void setRiskCode(String iRiskCode){
        if(iRiskCode==null||iRiskCode.length()==0){
            iRiskCode="";
        }
        this.RiskCode = Str.rightTrim(iRiskCode);
    }
    public String getCount(){
        return Str.rightTrim(Count);
    }
    /**
     * For example, setCount(null) and setCount("") both store Str.rightTrim("0").
     */
    public void setCount(String iCount){
        if(iCount==null||iCount.length()==0){
            iCount="0";
        }
        this.Count = Str.rightTrim(iCount);
    }

}
