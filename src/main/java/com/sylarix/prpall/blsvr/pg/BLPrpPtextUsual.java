package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPHandlerSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * <p>Title: BLPrpPtextUsual</p>
 * <p>Description: 通用批文生成: the endorsement text (批文) of the classes without a text class of their own,
 * and the parts of the text that the car, casualty and health texts share. Each ptextFor method writes
 * its lines after line iLineNo and returns the last line number. The policy's rows carry the flags of
 * the endorsement (I added, U changed, D deleted); the endorsement's rows hold the values before it.</p>
 */
public class BLPrpPtextUsual {
	/** 建筑信息: label and property of each field written. */
	private static final String[][] CONSTRUCT_FIELDS = { { "工程名称", "ConstructName" }, { "工程类别", "ConstructType" },
			{ "工程地址", "ConstructAddress" }, { "建筑结构", "ConstructStruct" }, { "建筑年代", "ConstructAge" },
			{ "抗震等级", "QuakeGrade" }, { "风险类别", "RiskKind" }, { "用途", "Purpose" }, { "数量", "Quantity" },
			{ "试车开始日期", "TestStartDate" }, { "试车终止日期", "TestEndDate" }, { "试车期", "TestPeriod" },
			{ "安装日期", "SetDate" }, { "保证期起始日期", "StartFixDate" }, { "保证期终止日期", "EndFixDate" },
			{ "扩展保证期起始日期", "StartAddDate" }, { "扩展保证期终止日期", "EndAddDate" },
			{ "扩展保证期月数", "AddAssureMonth" }, { "备注", "Remark" } };

	/** 贷款信息: label and property of each field written. */
	private static final String[][] LOAN_FIELDS = { { "担保方式", "GuaranteeType" }, { "担保人", "GuaranteeName" },
			{ "抵押物编号", "MortgageNo" }, { "抵押人", "WarrantorName" },
			{ "借款合同号", "LoanContractNo" }, { "贷款方式", "LoanWay" }, { "贷款性质", "LoanNature" },
			{ "贷款银行", "LoanBankName" }, { "贷款用途", "LoanUsage" }, { "贷款起始日期", "LoanStartDate" },
			{ "贷款终止日期", "LoanEndDate" }, { "贷款年限", "LoanYear" }, { "币别", "Currency" },
			{ "贷款金额", "LoanAmount" }, { "贷款利率", "LoanRate" }, { "还款方式", "RepaidType" },
			{ "还款期数", "PaidTimes" }, { "每期还款金额", "PerRepaidAmount" },
			{ "备注", "Remark" } };

	/**
	 * The whole text of the endorsement, by its endorsement types, as the casualty text writes it.
	 */
	public void generateUsual(BLPolicy iPolicy, BLEndorse iEndorse) throws UserException, Exception {
		// The whole text is written as the casualty text writes it; none of this class's own
		// methods are used.
		new BLPrpPtextCasualty().generatePtext(iPolicy, iEndorse);
	}

