/*
 * Stores 11 string fields in a serializable object, with a getter and a setter per field. Each
 * setter stores "" for null or a zero-length argument and keeps any other argument unchanged. The
 * one exception is setOperateDTime, which keeps exactly the first 10 characters. Getters return
 * the stored values. setSchema copies another instance by assigning that object's getter results,
 * so none of the setters run during a copy.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * Type, flag and code fields are free text. Nothing here restricts them to a fixed set of values.
 */
public class PrpDArtItemSchema
    implements Serializable {
    // @Field
    private String AccYear; // 科目年度

    private String OptType; // 会计类型

    private String AccType; // 科目类型

    private String AccItemCode; // 会计科目代码

    private String AccItemName; // 会计科目名称

    private String ItemCode; // 科目差异代码

    private String ItemName; // 科目差异名称

    private String ItemFlag; // 是否计入业务

    private String VoucherType; // 凭证类型

    private String OperatorCode; // 操作员代码

    private String OperateDTime; // 操作日期

    /**
     * Every field starts as "", so getters return "" rather than null until a setter runs.
     */
    public PrpDArtItemSchema() {
        AccYear = "";
        OptType = "";
        AccType = "";
        AccItemCode = "";
        AccItemName = "";
        ItemCode = "";
        ItemName = "";
        ItemFlag = "";
        VoucherType = "";
        OperatorCode = "";
        OperateDTime = "";
    }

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

    public void setOptType(String OptType) {
        // As in every setter here, only null and the zero-length string become "". Spaces are kept
        // because nothing trims.
        if (OptType == null || OptType.length() == 0) {
            this.OptType = "";
        } else {
            this.OptType = OptType;
        }
    }

    public String getOptType() {
        return OptType;
    }

    public void setAccType(String AccType) {
        if (AccType == null || AccType.length() == 0) {
            this.AccType = "";
        } else {
            this.AccType = AccType;
        }
    }

    public String getAccType() {
        return AccType;
    }

    public void setAccItemCode(String AccItemCode) {
        if (AccItemCode == null || AccItemCode.length() == 0) {
            this.AccItemCode = "";
        } else {
            this.AccItemCode = AccItemCode;
        }
    }

    public String getAccItemCode() {
        return AccItemCode;
    }

    public void setAccItemName(String AccItemName) {
        if (AccItemName == null || AccItemName.length() == 0) {
            this.AccItemName = "";
        } else {
            this.AccItemName = AccItemName;
        }
    }

    public String getAccItemName() {
        return AccItemName;
    }

    public void setItemCode(String ItemCode) {
        if (ItemCode == null || ItemCode.length() == 0) {
            this.ItemCode = "";
        } else {
            this.ItemCode = ItemCode;
        }
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemName(String ItemName) {
        if (ItemName == null || ItemName.length() == 0) {
            this.ItemName = "";
        } else {
            this.ItemName = ItemName;
        }
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemFlag(String ItemFlag) {
        if (ItemFlag == null || ItemFlag.length() == 0) {
            this.ItemFlag = "";
        } else {
            this.ItemFlag = ItemFlag;
        }
    }

    public String getItemFlag() {
        return ItemFlag;
    }

    public void setVoucherType(String VoucherType) {
        if (VoucherType == null || VoucherType.length() == 0) {
            this.VoucherType = "";
        } else {
            this.VoucherType = VoucherType;
        }
    }

    public String getVoucherType() {
        return VoucherType;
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
     * substring(0, 10) needs at least 10 characters. Any non-empty value shorter than that throws
     * StringIndexOutOfBoundsException. With a 19-character value, the first 10 characters are
     * kept.
     */
    public void setOperateDTime(String OperateDTime) {
        if (OperateDTime == null || OperateDTime.length() == 0) {
            this.OperateDTime = "";
        } else {
            // No trim happens before the cut, so leading spaces count toward the 10 characters
            // kept.
            this.OperateDTime = OperateDTime.substring(0, 10);
        }
    }

    public String getOperateDTime() {
        return OperateDTime;
    }

    /**
     * 使用另外一个 PrpDArtItemSchema 对象给 Schema 赋值
     *
     * @param aPrpDArtItemSchema PrpDArtItemSchema
     */
    public void setSchema(PrpDArtItemSchema aPrpDArtItemSchema) {
        // The fields are copied by direct assignment with no null check. A null argument throws
        // NullPointerException on this line.
        this.AccYear = aPrpDArtItemSchema.getAccYear();
        this.OptType = aPrpDArtItemSchema.getOptType();
        this.AccType = aPrpDArtItemSchema.getAccType();
        this.AccItemCode = aPrpDArtItemSchema.getAccItemCode();
        this.AccItemName = aPrpDArtItemSchema.getAccItemName();
        this.ItemCode = aPrpDArtItemSchema.getItemCode();
        this.ItemName = aPrpDArtItemSchema.getItemName();
        this.ItemFlag = aPrpDArtItemSchema.getItemFlag();
        this.VoucherType = aPrpDArtItemSchema.getVoucherType();
        this.OperatorCode = aPrpDArtItemSchema.getOperatorCode();
        // The timestamp is copied as stored. Its length is not checked or cut again.
        this.OperateDTime = aPrpDArtItemSchema.getOperateDTime();
    }

}
