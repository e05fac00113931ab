package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.utility.error.UserException;

public class BLPrpPtextCasualty {

	/**
	 * note engage 条款信息 insert/update/delete
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForEngage(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		int i = 0;
		int iSerialNo = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage()
					.getArr(i);
			if (i == 0) {
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			} else {
				// Only the first row of each run of equal serial numbers is handled, so runs must
				// be adjacent; scattered rows with one serial are processed again.
				if (iSerialNo == Integer.parseInt(prpCengageSchema
						.getSerialNo()))
					continue;
				else
					iSerialNo = Integer
							.parseInt(prpCengageSchema.getSerialNo());
			}
			// Only the first character of the flag counts; an empty flag skips the row. Each
			// branch passes the updated line number on, so texts are numbered in sequence.
			if (prpCengageSchema.getFlag().length() > 0
					&& prpCengageSchema.getFlag().substring(0, 1).equals("I")) {
				iLineNo = ptextForEngageInsertDelete(iPolicy, "i", iEndorse,
						iSerialNo, iLineNo);
			}
			if (prpCengageSchema.getFlag().length() > 0
					&& prpCengageSchema.getFlag().substring(0, 1).equals("D")) {
				iLineNo = ptextForEngageInsertDelete(iPolicy, "d", iEndorse,
						iSerialNo, iLineNo);
			}
			if (prpCengageSchema.getFlag().length() > 0
					&& prpCengageSchema.getFlag().substring(0, 1).equals("U")) {
				iLineNo = ptextForEngageInsertDelete(iPolicy, "u", iEndorse,
						iSerialNo, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * engage insert delete
	 * 
	 * @param iPolicy
	 * @param strOption
	 * @param iEndorse
	 * @param iSerialNo
	 * @throws UserException
	 * @throws Exception
	 */

	public int ptextForEngageInsertDelete(BLPolicy iPolicy, String strOption,
			BLEndorse iEndorse, int iSerialNo, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";
		int i = 0;
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		String oldClause = "";
		// Looks up the endorsement's title row for this serial whose clause code starts with "TX",
		// giving the old wording for the before/after text; if none is found the old text stays
		// empty.
		for (int j = 0; j < iEndorse.getBLPrpPengage().getSize(); j++) {
			PrpPengageSchema prpPengageSchema = iEndorse
					.getBLPrpPengage().getArr(j);
			if (Integer.parseInt(prpPengageSchema.getSerialNo()) == iSerialNo
					&& "1".equals(prpPengageSchema.getTitleFlag())) {
				// A clause code shorter than two characters makes substring throw.
				if ("TX".equals(prpPengageSchema.getClauseCode().substring(0,
						2))) {
					oldClause = prpPengageSchema.getClauses();
					break;
				}
			}
		}
		// Throws if the endorsement holds no engage rows; the returned value is discarded.
		iEndorse.getBLPrpPengage().getArr(0).getClauses();
		PrpCengageSchema prpCengageSchema = null;
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy
					.getBLPrpCengage().getArr(i);
			// Every policy row with this serial number adds text: title rows add the clause text,
			// body rows add a bracketed heading.
			if (Integer.parseInt(prpCengageSchema.getSerialNo()) == iSerialNo) {
				if ("1".equals(prpCengageSchema.getTitleFlag())) {
					if ("TX".equals(prpCengageSchema.getClauseCode().substring(
							0, 2))) {
						strPtext = "　　免赔说明由" + oldClause + "变更为"
								+ prpCengageSchema.getClauses();
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, false);
					} else {
						strPtext = prpCengageSchema.getClauses();
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, false);
					}
				} else if ("0".equals(prpCengageSchema.getTitleFlag())) {
					String clauseType = null;
					if (prpCengageSchema.getClauseCode().substring(0, 2)
							.equals("TX")) {
						strPtext = "\r\n<<变更免赔说明>>";
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, true);
					} else {
						// Three-character codes are checked first, so a three-character code
						// starting with K, F or T still counts as a charged clause.
						if (prpCengageSchema.getClauseCode().length() == 3) {
							clauseType = "收费条款内容信息";
						} else if (prpCengageSchema.getClauseCode()
								.startsWith("K")) {
							clauseType = "不收费条款内容信息";
						} else if (prpCengageSchema.getClauseCode()
								.startsWith("F")) {
							clauseType = "附加险条款内容信息";
						} else if (prpCengageSchema.getClauseCode()
								.substring(0, 1).equals("T")
								&& !prpCengageSchema.getClauseCode()
										.substring(0, 2).equals("TX")) {
							clauseType = "特约及附加信息";
						}
						String strOptionText = null;
						if (strOption.equals("i"))
							strOptionText = "增加";
						else if (strOption.equals("u"))
							strOptionText = "变更";
						else if (strOption.equals("d"))
							strOptionText = "删除";
						// Unmatched codes leave clauseType null and an unknown option leaves
						// strOptionText null; both concatenate as "null".
						strPtext = "\r\n<<" + strOptionText + clauseType + ">>";
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, true);
					}
				} else {
					// Title flags other than "1" or "0" abort the whole text build.
					throw new RuntimeException("no other types!");
				}
			}
		}
		return iLineNo;
	}
}
