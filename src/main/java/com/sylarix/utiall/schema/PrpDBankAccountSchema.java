/*
 * Maps an organisation code to bank details: a bank code, bank name and account number, each with
 * a parallel "Bill" variant, plus a validity status and a Falg field. Every setter stores
 * Str.rightTrim of its argument, and every getter right-trims again on read. Nothing here formats
 * dates or checks values. setSchema copies every field from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <pre>
 * 机构银行账号对照
 * </pre>
 */
public class PrpDBankAccountSchema  implements Serializable
{
    // @Field
    /** 机构代码 */
    private String ComCode;
    /** 银行代码 */
    private String BankAccountNo;
    /** 银行 */
    private String BankAccountNoBill;
    /** 银行名称 */
    private String BankCName;
    /** 银行帐号 */
    private String AccountNo;
    /** 标志位 */
    private String ValidStatus;
    /** Falg */
    private String Falg;
    /** bankcname */
    private String BankCNameBill;
    /** accountno */
    private String AccountNoBill;

    /**
     * All nine fields start as "", so getters return "" rather than null until a setter runs.
     */
    public PrpDBankAccountSchema()
    {
    	ComCode = "";
    	BankAccountNo = "";
    	BankAccountNoBill = "";
    	BankCName = "";
    	AccountNo = "";
    	ValidStatus = "";
    	Falg = "";
    	BankCNameBill = "";
    	AccountNoBill = "";
    }

    public void setComCode(String ComCode)
    {
    		// The organisation code is stored right-trimmed. A padded key and its unpadded form
    		// therefore end up as the same stored value.
    		this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {    		
    		return Str.rightTrim(this.ComCode);
    }
    public void setBankAccountNo(String BankAccountNo)
    {
    		// The bank code is kept as text, so leading zeros are preserved, and only trailing
    		// characters are trimmed.
    		this.BankAccountNo = Str.rightTrim(BankAccountNo);
    }

    public String getBankAccountNo()
    {    		
    		return Str.rightTrim(this.BankAccountNo);
    }
    public void setBankAccountNoBill(String BankAccountNoBill)
    {
    		// The "Bill" variant is stored independently of BankAccountNo. No rule here ties the
    		// two together.
    		this.BankAccountNoBill = Str.rightTrim(BankAccountNoBill);
    }

    public String getBankAccountNoBill()
    {    		
    		return Str.rightTrim(this.BankAccountNoBill);
    }
    public void setBankCName(String BankCName)
    {
    		this.BankCName = Str.rightTrim(BankCName);
    }

    public String getBankCName()
    {    		
    		return Str.rightTrim(this.BankCName);
    }
    public void setAccountNo(String AccountNo)
    {
    		// The account number stays a string, so digits beyond numeric range and leading zeros
    		// survive unchanged apart from the right trim.
    		this.AccountNo = Str.rightTrim(AccountNo);
    }

    public String getAccountNo()
    {    		
    		return Str.rightTrim(this.AccountNo);
    }
    public void setValidStatus(String ValidStatus)
    {
    		// The status value is stored as given after trimming. No set of allowed codes is
    		// enforced here.
    		this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {    		
    		return Str.rightTrim(this.ValidStatus);
    }
    public void setFalg(String Falg)
    {
    		// Falg is handled like every other field: right-trimmed on set and again on get.
    		this.Falg = Str.rightTrim(Falg);
    }

    public String getFalg()
    {    		
    		return Str.rightTrim(this.Falg);
    }
    public void setBankCNameBill(String BankCNameBill)
    {
    		this.BankCNameBill = Str.rightTrim(BankCNameBill);
    }

    public String getBankCNameBill()
    {    		
    		return Str.rightTrim(this.BankCNameBill);
    }
    public void setAccountNoBill(String AccountNoBill)
    {
    		this.AccountNoBill = Str.rightTrim(AccountNoBill);
    }

    public String getAccountNoBill()
    {    		
    		return Str.rightTrim(this.AccountNoBill);
    }
    /**
     * Copies all nine fields through the source's getters, so each value arrives right-trimmed.
     * iSchema must not be null.
     */
    public void setSchema(PrpDBankAccountSchema iSchema)
    {
    		this.ComCode = iSchema.getComCode();
    		this.BankAccountNo = iSchema.getBankAccountNo();
    		this.BankAccountNoBill = iSchema.getBankAccountNoBill();
    		this.BankCName = iSchema.getBankCName();
    		this.AccountNo = iSchema.getAccountNo();
    		this.ValidStatus = iSchema.getValidStatus();
    		this.Falg = iSchema.getFalg();
    		this.BankCNameBill = iSchema.getBankCNameBill();
    		this.AccountNoBill = iSchema.getAccountNoBill();
    }

}
