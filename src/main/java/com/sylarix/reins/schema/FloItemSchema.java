/*
 * Holds one record of fifteen string fields, with a setter and a getter for each and a setSchema
 * copy method. Each setter keeps a non-null, non-empty argument as given and otherwise stores "",
 * and each getter returns the field unchanged. As a result, no field is ever null and no value is
 * trimmed. setSchema writes straight into the fields from another instance's getters, which
 * preserves that rule. The class implements Serializable and does nothing beyond storing and
 * copying these values.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Title: Schema </p>
 * <p>Description: FloItemSchema </p>
 *
 */

public class FloItemSchema
    implements Serializable
{
    /**
     * All fields start as "", so a getter called before any setter returns "" rather than null.
     */
    private String ClaimNo = ""; //赔案号
    private String PayNo = ""; //赔款编号
    private String CompensateNo = ""; //理赔编号
    private String PolicyNo = ""; //投保单号
    private String SerialNo = ""; //序号
    private String RiskCode = ""; //投保险种代码
    private String KindCode = ""; //险别代码
    private String ItemName = ""; //摊回项目名称
    private String PlaneType = ""; //飞机型号
    private String RegistNo = ""; //登记号码
    private String Currency = ""; //币别
    /**
     * Pay and Nopay are plain text; this class does no arithmetic with them and does not check
     * that they hold numbers.
     */
    private String Pay = ""; //理算金额
    private String Nopay = ""; //不计免赔
    private String Remarks = ""; //备注
    private String Flag = ""; //补充标志

    public void setClaimNo(String ClaimNo)
    {
        // The null check comes first, so length() is never called on null. An empty argument and a
        // null one both leave the field as "".
        if (ClaimNo != null && ClaimNo.length() != 0)
            this.ClaimNo = ClaimNo;
        else
        {
            this.ClaimNo = "";
        }
    }

    public String getClaimNo()
    {
        // Returned as stored, without the Str.rightTrim call that FliReitemSchema uses, so
        // trailing spaces passed to the setter come back unchanged.
        return this.ClaimNo;
    }

    public void setPayNo(String PayNo)
    {
        if (PayNo != null && PayNo.length() != 0)
            this.PayNo = PayNo;
        else
        {
            this.PayNo = "";
        }
    }

    public String getPayNo()
    {
        return this.PayNo;
    }

    public void setCompensateNo(String CompensateNo)
    {
        if (CompensateNo != null && CompensateNo.length() != 0)
            this.CompensateNo = CompensateNo;
        else
        {
            this.CompensateNo = "";
        }
    }

    public String getCompensateNo()
    {
        return this.CompensateNo;
    }

    public void setPolicyNo(String PolicyNo)
    {
        if (PolicyNo != null && PolicyNo.length() != 0)
            this.PolicyNo = PolicyNo;
        else
        {
            this.PolicyNo = "";
        }
    }

    public String getPolicyNo()
    {
        return this.PolicyNo;
    }

    public void setSerialNo(String SerialNo)
    {
        if (SerialNo != null && SerialNo.length() != 0)
            this.SerialNo = SerialNo;
        else
        {
            this.SerialNo = "";
        }
    }

    public String getSerialNo()
    {
        return this.SerialNo;
    }

    public void setRiskCode(String RiskCode)
    {
        if (RiskCode != null && RiskCode.length() != 0)
            this.RiskCode = RiskCode;
        else
        {
            this.RiskCode = "";
        }
    }

    public String getRiskCode()
    {
        return this.RiskCode;
    }

    public void setKindCode(String KindCode)
    {
        if (KindCode != null && KindCode.length() != 0)
            this.KindCode = KindCode;
        else
        {
            this.KindCode = "";
        }
    }

    public String getKindCode()
    {
        return this.KindCode;
    }

    public void setItemName(String ItemName)
    {
        if (ItemName != null && ItemName.length() != 0)
            this.ItemName = ItemName;
        else
        {
            this.ItemName = "";
        }
    }

    public String getItemName()
    {
        return this.ItemName;
    }

    public void setPlaneType(String PlaneType)
    {
        // Example of the setter rule: setPlaneType(null) and setPlaneType("") both store "", while
        // setPlaneType(" X ") keeps " X " with its spaces.
        if (PlaneType != null && PlaneType.length() != 0)
            this.PlaneType = PlaneType;
        else
        {
            this.PlaneType = "";
        }
    }

    public String getPlaneType()
    {
        return this.PlaneType;
    }

    public void setRegistNo(String RegistNo)
    {
        if (RegistNo != null && RegistNo.length() != 0)
            this.RegistNo = RegistNo;
        else
        {
            this.RegistNo = "";
        }
    }

    public String getRegistNo()
    {
        return this.RegistNo;
    }

    public void setCurrency(String Currency)
    {
        if (Currency != null && Currency.length() != 0)
            this.Currency = Currency;
        else
        {
            this.Currency = "";
        }
    }

    public String getCurrency()
    {
        return this.Currency;
    }

    public void setPay(String Pay)
    {
        if (Pay != null && Pay.length() != 0)
            this.Pay = Pay;
        else
        {
            this.Pay = "";
        }
    }

    public String getPay()
    {
        return this.Pay;
    }

    public void setNopay(String Nopay)
    {
        if (Nopay != null && Nopay.length() != 0)
            this.Nopay = Nopay;
        else
        {
            this.Nopay = "";
        }
    }

    public String getNopay()
    {
        return this.Nopay;
    }

    public void setRemarks(String Remarks)
    {
        if (Remarks != null && Remarks.length() != 0)
            this.Remarks = Remarks;
        else
        {
            this.Remarks = "";
        }
    }

    public String getRemarks()
    {
        return this.Remarks;
    }

    public void setFlag(String Flag)
    {
        // Flag follows the same rule. No setter checks its value against a list of allowed codes,
        // so any non-empty text is accepted.
        if (Flag != null && Flag.length() != 0)
            this.Flag = Flag;
        else
        {
            this.Flag = "";
        }
    }

    public String getFlag()
    {
        return this.Flag;
    }

    /**
     * Copies all fifteen fields from iSchema through its getters, assigning fields directly
     * instead of calling this object's setters. A null iSchema throws NullPointerException at the
     * first getter call. Any field added to the class must also get a line here, or setSchema will
     * leave it unchanged.
     */
    public void setSchema(FloItemSchema iSchema)
    {
        this.ClaimNo = iSchema.getClaimNo();
        this.PayNo = iSchema.getPayNo();
        this.CompensateNo = iSchema.getCompensateNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.ItemName = iSchema.getItemName();
        this.PlaneType = iSchema.getPlaneType();
        this.RegistNo = iSchema.getRegistNo();
        this.Currency = iSchema.getCurrency();
        this.Pay = iSchema.getPay();
        this.Nopay = iSchema.getNopay();
        this.Remarks = iSchema.getRemarks();
        this.Flag = iSchema.getFlag();
    }
}
