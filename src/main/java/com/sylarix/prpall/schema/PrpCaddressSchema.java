/*
 * Holds one address of a policy in eight string fields: a project name and a post code alongside
 * the address number, code and name. All accessors except the PostCode pair pass values through
 * Str.rightTrim on write and read, while PostCode is stored and returned exactly as given.
 * setSchema copies a record from another instance, including the untrimmed PostCode.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *地址信息
 */
public class PrpCaddressSchema extends PrpTaddressSchema implements Serializable {
    private String PolicyNo = "";            /*保单号*/
    private String RiskCode = "";            /*险种代码*/
    private String ProjectName = "";         /*项目名称*/
    private String AddressNo = "";           /*地址序号*/
    private String AddressCode = "";         /*地址代码*/
    private String AddressName = "";         /*地址名称*/
    private String Flag = "";                /*标志*/
    /**
     * PostCode starts empty, but since its setter stores the argument unchanged, it can hold null
     * or trailing spaces after a call.
     */
    private String PostCode = "";

    /**邮编，不做去空格处理*/
    @Override
    public String getPostCode() {
        return PostCode;
    }

    @Override
    public void setPostCode(String postCode) {
        // Assigns the argument without Str.rightTrim, so a null postCode leaves the field null and
        // getPostCode then returns null.
        PostCode = postCode;
    }

    /**保单号*/
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**保单号*/
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**险种代码*/
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**险种代码*/
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**地址序号*/
    @Override
    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    /**地址序号*/
    @Override
    public String getAddressNo() {
        return Str.rightTrim(AddressNo);
    }

    /**地址代码*/
    @Override
    public void setAddressCode(String AddressCode) {
        this.AddressCode = Str.rightTrim(AddressCode);
    }

    /**地址代码*/
    @Override
    public String getAddressCode() {
        return Str.rightTrim(AddressCode);
    }

    /**地址名称*/
    @Override
    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    /**地址名称*/
    @Override
    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    /**标志*/
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**项目名称*/
    @Override
    public String getProjectName() {
        return Str.rightTrim(ProjectName);
    }

    /**项目名称*/
    @Override
    public void setProjectName(String ProjectName) {
        this.ProjectName = Str.rightTrim(ProjectName);
    }

    /**标志*/
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eight fields through iSchema's getters into this object's fields without the
     * setters. A null iSchema throws NullPointerException at the first call.
     */
    public void setSchema(PrpCaddressSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.ProjectName = iSchema.getProjectName();
        this.Flag = iSchema.getFlag();
        // PostCode is copied from getPostCode untouched, so nulls or trailing spaces in the source
        // carry over.
        this.PostCode = iSchema.getPostCode();
    }

}
