/*
 * Stores twelve string fields in a serializable value object, largely as source and target pairs:
 * SourceType and TransType, SourceCode and TransCode, their CName texts, and SOURCECODETYPE and
 * TRANSCODETYPE, plus ComCode, CodeType and two flags. The class does no lookup or mapping itself;
 * it only keeps the values. Each setter stores Str.rightTrim of its argument, each getter returns
 * Str.rightTrim of the field, the constructor sets all twelve to empty strings, and setSchema
 * copies all twelve from another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 编码映射设置
 * </p>
 */
public class UtiTransCodeSchema implements Serializable{
    // @Field
    private String SourceType; //S----源
    private String TransType; //T----目标
    private String ComCode; //机构
    private String CodeType; //编码类型
    private String SourceCode; //源编码
    private String SourceCodeCName; //源编码中文描述
    private String TransCode; //对应的核心编码
    private String TransCodeCName; //核心中文描述
    private String ValidFlag; //有效标志
    /**
     * The accessors keep this exact spelling, setOtheraFlag and getOtheraFlag, so any caller or
     * reflective mapping has to use the same name.
     */
    private String OtheraFlag; //其他标志
    /**
     * Because both accessor names start with two capital letters, JavaBeans introspection reports
     * the property names as SOURCECODETYPE and TRANSCODETYPE, not in lower camel case, which
     * matters for any bean-based mapping.
     */
    private String SOURCECODETYPE; //源编码类型
    private String TRANSCODETYPE; //目标编码类型

    // @Constructor
    /**
     * finished
     */
    public UtiTransCodeSchema() {
         // All twelve fields start as empty strings, so a freshly built object never holds a null
         // field until a setter stores whatever Str.rightTrim returns.
         SourceType = "";
         TransType = "";
         ComCode = "";
         CodeType = "";
         SourceCode = "";
         SourceCodeCName = "";
         TransCode = "";
         TransCodeCName = "";
         ValidFlag = "";
         OtheraFlag = "";
         SOURCECODETYPE = "";
         TRANSCODETYPE = "";
    }

    // @Method
    /**
     * finished
     * S----源
     */
    public void setSourceType(String SourceType) {
        // Each setter here follows the same single step: the argument is replaced by Str.rightTrim
        // of it, with no length, code-list or format check.
        this.SourceType = Str.rightTrim(SourceType);
    }

    public String getSourceType() {
        return Str.rightTrim(SourceType);
    }

    /**
     * finished
     * T----目标
     */
    public void setTransType(String TransType) {
        this.TransType = Str.rightTrim(TransType);
    }

    public String getTransType() {
        return Str.rightTrim(TransType);
    }

    /**
     * finished
     * 机构
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * finished
     * 编码类型
     */
    public void setCodeType(String CodeType) {
        this.CodeType = Str.rightTrim(CodeType);
    }

    public String getCodeType() {
        return Str.rightTrim(CodeType);
    }

    /**
     * finished
     * 源编码
     */
    public void setSourceCode(String SourceCode) {
        this.SourceCode = Str.rightTrim(SourceCode);
    }

    public String getSourceCode() {
        return Str.rightTrim(SourceCode);
    }

    /**
     * finished
     * 源编码中文描述
     */
    public void setSourceCodeCName(String SourceCodeCName) {
        this.SourceCodeCName = Str.rightTrim(SourceCodeCName);
    }

    public String getSourceCodeCName() {
        return Str.rightTrim(SourceCodeCName);
    }

    /**
     * finished
     * 对应的核心编码
     */
    public void setTransCode(String TransCode) {
        this.TransCode = Str.rightTrim(TransCode);
    }

    public String getTransCode() {
        return Str.rightTrim(TransCode);
    }

    /**
     * finished
     * 核心中文描述
     */
    public void setTransCodeCName(String TransCodeCName) {
        this.TransCodeCName = Str.rightTrim(TransCodeCName);
    }

    public String getTransCodeCName() {
        return Str.rightTrim(TransCodeCName);
    }

    /**
     * finished
     * 有效标志
     */
    public void setValidFlag(String ValidFlag) {
        this.ValidFlag = Str.rightTrim(ValidFlag);
    }

    public String getValidFlag() {
        return Str.rightTrim(ValidFlag);
    }

    /**
     * finished
     * 其他标志
     */
    public void setOtheraFlag(String OtheraFlag) {
        this.OtheraFlag = Str.rightTrim(OtheraFlag);
    }

    public String getOtheraFlag() {
        return Str.rightTrim(OtheraFlag);
    }

    /**
     * finished
     * 源编码类型
     */
    public void setSOURCECODETYPE(String SOURCECODETYPE) {
        this.SOURCECODETYPE = Str.rightTrim(SOURCECODETYPE);
    }

    public String getSOURCECODETYPE() {
        return Str.rightTrim(SOURCECODETYPE);
    }

    /**
     * finished
     * 目标编码类型
     */
    public void setTRANSCODETYPE(String TRANSCODETYPE) {
        this.TRANSCODETYPE = Str.rightTrim(TRANSCODETYPE);
    }

    public String getTRANSCODETYPE() {
        return Str.rightTrim(TRANSCODETYPE);
    }

    /**
     * finished
     * 赋值
     */
    public void setSchema(UtiTransCodeSchema iSchema) {
        // Copies through the source getters in declaration order, bypassing this object's setters;
        // a field added to the class must also be added here or it will not be copied.
        SourceType = iSchema.getSourceType();
        TransType = iSchema.getTransType();
        ComCode = iSchema.getComCode();
        CodeType = iSchema.getCodeType();
        SourceCode = iSchema.getSourceCode();
        SourceCodeCName = iSchema.getSourceCodeCName();
        TransCode = iSchema.getTransCode();
        TransCodeCName = iSchema.getTransCodeCName();
        ValidFlag = iSchema.getValidFlag();
        OtheraFlag = iSchema.getOtheraFlag();
        SOURCECODETYPE = iSchema.getSOURCECODETYPE();
        TRANSCODETYPE = iSchema.getTRANSCODETYPE();
    }

} //@endCode
