/*
 * Holds one row pairing an identifier code and line number with a mark text, as a serializable
 * bean whose four String fields each pass through Str.rightTrim in both setter and getter;
 * setSchema copies all four from another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDidentifierDescSchema implements Serializable{
    /** 境外机构代码 */
    private String IdentifierCode;
    /** 列序号 */
    private String LineNo;
    /** 栏位名称或分隔符 */
    private String Mark;
    /** 预留标记 */
    private String Flag;


    /**
     * All four fields begin as the empty string, not null.
     */
    public PrpDidentifierDescSchema() {
        IdentifierCode = "";
        LineNo = "";
        Mark = "";
        Flag = "";
    }

    public void setIdentifierCode(String aIdentifierCode) {
        IdentifierCode = Str.rightTrim(aIdentifierCode);
    }

    public String getIdentifierCode() {
        return Str.rightTrim(IdentifierCode);
    }

    public void setLineNo(String aLineNo) {
        LineNo = Str.rightTrim(aLineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    public void setMark(String aMark) {
        Mark = Str.rightTrim(aMark);
    }

    public String getMark() {
        return Str.rightTrim(Mark);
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

    public void setSchema(PrpDidentifierDescSchema iSchema) {
        // Reads through iSchema's getters; a null argument throws NullPointerException before any
        // field changes.
        IdentifierCode = iSchema.getIdentifierCode();
        LineNo = iSchema.getLineNo();
        Mark = iSchema.getMark();
        Flag = iSchema.getFlag();
    }

}
