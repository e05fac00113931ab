package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;
import java.util.Hashtable;

/**
 * Builds endorsement text for deductible, accident-sum and premium, beneficiary
 * and insured-list changes, and passes each text to the shared endorsement writer.
 */
public class BLPrpPtextCasualtyHealth {

	public int ptextForkindDeductibleInsertOrDelete(
			PrpCkindDeductibleSchema iPrpCkindDeductibleSchema,
			String strOption, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {

		String strPtext = "";
		BLPrpDkind blPrpDkind = new BLPrpDkind();

		// 单引号转义，防止拼接SQL注入
		String kindCode = iPrpCkindDeductibleSchema.getKINDCODE();
		// Single quotes are doubled before the code is spliced into the WHERE clause. A null code
		// becomes the literal text 'null' through string concatenation, so no row matches.
		String sql = "kindcode ='"
				+ (kindCode == null ? null : kindCode.replace("'", "''"))
				+ "'";
		blPrpDkind.query(sql);
		if (strOption.equals("I")) {
			strPtext += "  方案"
					+ iPrpCkindDeductibleSchema.getPROJECTCODE()
					+ "中,";

			// getArr(0) requires the kind query to return at least one row for this code.
			strPtext += "在险种责任为"
					+ blPrpDkind.getArr(0).getKindCName()

					+ "的赔偿信息中增加免赔信息。\n";

		} else {
			strPtext += "  方案"
					+ iPrpCkindDeductibleSchema.getPROJECTCODE()
					+ "中,";

			strPtext += "在险种责任为"
					+ blPrpDkind.getArr(0).getKindCName()
					+ "的赔偿信息中删除第"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLENO()

					+ "条免赔信息。\n";

		}

		if (strOption.equals("I")) {
			strPtext += "    其中免赔代码为“"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLECODE() + "--"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLENAME() + "”";

			// Only types "1" and "2" add a type phrase; any other non-null type adds nothing.
			// DEDUCTIBLETYPE must not be null.
			if (iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE().equals("1")) {
				strPtext += "    免赔类型: “天”";
			} else if (iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE().equals("2")) {
				strPtext += "    免赔类型： “金额”";
			}

			strPtext += "    免赔上限是"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEUPEDGE() + "，";

			strPtext += "    免赔下限是"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE() + "，";

			strPtext += "    免赔比例为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLE() + "。";

		}

		// The line number is threaded through every call: each writer takes the current number and
		// returns the one to use next.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	public int ptextForkindDeductibleUpdate(
			PrpCkindDeductibleSchema iPrpCkindDeductibleSchema,
			PrpPkindDeductibleSchema iPrpPkindDeductibleSchema,
			BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
			throws UserException, Exception {

		String strPtext = "";

		String projectCode = iPrpCkindDeductibleSchema.getPROJECTCODE();

		BLPrpDkind blPrpDkind = new BLPrpDkind();

		// 单引号转义，防止拼接SQL注入
		String kindCode = iPrpCkindDeductibleSchema.getKINDCODE();
		String sql = "kindcode ='"
				+ (kindCode == null ? null : kindCode.replace("'", "''"))
				+ "'";
		blPrpDkind.query(sql);
		String kindname = blPrpDkind.getArr(0).getKindCName();
		// Each field is compared by calling equals on the current value, so current values must be
		// non-null. The prior schema must also be present. Only fields that differ add a sentence,
		// and if nothing differs the text passed on is empty.
		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLECODE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLECODE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔代码"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLECODE()
					+ " 变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLECODE();
		}
		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLETYPE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔类型为"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLETYPE()
					+ "的方案名称由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLETYPE() + "变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE();
		}

		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLEUPEDGE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLEUPEDGE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔上限由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLEUPEDGE()
					+ "变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEUPEDGE();
		}

		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔下限由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE()
					+ "变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE();
		}

		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的免赔比例由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLE()
					+ "变更为"
					+ iPrpCkindDeductibleSchema
							.getDEDUCTIBLE();
		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 方案信息变更 各部分变更备注内容
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForAcciSumAmountAndPremium(BLPolicy iPolicy,
			BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
		PrpPitemAcciListSchema prpPitemAcciListSchema = new PrpPitemAcciListSchema();
		String strPtext = "";
		int accilistCount = iEndorse.getBlPrpPitemAcciList().getSize();
		// The table is sized to the prior list so that every prior row fits before lookups begin.
		Hashtable itemAcciHash = new Hashtable(accilistCount);
		
		for (int i = 0; i < accilistCount; i++) {
			prpPitemAcciListSchema = iEndorse.getBlPrpPitemAcciList().getArr(i);
			// Prior insured rows are keyed by CLIENTNO. If two rows share a client number, the
			// last one read wins.
			itemAcciHash.put(prpPitemAcciListSchema.getCLIENTNO(), prpPitemAcciListSchema);
			System.out.println("prpPitemAcciListSchema.getCLIENTNO()>>"+prpPitemAcciListSchema.getCLIENTNO());
		}

		for (int i = 0; i < iPolicy.getBlPrpCitemAcciList().getSize(); i++) {
			String flag = null;
			
			prpCitemAcciListSchema = iPolicy.getBlPrpCitemAcciList().getArr(i);	
			// The lookup returns null when no prior row has this client number. The "I" and "D"
			// branches do not use it, but the "U" branch needs it.
			prpPitemAcciListSchema = (PrpPitemAcciListSchema) itemAcciHash.get(prpCitemAcciListSchema.getCLIENTNO());
			//判断是否有flag值
			if (prpCitemAcciListSchema.getFLAG().length() > 0) {
				flag = (iPolicy.getBlPrpCitemAcciList().getArr(i).getFLAG())
						.substring(0, 1);
				// 通过不同的flag，判断是增加、删除、还是信息“U”
				if (flag.equals("I")) {

					iLineNo = ptextForAcciSumAmountAndPremiumInsertOrDelete(
							prpCitemAcciListSchema, "I", iEndorse, iLineNo);

				} else if (flag.equals("D")) {

					iLineNo = ptextForAcciSumAmountAndPremiumInsertOrDelete(
							prpCitemAcciListSchema, "D", iEndorse, iLineNo);

				} else if (flag.equals("U")) {

					iLineNo = ptextForAcciSumAmountAndPremiumUpdate(
							prpCitemAcciListSchema, prpPitemAcciListSchema,
							iEndorse, iPolicy, iLineNo);

				}
			}
		}
		return iLineNo;
	}

	/**
	 * 方案信息变更 中变更的备注生成
	 * 
	 * @param prpCitemAcciListSchema
	 * @param prpPitemAcciListSchema
	 * @param iEndorse
	 * @param iPolicy
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	private int ptextForAcciSumAmountAndPremiumUpdate(
			PrpCitemAcciListSchema prpCitemAcciListSchema,
			PrpPitemAcciListSchema prpPitemAcciListSchema, BLEndorse iEndorse,
			BLPolicy iPolicy, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		String projectCode = prpCitemAcciListSchema.getPROJECTCODE();
		String insuredName = prpCitemAcciListSchema.getCLIENTCNAME();
		String flag = null;
		double PREMIUM = 0.00;
		// Any failure here, including a non-numeric BASEPREMIUM or a missing prior row, drops this
		// insured's text and returns the incoming line number unchanged.
		try {
			
			//保费的计算
			PREMIUM = Double.parseDouble(prpPitemAcciListSchema.getBASEPREMIUM())
					- Double.parseDouble(prpCitemAcciListSchema.getBASEPREMIUM());
			if (PREMIUM < 0) {
				flag = "应加收保费"

						+ new DecimalFormat("0.00").format((0 - PREMIUM));

			} else {
				flag = "应退保费" + PREMIUM;
			}
			
			
			// Premiums are compared as strings, so values that are numerically equal but written
			// differently, such as "100" and "100.00", still produce a change line.
			if(!(prpCitemAcciListSchema.getBASEPREMIUM()).equals(prpPitemAcciListSchema.getBASEPREMIUM())){
				
				strPtext += "  选择方案" + projectCode + "的被保险人"+ insuredName + "的保费由" + prpPitemAcciListSchema.getBASEPREMIUM()+"变更为"+prpCitemAcciListSchema.getBASEPREMIUM()+","+flag;
			}
			
			
			if(!(prpCitemAcciListSchema.getSUMINSURED()).equals(prpPitemAcciListSchema.getSUMINSURED())){		
		        strPtext += "  选择方案" + projectCode + "的被保险人"+insuredName+"的保额由"
						+ prpPitemAcciListSchema.getSUMINSURED()+"变更为"+prpCitemAcciListSchema.getSUMINSURED();
			}
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			return iLineNo;

		} catch (Exception e) {
			e.printStackTrace();

		}
		return iLineNo;

	}

	/**
	 * 方案信息变更 中增加 或 删除 的备注生成
	 * 
	 * @param prpCitemAcciListSchema
	 * @param string
	 * @param endorse
	 * @param lineNo
	 * @return 行号
	 */
	private int ptextForAcciSumAmountAndPremiumInsertOrDelete(
			PrpCitemAcciListSchema prpCitemAcciListSchema, String string,
			BLEndorse endorse, int lineNo) {
		return 0;
	}

	/**
	 * 受益人信息变更
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForAcciBenef(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {

		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
		PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema = new PrpPitemAcciBenefitSchema();
		int BenefCount = iEndorse.getBlPrpPitemAcciBenefit().getSize();
		// Prior beneficiaries are keyed by SERIALNO, so current beneficiaries are matched to their
		// prior rows by serial number alone.
		Hashtable BefHash = new Hashtable(BenefCount);
		for (int i = 0; i < BenefCount; i++) {
			prpPitemAcciBenefitSchema = iEndorse.getBlPrpPitemAcciBenefit()
					.getArr(i);
			BefHash.put(prpPitemAcciBenefitSchema.getSERIALNO(),
					prpPitemAcciBenefitSchema);

		}

		for (int i = 0; i < iPolicy.getBlPrpCitemAcciBenefit().getSize(); i++) {
			String flag = null;

			prpCitemAcciBenefitSchema = iPolicy.getBlPrpCitemAcciBenefit()
					.getArr(i);
			prpPitemAcciBenefitSchema = (PrpPitemAcciBenefitSchema) BefHash
					.get(prpCitemAcciBenefitSchema.getSERIALNO());
			// The same single-character flag rule as the insured list applies here: an empty flag
			// is skipped, and only I, D and U add text.
			if (prpCitemAcciBenefitSchema.getFLAG().length() > 0) {
				flag = (iPolicy.getBlPrpCitemAcciBenefit().getArr(i).getFLAG())
						.substring(0, 1);

				// 通过不同的flag，判断是增加、删除、还是信息“U”

				if (flag.equals("I")) {

					iLineNo = ptextForBefInsertOrDelete(
							prpCitemAcciBenefitSchema, "I", iEndorse, iLineNo);

				} else if (flag.equals("D")) {

					iLineNo = ptextForBefInsertOrDelete(
							prpCitemAcciBenefitSchema, "D", iEndorse, iLineNo);

				} else if (flag.equals("U")) {

					iLineNo = ptextForBefUpdate(prpCitemAcciBenefitSchema,
							prpPitemAcciBenefitSchema, iEndorse, iPolicy,
							iLineNo);

				}
			}

		}
		return iLineNo;
	}

	/**
	 * 受益人信息变更 增加或删除的备注信息生成
	 * 
	 * @param prpCitemAcciBenefitSchema
	 * @param strOption
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	private int ptextForBefInsertOrDelete(
			PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema,
			String strOption, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";
		String userName = "";
		// The insured's name is taken from the prior insured list by ITEMNO. If no row matches,
		// the name stays empty and the sentence is still written.
		for (int i = 0; i < iEndorse.getBlPrpPitemAcciList().getSize(); i++) {
			if(prpCitemAcciBenefitSchema.getITEMNO().equals(iEndorse.getBlPrpPitemAcciList().getArr(i).getITEMNO())){
				userName=iEndorse.getBlPrpPitemAcciList().getArr(i).getCLIENTCNAME();
				break;
			}
		}

		if (strOption.equals("I")) {

			strPtext += "  增加被保险人" + userName
					+ "的受益人信息，新增受益人"
					+ prpCitemAcciBenefitSchema.getCLIENTCNAME();

		} else {

			strPtext += "  删除被保险人" + userName
					+ "的受益人" + prpCitemAcciBenefitSchema.getCLIENTCNAME()
					+ "的信息";

		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;

	}

	private int ptextForBefUpdate(
			PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema,
			PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema,
			BLEndorse iEndorse, BLPolicy policy, int iLineNo)
			throws UserException, Exception {

		String strPtext = "";
		String userName = "";
		for (int i = 0; i < iEndorse.getBlPrpPitemAcciList().getSize(); i++) {
			if(prpCitemAcciBenefitSchema.getITEMNO().equals(iEndorse.getBlPrpPitemAcciList().getArr(i).getITEMNO())){
				userName=iEndorse.getBlPrpPitemAcciList().getArr(i).getCLIENTCNAME();
				break;
			}
		}

		// The prior beneficiary row must exist, and its BENIFITPERCENT must be non-null. Only a
		// change in share adds text, so other beneficiary changes produce an empty text.
		if (!(prpPitemAcciBenefitSchema.getBENIFITPERCENT())
				.equals(prpCitemAcciBenefitSchema.getBENIFITPERCENT())) {

			strPtext += "  被保险人" + userName
					+ "的受益人"
					+ prpCitemAcciBenefitSchema.getCLIENTCNAME() + "的受益份额由"
					+ prpPitemAcciBenefitSchema.getBENIFITPERCENT()+"调整到"+prpCitemAcciBenefitSchema.getBENIFITPERCENT();
		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 被保人名单变更
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForMessAcciList(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
		PrpPitemAcciListSchema prpPitemAcciListSchema = new PrpPitemAcciListSchema();

		int listCount = iEndorse.getBlPrpPitemAcciList().getSize();
		// Prior insured rows are keyed by CREDITNO.
		Hashtable ListHash = new Hashtable(listCount);
		for (int i = 0; i < listCount; i++) {
			prpPitemAcciListSchema = iEndorse.getBlPrpPitemAcciList().getArr(i);
			ListHash.put(prpPitemAcciListSchema.getCREDITNO(),
					prpPitemAcciListSchema);

		}

		for (int i = 0; i < iPolicy.getBlPrpCitemAcciList().getSize(); i++) {

			String flag = null;
			prpCitemAcciListSchema = iPolicy.getBlPrpCitemAcciList().getArr(i);
			prpPitemAcciListSchema = (PrpPitemAcciListSchema) ListHash
					.get(prpCitemAcciListSchema.getCLIENTNO());
			// Rows without a flag are skipped. For rows with a flag, the first character selects
			// insert, delete or update text.
			if (prpCitemAcciListSchema.getFLAG().length() > 0) {
				flag = (iPolicy.getBlPrpCitemAcciList().getArr(i).getFLAG())
						.substring(0, 1);

				// 通过不同的flag，判断是增加、删除、还是信息“U”

				if (flag.equals("I")) {

					iLineNo = ptextForMessListInsertOrDelete(
							prpCitemAcciListSchema, "I", iEndorse, iLineNo);

				} else if (flag.equals("D")) {

					iLineNo = ptextForMessListInsertOrDelete(
							prpCitemAcciListSchema, "D", iEndorse, iLineNo);

				} else if (flag.equals("U")) {
					iLineNo = ptextForMessListUpdate(prpCitemAcciListSchema,
							prpPitemAcciListSchema, iEndorse, iPolicy, iLineNo);

				}
			}

		}
		return iLineNo;
	}

	private int ptextForMessListUpdate(
			PrpCitemAcciListSchema prpCitemAcciListSchema,
			PrpPitemAcciListSchema prpPitemAcciListSchema, BLEndorse iEndorse,
			BLPolicy policy, int iLineNo) throws UserException, Exception {
		return 0;
	}

	private int ptextForMessListInsertOrDelete(
			PrpCitemAcciListSchema prpCitemAcciListSchema, String strOption,
			BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		// Any option other than "I" is written as a deletion.
		if (strOption.equals("I")) {
			strPtext += "  增加被保险人，姓名"
					+ prpCitemAcciListSchema.getCLIENTCNAME() + ",他选择的方案代码是“"
					+ prpCitemAcciListSchema.getPROJECTCODE() + "”";

		} else {

			strPtext += "  删除被保险人" + prpCitemAcciListSchema.getCLIENTCNAME()
					+ ",他的方案代码是“" + prpCitemAcciListSchema.getPROJECTCODE()
					+ "”";

		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;

	}

}
