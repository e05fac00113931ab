/*
 * Holds one person-level loss record as a set of string fields covering claim, policy, person,
 * liability, amounts, currencies, rates, hospital stay and exchange rates. Every field starts as
 * an empty string. Most setters pass their argument through Str.rightTrim, and every getter
 * applies Str.rightTrim again on read. The two hospital date setters instead run the input through
 * ChgDate.toFormat and keep at most ten characters. setSchema copies one instance into another by
 * reading each field through the source's getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every value is stored as text, including quantities, amounts, rates, ages and dates, so any
 * arithmetic or comparison on them depends on callers parsing the strings themselves.
 */
public class StatLpersonLossSchema implements Serializable{


	/**
	 * Fields are declared in the same order in which the constructor initializes them and
	 * setSchema copies them, which makes it easier to check that all three lists stay aligned when
	 * a field is added or removed.
	 */
	private String CompensateNo;
	private String RiskCode;
	private String PolicyNo;
	private String SerialNo;
	private String PersonNo;
	private String PersonName;
	private String IdentifyNumber;
	private String Sex;
	private String Age;
	private String ItemKindNo;
	private String FamilyNo;
	private String FamilyName;
	private String KindCode;
	private String LiabCode;
	private String LiabName;
	private String JobCode;
	private String JobName;
	private String LiabDetailCode;
	private String LiabDetailName;
	private String ItemAddress;
	/**
	 * LossQuantity through USDExchRate hold numbers and rates as plain strings; this class never
	 * parses or validates them, so malformed numeric text is stored and returned unchanged apart
	 * from right-trimming.
	 */
	private String LossQuantity;
	private String Unit;
	private String UnitAmount;
	private String Currency;
	private String Amount;
	private String Currency1;
	private String ItemValue;
	private String Currency2;
	private String SumLoss;
	private String SumRest;
	private String IndemnityDutyRate;
	private String ClaimRate;
	private String Currency3;
	private String DeductibleRate;
	private String Deductible;
	private String Currency4;
	private String SumRealPay;
	private String Flag;
	private String DutyDeductibleRate;
	private String InjuryGrade;
	private String InjuryScopeDesc;
	/**
	 * InhospDate and OutHospDate are written only by their ChgDate-based setters, by the
	 * constructor, or by setSchema, so each holds either an empty string or at most ten
	 * characters.
	 */
	private String InhospDate;
	private String OutHospDate;
	private String Hospital;
	private String HospitalDays;
	private String RejectReason;
	private String DriverDeductibleRate;
	private String CNYExchRate;
	private String USDExchRate;

	/**
	 * Assigning an empty string to each field means a freshly built instance holds no nulls, so
	 * getters called before any setter pass a non-null string to Str.rightTrim, and setSchema
	 * copying from a new instance spreads empty strings rather than nulls.
	 */
	public StatLpersonLossSchema() {
		CompensateNo = "";
		RiskCode = "";
		PolicyNo = "";
		SerialNo = "";
		PersonNo = "";
		PersonName = "";
		IdentifyNumber = "";
		Sex = "";
		Age = "";
		ItemKindNo = "";
		FamilyNo = "";
		FamilyName = "";
		KindCode = "";
		LiabCode = "";
		LiabName = "";
		JobCode = "";
		JobName = "";
		LiabDetailCode = "";
		LiabDetailName = "";
		ItemAddress = "";
		LossQuantity = "";
		Unit = "";
		UnitAmount = "";
		Currency = "";
		Amount = "";
		Currency1 = "";
		ItemValue = "";
		Currency2 = "";
		SumLoss = "";
		SumRest = "";
		IndemnityDutyRate = "";
		ClaimRate = "";
		Currency3 = "";
		DeductibleRate = "";
		Deductible = "";
		Currency4 = "";
		SumRealPay = "";
		Flag = "";
		DutyDeductibleRate = "";
		InjuryGrade = "";
		InjuryScopeDesc = "";
		InhospDate = "";
		OutHospDate = "";
		Hospital = "";
		HospitalDays = "";
		RejectReason = "";
		DriverDeductibleRate = "";
		CNYExchRate = "";
		USDExchRate = "";
	}
	
