/*
 * Holds one summary row of claim recovery fees as 31 String fields, each defaulting to an empty
 * string. Plain text setters store the Str.rightTrim result. Seven setters treat their field as a
 * date: RightTransferDate, ReclaimDate, ValidDate, StatisticsYM, InputDate, EndCaseDate and
 * CancelDate. Each one formats the input with ChgDate.toFormat, stores an empty string for a null
 * or empty result, and otherwise keeps the first ten characters of the trimmed result. Every
 * getter applies Str.rightTrim on read. setSchema copies a full row through the source's getters,
 * so dates arrive as already stored and are not reformatted.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 理赔追偿费用统计
 */
public class StatLreplevySchema implements Serializable {

        /**
         * All fields start as empty strings, never null, so reading a field that was never set
         * still gives Str.rightTrim a non-null string.
         */
        private String ClaimNo = "";
        private String Times = "";
        private String PolicyNo = "";
        private String ReplevyTypeCode = "";
        private String RightTransferDate = "";
        private String RepleviedName = "";
        private String ReplevyReason = "";
        private String ReplevyWay = "";
        private String ReclaimDate = "";
        private String ValidDate = "";
        private String Currency = "";
        /**
         * SumReplevyFee and SumValidFee are totals kept as text. This class neither computes them
         * from detail rows nor checks that they are numeric.
         */
        private String SumReplevyFee = "";
        private String SumValidFee = "";
        private String AmortizeWay = "";
        private String MakeCom = "";
        private String ComCode = "";
        private String ApproverCode = "";
        /**
         * HandlerCode and Handler1Code are separate fields with separate setters. Setting one
         * leaves the other untouched, and setSchema copies each on its own.
         */
        private String HandlerCode = "";
        private String Handler1Code = "";
        /**
         * Although named for a year and month, StatisticsYM goes through the same date formatting
         * and ten-character cut as the full date fields.
         */
        private String StatisticsYM = "";
        private String OperatorCode = "";
        private String InputDate = "";
        private String EndCaseDate = "";
        private String EndCaseCode = "";
        private String CancelDate = "";
        private String CancelReason = "";
        private String DealerCode = "";
        private String Note = "";
        private String Flag = "";
        /**
         * Exchange rates are stored as plain text with no numeric or range check.
         */
        private String CNYExchRate = "";
        private String USDExchRate = "";
		public StatLreplevySchema() {}
        /**
         * Stores the Str.rightTrim result. All 24 non-date setters in this class use this pattern.
         */
        public void setClaimNo(String ClaimNo) {
                this.ClaimNo = Str.rightTrim(ClaimNo);
        }
        public String getClaimNo() {
                return Str.rightTrim(this.ClaimNo);
        }
        public void setTimes(String Times) {
                this.Times = Str.rightTrim(Times);
        }
        public String getTimes() {
                return Str.rightTrim(this.Times);
        }
        public void setPolicyNo(String PolicyNo) {
                this.PolicyNo = Str.rightTrim(PolicyNo);
        }
        public String getPolicyNo() {
                return Str.rightTrim(this.PolicyNo);
        }
        public void setReplevyTypeCode(String ReplevyTypeCode) {
                this.ReplevyTypeCode = Str.rightTrim(ReplevyTypeCode);
        }
        public String getReplevyTypeCode() {
                return Str.rightTrim(this.ReplevyTypeCode);
        }
        public void setRightTransferDate(String RightTransferDate) {
                // The input is overwritten with the ChgDate.toFormat result first, so the
                // emptiness test below judges the formatted text rather than what the caller
                // passed.
                ChgDate chgDate = new ChgDate(); RightTransferDate = chgDate.toFormat(RightTransferDate);
                // A null or empty formatted value clears the field. Otherwise the value is trimmed
                // at both ends and cut to ten characters, so a 19-character result keeps its first
                // 10. A trimmed result of fewer than ten characters makes substring throw
                // StringIndexOutOfBoundsException, and the field keeps its previous value.
                if(RightTransferDate==null || RightTransferDate.length()==0) this.RightTransferDate = "";
                else this.RightTransferDate = RightTransferDate.trim().substring(0,10);
        }
        /**
         * The stored date is already trimmed and at most ten characters long, yet it still passes
         * through Str.rightTrim on read, like every other field.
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
        public void setReplevyWay(String ReplevyWay) {
                this.ReplevyWay = Str.rightTrim(ReplevyWay);
        }
        public String getReplevyWay() {
                return Str.rightTrim(this.ReplevyWay);
        }
        public void setReclaimDate(String ReclaimDate) {
                // Applies the same format, null-or-empty check and ten-character cut as
                // setRightTransferDate.
                ChgDate chgDate = new ChgDate(); ReclaimDate = chgDate.toFormat(ReclaimDate);
                if(ReclaimDate==null || ReclaimDate.length()==0) this.ReclaimDate = "";
                else this.ReclaimDate = ReclaimDate.trim().substring(0,10);
        }
        public String getReclaimDate() {
                return Str.rightTrim(this.ReclaimDate);
        }
        public void setValidDate(String ValidDate) {
                // ValidDate follows the same date rule. A formatted value under ten characters
                // throws instead of being stored.
                ChgDate chgDate = new ChgDate(); ValidDate = chgDate.toFormat(ValidDate);
                if(ValidDate==null || ValidDate.length()==0) this.ValidDate = "";
                else this.ValidDate = ValidDate.trim().substring(0,10);
        }
        public String getValidDate() {
                return Str.rightTrim(this.ValidDate);
        }
        public void setCurrency(String Currency) {
                this.Currency = Str.rightTrim(Currency);
        }
        public String getCurrency() {
                return Str.rightTrim(this.Currency);
        }
        public void setSumReplevyFee(String SumReplevyFee) {
                this.SumReplevyFee = Str.rightTrim(SumReplevyFee);
        }
        public String getSumReplevyFee() {
                return Str.rightTrim(this.SumReplevyFee);
        }
        public void setSumValidFee(String SumValidFee) {
                this.SumValidFee = Str.rightTrim(SumValidFee);
        }
        public String getSumValidFee() {
                return Str.rightTrim(this.SumValidFee);
        }
        public void setAmortizeWay(String AmortizeWay) {
                this.AmortizeWay = Str.rightTrim(AmortizeWay);
        }
        public String getAmortizeWay() {
                return Str.rightTrim(this.AmortizeWay);
        }
        public void setMakeCom(String MakeCom) {
                this.MakeCom = Str.rightTrim(MakeCom);
        }
        public String getMakeCom() {
                return Str.rightTrim(this.MakeCom);
        }
        public void setComCode(String ComCode) {
                this.ComCode = Str.rightTrim(ComCode);
        }
        public String getComCode() {
                return Str.rightTrim(this.ComCode);
        }
        public void setApproverCode(String ApproverCode) {
                this.ApproverCode = Str.rightTrim(ApproverCode);
        }
        public String getApproverCode() {
                return Str.rightTrim(this.ApproverCode);
        }
        public void setHandlerCode(String HandlerCode) {
                this.HandlerCode = Str.rightTrim(HandlerCode);
        }
        public String getHandlerCode() {
                return Str.rightTrim(this.HandlerCode);
        }
        public void setHandler1Code(String Handler1Code) {
                this.Handler1Code = Str.rightTrim(Handler1Code);
        }
        public String getHandler1Code() {
                return Str.rightTrim(this.Handler1Code);
        }
        public void setStatisticsYM(String StatisticsYM) {
                // Treated exactly like a full date. A year-and-month input is stored only if
                // ChgDate.toFormat turns it into at least ten characters; a shorter formatted
                // result makes substring throw.
                ChgDate chgDate = new ChgDate(); StatisticsYM = chgDate.toFormat(StatisticsYM);
                if(StatisticsYM==null || StatisticsYM.length()==0) this.StatisticsYM = "";
                else this.StatisticsYM = StatisticsYM.trim().substring(0,10);
        }
        public String getStatisticsYM() {
                return Str.rightTrim(this.StatisticsYM);
        }
        public void setOperatorCode(String OperatorCode) {
                this.OperatorCode = Str.rightTrim(OperatorCode);
        }
        public String getOperatorCode() {
                return Str.rightTrim(this.OperatorCode);
        }
        public void setInputDate(String InputDate) {
                // Uses the same date handling as the other six date setters: an empty string for a
                // null or empty formatted value, otherwise the first ten trimmed characters.
                ChgDate chgDate = new ChgDate(); InputDate = chgDate.toFormat(InputDate);
                if(InputDate==null || InputDate.length()==0) this.InputDate = "";
                else this.InputDate = InputDate.trim().substring(0,10);
        }
        public String getInputDate() {
                return Str.rightTrim(this.InputDate);
        }
        public void setEndCaseDate(String EndCaseDate) {
                // EndCaseDate uses the same ten-character date rule. Its companion EndCaseCode
                // below is plain text and is not formatted.
                ChgDate chgDate = new ChgDate(); EndCaseDate = chgDate.toFormat(EndCaseDate);
                if(EndCaseDate==null || EndCaseDate.length()==0) this.EndCaseDate = "";
                else this.EndCaseDate = EndCaseDate.trim().substring(0,10);
        }
        public String getEndCaseDate() {
                return Str.rightTrim(this.EndCaseDate);
        }
        public void setEndCaseCode(String EndCaseCode) {
                this.EndCaseCode = Str.rightTrim(EndCaseCode);
        }
        public String getEndCaseCode() {
                return Str.rightTrim(this.EndCaseCode);
        }
        public void setCancelDate(String CancelDate) {
                // CancelDate is formatted and cut like the other dates. CancelReason, set
                // separately, is plain text.
                ChgDate chgDate = new ChgDate(); CancelDate = chgDate.toFormat(CancelDate);
                if(CancelDate==null || CancelDate.length()==0) this.CancelDate = "";
                else this.CancelDate = CancelDate.trim().substring(0,10);
        }
        public String getCancelDate() {
                return Str.rightTrim(this.CancelDate);
        }
        public void setCancelReason(String CancelReason) {
                this.CancelReason = Str.rightTrim(CancelReason);
        }
        public String getCancelReason() {
                return Str.rightTrim(this.CancelReason);
        }
        public void setDealerCode(String DealerCode) {
                this.DealerCode = Str.rightTrim(DealerCode);
        }
        public String getDealerCode() {
                return Str.rightTrim(this.DealerCode);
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
         * Copies all 31 fields from iSchema through its getters, so every value passes through
         * Str.rightTrim on the way in. A null iSchema throws NullPointerException on the first
         * assignment, before this object changes.
         */
        public void setSchema(StatLreplevySchema iSchema) {
                this.ClaimNo = iSchema.getClaimNo();
                this.Times = iSchema.getTimes();
                this.PolicyNo = iSchema.getPolicyNo();
                this.ReplevyTypeCode = iSchema.getReplevyTypeCode();
                // Dates are assigned directly rather than through their setters, so ChgDate
                // formatting and the ten-character cut do not run again on the copied value.
                this.RightTransferDate = iSchema.getRightTransferDate();
                this.RepleviedName = iSchema.getRepleviedName();
                this.ReplevyReason = iSchema.getReplevyReason();
                this.ReplevyWay = iSchema.getReplevyWay();
                this.ReclaimDate = iSchema.getReclaimDate();
                this.ValidDate = iSchema.getValidDate();
                this.Currency = iSchema.getCurrency();
                this.SumReplevyFee = iSchema.getSumReplevyFee();
                this.SumValidFee = iSchema.getSumValidFee();
                this.AmortizeWay = iSchema.getAmortizeWay();
                this.MakeCom = iSchema.getMakeCom();
                this.ComCode = iSchema.getComCode();
                this.ApproverCode = iSchema.getApproverCode();
                this.HandlerCode = iSchema.getHandlerCode();
                this.Handler1Code = iSchema.getHandler1Code();
                // StatisticsYM is copied as stored, with no reformatting, just like the other six
                // date fields.
                this.StatisticsYM = iSchema.getStatisticsYM();
                this.OperatorCode = iSchema.getOperatorCode();
                this.InputDate = iSchema.getInputDate();
                this.EndCaseDate = iSchema.getEndCaseDate();
                this.EndCaseCode = iSchema.getEndCaseCode();
                this.CancelDate = iSchema.getCancelDate();
                this.CancelReason = iSchema.getCancelReason();
                this.DealerCode = iSchema.getDealerCode();
                this.Note = iSchema.getNote();
                this.Flag = iSchema.getFlag();
                this.CNYExchRate = iSchema.getCNYExchRate();
                this.USDExchRate = iSchema.getUSDExchRate();
        }
}
