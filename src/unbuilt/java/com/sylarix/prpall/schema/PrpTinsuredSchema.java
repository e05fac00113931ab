/*
 * Holds a flat record of 36 string fields and copies it between instances. Every field starts as
 * an empty string, and all accessors except OccupationName's route values through Str.rightTrim on
 * both set and get. OccupationName is stored and returned exactly as given. No field is parsed,
 * validated or derived from another, so codes, flags, numbers and rates are all kept as free text.
 * setSchema copies every field from another instance through its getters, so the copy receives the
 * source's processed values rather than its raw storage.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the identifier is derived from the
 * class shape. Any change to its fields breaks reading instances serialized before the change.
 */
public class PrpTinsuredSchema implements Serializable {

        // 投保单投保人(被保人)
        private String ProposalNo;
        private String RiskCode;
        private String SerialNo;
        private String Language;
        private String InsuredType;
        private String InsuredCode;
        private String InsuredName;
        private String InsuredAddress;
        private String InsuredNature;
        private String InsuredFlag;
        private String InsuredIdentity;
        /**
         * Kept as text alongside SerialNo. This class never checks that it refers to an existing
         * serial number.
         */
        private String RelateSerialNo;
        private String IdentifyType;
        private String IdentifyNumber;
        private String CreditLevel;
        private String PossessNature;
        private String BusinessSource;
        private String BusinessSort;
        private String OccupationCode;
        private String EducationCode;
        private String Bank;
        private String AccountName;
        private String Account;
        private String LinkerName;
        private String PostAddress;
        private String PostCode;
        private String PhoneNumber;
        private String Mobile;
        private String Email;
        private String BenefitFlag;
        /**
         * A rate held as a string with no parsing or range check, so a non-numeric value is
         * accepted and stored after Str.rightTrim.
         */
        private String BenefitRate;
        private String OccupationGrade;
        private String JourneyEnd;
        /**
         * Its accessors never apply Str.rightTrim, unlike those of every other field in this
         * class.
         */
        private String OccupationName;
        private String Flag;  //标志是被保人还是投保人
        private String FaxNumber;

        /**
         * Sets all 36 fields to empty strings, so a fresh instance holds no null field. The
         * assignment order has no effect because no field depends on another.
         */
        public PrpTinsuredSchema() {
            ProposalNo = "";
            RiskCode = "";
            SerialNo = "";
            Language = "";
            InsuredType = "";
            InsuredCode = "";
            InsuredName = "";
            InsuredAddress = "";
            InsuredNature = "";
            InsuredFlag = "";
            InsuredIdentity = "";
            RelateSerialNo = "";
            IdentifyType = "";
            IdentifyNumber = "";
            CreditLevel = "";
            PossessNature = "";
            BusinessSource = "";
            BusinessSort = "";
            OccupationCode = "";
            EducationCode = "";
            Bank = "";
            AccountName = "";
            Account = "";
            LinkerName = "";
            PostAddress = "";
            PostCode = "";
            PhoneNumber = "";
            Mobile = "";
            Email = "";
            BenefitFlag = "";
            BenefitRate = "";
            Flag = "";
            OccupationGrade = "";
            JourneyEnd = "";
            OccupationName = "";
            FaxNumber = "";
        }

        /**
         * Each trimmed setter stores Str.rightTrim of its argument, and each getter applies
         * Str.rightTrim again on read. Values therefore reach callers processed even when the
         * field was filled by setSchema.
         */
        public void setProposalNo(String ProposalNo){
            this.ProposalNo = Str.rightTrim(ProposalNo);
        }

        public String getProposalNo(){
            return Str.rightTrim(this.ProposalNo);
        }

        public void setRiskCode(String RiskCode){
            this.RiskCode = Str.rightTrim(RiskCode);
        }

        public String getRiskCode(){
            return Str.rightTrim(this.RiskCode);
        }

        public void setSerialNo(String SerialNo){
            this.SerialNo = Str.rightTrim(SerialNo);
        }

        public String getSerialNo(){
            return Str.rightTrim(this.SerialNo);
        }

        public void setLanguage(String Language){
            this.Language = Str.rightTrim(Language);
        }

