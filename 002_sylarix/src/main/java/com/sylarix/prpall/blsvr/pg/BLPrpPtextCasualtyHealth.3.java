package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

public class BLPrpPtextCasualtyHealth {

	/**
	 * ptextForInsured
	 * method: 被保险人变更批文
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

		int iSize = iEndorse.getBLPrpPinsured().getSize();
		// Keyed by SerialNo; if two rows share a SerialNo, the later one replaces the earlier.
		Hashtable hEndorsePingsured = new Hashtable(iSize);
		for (int i = 0; i < iSize; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			if (((prpPinsuredSchema.getInsuredFlag()).equals("2"))) continue;
			//按序号登记批单中 InsuredFlag 不为 2 的被保险人
			hEndorsePingsured.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
		}

		//对于保单里的每一个被保险人
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			if (((prpCinsuredSchema.getInsuredFlag()).equals("2"))) continue;
			// Null when the endorsement has no non-"2" insured with this SerialNo; the update
			// branch receives that null as is.
			prpPinsuredSchema = (PrpPinsuredSchema) hEndorsePingsured.get(prpCinsuredSchema.getSerialNo());

			// Only the first character of Flag selects the action; an empty Flag produces no text.
			// The three checks run in sequence, so each row that passes is handled by exactly one
			// branch.
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("I")) {
				// iLineNo is threaded through every call, so text lines keep increasing in policy
				// order.
				iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema, "i", iEndorse, iLineNo, i);
			}
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("D")) {
				iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema, "d", iEndorse, iLineNo, i);
			}
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("U")) {
				iLineNo = ptextForInsuredUpdate(prpCinsuredSchema, prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * ptextForInsuredInsertDelete
	 * method: 被保险人 增加 /删除 显示处理
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForInsuredInsertDelete(PrpCinsuredSchema iPrpCinsuredSchema, String strOption, BLEndorse iEndorse, int iLineNo, int i) throws UserException, Exception {
		String strPtext = "";
		String strCdata = "", strInsuredName = "";
		DBPrpDcode dbPrpDcode = new DBPrpDcode();

		// InsuredFlag "9" rows are beneficiaries; the name printed is that of the endorsement
		// insured whose SerialNo equals this row's RelateSerialNo. If several match, the last
		// match wins; if none match, the name stays empty.
		if (iPrpCinsuredSchema.getInsuredFlag().equals("9"))//增加/删除 受益人
		{
			for (int j = 0; j < iEndorse.getBLPrpPinsured().getSize(); j++) {
				if (iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo()))
					strInsuredName = iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();
			}
			strPtext = "被保险人" + strInsuredName + "的受益人变更如下：";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			if (strOption.equals("i")) {
				strPtext = "<<变更受益人信息>>";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				// With no endorsement insured rows, the former beneficiary is shown as statutory.
				if (iEndorse.getBLPrpPinsured().getSize() != 0) {
					dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
					strPtext = "原身故受益人：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				} else {
					strPtext = "原身故受益人：法定";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}

				dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
				strPtext = "现身故受益人：姓名" + iPrpCinsuredSchema.getInsuredName() +
						"，证件号码：" + iPrpCinsuredSchema.getIdentifyNumber() +
						"，与被保险人关系：" + dbPrpDcode.getCodeCName() +
						"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			}

			// The lookup below always reads endorsement row 0, with no size check like the one
			// used for "i".
			if (strOption.equals("d")) {
				strPtext = "<<变更受益人信息>>";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
				strPtext = "原身故受益人：姓名" + iPrpCinsuredSchema.getInsuredName() +
						"，证件号码：" + iPrpCinsuredSchema.getIdentifyNumber() +
						"，与被保险人关系：" + dbPrpDcode.getCodeCName() +
						"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				// An empty or null beneficiary name means the current beneficiary is statutory.
				if (iPrpCinsuredSchema.getInsuredName() != null && !iPrpCinsuredSchema.getInsuredName().equals("")) {
					dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
					strPtext = "现身故受益人：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				} else {
					strPtext = "现身故受益人：法定";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}


			}

		} else {
			// For any option other than "i" or "d", strPtext stays empty and the line starts with
			// the name.
			if (strOption.equals("i"))
				strPtext = "  增加被保人";
			if (strOption.equals("d"))
				strPtext = "  删除被保人";

			strPtext = strPtext + iPrpCinsuredSchema.getInsuredName();
			// The identity type code is turned into its Chinese name before the number.
			dbPrpDcode.getInfo("IdentifyType", iPrpCinsuredSchema.getIdentifyType());
			strCdata = dbPrpDcode.getCodeCName();
			strPtext = strPtext + "，" + strCdata + "号码:" +
					iPrpCinsuredSchema.getIdentifyNumber();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		// Returns the next free line number for the caller to continue from.
		return iLineNo;

	}
}
