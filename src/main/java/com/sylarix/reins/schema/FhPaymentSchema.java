/*
 * Holds one expense-parameter row for accounting initialisation: treaty number, reinsurance policy
 * number, item code and name, currency, payment amount, remarks and validity flag. All eight are
 * Strings set to "" by the constructor. Each setter stores "" for null or empty input and
 * otherwise keeps the value as given, with no trimming or cutting. setSchema copies every field
 * from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
* <p>Title: 再保险集团业务处理平台</p>
* <p>Description: 核算初始化支出参数设置 </p>
*/
public class FhPaymentSchema implements Serializable {
	/** 合同号*/
	private String TreatyNo;
	private String RepolicyNo;
	/** 项目代码*/
	private String PayCode;
	/** 项目名称*/
	private String PayName;
	/** 币种*/
	private String Currency;
	/** 支出与取值 */
	private String PayPremium;
	/** 备注*/
	private String Remarks;
	/** 数据有效标志*/
	private String Flag;
	
    /**
     * Every field starts as "" so no getter returns null, even on an instance that has never been
     * filled.
     */
    public FhPaymentSchema()
    {
        TreatyNo = "";
        RepolicyNo = "";
        PayCode = "";
        PayName = "";
        Currency = "";
        PayPremium="";
        Remarks = "";
        Flag = "";
    }
    /**
     * Null or "" becomes "". Other input is stored unchanged, including surrounding spaces. Each
     * setter below follows this rule.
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
    public void setRepolicyNo(String RepolicyNo)
    {
        if(RepolicyNo != null && !RepolicyNo.equals(""))
        {
            this.RepolicyNo = RepolicyNo;
        }
        else
            this.RepolicyNo = "";
    }
    public String getRepolicyNo()
    {
        return RepolicyNo;
    }
    public void setPayCode(String PayCode)
    {
        if(PayCode != null && !PayCode.equals(""))
        {
            this.PayCode = PayCode;
        }
        else
            this.PayCode = "";
    }
    public String getPayCode()
    {
        return PayCode;
    }
    public void setPayName(String PayName)
    {
        if(PayName != null && !PayName.equals(""))
        {
            this.PayName = PayName;
        }
        else
            this.PayName = "";
    }
    public String getPayName()
    {
        return PayName;
    }
    /**
     * The currency is stored as any non-empty string. No code list is checked here.
     */
    public void setCurrency(String Currency)
    {
        if(Currency != null && !Currency.equals(""))
        {
            this.Currency = Currency;
        }
        else
            this.Currency = "";
    }
    public String getCurrency()
    {
        return Currency;
    }
    /**
     * The amount is kept as text and not parsed. A non-numeric value is accepted and must be
     * caught by whatever converts it.
     */
    public void setPayPremium(String PayPremium)
    {
        if(PayPremium != null && !PayPremium.equals(""))
        {
            this.PayPremium = PayPremium;
        }
        else
            this.PayPremium = "";
    }
    public String getPayPremium()
    {
        return PayPremium;
    }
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
    *使用另外一个 FhPaymentSchema 对象给 Schema 赋值
    * @param iSchema FhPaymentSchema
    **/
    public void setSchema(FhPaymentSchema iSchema)
    {
        // Copies the source's values directly through its getters without re-running the setters.
        // A null argument throws NullPointerException.
        this.TreatyNo = iSchema.getTreatyNo();
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.PayCode = iSchema.getPayCode();
        this.PayName = iSchema.getPayName();
        this.Currency = iSchema.getCurrency();
        this.PayPremium = iSchema.getPayPremium();
        this.Remarks = iSchema.getRemarks();
        this.Flag = iSchema.getFlag();
    }    
}
