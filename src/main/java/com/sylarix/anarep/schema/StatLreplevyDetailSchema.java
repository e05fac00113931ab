/*
 * Holds one row of claim recovery fee detail as 22 String fields, each starting as an empty
 * string. Text setters store whatever Str.rightTrim returns for the argument. The three date
 * setters (RightTransferDate, ReclaimDate, InputDate) work differently: they first pass the input
 * through ChgDate.toFormat, then store an empty string for a null or empty result, or otherwise
 * the first ten characters of the trimmed result. Every getter runs Str.rightTrim again on the
 * stored field. setSchema copies a whole row from another instance through its getters, so copied
 * dates keep their stored form and are not reformatted.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 理赔追偿费用统计
 */
public class StatLreplevyDetailSchema implements Serializable {

        /**
         * Each field starts as an empty string rather than null, so a getter called before its
         * setter hands "" to Str.rightTrim.
         */
        private String ClaimNo = "";
        private String PolicyNo = "";
        private String Times = "";
        private String SerialNo = "";
        private String ReplevyTypeCode = "";
        private String RightTransferDate = "";
        private String RepleviedName = "";
        private String ReplevyReason = "";
        private String ItemCode = "";
        private String ItemName = "";
        private String Currency = "";
        /**
         * ReplevyFee, ValidFee and ReplevyCharge hold amounts as text. Nothing in this class
         * parses them or checks that they are numeric, so any string is accepted and kept.
         */
        private String ReplevyFee = "";
        private String ValidFee = "";
        private String ReplevyCharge = "";
        private String ReclaimDate = "";
        private String HandlerCode = "";
        private String OperatorCode = "";
        private String InputDate = "";
        private String Note = "";
        private String Flag = "";
        /**
         * The exchange rates are likewise plain text with no numeric check; any arithmetic on them
         * happens outside this class.
         */
        private String CNYExchRate = "";
        private String USDExchRate = "";
        
		public StatLreplevyDetailSchema() {}
		
