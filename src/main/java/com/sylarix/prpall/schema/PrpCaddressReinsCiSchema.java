/*
 * Holds one reinsurance address link of a policy in six string fields defaulting to the empty
 * string. Each accessor passes its value through Str.rightTrim on write and on read. Unlike the
 * other schemas here it extends no class, so every accessor is declared here, and setSchema copies
 * a record from another instance of the same type.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *再保地址关联信息
 */
public class PrpCaddressReinsCiSchema implements Serializable {
    private String PolicyNo = "";
    private String RiskCode = "";
    private String AddressNo = "";
    private String AddressCode = "";
    private String AddressName = "";
    private String Flag = "";

    /**保单号*/
    public void setPolicyNo(String PolicyNo) {
        // A null PolicyNo is handed to Str.rightTrim as is, and whatever that returns becomes the
        // stored value.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**保单号*/
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**险种代码*/
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**险种代码*/
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**地址序号*/
    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    /**地址序号*/
    public String getAddressNo() {
        return Str.rightTrim(AddressNo);
    }

    /**地址代码*/
    public void setAddressCode(String AddressCode) {
        this.AddressCode = Str.rightTrim(AddressCode);
    }

    /**地址代码*/
    public String getAddressCode() {
        return Str.rightTrim(AddressCode);
    }

    /**地址名称*/
    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    /**地址名称*/
    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    /**标志*/
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**标志*/
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Reads all six values through iSchema's getters and writes the fields directly without the
     * setters. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCaddressReinsCiSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.Flag = iSchema.getFlag();
    }

}
