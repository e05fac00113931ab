/*
 * Holds one record of string fields, each with a setter and a getter, plus setSchema, which copies
 * a whole record. Most setters turn null or empty into the empty string and otherwise store the
 * value trimmed. Three date setters, for ReleaseDate, StartUseDate and EnduseDate, first pass the
 * raw argument through ChgDate.toFormat. They then apply the null-or-empty check to that result,
 * trim it and keep its first ten characters. Fields start empty, so a record needs no setup call
 * before its getters are read.
 */
package com.sylarix.visa.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * Serializable with no transient fields; the ChgDate helper is created only inside the date
 * setters and is never stored, so it is not part of the serialized state.
 */
public class VsLocCodeSchema implements Serializable
{
    /**
     * Each field is initialised to "", so getters return the empty string for anything never set.
     */
    private String LoctypeCode = "";  // 单证类型

    private String LoctypeName = "";  // 票证名称

    private String VisaClass = "";  // 单证种类

    private String DesignerCode = "";  // 设计者

    private String DesignerName = "";  // 设计者名称

    private String ApproverCode = "";  // 审批机构

    private String ApproverName = "";  // 审批者名称

    private String Height = "";  // 单证长度

    private String Width = "";  // 单证宽度

    private String Color = "";  // 单证颜色

    private String ParValue = "";  // 面值

    private String PageFormat = "";  // 分页格式

    private String CalcUnit = "";  // 计量单位

    private String ReleaseDate = "";  // 单证发放日期

    private String StartUseDate = "";  // 启用日期

    private String EnduseDate = "";  // 停用日期

    private String Obverse = "";  // 正面

    private String Verso = "";  // 反面

    private String RiskCode = "";  // 险种代码

    private String RiskName = "";  // 险种名称

    private String Warning = "";  // 预警

    private String Ifstd = "";  // 是否是标准单证

    private String StdTypeCode = "";  // 标准单证类别

    private String OperatorCode = "";  // 操作人

    private String OperatorName = "";  // 操作人员名称

    /**
     * Remark and Flag default to "" and are normalised by setRemark and setFlag with the same trim
     * rule as the other plain fields.
     */
    private String Remark = "";

    private String Flag = "";

    /**
     * The length check runs before trim, so a whitespace-only code passes it and becomes "". For
     * example " B02 " is stored as "B02". The plain setters below follow the same pattern.
     */
    public void setLoctypeCode(String LoctypeCode)
    {
        if (LoctypeCode != null && LoctypeCode.length() != 0)
        {
            this.LoctypeCode = LoctypeCode.trim();
        }
        else
        {
            this.LoctypeCode = "";
        }
    }

    public String getLoctypeCode()
    {
        return LoctypeCode;
    }

    public void setLoctypeName(String LoctypeName)
    {
        if (LoctypeName != null && LoctypeName.length() != 0)
        {
            this.LoctypeName = LoctypeName.trim();
        }
        else
        {
            this.LoctypeName = "";
        }
    }

    public String getLoctypeName()
    {
        return LoctypeName;
    }

    public void setVisaClass(String VisaClass)
    {
        if (VisaClass != null && VisaClass.length() != 0)
        {
            this.VisaClass = VisaClass.trim();
        }
        else
        {
            this.VisaClass = "";
        }
    }

    public String getVisaClass()
    {
        return VisaClass;
    }

    public void setDesignerCode(String DesignerCode)
    {
        if (DesignerCode != null && DesignerCode.length() != 0)
        {
            this.DesignerCode = DesignerCode.trim();
        }
        else
        {
            this.DesignerCode = "";
        }
    }

    public String getDesignerCode()
    {
        return DesignerCode;
    }

    public void setDesignerName(String DesignerName)
    {
        if (DesignerName != null && DesignerName.length() != 0)
        {
            this.DesignerName = DesignerName.trim();
        }
        else
        {
            this.DesignerName = "";
        }
    }

    public String getDesignerName()
    {
        return DesignerName;
    }