        /**
         * Stores the value Str.rightTrim returns for the argument; every non-date setter in this
         * class follows the same pattern.
         */
        public void setClaimNo(String ClaimNo) {
                this.ClaimNo = Str.rightTrim(ClaimNo);
        }
        public String getClaimNo() {
                return Str.rightTrim(this.ClaimNo);
        }
        public void setPolicyNo(String PolicyNo) {
                this.PolicyNo = Str.rightTrim(PolicyNo);
        }
        public String getPolicyNo() {
                return Str.rightTrim(this.PolicyNo);
        }
        public void setTimes(String Times) {
                this.Times = Str.rightTrim(Times);
        }
        public String getTimes() {
                return Str.rightTrim(this.Times);
        }
        public void setSerialNo(String SerialNo) {
                this.SerialNo = Str.rightTrim(SerialNo);
        }
        public String getSerialNo() {
                return Str.rightTrim(this.SerialNo);
        }
        public void setReplevyTypeCode(String ReplevyTypeCode) {
                this.ReplevyTypeCode = Str.rightTrim(ReplevyTypeCode);
        }
        public String getReplevyTypeCode() {
                return Str.rightTrim(this.ReplevyTypeCode);
        }
        public void setRightTransferDate(String RightTransferDate) {
                // The argument is replaced by the ChgDate.toFormat result before any check, so the
                // null and empty tests below apply to the formatted value, not the raw input.
                ChgDate chgDate = new ChgDate(); RightTransferDate = chgDate.toFormat(RightTransferDate);
                // A null or empty formatted value clears the field to an empty string. Anything
                // else is trimmed at both ends and cut to its first ten characters, so a
                // 19-character result keeps 10 and drops 9. A result shorter than ten characters
                // after trimming makes substring throw StringIndexOutOfBoundsException, and the
                // field keeps its old value.
                if(RightTransferDate==null || RightTransferDate.length()==0) this.RightTransferDate = "";
                else this.RightTransferDate = RightTransferDate.trim().substring(0,10);
        }
        /**
         * The setter already stored this date trimmed and cut to ten characters. It is still
         * returned through Str.rightTrim, like the text fields.
         */
        public String getRightTransferDate() {
                return Str.rightTrim(this.RightTransferDate);
        }
        public void setRepleviedName(String RepleviedName) {
                this.RepleviedName = Str.rightTrim(RepleviedName);
        }
        public String getRepleviedName() {
                return Str.rightTrim(this.RepleviedName);
        }
        public void setReplevyReason(String ReplevyReason) {
                this.ReplevyReason = Str.rightTrim(ReplevyReason);
        }
        public String getReplevyReason() {
                return Str.rightTrim(this.ReplevyReason);
        }
        public void setItemCode(String ItemCode) {
                this.ItemCode = Str.rightTrim(ItemCode);
        }
        public String getItemCode() {
                return Str.rightTrim(this.ItemCode);
        }
        public void setItemName(String ItemName) {
                this.ItemName = Str.rightTrim(ItemName);
        }
        public String getItemName() {
                return Str.rightTrim(this.ItemName);
        }
        public void setCurrency(String Currency) {
                this.Currency = Str.rightTrim(Currency);
        }
        public String getCurrency() {
                return Str.rightTrim(this.Currency);
        }
        public void setReplevyFee(String ReplevyFee) {
                this.ReplevyFee = Str.rightTrim(ReplevyFee);
        }
        public String getReplevyFee() {
                return Str.rightTrim(this.ReplevyFee);
        }
        public void setValidFee(String ValidFee) {
                this.ValidFee = Str.rightTrim(ValidFee);
        }
        public String getValidFee() {
                return Str.rightTrim(this.ValidFee);
        }
        public void setReplevyCharge(String ReplevyCharge) {
                this.ReplevyCharge = Str.rightTrim(ReplevyCharge);
        }
        public String getReplevyCharge() {
                return Str.rightTrim(this.ReplevyCharge);
        }
        public void setReclaimDate(String ReclaimDate) {
                // Applies the same ChgDate formatting and ten-character cut as
                // setRightTransferDate, with the same empty-string result for null or empty output
                // and the same exception for output shorter than ten characters.
                ChgDate chgDate = new ChgDate(); ReclaimDate = chgDate.toFormat(ReclaimDate);
                if(ReclaimDate==null || ReclaimDate.length()==0) this.ReclaimDate = "";
                else this.ReclaimDate = ReclaimDate.trim().substring(0,10);
        }
        public String getReclaimDate() {
                return Str.rightTrim(this.ReclaimDate);
        }
        public void setHandlerCode(String HandlerCode) {
                this.HandlerCode = Str.rightTrim(HandlerCode);
        }
        public String getHandlerCode() {
                return Str.rightTrim(this.HandlerCode);
        }
        public void setOperatorCode(String OperatorCode) {
                this.OperatorCode = Str.rightTrim(OperatorCode);
        }
        public String getOperatorCode() {
                return Str.rightTrim(this.OperatorCode);
        }
        public void setInputDate(String InputDate) {
                // Uses the same format, trim and ten-character cut as the other date setters, so
                // InputDate holds either an empty string or exactly ten characters.
                ChgDate chgDate = new ChgDate(); InputDate = chgDate.toFormat(InputDate);
                if(InputDate==null || InputDate.length()==0) this.InputDate = "";
                else this.InputDate = InputDate.trim().substring(0,10);
        }
        public String getInputDate() {
                return Str.rightTrim(this.InputDate);
        }
        public void setNote(String Note) {
                this.Note = Str.rightTrim(Note);
        }
        public String getNote() {
                return Str.rightTrim(this.Note);
        }
        public void setFlag(String Flag) {
                this.Flag = Str.rightTrim(Flag);
        }
        public String getFlag() {
                return Str.rightTrim(this.Flag);
        }
        public void setCNYExchRate(String CNYExchRate) {
                this.CNYExchRate = Str.rightTrim(CNYExchRate);
        }
        public String getCNYExchRate() {
                return Str.rightTrim(this.CNYExchRate);
        }
        public void setUSDExchRate(String USDExchRate) {
                this.USDExchRate = Str.rightTrim(USDExchRate);
        }
        public String getUSDExchRate() {
                return Str.rightTrim(this.USDExchRate);
        }

        /**
         * Copies all 22 fields from iSchema by calling its getters, so each value passes through
         * Str.rightTrim as it is read. A null iSchema throws NullPointerException on the first
         * assignment, before any field changes.
         */
        public void setSchema(StatLreplevyDetailSchema iSchema) {
                this.ClaimNo = iSchema.getClaimNo();
                this.PolicyNo = iSchema.getPolicyNo();
                this.Times = iSchema.getTimes();
                this.SerialNo = iSchema.getSerialNo();
                this.ReplevyTypeCode = iSchema.getReplevyTypeCode();
                // The date is assigned straight to the field. This bypasses the ChgDate formatting
                // and ten-character cut that setRightTransferDate would apply, and instead relies
                // on the source having stored it through its own setter.
                this.RightTransferDate = iSchema.getRightTransferDate();
                this.RepleviedName = iSchema.getRepleviedName();
                this.ReplevyReason = iSchema.getReplevyReason();
                this.ItemCode = iSchema.getItemCode();
                this.ItemName = iSchema.getItemName();
                this.Currency = iSchema.getCurrency();
                this.ReplevyFee = iSchema.getReplevyFee();
                this.ValidFee = iSchema.getValidFee();
                this.ReplevyCharge = iSchema.getReplevyCharge();
                this.ReclaimDate = iSchema.getReclaimDate();
                this.HandlerCode = iSchema.getHandlerCode();
                this.OperatorCode = iSchema.getOperatorCode();
                this.InputDate = iSchema.getInputDate();
                this.Note = iSchema.getNote();
                this.Flag = iSchema.getFlag();
                this.CNYExchRate = iSchema.getCNYExchRate();
                this.USDExchRate = iSchema.getUSDExchRate();
        }
}
