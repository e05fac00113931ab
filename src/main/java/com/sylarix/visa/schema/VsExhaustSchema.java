/*
 * Holds one record of string fields, each with a setter and a getter, plus setSchema, which copies
 * a whole record. The setters keep values as given and do not trim them, except that null and
 * empty both become the empty string. Two setters, setOperateDate and setSystemTime, keep only the
 * first ten characters of their input. That gives them a precondition: a non-empty value shorter
 * than ten characters makes them throw. Fields start empty, and the setters never store null.
 */
package com.sylarix.visa.schema;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so every value, including the cut date strings, travels
 * with the object through Java object streams.
 */
public class VsExhaustSchema implements Serializable
{
    /**
     * Each field defaults to the empty string, so an unset field reads the same as one cleared by
     * passing null or "" to its setter.
     */
    private String ExhaustID = "";  // ID

    private String OperateStatus = "";  // 出库状态

    private String OperateAgain = "";  // 再次操作

    private String LocTypeCode = "";  // 单证类型

    private String LocTypeName = "";  // 单证名称

    private String PressTimes = "";  // 印制批次

    private String UserCode = "";  // 表单使用机构

    private String UserName = "";  // 使用机构名称

    private String UserType = "";  // 使用机构类型

    private String ApproverCode = "";  // 审批机构

    private String ApproverName = "";  // 审批机构名称

    private String HandlerCode = "";  // 经手人

    private String HandlerName = "";  // 经手人名称

    private String StartSerialNo = "";  // 起始印刷号

    private String EndSerialNo = "";  // 终止印刷号

    private String Quantity = "";  // 数量

    private String OperateExplain = "";  // 出库说明

    private String OperateDate = "";  // 出库日期

    private String OperatorCode = "";  // 操作员

    private String OperatorName = "";  // 操作员名称

    private String SystemTime = "";  // 入机时间

    private String Remark = "";  // 备注

    private String Flag = "";  // 标志

    /**
     * Stores the value verbatim, with surrounding spaces kept, unlike VsCodeSetSchema's setters.
     * For example " 7" is kept as " 7", and a whitespace-only string is kept as it is, because it
     * has non-zero length. The setters below follow this rule, apart from the two date setters.
     */
    public void setExhaustID(String ExhaustID)
    {
        if (ExhaustID != null && ExhaustID.length() != 0)
        {
            this.ExhaustID = ExhaustID;
        }
        else
        {
            this.ExhaustID = "";
        }
    }

    public String getExhaustID()
    {
        return ExhaustID;
    }

    public void setOperateStatus(String OperateStatus)
    {
        if (OperateStatus != null && OperateStatus.length() != 0)
        {
            this.OperateStatus = OperateStatus;
        }
        else
        {
            this.OperateStatus = "";
        }
    }

    public String getOperateStatus()
    {
        return OperateStatus;
    }

    public void setOperateAgain(String OperateAgain)
    {
        if (OperateAgain != null && OperateAgain.length() != 0)
        {
            this.OperateAgain = OperateAgain;
        }
        else
        {
            this.OperateAgain = "";
        }
    }

    public String getOperateAgain()
    {
        return OperateAgain;
    }

    public void setLocTypeCode(String LocTypeCode)
    {
        if (LocTypeCode != null && LocTypeCode.length() != 0)
        {
            this.LocTypeCode = LocTypeCode;
        }
        else
        {
            this.LocTypeCode = "";
        }
    }

    public String getLocTypeCode()
    {
        return LocTypeCode;
    }

    public void setLocTypeName(String LocTypeName)
    {
        if (LocTypeName != null && LocTypeName.length() != 0)
        {
            this.LocTypeName = LocTypeName;
        }
        else
        {
            this.LocTypeName = "";
        }
    }

    public String getLocTypeName()
    {
        return LocTypeName;
    }

    public void setPressTimes(String PressTimes)
    {
        if (PressTimes != null && PressTimes.length() != 0)
        {
            this.PressTimes = PressTimes;
        }
        else
        {
            this.PressTimes = "";
        }
    }

