/*
 * Carries ten string fields of one record as a serializable value object, with no logic beyond
 * Str.rightTrim. Each field starts as an empty string. Every setter stores its argument through
 * Str.rightTrim and every getter applies it once more, so a value read back has gone through it
 * whichever path set it. setSchema copies the ten fields from another instance through its
 * getters, replacing whatever this object held.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPAccountSchema implements Serializable {

    private String EndorseNO = "";

    /**
     * Field and accessor names use mixed casing (EndorseNO, Policyno, AccountNO), and callers and
     * setSchema must use these exact spellings.
     */
    private String Policyno = "";

    private String BankCode = "";

    private String BankName = "";

    private String AccountType = "";

    private String AccountName = "";

    private String AccountNO = "";

    private String ExtendChar1 = "";

    private String ExtendChar2 = "";

    private String Flag = "";

  
	public PrpPAccountSchema() {
		
	}
    
	public void setEndorseNO(String EndorseNO)
    {
        this.EndorseNO = Str.rightTrim(EndorseNO);
    }

    public String getEndorseNO() {
        return Str.rightTrim(this.EndorseNO);
    }

    
	public void setPolicyno(String Policyno)
    {
        this.Policyno = Str.rightTrim(Policyno);
    }

    public String getPolicyno() {
        return Str.rightTrim(this.Policyno);
    }

    
	public void setBankCode(String BankCode)
    {
        this.BankCode = Str.rightTrim(BankCode);
    }

    public String getBankCode() {
        return Str.rightTrim(this.BankCode);
    }

    
	public void setBankName(String BankName)
    {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    
	public void setAccountType(String AccountType)
    {
        this.AccountType = Str.rightTrim(AccountType);
    }

    public String getAccountType() {
        return Str.rightTrim(this.AccountType);
    }

    
	public void setAccountName(String AccountName)
    {
        this.AccountName = Str.rightTrim(AccountName);
    }

    public String getAccountName() {
        return Str.rightTrim(this.AccountName);
    }

    
	/**
	 * Only Str.rightTrim is applied here, with no format or length check of the value.
	 */
	public void setAccountNO(String AccountNO)
    {
        this.AccountNO = Str.rightTrim(AccountNO);
    }

    public String getAccountNO() {
        return Str.rightTrim(this.AccountNO);
    }

    
	public void setExtendChar1(String ExtendChar1)
    {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(this.ExtendChar1);
    }

    
	public void setExtendChar2(String ExtendChar2)
    {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    public String getExtendChar2() {
        return Str.rightTrim(this.ExtendChar2);
    }

    
	public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    

    /**
     * Reads each field from the source through its getter, so copied values are in getter form,
     * and the source must not be null. Both objects then hold only immutable String references, so
     * later setter calls on either one do not affect the other.
     */
    public void setSchema(PrpPAccountSchema
                          iSchema)
    {
        this.EndorseNO = iSchema.getEndorseNO();
        this.Policyno = iSchema.getPolicyno();
        this.BankCode = iSchema.getBankCode();
        this.BankName = iSchema.getBankName();
        this.AccountType = iSchema.getAccountType();
        this.AccountName = iSchema.getAccountName();
        this.AccountNO = iSchema.getAccountNO();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.Flag = iSchema.getFlag();
    }


}
