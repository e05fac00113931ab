/*
 * Holds one row of company hierarchy data as strings: a company code and name, five numbered
 * code/name pairs, and center, status, flag and level fields. Every setter and getter passes its
 * value through Str.rightTrim, so a value is normalized both when stored and when read. setSchema
 * copies every field from another instance through its getters. setSchemaAsLevel copies the same
 * data but keeps the numbered pairs only down to a chosen depth, repeats the deepest kept pair
 * into every slot below it, and records that depth in ComLevel. All fields start as empty strings,
 * not null.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatDCompanyLevelSchema implements Serializable {
    private String ComCode = "";  //机构代码
    private String ComName = "";  //机构名称
    /**
     * The numbered pairs ComCode1/ComName1 through ComCode5/ComName5 are filled together by
     * setSchemaAsLevel, each code and name read from getters of the same source number.
     */
    private String ComCode1 = "";
    private String ComName1 = "";
    private String ComCode2 = "";
    private String ComName2 = "";
    private String ComCode3 = "";
    private String ComName3 = "";
    private String ComCode4 = "";
    private String ComName4 = "";
    private String ComCode5 = "";
    private String ComName5 = "";
    /**
     * CenterFlag, CenterCode, ValidStatus and Flag are copied unchanged by both setSchema and
     * setSchemaAsLevel, whatever the level.
     */
    private String CenterFlag = "";
    private String CenterCode = "";
    private String ValidStatus = "";
    private String Flag = "";
    /**
     * setSchemaAsLevel sets this to the decimal text of its level argument, e.g. "3", and ignores
     * the source's own ComLevel; setSchema copies the source value instead.
     */
    private String ComLevel = "";

    public StatDCompanyLevelSchema() {
    }

    /**
     * Each setter below stores its argument after Str.rightTrim, and the matching getter applies
     * Str.rightTrim again on read.
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setComName(String ComName) {
        this.ComName = Str.rightTrim(ComName);
    }

    public String getComName() {
        return Str.rightTrim(ComName);
    }

    public void setComCode1(String ComCode1) {
        this.ComCode1 = Str.rightTrim(ComCode1);
    }

    public String getComCode1() {
        return Str.rightTrim(ComCode1);
    }

    public void setComName1(String ComName1) {
        this.ComName1 = Str.rightTrim(ComName1);
    }

    public String getComName1() {
        return Str.rightTrim(ComName1);
    }

    public void setComCode2(String ComCode2) {
        this.ComCode2 = Str.rightTrim(ComCode2);
    }

    public String getComCode2() {
        return Str.rightTrim(ComCode2);
    }

    public void setComName2(String ComName2) {
        this.ComName2 = Str.rightTrim(ComName2);
    }

    public String getComName2() {
        return Str.rightTrim(ComName2);
    }

    public void setComCode3(String ComCode3) {
        this.ComCode3 = Str.rightTrim(ComCode3);
    }

    public String getComCode3() {
        return Str.rightTrim(ComCode3);
    }

    public void setComName3(String ComName3) {
        this.ComName3 = Str.rightTrim(ComName3);
    }

    public String getComName3() {
        return Str.rightTrim(ComName3);
    }

    public void setComCode4(String ComCode4) {
        this.ComCode4 = Str.rightTrim(ComCode4);
    }

    public String getComCode4() {
        return Str.rightTrim(ComCode4);
    }

    public void setComName4(String ComName4) {
        this.ComName4 = Str.rightTrim(ComName4);
    }

    public String getComName4() {
        return Str.rightTrim(ComName4);
    }

    public void setComCode5(String ComCode5) {
        this.ComCode5 = Str.rightTrim(ComCode5);
    }

    public String getComCode5() {
        return Str.rightTrim(ComCode5);
    }

    public void setComName5(String ComName5) {
        this.ComName5 = Str.rightTrim(ComName5);
    }

    public String getComName5() {
        return Str.rightTrim(ComName5);
    }

    public void setCenterFlag(String CenterFlag) {
        this.CenterFlag = Str.rightTrim(CenterFlag);
    }

    public String getCenterFlag() {
        return Str.rightTrim(CenterFlag);
    }

    public void setCenterCode(String CenterCode) {
        this.CenterCode = Str.rightTrim(CenterCode);
    }

    public String getCenterCode() {
        return Str.rightTrim(CenterCode);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setComLevel(String ComLevel) {
        this.ComLevel = Str.rightTrim(ComLevel);
    }

    public String getComLevel() {
        return Str.rightTrim(ComLevel);
    }

    /**
     * iSchema must not be null, or the first getter call throws NullPointerException. Values are
     * read through the source's getters and assigned straight to the fields, without calling this
     * object's setters.
     */
    public void setSchema(StatDCompanyLevelSchema iSchema) {
        this.ComCode = iSchema.getComCode();
        this.ComName = iSchema.getComName();
        this.ComCode1 = iSchema.getComCode1();
        this.ComName1 = iSchema.getComName1();
        this.ComCode2 = iSchema.getComCode2();
        this.ComName2 = iSchema.getComName2();
        this.ComCode3 = iSchema.getComCode3();
        this.ComName3 = iSchema.getComName3();
        this.ComCode4 = iSchema.getComCode4();
        this.ComName4 = iSchema.getComName4();
        this.ComCode5 = iSchema.getComCode5();
        this.ComName5 = iSchema.getComName5();
        this.CenterFlag = iSchema.getCenterFlag();
        this.CenterCode = iSchema.getCenterCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
        this.ComLevel = iSchema.getComLevel();
    }

    /**
     * Copies iSchema but keeps only the first iLevel numbered pairs, then fills the remaining
     * slots with the last kept pair so that slots 1 to 5 all hold a value. If iLevel is outside 0
     * to 5, no branch matches. ComCode, ComName and the numbered pairs then keep their current
     * values, but the center, status and flag fields are still copied and ComLevel still becomes
     * the given number, e.g. "7".
     */
    public void setSchemaAsLevel(StatDCompanyLevelSchema iSchema, int iLevel) {
        // Levels 0 and 1 are handled alike: all five numbered pairs take the top-level ComCode and
        // ComName of iSchema, and its ComCode1 to ComName5 are never read. Example: a source with
        // ComCode "A" and ComCode1 "B" gives ComCode1 through ComCode5 all "A".
        if ((iLevel == 0) || (iLevel == 1)) {
            this.ComCode = iSchema.getComCode();
            this.ComName = iSchema.getComName();
            this.ComCode1 = iSchema.getComCode();
            this.ComName1 = iSchema.getComName();
            this.ComCode2 = iSchema.getComCode();
            this.ComName2 = iSchema.getComName();
            this.ComCode3 = iSchema.getComCode();
            this.ComName3 = iSchema.getComName();
            this.ComCode4 = iSchema.getComCode();
            this.ComName4 = iSchema.getComName();
            this.ComCode5 = iSchema.getComCode();
            this.ComName5 = iSchema.getComName();
        } else if (iLevel == 2) {
            this.ComCode = iSchema.getComCode();
            this.ComName = iSchema.getComName();
            this.ComCode1 = iSchema.getComCode1();
            this.ComName1 = iSchema.getComName1();
            this.ComCode2 = iSchema.getComCode2();
            this.ComName2 = iSchema.getComName2();
            this.ComCode3 = iSchema.getComCode2();
            this.ComName3 = iSchema.getComName2();
            this.ComCode4 = iSchema.getComCode2();
            this.ComName4 = iSchema.getComName2();
            this.ComCode5 = iSchema.getComCode2();
            this.ComName5 = iSchema.getComName2();
        } else if (iLevel == 3) {
            this.ComCode = iSchema.getComCode();
            this.ComName = iSchema.getComName();
            this.ComCode1 = iSchema.getComCode1();
            this.ComName1 = iSchema.getComName1();
            this.ComCode2 = iSchema.getComCode2();
            this.ComName2 = iSchema.getComName2();
            this.ComCode3 = iSchema.getComCode3();
            this.ComName3 = iSchema.getComName3();
            this.ComCode4 = iSchema.getComCode3();
            this.ComName4 = iSchema.getComName3();
            this.ComCode5 = iSchema.getComCode3();
            this.ComName5 = iSchema.getComName3();
        } else if (iLevel == 4) {
            this.ComCode = iSchema.getComCode();
            this.ComName = iSchema.getComName();
            this.ComCode1 = iSchema.getComCode1();
            this.ComName1 = iSchema.getComName1();
            this.ComCode2 = iSchema.getComCode2();
            this.ComName2 = iSchema.getComName2();
            this.ComCode3 = iSchema.getComCode3();
            this.ComName3 = iSchema.getComName3();

            this.ComCode4 = iSchema.getComCode4();
            this.ComName4 = iSchema.getComName4();
            this.ComCode5 = iSchema.getComCode4();
            this.ComName5 = iSchema.getComName4();
        } else if (iLevel == 5) {
            this.ComCode = iSchema.getComCode();
            this.ComName = iSchema.getComName();
            this.ComCode1 = iSchema.getComCode1();
            this.ComName1 = iSchema.getComName1();
            this.ComCode2 = iSchema.getComCode2();
            this.ComName2 = iSchema.getComName2();
            this.ComCode3 = iSchema.getComCode3();
            this.ComName3 = iSchema.getComName3();
            this.ComCode4 = iSchema.getComCode4();
            this.ComName4 = iSchema.getComName4();
            this.ComCode5 = iSchema.getComCode5();
            this.ComName5 = iSchema.getComName5();
        }
        // These assignments run after whichever branch matched, and also when no branch matched.
        this.CenterFlag = iSchema.getCenterFlag();
        this.CenterCode = iSchema.getCenterCode();
        this.ComLevel = String.valueOf(iLevel);
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