    public String getPressTimes()
    {
        return PressTimes;
    }

    public void setUserCode(String UserCode)
    {
        if (UserCode != null && UserCode.length() != 0)
        {
            this.UserCode = UserCode;
        }
        else
        {
            this.UserCode = "";
        }
    }

    public String getUserCode()
    {
        return UserCode;
    }

    public void setUserName(String UserName)
    {
        if (UserName != null && UserName.length() != 0)
        {
            this.UserName = UserName;
        }
        else
        {
            this.UserName = "";
        }
    }

    public String getUserName()
    {
        return UserName;
    }

    public void setUserType(String UserType)
    {
        if (UserType != null && UserType.length() != 0)
        {
            this.UserType = UserType;
        }
        else
        {
            this.UserType = "";
        }
    }

    public String getUserType()
    {
        return UserType;
    }

    public void setApproverCode(String ApproverCode)
    {
        if (ApproverCode != null && ApproverCode.length() != 0)
        {
            this.ApproverCode = ApproverCode;
        }
        else
        {
            this.ApproverCode = "";
        }
    }

    public String getApproverCode()
    {
        return ApproverCode;
    }

    public void setApproverName(String ApproverName)
    {
        if (ApproverName != null && ApproverName.length() != 0)
        {
            this.ApproverName = ApproverName;
        }
        else
        {
            this.ApproverName = "";
        }
    }

    public String getApproverName()
    {
        return ApproverName;
    }

    public void setHandlerCode(String HandlerCode)
    {
        if (HandlerCode != null && HandlerCode.length() != 0)
        {
            this.HandlerCode = HandlerCode;
        }
        else
        {
            this.HandlerCode = "";
        }
    }

    public String getHandlerCode()
    {
        return HandlerCode;
    }

    public void setHandlerName(String HandlerName)
    {
        if (HandlerName != null && HandlerName.length() != 0)
        {
            this.HandlerName = HandlerName;
        }
        else
        {
            this.HandlerName = "";
        }
    }

    public String getHandlerName()
    {
        return HandlerName;
    }

    /**
     * No trimming or numeric conversion is applied here. Leading zeros and spacing in the serial
     * number survive as typed, and any comparison with EndSerialNo is left to callers.
     */
    public void setStartSerialNo(String StartSerialNo)
    {
        if (StartSerialNo != null && StartSerialNo.length() != 0)
        {
            this.StartSerialNo = StartSerialNo;
        }
        else
        {
            this.StartSerialNo = "";
        }
    }

    public String getStartSerialNo()
    {
        return StartSerialNo;
    }

    public void setEndSerialNo(String EndSerialNo)
    {
        if (EndSerialNo != null && EndSerialNo.length() != 0)
        {
            this.EndSerialNo = EndSerialNo;
        }
        else
        {
            this.EndSerialNo = "";
        }
    }

    public String getEndSerialNo()
    {
        return EndSerialNo;
    }

    /**
     * Stored as text, not parsed. A non-numeric value such as "abc" is accepted, and arithmetic on
     * it is up to callers.
     */
    public void setQuantity(String Quantity)
    {
        if (Quantity != null && Quantity.length() != 0)
        {
            this.Quantity = Quantity;
        }
        else
        {
            this.Quantity = "";
        }
    }

    public String getQuantity()
    {
        return Quantity;
    }

    public void setOperateExplain(String OperateExplain)
    {
        if (OperateExplain != null && OperateExplain.length() != 0)
        {
            this.OperateExplain = OperateExplain;
        }
        else
        {
            this.OperateExplain = "";
        }
    }

    public String getOperateExplain()
    {
        return OperateExplain;
    }

