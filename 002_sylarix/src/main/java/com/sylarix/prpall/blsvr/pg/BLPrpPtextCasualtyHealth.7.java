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
 * Builds endorsement text lines for casualty and health policies: premium,
 * insured changes, reinsurance ceded details, headers, footers and
 * main-construct text.
 */
public class BLPrpPtextCasualtyHealth {

	/** 获取批改保费合计 */
	public	double getChgPremiumTotal(BLEndorse iEndorse) throws UserException, Exception {
		double dblChgPremiumTotal = 0;

		// An empty list gives 0. Each ChgPremium must be a numeric string, since
		// Double.parseDouble throws on anything else.
		for (int i=0; i<iEndorse.getBLPrpPitemKind().getSize(); i++) {
			PrpPitemKindSchema prpPitemKindSchema = (PrpPitemKindSchema)iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema.getChgPremium());
		}
		return dblChgPremiumTotal;
	}

	/****************************************************************************************************************/
	/* 生成犹豫期退保的批注内容                        */
	/****************************************************************************************************************/
	public int ptextForHesitate(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		String insuredName = ""; // 被保险人
		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		// The last insured with InsuredFlag "2" wins. If there is none, the name stays empty and
		// the sentence is still written.
		for (int i=0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
				insuredName = prpCinsuredSchema.getInsuredName();
			}
		}

		strPtext = "  同意" + insuredName + "提出的退保的申请，该保险合同任终止。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  对原所交保费除扣除10元人民币成本费外，全部退还投保人。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  计算公式为：";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The refund is SumPremium of the first main row less a fixed 10. With SumPremium 310.5
		// this reads "310.50 - 10 = 300.5". Only the first figure goes through the 0.00 format;
		// the result is a raw double.
		strPtext = "  全额保费 - 10元(成本费) = " + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()), 2)) + " - 10 = " + (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The same difference is printed again and converted to Chinese capital amount in CNY
		// through Money.toChineseMoney.
		strPtext = "  应退保费： ￥ " + (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00) + " 元"
			 		   + " 合人民币   " +  Money.toChineseMoney((Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00), "CNY");
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/****************************************************************************************************************/
	/* 生成被保人替换的批注内容                        */
	/****************************************************************************************************************/
	public int ptextForReplaceInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();

		//　获取批单被保险人在Hash列表里.
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		// Hashtable rejects null keys, so every endorsement insured needs a SerialNo. With
		// duplicate SerialNo values, the last row read wins.
		for (int i=0; i<endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
		}
		/* 按保单被保险人的SerialNo匹配批单被保险人，生成被保人批文内容 */
		for ( int i=0;i < iPolicy.getBLPrpCinsured().getSize();i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			// This is null when no endorsement insured has the same SerialNo. Every "U"-flagged
			// policy insured must have a match, because getReplaceInsuredText reads the name from
			// it.
			prpPinsuredSchema = (PrpPinsuredSchema)endorseInsuredHash.get(prpCinsuredSchema.getSerialNo());
			// Only policy insureds whose Flag starts with "U" get replacement text. An empty Flag
			// is skipped by the length check.
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0 && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("U")) {
				iLineNo = getReplaceInsuredText(prpCinsuredSchema, prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}

		return  iLineNo;
	}

	/****************************************************************************************************************/
	/* 获取批单需要替换的被保人批文内容                                               							*/
	/****************************************************************************************************************/
	public int getReplaceInsuredText(PrpCinsuredSchema iPrpCinsuredSchema,PrpPinsuredSchema iPrpPinsuredSchema,BLEndorse iEndorse,BLPolicy iPolicy,int iLineNo
																    ) throws UserException,Exception{
		String strPtext = "";			//批文内容
		String tempPtext = "";
		int intcount = 0;
		/* 是被保险人时生成标题 */
		if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0 && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0 && ((String)iPrpCinsuredSchema.getInsuredFlag().trim()).charAt(0) == '1') {
			strPtext = "<<变更被保险人信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		/* 被保险人姓名变化时生成替换批文 */
		if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName()) && iPrpCinsuredSchema.getRiskCode().trim().length() > 0 && iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0 && ((String)iPrpCinsuredSchema.getInsuredFlag().trim()).charAt(0) == '1') {
			// The endorsement insured's name and ID come first, then the policy insured's after
			// "替换为". The line is written only when the two names differ.
			strPtext = "被保险人 " + iPrpPinsuredSchema.getInsuredName() + "，身份证号： "+ iPrpPinsuredSchema.getIdentifyNumber() + " 替换为 "
						 		+ iPrpCinsuredSchema.getInsuredName() + "，身份证号： "+ iPrpCinsuredSchema.getIdentifyNumber();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		return iLineNo;
	}


	/* 生成分入业务变更的批文 */
	public int ptextForReinsCeded(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		String strPtext = "    <<变更分入业务主信息>>";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		int i = 0;
		PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
		// Only policy ceded rows whose Flag starts with "U" are described. Each changed field adds
		// four lines: the label, the endorsement value, "变更为：" and the policy value.
		for (i = 0; i < iPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = (PrpCreinsCededSchema)iPolicy.getBLPrpCreinsCeded().getArr(i);
			if (prpCreinsCededSchema.getFlag().length() > 0 && prpCreinsCededSchema.getFlag().substring(0,1).equals("U")) {
				// Endorsement ceded rows are paired with policy ceded rows by position i, so both
				// lists must hold the same rows in the same order. Each value is parsed after
				// ChgData.chgStrZero and compared as a two-decimal string, so differences below
				// one cent produce no text.
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriAmount()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriAmount()))))) {
					strPtext = "        原保单总保额由:";
					// The line number returned by each call is passed into the next one, so
					// numbering runs on without gaps across all fields and rows.
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriPremium()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriPremium()))))) {
					strPtext = "        原保单总保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				// Offered line, signed line and rate are compared at four decimals, so 12.50001
				// and 12.5 both format as "12.5000" and count as unchanged. They are printed with
				// a "%" suffix.
				if(!new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOfferedLine()))).equals(new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOfferedLine()))))) {
					strPtext = "        我司比例(offer)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOfferedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOfferedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getSignedLine()))).equals(new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getSignedLine()))))) {
					strPtext = "        我司比例(signed)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getSignedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getSignedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInAmount()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInAmount()))))) {
					strPtext = "        分入保额由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInPremium()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInPremium()))))) {
					strPtext = "        分入毛保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getRate()))).equals(new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getRate()))))) {
					strPtext = "        费率由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getRate()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getRate()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
		}
		return iLineNo;
	}

	/* 设置批文内容 */
	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo) throws UserException, Exception {
		// Every stored line ends with CRLF. The line number is incremented before it is set, so a
		// caller that starts from 0 gets 1 as the first line, and the returned value is the last
		// number used.
		strPtext = strPtext + "\r\n";
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();
		// Endorse and policy numbers come from the first head row, so BLPrpPhead must hold at
		// least one row.
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
		iLineNo = iLineNo + 1;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");
		// Lines are appended to the endorsement's text list in call order. The order of calls here
		// is the order of the printed text.
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	public int generateHeadCasualty (BLEndorse iEndorse,int iLineNo) throws UserException,Exception{
		String strPtext	= "";
		/* 生成批改标题 */
		strPtext = "  兹经投保人申请,本公司同意对"+ iEndorse.getBLPrpPmain().getArr(0).getPolicyNo() +"号保险单作如下批改:";
		iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);

		return iLineNo;
	}

	/* 生成批改内容尾 */
	public void generateTailCasualty (BLEndorse iEndorse,int iLineNo) throws UserException ,Exception{

		String strValidDate;//批改有效日期
		String strYear,strMonth,strDay;
		// ValidDate must be at least ten characters in the form yyyy-MM-dd. The fixed substring
		// positions (0-4, 5-7, 8-10) pick out year, month and day, and a shorter value throws.
		strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		strYear = strValidDate.substring(0,4);
		strMonth = strValidDate.substring(5,7);
		strDay = strValidDate.substring(8,10);
		String strPtext = "";
		// This method returns nothing, so the two closing lines must be the last text written. Any
		// later caller would not know the updated line number.
		strPtext ="  本保险单所载其他的条件不变，特此批注。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  以上批注内容自"+strYear+"年"+strMonth+"月"+strDay + "日起生效。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	/** 主干增加批文 */
	public int ptextForMainAddition(BLPolicy blPolicy, BLEndorse blEndorse, int intLineNo, String strEndorType) throws UserException, Exception {
		// 主险条款
		if (blPolicy.getBLPrpCmainConstruct().getSize() > 0 && blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag() != null && !blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag().equals("")) {
			// Main-construct text is added only when the first policy main-construct row has a
			// non-null, non-empty Flag. Otherwise the line number is returned unchanged.
			intLineNo = new BLPrpPtextUsual().ptextForMainConstruct(blPolicy, blEndorse, intLineNo);
		}
		return intLineNo;
	}

}
