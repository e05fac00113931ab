/*
 * Holds a model-group record as eleven String fields: risk and kind codes, rate value type, group
 * number and name, model code, brand name, flag, valid date, rate period and valid status. Ten
 * setters store Str.rightTrim of their argument, while setValidDate first reformats through
 * ChgDate.toFormat and keeps only the first ten characters. Every getter returns its field through
 * Str.rightTrim, and setSchema copies all eleven fields from another instance by reading its
 * getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a non-transient String, so default serialization writes all eleven values.
 */
public class PrpDcarModelGroupSchema implements Serializable {

    //险类代码
    private String RiskCode="";
    //险别代码
    private String KindCode="";
    //费率取值类型
    private String RateTypeValue="";
    //车型分组编号
    private String CarTypeGroupNo="";
    //车型分组名称
    private String CarTypeGroupName="";
    //车型编码
    private String ModelCode="";
    //厂牌名称
    private String BrandName="";
    //标志
    private String Flag="";
    //起保日期
    private String ValidDate="";
    //车型费率期数
    private String RatePeriod="";
    //有效状态
    private String ValidStatus="";

    //设置属性
    //险类代码
    public void setRiskCode(String pRiskCode){
        RiskCode=Str.rightTrim(pRiskCode);
    }
    //取得属性-险类代码
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    //设置属性
    //险别代码
    public void setKindCode(String pKindCode){
        KindCode=Str.rightTrim(pKindCode);
    }
    //取得属性-险别代码
    public String getKindCode(){
        return Str.rightTrim(KindCode);
    }
    //设置属性
    //费率取值类型
    public void setRateTypeValue(String pRateTypeValue){
        RateTypeValue=Str.rightTrim(pRateTypeValue);
    }
    //取得属性-费率取值类型
    public String getRateTypeValue(){
        return Str.rightTrim(RateTypeValue);
    }
    //设置属性
    //车型分组编号
    public void setCarTypeGroupNo(String pCarTypeGroupNo){
        CarTypeGroupNo=Str.rightTrim(pCarTypeGroupNo);
    }
    //取得属性-车型分组编号
    public String getCarTypeGroupNo(){
        return Str.rightTrim(CarTypeGroupNo);
    }
    //设置属性
    //车型分组名称
    public void setCarTypeGroupName(String pCarTypeGroupName){
        CarTypeGroupName=Str.rightTrim(pCarTypeGroupName);
    }
    //取得属性-车型分组名称
    public String getCarTypeGroupName(){
        return Str.rightTrim(CarTypeGroupName);
    }
    //设置属性
    //车型编码
    public void setModelCode(String pModelCode){
        ModelCode=Str.rightTrim(pModelCode);
    }
    //取得属性-车型编码
    public String getModelCode(){
        return Str.rightTrim(ModelCode);
    }
    //设置属性
    //厂牌名称
    public void setBrandName(String pBrandName){
        BrandName=Str.rightTrim(pBrandName);
    }
    //取得属性-厂牌名称
    public String getBrandName(){
        return Str.rightTrim(BrandName);
    }
    //设置属性
    //标志
    public void setFlag(String pFlag){
        Flag=Str.rightTrim(pFlag);
    }
    //取得属性-标志
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
    //设置属性
    //起保日期
    public void setValidDate(String pValidDate){
        // A new ChgDate is built on each call; the local variable shares the class name, so
        // ChgDate on the next line refers to this instance, not to a static method.
        ChgDate ChgDate = new ChgDate();
        // The parameter is overwritten with ChgDate.toFormat's result, so the checks below test
        // the formatted text rather than the caller's input.
        pValidDate = ChgDate.toFormat(pValidDate);
        // A null or empty formatted result clears the field to "" instead of leaving the earlier
        // date in place.
        if (pValidDate==null || pValidDate.length()==0){
            ValidDate="";
        }else{
            // Trims both ends, then keeps characters 0 to 9: a 19-character formatted value stores
            // only its first 10. A trimmed value shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and ValidDate keeps its old value.
            ValidDate=pValidDate.trim().substring(0,10);
        }
    }
    //取得属性-起保日期
    public String getValidDate(){
        // After setValidDate, the field is either "" or exactly ten characters, and Str.rightTrim
        // is applied again on the way out.
        return Str.rightTrim(ValidDate);
    }
    //设置属性
    //车型费率期数
    public void setRatePeriod(String pRatePeriod){
        RatePeriod=Str.rightTrim(pRatePeriod);
    }
    //取得属性-车型费率期数
    public String getRatePeriod(){
        return Str.rightTrim(RatePeriod);
    }
    //设置属性
    //有效状态
    public void setValidStatus(String pValidStatus){
        ValidStatus=Str.rightTrim(pValidStatus);
    }
    //取得属性-有效状态
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }

    /**
     * Copies without calling the setters, so ValidDate takes the source's getter result as it is
     * and is not run through ChgDate or cut again; a null iSchema throws NullPointerException
     * before any field changes.
     */
    public void setSchema(PrpDcarModelGroupSchema iSchema){
        RiskCode=iSchema.getRiskCode();
        KindCode=iSchema.getKindCode();
        RateTypeValue=iSchema.getRateTypeValue();
        CarTypeGroupNo=iSchema.getCarTypeGroupNo();
        CarTypeGroupName=iSchema.getCarTypeGroupName();
        ModelCode=iSchema.getModelCode();
        BrandName=iSchema.getBrandName();
        Flag=iSchema.getFlag();
        ValidDate=iSchema.getValidDate();
        RatePeriod=iSchema.getRatePeriod();
        ValidStatus=iSchema.getValidStatus();
    }
}
