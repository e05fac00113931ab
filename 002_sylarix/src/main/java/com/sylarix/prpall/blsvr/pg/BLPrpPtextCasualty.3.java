package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

public class BLPrpPtextCasualty {

	/**
	 * Writes endorsement text for insured changes and returns the next line number; each helper
	 * call takes the running iLineNo and hands back the advanced value, so the order of calls is
	 * the order of lines.
	 */
	public int ptextForInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {

		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();

		// 按序号索引批单中标志不为2的被保险人
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		// Entries with InsuredFlag "2" are left out of the index, so a policy insured whose serial
		// number matches only such an entry gets null as its endorsement counterpart.
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			if (!prpPinsuredSchema.getInsuredFlag().equals("2")) {
				endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
			}
		}

		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);

			if (!prpCinsuredSchema.getInsuredFlag().equals("2")) {
				prpPinsuredSchema = (PrpPinsuredSchema) endorseInsuredHash
						.get(prpCinsuredSchema.getSerialNo());
				// Only the first character of Flag selects the action; an empty Flag matches none
				// of I, D or U and produces no text.
				if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
						&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
								.substring(0, 1).equals("I")) {

					iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema,
							"i", iEndorse, iLineNo, i);
				}
				if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
						&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
								.substring(0, 1).equals("D")) {
					iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema,
							"d", iEndorse, iLineNo, i);
				}
				if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
						&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
								.substring(0, 1).equals("U")) {
					// The update path receives the matched endorsement record, which may be null
					// when no entry with that serial number was indexed.
					iLineNo = ptextForInsuredUpdate(prpCinsuredSchema,
							prpPinsuredSchema, iEndorse, iPolicy,
							iLineNo);
				}
			}
		}

		return iLineNo;
	}

	/**
	 * 生成增加或删除的被保险人（或受益人）的批文
	 */
	public int ptextForInsuredInsertDelete(PrpCinsuredSchema iPrpCinsuredSchema,
			String strOption, BLEndorse iEndorse, int iLineNo, int i)
			throws UserException, Exception {

		String strPtext = "", strTemp = "";
		String strCdata = "";
		String strInsuredName = "";
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		// 被保险人标志为9时为受益人记录

		if (iPrpCinsuredSchema.getInsuredFlag().equals("9")) {
			// If several endorsement insureds share the related serial number, the last match
			// supplies the name; with no match the name stays empty.
			for (int j = 0; j < iEndorse.getBLPrpPinsured().getSize(); j++) {
				if (iEndorse.getBLPrpPinsured().getArr(j)
						.getSerialNo()
						.equals(iPrpCinsuredSchema.getRelateSerialNo())) {
					strInsuredName = iEndorse.getBLPrpPinsured()
							.getArr(j).getInsuredName();
				}

			}
			strPtext = "被保险人" + strInsuredName + "的受益人变更如下：";
			iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

			// 受益人增加
			if (strOption.equals("i")) {
				strPtext = "<<变更受益人信息>>";
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

				// 批单中没有被保险人记录时，原受益人为法定
				if (iEndorse.getBLPrpPinsured().getSize() != 0) {
					dbPrpDcode.getInfo("InsuredIdentity",
							iEndorse.getBLPrpPinsured().getArr(0)
									.getInsuredIdentity());
					strPtext = "原身故受益人：";
					iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				else {
					strPtext = "原身故受益人：法定";
					iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				dbPrpDcode.getInfo("InsuredIdentity",
						iPrpCinsuredSchema.getInsuredIdentity());

				strPtext = "现身故受益人：姓名"
						+ iPrpCinsuredSchema.getInsuredName() + "，证件号码："
						+ iPrpCinsuredSchema.getIdentifyNumber()
						+ "，与被保险人关系："

						+ dbPrpDcode.getCodeCName() + "，受益份额："
						+ iPrpCinsuredSchema.getBenefitRate();
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

			}
			// 受益人删除
			if (strOption.equals("d")) {

				strPtext = "<<删除受益人信息>>";
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				// This reads element 0 of the endorsement insureds without a size check, unlike
				// the insert branch.
				dbPrpDcode.getInfo("InsuredIdentity",
						iEndorse.getBLPrpPinsured().getArr(0)
								.getInsuredIdentity());
				strPtext = "原身故受益人：姓名"
						+ iPrpCinsuredSchema.getInsuredName() + "，证件号码："
						+ iPrpCinsuredSchema.getIdentifyNumber()
						+ "，与被保险人关系："
						+ dbPrpDcode.getCodeCName() + "，受益份额："
						+ iPrpCinsuredSchema.getBenefitRate();
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				// 受益人姓名为空时，现受益人为法定
				if (iPrpCinsuredSchema.getInsuredName().equals("") || iPrpCinsuredSchema.getInsuredName() == null) {
					strPtext = "现身故受益人：法定";
					iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				} else {
					dbPrpDcode.getInfo("InsuredIdentity",
							iPrpCinsuredSchema.getInsuredIdentity());
				}

			}

			// Beneficiary records (flag "9") return here and never reach the plain insured text
			// below.
			return iLineNo;

		}

		// Any option other than "i" or "d" leaves the prefix empty, so the line starts with the
		// name.
		if (strOption.equals("i")) {
			strPtext = "  增加被保人";
		}
		if (strOption.equals("d")) {
			strPtext = "  删除被保人";
		}

		strPtext = strPtext + iPrpCinsuredSchema.getInsuredName();

		dbPrpDcode.getInfo("IdentifyType",
				iPrpCinsuredSchema.getIdentifyType());

		strCdata = dbPrpDcode.getCodeCName();

		strTemp = "，" + strCdata + "号码:" + iPrpCinsuredSchema.getIdentifyNumber();
		strPtext = strPtext + strTemp;

		iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}


}
