/*
 * Holds one IBNR entry for a treaty and accounting period, together with the operator and
 * operation time, as five Strings. The constructor sets all fields to "". Setters map null or
 * empty input to "", store other values unchanged, and cut the operation time to its first ten
 * characters. setSchema copies all five fields from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
* <p>Title: FhIBNRSchema</p>
* <p>Description: FhIBNR </p>
*/
public class FhIBNRSchema implements Serializable {
	/** 合同号*/
	private String TreatyNo;
	/** 核算期*/
	private String AccPeriod;
	/** IBNR*/
	private String IBNR;
	/** 操作人员*/
	private String OperatorCode;
	/** 操作时间*/
	private String OperatedTime;

    public FhIBNRSchema(){
    	TreatyNo = "";
    	AccPeriod = "";
    	IBNR = "";
    	OperatorCode = "";
    	OperatedTime = "";
    }
    /**
     * Null or "" becomes "", and other values are stored without trimming. The setters here follow
     * this rule, apart from setOperatedTime.
     */
    public void setTreatyNo(String TreatyNo)
    {
        if(TreatyNo != null && !TreatyNo.equals(""))
        {
            this.TreatyNo = TreatyNo;
        }
        else
            this.TreatyNo = "";
    }
    public String getTreatyNo()
    {
        return TreatyNo;
    }
    public void setAccPeriod(String AccPeriod)
    {
        if(AccPeriod != null && !AccPeriod.equals(""))
        {
            this.AccPeriod = AccPeriod;
        }
        else
            this.AccPeriod = "";
    }
    public String getAccPeriod()
    {
        return AccPeriod;
    }
    /**
     * The IBNR figure is stored as text and is not parsed or validated as a number.
     */
    public void setIBNR(String IBNR)
    {
        if(IBNR != null && !IBNR.equals(""))
        {
            this.IBNR = IBNR;
        }
        else
            this.IBNR = "";
    }
    public String getIBNR()
    {
        return IBNR;
    }
    public void setOperatorCode(String OperatorCode)
    {
        if(OperatorCode != null && !OperatorCode.equals(""))
        {
            this.OperatorCode = OperatorCode;
        }
        else
            this.OperatorCode = "";
    }
    public String getOperatorCode()
    {
        return OperatorCode;
    }
    /**
     * The first ten characters are kept, spaces included. Input of fewer than 10 characters throws
     * StringIndexOutOfBoundsException.
     */
    public void setOperatedTime(String OperatedTime)
    {
        if(OperatedTime != null && !OperatedTime.equals(""))
        {
            this.OperatedTime = OperatedTime.substring(0,10);
        }
        else
            this.OperatedTime = "";
    }
    public String getOperatedTime()
    {
        return OperatedTime;
    }
    
    /**
    *使用另外一个 FhIBNRSchema 对象给 Schema 赋值
    * @param iSchema FhIBNRSchema
    **/
    public void setSchema(FhIBNRSchema iSchema)
    {
        // Copies the source's current values without re-running the setters, so the time is not
        // cut again. A null argument throws NullPointerException.
        this.TreatyNo = iSchema.getTreatyNo();
        this.AccPeriod = iSchema.getAccPeriod();
        this.IBNR = iSchema.getIBNR();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperatedTime = iSchema.getOperatedTime();
    }
}
