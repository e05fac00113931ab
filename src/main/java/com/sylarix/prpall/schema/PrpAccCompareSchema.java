/*
 * Holds a comparison record of code type, business code and account code as strings, right-trimmed
 * both when set and when read. setSchema copies all three fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 *
 * Title: 中国核保系统————对账文件对比表</p> <p>
 *
 * Description: CSIS主键：CodeType,BusinessCode,AccCode</p>
 *
 */

public class PrpAccCompareSchema implements Serializable
{
    public PrpAccCompareSchema()
    {
    }

    /**
     * 主键
     */
    private String CodeType = "";

    /**
     * 主键
     */
    private String BusinessCode = "";

	/**
	 * 记帐码
	 */
	private String AccCode	= "";

    /**
     * 设置主键
     */
    public void setCodeType(String aCodeType)
    {
        // There is no null or empty check before Str.rightTrim, so how a null argument is handled
        // rests on that method.
        CodeType = Str.rightTrim(aCodeType);
    }

    /**
     * 读取主键
     */
    public String getCodeType()
    {
        return Str.rightTrim(CodeType);
    }

    /**
     * 设置主键
     */
    public void setBusinessCode(String aBusinessCode)
    {
        BusinessCode = Str.rightTrim(aBusinessCode);
    }

    /**
     * 读取主键
     */
    public String getBusinessCode()
    {
        return Str.rightTrim(BusinessCode);
    }

	/**
	 * 设置记帐码
	 */
    public void setAccCode(String aAccCode) {
        AccCode = Str.rightTrim(aAccCode);
    }

	/**
	 * 读取记帐码
	 */
    public String getAccCode() {
        return Str.rightTrim(AccCode);
    }
    /**
     * 取得另一个schema的信息
     * @param aPrpAccCompareSchema PrpAccCompareSchema
     */
    public void setSchema(PrpAccCompareSchema aPrpAccCompareSchema)
    {
        // The getter-based copy right-trims each value again; a null argument throws
        // NullPointerException before any field changes.
        this.CodeType = aPrpAccCompareSchema.getCodeType();
        this.BusinessCode = aPrpAccCompareSchema.getBusinessCode();
	    this.AccCode = aPrpAccCompareSchema.getAccCode();
    }
}
