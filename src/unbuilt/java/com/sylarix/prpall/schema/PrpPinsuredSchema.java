/*
 * Holds one insured-party record as a serializable bean of String fields, each starting as an
 * empty string and reached only through paired getters and setters. There are two kinds of
 * accessor. Most identity, contact, bank and classification fields pass through Str.rightTrim both
 * when stored and when returned. The remaining fields, such as sex, residence, management and
 * occupation, are stored and returned exactly as given. setSchema copies another instance into
 * this one by calling each of its getters, so the copy gets whatever handling that getter applies,
 * and no method here checks for null or validates formats.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with no custom readObject or writeObject, so default Java serialization
 * carries every String field as it is. A public no-argument constructor is present, so an instance
 * can be built empty and then filled field by field through setters.
 */
public class PrpPinsuredSchema implements Serializable{
	
	/**
	 * Iscareclaim and Cashfocus accessors sit above the field list but behave like the other
	 * untrimmed pairs: the getter returns the stored reference, and the setter stores its argument
	 * unchanged, including null.
	 */
	public String getIscareclaim() {
		return Iscareclaim;
	}
	
	public void setIscareclaim(String iscareclaim) {
		Iscareclaim = iscareclaim;
	}
	
	public String getCashfocus() {
		return Cashfocus;
	}

	public void setCashfocus(String cashfocus) {
		Cashfocus = cashfocus;
	}
	
    /**
     * Every field starts as an empty string rather than null, so a passthrough getter on a fresh
     * instance returns a non-null value until a setter stores null.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    private String Language = "";
    private String InsuredType = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    private String InsuredAddress = "";
    private String InsuredNature = "";
    private String InsuredFlag = "";
    private String InsuredIdentity = "";
    private String RelateSerialNo = "";
    private String IdentifyType = "";
    private String IdentifyNumber = "";
    private String CreditLevel = "";
    private String PossessNature = "";
    private String BusinessSource = "";
    private String BusinessSort = "";
    private String OccupationCode = "";
    private String EducationCode = "";
    private String Bank = "";
    private String AccountName = "";
    private String Account = "";
    private String LinkerName = "";
    private String PostAddress = "";
    private String PostCode = "";
    private String PhoneNumber = "";
    private String Mobile = "";
    private String Email = "";
    private String BenefitFlag = "";
    private String BenefitRate = "";
    private String Flag = "";
    private String OccupationGrade = "";
    private String RiskLevel = "";
    /**
     * From here through Applyrealation, apart from CustomerSequenceNo, the accessors store and
     * return values without Str.rightTrim, so whatever text a caller passes is exactly what later
     * reads return.
     */
    private String Iscareclaim = "";
    private String Cashfocus = "";
    private String Validperiod3 = "";
    private String Jobtitle = "";
    private String Nationality = "";
    private String Businesscode = "";
    private String Revenueregistno = "";
    private String Businessvalidperiod = "";
    private String Revenueregistvalidperiod = "";
    private String Othercodeno = "";
    private String Othercodevalidperiod = "";
    private String sex = "";
    private String CustomerSequenceNo = "";
    private String IHGCode="";
    private String Residence="";
	 /** 是否管理层 */
    private String Management = "";
    /** 投保人被保人职业 */
    private String Occupation = "";
    private String Applyrealation = "";

    /**
     * Leaves every field at its empty-string initializer; callers then either use setters one by
     * one or call setSchema to copy a whole record.
     */
    public PrpPinsuredSchema() {
    }
    /**
     * Validperiod3 through Othercodevalidperiod are held as plain Strings; nothing here parses the
     * validity periods, so their format is whatever the caller supplies.
     */
    public String getValidperiod3() {
		return Validperiod3;
	}
	public void setValidperiod3(String validperiod3) {
		Validperiod3 = validperiod3;
	}
	public String getJobtitle() {
		return Jobtitle;
	}
	public void setJobtitle(String jobtitle) {
		Jobtitle = jobtitle;
	}
	public String getNationality() {
		return Nationality;
	}
	public void setNationality(String nationality) {
		Nationality = nationality;
	}
	public String getBusinesscode() {
		return Businesscode;
	}
	public void setBusinesscode(String businesscode) {
		Businesscode = businesscode;
	}
	public String getRevenueregistno() {
		return Revenueregistno;
	}
	public void setRevenueregistno(String revenueregistno) {
		Revenueregistno = revenueregistno;
	}
	public String getBusinessvalidperiod() {
		return Businessvalidperiod;
	}
	public void setBusinessvalidperiod(String businessvalidperiod) {
		Businessvalidperiod = businessvalidperiod;
	}
	public String getRevenueregistvalidperiod() {
		return Revenueregistvalidperiod;
	}
	public void setRevenueregistvalidperiod(String revenueregistvalidperiod) {
		Revenueregistvalidperiod = revenueregistvalidperiod;
	}
	public String getOthercodeno() {
		return Othercodeno;
	}
	public void setOthercodeno(String othercodeno) {
		Othercodeno = othercodeno;
	}
	public String getOthercodevalidperiod() {
		return Othercodevalidperiod;
	}
	public void setOthercodevalidperiod(String othercodevalidperiod) {
		Othercodevalidperiod = othercodevalidperiod;
	}

