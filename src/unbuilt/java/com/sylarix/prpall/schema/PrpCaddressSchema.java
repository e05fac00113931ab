/*
 * Holds one subject-address row for a policy as seven string fields that start empty. The
 * accessors marked @Override replace the inherited ones. Every setter and getter passes values
 * through Str.rightTrim, and setSchema copies all seven fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCaddressSchema跟大性表</p>
 * <p>Description: java映射数据库表应的实体映射类</p>
 */

public class PrpCaddressSchema extends PrpTaddressSchema  implements Serializable{

    // @Field
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 标地代码 */
    private String AddressCode = "";
    /** 标地名称 */
    private String AddressName = "";
    /** 分析用标志 */
    private String Flag = "";
    /**
     * Like the described fields, this one starts empty and is right-trimmed by its accessors.
     */
    private String ProjectName = "";
    
    private String AddressNo = "";
    
    public PrpCaddressSchema() {
    }
    
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    
    @Override
    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }
    @Override
    public String getAddressNo() {
        return Str.rightTrim(AddressNo);
    }
    @Override
    public void setAddressCode(String AddressCode) {
        this.AddressCode = Str.rightTrim(AddressCode);
    }
    @Override
    public String getAddressCode() {
        return Str.rightTrim(AddressCode);
    }
    @Override
    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }
    @Override
    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    /**
     * ProjectName's accessors sit between setFlag and getFlag but behave like the rest, trimming
     * on both read and write.
     */
    @Override
	public String getProjectName() {
		return Str.rightTrim(ProjectName);
	}
    @Override
	public void setProjectName(String ProjectName) {
		this.ProjectName = Str.rightTrim(ProjectName);
	}
    @Override
	public String getFlag() {
        return Str.rightTrim(Flag);
    }
    /**
     * 使用另外一个 PrpCaddressSchema 对象给 Schema 赋值
     * @param iSchema PrpCaddressSchema
     **/
    public void setSchema(PrpCaddressSchema iSchema) {
        // A null iSchema throws NullPointerException here before any field changes. AddressNo is
        // copied before AddressCode, but the order has no effect because each assignment is
        // independent.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.ProjectName = iSchema.getProjectName();
        this.Flag = iSchema.getFlag();
    }
    

}
