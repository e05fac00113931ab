/*
 * Holds one accounting-delay record: treaty number, accounting period, operator, operation time
 * and validity flag, all as Strings. The constructor and setters keep every field non-null by
 * storing "" for null or empty input. Unlike the trimming setters in FgoRePlanSchema, these store
 * values as given. The one exception is the operation time, which is cut to its first ten
 * characters. setSchema copies all five fields from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
* <p>Title: Reins</p>
* <p>Description: 核算设置 </p>
*/
public class FhAccDelaySchema implements Serializable {
	/** 合同号*/
	private String TreatyNo;
	/** 核算期 */
	private String AccPeriod;
	/** 核算初始化  执行人员代码 */
	private String OperatorCode;
	/** 核算初始化  执行时间 */
	private String OperateDTime;
	/** 数据有效标志*/
	private String Flag;


    public FhAccDelaySchema()
    {
        TreatyNo = "";
        AccPeriod = "";
        OperatorCode = "";
        OperateDTime = "";
        Flag = "";
    }
    /**
     * Null or "" becomes "", and anything else is stored exactly as passed, without trimming. The
     * other setters here follow this rule, apart from setOperateDTime.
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
     * The input is not trimmed before the cut, so leading spaces count toward the ten characters
     * kept. An input shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    public void setOperateDTime(String OperateDTime)
    {
        if(OperateDTime != null && !OperateDTime.equals(""))
        {
            this.OperateDTime = OperateDTime.substring(0,10);
        }
        else
            this.OperateDTime = "";
    }
    public String getOperateDTime()
    {
        return OperateDTime;
    }
    public void setFlag(String Flag)
    {
        if(Flag != null && !Flag.equals(""))
        {
            this.Flag = Flag;
        }
        else
            this.Flag = "";
    }
    public String getFlag()
    {
        return Flag;
    }

    /**
    *使用另外一个 FhAccDelaySchema 对象给 Schema 赋值
    * @param iSchema FhAccDelaySchema
    **/
    public void setSchema(FhAccDelaySchema iSchema)
    {
        // The values are copied straight from the source's getters, so the ten-character cut is
        // not applied again. A null source throws NullPointerException.
        this.TreatyNo = iSchema.getTreatyNo();
        this.AccPeriod = iSchema.getAccPeriod();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperateDTime = iSchema.getOperateDTime();
        this.Flag = iSchema.getFlag();
    }
}