	/**
	 * Example: setSex(" M ") stores " M ", and getSex returns " M " unchanged, because this pair
	 * does no trimming, whereas a value given to setInsuredName goes through Str.rightTrim first.
	 */
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

    /**
     * Normalizes through Str.rightTrim before storing, so the field never holds raw caller text;
     * every setter from here through setCustomerSequenceNo follows the same pattern.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Applies Str.rightTrim again on read, which also covers the field's initializer, the one
     * value that reaches the field without passing through a setter; setSchema calls this getter,
     * so copied values get the same treatment.
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    public void setInsuredType(String InsuredType) {
        this.InsuredType = Str.rightTrim(InsuredType);
    }

    public String getInsuredType() {
        return Str.rightTrim(InsuredType);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    public void setInsuredNature(String InsuredNature) {
        this.InsuredNature = Str.rightTrim(InsuredNature);
    }

    public String getInsuredNature() {
        return Str.rightTrim(InsuredNature);
    }

    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    public String getInsuredFlag() {
        return Str.rightTrim(InsuredFlag);
    }

    public void setInsuredIdentity(String InsuredIdentity) {
        this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
    }

    public String getInsuredIdentity() {
        return Str.rightTrim(InsuredIdentity);
    }

    public void setRelateSerialNo(String RelateSerialNo) {
        this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
    }

    public String getRelateSerialNo() {
        return Str.rightTrim(RelateSerialNo);
    }

    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }

    /**
     * IdentifyNumber is read back through Str.rightTrim, so callers comparing it with another
     * value get the processed form rather than exactly what was passed to the setter.
     */
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    public void setCreditLevel(String CreditLevel) {
        this.CreditLevel = Str.rightTrim(CreditLevel);
    }

    public String getCreditLevel() {
        return Str.rightTrim(CreditLevel);
    }

    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    public void setOccupationCode(String OccupationCode) {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }

    public String getOccupationCode() {
        return Str.rightTrim(OccupationCode);
    }

    public void setEducationCode(String EducationCode) {
        this.EducationCode = Str.rightTrim(EducationCode);
    }

    public String getEducationCode() {
        return Str.rightTrim(EducationCode);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(Bank);
    }

    public void setAccountName(String AccountName) {
        this.AccountName = Str.rightTrim(AccountName);
    }

    public String getAccountName() {
        return Str.rightTrim(AccountName);
    }

    public void setAccount(String Account) {
        this.Account = Str.rightTrim(Account);
    }

    public String getAccount() {
        return Str.rightTrim(Account);
    }

    public void setLinkerName(String LinkerName) {
        this.LinkerName = Str.rightTrim(LinkerName);
    }

    public String getLinkerName() {
        return Str.rightTrim(LinkerName);
    }

    public void setPostAddress(String PostAddress) {
        this.PostAddress = Str.rightTrim(PostAddress);
    }

