/*
 * Builds an XML request that confirms a policy cancellation to a national platform. encode first
 * loads the CIEndorValid row for the endorsement's number and stores it on the BLEndorse. It then
 * writes the XML declaration and a PACKET. The PACKET's HEAD carries request type 14 and login
 * data for the making company, and its BODY holds one BASE_PART built from that row. Because
 * addBasePart reads the row back from the BLEndorse, the lookup must run before addPacket. The two
 * overloads differ only in who owns the database connection.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * 投保单撤单确认-国家平台
 */

public class PolicyWithDrawValidNationalEncoder {
	public PolicyWithDrawValidNationalEncoder() {};

	/**
	 * Opens its own pool on the DDCCDATASOURCE data source for the lookup; if the lookup throws,
	 * no XML is built and the exception reaches the caller.
	 */
	public String encode(BLEndorse blEndorse) throws Exception {
		// 4000 is only the starting capacity; the buffer grows as the nodes are appended.
		StringBuffer doc = new StringBuffer(4000);
		getCIEndorValid(blEndorse);		
		this.addXMLHead(doc);
		this.addPacket(doc, blEndorse);
		return doc.toString();
	}	
	/**
	 * Runs the lookup on the caller's pool and transaction, and otherwise produces the same packet
	 * as the other overload.
	 */
	public String encode(DbPool dbPool, BLEndorse blEndorse) throws Exception {
		StringBuffer doc = new StringBuffer(4000);
		getCIEndorValid(dbPool, blEndorse);		
		this.addXMLHead(doc);
		this.addPacket(doc, blEndorse);
		return doc.toString();
	}	

	protected void addXMLHead(StringBuffer doc) {
		doc.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	protected void addPacket(StringBuffer doc, BLEndorse blEndorse) throws Exception {
		doc.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		this.addHead(doc, blEndorse);
		this.addBody(doc, blEndorse);
		doc.append("</PACKET>");
	}

	protected void addHead(StringBuffer doc, BLEndorse blEndorse) throws Exception {
		 // The login company is the MakeCom of the first main-policy record only.
		 String strComCode = blEndorse.getBLPrpPmain().getArr(0).getMakeCom();
		doc.append("<HEAD>");
		  // 发送请求类型
		PubTools.addNode(doc, "REQUEST_TYPE", "14");
		// Login information for that company is appended by PubTools between the request type node
		// and the closing HEAD tag.
		PubTools.addLoginInfor(doc, strComCode);
		doc.append("</HEAD>");
	}

	protected void addBody(StringBuffer doc, BLEndorse blEndorse) throws Exception {
		doc.append("<BODY>");
		this.addBasePart(doc, blEndorse);
		doc.append("</BODY>");
	}

	protected void addBasePart(StringBuffer doc, BLEndorse blEndorse) throws Exception {
		String strDemandNo = "";
		String strEndorseNo ="";
		String strChgPremium = "";
		String strReaSonCode ="";
		String strCancelPremium ="";
		// All values come from the first entry of the BLCIEndorValid placed on the endorsement by
		// getCIEndorValid.
		strDemandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
		strEndorseNo = blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo();
		strChgPremium = blEndorse.getBLCIEndorValid().getArr(0).getChgPremium();
		strReaSonCode = blEndorse.getBLCIEndorValid().getArr(0).getEndorseReasonCode();
		strCancelPremium = blEndorse.getBLCIEndorValid().getArr(0).getCancelTax();
		
		doc.append("<BASE_PART>");
		PubTools.addNode(doc, "CANCEL_QUERY_NO", strDemandNo);
		PubTools.addNode(doc, "CANCEL_CONFIRM_NO","");   //可为空
		PubTools.addNode(doc, "CANCEL_POLICY_NO", strEndorseNo);  //批单号
		PubTools.addNode(doc, "ACTUAL_CANCEL_PREMIUM",strChgPremium);//实际退保保费
		PubTools.addNode(doc, "CANCEL_REASON_CODE",strReaSonCode);//退保原因代码
		PubTools.addNode(doc, "CANCEL_REASON_DESC","");  //可为空
		// The tax refund amount is sent as the fixed text 0, whatever the loaded row holds.
		PubTools.addNode(doc, "TAX_ACTUAL_CANCEL_PREMIUM","0");//实际退保金额
		PubTools.addNode(doc, "TAX_CHANGE_REASON_CODE","");//变更原因代码
		PubTools.addNode(doc, "TAX_CHANGE_RENSON_DESC","");//可为空
		doc.append("</BASE_PART>");
	}
	private void getCIEndorValid (BLEndorse blEndorse) throws Exception {
		DbPool dbPool = new DbPool();
		try {
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
			// The endorsement number comes from the first header record, and escapeSql doubles its
			// single quotes before it goes into the literal, so AB'1 becomes 'AB''1'.
			String sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '" + escapeSql(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo()) + "'";
			DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
			Vector vector =  dbCIEndorValid.findByConditions(dbPool,sqlWhere);
			// Only the first matching row is used; with no rows get(0) throws, the catch rolls
			// back and rethrows it, and the endorsement keeps whatever CIEndorValid it already had.
			CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema)vector.get(0);
			BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
			blCIEndorValid.setArr(cIEndorValidSchema);
			// Replaces the endorsement's CIEndorValid with a new container that holds just this
			// one row.
			blEndorse.setBLCIEndorValid(blCIEndorValid);
			dbPool.commitTransaction();
		} catch (Exception ex) {
			// Any failure is rolled back, printed and rethrown, so encode does not build the
			// packet from the existing CIEndorValid data.
			dbPool.rollbackTransaction();
			ex.printStackTrace();
			throw ex;
		} finally {
			// Runs after either the commit or the rollback, so the private pool is closed on
			// success and on failure.
			dbPool.close();
		}
	}
	
	/**
	 * Uses the caller's pool without opening, committing or closing it; the caller owns the
	 * transaction. Errors are printed and rethrown, as in the other overload.
	 */
	private void getCIEndorValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {
		try {
			// Same query and quote escaping as the other overload, but run on the caller's pool.
			String sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '" + escapeSql(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo()) + "'";
			DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
			Vector vector =  dbCIEndorValid.findByConditions(dbPool,sqlWhere);
			CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema)vector.get(0);
			BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
			blCIEndorValid.setArr(cIEndorValidSchema);
			blEndorse.setBLCIEndorValid(blCIEndorValid);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} 
	}

	// 转义SQL字符串常量中的单引号
	private String escapeSql(String value) {
		// A null input stays null, and Java string concatenation then writes the text null inside
		// the quotes of the SQL.
		return value == null ? null : value.replace("'", "''");
	}
}
