/*
 * Holds one proposal item-kind row as a serializable bean: identifying codes and numbers, the
 * coverage period, insured amounts, rate, premium and tax figures, plus a block of per-person,
 * per-bed, per-clinic, per-room, nurse and worker counts and premiums. Every field starts
 * non-null: strings as "", numbers as zero and dates as a fresh DateTime, so a new instance can be
 * read without null checks. Most String setters pass input through StringUtils.rightTrim before
 * storing it. The getters return what is stored, and no accessor computes, validates or links one
 * figure to another.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTitemKindDtoBase implements Serializable{
	/**
	 * Derived from the class name's hash, so the value stays fixed however the fields change, but
	 * renaming or moving the class changes it and older serialized streams stop deserializing.
	 */
	private static final long serialVersionUID = PrpTitemKindDtoBase.class.getName().hashCode();
    /**
     * String fields start as "" rather than null, so callers can compare or concatenate the values
     * of an untouched bean directly.
     */
    private	String	proposalNo	 =	"";
    private	String	riskCode	 =	"";
    private	long	itemKindNo	 =	0;
    private	long	familyNo	 =	0;
    private	String	familyName	 =	"";
    private	String	rationType	 =	"";
    private	String	kindCode	 =	"";
    private	String	kindName	 =	"";
    private	long	itemNo	 =	0;
    private	String	itemCode	 =	"";
    private	String	itemDetailName	 =	"";
    private	String	modeCode	 =	"";
    private	String	modeName	 =	"";
    /**
     * Each instance gets its own DateTime objects here, so two new beans never share a default
     * date.
     */
    private	DateTime	startDate	 =	new DateTime();
    private	long	startHour	 =	0;
    private	DateTime	endDate	 =	new DateTime();
    private	long	endHour	 =	0;
    private	String	model	 =	"";
    private	DateTime	buyDate	 =	new DateTime();
    private	long	addressNo	 =	0;
    private	String	calculateFlag	 =	"";
    private	String	currency	 =	"";
    /**
     * The amount, rate and premium doubles are independent stored figures; nothing in this class
     * keeps any of them consistent with another.
     */
    private	double	unitAmount	 =	0;
    private	double	quantity	 =	0;
    private	String	unit	 =	"";
    private	double	value	 =	0;
    private	double	amount	 =	0;
    private	long	ratePeriod	 =	0;
    private	double	rate	 =	0;
    private	String	shortRateFlag	 =	"";
    private	double	shortRate	 =	0;
    private	double	basePremium	 =	0;
    private	double	benchMarkPremium =	0;
    private	double	discount	 =	0;
    private	double	adjustRate	 =	0;
    private	double	premium	 =	0;
    private	double	deductibleRate	 =	0;
    private	double	deductible	 =	0;
    private	String	flag	 =	"";
    /**
     * From here the fields are capitalised, while their accessors use normal bean names
     * (getUnitDayAmountSub for UnitDayAmountSub), so bean-property and reflection tools see only
     * the accessor names.
     */
    private double UnitDayAmountSub	= 0;
    /**
     * The count fields in this block are int, unlike the long number fields above, so values
     * beyond the int range cannot be held here.
     */
    private int DaySub	= 0;
    private String CattleType	= "";
    private double UnitPersonLimitAmount   = 0;
    private double UnitPersonAmount	= 0;
    private String personType	= "";
    private double LawSuitAmount	= 0;
    private int BedNum	  = 0;
    private double BedPremium	= 0;
    private double HospitalPremium	= 0;
    private int KindWorkerNum    = 0;
    private double KindWorkerPremium	= 0;
    private int ClinicNum	= 0;
    private double ClinicPremium	= 0;
    private int NClinicNum	= 0;
    private int RoomNum	= 0;
    private double RoomPremium	= 0;
    private int NurseNum	= 0;
    private double NursePremium	= 0;
    private double WorkerPremium	= 0;
    private double NClinicPremium	= 0;
    private int WorkerNum	= 0;
    private	double	noTaxPremium	 = 0;
    private	String	taxFlag			 = "";
    private	double	taxRate			 = 0;
    private	double	taxFee			 = 0;
    private	String	premiumCalMethod = "";//保费计算方法
    /**
     * Like premiumCalMethod, this is set without rightTrim, so trailing characters in the input
     * are kept as given.
     */
    private String  forestUse		 = "";
    
    
    /**
     * Unlike most String setters in the class, the premiumCalMethod and forestUse accessors store
     * and return the value untouched, null included.
     */
    public String getPremiumCalMethod() {
		return premiumCalMethod;
	}
	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}
	public String getForestUse() {
		return forestUse;
	}
	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}
    
    
	public double getNoTaxPremium() {
		return noTaxPremium;
	}
	/**
	 * The four tax setters store their arguments as given; taxFee is not derived from taxRate and
	 * noTaxPremium here, so callers must set each one themselves.
	 */
	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}
	public String getTaxFlag() {
		return taxFlag;
	}
	/**
	 * taxFlag also skips rightTrim, so it can hold null or trailing spaces that trimmed flags such
	 * as calculateFlag cannot.
	 */
	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}
	public double getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	public double getTaxFee() {
		return taxFee;
	}
	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}
	/**
	 * Trimmed on the way in, so getProposalNo returns the rightTrim result rather than the raw
	 * argument.
	 */
	public void setProposalNo( String proposalNo ) {
        this.proposalNo = StringUtils.rightTrim(proposalNo) ;
    }
    public String getProposalNo( ) {
        return this.proposalNo ;
    }
    public void setRiskCode( String riskCode ) {
        this.riskCode = StringUtils.rightTrim(riskCode) ;
    }
    public String getRiskCode( ) {
        return this.riskCode ;
    }
    /**
     * Numeric setters take the value with no range check; a negative or zero number is stored as
     * is.
     */
    public void setItemKindNo( long itemKindNo ) {
        this.itemKindNo = itemKindNo ;
    }
    public long getItemKindNo( ) {
        return this.itemKindNo ;
    }
    public void setFamilyNo( long familyNo ) {
        this.familyNo = familyNo ;
    }
    public long getFamilyNo( ) {
        return this.familyNo ;
    }
    public void setFamilyName( String familyName ) {
        this.familyName = StringUtils.rightTrim(familyName) ;
    }
    public String getFamilyName( ) {
        return this.familyName ;
    }
    public void setRationType( String rationType ) {
        this.rationType = StringUtils.rightTrim(rationType) ;
    }
    public String getRationType( ) {
        return this.rationType ;
    }
    public void setKindCode( String kindCode ) {
        this.kindCode = StringUtils.rightTrim(kindCode) ;
    }
    public String getKindCode( ) {
        return this.kindCode ;
    }
    public void setKindName( String kindName ) {
        this.kindName = StringUtils.rightTrim(kindName) ;
    }
    public String getKindName( ) {
        return this.kindName ;
    }
    public void setItemNo( long itemNo ) {
        this.itemNo = itemNo ;
    }
    public long getItemNo( ) {
        return this.itemNo ;
    }
    public void setItemCode( String itemCode ) {
        this.itemCode = StringUtils.rightTrim(itemCode) ;
    }
    public String getItemCode( ) {
        return this.itemCode ;
    }
    public void setItemDetailName( String itemDetailName ) {
        this.itemDetailName = StringUtils.rightTrim(itemDetailName) ;
    }
    public String getItemDetailName( ) {
        return this.itemDetailName ;
    }
    public void setModeCode( String modeCode ) {
        this.modeCode = StringUtils.rightTrim(modeCode) ;
    }
    public String getModeCode( ) {
        return this.modeCode ;
    }
    public void setModeName( String modeName ) {
        this.modeName = StringUtils.rightTrim(modeName) ;
    }
    public String getModeName( ) {
        return this.modeName ;
    }
    /**
     * Stores the caller's DateTime reference itself, so caller and bean share one object; passing
     * null replaces the non-null default with null.
     */
    public void setStartDate( DateTime startDate ) {
        this.startDate = startDate ;
    }
    public DateTime getStartDate( ) {
        return this.startDate ;
    }
    public void setStartHour( long startHour ) {
        this.startHour = startHour ;
    }
    public long getStartHour( ) {
        return this.startHour ;
    }
    public void setEndDate( DateTime endDate ) {
        this.endDate = endDate ;
    }
    public DateTime getEndDate( ) {
        return this.endDate ;
    }
    public void setEndHour( long endHour ) {
        this.endHour = endHour ;
    }
    public long getEndHour( ) {
        return this.endHour ;
    }
    public void setModel( String model ) {
        this.model = StringUtils.rightTrim(model) ;
    }
    public String getModel( ) {
        return this.model ;
    }
    /**
     * Same sharing as the other dates: the bean holds whatever reference is passed, not a copy.
     */
    public void setBuyDate( DateTime buyDate ) {
        this.buyDate = buyDate ;
    }
    public DateTime getBuyDate( ) {
        return this.buyDate ;
    }
    public void setAddressNo( long addressNo ) {
        this.addressNo = addressNo ;
    }
    public long getAddressNo( ) {
        return this.addressNo ;
    }
    public void setCalculateFlag( String calculateFlag ) {
        this.calculateFlag = StringUtils.rightTrim(calculateFlag) ;
    }
    public String getCalculateFlag( ) {
        return this.calculateFlag ;
    }
    public void setCurrency( String currency ) {
        this.currency = StringUtils.rightTrim(currency) ;
    }
    public String getCurrency( ) {
        return this.currency ;
    }
    public void setUnitAmount( double unitAmount ) {
        this.unitAmount = unitAmount ;
    }
    public double getUnitAmount( ) {
        return this.unitAmount ;
    }
    /**
     * quantity is a double, so fractional quantities are allowed and unitAmount times quantity is
     * not stored anywhere by this class.
     */
    public void setQuantity( double quantity ) {
        this.quantity = quantity ;
    }
    public double getQuantity( ) {
        return this.quantity ;
    }
    public void setUnit( String unit ) {
        this.unit = StringUtils.rightTrim(unit) ;
    }
    public String getUnit( ) {
        return this.unit ;
    }
    /**
     * value and amount are separate fields, and setting one leaves the other unchanged.
     */
    public void setValue( double value ) {
        this.value = value ;
    }
    public double getValue( ) {
        return this.value ;
    }
    public void setAmount( double amount ) {
        this.amount = amount ;
    }
    public double getAmount( ) {
        return this.amount ;
    }
    public void setRatePeriod( long ratePeriod ) {
        this.ratePeriod = ratePeriod ;
    }
    public long getRatePeriod( ) {
        return this.ratePeriod ;
    }
    public void setRate( double rate ) {
        this.rate = rate ;
    }
    public double getRate( ) {
        return this.rate ;
    }
    /**
     * The flag is right-trimmed on store while shortRate is kept as a separate double; this class
     * does not check that the two agree.
     */
    public void setShortRateFlag( String shortRateFlag ) {
        this.shortRateFlag = StringUtils.rightTrim(shortRateFlag) ;
    }
    public String getShortRateFlag( ) {
        return this.shortRateFlag ;
    }
    public void setShortRate( double shortRate ) {
        this.shortRate = shortRate ;
    }
    public double getShortRate( ) {
        return this.shortRate ;
    }
    public void setBasePremium( double basePremium ) {
        this.basePremium = basePremium ;
    }
    public double getBasePremium( ) {
        return this.basePremium ;
    }
    public void setBenchMarkPremium( double benchMarkPremium ) {
        this.benchMarkPremium = benchMarkPremium ;
    }
    public double getBenchMarkPremium( ) {
        return this.benchMarkPremium ;
    }
    public void setDiscount( double discount ) {
        this.discount = discount ;
    }
    public double getDiscount( ) {
        return this.discount ;
    }
    public void setAdjustRate( double adjustRate ) {
        this.adjustRate = adjustRate ;
    }
    public double getAdjustRate( ) {
        return this.adjustRate ;
    }
    /**
     * premium is set directly and is not computed from basePremium, benchMarkPremium, discount or
     * adjustRate here.
     */
    public void setPremium( double premium ) {
        this.premium = premium ;
    }
    public double getPremium( ) {
        return this.premium ;
    }
    public void setDeductibleRate( double deductibleRate ) {
        this.deductibleRate = deductibleRate ;
    }
    public double getDeductibleRate( ) {
        return this.deductibleRate ;
    }
    public void setDeductible( double deductible ) {
        this.deductible = deductible ;
    }
    public double getDeductible( ) {
        return this.deductible ;
    }
    public void setFlag( String flag ) {
        this.flag = StringUtils.rightTrim(flag) ;
    }
    public String getFlag( ) {
        return this.flag ;
    }
	public double getUnitDayAmountSub() {
		return UnitDayAmountSub;
	}
	/**
	 * The parameter differs from the field only in its first letter's case, so the plain
	 * assignment already targets the field without this.
	 */
	public void setUnitDayAmountSub(double unitDayAmountSub) {
		UnitDayAmountSub = unitDayAmountSub;
	}
	public int getDaySub() {
		return DaySub;
	}
	public void setDaySub(int daySub) {
		DaySub = daySub;
	}
	/**
	 * The value is passed through rightTrim on read as well as on store, so the getter returns the
	 * result of that call rather than the stored field itself.
	 */
	public String getCattleType() {
	    return StringUtils.rightTrim(CattleType) ;
	}	
	public void setCattleType(String cattleType) {
		CattleType = StringUtils.rightTrim(cattleType);
	}
	public double getUnitPersonLimitAmount() {
		return UnitPersonLimitAmount;
	}
	public void setUnitPersonLimitAmount(double unitPersonLimitAmount) {
		UnitPersonLimitAmount = unitPersonLimitAmount;
	}
	public double getUnitPersonAmount() {
		return UnitPersonAmount;
	}
	public void setUnitPersonAmount(double unitPersonAmount) {
		UnitPersonAmount = unitPersonAmount;
	}	
	/**
	 * Like getCattleType, this applies rightTrim again on read in addition to the trim done in
	 * setPersonType.
	 */
	public String getPersonType() {
	    return StringUtils.rightTrim(personType) ;
	}
	public void setPersonType( String personType ) {
	    this.personType = StringUtils.rightTrim(personType) ;
	}
	public double getLawSuitAmount() {
	        return LawSuitAmount;
	    }
    /**
     * The parameter has exactly the field's name and shadows it, so the this qualifier is what
     * makes the assignment reach the field.
     */
    public void setLawSuitAmount( double LawSuitAmount ) {
        this.LawSuitAmount = LawSuitAmount ;
    }	
	public int getBedNum() {
	    return BedNum;
	}
	public void setBedNum( int bedNum ) {
	    this.BedNum = bedNum ;
	}	   
	public double getBedPremium() {
	        return BedPremium;
	    }
	    public void setBedPremium( double bedPremium ) {
	        this.BedPremium = bedPremium ;
	    }
	    public double getHospitalPremium() {
	        return HospitalPremium;
	    }
	    public void setHospitalPremium( double hospitalPremium ) {
	        this.HospitalPremium = hospitalPremium ;
	    }
	    
	/**
	 * The worker counts and premiums come in two pairs, KindWorkerNum with KindWorkerPremium and
	 * WorkerNum with WorkerPremium, each pair held in its own fields.
	 */
	public int getKindWorkerNum() {
	    	return KindWorkerNum;
	    }
	    
	    public void setKindWorkerNum( int kindWorkerNum ) {
	        this.KindWorkerNum = kindWorkerNum ;
	    }  
    
	    public double getKindWorkerPremium() {
	        return KindWorkerPremium;
	    }
	    public void setKindWorkerPremium( double kindWorkerPremium ) {
	        this.KindWorkerPremium = kindWorkerPremium ;
	    }
	    
	public int getClinicNum() {
			return ClinicNum;
		}
		public void setClinicNum(int clinicNum) {
			ClinicNum = clinicNum;
		}
		   
		public double getClinicPremium() {
	        return ClinicPremium;
	    }
	
	    public void setClinicPremium( double clinicPremium ) {
	        this.ClinicPremium = clinicPremium ;
	    }	    
	
	public int getNClinicNum() {
		return NClinicNum;
	}

	/**
	 * Despite the parameter name clinicNum, this writes NClinicNum and leaves ClinicNum unchanged.
	 */
	public void setNClinicNum(int clinicNum) {
		NClinicNum = clinicNum;
	}
			   
	public int getRoomNum() {
		return RoomNum;
	}
	/**
	 * Room, nurse and worker counts are stored as given; their matching premiums are set
	 * separately and not derived from the counts.
	 */
	public void setRoomNum(int roomNum) {
		RoomNum = roomNum;
	}
			   
	public double getRoomPremium() {
	    return RoomPremium;
	}
	
	public void setRoomPremium( double roomPremium ) {
	    this.RoomPremium = roomPremium ;
	}	   
	    
	public int getNurseNum() {
		return NurseNum;
	}
	
	public void setNurseNum(int nurseNum) {
		NurseNum = nurseNum;
	}
			    
	public double getNursePremium() {
        return NursePremium;
    }	
    public void setNursePremium( double nursePremium ) {
        this.NursePremium = nursePremium ;
    }
    public double getWorkerPremium() {
        return WorkerPremium;
    }
	
    public void setWorkerPremium( double workerPremium ) {
        this.WorkerPremium = workerPremium ;
    }
    public double getNClinicPremium() {
        return NClinicPremium;
    }	
    /**
     * The parameter is named clinicPremium, but the value goes into NClinicPremium, not
     * ClinicPremium.
     */
    public void setNClinicPremium( double clinicPremium ) {
        this.NClinicPremium = clinicPremium ;
    }
    public int getWorkerNum() {
		return WorkerNum;
	}	
    /**
     * WorkerNum is written with a plain assignment because the parameter name workerNum differs
     * from the field only in case.
     */
    public void setWorkerNum(int workerNum) {
		WorkerNum = workerNum;
	}
}