    public String getPostAddress() {
        return Str.rightTrim(PostAddress);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    public String getMobile() {
        return Str.rightTrim(Mobile);
    }

    public void setEmail(String Email) {
        this.Email = Str.rightTrim(Email);
    }

    public String getEmail() {
        return Str.rightTrim(Email);
    }

    public void setBenefitFlag(String BenefitFlag) {
        this.BenefitFlag = Str.rightTrim(BenefitFlag);
    }

    public String getBenefitFlag() {
        return Str.rightTrim(BenefitFlag);
    }

    /**
     * BenefitRate is kept as a String, not a number; no parsing or range check happens here, so
     * any conversion, and its failure on non-numeric text, belongs to the caller.
     */
    public void setBenefitRate(String BenefitRate) {
        this.BenefitRate = Str.rightTrim(BenefitRate);
    }

    public String getBenefitRate() {
        return Str.rightTrim(BenefitRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setOccupationGrade(String OccupationGrade) {
        this.OccupationGrade = Str.rightTrim(OccupationGrade);
    }

    public String getOccupationGrade() {
        return Str.rightTrim(OccupationGrade);
    }

    /**
     * The getter is declared before its setter here, unlike the pairs above; the behaviour is the
     * same trimmed read and write.
     */
    public String getRiskLevel() {
    	return Str.rightTrim(RiskLevel);
    }

    public void setRiskLevel(String RiskLevel) {
    	this.RiskLevel = Str.rightTrim(RiskLevel);
    }

    /**
     * CustomerSequenceNo is the one field declared among the untrimmed group whose accessors still
     * use Str.rightTrim, so it must not be lumped in with its neighbours when changing how values
     * are trimmed.
     */
    public String getCustomerSequenceNo() {
    	return Str.rightTrim(CustomerSequenceNo);
    }
    public void setCustomerSequenceNo(String CustomerSequenceNo) {
    	this.CustomerSequenceNo = Str.rightTrim(CustomerSequenceNo);
    }

	public String getIHGCode() {
		return IHGCode;
	}

	/**
	 * The parameter is named code but fills IHGCode; the value is stored as given with no
	 * trimming, matching getIHGCode, which returns it unchanged.
	 */
	public void setIHGCode(String code) {
		IHGCode = code;
	}

	public String getResidence() {
		return Residence;
	}

	public void setResidence(String residence) {
		Residence = residence;
	}
	/**
	 * The Management, Occupation and Applyrealation accessors store and return the reference
	 * unchanged; setSchema copies these three last.
	 */
	public String getManagement() {
		return Management;
	}

	public void setManagement(String management) {
		Management = management;
	}
	
	public String getOccupation() {
		return Occupation;
	}
	public void setOccupation(String occupation) {
		Occupation = occupation;
	}
	
	public String getApplyrealation() {
		return Applyrealation;
	}
	public void setApplyrealation(String applyrealation) {
		Applyrealation = applyrealation;
	}
	/**
     * 根据传入的PrpPinsuredSchema对本表赋值
     * @param iSchema
     */
    public void setSchema(PrpPinsuredSchema iSchema){
        // Copies field by field through the source's getters rather than its fields, so trimmed
        // fields arrive already processed by Str.rightTrim and untrimmed ones arrive as stored. A
        // null iSchema throws NullPointerException on this first call, before any field of this
        // object has changed. Every declared field has a line below.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.Language = iSchema.getLanguage();
        this.InsuredType = iSchema.getInsuredType();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        this.InsuredNature = iSchema.getInsuredNature();
        this.InsuredFlag = iSchema.getInsuredFlag();
        this.InsuredIdentity = iSchema.getInsuredIdentity();
        this.RelateSerialNo = iSchema.getRelateSerialNo();
        this.IdentifyType = iSchema.getIdentifyType();
        this.IdentifyNumber = iSchema.getIdentifyNumber();
        this.CreditLevel = iSchema.getCreditLevel();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.BusinessSort = iSchema.getBusinessSort();
        this.OccupationCode = iSchema.getOccupationCode();
        this.EducationCode = iSchema.getEducationCode();
        this.Bank = iSchema.getBank();
        this.AccountName = iSchema.getAccountName();
        this.Account = iSchema.getAccount();
        this.LinkerName = iSchema.getLinkerName();
        this.PostAddress = iSchema.getPostAddress();
        this.PostCode = iSchema.getPostCode();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.Mobile = iSchema.getMobile();
        this.Email = iSchema.getEmail();
        this.BenefitFlag = iSchema.getBenefitFlag();
        this.BenefitRate = iSchema.getBenefitRate();
        this.Flag = iSchema.getFlag();
        this.OccupationGrade = iSchema.getOccupationGrade();
        this.RiskLevel = iSchema.getRiskLevel();
        // From here the source getters do no trimming, except getCustomerSequenceNo, so these
        // lines share the source's String references; since String is immutable, a later setter
        // call on either object replaces a reference and never changes the other object's value.
        this.Iscareclaim = iSchema.getIscareclaim();
        this.Cashfocus = iSchema.getCashfocus();
        this.Validperiod3 = iSchema.getValidperiod3();
        this.Jobtitle = iSchema.getJobtitle();
        this.Nationality = iSchema.getNationality();
        this.Businesscode = iSchema.getBusinesscode();
        this.Revenueregistno = iSchema.getRevenueregistno();
        this.Businessvalidperiod = iSchema.getBusinessvalidperiod();
        this.Revenueregistvalidperiod = iSchema.getRevenueregistvalidperiod();
        this.Othercodeno = iSchema.getOthercodeno();
        this.Othercodevalidperiod = iSchema.getOthercodevalidperiod();
		this.sex = iSchema.getSex();
		this.CustomerSequenceNo = iSchema.getCustomerSequenceNo();
		this.IHGCode=iSchema.getIHGCode();
		this.Residence=iSchema.getResidence();
		this.Management=iSchema.getManagement(); 
		this.Occupation=iSchema.getOccupation();
		// This is the last field copied; a field added to the class also needs a line in this
		// method, otherwise setSchema silently leaves the destination's previous value in place.
		this.Applyrealation=iSchema.getApplyrealation();
    }
}
