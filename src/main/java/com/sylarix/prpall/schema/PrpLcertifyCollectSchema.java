/*
 * Holds one record of item, time range, operator and flag values as strings. Unlike the other
 * schema classes in this package, its setters do no trimming: each turns a null or empty argument
 * into the empty string and stores anything else unchanged, and each getter returns the field
 * exactly as stored. The two date setters keep only the first ten characters of a non-empty
 * argument. setSchema copies all thirteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpLcertifyCollectSchema implements Serializable {
    /**
     * Every field starts as the empty string, and no setter here stores null.
     */
    private String BusinessNo = ""; // 赔案号(PRPLCERTIFYCOLLECT) //
    private String LossItemCode = ""; // 标的代码(PRPLCERTIFYCOLLECT) //
    private String LossItemName = ""; // 标的名称(PRPLCERTIFYCOLLECT) //
    /**
     * PicCount is kept as text; its setter does not check that it holds digits.
     */
    private String PicCount = ""; // 图片张数(PRPLCERTIFYCOLLECT) //
    private String StartDate = ""; // 开始日期(PRPLCERTIFYCOLLECT) //
    private String StartHour = ""; // 开始时间(PRPLCERTIFYCOLLECT) //
    private String EndDate = ""; // 结束日期(PRPLCERTIFYCOLLECT) //
    private String EndHour = ""; // 结束时间(PRPLCERTIFYCOLLECT) //
    private String OperatorCode = ""; // 调度员代码(PRPLCERTIFYCOLLECT) //
    private String CollectFlag = ""; // 标志(PRPLCERTIFYCOLLECT) //
    private String CaseFlag = ""; // 立案标志(PRPLCERTIFYCOLLECT) //
    private String Content = ""; // 调度理由(PRPLCERTIFYCOLLECT) //
    private String Flag = ""; // 有效标志(PRPLCERTIFYCOLLECT) //

    /**
     * Treats null and the empty string alike and stores the empty string for both. Any other
     * value, including one made only of spaces, is kept exactly as given.
     */
    public void setBusinessNo(String BusinessNo) {
        if (BusinessNo != null && BusinessNo.length() != 0) {
            this.BusinessNo = BusinessNo;
        } else {
            this.BusinessNo = "";
        }
    }

    public String getBusinessNo() {
        return this.BusinessNo;
    }

    public void setLossItemCode(String LossItemCode) {
        if (LossItemCode != null && LossItemCode.length() != 0) {
            this.LossItemCode = LossItemCode;
        } else {
            this.LossItemCode = "";
        }
    }

    public String getLossItemCode() {
        return this.LossItemCode;
    }

    public void setLossItemName(String LossItemName) {
        if (LossItemName != null && LossItemName.length() != 0) {
            this.LossItemName = LossItemName;
        } else {
            this.LossItemName = "";
        }
    }

    public String getLossItemName() {
        return this.LossItemName;
    }

    public void setPicCount(String PicCount) {
        if (PicCount != null && PicCount.length() != 0) {
            this.PicCount = PicCount;
        } else {
            this.PicCount = "";
        }
    }

    public String getPicCount() {
        return this.PicCount;
    }

    /**
     * Keeps characters 0 through 9 of a non-empty argument, so a nineteen-character value loses
     * its last nine. The argument is not trimmed first, so a leading space shifts the cut. A
     * non-empty argument shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public void setStartDate(String StartDate) {
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartDate() {
        return this.StartDate;
    }

    /**
     * StartHour is stored separately from StartDate and is neither cut nor checked, so the date
     * and the hour can be set independently.
     */
    public void setStartHour(String StartHour) {
        if (StartHour != null && StartHour.length() != 0) {
            this.StartHour = StartHour;
        } else {
            this.StartHour = "";
        }
    }

    public String getStartHour() {
        return this.StartHour;
    }

    /**
     * Uses the same rule as setStartDate: a non-empty input must have at least ten characters, and
     * only the first ten are kept.
     */
    public void setEndDate(String EndDate) {
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return this.EndDate;
    }

    public void setEndHour(String EndHour) {
        if (EndHour != null && EndHour.length() != 0) {
            this.EndHour = EndHour;
        } else {
            this.EndHour = "";
        }
    }

    public String getEndHour() {
        return this.EndHour;
    }

    public void setOperatorCode(String OperatorCode) {
        if (OperatorCode != null && OperatorCode.length() != 0) {
            this.OperatorCode = OperatorCode;
        } else {
            this.OperatorCode = "";
        }
    }

    public String getOperatorCode() {
        return this.OperatorCode;
    }

    public void setCollectFlag(String CollectFlag) {
        if (CollectFlag != null && CollectFlag.length() != 0) {
            this.CollectFlag = CollectFlag;
        } else {
            this.CollectFlag = "";
        }
    }

    public String getCollectFlag() {
        return this.CollectFlag;
    }

    public void setCaseFlag(String CaseFlag) {
        if (CaseFlag != null && CaseFlag.length() != 0) {
            this.CaseFlag = CaseFlag;
        } else {
            this.CaseFlag = "";
        }
    }

    public String getCaseFlag() {
        return this.CaseFlag;
    }

    public void setContent(String Content) {
        if (Content != null && Content.length() != 0) {
            this.Content = Content;
        } else {
            this.Content = "";
        }
    }

    public String getContent() {
        return this.Content;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() != 0) {
            this.Flag = Flag;
        } else {
            this.Flag = "";
        }
    }

    public String getFlag() {
        return this.Flag;
    }

    /**
     * Overwrites all thirteen fields directly from iSchema's getters without rerunning the
     * setters, so the date values are taken in their already-cut form. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpLcertifyCollectSchema iSchema) {
        this.BusinessNo = iSchema.getBusinessNo();
        this.LossItemCode = iSchema.getLossItemCode();
        this.LossItemName = iSchema.getLossItemName();
        this.PicCount = iSchema.getPicCount();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.OperatorCode = iSchema.getOperatorCode();
        this.CollectFlag = iSchema.getCollectFlag();
        this.CaseFlag = iSchema.getCaseFlag();
        this.Content = iSchema.getContent();
        this.Flag = iSchema.getFlag();
    }
}
