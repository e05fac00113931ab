/*
 * Holds an alias record as seven String fields (alias code and name, model code, model ID,
 * spelling abbreviation, valid status, flag), each starting as an empty string. Each setter stores
 * Str.rightTrim of its argument, each getter returns its field through Str.rightTrim again, and
 * setSchema copies all seven fields from another instance by calling that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Fields default to "" rather than null, so a getter called before its setter passes an empty
 * string to Str.rightTrim.
 */
public class PrpDcarModelAliasSchema implements Serializable {

    //车型别名编码
    private String AliasCode="";
    //车型编码
    private String ModelCode="";
    //拼音码
    private String SpellAb="";
    //车型别名名称
    private String AliasName="";
    //车型ID
    private String ModelId="";
    //有效状态
    private String ValidStatus="";
    //标志
    private String Flag="";

    //设置属性
    //车型别名编码
    public void setAliasCode(String pAliasCode){
        AliasCode=Str.rightTrim(pAliasCode);
    }
    //取得属性-车型别名编码
    public String getAliasCode(){
        return Str.rightTrim(AliasCode);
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
    //拼音码
    public void setSpellAb(String pSpellAb){
        SpellAb=Str.rightTrim(pSpellAb);
    }
    //取得属性-拼音码
    public String getSpellAb(){
        return Str.rightTrim(SpellAb);
    }
    //设置属性
    //车型别名名称
    public void setAliasName(String pAliasName){
        AliasName=Str.rightTrim(pAliasName);
    }
    //取得属性-车型别名名称
    public String getAliasName(){
        return Str.rightTrim(AliasName);
    }
    //设置属性
    //车型ID
    public void setModelId(String pModelId){
        ModelId=Str.rightTrim(pModelId);
    }
    //取得属性-车型ID
    public String getModelId(){
        return Str.rightTrim(ModelId);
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
    //设置属性
    //标志
    public void setFlag(String pFlag){
        Flag=Str.rightTrim(pFlag);
    }
    //取得属性-标志
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Each value arrives through the source's getter, so what lands here is the source's stored
     * value after one more Str.rightTrim; the setters on this object are not called. A null
     * iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpDcarModelAliasSchema iSchema){
        AliasCode=iSchema.getAliasCode();
        ModelCode=iSchema.getModelCode();
        SpellAb=iSchema.getSpellAb();
        AliasName=iSchema.getAliasName();
        ModelId=iSchema.getModelId();
        ValidStatus=iSchema.getValidStatus();
        Flag=iSchema.getFlag();
    }

}
