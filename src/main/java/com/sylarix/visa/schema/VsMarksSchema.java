/*
 * A serializable holder for sixteen text fields describing a visa mark, each written through a
 * setter and read through a getter, with setSchema copying a whole record from another instance.
 * The constructor starts every field at the empty string, and every setter turns null or empty
 * input into the empty string, so the constructor and setters never leave a field null. Values are
 * otherwise kept as given, except the use date, which is cut to ten characters.
 */
package com.sylarix.visa.schema;

import java.io.Serializable;

/*
 * <p>ClassName: VsMarksSchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class VsMarksSchema implements Serializable {
    /**
     * 序列号
     */
    private String SerialNo;
    /**
     * 签证类型代码
     */
    private String LocTypeCode;
    /**
     * 签证类型名称
     */
    private String LocTypeName;
    /**
     * 页数
     */
    private String PressTimes;
    /**
     * 业务标志
     */
    private String BusinessNo;
    /**
     * 使用日期
     */
    private String UseDate;
    /**
     * 使用人员代码
     */
    private String UserCode;
    /**
     * 使用人员姓名
     */
    private String UserName;
    /**
     * 使用人员类型
     */
    private String UserType;
    /**
     * 签证状态说明
     */
    private String Status;
    /**
     * 签证状态标志
     */
    private String StatusID;
    /**
     * 领用次数
     */
    private String ProvideTimes;
    /**
     * 回收次数
     */
    private String RecycleTimes;
    /**
     * 特殊状态
     */
    private String SpecialStatus;
    /**
     * 备注
     */
    private String Remark;
    /**
     * 标志
     */
    private String Flag;

    /**
     * Starting every field at the empty string lets callers use string methods on any getter
     * result of a new object without a null check.
     */
    public VsMarksSchema() {
        SerialNo = "";
        LocTypeCode = "";
        LocTypeName = "";
        PressTimes = "";
        BusinessNo = "";
        UseDate = "";
        UserCode = "";
        UserName = "";
        UserType = "";
        Status = "";
        StatusID = "";
        ProvideTimes = "";
        RecycleTimes = "";
        SpecialStatus = "";
        Remark = "";
        Flag = "";
    }

    /**
     * Each setter follows the same rule: a non-empty value is stored unchanged, while null or an
     * empty string stores the empty string, so passing null clears the field instead of making it
     * null. A string of only spaces counts as non-empty and is kept.
     */
    public void setSerialNo(String SerialNo) {
        if (SerialNo != null && SerialNo.length() != 0) {
            this.SerialNo = SerialNo;
        } else {
            this.SerialNo = "";
        }
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setLocTypeCode(String LocTypeCode) {
        if (LocTypeCode != null && LocTypeCode.length() != 0) {
            this.LocTypeCode = LocTypeCode;
        } else {
            this.LocTypeCode = "";
        }
    }

    public String getLocTypeCode() {
        return LocTypeCode;
    }

    public void setLocTypeName(String LocTypeName) {
        if (LocTypeName != null && LocTypeName.length() != 0) {
            this.LocTypeName = LocTypeName;
        } else {
            this.LocTypeName = "";
        }
    }

    public String getLocTypeName() {
        return LocTypeName;
    }

    /**
     * The page count is held as text, like the other counts, and is not checked to be numeric; any
     * non-empty string is stored.
     */
    public void setPressTimes(String PressTimes) {
        if (PressTimes != null && PressTimes.length() != 0) {
            this.PressTimes = PressTimes;
        } else {
            this.PressTimes = "";
        }
    }

    public String getPressTimes() {
        return PressTimes;
    }

    public void setBusinessNo(String BusinessNo) {
        if (BusinessNo != null && BusinessNo.length() != 0) {
            this.BusinessNo = BusinessNo;
        } else {
            this.BusinessNo = "";
        }
    }

    public String getBusinessNo() {
        return BusinessNo;
    }

    /**
     * This is the only setter that changes the value it keeps: input longer than ten characters is
     * cut to its first ten, so a nineteen-character date-time string keeps characters 0 to 9 and
     * loses the time, while input of ten characters or fewer is stored whole. No format check is
     * made, so a shorter or differently laid out string is kept as is.
     */
    public void setUseDate(String UseDate) {
        if (UseDate != null && UseDate.length() != 0) {
            // keep only the date part of a date-time value
            this.UseDate = UseDate.length() > 10 ? UseDate.substring(0, 10) : UseDate;
        } else {
            this.UseDate = "";
        }
    }

    public String getUseDate() {
        return UseDate;
    }

    public void setUserCode(String UserCode) {
        if (UserCode != null && UserCode.length() != 0) {
            this.UserCode = UserCode;
        } else {
            this.UserCode = "";
        }
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserName(String UserName) {
        if (UserName != null && UserName.length() != 0) {
            this.UserName = UserName;
        } else {
            this.UserName = "";
        }
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserType(String UserType) {
        if (UserType != null && UserType.length() != 0) {
            this.UserType = UserType;
        } else {
            this.UserType = "";
        }
    }

    public String getUserType() {
        return UserType;
    }

    public void setStatus(String Status) {
        if (Status != null && Status.length() != 0) {
            this.Status = Status;
        } else {
            this.Status = "";
        }
    }

    public String getStatus() {
        return Status;
    }

    public void setStatusID(String StatusID) {
        if (StatusID != null && StatusID.length() != 0) {
            this.StatusID = StatusID;
        } else {
            this.StatusID = "";
        }
    }

    public String getStatusID() {
        return StatusID;
    }

    /**
     * Issue and recycle counts are strings too, so any arithmetic on them must parse them first,
     * and an unset count reads as the empty string.
     */
    public void setProvideTimes(String ProvideTimes) {
        if (ProvideTimes != null && ProvideTimes.length() != 0) {
            this.ProvideTimes = ProvideTimes;
        } else {
            this.ProvideTimes = "";
        }
    }

    public String getProvideTimes() {
        return ProvideTimes;
    }

    public void setRecycleTimes(String RecycleTimes) {
        if (RecycleTimes != null && RecycleTimes.length() != 0) {
            this.RecycleTimes = RecycleTimes;
        } else {
            this.RecycleTimes = "";
        }
    }

    public String getRecycleTimes() {
        return RecycleTimes;
    }

    public void setSpecialStatus(String SpecialStatus) {
        if (SpecialStatus != null && SpecialStatus.length() != 0) {
            this.SpecialStatus = SpecialStatus;
        } else {
            this.SpecialStatus = "";
        }
    }

    public String getSpecialStatus() {
        return SpecialStatus;
    }

    public void setRemark(String Remark) {
        if (Remark != null && Remark.length() != 0) {
            this.Remark = Remark;
        } else {
            this.Remark = "";
        }
    }

    public String getRemark() {
        return Remark;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() != 0) {
            this.Flag = Flag;
        } else {
            this.Flag = "";
        }
    }

    public String getFlag() {
        return Flag;
    }


    /**
     * 一个对象复制到当前对象
     */
    public void setSchema(VsMarksSchema iSchema) {
        // Copies each field straight from the other object's getters, bypassing the setters, so
        // values are stored exactly as the source returns them and the ten-character date cut is
        // not applied again. A null argument throws a NullPointerException here, before any field
        // changes.
        this.SerialNo = iSchema.getSerialNo();
        this.LocTypeCode = iSchema.getLocTypeCode();
        this.LocTypeName = iSchema.getLocTypeName();
        this.PressTimes = iSchema.getPressTimes();
        this.BusinessNo = iSchema.getBusinessNo();
        this.UseDate = iSchema.getUseDate();
        this.UserCode = iSchema.getUserCode();
        this.UserName = iSchema.getUserName();
        this.UserType = iSchema.getUserType();
        this.Status = iSchema.getStatus();
        this.StatusID = iSchema.getStatusID();
        this.ProvideTimes = iSchema.getProvideTimes();
        this.RecycleTimes = iSchema.getRecycleTimes();
        this.SpecialStatus = iSchema.getSpecialStatus();
        this.Remark = iSchema.getRemark();
        // All sixteen fields are copied; a field added to the class must be added here as well, or
        // a copy will keep the target's old value for it.
        this.Flag = iSchema.getFlag();
    }
}
