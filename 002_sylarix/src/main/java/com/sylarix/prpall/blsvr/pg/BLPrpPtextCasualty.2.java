package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * Builds endorsement text for one policy in four passes over the policy's item kinds: added kinds
 * (flag "I"), changed kinds ("U"), cancelled kinds ("B"), then a closing total line. Each pass
 * writes through setEndorseText and threads the returned line number into the next call.
 */
public class BLPrpPtextCasualty {
	/**
	 * 按加保、变更、退保险别生成批改文字
	 * 
	 * @param iPolicy 批改后的保单
	 * @param iEndorse 批单
	 * @param iLineNo 起始行号
	 * @return 写完批改文字后的行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForUsualItemKind(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws com.sylarix.utility.error.UserException,
			Exception {
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		String strRiskCode = "", strCalculator = "", strKindString = "", strKindName = "", strmethod = "", strWord = "", strPtext = "", strPtextPart11 = "";// 信息字符串
		String spaceIIII = "";
		String strClassCode = ""; // 险类代码
		Date StartDate = null,EndDate = null,ValidDate = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");// 记录条款信息格式
		double dblAmount = 0, dblChgAmount = 0, dblChgpremium = 0, dblSumChgPremium = 0, dblSumChgAmount = 0;
		double dblSumNewAmount = 0, dblKindChgPremium = 0, dblShortRate = 0, dblOldRate = 0, dblChgRate = 0, dblRate = 0, dblDiscount = 0, dblChgPremium = 0;
		double dblOldBasePremium = 0, dblBasePremium = 0;
		int iCounti = 0, iCountu = 0, iCountb = 0, ipcurr = 0;
		int idutyDays = 0;
		int iInsuredDays = 0;
		int indexP = 0;

		// Risk code and class code are read from the first main-policy row only, and every
		// risk-specific branch below keys on them.
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		strClassCode = iPolicy.getBLPrpCmain().getArr(0).getClassCode();

		dbPrpDrisk.getInfo(strRiskCode);
		strCalculator = dbPrpDrisk.getCalculator();

		// A calculator of "100" or "1000" is shown as a percent or per-mille sign after rates. Any
		// other value is printed exactly as stored.
		if (strCalculator.equals("100")) {
			strCalculator = "%";
		}

		if (strCalculator.equals("1000")) {
			strCalculator = "‰";
		}

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Only the first character of the flag is tested, so a flag such as "I1" counts as an
			// addition. An empty flag is skipped by the length check rather than failing in
			// substring.
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("I")) {
					iCounti += 1;
					strKindString = strKindString
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemDetailName() + "、";
					// chgStrZero guards premium parsing here, so this sum is later printed as the
					// total added premium in the summary line.
					dblChgpremium = dblChgpremium
							+ Double.parseDouble(ChgData.chgStrZero(iPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}

		if (iCounti > 0) {
			strPtext = "<<增加标的>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			// The "、" separator is left on the end of the added-kind list here. The cancelled-kind
			// list further down trims it off.
			strPtext = "加保" + strKindString + ","
					+ "加收保费"
					+ idecimalFormat
							.format(Str.round(dblChgpremium, 2))
					+ "元整";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			// Risk code 2798 writes no premium formula, neither the heading, nor the per-kind
			// lines, nor the cancellation formula.
			if (!(strRiskCode.equals("2798")))
			{
				strPtext = "加收保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				strPtext = "  加收保费 = 新保额*费率"
						+ strCalculator
						+ "*批改短期费率%";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			}
			 
		}

		// 逐条列出加保险别的加收保费计算
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("I")) {
					strPtext = "  "
							+ iPolicy.getBLPrpCitemKind()
									.getArr(i)
									.getFamilyName()
							+ "加保"
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim()
							+ "，加收保费="
							+ idecimalFormat
									.format(Double.parseDouble(ChgData
											.chgStrZero(iPolicy
													.getBLPrpCitemKind()
													.getArr(i).getAmount())))
							+ "*"
							+

							new DecimalFormat("0.0000").format(Double
									.parseDouble(iPolicy.getBLPrpCitemKind()
											.getArr(i).getRate()))
							+ strCalculator
							+ "*"
							+ idecimalFormat
									.format(Str
											.round(Double
													.parseDouble(ChgData
															.chgStrZero(iPolicy
																	.getBLPrpCitemKind()
																	.getArr(i)
																	.getShortRate())),
													4))
							+ "%="
							+ idecimalFormat
									.format(Str
											.round(
													Double
															.parseDouble(ChgData
																	.chgStrZero(iPolicy
																			.getBLPrpCitemKind()
																			.getArr(
																					i)
																			.getPremium())),
													2));

					// The per-kind line is still built for 2798 but not written. The endorsement
					// sums below are accumulated regardless.
					if (!(strRiskCode.equals("2798"))) {
						iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					}

					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					// The sums take ChgPremium and ChgAmount from the endorsement row, not from
					// the policy row printed above.
					dblSumChgPremium += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgAmount()));

				}
			}
		}

		// dblChgpremium and strKindString are reused per pass. They are cleared here so the "U"
		// pass starts from zero.
		dblChgpremium = 0;
		strKindString = "";

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("U")) {
					iCountu += 1;

					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					// The summed change premium for "U" kinds decides further down whether any
					// per-kind formulas are printed.
					dblChgpremium += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgPremium()));
				}
			}
		}

		if (iCountu > 0) {
			strPtext = "<<变更保险金额>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("U")) {
					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);
					// For 0309 the amount text and address text are joined on one line, which is
					// always written. If neither differs, strPtext still holds the previous text
					// and is written again.
					if ("0309".equals(strRiskCode)) {
						if (Double
								.parseDouble(ChgData.chgStrZero(iPolicy
										.getBLPrpCitemKind().getArr(i)
										.getAmount()))
								!= Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getAmount()))) {
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "保险金额由"
									+ prpPitemKindSchema.getCurrency()
									+ idecimalFormat.format(Double
											.parseDouble(prpPitemKindSchema
													.getAmount())) + // 原保险金额
									"变更为"
									+ iPolicy.getBLPrpCitemKind().getArr(
											i).getCurrency()
									+ idecimalFormat
											.format(Double
													.parseDouble(iPolicy
															.getBLPrpCitemKind()
															.getArr(i)
															.getAmount())) + // 新保险金额
									",";
						}
						// Address numbers are compared as doubles, so "01" and "1" count as equal.
						if (Double
								.parseDouble(ChgData.chgStrZero(iPolicy
										.getBLPrpCitemKind().getArr(i)
										.getAddressNo()))
								!= Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getAddressNo()))) {
							strPtext = strPtext + "  险种责任为"
									+ prpPitemKindSchema.getItemDetailName()
									+ "的财产地址序号由"
									+ prpPitemKindSchema.getAddressNo()
									+ " 变更为 "
									+ iPolicy.getBLPrpCitemKind().getArr(i)
											.getAddressNo() + ",";
						}
						iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					} else {
						if (Double
								.parseDouble(ChgData.chgStrZero(iPolicy
										.getBLPrpCitemKind().getArr(i)
										.getAmount()))
								!= Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getAmount()))) {
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "保险金额由"
									+ prpPitemKindSchema.getCurrency()
									+ idecimalFormat.format(Double
											.parseDouble(prpPitemKindSchema
													.getAmount())) + // 原保险金额
									"变更为"
									+ iPolicy.getBLPrpCitemKind().getArr(
											i).getCurrency()
									+ idecimalFormat
											.format(Double
													.parseDouble(iPolicy
															.getBLPrpCitemKind()
															.getArr(i)
															.getAmount())) + // 新保险金额
									",";
							iLineNo = setEndorseText(iEndorse, strPtext,
									iLineNo);
						}
					}

				}
			}
		}
		// Only 2703 reports rate changes and insured-detail changes. The null-aware test treats
		// two nulls as equal.
		if (strRiskCode.equals("2703")) {
			for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
					if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
						ipcurr = iEndorse
								.getBLPrpPitemKind()
								.search(
										iPolicy.getBLPrpCitemKind().getArr(i)
												.getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
								.getArr(ipcurr);
						if (Double.parseDouble(ChgData
								.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(
										i).getRate())) != Double
								.parseDouble(ChgData
										.chgStrZero(prpPitemKindSchema.getRate()))) {
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "费率由"
									+ idecimalFormat.format(Double
											.parseDouble(prpPitemKindSchema
													.getRate())) + // 原费率
									"变更为"
									+ idecimalFormat
											.format(Double
													.parseDouble(iPolicy
															.getBLPrpCitemKind()
															.getArr(i)
															.getRate())) + // 新费率
									",";
							iLineNo = setEndorseText(iEndorse, strPtext,
									iLineNo);

						}
						if (iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName() == null
								? prpPitemKindSchema.getItemDetailName() != null
								: !iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName()
										.equals(prpPitemKindSchema.getItemDetailName())) {
							// This debug print goes to stdout each time a liability change is
							// written.
							System.out.println("保险责任");
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "保险责任由"
									+ prpPitemKindSchema
											.getItemDetailName() + // 原保险责任
									"变更为"
									+ iPolicy.getBLPrpCitemKind()
											.getArr(i).getItemDetailName()
									+ // 新保险责任
									",";
							iLineNo = setEndorseText(iEndorse, strPtext,
									iLineNo);
						}
					}
				}
			}
		}

		if (dblChgpremium != 0) {
			if (!(strRiskCode.equals("2798")))
			{
				// When this pass is reached, dblChgAmount, dblOldRate, dblChgRate and dblAmount
				// are still 0 from their declarations. The product is therefore always 0, so this
				// formula heading is never written.
				if (dblChgAmount * dblOldRate + dblChgRate * dblAmount != 0) {
					strPtext = "计算公式如下:";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

					strPtext = "  增收/返还保费 = （批改前保额×批改前费率-批改后保额×批改后费率）×折扣×短期费率";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
			for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
					if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
						prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
						indexP = iEndorse.getBLPrpPitemKind().search(
								prpCitemKindSchema.getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
								.getArr(indexP);
						// Item code "0000" rows are excluded from both the formula text and the
						// endorsement sums.
						if (!prpCitemKindSchema.getItemCode().equals("0000"))
						{

							dblChgAmount = Double
									.parseDouble(ChgData
											.chgStrZero(prpPitemKindSchema
													.getChgAmount()));
							// For class 11 the base premium difference is printed as a leading
							// "(new-old)+" term ahead of the rate formula.
							if (strClassCode.equals("11")) {
								dblOldBasePremium = Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getBasePremium()));
								dblBasePremium = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getBasePremium()));

							}
							dblOldRate = Double
									.parseDouble(ChgData
											.chgStrZero(prpPitemKindSchema
													.getRate()));
							dblAmount = Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getAmount()));
							// The rate change is the new rate minus the old rate. For example, old
							// 2.5 and new 3.0 give 0.5.
							dblChgRate = Double
									.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema.getRate()))
									- Double
											.parseDouble(ChgData
													.chgStrZero(prpPitemKindSchema
															.getRate()));
							dblShortRate = Double
									.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema.getShortRate()));
							dblChgPremium = Double
									.parseDouble(ChgData
											.chgStrZero(prpPitemKindSchema.getChgPremium()));
							// Risk codes 1518 and 1504 take the amount terms from base premium,
							// and 1518 also takes its rates from discount. 1515 takes the amount
							// terms from value. These replace the generic amount and rate just set
							// above.
							if ("1518".equals(strRiskCode)) {
								dblChgAmount = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getBasePremium()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getBasePremium()));
								dblOldRate = Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getDiscount()));
								dblAmount = Double.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getBasePremium()));
								dblChgRate = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getDiscount()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getDiscount()));
							}
							if ("1515".equals(strRiskCode)) {
								dblChgAmount = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getValue()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getValue()));
								dblAmount = Double.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getValue()));
							}
							if ("1504".equals(strRiskCode)) {
								dblChgAmount = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getBasePremium()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getBasePremium()));
								dblAmount = Double.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getBasePremium()));
							}
                           
							// A zero change premium counts as a refund. The premium is made
							// positive so the text shows the direction as a word instead of a
							// sign.
							if (dblChgPremium > 0)
								strWord = "加收";
							else {
								strWord = "退还";
								dblChgPremium = dblChgPremium * -1;
							}
							// These risk codes print only the amount, with no formula.
							if (strRiskCode.equals("0401") || strRiskCode.equals("2302") || strRiskCode.equals("2301")) {	// 这些险种不显示计算公式
								strPtext = "    " + strWord + "保费"
										+ idecimalFormat.format(Str.round(dblChgPremium, 2));
								iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							} else {
								if (strClassCode.equals("11")) {
									strPtextPart11 = "("
											+
											// 以计算公式形式打印
											idecimalFormat.format(dblBasePremium)
											+
											// 以计算公式形式打印
											"-"
											+
											// 以计算公式形式打印
											idecimalFormat.format(dblOldBasePremium)
											+
											// 以计算公式形式打印
											")" + "+";
								} else {
									strPtextPart11 = "";
								}

								// In the four sign branches, the old-rate term is always labelled
								// "‰", whatever the calculator is, while the rate-change term uses
								// strCalculator.
								if (dblChgRate < 0 && dblChgAmount > 0)// 费率下降、保险金额增加
								{
									// Here the amount has risen but the rate has fallen by more,
									// so the net is negative. For example, an amount change of 100
									// at 2‰ gives 200, against 1000×(-0.5) = -500. The formula is
									// then prefixed with "-".
									if (dblChgAmount * dblOldRate < dblChgRate
											* dblAmount * -1 )
									{
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim() + strWord
												+ "保费"
												+ "="
												+ strPtextPart11 +
												"-("
												+ // 以计算公式形式打印
												idecimalFormat.format(dblChgAmount)
												+ "*"
												+ idecimalFormat.format(dblOldRate)
												+ "‰"
												+ "+"
												+ idecimalFormat.format(dblAmount)
												+ "*("
												+ idecimalFormat.format(dblChgRate)
												+ strCalculator + "))" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));
									} 
									else {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim() + strWord
												+ "保费" + "=" + strPtextPart11
												+ "(" +
												idecimalFormat.format(dblChgAmount)
												+ "*" + idecimalFormat.format(dblOldRate)
												+ "‰" + "+"
												+ idecimalFormat.format(dblAmount)
												+ "*(" + idecimalFormat.format(dblChgRate)
												+ strCalculator + "))" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat.format(Str.round(dblChgPremium, 2));
									}
								} else if (dblChgRate > 0 && dblChgAmount < 0)// 费率上升、保险金额减少
								{

									if (dblChgAmount * dblOldRate
											+ dblChgRate * dblAmount < 0) {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim()
												+ strWord + "保费" + "="
												+ strPtextPart11 +
												"-("
												+ // 以计算公式形式打印
												idecimalFormat.format(dblChgAmount)
												+ "*" + idecimalFormat.format(dblOldRate)
												+ "‰"
												+ "+"
												+ idecimalFormat.format(dblAmount)
												+ "*" + idecimalFormat.format(dblChgRate)
												+ strCalculator + ")" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));

									} else if ((dblChgAmount * dblOldRate + dblChgRate
											* dblAmount) == 0) {
										// When the two terms cancel out exactly, the old amount,
										// rate and discount are printed as raw strings instead of
										// the difference formula.
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim()
												+ strWord + "保费" + "="
												+ strPtextPart11
												+ prpPitemKindSchema.getAmount() + "*"
												+ prpPitemKindSchema.getRate() + "‰" + "*"
												+ prpPitemKindSchema.getDiscount() + "%"
												+ "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));

									} else {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim()
												+ strWord + "保费" + "=" + strPtextPart11
												+ "(" + // 以计算公式形式打印
												idecimalFormat.format(dblChgAmount)
												+ "*" + idecimalFormat.format(dblOldRate)
												+ "‰"
												+ "+"
												+ idecimalFormat.format(dblAmount)
												+ "*" + idecimalFormat.format(dblChgRate)
												+ strCalculator + ")" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));

									}

								} else if (dblChgRate < 0 && dblChgAmount < 0)// 费率和保险金额同时减少
								{
									// These negations only change what is printed. The sums below
									// read the endorsement row again, so they are not affected.
									dblChgRate = dblChgRate * -1;
									dblChgAmount = dblChgAmount * -1;

									strPtext = spaceIIII
											+ prpCitemKindSchema.getKindName().trim() + strWord
											+ "保费" + "=" + strPtextPart11
											+ "(" + // 以计算公式形式打印
											idecimalFormat.format(dblChgAmount) + "*"
											+ idecimalFormat.format(dblOldRate) + "‰"
											+ "+" + idecimalFormat.format(dblAmount)
											+ "*" + idecimalFormat.format(dblChgRate)
											+ strCalculator + ")" + "*"
											+ idecimalFormat.format(dblShortRate) + "%"
											+ "="
											+ idecimalFormat
													.format(Str.round(dblChgPremium, 2));

								} else // 其他情况，取变化量的绝对值
								{
									// Covers rises in both terms and any case where one term is
									// zero. Absolute values keep the printed figures unsigned.
									strPtext = spaceIIII
											+ prpCitemKindSchema.getKindName().trim() + strWord + "保费"
											+ "=" + strPtextPart11
											+ "(" + // 以计算公式形式打印
											idecimalFormat.format(Math.abs(dblChgAmount)) + "*"
											+ idecimalFormat.format(dblOldRate) + "‰"
											+ "+" + idecimalFormat.format(dblAmount)
											+ "*"
											+ idecimalFormat.format(Math.abs(dblChgRate))
											+ strCalculator + ")" + "*"
											+ idecimalFormat.format(dblShortRate) + "%"
											+ "="
											+ idecimalFormat
													.format(Str.round(dblChgPremium, 2));
								}
								iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							}
							dblSumChgPremium += Double.parseDouble(ChgData
									.chgStrZero(prpPitemKindSchema.getChgPremium()));
							dblSumChgAmount += Double.parseDouble(ChgData
									.chgStrZero(prpPitemKindSchema.getChgAmount()));
						}
					}
				}
			}
		}
		strKindString = "";
		dblChgpremium = 0;

		// A fresh schema is assigned here so that no "U" row is reused by the cancellation pass.
		prpPitemKindSchema = new PrpPitemKindSchema();

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("B")) {
					iCountb += 1;

					// 取险别名称
					dbPrpDkind.getInfo(iPolicy.getBLPrpCitemKind().getArr(i)
							.getRiskCode(), iPolicy.getBLPrpCitemKind().getArr(
							i).getKindCode());

					strKindName = dbPrpDkind.getKindCName();

					strKindString = strKindString
							+ (iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName()).trim() + "、";

					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					// ChgPremium is parsed without chgStrZero on cancelled kinds, so an empty
					// value throws.
					dblChgpremium += Double.parseDouble(prpPitemKindSchema
							.getChgPremium());
				}
			}
		}

		if (iCountb > 0) {
			strPtext = "<<退保险种清单>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			// The refund total is shown unsigned, because the word "退还" already carries the
			// direction.
			if (dblChgpremium < 0)
				dblChgpremium = dblChgpremium * -1;
			// This drops the trailing "、". It is safe because iCountb > 0 guarantees at least one
			// name was added.
			strKindString = strKindString.substring(0,
					strKindString.length() - 1);

			strPtext = "退保"
					+ strKindString
					+ ","
					+ "退还保费"
					+ idecimalFormat
							.format(Str.round(dblChgpremium, 2))
					+ "元整";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			if (!(strRiskCode.equals("2798")))
			{
				strPtext = "退还保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				strPtext = "退还保费 = 原保费 * 短期费率比例";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
		}

		prpPitemKindSchema = new PrpPitemKindSchema();

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("B")) {
					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					strPtext = " "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getFamilyName()
							+ "退保"
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName()
							+ "退还保费 = "
							+ prpPitemKindSchema.getPremium()
							+ // 原保费
							" * "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getShortRate() + "% = "
							+ Double.parseDouble(prpPitemKindSchema.getChgPremium()) * -1;

					if (!(strRiskCode.equals("2798")))
					{
						iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					}

					dblSumChgPremium += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgAmount()));
				}
			}

			// The new total amount is summed over every kind, whatever its flag, and this sits
			// outside the "B" check on purpose.
			dblSumNewAmount += Double.parseDouble(ChgData
					.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i)
							.getAmount()));

		}

		// A net change of zero leaves strWord and strmethod as they were, but the zero checks
		// below then skip those phrases.
		if (dblSumChgAmount > 0)
			strWord = "增加";
		else if (dblSumChgAmount < 0)
			strWord = "减少";
		if (dblSumChgPremium > 0)
			strmethod = "增收";
		else if (dblSumChgPremium < 0) {
			strmethod = "返还";
			dblSumChgPremium = dblSumChgPremium * -1;
		}

		strPtext = "";

		// An empty line always separates the details from the summary.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		if (dblSumChgAmount != 0) {
			strPtext = "  保单总保险金额" + strWord
					+ "为"
					+ idecimalFormat.format(dblSumNewAmount);
		}

		if (dblSumChgPremium != 0) {
			if (strPtext.length() > 0)
				strPtext = strPtext + "，";
			strPtext = strPtext + "应" + strmethod + "保费为"
					+ idecimalFormat.format(dblSumChgPremium);
		}

		// The summary is written even when empty, which gives a second blank line when neither
		// total changed.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	
}
