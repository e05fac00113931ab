package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Hashtable;

/**
 *批单文本BL类
 */
public class BLPrpPtextCasualty {

	/**
	 * 汇总各险别的保费变化量
	 */
	public double getChgPremiumTotal(BLEndorse iEndorse) throws UserException,
			Exception {
		double dblChgPremiumTotal = 0;
		PrpPitemKindSchema prpPitemKindSchema = null;

		// The total is the plain sum of ChgPremium over all item-kind rows, and it is 0 when there
		// are none. Each ChgPremium must parse as a double, or NumberFormatException is thrown.
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema
					.getChgPremium());
		}
		return dblChgPremiumTotal;
	}

	/**
	 * 退保批单
	 */
	public int ptextForHesitate(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		String strPtext = "";
		String insuredName = "";
		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		// If several insured rows have InsuredFlag "2", the last one wins. If none match, the name
		// stays empty.
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			// getInsuredFlag() must be non-null for every row, because equals is called on it.
			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
				insuredName = prpCinsuredSchema.getInsuredName();
			}
		}

		//第一行：同意xx退保的申请，该保险合同任终止
		strPtext = "  同意" + insuredName + "提出的退保的申请，该保险合同任终止。";
		// The five lines are written in order, and each call returns the advanced line number that
		// the next call uses.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第二行：对原所交保费除扣除10元人民币成本费外，全部退还投保人
		strPtext = "  对原所交保费除扣除10元人民币成本费外，全部退还投保人。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第三行：计算公式为：
		strPtext = "  计算公式为：";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第四行：全额保费 - 10元 == p1
		strPtext = "  全额保费 - 10元(成本费) = "
				+ idecimalFormat.format(Str.round(Double.parseDouble(iEndorse
						.getBLPrpPmain().getArr(0).getSumPremium()), 2))
				+ " - 10 = "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10.00);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第五行：应退保费
		strPtext = "  应退保费： ￥ "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10.00) 
				+ " 元"
				+ " 合人民币   "
				+ Money.toChineseMoney(Double.parseDouble(iEndorse
						.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00,
						"CNY");
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/**
	 * 被保险人调换生成批文：<br>
	 * 调换前的被保险人名称+身份证号码,变更为<br>
	 *调换后的被保险人名称+身份证号码。
	 */
	public int ptextForReplaceInsured(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		//把Endorse中的PrpPinsuredSchema放入一个hashtable里面，hashtable的key是PrpPinsuredSchema.getSerialNo()
		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();
		// Endorsement insured rows are keyed by SerialNo. A duplicate SerialNo keeps only the last
		// row.
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(),
					prpPinsuredSchema);
		} //这样endorse中所有的prpPinsuredSchema都在endorseInsuredHash中了。

		//下面把PrpCinsuredSchema放入一个循环中，逐个处理
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			//按照prpCinsuredSchema的SerialNo从hashtable中得到prpPinsuredSchema
			prpPinsuredSchema = (PrpPinsuredSchema) endorseInsuredHash
					.get(prpCinsuredSchema.getSerialNo());

			//这里判断Flag
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
				iLineNo = getReplaceInsuredText(prpCinsuredSchema,
						prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}

		return iLineNo;
	}

	/**
	 * 批改内容
	 */
	public int getReplaceInsuredText(PrpCinsuredSchema iPrpCinsuredSchema,
			PrpPinsuredSchema iPrpPinsuredSchema, BLEndorse iEndorse,
			BLPolicy iPolicy, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		String tempPtext = "";
		int intcount = 0;

		//将<<变更被保险人信息>>写入批单文本第一行
		if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "<<变更被保险人信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		//如果姓名改变
		if (!iPrpCinsuredSchema.getInsuredName().equals(
				iPrpPinsuredSchema.getInsuredName())) {
			if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0
					&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
					&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				// The endorsement values fill the "before" slot and the policy values fill the
				// "after" slot.
				strPtext = "被保险人 " + iPrpPinsuredSchema.getInsuredName()
						+ "，身份证号： " + iPrpPinsuredSchema.getIdentifyNumber()
						+ " 替换为 " + iPrpCinsuredSchema.getInsuredName()
						+ "，身份证号： " + iPrpCinsuredSchema.getIdentifyNumber();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			}//只改变原来的如果投保人和所有被保险人字段中：险种代码非空，投保险人标志位非空，且等于1（投保人）
		}//如果姓名改变

		return iLineNo;
	}

	/**
	 * 变更分入业务信息批单
	 */
	public int ptextForReinsCeded(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		String strPtext = "    " + "<<变更分入业务主信息>>";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		int i = 0;
		PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
		// 比较
		for (i = 0; i < iPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = iPolicy.getBLPrpCreinsCeded().getArr(i);
			if (prpCreinsCededSchema.getFlag().substring(0, 1).equals("U")) {
				// 原保单总保额
				if (!idecimalFormat
						.format(
								Double
										.parseDouble(ChgData
												.chgStrZero(iEndorse
														.getBLPrpPreinsCeded()
														.getArr(i)
														.getOriAmount())))
						.equals(
								idecimalFormat
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getOriAmount()))))) {
					strPtext = "        " + "原保单总保额由:";
					// These lines go through BLPrpPtext.setEndorseText instead of this class's
					// own, but the returned line number is still threaded through every call.
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(iEndorse
																	.getBLPrpPreinsCeded()
																	.getArr(i)
																	.getOriAmount())))
									+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getOriAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 原保单总保费
				if (!idecimalFormat
						.format(Double.parseDouble(ChgData
								.chgStrZero(iEndorse.getBLPrpPreinsCeded()
										.getArr(i).getOriPremium())))
						.equals(
								idecimalFormat
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getOriPremium()))))) {
					strPtext = "        " + "原保单总保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(iEndorse
													.getBLPrpPreinsCeded()
													.getArr(i).getOriPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(prpCreinsCededSchema
																	.getOriPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 比例(offer)
				if (!new DecimalFormat("#0.0000")
						.format(Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i)
								.getOfferedLine())))
						.equals(
								new DecimalFormat("#0.0000")
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getOfferedLine()))))) {
					strPtext = "        " + "我司比例(offer)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000")
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(iEndorse
																	.getBLPrpPreinsCeded()
																	.getArr(i)
																	.getOfferedLine())))
							+ "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000").format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getOfferedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 比例(signed)
				if (!new DecimalFormat("#0.0000")
						.format(Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i)
								.getSignedLine())))
						.equals(
								new DecimalFormat("#0.0000")
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getSignedLine()))))) {
					strPtext = "        " + "我司比例(signed)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000")
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(iEndorse
																	.getBLPrpPreinsCeded()
																	.getArr(i)
																	.getSignedLine())))
							+ "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000").format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getSignedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 分入保额
				if (!idecimalFormat
						.format(
								Double
										.parseDouble(ChgData
												.chgStrZero(iEndorse
														.getBLPrpPreinsCeded()
														.getArr(i)
														.getInAmount())))
						.equals(
								idecimalFormat
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getInAmount()))))) {
					strPtext = "        " + "分入保额由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(iEndorse
													.getBLPrpPreinsCeded()
													.getArr(i).getInAmount())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(prpCreinsCededSchema
																	.getInAmount())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 分入毛保费
				if (!idecimalFormat.format(
						Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i)
								.getInPremium()))).equals(
						idecimalFormat.format(Double
								.parseDouble(ChgData
										.chgStrZero(prpCreinsCededSchema
												.getInPremium()))))) {
					strPtext = "        " + "分入毛保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(iEndorse
													.getBLPrpPreinsCeded()
													.getArr(i)
													.getInPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getInPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 费率
				if (!new DecimalFormat("#0.0000").format(
						Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i).getRate())))
						.equals(
								new DecimalFormat("#0.0000").format(Double
										.parseDouble(ChgData
												.chgStrZero(prpCreinsCededSchema
														.getRate()))))) {
					strPtext = "        " + "费率由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000")
									.format(Double
											.parseDouble(ChgData
													.chgStrZero(iEndorse
															.getBLPrpPreinsCeded()
															.getArr(i)
															.getRate())))
							+ "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000").format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getRate()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}
			}
		}

		return iLineNo;

	}

	/**
	 * 给iEndorse.blPrpPtext设置数值
	 */

	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo)
			throws UserException, Exception {
		//增加回车换行符
		strPtext = strPtext + "\r\n";
		//批复明细数值设置
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();

		//每一行文本都需要设置EDNORSENO
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
				.getEndorseNo());
		//每一行文本都需要设置POLICYNO
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
				.getPolicyNo());
		//每一行文本都要设置行号，iLineNo用于标识当前的行号
		iLineNo++;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");

		// Each call appends one PrpPtext row. Nothing here removes or replaces earlier rows.
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	/**
	 * 生成文本的头部
	 */
	public int generateHeadCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";

		// The policy number comes from the first PrpPmain row of the endorsement. This is normally
		// the first line, written with the caller's starting number.
		strPtext = "  兹经投保险人申请,本公司同意对"
				+ iEndorse.getBLPrpPmain().getArr(0).getPolicyNo()
				+ "号保险单作如下批改:";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/**
	 * 生成文本的尾部
	 */
	public void generateTailCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {

		String strPtext = "";
		//获得批改生效日期
		String strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		String strYear = strValidDate.substring(0, 4);
		String strMonth = strValidDate.substring(5, 7);
		String strDay = strValidDate.substring(8, 10);

		strPtext = "  本保险单所载其他的条件不变，特此批注。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		strPtext = "  以上批注内容自" + strYear + "年" + strMonth + "月" + strDay
				+ "日起生效。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	
	/**
	 * 枢纽字段有变更时生成批单文本
	 */
	public int ptextForMainAddition(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo,String strEndorType) throws UserException, Exception {
		// Main-construct text is produced only when the first construct row has a non-null,
		// non-empty Flag. Otherwise the line number is returned unchanged.
		if (blPolicy.getBLPrpCmainConstruct().getSize()>0
				&& blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag()!=null
				&& !blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag().equals("")){
			//生成枢纽字段批单文本
			intLineNo=new BLPrpPtextUsual().ptextForMainConstruct(blPolicy, blEndorse, intLineNo);
		}
		return intLineNo;

	}
}
