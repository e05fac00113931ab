/*
 * Carries one record of adjustment and reason values as thirty-nine String fields, each with a
 * setter and getter that pass the value through Str.rightTrim both when it is stored and when it
 * is read. Nothing is parsed, validated or cross-checked: every field holds the text it receives
 * after that call. setSchema copies all thirty-nine fields from another instance by calling that
 * instance's getters and assigning the results directly, without going through this instance's
 * setters. Instances share no state, and no call order is required beyond having the source
 * populated before setSchema reads it.
 */
package com.sylarix.ciplatform.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only String fields are declared, so default Java serialization writes and restores every value
 * without custom handling.
 */
public class CIProfitDetailSchema implements Serializable{
	/**
	 * Every field starts as the empty string rather than null, so a field whose setter was never
	 * called still holds a non-null value that setSchema will copy.
	 */
	private  String DemandNo="";
	private  String CertiType="";
	private  String ProposalNo="";
	private  String PolicyNo="";
	private  String EndorseNo="";
	/**
	 * The upper-case fields keep their spelling in their accessor names, as in getSAFE_ADJUST and
	 * setNONCLAIM_ADJUST, so renaming a field means renaming its setter, its getter and its line
	 * in setSchema together.
	 */
	private  String SAFE_ADJUST="";
	private  String NONCLAIM_ADJUST="";
	private  String LOYALTY_ADJUST="";
	/**
	 * Flag is free text like every other field; no set of allowed values is checked in this class.
	 */
	private  String Flag="";
	private  String ClaimAdjustReason="";
	private  String IsContinuousPolicy="";
	private  String LoyaltyAdjustReason="";
	/**
	 * These three period fields are plain text like the rest; no date parsing or formatting
	 * happens in this class, unlike the InputDate setter of CIRTACarInfoSchema.
	 */
	private  String BUSILASTYEAR_END_DATE="";
	private  String BUSI_ADJUST_START="";
	private  String BUSI_ADJUST_END="";
	private  String NoClaimAdjustReason="";
	private  String NoLoyaltyAdjustReason="";
	/**
	 * Value fields such as this one are held as text too, so no numeric range or format is
	 * enforced when they are set.
	 */
	private  String ClaimAmountValue="";
	private  String ClaimAmountReason="";
	private  String NoClaimAmountReason="";
	private  String InsureInDoorValue="";
	private  String InsureInDoorReason="";
	private  String SpecificRiskValue="";
	private  String IndependentValue="";
	private  String ClaimRecordValue="";
	private  String ClaimRecordReason="";
	private  String NoClaimRecordReason="";
	private  String KindAdjustValue="";
	private  String KindAdjustReason="";
	private  String NoKindAdjustReason="";
	/**
	 * The Upper and Lower fields of each pair are set independently; nothing compares the two or
	 * requires Lower not to exceed Upper.
	 */
	private  String VehicleModelAdjustUpper="";
	private  String VehicleModelAdjustLower="";
	private  String PeccancyRecordValue="";
	private  String PeccancyRecordReason="";
	private  String NoPeccancyRecordReason="";
	private  String ManagementAdjustUpper="";
	private  String ManagementAdjustLower="";
	private  String ExperienceAdjustUpper="";
	private  String ExperienceAdjustLower="";
	/**
	 * The parameter shadows the field of the same name, so the this prefix is what makes the
	 * assignment reach the field; dropping it would leave the field unchanged.
	 */
	public void setNoClaimAdjustReason(String NoClaimAdjustReason) {
        this.NoClaimAdjustReason = Str.rightTrim(NoClaimAdjustReason);
    }
	
	/**
	 * Str.rightTrim is applied again on read, so the returned value goes through it whichever way
	 * the field was filled, including the initial empty string.
	 */
	public String getNoClaimAdjustReason() {
        return Str.rightTrim(NoClaimAdjustReason);
    }
	public void setNoLoyaltyAdjustReason(String NoLoyaltyAdjustReason) {
        this.NoLoyaltyAdjustReason = Str.rightTrim(NoLoyaltyAdjustReason);
    }

	public String getNoLoyaltyAdjustReason() {
        return Str.rightTrim(NoLoyaltyAdjustReason);
    }
	
	
	/**
	 * Accessors are not declared in field order; their position has no effect, and every field
	 * from DemandNo on follows the same pattern of rightTrim on store and rightTrim on read.
	 */
	public void setDemandNo(String DemandNo) {
		this.DemandNo = Str.rightTrim(DemandNo);
    }
	
	public String getDemandNo() {
        return Str.rightTrim(DemandNo);
    }
	public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