	/**
	 * Each plain setter stores Str.rightTrim of its argument, and the matching getter applies
	 * Str.rightTrim again on read. The second pass also covers values that reach a field without
	 * going through its setter, such as those assigned directly in setSchema. The remaining plain
	 * accessor pairs below follow the same pattern.
	 */
	public void setCompensateNo(String tCompensateNo){	
	    	CompensateNo=Str.rightTrim(tCompensateNo);}
	public String getCompensateNo(){
	    	return Str.rightTrim(CompensateNo);}
	public void setRiskCode(String tRiskCode){	
	    	RiskCode=Str.rightTrim(tRiskCode);}
	public String getRiskCode(){
	    	return Str.rightTrim(RiskCode);}
	public void setPolicyNo(String tPolicyNo){	
	    	PolicyNo=Str.rightTrim(tPolicyNo);}
	public String getPolicyNo(){
	    	return Str.rightTrim(PolicyNo);}
	public void setSerialNo(String tSerialNo){	
	    	SerialNo=Str.rightTrim(tSerialNo);}
	public String getSerialNo(){
	    	return Str.rightTrim(SerialNo);}
	public void setPersonNo(String tPersonNo){	
	    	PersonNo=Str.rightTrim(tPersonNo);}
	public String getPersonNo(){
	    	return Str.rightTrim(PersonNo);}
	public void setPersonName(String tPersonName){	
	    	PersonName=Str.rightTrim(tPersonName);}
	public String getPersonName(){
	    	return Str.rightTrim(PersonName);}
	public void setIdentifyNumber(String tIdentifyNumber){	
	    	IdentifyNumber=Str.rightTrim(tIdentifyNumber);}
	public String getIdentifyNumber(){
	    	return Str.rightTrim(IdentifyNumber);}
	public void setSex(String tSex){	
	    	Sex=Str.rightTrim(tSex);}
	public String getSex(){
	    	return Str.rightTrim(Sex);}
	public void setAge(String tAge){	
	    	Age=Str.rightTrim(tAge);}
	public String getAge(){
	    	return Str.rightTrim(Age);}
	public void setItemKindNo(String tItemKindNo){	
	    	ItemKindNo=Str.rightTrim(tItemKindNo);}
	public String getItemKindNo(){
	    	return Str.rightTrim(ItemKindNo);}
	public void setFamilyNo(String tFamilyNo){	
	    	FamilyNo=Str.rightTrim(tFamilyNo);}
	public String getFamilyNo(){
	    	return Str.rightTrim(FamilyNo);}
	public void setFamilyName(String tFamilyName){	
	    	FamilyName=Str.rightTrim(tFamilyName);}
	public String getFamilyName(){
	    	return Str.rightTrim(FamilyName);}
	public void setKindCode(String tKindCode){	
	    	KindCode=Str.rightTrim(tKindCode);}
	public String getKindCode(){
	    	return Str.rightTrim(KindCode);}
	public void setLiabCode(String tLiabCode){	
	    	LiabCode=Str.rightTrim(tLiabCode);}
	public String getLiabCode(){
	    	return Str.rightTrim(LiabCode);}
	public void setLiabName(String tLiabName){	
	    	LiabName=Str.rightTrim(tLiabName);}
	public String getLiabName(){
	    	return Str.rightTrim(LiabName);}
	public void setJobCode(String tJobCode){	
	    	JobCode=Str.rightTrim(tJobCode);}
	public String getJobCode(){
	    	return Str.rightTrim(JobCode);}
	public void setJobName(String tJobName){	
	    	JobName=Str.rightTrim(tJobName);}
	public String getJobName(){
	    	return Str.rightTrim(JobName);}
	public void setLiabDetailCode(String tLiabDetailCode){	
	    	LiabDetailCode=Str.rightTrim(tLiabDetailCode);}
	public String getLiabDetailCode(){
	    	return Str.rightTrim(LiabDetailCode);}
	public void setLiabDetailName(String tLiabDetailName){	
	    	LiabDetailName=Str.rightTrim(tLiabDetailName);}
	public String getLiabDetailName(){
	    	return Str.rightTrim(LiabDetailName);}
	public void setItemAddress(String tItemAddress){	
	    	ItemAddress=Str.rightTrim(tItemAddress);}
	public String getItemAddress(){
	    	return Str.rightTrim(ItemAddress);}
	public void setLossQuantity(String tLossQuantity){	
	    	LossQuantity=Str.rightTrim(tLossQuantity);}
	public String getLossQuantity(){
	    	return Str.rightTrim(LossQuantity);}
	public void setUnit(String tUnit){	
	    	Unit=Str.rightTrim(tUnit);}
	public String getUnit(){
	    	return Str.rightTrim(Unit);}
	public void setUnitAmount(String tUnitAmount){	
	    	UnitAmount=Str.rightTrim(tUnitAmount);}
	public String getUnitAmount(){
	    	return Str.rightTrim(UnitAmount);}
	public void setCurrency(String tCurrency){	
	    	Currency=Str.rightTrim(tCurrency);}
	public String getCurrency(){
	    	return Str.rightTrim(Currency);}
	public void setAmount(String tAmount){	
	    	Amount=Str.rightTrim(tAmount);}
	public String getAmount(){
	    	return Str.rightTrim(Amount);}
	public void setCurrency1(String tCurrency1){	
	    	Currency1=Str.rightTrim(tCurrency1);}
	public String getCurrency1(){
	    	return Str.rightTrim(Currency1);}
	public void setItemValue(String tItemValue){	
	    	ItemValue=Str.rightTrim(tItemValue);}
	public String getItemValue(){
	    	return Str.rightTrim(ItemValue);}
	public void setCurrency2(String tCurrency2){	
	    	Currency2=Str.rightTrim(tCurrency2);}
	public String getCurrency2(){
	    	return Str.rightTrim(Currency2);}
	public void setSumLoss(String tSumLoss){	
	    	SumLoss=Str.rightTrim(tSumLoss);}
	public String getSumLoss(){
	    	return Str.rightTrim(SumLoss);}
	public void setSumRest(String tSumRest){	
	    	SumRest=Str.rightTrim(tSumRest);}
	public String getSumRest(){
	    	return Str.rightTrim(SumRest);}
	public void setIndemnityDutyRate(String tIndemnityDutyRate){	
	    	IndemnityDutyRate=Str.rightTrim(tIndemnityDutyRate);}
	public String getIndemnityDutyRate(){
	    	return Str.rightTrim(IndemnityDutyRate);}
	public void setClaimRate(String tClaimRate){	
	    	ClaimRate=Str.rightTrim(tClaimRate);}
	public String getClaimRate(){
	    	return Str.rightTrim(ClaimRate);}
	public void setCurrency3(String tCurrency3){	
	    	Currency3=Str.rightTrim(tCurrency3);}
	public String getCurrency3(){
	    	return Str.rightTrim(Currency3);}
	public void setDeductibleRate(String tDeductibleRate){	
	    	DeductibleRate=Str.rightTrim(tDeductibleRate);}
	public String getDeductibleRate(){
	    	return Str.rightTrim(DeductibleRate);}
	public void setDeductible(String tDeductible){	
	    	Deductible=Str.rightTrim(tDeductible);}
	public String getDeductible(){
	    	return Str.rightTrim(Deductible);}
	public void setCurrency4(String tCurrency4){	
	    	Currency4=Str.rightTrim(tCurrency4);}
	public String getCurrency4(){
	    	return Str.rightTrim(Currency4);}
	public void setSumRealPay(String tSumRealPay){	
	    	SumRealPay=Str.rightTrim(tSumRealPay);}
	public String getSumRealPay(){
	    	return Str.rightTrim(SumRealPay);}
	public void setFlag(String tFlag){	
	    	Flag=Str.rightTrim(tFlag);}
	public String getFlag(){
	    	return Str.rightTrim(Flag);}
	public void setDutyDeductibleRate(String tDutyDeductibleRate){	
	    	DutyDeductibleRate=Str.rightTrim(tDutyDeductibleRate);}
	public String getDutyDeductibleRate(){
	    	return Str.rightTrim(DutyDeductibleRate);}
	/**
	 * InjuryGrade and InjuryScopeDesc use the same trim-on-write and trim-on-read pattern as the
	 * other text fields; no range or code-list check is made here.
	 */
	public void setInjuryGrade(String tInjuryGrade){	
	    	InjuryGrade=Str.rightTrim(tInjuryGrade);}
	public String getInjuryGrade(){
	    	return Str.rightTrim(InjuryGrade);}
	public void setInjuryScopeDesc(String tInjuryScopeDesc){	
	    	InjuryScopeDesc=Str.rightTrim(tInjuryScopeDesc);}
	public String getInjuryScopeDesc(){
	    	return Str.rightTrim(InjuryScopeDesc);}
	/**
	 * The raw input is first normalized by ChgDate.toFormat, and only the formatted result is
	 * tested and stored. Whatever toFormat returns, including null, decides whether the field ends
	 * up empty.
	 */
	public void setInhospDate(String tInhospDate){
		// A new ChgDate is created on every call, so no formatter state is shared between setter
		// calls or between instances.
		ChgDate tChgDate = new ChgDate();	
		tInhospDate = tChgDate.toFormat(tInhospDate);	
		
		// The null check runs before length(), so a null from toFormat falls to the else branch
		// instead of throwing. If the result is non-empty, it is trimmed and cut to its first ten
		// characters, and anything after the tenth character is dropped. The trimmed text must be
		// at least ten characters long, or substring throws StringIndexOutOfBoundsException.
		if( tInhospDate != null && tInhospDate.length()!=0 )
			InhospDate = tInhospDate.trim().substring(0,10);
		else 
			InhospDate = "";
	}
	
