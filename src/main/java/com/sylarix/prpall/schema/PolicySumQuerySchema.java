/*
 * Holds one row of a policy summary query, grouped by class code, risk code, business nature,
 * new/renew flag and currency, with summed amount, summed premium, record count and summed no-duty
 * premium. Setters replace null or "" with a default before Str.rightTrim: "" for the grouping
 * fields, "0.00" for SumAmount and SumPremium, and "0" for Count and SumNoDutyPremium. setSchema
 * copies a whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PolicySumQuerySchema implements Serializable {

    /**
     * All nine fields start as "", so a summary field never passed through its setter reads back
     * empty, not zero.
     */
    private String ClassCode="";  //险类代码
    private String RiskCode="";  //险种代码
    private String BusinessNature="";  //业务性质
    private String NewRenewFlag="";  //续保投保标识
    private String Currency="";  //币别
    private String SumAmount="";  //汇总保险金额
    private String SumPremium="";  //汇总保费
    private String Count="";  //汇总记录
    private String SumNoDutyPremium="";  //汇总免赔保费

    public PolicySumQuerySchema() {
    }

    public String getClassCode(){
        return Str.rightTrim(ClassCode);
    }
    public void setClassCode(String iClassCode){
        if(iClassCode==null||iClassCode.length()==0){
            iClassCode="";
        }
        this.ClassCode = Str.rightTrim(iClassCode);
    }
    public String getBusinessNature(){
        return Str.rightTrim(BusinessNature);
    }
    public void setBusinessNature(String iBusinessNature){
        if(iBusinessNature==null||iBusinessNature.length()==0){
            iBusinessNature="";
        }
        this.BusinessNature = Str.rightTrim(iBusinessNature);
    }
    public String getCurrency(){
        return Str.rightTrim(Currency);
    }
    public void setCurrency(String iCurrency){
        if(iCurrency==null||iCurrency.length()==0){
            iCurrency="";
        }
        this.Currency = Str.rightTrim(iCurrency);
    }
    public String getNewRenewFlag(){
        return Str.rightTrim(NewRenewFlag);
    }
    public void setNewRenewFlag(String iNewRenewFlag){
        if(iNewRenewFlag==null||iNewRenewFlag.length()==0){
            iNewRenewFlag="";
        }
        this.NewRenewFlag = Str.rightTrim(iNewRenewFlag);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setRiskCode(String iRiskCode){
        if(iRiskCode==null||iRiskCode.length()==0){
            iRiskCode="";
        }
        this.RiskCode = Str.rightTrim(iRiskCode);
    }
    public String getSumAmount(){
        return Str.rightTrim(SumAmount);
    }
    /**
     * For example, setSumAmount(null) stores "0.00", while setSumAmount("1200.50") stores
     * Str.rightTrim("1200.50").
     */
    public void setSumAmount(String iSumAmount){
        if(iSumAmount==null||iSumAmount.length()==0){
            iSumAmount="0.00";
        }
        this.SumAmount = Str.rightTrim(iSumAmount);
    }
    /**
     * Returns the field with no Str.rightTrim call. Values set through setSumPremium went through
     * Str.rightTrim on the way in.
     */
    public String getSumPremium(){
        return SumPremium;
    }
    public void setSumPremium(String iSumPremium){
        if(iSumPremium==null||iSumPremium.length()==0){
            iSumPremium="0.00";//自动计算器在计算时，若为""将转换成NULL,不利于累加
        }
        this.SumPremium = Str.rightTrim(iSumPremium);
    }
    public String getCount(){
        return Str.rightTrim(Count);
    }
    public void setCount(String iCount){
        if(iCount==null||iCount.length()==0){
            iCount="0";
        }
        this.Count = Str.rightTrim(iCount);
    }

    public String getSumNoDutyPremium(){
        return Str.rightTrim(SumNoDutyPremium);
    }
    /**
     * The default is "0" rather than the "0.00" used for SumAmount and SumPremium, so callers
     * comparing these values as text must expect both forms.
     */
    public void setSumNoDutyPremium(String iSumNoDutyPremium){
        if(iSumNoDutyPremium==null||iSumNoDutyPremium.length()==0){
            iSumNoDutyPremium="0";
        }
        this.SumNoDutyPremium = Str.rightTrim(iSumNoDutyPremium);
    }

    /**
     * Copies all nine fields through iSchema's getters, so a null iSchema throws
     * NullPointerException. Source fields that were never set carry over as "".
     */
    public void setSchema(PolicySumQuerySchema iSchema){
        this.ClassCode=iSchema.getClassCode();
        this.RiskCode=iSchema.getRiskCode();
        this.BusinessNature=iSchema.getBusinessNature();
        this.NewRenewFlag=iSchema.getNewRenewFlag();
        this.Currency=iSchema.getCurrency();
        this.SumAmount=iSchema.getSumAmount();
        this.SumPremium=iSchema.getSumPremium();
        this.Count=iSchema.getCount();
        this.SumNoDutyPremium=iSchema.getSumNoDutyPremium();
    }

}