    public void setApproverCode(String ApproverCode)
    {
        if (ApproverCode != null && ApproverCode.length() != 0)
        {
            this.ApproverCode = ApproverCode.trim();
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
            this.ApproverName = ApproverName.trim();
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

    /**
     * Height and Width are kept as trimmed text, not numbers. " 210 " becomes "210", and no unit
     * conversion or range check is applied.
     */
    public void setHeight(String Height)
    {
        if (Height != null && Height.length() != 0)
        {
            this.Height = Height.trim();
        }
        else
        {
            this.Height = "";
        }
    }

    public String getHeight()
    {
        return Height;
    }

    public void setWidth(String Width)
    {
        if (Width != null && Width.length() != 0)
        {
            this.Width = Width.trim();
        }
        else
        {
            this.Width = "";
        }
    }

    public String getWidth()
    {
        return Width;
    }

    public void setColor(String Color)
    {
        if (Color != null && Color.length() != 0)
        {
            this.Color = Color.trim();
        }
        else
        {
            this.Color = "";
        }
    }

    public String getColor()
    {
        return Color;
    }

    /**
     * The face value is stored as trimmed text; no numeric parsing or rounding happens here.
     */
    public void setParValue(String ParValue)
    {
        if (ParValue != null && ParValue.length() != 0)
        {
            this.ParValue = ParValue.trim();
        }
        else
        {
            this.ParValue = "";
        }
    }

    public String getParValue()
    {
        return ParValue;
    }

    public void setPageFormat(String PageFormat)
    {
        if (PageFormat != null && PageFormat.length() != 0)
        {
            this.PageFormat = PageFormat.trim();
        }
        else
        {
            this.PageFormat = "";
        }
    }

    public String getPageFormat()
    {
        return PageFormat;
    }

    public void setCalcUnit(String CalcUnit)
    {
        if (CalcUnit != null && CalcUnit.length() != 0)
        {
            this.CalcUnit = CalcUnit.trim();
        }
        else
        {
            this.CalcUnit = "";
        }
    }

    public String getCalcUnit()
    {
        return CalcUnit;
    }

    /**
     * Each call builds a new ChgDate and keeps no helper between calls. The parameter is
     * reassigned to toFormat's result, so the null and empty checks below judge the converted
     * value, not the caller's raw argument.
     */
    public void setReleaseDate(String ReleaseDate)
    {
        ChgDate chgDate = new ChgDate();
        // The raw argument, including null or "", reaches toFormat before any check, so how such
        // input ends up depends on what toFormat returns for it.
        ReleaseDate = chgDate.toFormat(ReleaseDate);
        if (ReleaseDate != null && ReleaseDate.length() != 0)
        {
            // Trimming before the cut keeps leading spaces from using up the ten characters. A
            // 19-character "yyyy-MM-dd HH:mm:ss" string reduces to "yyyy-MM-dd". A trimmed result
            // shorter than ten characters makes substring throw StringIndexOutOfBoundsException,
            // and the field keeps its old value.
            this.ReleaseDate = ReleaseDate.trim().substring(0, 10);
        }
        else
        {
            this.ReleaseDate = "";
        }
    }

    public String getReleaseDate()
    {
        return ReleaseDate;
    }

    /**
     * Same steps as setReleaseDate: convert with a fresh ChgDate, check the converted value, then
     * trim and keep the first ten characters, with the same exception for a shorter result.
     */
    public void setStartUseDate(String StartUseDate)
    {
        ChgDate chgDate = new ChgDate();
        StartUseDate = chgDate.toFormat(StartUseDate);
        if (StartUseDate != null && StartUseDate.length() != 0)
        {
            this.StartUseDate = StartUseDate.trim().substring(0, 10);
        }
        else
        {
            this.StartUseDate = "";
        }
    }

    public String getStartUseDate()
    {
        return StartUseDate;
    }

    /**
     * Same conversion, trim and ten-character cut as the other two date setters. This class does
     * not compare the result against StartUseDate.
     */
    public void setEnduseDate(String EnduseDate)
    {
        ChgDate chgDate = new ChgDate();
        EnduseDate = chgDate.toFormat(EnduseDate);
        if (EnduseDate != null && EnduseDate.length() != 0)
        {
            this.EnduseDate = EnduseDate.trim().substring(0, 10);
        }
        else
        {
            this.EnduseDate = "";
        }
    }

    public String getEnduseDate()
    {
        return EnduseDate;
    }

    public void setObverse(String Obverse)
    {
        if (Obverse != null && Obverse.length() != 0)
        {
            this.Obverse = Obverse.trim();
        }
        else
        {
            this.Obverse = "";
        }
    }

    public String getObverse()
    {
        return Obverse;
    }

    public void setVerso(String Verso)
    {
        if (Verso != null && Verso.length() != 0)
        {
            this.Verso = Verso.trim();
        }
        else
        {
            this.Verso = "";
        }
    }

    public String getVerso()
    {
        return Verso;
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

    public void setRiskName(String RiskName)
    {
        if (RiskName != null && RiskName.length() != 0)
        {
            this.RiskName = RiskName.trim();
        }
        else
        {
            this.RiskName = "";
        }
    }

    public String getRiskName()
    {
        return RiskName;
    }

    public void setWarning(String Warning)
    {
        if (Warning != null && Warning.length() != 0)
        {
            this.Warning = Warning.trim();
        }
        else
        {
            this.Warning = "";
        }
    }

    public String getWarning()
    {
        return Warning;
    }

    /**
     * Stored as trimmed text. Any string is accepted, so a value outside whatever codes callers
     * expect passes through unchanged.
     */
    public void setIfstd(String Ifstd)
    {
        if (Ifstd != null && Ifstd.length() != 0)
        {
            this.Ifstd = Ifstd.trim();
        }
        else
        {
            this.Ifstd = "";
        }
    }

    public String getIfstd()
    {
        return Ifstd;
    }

    public void setStdTypeCode(String StdTypeCode)
    {
        if (StdTypeCode != null && StdTypeCode.length() != 0)
        {
            this.StdTypeCode = StdTypeCode.trim();
        }
        else
        {
            this.StdTypeCode = "";
        }
    }

    public String getStdTypeCode()
    {
        return StdTypeCode;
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

    public void setOperatorName(String OperatorName)
    {
        if (OperatorName != null && OperatorName.length() != 0)
        {
            this.OperatorName = OperatorName.trim();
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

    public void setRemark(String Remark)
    {
        if (Remark != null && Remark.length() != 0)
        {
            this.Remark = Remark.trim();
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
     * Copies each field from iSchema's getter straight into the field, bypassing the setters. The
     * three dates are not sent through toFormat or cut again, because the source's setters already
     * did that. A null iSchema throws NullPointerException at the first getter, before any field
     * changes.
     */
    public void setSchema(VsLocCodeSchema iSchema)
    {
        this.LoctypeCode = iSchema.getLoctypeCode();
        this.LoctypeName = iSchema.getLoctypeName();
        this.VisaClass = iSchema.getVisaClass();
        this.DesignerCode = iSchema.getDesignerCode();
        this.DesignerName = iSchema.getDesignerName();
        this.ApproverCode = iSchema.getApproverCode();
        this.ApproverName = iSchema.getApproverName();
        this.Height = iSchema.getHeight();
        this.Width = iSchema.getWidth();
        this.Color = iSchema.getColor();
        this.ParValue = iSchema.getParValue();
        this.PageFormat = iSchema.getPageFormat();
        this.CalcUnit = iSchema.getCalcUnit();
        this.ReleaseDate = iSchema.getReleaseDate();
        this.StartUseDate = iSchema.getStartUseDate();
        this.EnduseDate = iSchema.getEnduseDate();
        this.Obverse = iSchema.getObverse();
        this.Verso = iSchema.getVerso();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskName = iSchema.getRiskName();
        this.Warning = iSchema.getWarning();
        this.Ifstd = iSchema.getIfstd();
        this.StdTypeCode = iSchema.getStdTypeCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperatorName = iSchema.getOperatorName();
        this.Remark = iSchema.getRemark();
        // Flag is assigned last, so an exception partway through leaves earlier fields copied and
        // later ones unchanged.
        this.Flag = iSchema.getFlag();
    }

}
