/*
 * Holds one row describing an identifier record (country, port, names, contact channels, agent and
 * status) as a serializable bean of nineteen String fields. Every setter and getter passes its
 * value through Str.rightTrim, and no field gets date handling or a format check. setSchema
 * overwrites all fields of this object from another instance's getters, so the helper runs once
 * more on each copied value.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDidentifierSchema implements Serializable{
    /** 境外机构代码 */
    private String IdentifierCode;
    /** 所在国家代码 */
    private String CountryCode;
    /** 所在国家名称（中文） */
    private String CountryCName;
    /** 所在国家名称（英文） */
    private String CountryEName;
    /** 所在地区代码 */
    private String PortCode;
    /** 所在地区名称 */
    private String PortName;
    /** 境外分保序号 */
    private String IdentifierOrder;
    /** 注册中文名称 */
    private String IdentifierName;
    /** 注册中文地址 */
    private String IdentifierAddress;
    /** 类型 */
    private String IdentifierType;
    /** 电话 */
    private String Phone;
    /** 热线 */
    private String HotLine;
    /** 传真 */
    private String Fax;
    /** 电报 */
    private String Telex;
    /** Email */
    private String Email;
    /** 隶属何方 */
    private String Belong;
    /** 代理人 */
    private String AgentCode;
    /** 状态 */
    private String ValidStatus;
    /** 预留标记 */
    private String Flag;


    /**
     * Each of the nineteen fields starts as the empty string, so getters on a fresh object pass ""
     * rather than null to Str.rightTrim.
     */
    public PrpDidentifierSchema() {
        IdentifierCode = "";
        CountryCode = "";
        CountryCName = "";
        CountryEName = "";
        PortCode = "";
        PortName = "";
        IdentifierOrder = "";
        IdentifierName = "";
        IdentifierAddress = "";
        IdentifierType = "";
        Phone = "";
        HotLine = "";
        Fax = "";
        Telex = "";
        Email = "";
        Belong = "";
        AgentCode = "";
        ValidStatus = "";
        Flag = "";
    }

    /**
     * IdentifierCode shares its name with the field in PrpDidentifierDescSchema, but nothing here
     * links the two objects, so keeping the codes in step is left to the caller.
     */
    public void setIdentifierCode(String aIdentifierCode) {
        IdentifierCode = Str.rightTrim(aIdentifierCode);
    }

    public String getIdentifierCode() {
        return Str.rightTrim(IdentifierCode);
    }

    public void setCountryCode(String aCountryCode) {
        CountryCode = Str.rightTrim(aCountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    /**
     * The Chinese and English country names are separate fields; neither is derived from the other
     * or from CountryCode.
     */
    public void setCountryCName(String aCountryCName) {
        CountryCName = Str.rightTrim(aCountryCName);
    }

    public String getCountryCName() {
        return Str.rightTrim(CountryCName);
    }

    public void setCountryEName(String aCountryEName) {
        CountryEName = Str.rightTrim(aCountryEName);
    }

    public String getCountryEName() {
        return Str.rightTrim(CountryEName);
    }

    /**
     * PortCode and PortName have independent setters, and setting one does not update the other,
     * so a caller that changes the code must set the name too.
     */
    public void setPortCode(String aPortCode) {
        PortCode = Str.rightTrim(aPortCode);
    }

    public String getPortCode() {
        return Str.rightTrim(PortCode);
    }

    public void setPortName(String aPortName) {
        PortName = Str.rightTrim(aPortName);
    }

    public String getPortName() {
        return Str.rightTrim(PortName);
    }

    /**
     * IdentifierOrder is stored as text, so comparing two values with String methods orders them
     * character by character; for example, "10" sorts before "9".
     */
    public void setIdentifierOrder(String aIdentifierOrder) {
        IdentifierOrder = Str.rightTrim(aIdentifierOrder);
    }

    public String getIdentifierOrder() {
        return Str.rightTrim(IdentifierOrder);
    }

    public void setIdentifierName(String aIdentifierName) {
        IdentifierName = Str.rightTrim(aIdentifierName);
    }

    public String getIdentifierName() {
        return Str.rightTrim(IdentifierName);
    }

    public void setIdentifierAddress(String aIdentifierAddress) {
        IdentifierAddress = Str.rightTrim(aIdentifierAddress);
    }

    public String getIdentifierAddress() {
        return Str.rightTrim(IdentifierAddress);
    }

    public void setIdentifierType(String aIdentifierType) {
        IdentifierType = Str.rightTrim(aIdentifierType);
    }

    public String getIdentifierType() {
        return Str.rightTrim(IdentifierType);
    }

    /**
     * Phone, hot line, fax and telex numbers are kept as free text with no digit or length check.
     */
    public void setPhone(String aPhone) {
        Phone = Str.rightTrim(aPhone);
    }

    public String getPhone() {
        return Str.rightTrim(Phone);
    }

    public void setHotLine(String aHotLine) {
        HotLine = Str.rightTrim(aHotLine);
    }

    public String getHotLine() {
        return Str.rightTrim(HotLine);
    }

    public void setFax(String aFax) {
        Fax = Str.rightTrim(aFax);
    }

    public String getFax() {
        return Str.rightTrim(Fax);
    }

    public void setTelex(String aTelex) {
        Telex = Str.rightTrim(aTelex);
    }

    public String getTelex() {
        return Str.rightTrim(Telex);
    }

    /**
     * Email is stored without any format check; only Str.rightTrim is applied.
     */
    public void setEmail(String aEmail) {
        Email = Str.rightTrim(aEmail);
    }

    public String getEmail() {
        return Str.rightTrim(Email);
    }

    public void setBelong(String aBelong) {
        Belong = Str.rightTrim(aBelong);
    }

    public String getBelong() {
        return Str.rightTrim(Belong);
    }

    public void setAgentCode(String aAgentCode) {
        AgentCode = Str.rightTrim(aAgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    /**
     * This accessor pair is spelled ValidStatus, while PrpDgiveBackSchema spells its counterpart
     * Validstatus, so code that builds accessor names from a column name must match each class's
     * own casing.
     */
    public void setValidStatus(String aValidStatus) {
        ValidStatus = Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 将Schema中所有属性赋值
     * @param iSchema
     */

    public void setSchema(PrpDidentifierSchema iSchema) {
        // Copies from iSchema's getters field by field; a null argument throws
        // NullPointerException on the first read, before this object changes.
        IdentifierCode = iSchema.getIdentifierCode();
        CountryCode = iSchema.getCountryCode();
        CountryCName = iSchema.getCountryCName();
        CountryEName = iSchema.getCountryEName();
        PortCode = iSchema.getPortCode();
        PortName = iSchema.getPortName();
        IdentifierOrder = iSchema.getIdentifierOrder();
        IdentifierName = iSchema.getIdentifierName();
        IdentifierAddress = iSchema.getIdentifierAddress();
        IdentifierType = iSchema.getIdentifierType();
        Phone = iSchema.getPhone();
        HotLine = iSchema.getHotLine();
        Fax = iSchema.getFax();
        Telex = iSchema.getTelex();
        Email = iSchema.getEmail();
        Belong = iSchema.getBelong();
        AgentCode = iSchema.getAgentCode();
        ValidStatus = iSchema.getValidStatus();
        Flag = iSchema.getFlag();
    }

}
