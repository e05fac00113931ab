package com.sylarix.prpall.blsvr.pg;

import com.sylarix.claim.bl.facade.BLClaimFacade;
import com.sylarix.claim.bl.facade.BLPrpLendorFacade;
import com.sylarix.claim.bl.facade.BLPrpLregistFacade;
import com.sylarix.claim.dto.custom.ClaimDto;
import com.sylarix.claim.dto.domain.PrpLendorDto;
import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.lp.BLPrpLendor;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;

public class BLPrpPtextCasualty {

	/**
	 * 获取批改增减费合计
	 * 
	 */
	public double getChgPremiumTotal(BLEndorse iEndorse) throws UserException,
			Exception {
		// An empty item kind list gives 0. Each change premium must parse as a number, or
		// parseDouble throws.
		double dblChgPremiumTotal = 0;
		PrpPitemKindSchema prpPitemKindSchema = null;
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema
					.getChgPremium());
		}
		return dblChgPremiumTotal;
	}

	/**
	 * 犹豫期退保要求的批文
	 */
	public int ptextForHesitate(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		String strPtext = "";
		String insuredName = "";
		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// If several insureds have flag "2", the last one wins. If there is none, the name is left
		// empty in the text.
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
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
		// Example: a total premium of 500 gives "500.00 - 10 = 490.0". Only the first figure goes
		// through the 0.00 format; the difference is printed as a raw double.
		strPtext = "  全额保费 - 10元(成本费) = "
				+ idecimalFormat.format(Str.round(Double
						.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
								.getSumPremium()), 2))
				+ " - 10 = "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  应退保费： ￥ "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10) + " 元"
				+ " 合人民币   "
				+ Money.toChineseMoney(Double.parseDouble(iEndorse
						.getBLPrpPmain().getArr(0).getSumPremium()) - 10, "CNY");
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 被保险人更换产生的批文
	 * 
	 * @param iPolicy
	 *            保单对象
	 * @param iEndorse
	 *            批单对象
	 * @param iLineNo
	 *            PrpPtext明细ID号
	 * @return 返回添写批注条款后的iLineNo
	 */
	public int ptextForReplaceInsured(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		/* 根据被保人序号生成一个哈希表 */
		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();
		// Endorsement insureds are keyed by serial number, so a repeated serial number keeps only
		// the last row. A policy insured with no match gets null here.
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(),
					prpPinsuredSchema);
		}
		/* 在哈希表中查找对应相同sno的被保人 */
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i); // 原保单
			prpPinsuredSchema = (PrpPinsuredSchema) endorseInsuredHash
					.get(prpCinsuredSchema.getSerialNo()); // 根据sno在哈希表中找到对应的被保人
			// Only policy insureds whose flag starts with "U" produce text. An empty flag is
			// checked first so substring cannot fail.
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
	 * 设置被保险人变更的批文信息
	 * 
	 * @param iPrpCinsuredSchema
	 *            被保人信息
	 * @param iPrpPinsuredSchema
	 *            临时被保人信息(对应保全Dto的保单信息)
	 * @param iEndorse
	 *            批单对象
	 * @param iPolicy
	 *            保单对象
	 * @param iLineNo
	 *            明细ID号
	 * @return 返回添写批注条款后的iLineNo
	 * @throws UserException
	 * @throws Exception
	 */
	public int getReplaceInsuredText(PrpCinsuredSchema iPrpCinsuredSchema,
			PrpPinsuredSchema iPrpPinsuredSchema, BLEndorse iEndorse,
			BLPolicy iPolicy, int iLineNo) throws UserException, Exception {
		/* 定义临时变量 */
		String strPtext = "";
		String tempPtext = "";
		int intcount = 0;
		/* 被保险人标志为1时，先写一行变更被保险人信息的标题 */
		if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "<<变更被保险人信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!(iPrpCinsuredSchema.getInsuredName()
				.equals(iPrpPinsuredSchema.getInsuredName()))
				&& iPrpCinsuredSchema.getRiskCode().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			// The endorsement row holds the old insured and the policy row holds the new one, so
			// the text reads endorsement name replaced by policy name.
			strPtext = "被保险人 "
					+ iPrpPinsuredSchema.getInsuredName()
					+ "，身份证号： "
					+ iPrpPinsuredSchema.getIdentifyNumber()
					+ " 替换为 "
					+ iPrpCinsuredSchema.getInsuredName()
					+ "，身份证号： "
					+ iPrpCinsuredSchema.getIdentifyNumber();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		return iLineNo;
	}

	/**
	 * 设置批文信息<BR>
	 * 
	 * @param iEndorse
	 *            批单对象
	 * @param strPtext
	 *            传递的批注信息
	 * @param iLineNo
	 *            明细ID号
	 * @return 递增后的明细ID号
	 * @throws UserException
	 * @throws Exception
	 */
	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo)
			throws UserException, Exception {
		// The line break is added here so every stored text row ends with CRLF; callers pass bare
		// text.
		strPtext += "\r\n";
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();
		/* 给Ptext赋值,完成对传递的批注信息的记录 */
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
				.getEndorseNo());
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
				.getPolicyNo());
		// The number is raised before it is stored, so the value returned is the line just
		// written. Callers pass it straight into the next call to keep line numbers gapless, e.g.
		// 3 in gives line 4 and 4 back.
		iLineNo++;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	/**
	 * 意外伤害批文开头
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public int generateHeadCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {

		String strPtext = "";
		String strEndorType = iEndorse.getBLPrpPhead().getArr(0)
				.getEndorType();
		// 追加因赔案产生的保单中止条款。
		if (strEndorType.equals("14")) {
			String strEndorseNo = iEndorse.getBLPrpPhead().getArr(0)
					.getEndorseNo();

			BLPrpLendorFacade blPrpLendorFacade = new BLPrpLendorFacade();
			// 定义一个参数串
			String conditions = "EndorType = '14' and EndorseNo = '"
					+ strEndorseNo.replace("'", "''") + "'";
			ArrayList prpLendorDtoList = (ArrayList) blPrpLendorFacade
					.findByConditions(conditions);

			String strClaimNo = "";
			// When no claim record matches, strPtext stays empty, but an empty line is still
			// written below.
			if (prpLendorDtoList.size() > 0) {
				PrpLendorDto prpLendorDto = new PrpLendorDto();
				prpLendorDto = (PrpLendorDto) prpLendorDtoList.get(0);
				strClaimNo = prpLendorDto.getClaimNo();

				BLClaimFacade blClaimFacade = new BLClaimFacade();
				ClaimDto claimDto = new ClaimDto();
				claimDto = blClaimFacade.findByPrimaryKey(strClaimNo);

				String strRegistNo = claimDto.getPrpLclaimDto().getRegistNo();

				BLPrpLregistFacade blPrpLregistFacade = new BLPrpLregistFacade();
				PrpLregistDto prpLregistDto = new PrpLregistDto();
				prpLregistDto = blPrpLregistFacade
						.findByPrimaryKey(strRegistNo);

				strPtext = "    由于保单发生赔案，故从"
						+ prpLregistDto.getDamageStartDate().getYear() + "年"
						+ prpLregistDto.getDamageStartDate().getMonth() + "月"
						+ prpLregistDto.getDamageStartDate().getDay()
						+ "日24时起,对保险单作如下批改并且生效:";
			}
		} else {
			strPtext = "  兹经投保险人申请,保险人同意对"
					+ iEndorse.getBLPrpPmain().getArr(0).getPolicyNo()
					+ "号保险单作如下批改:";
		}
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 意外伤害批注结尾
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void generateTailCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";
		String strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		// The valid date is read by fixed positions, so it must be in yyyy-MM-dd form. For
		// "2010-03-05" the text reads 2010年03月05日.
		String strYear = strValidDate.substring(0, 4);
		String strMonth = strValidDate.substring(5, 7);
		String strDay = strValidDate.substring(8, 10);
		strPtext = "\r\n  本保险单所载其他的条件不变，特此批注。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  以上批注内容自" + strYear + "年" + strMonth + "月" + strDay
				+ "日起生效。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	/**
	 * 意外伤害批注主附险建筑信息、贷款信息变更写批注
	 */
	public int ptextForMainAddition(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo, String strEndorType) throws UserException,
			Exception {
		// 建筑信息变更，写批注
		if (blPolicy.getBLPrpCmainConstruct().getSize() > 0
				&& blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag() != null
				&& !(blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag()
						.equals(""))) {
			intLineNo = new BLPrpPtextUsual().ptextForMainConstruct(blPolicy,
					blEndorse, intLineNo);
		}
		// 贷款信息变更，写批注
		if (blPolicy.getBLPrpCmainLoan().getSize() > 0
				&& blPolicy.getBLPrpCmainLoan().getArr(0).getFlag() != null
				&& !(blPolicy.getBLPrpCmainLoan().getArr(0).getFlag()
						.equals(""))) {
			intLineNo = new BLPrpPtextUsual().ptextForMainLoan(blPolicy,
					blEndorse, intLineNo);
		}
		return intLineNo;
	}

	/**
	 * 意外伤害批注业务员信息变更，写批注
	 */
	public int ptextForHandler(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		PrpCmainSchema prpcmainSchema = new PrpCmainSchema();
		PrpPmainSchema prppmainSchema = new PrpPmainSchema();

		prpcmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		prppmainSchema = blEndorse.getBLPrpPmain().getArr(0);

		String strCode = prpcmainSchema.getHandler1Code();
		String strName = blPrpDuser.translateCode(strCode, true);
		String strCode1 = prppmainSchema.getHandler1Code();
		String strName1 = blPrpDuser.translateCode(strCode1, true);
		String strCode2 = prpcmainSchema.getHandlerCode();
		String strName2 = blPrpDuser.translateCode(strCode2, true);
		String strCode3 = prppmainSchema.getHandlerCode();
		String strName3 = blPrpDuser.translateCode(strCode3, true);
		String strPtext = "";
		strPtext = "\r\n<<变更业务员信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		// The policy holds the new handler and the endorsement the old one, so the text reads
		// endorsement value becomes policy value.
		strPtext = "    归属业务员由" + strName1 + "变为" + strName;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		strPtext = "    实际业务员由" + strName3 + "变为" + strName2;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		return intLineNo;
	}

	/**
	 * 赔案冲减保额的批文
	 */
	public int ptextForReduce(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		String strClaimNo = "";
		String strDamageDate = "";
		String strValidDate = "";
		String strEndDate = "";
		String strClassCode = "";
		String strAmountField = "";//区别两种金额字段
		String strPtext = "";
		int icurr = 0;
		DecimalFormat decimalFormat = new DecimalFormat("0.00");

		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
		BLPrpLendor blPrpLendor = new BLPrpLendor();
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		blPrpLendor.getData(blEndorse.getBLPrpPhead().getArr(0)
				.getCompensateNo());
		// The claim number is taken from the first record for the compensation number. At least
		// one record must exist, or getArr(0) has nothing to return.
		strClaimNo = blPrpLendor.getArr(0).getClaimNo();

		dbPrpLclaim.getInfo(strClaimNo);
		strDamageDate = dbPrpLclaim.getDamageStartDate();
		strValidDate = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
		strEndDate = blPolicy.getBLPrpCmain().getArr(0).getEndDate();
		strClassCode = blPolicy.getBLPrpCmain().getArr(0).getClassCode();

		// Class codes in this list are reported as a cumulative limit and skip the item detail
		// name. All other codes are reported as a sum insured.
		if (strClassCode.length() > 0 && "15,16,17,18,19".indexOf(strClassCode) != -1)
			strAmountField = "累计赔偿限额";
		else
			strAmountField = "保险金额";

		// The damage date is also cut by fixed positions and must be in yyyy-MM-dd form.
		strPtext = "    特此批明,原保险单于" + strDamageDate.substring(0, 4) + "年"
				+ strDamageDate.substring(5, 7) + "月"
				+ strDamageDate.substring(8, 10) + "日" + "因"
				+ dbPrpLclaim.getDamageName() + "原因出险业经赔讫,赔款金额及"
				+ "有效" + strAmountField + "变动情况详见冲减明细部分。";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		
		// 在冲减保额的批单中列出被冲减的险别明细
		strPtext = "冲减保额明细如下： ";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);

		for (int i = 0; i < blPrpLendor.getSize(); i++) {
			// The index found in the policy item kinds is also used on the endorsement item kinds,
			// so both lists must be in the same order.
			icurr = blPolicy.getBLPrpCitemKind().search(
					blPrpLendor.getArr(i).getItemKindNo());
			// 使用保险金额的险类才打印标的明细名称
			if (!(strClassCode.length() > 0 && "15,16,17,18,19".indexOf(strClassCode) != -1))
			{
				strPtext = "    标的明细名称："
					+ blPolicy.getBLPrpCitemKind().getArr(icurr).getItemDetailName();
				intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
						true);
			}
			strPtext = "    对应险别名称："
					+ blPolicy.getBLPrpCitemKind().getArr(icurr).getKindName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
					true);
			// The endorsement amount is shown as the value before the reduction and the policy
			// amount as the value after it. Both are rounded to 2 places, e.g. 10000 becomes
			// 10000.00.
			strPtext = "    "+strAmountField+"由"
					+ decimalFormat.format(Str.round((Double.parseDouble(blEndorse
							.getBLPrpPitemKind().getArr(icurr).getAmount())), 2))
					+ "元冲减为"
					+ decimalFormat.format(Str.round((Double.parseDouble(blPolicy
							.getBLPrpCitemKind().getArr(icurr).getAmount())), 2))
					+ "元";
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
					true);
		}

		return intLineNo;
	}
}
