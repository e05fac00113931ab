/*
 * Builds the XML request packet that confirms a policy cancellation, starting from a BLEndorse
 * endorsement. Each encode call first loads the matching CIEndorValid row by endorsement number
 * and attaches it to the BLEndorse, because the body reads its demand number, endorsement number,
 * premium change and policy number from that row. The packet is then built in one StringBuffer:
 * the XML declaration, then PACKET with a HEAD (request type and login data for the company code)
 * and a BODY holding one BASE_PART and a CANCEL_LIST for each refunded coverage item. The
 * one-argument encode opens and closes its own connection, while the two-argument one runs on the
 * caller's pool.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.util.Vector;

public class PolicyWithDrawValid31Encoder {
	
	/**
	 * Loads the CIEndorValid row in a separate transaction before anything is built; if that
	 * lookup fails, the exception propagates and no packet is returned.
	 */
	public String encode(BLEndorse blEndorse) throws Exception {
		StringBuffer buf = new StringBuffer(4000);
		//此方法获取CIENDORVALID数据
		getCIEndorValid(blEndorse);
		addXMLHead(buf);
		addPacket(buf, blEndorse);
		return buf.toString();
	}

	/**
	 * Reads through the caller's pool and leaves commit, rollback and close to the caller.
	 */
	public String encode(DbPool dbPool,BLEndorse blEndorse) throws Exception {
		StringBuffer buf = new StringBuffer(4000);
		//此方法获取CIENDORVALID数据
		getCIEndorValid(dbPool,blEndorse);
		addXMLHead(buf);
		addPacket(buf, blEndorse);
		return buf.toString();
	}

	/**
	 * The GB2312 declaration is only text here, and the returned String is not encoded, so the
	 * sender must produce bytes that match it.
	 */
	protected void addXMLHead(StringBuffer buf) {
		buf
				.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	protected void addPacket(StringBuffer buf, BLEndorse blEndorse)
			throws Exception {
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		addHead(buf, blEndorse);
		addBody(buf, blEndorse);
		buf.append("</PACKET>");
	}

	/**
	 * The company code comes from the first policy main row, whereas addBasePart takes it from the
	 * first policy head row.
	 */
	protected void addHead(StringBuffer buf, BLEndorse blEndorse) throws Exception {
		String strComCode = blEndorse.getBLPrpPmain().getArr(0)
				.getComCode();
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "14");
		PubTools.addLoginInfor(buf,strComCode);
		buf.append("</HEAD>");
	}

	protected void addBody(StringBuffer buf, BLEndorse blEndorse) throws Exception {
		
		blEndorse.getBLPrpPmain().getArr(0).getRiskCode();
		
		buf.append("<BODY>");
		
		addBasePart(buf, blEndorse);
		System.out.println("here++++++++++++++++++++++++++");
		addCancelList(buf, blEndorse);		
		
		buf.append("</BODY>");
	}

	protected void addBasePart(StringBuffer buf, BLEndorse blEndorse) throws Exception {
		String strDemandNo = "";
		String strEndorseNo = "";
		String strChgPremium = "";
		String strReaSonCode = "";
		String strComCode = "";
		String strActualCancelTax = "";
		
		// 平台确认请求号(退保申请号)
		strDemandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
		// 平台批单号(退保批单号)
		strEndorseNo = blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo();
		// 实际总退保保费
		strChgPremium = blEndorse.getBLCIEndorValid().getArr(0).getChgPremium();
		// 变更原因代码
		strReaSonCode = blEndorse.getBLCIEndorValid().getArr(0).getEndorseReasonCode();
		// The reason code read above is overwritten, so CHANGE_REASON_CODE is always sent as 9
		// whatever the stored value is.
		strReaSonCode = "9";
		String strPolicyNo = "";
		strPolicyNo = blEndorse.getBLCIEndorValid().getArr(0).getPolicyNo();
		// quoteLiteral doubles single quotes, so a policy number AB'1 appears as AB''1 in the
		// condition; a null policy number is concatenated as the text null.
		String strQueryTaxSql = " PolicyNo = '" + quoteLiteral(strPolicyNo) + "'";
		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		blPrpCcarshipTax.query(strQueryTaxSql);
		String strAccountNo = "";
		// Only the first tax row's AccountNo is used; if no row is found, strAccountNo stays empty
		// and the last branch decides the tax.
		if(blPrpCcarshipTax != null && blPrpCcarshipTax.getSize()>0) {
			strAccountNo = blPrpCcarshipTax.getArr(0).getAccountNo();
		}
		if("0".equals(strAccountNo)) {
			// 0-到账，到account表到车船税台帐之前；
			strActualCancelTax = "";
		} 
		else if("1".equals(strAccountNo)) {
			// 1-实收为0；
			strActualCancelTax = "0.00";
		}
		else {
			// 非0507无税保单实退车船税给0.00；
			if("0507".equals(blEndorse.getBLPrpPhead().getArr(0).getRiskCode()) 
					&& blEndorse.getBLPrpPcarshipTax()!=null
					&& blEndorse.getBLPrpPcarshipTax().getSize()>0) { 
				// 实退车船税
				strActualCancelTax = blEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax();
			} else {
				strActualCancelTax = "0.00";
			}
		}
		strComCode = blEndorse.getBLPrpPhead().getArr(0).getComCode();

		buf.append("<BASE_PART>");
		PubTools.addNode(buf, "CANCEL_QUERY_NO", strDemandNo);
		PubTools.addNode(buf, "CANCEL_CONFIRM_NO", "");
		PubTools.addNode(buf, "CANCEL_POLICY_NO", strEndorseNo);
		PubTools.addNode(buf, "ACTUAL_CANCEL_PREMIUM", strChgPremium);
		PubTools.addNode(buf, "CHANGE_REASON_CODE", strReaSonCode);
		PubTools.addNode(buf, "CHANGE_RENSON_DESC", "");
		PubTools.addNode(buf, "ACTUAL_CANCEL_TAX", strActualCancelTax);
		// substring(0,2) throws if the head's company code is shorter than two characters, and
		// only codes that start with 11 get the COMPUTER_CODE node.
		if("11".equals(strComCode.substring(0,2))) {
			PubTools.addNode(buf, "COMPUTER_CODE", "02286408");
		}
		buf.append("</BASE_PART>");
	}

	/**
	 * Maps each item kind code to a platform coverage type and code, and sends the raw kind code
	 * as COM_COVERAGE_CODE.
	 */
	protected void addCancelList(StringBuffer buf, BLEndorse blEndorse) throws Exception {
		String coverageType = "";
		String coverageCode = "";
		String comCoverageCode = "";
		String	busiCancelPremium = "";
		String tempCoverageType = "";	
		
		System.err.println("blEndorse.getBLPrpPitemKind().getSize()==="+blEndorse.getBLPrpPitemKind().getSize());
		for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++){
			busiCancelPremium =  blEndorse.getBLPrpPitemKind().getArr(i).getChgPremium();
			// 实际主险保费变化，四舍五入得到2位小数
			double chgPremium=Double.parseDouble(ChgData.chgStrZero(busiCancelPremium));
			double dbchgPremium = Str.round(chgPremium,2);	
			
			// Double-to-string gives Java's shortest form, so -120.456 rounded to -120.46 prints
			// as -120.46, but -120.5 prints as -120.5 rather than -120.50.
			busiCancelPremium=dbchgPremium +"";
			
			tempCoverageType = blEndorse.getBLPrpPitemKind().getArr(i).getKindCode();
			if(tempCoverageType.equals("A")){//车辆损失
				coverageType = "3";
				coverageCode = "C03";
			}else if(tempCoverageType.equals("B")){//商业三者
				coverageType = "2";
				coverageCode = "B03";
			}else if(tempCoverageType.equals("G")){//车上人员
				coverageType = "3";
				coverageCode = "D03";
			}else if(tempCoverageType.equals("D11")||tempCoverageType.equals("D12")){//司机乘客
				coverageType = "3";
				coverageCode = "E03";
			}else if(tempCoverageType.equals("BZ")){//交强险
				coverageType = "1";
				coverageCode = "A02";
			}else if("A,B,G,D11,D12".indexOf(tempCoverageType)<=-1){
				//其他险别
				coverageType = "9";
				coverageCode = "F03";
			}
			comCoverageCode = tempCoverageType;
			
			// Zero and positive changes are skipped, so only items whose premium dropped produce a
			// CANCEL_LIST.
			if(dbchgPremium < 0){
				buf.append("<CANCEL_LIST>");
				PubTools.addNode(buf, "COVERAGE_TYPE", coverageType);
				PubTools.addNode(buf, "COVERAGE_CODE", coverageCode);
				PubTools.addNode(buf, "COM_COVERAGE_CODE", comCoverageCode);
				PubTools.addNode(buf, "ACTUAL_BUSI_CANCEL_PREMIUM", busiCancelPremium);		
				buf.append("</CANCEL_LIST>");
			}
		}
	}

	/**
	 * Runs in its own transaction on DDCCDATASOURCE. If no row is found, vector.get(0) throws; the
	 * exception is caught, rolled back, printed and rethrown, and the connection is always closed.
	 */
	private void getCIEndorValid(BLEndorse blEndorse) throws Exception {

		DbPool dbPool = new DbPool();

		// 查询CIEndorValid表
		try {

			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();

			String sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '"
					+ quoteLiteral(blEndorse.getBLPrpPhead().getArr(0)
							.getEndorseNo()) + "'";
			DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
			Vector vector = null;
			System.err.println("sqlWhere========"+sqlWhere);
			vector = dbCIEndorValid.findByConditions(dbPool, sqlWhere);
			CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema) vector
					.get(0);
			BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
			blCIEndorValid.setArr(cIEndorValidSchema);
			blEndorse.setBLCIEndorValid(blCIEndorValid);

			dbPool.commitTransaction();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Uses the caller's pool with no commit, rollback or close. Any failure, including no matching
	 * row, is printed and swallowed, which leaves the BLEndorse's earlier CIEndorValid in place
	 * for addBasePart to read.
	 */
	private void getCIEndorValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {

		// 查询CIEndorValid表
		try {

			String sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '"
					+ quoteLiteral(blEndorse.getBLPrpPhead().getArr(0)
							.getEndorseNo()) + "'";
			DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
			Vector vector = null;
			vector = dbCIEndorValid.findByConditions(dbPool, sqlWhere);
			CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema) vector
					.get(0);
			BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
			blCIEndorValid.setArr(cIEndorValidSchema);
			blEndorse.setBLCIEndorValid(blCIEndorValid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Doubles each single quote so the value stays one SQL string literal, e.g. a'b becomes a''b;
	 * null is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
