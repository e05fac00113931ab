/*
 * Holds seven string columns in a plain serializable value object that only stores and copies
 * them. The constructor starts every field as an empty string, each setter stores its argument
 * after passing it through Str.rightTrim, and each getter applies Str.rightTrim again on the way
 * out. setSchema copies another instance field by field through that instance's getters rather
 * than through this object's setters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ¥Ú”°—°‘Ò±Ì
 * </p>
 */
public class UtiPseleSchema implements Serializable{
    // @Field
    /** Filename */
    private String FileName; //√‹±£±®∏Êµ•◊÷¬ÎFC0001
    private String OrderNo; //–Ú∫≈
    private String FieldName; //◊÷∂Œ√˚≥∆
    private String SelFlag; //—°‘Ò±Í÷æ
    private String TabName; //Table√˚≥∆
    private String WhereClause; //≤È—Ø◊÷∂Œ√‚»°'tab.col'
    private String Flag; //±Í÷ææ         

    // @Constructor
    /**
     * finished
     */
    public UtiPseleSchema() {
         // Every field starts as an empty string rather than null, so a getter called before any
         // setter hands an empty string to Str.rightTrim.
         FileName = "";
         OrderNo = "";
         FieldName = "";
         SelFlag = "";
         TabName = "";
         WhereClause = "";
         Flag = "";
    }

    // @Method
    /**
     * finished
     * Filename
     */
    public void setFileName(String FileName) {
        // The value is trimmed on the way in, so the stored field already holds the Str.rightTrim
        // form; the getter below applies the same call again.
        this.FileName = Str.rightTrim(FileName);
    }

    public String getFileName() {
        return Str.rightTrim(FileName);
    }

    /**
     * finished
     * –Ú∫≈
     */
    public void setOrderNo(String OrderNo) {
        this.OrderNo = Str.rightTrim(OrderNo);
    }

    public String getOrderNo() {
        return Str.rightTrim(OrderNo);
    }

    /**
     * finished
     * ◊÷∂Œ√˚≥∆
     */
    public void setFieldName(String FieldName) {
        this.FieldName = Str.rightTrim(FieldName);
    }

    public String getFieldName() {
        return Str.rightTrim(FieldName);
    }

    /**
     * finished
     * —°‘Ò±Í÷æ
     */
    public void setSelFlag(String SelFlag) {
        this.SelFlag = Str.rightTrim(SelFlag);
    }

    public String getSelFlag() {
        return Str.rightTrim(SelFlag);
    }

    /**
     * finished
     * Table√˚≥∆
     */
    public void setTabName(String TabName) {
        this.TabName = Str.rightTrim(TabName);
    }

    public String getTabName() {
        return Str.rightTrim(TabName);
    }

    /**
     * finished
     * ≤È—Ø◊÷∂Œ√‚»°'tab.col'
     */
    public void setWhereClause(String WhereClause) {
        this.WhereClause = Str.rightTrim(WhereClause);
    }

    public String getWhereClause() {
        return Str.rightTrim(WhereClause);
    }

    /**
     * finished
     * ±Í÷ææ         
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * finished
     * ∏≥÷µ
     */
    public void setSchema(UtiPseleSchema iSchema) {
        // Reads the source through its getters, so each copied value has been through
        // Str.rightTrim; a null iSchema throws NullPointerException on this line before any field
        // changes.
        FileName = iSchema.getFileName();
        OrderNo = iSchema.getOrderNo();
        FieldName = iSchema.getFieldName();
        SelFlag = iSchema.getSelFlag();
        TabName = iSchema.getTabName();
        WhereClause = iSchema.getWhereClause();
        Flag = iSchema.getFlag();
    }

} //@endCode
