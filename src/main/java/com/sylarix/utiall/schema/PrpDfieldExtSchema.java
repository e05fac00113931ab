/*
 * Holds one field-extension record as a serializable bean of eight String fields that start empty.
 * It links a code type, risk code and code value to a column name, its display name, a key flag
 * and a delete flag. Every setter stores its argument through Str.rightTrim, and every getter
 * returns the field through Str.rightTrim too. setSchema replaces this instance's fields with
 * another instance's values, read through that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpDfieldExtSchema.java
public class PrpDfieldExtSchema implements Serializable{

    /** 代码类型 */
    private String CodeType = "";

    /** 险种代码 */
    private String RiskCode = "";

    /** 代码代码 */
    private String CodeCode = "";

    /** 代码中文名称 */
    private String CodeCName = "";

    /** 字段名称 */
    private String ColumnName = "";

    /** 字段显示名称 */
    private String DisplayName = "";

    /** 关键字标志 */
    private String KeyFlag = "";

    /** 删除状态 */
    private String Flag = "";

    public PrpDfieldExtSchema(){
    }

    public void setCodeType(String CodeType){
        this.CodeType = Str.rightTrim(CodeType);
    }

    public String getCodeType(){
       return Str.rightTrim(CodeType);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
       return Str.rightTrim(RiskCode);
    }

    public void setCodeCode(String CodeCode){
        this.CodeCode = Str.rightTrim(CodeCode);
    }

    public String getCodeCode(){
       return Str.rightTrim(CodeCode);
    }

    public void setCodeCName(String CodeCName){
        this.CodeCName = Str.rightTrim(CodeCName);
    }

    public String getCodeCName(){
       return Str.rightTrim(CodeCName);
    }

    /**
     * ColumnName and DisplayName are independent strings; the class does not check that a display
     * name exists for a given column.
     */
    public void setColumnName(String ColumnName){
        this.ColumnName = Str.rightTrim(ColumnName);
    }

    public String getColumnName(){
       return Str.rightTrim(ColumnName);
    }

    public void setDisplayName(String DisplayName){
        this.DisplayName = Str.rightTrim(DisplayName);
    }

    public String getDisplayName(){
       return Str.rightTrim(DisplayName);
    }

    /**
     * KeyFlag is kept as free text; no set of allowed values is enforced here.
     */
    public void setKeyFlag(String KeyFlag){
        this.KeyFlag = Str.rightTrim(KeyFlag);
    }

    public String getKeyFlag(){
       return Str.rightTrim(KeyFlag);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
       return Str.rightTrim(Flag);
    }

    /**
     * Copies all eight fields via iSchema's getters, so each value is passed through Str.rightTrim
     * once more. A null iSchema throws NullPointerException on the first assignment, and this
     * instance is left unchanged.
     */
    public void setSchema(PrpDfieldExtSchema iSchema){
        this.CodeType = iSchema.getCodeType();
        this.RiskCode = iSchema.getRiskCode();
        this.CodeCode = iSchema.getCodeCode();
        this.CodeCName = iSchema.getCodeCName();
        this.ColumnName = iSchema.getColumnName();
        this.DisplayName = iSchema.getDisplayName();
        this.KeyFlag = iSchema.getKeyFlag();
        this.Flag = iSchema.getFlag();
    }
}
