/*
 * Stores 12 string fields in a serializable object, with one getter and one setter per field. Each
 * setter turns null or a zero-length argument into "" and otherwise keeps the argument unchanged.
 * The one exception is setOperateDTime, which keeps at most the first 10 characters. Getters
 * return the fields as stored. setSchema copies another instance by assigning its getter results,
 * so the setters' null handling and length cap are not applied during the copy.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * AccItemCode and NewAccItemCode are separate fields, as are the positive and negative name pairs.
 * No code here links one to the other or validates either.
 */
public class PrpDAccItemSchema
    implements Serializable {
    // @Field
    private String AccItemCode; // 会计科目代码

    private String PositiveCName; // 会计科目标准中文款代码

    private String PositiveEName; // 会计科目标准英文款代码

    private String ItemPlace; // 科目位置

    private String NegativeCName; // 会计科目标准中文欠代码

    private String NegativeEName; // 会计科目标准英文欠代码

    private String AccYear; // 科目年度

    private String NewAccItemCode; // 新会计科目代码

    private String ValidStatus; // 有效状态

    private String OperatorCode; // 操作员代码

    /**
     * When written by its setter, this holds "" or at most 10 characters, however long the input
     * was.
     */
    private String OperateDTime; // 操作日期

    private String Flag; // 标志

    /**
     * Every field starts as "", so getters return "" rather than null for fields that were never
     * set.
     */
    public PrpDAccItemSchema() {
        AccItemCode = "";
        PositiveCName = "";
        PositiveEName = "";
        ItemPlace = "";
        NegativeCName = "";
        NegativeEName = "";
        AccYear = "";
        NewAccItemCode = "";
        ValidStatus = "";
        OperatorCode = "";
        OperateDTime = "";
        Flag = "";
    }

    public void setAccItemCode(String AccItemCode) {
        // A string of only spaces is non-empty and is stored as given. Nothing here trims.
        if (AccItemCode == null || AccItemCode.length() == 0) {
            this.AccItemCode = "";
        } else {
            this.AccItemCode = AccItemCode;
        }
    }

    public String getAccItemCode() {
        return AccItemCode;
    }

    public void setPositiveCName(String PositiveCName) {
        if (PositiveCName == null || PositiveCName.length() == 0) {
            this.PositiveCName = "";
        } else {
            this.PositiveCName = PositiveCName;
        }
    }

    public String getPositiveCName() {
        return PositiveCName;
    }

    public void setPositiveEName(String PositiveEName) {
        if (PositiveEName == null || PositiveEName.length() == 0) {
            this.PositiveEName = "";
        } else {
            this.PositiveEName = PositiveEName;
        }
    }

    public String getPositiveEName() {
        return PositiveEName;
    }

    public void setItemPlace(String ItemPlace) {
        if (ItemPlace == null || ItemPlace.length() == 0) {
            this.ItemPlace = "";
        } else {
            this.ItemPlace = ItemPlace;
        }
    }

    public String getItemPlace() {
        return ItemPlace;
    }

    public void setNegativeCName(String NegativeCName) {
        if (NegativeCName == null || NegativeCName.length() == 0) {
            this.NegativeCName = "";
        } else {
            this.NegativeCName = NegativeCName;
        }
    }

    public String getNegativeCName() {
        return NegativeCName;
    }

    public void setNegativeEName(String NegativeEName) {
        if (NegativeEName == null || NegativeEName.length() == 0) {
            this.NegativeEName = "";
        } else {
            this.NegativeEName = NegativeEName;
        }
    }

    public String getNegativeEName() {
        return NegativeEName;
    }

    /**
     * The year is free text. Any non-empty string is stored, with no check on digits or length.
     */
    public void setAccYear(String AccYear) {
        if (AccYear == null || AccYear.length() == 0) {
            this.AccYear = "";
        } else {
            this.AccYear = AccYear;
        }
    }

    public String getAccYear() {
        return AccYear;
    }

    public void setNewAccItemCode(String NewAccItemCode) {
        if (NewAccItemCode == null || NewAccItemCode.length() == 0) {
            this.NewAccItemCode = "";
        } else {
            this.NewAccItemCode = NewAccItemCode;
        }
    }

    public String getNewAccItemCode() {
        return NewAccItemCode;
    }

    public void setValidStatus(String ValidStatus) {
        if (ValidStatus == null || ValidStatus.length() == 0) {
            this.ValidStatus = "";
        } else {
            this.ValidStatus = ValidStatus;
        }
    }

    public String getValidStatus() {
        return ValidStatus;
    }

    public void setOperatorCode(String OperatorCode) {
        if (OperatorCode == null || OperatorCode.length() == 0) {
            this.OperatorCode = "";
        } else {
            this.OperatorCode = OperatorCode;
        }
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    /**
     * Math.min caps the end index at the input length, so substring never reads past the end and
     * never throws for a non-empty value. For example, a 19-character input gives an end index of
     * min(10, 19) = 10.
     */
    public void setOperateDTime(String OperateDTime) {
        if (OperateDTime == null || OperateDTime.length() == 0) {
            this.OperateDTime = "";
        } else {
            // Any non-empty value shorter than 10 characters is kept whole.
            // Leading spaces count toward the 10.
            this.OperateDTime = OperateDTime.substring(0, Math.min(10, OperateDTime.length()));
        }
    }

    public String getOperateDTime() {
        return OperateDTime;
    }

    public void setFlag(String Flag) {
        if (Flag == null || Flag.length() == 0) {
            this.Flag = "";
        } else {
            this.Flag = Flag;
        }
    }

    public String getFlag() {
        return Flag;
    }

    /**
     * 使用另外一个 PrpDAccItemSchema 对象给 Schema 赋值
     *
     * @param aPrpDAccItemSchema PrpDAccItemSchema
     */
    public void setSchema(PrpDAccItemSchema aPrpDAccItemSchema) {
        // Values move by direct assignment from the source's getters. No null check runs here, and
        // a null argument throws NullPointerException on this call.
        this.AccItemCode = aPrpDAccItemSchema.getAccItemCode();
        this.PositiveCName = aPrpDAccItemSchema.getPositiveCName();
        this.PositiveEName = aPrpDAccItemSchema.getPositiveEName();
        this.ItemPlace = aPrpDAccItemSchema.getItemPlace();
        this.NegativeCName = aPrpDAccItemSchema.getNegativeCName();
        this.NegativeEName = aPrpDAccItemSchema.getNegativeEName();
        this.AccYear = aPrpDAccItemSchema.getAccYear();
        this.NewAccItemCode = aPrpDAccItemSchema.getNewAccItemCode();
        this.ValidStatus = aPrpDAccItemSchema.getValidStatus();
        this.OperatorCode = aPrpDAccItemSchema.getOperatorCode();
        // The timestamp is taken as the source holds it. The 10-character cut is not applied
        // again.
        this.OperateDTime = aPrpDAccItemSchema.getOperateDTime();
        this.Flag = aPrpDAccItemSchema.getFlag();
    }

}
