/*
 * Holds one special-term entry as a Serializable holder: code, name, text, a sequence number and
 * two reserved strings. Text fields start as "" and their setters ignore null. The sequence number
 * is stored as a primitive long but exposed as a boxed Long.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 * description:特别约定信息列表
 *
 */
public class SpecialTermItemListDTO implements Serializable {
    /**
     * Fixed stream identifier; it must stay the same for entries serialized earlier to be read
     * back.
     */
    private static final long serialVersionUID=7675974826426191508L;
    /**
     * 特别约定代码
     */
    private String specialTermCode = "";
    /**
     * 特别约定名称
     */
    private String specialTermName = "";
    /**
     * 特别约定内容
     */
    private String specialTermText = "";
    /**
     * 序号
     */
    private long   serialNo = 0;
    /**
     * 预留属性A
     */
    private String attributeA = "";
    /**
     * 预留属性B
     */
    private String attributeB = "";

    /**
     * 特别约定代码
     */
    public String getSpecialTermCode() {
        return specialTermCode;
    }
    public void setSpecialTermCode(String specialTermCode) {
        if(null != specialTermCode){
            this.specialTermCode = specialTermCode;
        }
    }

    /**
     * 特别约定名称
     */
    public String getSpecialTermName() {
        return specialTermName;
    }
    public void setSpecialTermName(String specialTermName) {
        if(null != specialTermName){
            this.specialTermName = specialTermName;
        }
    }

    /**
     * 特别约定内容
     */
    public String getSpecialTermText() {
        return specialTermText;
    }
    public void setSpecialTermText(String specialTermText) {
        if(null != specialTermText){
            this.specialTermText = specialTermText;
        }
    }

    /**
     * 序号
     */
    public Long getSerialNo() {
        // Autoboxes the primitive, so this never returns null; an unset sequence number reads as
        // 0.
        return serialNo;
    }
    /**
     * Takes a boxed Long so that null can be passed. Null is skipped rather than unboxed, which
     * would throw a NullPointerException, so setSerialNo(null) on a fresh object leaves 0.
     */
    public void setSerialNo(Long serialNo) {
        if(null != serialNo) {
            // Unboxing happens here and is reached only for non-null values.
            this.serialNo = serialNo;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }
    public void setAttributeA(String attributeA) {
        if(null != attributeA){
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    /**
     * Null keeps the current value, which starts as "".
     */
    public void setAttributeB(String attributeB) {
        if(null != attributeB){
            this.attributeB = attributeB;
        }
    }

}
