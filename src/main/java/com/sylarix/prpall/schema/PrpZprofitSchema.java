package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

	/**
	 * <p>
	 * ClassName: PrpZprofitSchema
	 * </p>
	 * <p>
	 * Description: DB Schema File
	 * </p>
	 */
	public class PrpZprofitSchema extends PrpTprofitSchema implements Serializable {
		// @Field
		/** 暂存号码 */
		private String ProvisonalNo;
		/** 险种代码 */
		private String RiskCode;
		/** 手续费类型 */
		private String ProfitType;
		/** 险别序号 */
		private String ItemKindNo;
		/** 险别代码 */
		private String KindCode;
		/** 币别 */
		private String Currency;
		/** 仟分比 */
		private String Discount;
		/** 手续费总额 */
		private String TotalProfit;
		/** 负责标志 */
		private String MinusFlag;
		/** 经办人代码 */
		private String HandlerCode;
		/** 核保人代码 */
		private String ApproverCode;
		/** 操作员代码 */
		private String OperatorCode;
		/** 录入日期 */
		private String InputDate;
		/** 标记 */
		private String Flag;

		// @Constructor
		public PrpZprofitSchema() {
			// Fields start as "" rather than null so the getters return an empty string for unset
			// fields.
			ProvisonalNo = "";
			RiskCode = "";
			ProfitType = "";
			ItemKindNo = "";
			KindCode = "";
			Currency = "";
			Discount = "";
			TotalProfit = "";
			MinusFlag = "";
			HandlerCode = "";
			ApproverCode = "";
			OperatorCode = "";
			InputDate = "";
			Flag = "";
		}

		// @Method
		/**
		 * 暂存号码
		 * 
		 * @param ProvisonalNo
		 */
		public void setProvisonalNo(String ProvisonalNo) {
			this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
		}

		/**
		 * 暂存号码
		 * 
		 * @return String
		 */
		public String getProvisonalNo() {
			return Str.rightTrim(ProvisonalNo);
		}

		/**
		 * 险种代码
		 * 
		 * @param RiskCode
		 */
		public void setRiskCode(String RiskCode) {
			this.RiskCode = Str.rightTrim(RiskCode);
		}

		/**
		 * 险种代码
		 * 
		 * @return String
		 */
		public String getRiskCode() {
			return Str.rightTrim(RiskCode);
		}

		/**
		 * 手续费类型
		 * 
		 * @param ProfitType
		 */
		public void setProfitType(String ProfitType) {
			this.ProfitType = Str.rightTrim(ProfitType);
		}

		/**
		 * 手续费类型
		 * 
		 * @return String
		 */
		public String getProfitType() {
			return Str.rightTrim(ProfitType);
		}

		/**
		 * 险别序号
		 * 
		 * @param ItemKindNo
		 */
		public void setItemKindNo(String ItemKindNo) {
			this.ItemKindNo = Str.rightTrim(ItemKindNo);
		}

		/**
		 * 险别序号
		 * 
		 * @return String
		 */
		public String getItemKindNo() {
			return Str.rightTrim(ItemKindNo);
		}

		/**
		 * 险别代码
		 * 
		 * @param KindCode
		 */
		public void setKindCode(String KindCode) {
			this.KindCode = Str.rightTrim(KindCode);
		}

		/**
		 * 险别代码
		 * 
		 * @return String
		 */
		public String getKindCode() {
			return Str.rightTrim(KindCode);
		}

		/**
		 * 币别
		 * 
		 * @param Currency
		 */
		public void setCurrency(String Currency) {
			this.Currency = Str.rightTrim(Currency);
		}

		/**
		 * 币别
		 * 
		 * @return String
		 */
		public String getCurrency() {
			return Str.rightTrim(Currency);
		}

		/**
		 * 仟分比
		 * 
		 * @param Discount
		 */
		public void setDiscount(String Discount) {
			this.Discount = Str.rightTrim(Discount);
		}

		/**
		 * 仟分比
		 * 
		 * @return String
		 */
		public String getDiscount() {
			return Str.rightTrim(Discount);
		}

		/**
		 * 手续费总额
		 * 
		 * @param TotalProfit
		 */
		public void setTotalProfit(String TotalProfit) {
			this.TotalProfit = Str.rightTrim(TotalProfit);
		}

		/**
		 * 手续费总额
		 * 
		 * @return String
		 */
		public String getTotalProfit() {
			return Str.rightTrim(TotalProfit);
		}

		/**
		 * 负责标志
		 * 
		 * @param MinusFlag
		 */
		public void setMinusFlag(String MinusFlag) {
			this.MinusFlag = Str.rightTrim(MinusFlag);
		}

		/**
		 * 负责标志
		 * 
		 * @return String
		 */
		public String getMinusFlag() {
			return Str.rightTrim(MinusFlag);
		}

		/**
		 * 经办人代码
		 * 
		 * @param HandlerCode
		 */
		public void setHandlerCode(String HandlerCode) {
			this.HandlerCode = Str.rightTrim(HandlerCode);
		}

		/**
		 * 经办人代码
		 * 
		 * @return String
		 */
		public String getHandlerCode() {
			return Str.rightTrim(HandlerCode);
		}

		/**
		 * 核保人代码
		 * 
		 * @param ApproverCode
		 */
		public void setApproverCode(String ApproverCode) {
			this.ApproverCode = Str.rightTrim(ApproverCode);
		}

		/**
		 * 核保人代码
		 * 
		 * @return String
		 */
		public String getApproverCode() {
			return Str.rightTrim(ApproverCode);
		}

		/**
		 * 操作员代码
		 * 
		 * @param OperatorCode
		 */
		public void setOperatorCode(String OperatorCode) {
			this.OperatorCode = Str.rightTrim(OperatorCode);
		}

		/**
		 * 操作员代码
		 * 
		 * @return String
		 */
		public String getOperatorCode() {
			return Str.rightTrim(OperatorCode);
		}

		/**
		 * 录入日期
		 * 
		 * @param InputDate
		 */
		public void setInputDate(String InputDate) {
			// The date is first normalised by ChgDate.toFormat. A null or empty result is stored
			// as "".
			ChgDate chgDate = new ChgDate();
			InputDate = chgDate.toFormat(InputDate);
			if (InputDate == null || InputDate.length() == 0) {
				this.InputDate = "";
			} else {
				// Only the first 10 characters are kept, for example "2020-01-31 08:00:00" becomes
				// "2020-01-31". A non-empty formatted value shorter than 10 characters makes
				// substring throw StringIndexOutOfBoundsException.
				this.InputDate = InputDate.trim().substring(0, 10);
			}
		}

		/**
		 * 录入日期
		 * 
		 * @return String
		 */
		public String getInputDate() {
			// The getter trims again even though the setter already cut the value, so values
			// assigned directly in setSchema are handled the same way.
			return Str.rightTrim(InputDate);
		}

		/**
		 * 标记
		 * 
		 * @param Flag
		 */
		public void setFlag(String Flag) {
			this.Flag = Str.rightTrim(Flag);
		}

		/**
		 * 标记
		 * 
		 * @return String
		 */
		public String getFlag() {
			return Str.rightTrim(Flag);
		}

		/**
		 * 将传出去的Schema的值填充给自身
		 * 
		 * @param iSchema
		 */
		public void setSchema(PrpZprofitSchema iSchema) {
			// Values are copied through the source's getters and are therefore right-trimmed.
			// InputDate is assigned directly here, so it skips the 10-character cut in
			// setInputDate.
			ProvisonalNo = iSchema.getProvisonalNo();
			RiskCode = iSchema.getRiskCode();
			ProfitType = iSchema.getProfitType();
			ItemKindNo = iSchema.getItemKindNo();
			KindCode = iSchema.getKindCode();
			Currency = iSchema.getCurrency();
			Discount = iSchema.getDiscount();
			TotalProfit = iSchema.getTotalProfit();
			MinusFlag = iSchema.getMinusFlag();
			HandlerCode = iSchema.getHandlerCode();
			ApproverCode = iSchema.getApproverCode();
			OperatorCode = iSchema.getOperatorCode();
			InputDate = iSchema.getInputDate();
			Flag = iSchema.getFlag();
		}
	}
