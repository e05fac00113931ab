/*
 * Stores four string fields, UserCode, GroupCode, GradeCode and Flag, in a serializable value
 * object. Setters and getters both pass values through Str.rightTrim, the constructor starts each
 * field as an empty string, and setSchema copies all four from another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ÷«ƒ‹√˜ µ
 * </p>
 */
public class UtiUserGradeSchema implements Serializable{
    // @Field
    /** -------db2307-√˜—‘ */
    private String UserCode; //”√ªß±‡¬Î
    private String GroupCode; //”√ªß√˚(≤ø√≈)
    private String GradeCode; //”√ªß—Ó√‹
    private String Flag; //±Í÷æ         -----Õ¨T_USER--m

    // @Constructor
    /**
     * finished
     */
    public UtiUserGradeSchema() {
         // Empty defaults keep every field non-null until a setter assigns a new value.
         UserCode = "";
         GroupCode = "";
         GradeCode = "";
         Flag = "";
    }

    // @Method
    /**
     * finished
     * ”√ªß±‡¬Î
     */
    public void setUserCode(String UserCode) {
        this.UserCode = Str.rightTrim(UserCode);
    }

    public String getUserCode() {
        return Str.rightTrim(UserCode);
    }

    /**
     * finished
     * ”√ªß√˚(≤ø√≈)
     */
    public void setGroupCode(String GroupCode) {
        this.GroupCode = Str.rightTrim(GroupCode);
    }

    public String getGroupCode() {
        return Str.rightTrim(GroupCode);
    }

    /**
     * finished
     * ”√ªß—Ó√‹
     */
    public void setGradeCode(String GradeCode) {
        this.GradeCode = Str.rightTrim(GradeCode);
    }

    public String getGradeCode() {
        return Str.rightTrim(GradeCode);
    }

    /**
     * finished
     * ±Í÷æ         -----Õ¨T_USER--m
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
    public void setSchema(UtiUserGradeSchema iSchema) {
        // Reads the source through its getters, so the copied values are in trimmed form; a null
        // iSchema throws NullPointerException on this line.
        UserCode = iSchema.getUserCode();
        GroupCode = iSchema.getGroupCode();
        GradeCode = iSchema.getGradeCode();
        Flag = iSchema.getFlag();
    }

} //@endCode
