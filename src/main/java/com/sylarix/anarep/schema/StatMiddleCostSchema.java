/*
 * Holds one row of intermediate cost data as eleven String fields, each defaulting to an empty
 * string. Text setters store the Str.rightTrim result. GenerateDate is the only date field: its
 * setter formats the input with ChgDate.toFormat, then keeps an empty string or the first ten
 * characters of the trimmed result. Getters apply Str.rightTrim on every read, and setSchema
 * copies a whole row through another instance's getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 中间费用管理表
 */
public class StatMiddleCostSchema implements Serializable {

        private String ClassCode = "";
        private String RiskCode = "";
        private String CertiNo = "";
        private String CertiType = "";
        private String PolicyNo = "";
        private String EndorseNo = "";
        /**
         * DisRate and DisFee are kept as text. This class does not relate them or derive one from
         * the other, so each is stored exactly as set.
         */
        private String DisRate = "";
        private String Currency = "";
        private String DisFee = "";
        /**
         * GenerateDate is stored through the date rule, while GenerateTime is plain trimmed text.
         * The two are set independently.
         */
        private String GenerateDate = "";
        private String GenerateTime = "";

        public StatMiddleCostSchema() {}

        public void setClassCode(String ClassCode) {
                this.ClassCode = Str.rightTrim(ClassCode);
        }
        public String getClassCode() {
                return Str.rightTrim(this.ClassCode);
        }
        public void setRiskCode(String RiskCode) {
                this.RiskCode = Str.rightTrim(RiskCode);
        }
        public String getRiskCode() {
                return Str.rightTrim(this.RiskCode);
        }
        public void setCertiNo(String CertiNo) {
                this.CertiNo = Str.rightTrim(CertiNo);
        }
        public String getCertiNo() {
                return Str.rightTrim(this.CertiNo);
        }
        public void setCertiType(String CertiType) {
                this.CertiType = Str.rightTrim(CertiType);
        }
        public String getCertiType() {
                return Str.rightTrim(this.CertiType);
        }
        public void setPolicyNo(String PolicyNo) {
                this.PolicyNo = Str.rightTrim(PolicyNo);
        }
        public String getPolicyNo() {
                return Str.rightTrim(this.PolicyNo);
        }
        public void setEndorseNo(String EndorseNo) {
                this.EndorseNo = Str.rightTrim(EndorseNo);
        }
        public String getEndorseNo() {
                return Str.rightTrim(this.EndorseNo);
        }
        public void setDisRate(String DisRate) {
                this.DisRate = Str.rightTrim(DisRate);
        }
        public String getDisRate() {
                return Str.rightTrim(this.DisRate);
        }
        public void setCurrency(String Currency) {
                this.Currency = Str.rightTrim(Currency);
        }
        public String getCurrency() {
                return Str.rightTrim(this.Currency);
        }
        /**
         * Stores the Str.rightTrim result with no numeric check.
         */
        public void setDisFee(String DisFee) {
                this.DisFee = Str.rightTrim(DisFee);
        }
        public String getDisFee() {
                return Str.rightTrim(this.DisFee);
        }
        public void setGenerateDate(String GenerateDate) {
                // The input is replaced by its ChgDate.toFormat result. A null or empty result
                // clears the field; otherwise the trimmed value is cut to ten characters, so 19
                // characters become 10. A trimmed result shorter than ten makes substring throw
                // StringIndexOutOfBoundsException.
                ChgDate chgDate = new ChgDate(); GenerateDate = chgDate.toFormat(GenerateDate);
                if(GenerateDate==null || GenerateDate.length()==0) this.GenerateDate = "";
                else this.GenerateDate = GenerateDate.trim().substring(0,10);
        }
        public String getGenerateDate() {
                return Str.rightTrim(this.GenerateDate);
        }
        /**
         * Unlike GenerateDate, this value skips ChgDate entirely and is stored as the
         * Str.rightTrim result of whatever text is passed.
         */
        public void setGenerateTime(String GenerateTime) {
                this.GenerateTime = Str.rightTrim(GenerateTime);
        }
        public String getGenerateTime() {
                return Str.rightTrim(this.GenerateTime);
        }

        /**
         * Copies all eleven fields from iSchema through its getters. A null iSchema throws
         * NullPointerException before any field changes, and GenerateDate is copied as stored
         * rather than reformatted.
         */
        public void setSchema(StatMiddleCostSchema iSchema) {
                this.ClassCode = iSchema.getClassCode();
                this.RiskCode = iSchema.getRiskCode();
                this.CertiNo = iSchema.getCertiNo();
                this.CertiType = iSchema.getCertiType();
                this.PolicyNo = iSchema.getPolicyNo();
                this.EndorseNo = iSchema.getEndorseNo();
                this.DisRate = iSchema.getDisRate();
                this.Currency = iSchema.getCurrency();
                this.DisFee = iSchema.getDisFee();
                this.GenerateDate = iSchema.getGenerateDate();
                this.GenerateTime = iSchema.getGenerateTime();
        }
}
