/*
 * Holds one record of nine text fields, each set to an empty string by the constructor, so an
 * untouched field reads as an empty string rather than null. Every setter passes its argument
 * through Str.rightTrim before storing it, and every getter applies Str.rightTrim again on the way
 * out, so the stored and returned forms agree. setSchema copies a whole record from another
 * instance through its getters. The class is Serializable, so instances can be written and read
 * back in serialized form.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDportSchema implements Serializable{
    // @Field
    /* 口岸代码 */
    private String PortCode;
    /* 口岸中文名 */
    private String PortCName;
    /* 口岸英文名 */
    private String PortEName;
    /* 国别代码 */
    private String CountryCode;
    /* 国别中文名 */
    private String CountryCName;
    /* 国别英文名 */
    private String CountryEName;
    /* 新旧口岸代码 */
    private String NewPortCode;
    /* 有效状态 */
    private String ValidStatus;
    /* 码表标记 */
    private String Flag;


    /**
     * Empty strings rather than null let the getters and setSchema run on a fresh object before
     * any setter has been called.
     */
    public PrpDportSchema() {
        PortCode = "";
        PortCName = "";
        PortEName = "";
        CountryCode = "";
        CountryCName = "";
        CountryEName = "";
        NewPortCode = "";
        ValidStatus = "";
        Flag = "";

    }

    /**
     * All nine setters follow this pattern: the argument is stored only in the form Str.rightTrim
     * returns, never as passed.
     */
    public void setPortCode(String aPortCode){
        PortCode = Str.rightTrim(aPortCode);
    }
    public String getPortCode(){
        return Str.rightTrim(PortCode);
    }
    public void setPortCName(String aPortCName){
        PortCName = Str.rightTrim(aPortCName);
    }
    public String getPortCName(){
        return Str.rightTrim(PortCName);
    }
    public void setPortEName(String aPortEName){
        PortEName = Str.rightTrim(aPortEName);
    }
    public String getPortEName(){
        return Str.rightTrim(PortEName);
    }
    public void setCountryCode(String aCountryCode){
        CountryCode = Str.rightTrim(aCountryCode);
    }
    public String getCountryCode(){
        return Str.rightTrim(CountryCode);
    }
    public void setCountryCName(String aCountryCName){
        CountryCName = Str.rightTrim(aCountryCName);
    }
    public String getCountryCName(){
        return Str.rightTrim(CountryCName);
    }
    public void setCountryEName(String aCountryEName){
        CountryEName = Str.rightTrim(aCountryEName);
    }
    public String getCountryEName(){
        return Str.rightTrim(CountryEName);
    }
    public void setNewPortCode(String aNewPortCode){
        NewPortCode = Str.rightTrim(aNewPortCode);
    }
    public String getNewPortCode(){
        return Str.rightTrim(NewPortCode);
    }
    public void setValidStatus(String aValidStatus){
        ValidStatus = Str.rightTrim(aValidStatus);
    }
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }
    public void setFlag(String aFlag){
        Flag = Str.rightTrim(aFlag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpDportSchema 对象给 Schema 赋值
     * @param iSchema PrpDportSchema
     **/
    public void setSchema(PrpDportSchema iSchema) {
        // Fields are read through the source's getters, so what is copied is the Str.rightTrim
        // form. A null iSchema throws NullPointerException here, before any field of this object
        // has changed.
        this.PortCode = iSchema.getPortCode();
        this.PortCName = iSchema.getPortCName();
        this.PortEName = iSchema.getPortEName();
        this.CountryCode = iSchema.getCountryCode();
        this.CountryCName = iSchema.getCountryCName();
        this.CountryEName = iSchema.getCountryEName();
        this.NewPortCode = iSchema.getNewPortCode();
        this.ValidStatus = iSchema.getValidStatus();
        // Strings are immutable, so both objects can share these references safely for reading. A
        // later setter call on either object replaces only that object's field.
        this.Flag = iSchema.getFlag();
    }
}