	/** 投保人、被保险人变更 */
	public int ptextForInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// The insured lines come from the casualty text, and the commission and middle-cost lines
		// below come from the car text.
		return new BLPrpPtextCasualty().ptextForInsured(iPolicy, iEndorse, iLineNo);
	}

	/** 代理人手续费变更 */
	public int ptextForCommission(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		return new BLPrpPtextCar().ptextForCommission(iPolicy, iEndorse, iLineNo);
	}

	/** 媒介成本(中间费用)变更 */
	public int ptextForMiddleCost(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		return new BLPrpPtextCar().ptextForMiddleCost(iPolicy, iEndorse, iLineNo);
	}

	/** 建筑信息变更: each field whose value the endorsement changed. */
	public int ptextForMainConstruct(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Nothing is written when the endorsement holds no construct row, and iLineNo comes back
		// unchanged. Only the first row on each side is compared.
		if (iEndorse.getBLPrpPmainConstruct().getSize() == 0) {
			return iLineNo;
		}
		// The endorsement row is the value before and the policy row the value after. The heading
		// is written even when no field differs.
		return ptextForChanges("<<建筑信息变更>>", CONSTRUCT_FIELDS, iEndorse.getBLPrpPmainConstruct().getArr(0),
				iPolicy.getBLPrpCmainConstruct().getArr(0), iEndorse, iLineNo);
	}

	/** 贷款信息变更: each field whose value the endorsement changed. */
	public int ptextForMainLoan(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Nothing is written without a loan row on the endorsement. Only the first row on each
		// side is compared.
		if (iEndorse.getBLPrpPmainLoan().getSize() == 0) {
			return iLineNo;
		}
		return ptextForChanges("<<贷款信息变更>>", LOAN_FIELDS, iEndorse.getBLPrpPmainLoan().getArr(0),
				iPolicy.getBLPrpCmainLoan().getArr(0), iEndorse, iLineNo);
	}

	/** 医疗补偿标准(工伤赔偿基数)变更: the bases added, changed or deleted. */
	public int ptextForMedCompenStandard(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException,
			Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		boolean head = false;
		for (int i = 0; i < iPolicy.getBLPrpCmedCompenStandard().getSize(); i++) {
			PrpCmedCompenStandardSchema schema = iPolicy.getBLPrpCmedCompenStandard().getArr(i);
			// A null or empty flag gives "", which writes no line.
			String strFlag = schema.getFlag() == null || schema.getFlag().length() == 0 ? "" : schema.getFlag().substring(0, 1);
			String strRates = "院内补偿比例" + schema.getProRate() + "%，院外补偿比例" + schema.getOutProRate() + "%";
			// Only I, U and D give a line. Any other first character gives "" and is skipped.
			String strPtext = strFlag.equals("I") ? "增加赔偿基数" + schema.getAmountFee() + "元，" + strRates
					: strFlag.equals("U") ? "赔偿基数" + schema.getAmountFee() + "元的补偿比例变更为：" + strRates
					: strFlag.equals("D") ? "删除赔偿基数" + schema.getAmountFee() + "元" : "";
			if (strPtext.length() > 0) {
				// The heading goes out once, just before the first line, so an endorsement with no
				// flagged base writes nothing.
				if (!head) {
					iLineNo = blPrpPtext.setEndorseText(iEndorse, "<<医疗补偿标准变更>>", iLineNo);
					head = true;
				}
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
		}
		return iLineNo;
	}

	/** 28条款结算: the premium the settlement adds or returns. */
	public int ptextFor28Settle(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		PrpPmainSchema prpPmainSchema = iEndorse.getBLPrpPmain().getArr(0);
		// A negative change is written as premium returned, and zero or above as premium added.
		// The amount is printed as its absolute value after the currency.
		double dblChgPremium = Str.round(Double.parseDouble(ChgData.chgStrZero(prpPmainSchema.getChgPremium())), 2);
		String strPtext = "根据保险条款第二十八条的约定进行保费结算，"
				+ (dblChgPremium < 0 ? "退还保费" : "加收保费") + prpPmainSchema.getCurrency()
				+ Str.round(Math.abs(dblChgPremium), 2) + "。";
		return new BLPrpPtext().setEndorseText(iEndorse, strPtext, iLineNo);
	}

	/** 绩效分配变更: the handlers (业务员) added, removed or given another share. */
	public int ptextForPerformance(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		boolean head = false;
		for (int i = 0; i < iPolicy.getBLPrpCHandler().getSize(); i++) {
			PrpCHandlerSchema schema = iPolicy.getBLPrpCHandler().getArr(i);
			// A null or empty flag gives "", which writes no line.
			String strFlag = schema.getFlag() == null || schema.getFlag().length() == 0 ? "" : schema.getFlag().substring(0, 1);
			String strPtext = "";
			if (strFlag.equals("I")) {
				strPtext = "增加业务员" + schema.getHandlerName() + "，绩效分配比例" + schema.getPerforPercentage() + "%";
			} else if (strFlag.equals("D")) {
				strPtext = "删除业务员" + schema.getHandlerName() + "，原绩效分配比例" + schema.getPerforPercentage() + "%";
			} else if (strFlag.equals("U")) {
				// The old share comes from the endorsement's handler row with the same
				// HandlerCode. If several match, the last one wins; with none, the "由…%" part is
				// left out.
				String strOld = "";
				for (int j = 0; j < iEndorse.getBLPrpPHandler().getSize(); j++) {
					PrpPHandlerSchema old = iEndorse.getBLPrpPHandler().getArr(j);
					if (old.getHandlerCode().equals(schema.getHandlerCode())) {
						strOld = "由" + old.getPerforPercentage() + "%";
					}
				}
				strPtext = "业务员" + schema.getHandlerName() + "的绩效分配比例" + strOld + "变更为" + schema.getPerforPercentage() + "%";
			}
			if (strPtext.length() > 0) {
				if (!head) {
					iLineNo = blPrpPtext.setEndorseText(iEndorse, "<<绩效分配变更>>", iLineNo);
					head = true;
				}
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * Writes the heading and a line "label由old变更为new" for each field whose text differs between
	 * the row before the endorsement and the row after it.
	 */
	private int ptextForChanges(String strHead, String[][] fields, Object before, Object after, BLEndorse iEndorse,
			int iLineNo) throws Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strHead, iLineNo);
		for (int i = 0; i < fields.length; i++) {
			// Each property is read by reflection as "get" plus the name, so every name in the
			// field tables must match a public no-argument getter on both schema classes, or
			// getMethod throws NoSuchMethodException.
			String strOld = value(before, fields[i][1]);
			String strNew = value(after, fields[i][1]);
			// Values are compared after trimming, with null read as "", so a change only in
			// spaces, or from null to "", writes no line.
			if (!strOld.equals(strNew)) {
				iLineNo = blPrpPtext.setEndorseText(iEndorse, fields[i][0] + "由" + strOld + "变更为" + strNew, iLineNo);
			}
		}
		return iLineNo;
	}

	private static String value(Object schema, String property) throws Exception {
		Object value = schema.getClass().getMethod("get" + property, new Class[0]).invoke(schema, new Object[0]);
		return value == null ? "" : value.toString().trim();
	}
}