        public String getLanguage(){
            return Str.rightTrim(this.Language);
        }

        public void setInsuredType(String InsuredType){
            this.InsuredType = Str.rightTrim(InsuredType);
        }

        public String getInsuredType(){
            return Str.rightTrim(this.InsuredType);
        }

        public void setInsuredCode(String InsuredCode){
            this.InsuredCode = Str.rightTrim(InsuredCode);
        }

        public String getInsuredCode(){
            return Str.rightTrim(this.InsuredCode);
        }

        public void setInsuredName(String InsuredName){
            this.InsuredName = Str.rightTrim(InsuredName);
        }

        public String getInsuredName(){
            return Str.rightTrim(this.InsuredName);
        }

        public void setInsuredAddress(String InsuredAddress){
            this.InsuredAddress = Str.rightTrim(InsuredAddress);
        }

        public String getInsuredAddress(){
            return Str.rightTrim(this.InsuredAddress);
        }

        public void setInsuredNature(String InsuredNature){
            this.InsuredNature = Str.rightTrim(InsuredNature);
        }

        public String getInsuredNature(){
            return Str.rightTrim(this.InsuredNature);
        }

        public void setInsuredFlag(String InsuredFlag){
            this.InsuredFlag = Str.rightTrim(InsuredFlag);
        }

        public String getInsuredFlag(){
            return Str.rightTrim(this.InsuredFlag);
        }

        public void setInsuredIdentity(String InsuredIdentity){
            this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
        }

        public String getInsuredIdentity(){
            return Str.rightTrim(this.InsuredIdentity);
        }

        public void setRelateSerialNo(String RelateSerialNo){
            this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
        }

        public String getRelateSerialNo(){
            return Str.rightTrim(this.RelateSerialNo);
        }

        public void setIdentifyType(String IdentifyType){
            this.IdentifyType = Str.rightTrim(IdentifyType);
        }

        public String getIdentifyType(){
            return Str.rightTrim(this.IdentifyType);
        }

        /**
         * No format check is made on the number, and nothing ties it to IdentifyType. The two are
         * stored and copied independently.
         */
        public void setIdentifyNumber(String IdentifyNumber){
            this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
        }

        public String getIdentifyNumber(){
            return Str.rightTrim(this.IdentifyNumber);
        }

        public void setCreditLevel(String CreditLevel){
            this.CreditLevel = Str.rightTrim(CreditLevel);
        }

        public String getCreditLevel(){
            return Str.rightTrim(this.CreditLevel);
        }

        public void setPossessNature(String PossessNature){
            this.PossessNature = Str.rightTrim(PossessNature);
        }

        public String getPossessNature(){
            return Str.rightTrim(this.PossessNature);
        }

        public void setBusinessSource(String BusinessSource){
            this.BusinessSource = Str.rightTrim(BusinessSource);
        }

        public String getBusinessSource(){
            return Str.rightTrim(this.BusinessSource);
        }

        public void setBusinessSort(String BusinessSort){
            this.BusinessSort = Str.rightTrim(BusinessSort);
        }

        public String getBusinessSort(){
            return Str.rightTrim(this.BusinessSort);
        }

        public void setOccupationCode(String OccupationCode){
            this.OccupationCode = Str.rightTrim(OccupationCode);
        }

        public String getOccupationCode(){
            return Str.rightTrim(this.OccupationCode);
        }

        public void setEducationCode(String EducationCode){
            this.EducationCode = Str.rightTrim(EducationCode);
        }

        public String getEducationCode(){
            return Str.rightTrim(this.EducationCode);
        }

        public void setBank(String Bank){
            this.Bank = Str.rightTrim(Bank);
        }

        public String getBank(){
            return Str.rightTrim(this.Bank);
        }

        public void setAccountName(String AccountName){
            this.AccountName = Str.rightTrim(AccountName);
        }

        public String getAccountName(){
            return Str.rightTrim(this.AccountName);
        }

        /**
         * The account is stored as text after Str.rightTrim, with no check against Bank or
         * AccountName.
         */
        public void setAccount(String Account){
            this.Account = Str.rightTrim(Account);
        }