    /**
     * Keeps only the first ten characters, with no trimming first. A string in the pattern
     * "yyyy-MM-dd HH:mm:ss" (19 characters) becomes its "yyyy-MM-dd" prefix. A leading space
     * counts toward the ten, so it shifts the cut by one.
     */
    public void setOperateDate(String OperateDate)
    {
        if (OperateDate != null && OperateDate.length() != 0)
        {
            // substring(0, 10) throws StringIndexOutOfBoundsException for a non-empty input
            // shorter than ten characters. The throw comes before assignment, so the field keeps
            // its previous value.
            this.OperateDate = OperateDate.substring(0, 10);
        }
        else
        {
            this.OperateDate = "";
        }
    }

    public String getOperateDate()
    {
        return OperateDate;
    }

    public void setOperatorCode(String OperatorCode)
    {
        if (OperatorCode != null && OperatorCode.length() != 0)
        {
            this.OperatorCode = OperatorCode;
        }
        else
        {
            this.OperatorCode = "";
        }
    }

    public String getOperatorCode()
    {
        return OperatorCode;
    }

    public void setOperatorName(String OperatorName)
    {
        if (OperatorName != null && OperatorName.length() != 0)
        {
            this.OperatorName = OperatorName;
        }
        else
        {
            this.OperatorName = "";
        }
    }

    public String getOperatorName()
    {
        return OperatorName;
    }

    /**
     * Same ten-character cut as setOperateDate. Anything after the tenth character, such as a
     * time-of-day part, is dropped, and an input of one to nine characters throws
     * StringIndexOutOfBoundsException before the field changes.
     */
    public void setSystemTime(String SystemTime)
    {
        if (SystemTime != null && SystemTime.length() != 0)
        {
            this.SystemTime = SystemTime.substring(0, 10);
        }
        else
        {
            this.SystemTime = "";
        }
    }

    public String getSystemTime()
    {
        return SystemTime;
    }

    public void setRemark(String Remark)
    {
        if (Remark != null && Remark.length() != 0)
        {
            this.Remark = Remark;
        }
        else
        {
            this.Remark = "";
        }
    }

    public String getRemark()
    {
        return Remark;
    }

    /**
     * Stored verbatim like the other plain setters here; only null or empty input is replaced by
     * "".
     */
    public void setFlag(String Flag)
    {
        if (Flag != null && Flag.length() != 0)
        {
            this.Flag = Flag;
        }
        else
        {
            this.Flag = "";
        }
    }

    public String getFlag()
    {
        return Flag;
    }

    /**
     * Assigns each field directly from iSchema's getter, bypassing the setters. The date values
     * are therefore not cut again, which is harmless because the source's own setters already
     * reduced them to at most ten characters. A null iSchema throws NullPointerException at the
     * first getter, before anything is copied.
     */
    public void setSchema(VsExhaustSchema iSchema)
    {
        this.ExhaustID = iSchema.getExhaustID();
        this.OperateStatus = iSchema.getOperateStatus();
        this.OperateAgain = iSchema.getOperateAgain();
        this.LocTypeCode = iSchema.getLocTypeCode();
        this.LocTypeName = iSchema.getLocTypeName();
        this.PressTimes = iSchema.getPressTimes();
        this.UserCode = iSchema.getUserCode();
        this.UserName = iSchema.getUserName();
        this.UserType = iSchema.getUserType();
        this.ApproverCode = iSchema.getApproverCode();
        this.ApproverName = iSchema.getApproverName();
        this.HandlerCode = iSchema.getHandlerCode();
        this.HandlerName = iSchema.getHandlerName();
        this.StartSerialNo = iSchema.getStartSerialNo();
        this.EndSerialNo = iSchema.getEndSerialNo();
        this.Quantity = iSchema.getQuantity();
        this.OperateExplain = iSchema.getOperateExplain();
        this.OperateDate = iSchema.getOperateDate();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperatorName = iSchema.getOperatorName();
        this.SystemTime = iSchema.getSystemTime();
        this.Remark = iSchema.getRemark();
        // Flag is copied last, so a failure partway through leaves the earlier fields already
        // overwritten and the later ones unchanged.
        this.Flag = iSchema.getFlag();
    }

}
