/*
 * Holds one record of eleven string fields, each with a setter and a getter, plus setSchema, which
 * copies another record's values in one call. Every setter normalises its input the same way: null
 * or empty becomes the empty string, and anything else is stored trimmed. Fields start as empty
 * strings and setters never store null, so getters on a record filled through this API return
 * non-null values. No call order is required, and a setter may be called again to overwrite a
 * value.
 */
package com.sylarix.visa.schema;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so all eleven values are written to and read back from
 * Java object streams.
 */
public class VsCodeSetSchema implements Serializable
{
    /**
     * Each field starts as the empty string, so a freshly constructed record reads as empty, not
     * null, before any setter runs.
     */
    private String VisaCode = "";  // 编码

    private String VisaName = "";  // 名称

    private String RiskCode = "";  // 险种代码

    private String CertiType = "";  // 承保单证类别

    private String ComCode = "";  // 机构

    private String ComName = "";  // 机构名称

    private String RationType = "";  // 统计类型

    private String ValidStatus = "";  // 有效状态

    private String OperatorCode = "";  // 操作员

    private String OperateDate = "";  // 操作日期

    private String Flag = "";  // 标志

    /**
     * The length check runs before trim, so a whitespace-only value passes it and is then stored
     * as the empty string. For example "  A01 " is stored as "A01" and "   " as "". Every other
     * setter in this class repeats this pattern.
     */
    public void setVisaCode(String VisaCode)
    {
        if (VisaCode != null && VisaCode.length() != 0)
        {
            this.VisaCode = VisaCode.trim();
        }
        else
        {
            // Null and the empty string both end here, so the two forms of "no value" look the
            // same to getters.
            this.VisaCode = "";
        }
    }

    public String getVisaCode()
    {
        return VisaCode;
    }

    public void setVisaName(String VisaName)
    {
        if (VisaName != null && VisaName.length() != 0)
        {
            this.VisaName = VisaName.trim();
        }
        else
        {
            this.VisaName = "";
        }
    }

    public String getVisaName()
    {
        return VisaName;
    }

    public void setRiskCode(String RiskCode)
    {
        if (RiskCode != null && RiskCode.length() != 0)
        {
            this.RiskCode = RiskCode.trim();
        }
        else
        {
            this.RiskCode = "";
        }
    }

    public String getRiskCode()
    {
        return RiskCode;
    }

    public void setCertiType(String CertiType)
    {
        if (CertiType != null && CertiType.length() != 0)
        {
            this.CertiType = CertiType.trim();
        }
        else
        {
            this.CertiType = "";
        }
    }

    public String getCertiType()
    {
        return CertiType;
    }

    public void setComCode(String ComCode)
    {
        if (ComCode != null && ComCode.length() != 0)
        {
            this.ComCode = ComCode.trim();
        }
        else
        {
            this.ComCode = "";
        }
    }

    public String getComCode()
    {
        return ComCode;
    }

    public void setComName(String ComName)
    {
        if (ComName != null && ComName.length() != 0)
        {
            this.ComName = ComName.trim();
        }
        else
        {
            this.ComName = "";
        }
    }

    public String getComName()
    {
        return ComName;
    }

    public void setRationType(String RationType)
    {
        if (RationType != null && RationType.length() != 0)
        {
            this.RationType = RationType.trim();
        }
        else
        {
            this.RationType = "";
        }
    }

    public String getRationType()
    {
        return RationType;
    }

    public void setValidStatus(String ValidStatus)
    {
        if (ValidStatus != null && ValidStatus.length() != 0)
        {
            this.ValidStatus = ValidStatus.trim();
        }
        else
        {
            this.ValidStatus = "";
        }
    }

    public String getValidStatus()
    {
        return ValidStatus;
    }

    public void setOperatorCode(String OperatorCode)
    {
        if (OperatorCode != null && OperatorCode.length() != 0)
        {
            this.OperatorCode = OperatorCode.trim();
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

    /**
     * Unlike the date setters in VsExhaustSchema and VsLocCodeSchema, this one keeps the whole
     * trimmed string and does not cut it to ten characters.
     */
    public void setOperateDate(String OperateDate)
    {
        if (OperateDate != null && OperateDate.length() != 0)
        {
            this.OperateDate = OperateDate.trim();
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

    public void setFlag(String Flag)
    {
        if (Flag != null && Flag.length() != 0)
        {
            this.Flag = Flag.trim();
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
     * Reads each getter of iSchema and assigns the result straight to the field, bypassing the
     * setters. The source values were already normalised by its own setters, so trimming is not
     * repeated. A null iSchema throws NullPointerException at the first getter, before any field
     * has changed.
     */
    public void setSchema(VsCodeSetSchema iSchema)
    {
        this.VisaCode = iSchema.getVisaCode();
        this.VisaName = iSchema.getVisaName();
        this.RiskCode = iSchema.getRiskCode();
        this.CertiType = iSchema.getCertiType();
        this.ComCode = iSchema.getComCode();
        this.ComName = iSchema.getComName();
        this.RationType = iSchema.getRationType();
        this.ValidStatus = iSchema.getValidStatus();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperateDate = iSchema.getOperateDate();
        this.Flag = iSchema.getFlag();
    }

}
