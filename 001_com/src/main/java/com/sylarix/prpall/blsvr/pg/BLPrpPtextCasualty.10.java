package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.error.UserException;

public class BLPrpPtextCasualty {

	// 2701险种的保费计算公式
	public String ptextFor2701(String calculateType) {
		String strPtext = null;
		// Null calculateType throws, and an unmatched code returns null.
		if (calculateType.equals("01")) {
			strPtext = "计算公式= (新保额 - 旧保额) × 新基本年费率 ×（1-新人数优惠系数）× 新其他费率调整系数 × 浮动系数 × 新短期费率 \r\n旧保额 × (新基本年费率 ×（1-新人数优惠系数）× 新其他费率调整系数 × 浮动系数 - 旧基本年费率 ×（1-旧人数优惠系数）× 旧其他费率调整系数 × 旧浮动系数) × 新短期费率";
		} else if (calculateType.equals("02")) {
			strPtext = "计算公式= (新保额 - 旧保额) ×（施工未完工期限/合同施工期限）× 新其他费率调整系数 × 新建筑面积规模调整系数 × 浮动系数 × 新短期费率 \r\n旧保额 ×（（新施工未完工期限/新合同施工期限）× 新其他费率调整系数 × 新建筑面积规模调整系数 × 新浮动系数 -（旧施工未完工期限/旧合同施工期限）× 旧其他费率调整系数 × 旧建筑面积规模调整系数 × 旧浮动系数 ）× 新短期费率";
		} else if (calculateType.equals("03")) {
			strPtext = "计算公式= (新保额 - 旧保额) ×（施工未完工期限/合同施工期限）× 新保险费率 × 新其他费率调整系数 × 新工程合同造价规模费率调整系数 × 浮动系数 × 新短期费率 旧保额 × （（新施工未完工期限/新合同施工期限）× 新保险费 × 新其他费率调整系数 × 新工程合同造价规模费率调整系数 × 新浮动系数 - \r\n（旧施工未完工期限/旧合同施工期限）× 旧保险费 × 旧其他费率调整系数 × 旧工程合同造价规模费率调整系数 × 旧浮动系数 ）× 新短期费率";
		}
		return strPtext;
	}

	/**
	 * Writes a "business source changed" header line, then one line listing each differing field
	 * as "old to new" pairs. The policy (PrpCmain) values count as new and the endorsement
	 * (PrpPmain) values as old. Returns the next free line number.
	 */
	public int ptextForBusinessNature(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		String strPtext = "   ";
		String strCdata = "";
		String strPdata = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDagent dbPrpDagent = new DBPrpDagent();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
		strPtext = "<<变更业务来源信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		// Reset to three spaces of indent. If no field differs, this blank-indented line is still
		// written.
		strPtext = "   ";
		// A null business nature on either record throws here; the same holds for the agent and
		// handler comparisons.
		if (!prpCmainSchema.getBusinessNature().equals(
				prpPmainSchema.getBusinessNature())) {
			dbPrpDcode.getInfo("BusinessNature", prpCmainSchema
					.getBusinessNature());
			strCdata = dbPrpDcode.getCodeCName();
			// An empty old value gives the "changed to" wording, since there is no old name to
			// look up.
			if (prpPmainSchema.getBusinessNature().length() == 0) {
				strPtext += "业务来源变更为"+strCdata+",";
				
			} else {
				// Reuses dbPrpDcode, so the new name must be read into strCdata before this second
				// lookup overwrites it.
				dbPrpDcode.getInfo("BusinessNature", prpPmainSchema
						.getBusinessNature());
				strPdata = dbPrpDcode.getCodeCName();
				strPtext += "业务来源由"+strPdata+"变更为"+strCdata+",";
			}
		}
		if (!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) {
			dbPrpDagent.getInfo(prpCmainSchema.getAgentCode());
			strCdata = dbPrpDagent.getAgentName();
			if (prpPmainSchema.getAgentCode().length() == 0) {
				strPtext = strPtext + "代理人变更为"+strCdata+",";
			} else {
				dbPrpDagent.getInfo(prpPmainSchema.getAgentCode());
				strPdata = dbPrpDagent.getAgentName();
				strPtext += "代理人由"+strPdata+"变更为"+strCdata+",";
			}
		}
		if (!prpCmainSchema.getHandlerCode().equals(prpPmainSchema.getHandlerCode())) {
			dbPrpDuser.getInfo(prpCmainSchema.getHandlerCode());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainSchema.getHandlerCode().length() == 0) {
				strPtext += "实际业务员变更为"+strCdata+",";
			} else {
				dbPrpDuser.getInfo(prpPmainSchema.getHandlerCode());
				strPdata = dbPrpDuser.getUserName();
				strPtext += "实际业务员由"+strPdata+"变更为"+strCdata+",";
			}
		}
		
		// The agreement text is keyed on an agent code change, not on an agreement number change,
		// so a changed agreement under the same agent is not reported.
		if (!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) {
			if (prpPmainSchema.getAgreementNo().length() == 0) {
				strPtext += "代理协议变更为"+prpCmainSchema.getAgreementNo()+",";
			} else {
				strPtext += "代理协议由"+prpPmainSchema.getAgreementNo()+"变更为"+prpCmainSchema.getAgreementNo()+",";
			}
		}

		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		return intLineNo;
	}
}