        public String getAccount(){
            return Str.rightTrim(this.Account);
        }

        public void setLinkerName(String LinkerName){
            this.LinkerName = Str.rightTrim(LinkerName);
        }

        public String getLinkerName(){
            return Str.rightTrim(this.LinkerName);
        }

        public void setPostAddress(String PostAddress){
            this.PostAddress = Str.rightTrim(PostAddress);
        }

        public String getPostAddress(){
            return Str.rightTrim(this.PostAddress);
        }

        public void setPostCode(String PostCode){
            this.PostCode = Str.rightTrim(PostCode);
        }

        public String getPostCode(){
            return Str.rightTrim(this.PostCode);
        }

        public void setPhoneNumber(String PhoneNumber){
            this.PhoneNumber = Str.rightTrim(PhoneNumber);
        }

        public String getPhoneNumber(){
            return Str.rightTrim(this.PhoneNumber);
        }

        public void setMobile(String Mobile){
            this.Mobile = Str.rightTrim(Mobile);
        }

        public String getMobile(){
            return Str.rightTrim(this.Mobile);
        }

        public void setEmail(String Email){
            this.Email = Str.rightTrim(Email);
        }

        public String getEmail(){
            return Str.rightTrim(this.Email);
        }

        public void setBenefitFlag(String BenefitFlag){
            this.BenefitFlag = Str.rightTrim(BenefitFlag);
        }

        public String getBenefitFlag(){
            return Str.rightTrim(this.BenefitFlag);
        }

        public void setBenefitRate(String BenefitRate){
            this.BenefitRate = Str.rightTrim(BenefitRate);
        }

        public String getBenefitRate(){
            return Str.rightTrim(this.BenefitRate);
        }

        /**
         * Uses the same Str.rightTrim handling as the other setters. Which value means which role
         * is decided by callers, since nothing here tests the flag.
         */
        public void setFlag(String Flag){
            this.Flag = Str.rightTrim(Flag);
        }

        public String getFlag(){
            return Str.rightTrim(this.Flag);
        }

        public void setOccupationGrade(String OccupationGrade){
            this.OccupationGrade = Str.rightTrim(OccupationGrade);
        }

        public String getOccupationGrade(){
            return Str.rightTrim(this.OccupationGrade);
        }

        /**
         * Kept as plain text through Str.rightTrim. Unlike Birthday in PrpTinsuredNatureSchema, no
         * ChgDate conversion or ten-character cut applies.
         */
        public void setJourneyEnd(String JourneyEnd){
            this.JourneyEnd = Str.rightTrim(JourneyEnd);
        }

        public String getJourneyEnd(){
            return Str.rightTrim(this.JourneyEnd);
        }

    /**
     * Returns the field as stored. A null passed to setOccupationName comes back as null, and
     * trailing characters are not removed.
     */
    public String getOccupationName() {
        return OccupationName;
    }

    /**
     * Assigns the argument unchanged. The parameter differs in case from the field, so the
     * unqualified name on the left still refers to the field.
     */
    public void setOccupationName(String occupationName) {
        OccupationName = occupationName;
    }

    /**
     * Follows the same Str.rightTrim handling as the other trimmed fields, on both set and get.
     */
    public void setFaxNumber(String FaxNumber){
            this.FaxNumber = Str.rightTrim(FaxNumber);
        }

        public String getFaxNumber(){
            return Str.rightTrim(this.FaxNumber);
        }

        /**
         * Copies all 36 fields through iSchema's getters. Thirty-five values are run through
         * Str.rightTrim again, while OccupationName is copied as stored. A null iSchema throws
         * NullPointerException on the first getter call, before any field here changes.
         */
        public void setSchema(PrpTinsuredSchema iSchema){
            this.ProposalNo = iSchema.getProposalNo();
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
            this.JourneyEnd = iSchema.getJourneyEnd();
            // Assigns the field without the this. prefix, which still targets the same field
            // because no local variable or parameter shadows it. A null in the source stays null
            // here.
            OccupationName = iSchema.getOccupationName();
            this.FaxNumber = iSchema.getFaxNumber();
        } 
    
 }
