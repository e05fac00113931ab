/*
 * Holds one company-level record of accounting items and interest for a treaty: company code,
 * category, item number and name, rate, net flag, operation type, period, interest, remarks and
 * validity flag. All twelve fields are Strings initialised to "". Each setter stores "" for null
 * or empty input and otherwise keeps the value exactly as given, without trimming or cutting.
 * setSchema copies every field from another instance in one step.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
* <p>Title: Reins</p>
* <p>Description: 责任与利息 </p>
*/
public class FhComInterSchema implements Serializable {
	/** 合同号*/
	private String TreatyNo;
	/** 公司代码*/
	private String ComCode;
	/** 所属大类型*/
	private String BelongType;
	/** 项目编号*/
	private String ItemNo;
	/** 项目名称*/
	private String ItemName;
	/** 比例*/
	private String ItemRate;
	/** 净值标志*/
	private String NetFlag;
	/** 操作类型*/
	private String ResType;
	/** 核算期*/
	private String AccPeriod;
	/** 利息 */
	private String Interest;
	/** 备注*/
	private String Remarks;
	/** 数据有效标志*/
	private String Flag;


    /**
     * Each field starts as "" rather than null, so callers can use equals on any getter result
     * immediately.
     */
    public FhComInterSchema(){
    	TreatyNo="";
    	ComCode="";
    	BelongType="";
    	ItemNo="";
    	ItemName="";
    	ItemRate="";
    	NetFlag="";
    	ResType="";
    	AccPeriod="";
    	Interest="";
    	Remarks="";
    	Flag = "";
    }

    /**
     * Null or "" becomes "". Other input is stored unchanged, with no trimming, so leading or
     * trailing spaces stay in the value. Every setter in this class follows the same rule.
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
    public void setComCode(String ComCode)
    {
        if(ComCode != null && !ComCode.equals(""))
        {
            this.ComCode = ComCode;
        }
        else
            this.ComCode = "";
    }
    public String getComCode()
    {
        return ComCode;
    }
    public void setBelongType(String BelongType)
    {
        if(BelongType != null && !BelongType.equals(""))
        {
            this.BelongType = BelongType;
        }
        else
            this.BelongType = "";
    }
    public String getBelongType()
    {
        return BelongType;
    }
    public void setItemNo(String ItemNo)
    {
        if(ItemNo != null && !ItemNo.equals(""))
        {
            this.ItemNo = ItemNo;
        }
        else
            this.ItemNo = "";
    }
    public String getItemNo()
    {
        return ItemNo;
    }
    public void setItemName(String ItemName)
    {
        if(ItemName != null && !ItemName.equals(""))
        {
            this.ItemName = ItemName;
        }
        else
            this.ItemName = "";
    }
    public String getItemName()
    {
        return ItemName;
    }
    /**
     * The rate is kept as text and never parsed here, so a non-numeric string is accepted. Any
     * calculation must convert it and handle its failure.
     */
    public void setItemRate(String ItemRate)
    {
        if(ItemRate != null && !ItemRate.equals(""))
        {
            this.ItemRate = ItemRate;
        }
        else
            this.ItemRate = "";
    }
    public String getItemRate()
    {
        return ItemRate;
    }
    /**
     * The net flag is stored as any non-empty string. No set of allowed values is enforced here.
     */
    public void setNetFlag(String NetFlag)
    {
        if(NetFlag != null && !NetFlag.equals(""))
        {
            this.NetFlag = NetFlag;
        }
        else
            this.NetFlag = "";
    }
    public String getNetFlag()
    {
        return NetFlag;
    }
    public void setResType(String ResType)
    {
        if(ResType != null && !ResType.equals(""))
        {
            this.ResType = ResType;
        }
        else
            this.ResType = "";
    }
    public String getResType()
    {
        return ResType;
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
     * Interest is text like the other fields. Numeric meaning and rounding are left to whatever
     * reads it.
     */
    public void setInterest(String Interest)
    {
        if(Interest != null && !Interest.equals(""))
        {
            this.Interest = Interest;
        }
        else
            this.Interest = "";
    }
    public String getInterest()
    {
        return Interest;
    }
    /**
     * Remarks follow the same null-to-empty rule, so an absent remark and an empty one cannot be
     * told apart after setting.
     */
    public void setRemarks(String Remarks)
    {
    	  if(Remarks != null && !Remarks.equals(""))
    	  {
    	    this.Remarks = Remarks;
    	  }
    	  else
    	    this.Remarks = "";
    }
    public String getRemarks()
    {
        return Remarks;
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
    *使用另外一个 FhComInterSchema 对象给 Schema 赋值
    * @param iSchema FhComInterSchema
    **/
    public void setSchema(FhComInterSchema iSchema)
    {
        // Assigns fields directly from the source's getters. Because every value is already
        // non-null there, the copy stays non-null. A null source throws NullPointerException.
        this.TreatyNo = iSchema.getTreatyNo();
        this.ComCode = iSchema.getComCode();
        this.BelongType = iSchema.getBelongType();
        this.ItemNo = iSchema.getItemNo();
        this.ItemName = iSchema.getItemName();
        this.ItemRate = iSchema.getItemRate();
        this.NetFlag = iSchema.getNetFlag();
        this.ResType = iSchema.getResType();
        this.AccPeriod = iSchema.getAccPeriod();
        this.Interest = iSchema.getInterest();
        this.Remarks = iSchema.getRemarks();
        this.Flag = iSchema.getFlag();
    }
}