	/**
	 * The stored date is already trimmed and cut by the setter, so the right-trim here normally
	 * leaves it unchanged.
	 */
	public String getInhospDate(){
	    	return Str.rightTrim(InhospDate);}
	/**
	 * Works the same way as setInhospDate for the discharge side: the value is formatted through a
	 * fresh ChgDate, null or empty results become an empty string, and other results are trimmed
	 * and reduced to their first ten characters, so they need at least ten characters after
	 * trimming.
	 */
	public void setOutHospDate(String tOutHospDate){
		ChgDate tChgDate = new ChgDate();	
		tOutHospDate = tChgDate.toFormat(tOutHospDate);	
		
		// The same null-before-length order as in setInhospDate keeps a null toFormat result from
		// raising an exception.
		if( tOutHospDate != null && tOutHospDate.length()!=0 )
			OutHospDate = tOutHospDate.trim().substring(0,10);
		else 
			OutHospDate = "";
	}
	
	public String getOutHospDate(){
	    	return Str.rightTrim(OutHospDate);}
	public void setHospital(String tHospital){	
	    	Hospital=Str.rightTrim(tHospital);}
	public String getHospital(){
	    	return Str.rightTrim(Hospital);}
	public void setHospitalDays(String tHospitalDays){	
	    	HospitalDays=Str.rightTrim(tHospitalDays);}
	public String getHospitalDays(){
	    	return Str.rightTrim(HospitalDays);}
	public void setRejectReason(String tRejectReason){	
	    	RejectReason=Str.rightTrim(tRejectReason);}
	public String getRejectReason(){
	    	return Str.rightTrim(RejectReason);}
	public void setDriverDeductibleRate(String tDriverDeductibleRate){	
	    	DriverDeductibleRate=Str.rightTrim(tDriverDeductibleRate);}
	public String getDriverDeductibleRate(){
	    	return Str.rightTrim(DriverDeductibleRate);}
	/**
	 * The two exchange-rate fields are stored as trimmed text like the rest, with no check that
	 * they are numeric or positive.
	 */
	public void setCNYExchRate(String tCNYExchRate){	
	    	CNYExchRate=Str.rightTrim(tCNYExchRate);}
	public String getCNYExchRate(){
	    	return Str.rightTrim(CNYExchRate);}
	public void setUSDExchRate(String tUSDExchRate){	
	    	USDExchRate=Str.rightTrim(tUSDExchRate);}
	public String getUSDExchRate(){
	    	return Str.rightTrim(USDExchRate);}
	/**
	 * Copies every field from iSchema by calling its getters, so each copied value arrives already
	 * right-trimmed. A null iSchema throws NullPointerException at the first getter call, before
	 * any field has changed. Java strings are immutable, so sharing the returned references
	 * between the two instances cannot let a later change in one appear in the other.
	 */
	public void setSchema(StatLpersonLossSchema iSchema)
	{
		// Each assignment is independent of the others, so their order does not matter. Passing
		// this instance as iSchema copies each field back onto itself with only a right-trim
		// applied.
		this.CompensateNo= iSchema.getCompensateNo();
		this.RiskCode= iSchema.getRiskCode();
		this.PolicyNo= iSchema.getPolicyNo();
		this.SerialNo= iSchema.getSerialNo();
		this.PersonNo= iSchema.getPersonNo();
		this.PersonName= iSchema.getPersonName();
		this.IdentifyNumber= iSchema.getIdentifyNumber();
		this.Sex= iSchema.getSex();
		this.Age= iSchema.getAge();
		this.ItemKindNo= iSchema.getItemKindNo();
		this.FamilyNo= iSchema.getFamilyNo();
		this.FamilyName= iSchema.getFamilyName();
		this.KindCode= iSchema.getKindCode();
		this.LiabCode= iSchema.getLiabCode();
		this.LiabName= iSchema.getLiabName();
		this.JobCode= iSchema.getJobCode();
		this.JobName= iSchema.getJobName();
		this.LiabDetailCode= iSchema.getLiabDetailCode();
		this.LiabDetailName= iSchema.getLiabDetailName();
		this.ItemAddress= iSchema.getItemAddress();
		this.LossQuantity= iSchema.getLossQuantity();
		this.Unit= iSchema.getUnit();
		this.UnitAmount= iSchema.getUnitAmount();
		this.Currency= iSchema.getCurrency();
		this.Amount= iSchema.getAmount();
		this.Currency1= iSchema.getCurrency1();
		this.ItemValue= iSchema.getItemValue();
		this.Currency2= iSchema.getCurrency2();
		this.SumLoss= iSchema.getSumLoss();
		this.SumRest= iSchema.getSumRest();
		this.IndemnityDutyRate= iSchema.getIndemnityDutyRate();
		this.ClaimRate= iSchema.getClaimRate();
		this.Currency3= iSchema.getCurrency3();
		this.DeductibleRate= iSchema.getDeductibleRate();
		this.Deductible= iSchema.getDeductible();
		this.Currency4= iSchema.getCurrency4();
		this.SumRealPay= iSchema.getSumRealPay();
		this.Flag= iSchema.getFlag();
		this.DutyDeductibleRate= iSchema.getDutyDeductibleRate();
		this.InjuryGrade= iSchema.getInjuryGrade();
		this.InjuryScopeDesc= iSchema.getInjuryScopeDesc();
		// The date fields are assigned directly from the source's getters instead of through
		// setInhospDate and setOutHospDate, so ChgDate.toFormat and the ten-character cut are not
		// applied again; the copy keeps whatever the source holds.
		this.InhospDate= iSchema.getInhospDate();
		this.OutHospDate= iSchema.getOutHospDate();
		this.Hospital= iSchema.getHospital();
		this.HospitalDays= iSchema.getHospitalDays();
		this.RejectReason= iSchema.getRejectReason();
		this.DriverDeductibleRate= iSchema.getDriverDeductibleRate();
		this.CNYExchRate= iSchema.getCNYExchRate();
		// This is the last field copied. A field added to the class must also be initialized in
		// the constructor and listed here, or a copy will keep the target's previous value for
		// that field.
		this.USDExchRate= iSchema.getUSDExchRate();
	}

}