	public String getCertiType() {
        return Str.rightTrim(CertiType);
    }
	
	public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

	public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }
	
	
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
    }
	
	public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }
	public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }
		
	public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }
		
	public void setSAFE_ADJUST(String SAFE_ADJUST) {
		this.SAFE_ADJUST = Str.rightTrim(SAFE_ADJUST);
    }
		
	public String getSAFE_ADJUST() {
        return Str.rightTrim(SAFE_ADJUST);
    }
	public void setNONCLAIM_ADJUST(String NONCLAIM_ADJUST) {
		this.NONCLAIM_ADJUST = Str.rightTrim(NONCLAIM_ADJUST);
    }
			
	public String getNONCLAIM_ADJUST() {
        return Str.rightTrim(NONCLAIM_ADJUST);
    }
		
	public void setLOYALTY_ADJUST(String LOYALTY_ADJUST) {
		this.LOYALTY_ADJUST = Str.rightTrim(LOYALTY_ADJUST);
    }
		
	public String getLOYALTY_ADJUST() {
        return Str.rightTrim(LOYALTY_ADJUST);
    }
	public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
	
	public String getFlag() {
        return Str.rightTrim(Flag);
    }
		
	public void setClaimAdjustReason(String ClaimAdjustReason) {
		this.ClaimAdjustReason = Str.rightTrim(ClaimAdjustReason);
    }
			
	public String getClaimAdjustReason() {
        return Str.rightTrim(ClaimAdjustReason);
    }
			
	public void setIsContinuousPolicy(String IsContinuousPolicy) {
		this.IsContinuousPolicy = Str.rightTrim(IsContinuousPolicy);
    }
	public String getIsContinuousPolicy() {
        return Str.rightTrim(IsContinuousPolicy);
    }

	public void setLoyaltyAdjustReason(String LoyaltyAdjustReason) {
		this.LoyaltyAdjustReason = Str.rightTrim(LoyaltyAdjustReason);
    }
		
	public String getLoyaltyAdjustReason() {
        return Str.rightTrim(LoyaltyAdjustReason);
    }
			
	/**
	 * BUSI_ADJUST_END and BUSI_ADJUST_START are accepted as separate strings; no setter parses
	 * them or checks that one comes before the other.
	 */
	public void setBUSI_ADJUST_END(String BUSI_ADJUST_END) {
		this.BUSI_ADJUST_END = Str.rightTrim(BUSI_ADJUST_END);
    }
			
	public String getBUSI_ADJUST_END() {
        return Str.rightTrim(BUSI_ADJUST_END);
    }
			
	public void setBUSILASTYEAR_END_DATE(String BUSILASTYEAR_END_DATE) {
		this.BUSILASTYEAR_END_DATE = Str.rightTrim(BUSILASTYEAR_END_DATE);
    }
			
	public String getBUSILASTYEAR_END_DATE() {
        return Str.rightTrim(BUSILASTYEAR_END_DATE);
    }
			
	public void setBUSI_ADJUST_START(String BUSI_ADJUST_START) {
		this.BUSI_ADJUST_START = Str.rightTrim(BUSI_ADJUST_START);
    }
			
	public String getBUSI_ADJUST_START() {
        return Str.rightTrim(BUSI_ADJUST_START);
    }
	
	/**
	 * Each Value field has Reason and No-reason companions, but the setters never touch more than
	 * their own field, so keeping the three consistent is up to the caller.
	 */
	public void setClaimRecordValue(String ClaimRecordValue) {
		this.ClaimRecordValue = Str.rightTrim(ClaimRecordValue);
    }
			
	public String getClaimRecordValue() {
        return Str.rightTrim(ClaimRecordValue);
    }
			
	public void setClaimRecordReason(String ClaimRecordReason) {
		this.ClaimRecordReason = Str.rightTrim(ClaimRecordReason);
    }
			
	public String getClaimRecordReason() {
        return Str.rightTrim(ClaimRecordReason);
    }
	public void setNoClaimRecordReason(String NoClaimRecordReason) {
		this.NoClaimRecordReason = Str.rightTrim(NoClaimRecordReason);
    }
			
	public String getNoClaimRecordReason() {
        return Str.rightTrim(NoClaimRecordReason);
    }
	
	public void setKindAdjustValue(String KindAdjustValue) {
		this.KindAdjustValue = Str.rightTrim(KindAdjustValue);
    }
			
	public String getKindAdjustValue() {
        return Str.rightTrim(KindAdjustValue);
    }
	public void setKindAdjustReason(String KindAdjustReason) {
		this.KindAdjustReason = Str.rightTrim(KindAdjustReason);
    }
			
	public String getKindAdjustReason() {
        return Str.rightTrim(KindAdjustReason);
    }
	
	public void setNoKindAdjustReason(String NoKindAdjustReason) {
		this.NoKindAdjustReason = Str.rightTrim(NoKindAdjustReason);
    }
			
	public String getNoKindAdjustReason() {
        return Str.rightTrim(NoKindAdjustReason);
    }
	
	public void setVehicleModelAdjustUpper(String VehicleModelAdjustUpper) {
		this.VehicleModelAdjustUpper = Str.rightTrim(VehicleModelAdjustUpper);
    }
			
	public String getVehicleModelAdjustUpper() {
        return Str.rightTrim(VehicleModelAdjustUpper);
    }
	public void setVehicleModelAdjustLower(String VehicleModelAdjustLower) {
		this.VehicleModelAdjustLower = Str.rightTrim(VehicleModelAdjustLower);
    }
			
	public String getVehicleModelAdjustLower() {
        return Str.rightTrim(VehicleModelAdjustLower);
    }
	
	public void setPeccancyRecordValue(String PeccancyRecordValue) {
		this.PeccancyRecordValue = Str.rightTrim(PeccancyRecordValue);
    }
			public String getPeccancyRecordValue() {
        return Str.rightTrim(PeccancyRecordValue);
    }
	public void setPeccancyRecordReason(String PeccancyRecordReason) {
		this.PeccancyRecordReason = Str.rightTrim(PeccancyRecordReason);
    }
			
	public String getPeccancyRecordReason() {
        return Str.rightTrim(PeccancyRecordReason);
    }
	
	public void setNoPeccancyRecordReason(String NoPeccancyRecordReason) {
		this.NoPeccancyRecordReason = Str.rightTrim(NoPeccancyRecordReason);
    }
			
	public String getNoPeccancyRecordReason() {
        return Str.rightTrim(NoPeccancyRecordReason);
    }
	
	
	public void setManagementAdjustUpper(String ManagementAdjustUpper) {
		this.ManagementAdjustUpper = Str.rightTrim(ManagementAdjustUpper);
    }
			
	public String getManagementAdjustUpper() {
        return Str.rightTrim(ManagementAdjustUpper);
    }
	public void setManagementAdjustLower(String ManagementAdjustLower) {
		this.ManagementAdjustLower = Str.rightTrim(ManagementAdjustLower);
    }
			
	public String getManagementAdjustLower() {
        return Str.rightTrim(ManagementAdjustLower);
    }
	public void setExperienceAdjustUpper(String ExperienceAdjustUpper) {
		this.ExperienceAdjustUpper = Str.rightTrim(ExperienceAdjustUpper);
    }
			
	public String getExperienceAdjustUpper() {
        return Str.rightTrim(ExperienceAdjustUpper);
    }
	public void setExperienceAdjustLower(String ExperienceAdjustLower) {
		this.ExperienceAdjustLower = Str.rightTrim(ExperienceAdjustLower);
    }
			
	public String getExperienceAdjustLower() {
        return Str.rightTrim(ExperienceAdjustLower);
    }
	/**
	 * ClaimAmountValue and its two reason fields are stored as independent strings; setting the
	 * value does not clear or require either reason field.
	 */
	public void setClaimAmountValue(String ClaimAmountValue) {
		this.ClaimAmountValue = Str.rightTrim(ClaimAmountValue);
    }
			
	public String getClaimAmountValue() {
        return Str.rightTrim(ClaimAmountValue);
    }
	
	public void setClaimAmountReason(String ClaimAmountReason) {
		this.ClaimAmountReason = Str.rightTrim(ClaimAmountReason);
    }
			
	public String getClaimAmountReason() {
        return Str.rightTrim(ClaimAmountReason);
    }
	
	public void setNoClaimAmountReason(String NoClaimAmountReason) {
		this.NoClaimAmountReason = Str.rightTrim(NoClaimAmountReason);
    }
			
	public String getNoClaimAmountReason() {
        return Str.rightTrim(NoClaimAmountReason);
    }
	
	public void setInsureInDoorValue(String InsureInDoorValue) {
		this.InsureInDoorValue = Str.rightTrim(InsureInDoorValue);
    }
			
	public String getInsureInDoorValue() {
        return Str.rightTrim(InsureInDoorValue);
    }
	
	public void setInsureInDoorReason(String InsureInDoorReason) {
		this.InsureInDoorReason = Str.rightTrim(InsureInDoorReason);
    }
			
	public String getInsureInDoorReason() {
        return Str.rightTrim(InsureInDoorReason);
    }
	
	public void setSpecificRiskValue(String SpecificRiskValue) {
		this.SpecificRiskValue = Str.rightTrim(SpecificRiskValue);
    }
			
	public String getSpecificRiskValue() {
        return Str.rightTrim(SpecificRiskValue);
    }
	
	public void setIndependentValue(String IndependentValue) {
		this.IndependentValue = Str.rightTrim(IndependentValue);
    }
			
	public String getIndependentValue() {
        return Str.rightTrim(IndependentValue);
    }
	/**
	 * Copies all thirty-nine fields from iSchema into this instance, reading each through the
	 * source getter, so every copied value has passed Str.rightTrim once more; the fields are
	 * assigned directly, so this instance's setters run for none of them.
	 */
	public void setSchema(CIProfitDetailSchema iSchema){
		// A null iSchema throws NullPointerException on this first read, before any field is
		// assigned, so the receiver keeps all its previous values in that case.
		this.DemandNo=iSchema.getDemandNo();
		this.CertiType=iSchema.getCertiType();
		this.ProposalNo=iSchema.getProposalNo();
		this.PolicyNo=iSchema.getPolicyNo();	
		this.EndorseNo=iSchema.getEndorseNo();
		this.SAFE_ADJUST=iSchema.getSAFE_ADJUST();
		this.NONCLAIM_ADJUST=iSchema.getNONCLAIM_ADJUST();
		this.LOYALTY_ADJUST=iSchema.getLOYALTY_ADJUST();
		this.Flag=iSchema.getFlag();
		
		// Assignment order does not matter, since each line reads one source field and writes the
		// matching target field with no dependence between lines.
		this.ClaimAdjustReason=iSchema.getClaimAdjustReason();
		this.IsContinuousPolicy=iSchema.getIsContinuousPolicy();
		this.LoyaltyAdjustReason=iSchema.getLoyaltyAdjustReason();
		
		this.BUSI_ADJUST_END=iSchema.getBUSI_ADJUST_END();
		this.BUSILASTYEAR_END_DATE=iSchema.getBUSILASTYEAR_END_DATE();
		this.BUSI_ADJUST_START=iSchema.getBUSI_ADJUST_START();
		// NoClaimAdjustReason and NoLoyaltyAdjustReason are copied in this block although their
		// accessors sit at the top of the class; each declared field appears exactly once in this
		// method.
		this.NoClaimAdjustReason=iSchema.getNoClaimAdjustReason();
		this.NoLoyaltyAdjustReason=iSchema.getNoLoyaltyAdjustReason();
		
		this.ClaimRecordValue=iSchema.getClaimRecordValue();
		this.ClaimRecordReason=iSchema.getClaimRecordReason();
		this.NoClaimRecordReason=iSchema.getNoClaimRecordReason();
		
		this.KindAdjustValue=iSchema.getKindAdjustValue();
		this.KindAdjustReason=iSchema.getKindAdjustReason();
		this.NoKindAdjustReason=iSchema.getNoKindAdjustReason();
		
		this.VehicleModelAdjustUpper=iSchema.getVehicleModelAdjustUpper();
		this.VehicleModelAdjustLower=iSchema.getVehicleModelAdjustLower();
		
		this.PeccancyRecordValue=iSchema.getPeccancyRecordValue();
		this.PeccancyRecordReason=iSchema.getPeccancyRecordReason();
		this.NoPeccancyRecordReason=iSchema.getNoPeccancyRecordReason();
		
		this.ManagementAdjustUpper=iSchema.getManagementAdjustUpper();
		this.ManagementAdjustLower=iSchema.getManagementAdjustLower();
		
		this.ExperienceAdjustUpper=iSchema.getExperienceAdjustUpper();
		this.ExperienceAdjustLower=iSchema.getExperienceAdjustLower();
		
		// Because String values are immutable, later setter calls on iSchema replace its fields
		// without affecting the values copied into this instance.
		this.ClaimAmountValue=iSchema.getClaimAmountValue();
		this.ClaimAmountReason=iSchema.getClaimAmountReason();
		this.NoClaimAmountReason=iSchema.getNoClaimAmountReason();
		this.InsureInDoorValue=iSchema.getInsureInDoorValue();
		this.InsureInDoorReason=iSchema.getInsureInDoorReason();
		this.SpecificRiskValue=iSchema.getSpecificRiskValue();
		// A field added to the class must also get a line here; otherwise setSchema leaves that
		// field at whatever value this instance already held.
		this.IndependentValue=iSchema.getIndependentValue();
		
	}
}
