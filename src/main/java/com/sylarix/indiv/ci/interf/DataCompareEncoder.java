/*
 * Builds an XML request packet with REQUEST_TYPE 60 that reports daily business counts for one
 * company-code prefix and compare date, and saves the same counts as a CiDataCompareSchema row
 * through BLCIDataCompare. encode fills the row's date, company and serial fields, writes the XML
 * declaration, then runs addPacket → addHead/addBody → addBasePart. addBasePart calls the seven
 * count methods in a fixed order; each appends one node and sets the matching schema field.
 * CiDataCompareSwitch selects whether policy counts come from the main policy and endorsement
 * tables or from the CI validity tables. Without a caller's pool, encode opens its own connection
 * on DDCCDATASOURCE and commits or rolls back itself.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIDataCompare;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CiDataCompareSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

// 个单数据比较组单

public class DataCompareEncoder {

	/**
	 * When true, policy counts are read through BLPrpCmain/BLPrpPhead; when false, through
	 * BLCIInsureValid/BLCIEndorValid. It stays false unless DataCompareEncoder() is called before
	 * encode.
	 */
	private boolean CiDataCompareSwitch = false;

	/**
	 * Declared with a void return, so this is an ordinary method that must be called explicitly
	 * and is not run on construction. Boolean.parseBoolean yields true only for "true" in any
	 * letter case, so any other property text leaves the switch false.
	 */
	public void DataCompareEncoder() throws UserException {
		// check whether to send comparison data or not
		// According to flag CiDataCompareSwitch;
		CiDataCompareSwitch = Boolean.parseBoolean(SysConst.getProperty(
				"CiDataCompareSwitch").trim());

		System.out.println("CiDataCompareSwitch   ====" + SysConst.getProperty(
				"CiDataCompareSwitch"));
	}

	public static void main(String[] args) {

	}

	/*
	 * CompareDate 比较日期
	 */
	public String encode(DbPool dbPool, String ComCode, String Startdate,
			String Enddate, String CompareDate, BLCIDataCompare blCIDataCompare) throws Exception {
		String iComCode = ComCode;
		StringBuffer buf = new StringBuffer(4000);
		// 先存到对比表中
		CiDataCompareSchema ciDataCompareSchema = new CiDataCompareSchema();

		// 获取比较日期
		ciDataCompareSchema.setComparedate(CompareDate);
		// 获取操作日期
		ChgDate chgDate = new ChgDate();
		// The operate date is the wall-clock time of this call, unlike the compare date, which
		// comes from the caller.
		String currentDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");
		ciDataCompareSchema.setOperatedate(currentDate);
		// 获取机构代码
		ciDataCompareSchema.setComcode(ComCodeTools
				.getBeforThreeCode2(ComCode));
		// 获取流水号
		ciDataCompareSchema.setSerialno(blCIDataCompare
				.getMaxSerialno(ComCodeTools.getBeforThreeCode2(ComCode)));

		addXMLHead(buf);
		// With a caller's pool, the save joins the caller's transaction; nothing is committed or
		// rolled back here, so the caller owns the outcome.
		if (dbPool != null) {
			// 添加数据
			addPacket(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,
					ciDataCompareSchema);
			// The row is handed over only after addPacket, because the count fields are filled
			// while the XML is built; saving earlier would store empty counts.
			blCIDataCompare.setArr(ciDataCompareSchema);
			blCIDataCompare.save(dbPool);

		} else {
			DbPool DBObj = new DbPool();
			try {
				DBObj.open(SysConfig.getProperty("DDCCDATASOURCE"));
				DBObj.beginTransaction();

				// 添加数据
				addPacket(buf, ComCode, DBObj, Startdate, Enddate, CompareDate,
						ciDataCompareSchema);

				blCIDataCompare.setArr(ciDataCompareSchema);
				blCIDataCompare.save(DBObj);

				// The commit runs only after the XML is complete and the row is saved, so a
				// failure in any count query or in the save leaves nothing written.
				DBObj.commitTransaction();
			} catch (Exception e) {
				// A failure is rolled back, printed and rethrown to the caller.
				DBObj.rollbackTransaction();
				e.printStackTrace();
				throw e;
			} finally {
				// Runs on both success and failure, so the self-opened connection is never left
				// open by this method.
				DBObj.close();
			}
		}

		// On an exception no string is returned; the partly built buffer is discarded.
		return buf.toString();
	}

	protected void addXMLHead(StringBuffer buf) {
		// This only declares the encoding inside a Java String; whoever turns the result into
		// bytes must use the same charset.
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	protected void addPacket(StringBuffer buf, String ComCode, DbPool dbPool,
			String Startdate, String Enddate, String CompareDate,
			CiDataCompareSchema ciDataCompareSchema) throws Exception {
		
		// 请求报文
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		addHead(buf, ComCode);
		addBody(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,ciDataCompareSchema);
		buf.append("</PACKET>");
	}

	protected void addHead(StringBuffer buf, String ComCode) throws Exception {
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "60");
		PubTools.addLoginInfor(buf, ComCode);
		buf.append("</HEAD>");
	}

	protected void addBody(StringBuffer buf, String ComCode, DbPool dbPool,
			String Startdate, String Enddate, String CompareDate,
			CiDataCompareSchema ciDataCompareSchema) throws Exception {
		buf.append("<BODY>");
		addBasePart(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,ciDataCompareSchema);
		buf.append("</BODY>");
	}

	// 基本信息
	protected void addBasePart(StringBuffer buf, String ComCode, DbPool dbPool,
			String Startdate, String Enddate, String CompareDate,
			CiDataCompareSchema ciDataCompareSchema) throws Exception {
		// Child nodes appear in the order of the calls below, so reordering the calls reorders the
		// XML.
		buf.append("<BASE_PART>");
		// Only the XML node gets the PubTools-formatted date; every query compares the raw
		// CompareDate text against the stored columns.
		PubTools.addNode(buf, "COMPARE_DATE", PubTools
				.getFormatDate(CompareDate));

		// 单子承保的笔数
		addPolicyConfirm(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,ciDataCompareSchema);
		// 单子注销的笔数
		addPolicyCanCel(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,ciDataCompareSchema);
		// 单子退保的笔数
		addPolicySurrende(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,ciDataCompareSchema);
		// 报案的笔数
		addPolicyReport(buf, ComCode, dbPool, Startdate, Enddate, CompareDate,ciDataCompareSchema);
		// 立案的笔数
		addPolicyRegistRation(buf, ComCode, dbPool, Startdate, Enddate,CompareDate,ciDataCompareSchema);
		// 结案的笔数
		addPolicyEndClaim(buf, ComCode, dbPool, Startdate, Enddate,CompareDate,ciDataCompareSchema);
		// 案件注销的笔数
		addPolicyEndCalcelClaim(buf, ComCode, dbPool, Startdate, Enddate,CompareDate,ciDataCompareSchema);

		buf.append("</BASE_PART>");
	}

	// 保单承保的笔数
	protected void addPolicyConfirm(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {

		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String sqlCIInsureValid = "";
		String sqlCmain = "";

		// A prefix match: comcode must start with the value of getBeforThreeCode. quoteLiteral
		// doubles any quote so the value stays inside the SQL literal.
		sqlCIInsureValid += "  comcode  like  '"
				+ quoteLiteral(ComCodeTools.getBeforThreeCode(ComCode)) + "%'  ";
		// validTime must equal CompareDate exactly as text, and only rows whose flag starts with 0
		// are counted.
		sqlCIInsureValid += "  and  validTime ='" + quoteLiteral(CompareDate)
				+ "'   and  substr(flag,1,1)=0 ";

		sqlCmain += "  comcode  like  '"
				+ quoteLiteral(ComCodeTools.getBeforThreeCode(ComCode)) + "%'  ";
		sqlCmain += "  and  UNDERWRITEENDDATE='" + quoteLiteral(CompareDate)
				+ "'   and  riskcode='0507' ";
		// Appending an int to "" gives its decimal text, e.g. a size of 0 becomes "0".
		String count = "";

		System.out.println("sqlCIInsureValid  ==== " + sqlCIInsureValid);
		System.out.println("sqlCmain   ====" + sqlCmain);
		System.out.println("CiDataCompareSwitch   ====" + CiDataCompareSwitch);
		// Exactly one of the two prepared conditions is run, chosen by the switch; the other
		// string is built but not used.
		if (CiDataCompareSwitch) {
			blPrpCmain.query(dbPool, sqlCmain);
			count += blPrpCmain.getSize();
		} else {
			// The count is the number of rows the query loads, so every matching row is fetched
			// just to be counted.
			blCIInsureValid.query(dbPool, sqlCIInsureValid, 10000000);
			count += blCIInsureValid.getSize();
		}

		// The same string goes to the XML node and to the saved row, so both always carry the same
		// value.
		PubTools.addNode(buf, "GS_CONFIRM", count);
		ciDataCompareSchema.setGsconfirm(count); // 承保

	}

	// 保单注销的笔数
	protected void addPolicyCanCel(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String sqlCIEndorValid = "";
		String sqlPhead = "";
		// The subquery keeps only endorsements whose prpphead record has the company prefix and
		// risk code 0507. Those rows must also match validTime, validstatus '1' and flag '19'.
		sqlCIEndorValid += "   ENDORSENO in "
				+ " (    select  ENDORSENO   from  prpphead  where  ";
		sqlCIEndorValid += "   comcode  like  '"
				+ quoteLiteral(ComCodeTools.getBeforThreeCode(ComCode)) + "%'   "
				+ "and riskcode='0507' ) ";
		sqlCIEndorValid += "   and  validTime='" + quoteLiteral(CompareDate)
				+ "'   and  validstatus='1' ";
		sqlCIEndorValid += "   and  flag ='19' ";

		sqlPhead += "  comcode  like  '"
				+ quoteLiteral(ComCodeTools.getBeforThreeCode(ComCode)) + "%'  ";
		sqlPhead += "  and  UNDERWRITEENDDATE='" + quoteLiteral(CompareDate)
				+ "'   and  riskcode='0507'";
		// In the switch-on path, only endorsements with underwrite flag 1 or 3 and endorsement
		// type 19 are counted.
		sqlPhead += "  and  UNDERWRITEFLAG in('1','3') " + " and  ENDORTYPE='19'  ";

		String count = "";
		if (CiDataCompareSwitch) {
			blPrpPhead.query(dbPool, sqlPhead);
			count += blPrpPhead.getSize();
		} else {
			blCIEndorValid.query(dbPool, sqlCIEndorValid);
			count += blCIEndorValid.getSize();
		}

		PubTools.addNode(buf, "GS_CANCEL", count);
		ciDataCompareSchema.setGscancel(count); // 注销
	}

	// 保单退保的笔数
	protected void addPolicySurrende(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {
		// Same as addPolicyCanCel, except that flag and ENDORTYPE are '21' instead of '19' and the
		// result goes to GS_SURRENDER.
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String sqlCIEndorValid = "";
		String sqlPhead = "";
		sqlCIEndorValid += "   ENDORSENO in  (    select  ENDORSENO   from  prpphead  where  ";
		sqlCIEndorValid += "   comcode  like  '"
				+ quoteLiteral(ComCodeTools.getBeforThreeCode(ComCode)) + "%'   "
				+ "and riskcode='0507' ) ";
		sqlCIEndorValid += "   and  validTime='" + quoteLiteral(CompareDate)
				+ "'   and  validstatus='1' ";
		sqlCIEndorValid += "   and  flag ='21' ";

		sqlPhead += "  comcode  like  '"
				+ quoteLiteral(ComCodeTools.getBeforThreeCode(ComCode)) + "%'  ";
		sqlPhead += "  and  UNDERWRITEENDDATE='" + quoteLiteral(CompareDate)
				+ "'   and  riskcode='0507'";
		sqlPhead += "  and  UNDERWRITEFLAG in('1','3') " + " and  ENDORTYPE='21'  ";

		String count = "";
		if (CiDataCompareSwitch) {
			blPrpPhead.query(dbPool, sqlPhead);
			count += blPrpPhead.getSize();
		} else {
			blCIEndorValid.query(dbPool, sqlCIEndorValid);
			count += blCIEndorValid.getSize();
		}

		PubTools.addNode(buf, "GS_SURRENDER", count);

		ciDataCompareSchema.setGssurrende(count); // 退保
	}

	protected void addPolicyReport(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {
		String sqlClaimDemand = "";
		String sqlClaimUploadLog = "";
		sqlClaimDemand += "   registuploadflag='1' And registno In"
				+ " (    Select businessno From CIClaimUploadLog "
				+ "Where uploadtype='50' And flag='1'     And uploaddate = '"
				+ CompareDate + "' )  and  ";
		sqlClaimDemand += "   registno In"
				+ " ( Select registno From prplregist Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%')";

		sqlClaimUploadLog += "   uploadtype='50' And uploaddate= '"
				+ CompareDate + "' ";
		sqlClaimUploadLog += "   And businessno In"
				+ "( Select registno From prplregist Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%') ";

		String count = "";

		PubTools.addNode(buf, "GS_REPORT", count);
		ciDataCompareSchema.setGsreport(count); // 报案
	}

	protected void addPolicyRegistRation(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {
		String sqlClaimDemand = "";
		String sqlClaimUploadLog = "";
		sqlClaimDemand += "   claimuploadflag='1' And claimno In"
				+ " (    Select businessno From CIClaimUploadLog "
				+ "Where uploadtype='51' And flag='1'     And uploaddate = '"
				+ CompareDate + "' )  and  ";
		sqlClaimDemand += "   claimno In"
				+ " ( Select claimno From prplclaim Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%')";

		sqlClaimUploadLog += "   uploadtype='51' And uploaddate = '"
				+ CompareDate + "' ";
		sqlClaimUploadLog += "   And businessno In"
				+ "( Select claimno From prplclaim Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%') ";

		String count = "";

		PubTools.addNode(buf, "GS_REGISTRATION", count);

		ciDataCompareSchema.setGsregistration(count); // 立案
	}

	protected void addPolicyEndClaim(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {
		String sqlClaimDemand = "";
		String sqlClaimUploadLog = "";
		sqlClaimDemand += "   endcaseuploadflag='1' And claimno In (    Select businessno From CIClaimUploadLog "
				+ "Where uploadtype='52' And flag='1'     And uploaddate = '"
				+ CompareDate + "' )  " + "and  ";
		sqlClaimDemand += "   claimno In ( Select claimno From prplclaim Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%')";

		sqlClaimUploadLog += "   uploadtype='52' And uploaddate= '"
				+ CompareDate + "' ";
		sqlClaimUploadLog += "   And businessno In( Select claimno From prplclaim Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%') ";

		String count = "";

		PubTools.addNode(buf, "GS_ENDCASE", count);
		ciDataCompareSchema.setGsendclaim(count);		
	}

	protected void addPolicyEndCalcelClaim(StringBuffer buf, String ComCode,
			DbPool dbPool, String Startdate, String Enddate,
			String CompareDate, CiDataCompareSchema ciDataCompareSchema) throws Exception {
		String sqlClaimDemand = "";
		String sqlClaimUploadLog = "";
		sqlClaimDemand += "   canceluploadflag='1' And registno In (    Select businessno From CIClaimUploadLog "
				+ "Where uploadtype='54' And flag='1'     And uploaddate = '"
				+ CompareDate + "' )  and  ";
		sqlClaimDemand += "   registno In ( Select registno From prplregist Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%')";

		sqlClaimUploadLog += "   uploadtype='54' And uploaddate = '"
				+ CompareDate + "' ";
		sqlClaimUploadLog += "   And ( businessno In( Select claimno From prplclaim Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode)
				+ "%') "
				+ "       or( businessno In(Select registno From prplregist Where comcode Like '"
				+ ComCodeTools.getBeforThreeCode(ComCode) + "%') ) ";

		String count = "";

		PubTools.addNode(buf, "GS_CANCELCLAIM", count);
		ciDataCompareSchema.setGscancelclaim(count); // 注销案件
	}

	/**
	 * Doubles single quotes so a value can sit inside a SQL string literal, e.g. O'Neil becomes
	 * O''Neil; null is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

}
