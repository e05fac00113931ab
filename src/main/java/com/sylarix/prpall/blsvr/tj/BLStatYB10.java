/*
 * Collects policy, endorsement and claim figures for one company and its lower companies, and adds
 * them into report rows held in a BLPrpZreportNew that the caller supplies. Generate stores the
 * quote-escaped company code and period dates in fields, loads the lower-company list once, and
 * then calls the steps in a fixed order, stopping at the first that returns 0. Each step splices
 * those fields into SQL and reads rows through the shared dbpool and rs fields. It then maps risk
 * code, kind code and a figure name to a report cell through BLStatSerial, and adds the value with
 * BLStatCreate.reportDataSum. The outstanding-claim steps then read RealFee values back by
 * position in blocks of 24 rows, write a derived PayFee and reset their inputs. GenerateTotalUsual
 * runs last and adds the previous period's stored PayFee values to the current rows.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaimLoss;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLregist;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * Builds the YB10 report figures for one company and its lower companies, adding them into the
 * shared blPrpZreportNew rows. Each Generate step adds to the same rows, so the order of the steps
 * matters.
 */
public class BLStatYB10
{
  /**
   * Company code for the run, set by Generate with single quotes doubled. Each query step compares
   * it with 00000000, which leaves out the company filter, and otherwise puts it first in the IN
   * list it builds.
   */
  private String ComCode = "";

  /**
   * Start of the report period, with quotes doubled. It bounds the BETWEEN tests in the policy,
   * endorsement, limit, paid and end-case queries. The outstanding-claim steps use only EndDate
   * and dates derived from it.
   */
  private String StartDate = "";

  /**
   * End of the report period, with quotes doubled. Several steps parse its first four characters
   * as the year, so it has to begin with a four-digit year. For an end date in year Y, GenerateCB
   * and GenerateNoPaidQC use Y-01-01, and GenerateNoPaid uses the same month and day in year Y-1.
   */
  private String EndDate = "";
  
  //险类代码
  private String ClassCode = "22";

  /**
   * Lower company codes from BLStatCreate.getLowerComCode, each with quotes doubled by Generate.
   * Every company filter loops over it directly, so it must be non-null whenever ComCode is not
   * 00000000. A null array makes that step fail inside its try and return 0.
   */
  private String[] arrComCode = null;
  
  /**
   * Rows that all steps add into, and that the ratio loops and GenerateTotal read back by
   * position. Generate replaces this default instance with the caller's, so the caller's object
   * ends up holding the figures.
   */
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
  
  /**
   * Result set shared across the steps. Each query assigns it, some success and failure paths
   * close it, and the next step simply overwrites it.
   */
  ResultSet rs = null;
  
  /**
   * Single pool reused by every step. Each query is preceded by open with the DDCCDATASOURCE
   * property, usually right after a close, so only one result set from this pool is read at a
   * time.
   */
  DbPool dbpool = new DbPool();

  /**
   * Leaves the defaults in place. Nothing is usable until Generate has set the fields.
   */
  public BLStatYB10()
  {
	  
  }

  /**
   * Runs the steps in a fixed order and returns 0 as soon as one returns 0, so later steps never
   * run after a failure. The accumulated totals run last because they read the PayFee values the
   * earlier steps wrote.
   */
  public int Generate(String iComCode, String iStartDate, String iEndDate,BLPrpZreportNew iBLPrpZreportNew,String iYearMonth)
    throws Exception
  {
    int intResult = 1;
    // The code and dates are spliced into quoted SQL literals below, so any single quotes in them
    // are doubled here.
    this.ComCode = escapeSqlLiteral(iComCode);
    this.StartDate = escapeSqlLiteral(iStartDate);
    this.EndDate = escapeSqlLiteral(iEndDate);
    // The caller's container becomes the field, so every step's reportDataSum calls and PayFee
    // writes land in the object the caller passed and keeps.
    this.blPrpZreportNew = iBLPrpZreportNew;
   
    // This local BLStatCreate serves only the lookup below. Each step creates its own instance for
    // reportDataSum.
    BLStatCreate blStatCreate = new BLStatCreate();
    // The lower-company lookup is given the raw iComCode. Only its results are escaped, because
    // each one is also spliced into an IN list.
    arrComCode = blStatCreate.getLowerComCode(iComCode);
    // A null result is kept as null and the escaping loop is skipped. An empty array gives an IN
    // list holding only ComCode.
    if (arrComCode != null) {
      for (int k = 0; k < arrComCode.length; k++) {
        arrComCode[k] = escapeSqlLiteral(arrComCode[k]);
      }
    }
	//承保
    intResult = GenerateCB();
	// Each check returns as soon as a step reports 0. The rows then keep whatever the earlier
	// steps added, and no accumulated totals are applied.
	if (intResult == 0) return intResult;
	//责任限额
	intResult = GenerateAmout();
	if (intResult == 0) return intResult;
	// 已决赔款
	intResult = GeneratePaid();
	if (intResult == 0) return intResult;
    // 未决赔款
	intResult = GenerateNoPaid();
	if (intResult == 0) return intResult;
	// 未决赔款QC
	intResult = GenerateNoPaidQC();
	if (intResult == 0) return intResult;
    // 未决件数
	intResult = GenerateNoPaidCount();
	if (intResult == 0) return intResult;
	// 结案件数
	intResult = GenerateEndCase();
	if (intResult == 0) return intResult;
	//累计项处理
	intResult = GenerateTotalUsual(iComCode,iYearMonth);
	// GenerateTotalUsual gets the raw iComCode rather than the escaped field, because
	// GenerateTotal doubles the quotes itself when it builds its filter. Its result is the result
	// of the whole run.
	return intResult;
  }

  /**
   * Doubles every single quote so the value stays inside one SQL string literal. For example, A'B
   * becomes A''B. A null value is returned as null.
   */
  private static String escapeSqlLiteral(String value)
  {
    // replaceAll treats the single quote as a plain character in both the pattern and the
    // replacement, so no regex escaping is involved. For example, ComCode A'B ends up as the
    // literal 'A''B' in the SQL.
    return value == null ? null : value.replaceAll("'", "''");
  }

  /**
   * 承保
   * @return 1：成功，0：失败
   */
  public int GenerateCB() throws Exception
  {
	  // Set to 0 only in the catch block. Any exception from the three queries, the rate lookups
	  // or the serial lookups returns 0 right there.
	  int intResult = 1;

	  BLPrpPitemKind blPrpPitemKind = null;
	  BLPrpCitemKind blPrpCitemKind = null;

	  // 数据临时变量
	  String strPolicyNo = "";
	  String strClassCode = "";
	  String strRiskCode = "";
	  String strCurrency = "";
	  String strKindCode= "";
	  String strAmountFlag = "";
	  
	  // The proration window opens on January 1 of the year of the report period end date.
	  Date datetemp = new Date();
	  //当年1月1日
	  String strFristDate = EndDate.substring(0, 4) + "-01-01";
	  // Built once, because it depends only on EndDate. Every row of both amount passes clips its
	  // earned window against it.
	  com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
	  // Per-row totals. They start as the coinsurance-adjusted sums from SQL. For foreign rows
	  // they are multiplied in place by the CNY rate before the CNY figures are added.
	  double sumamount = 0;
	  double sumpremium = 0;
	  // USD figures. They are set only inside the foreign-currency branches and reported only
	  // there, so a value left from an earlier row never reaches a CNY row's cells.
	  double wbsumamount = 0;
	  double wbsumpremium = 0;
	  //期限调整后保费
	  double terminatePremium = 0;
	  double wbTerminatePremium = 0;
	  //期限起期与止期
	  com.sylarix.utility.string.Date startDate = null;
	  com.sylarix.utility.string.Date endDate = null;
	  //调整后起期与止期
	  com.sylarix.utility.string.Date terminateStartDate = null;
	  com.sylarix.utility.string.Date terminateEndDate = null;
	  // Rebuilt from EndDate on each row, it marks the latest day of the earned window.
	  com.sylarix.utility.string.Date statisDate = null;
	  PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
	  PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
	  PubTools pubTools = new PubTools();
		// The amount passes find cells with getSerialNoForYB05 and the count pass with
		// getSerialNoForYB10. Each is keyed by risk code, kind code and a figure name such as yzbf
		// or cbsl.
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		//报表数据采集对象
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			// 获得子公司列表
			String strComCondition = "";
			// The code 00000000 means no company filter is added. Any other code limits the query
			// to itself plus every lower company from arrComCode.
			if (!this.ComCode.equals("00000000")) {
				// With ComCode A and lower companies B and C, the clause is AND b.ComCode
				// IN('A','B','C'). The b alias refers to a different table in each of the three
				// queries it is appended to.
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// 取承保数据
			String strFlag = "";
			double dbcount = 0;
			// Limits rows to class codes 21 and 22. Each query sets its own copy, because
			// ClassCode is read from b here and from the main table c in the endorsement query.
			String classCodeWherePart=" And b.ClassCode in ('21','22')";
			//计算保费
		    String strSQL = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,d.CalculateFlag as CalculateFlag,"
		        + " sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,"
		        + " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium,"
		    //查出起期与止期，用于按期限调整保费
		        +" b.startdate as StartDate,b.enddate as EndDate,'flag' "
		        +" from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e where a.policyno=b.policyno"
		        +" and b.policyno=c.policyno(+) and b.policyno=e.certino(+)  and a.riskcode = d.riskcode "
		        + " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
      			+ "' AND b.UnderWriteEndDate >= b.StartDate OR "
        	    + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate
        	    + "' AND b.StartDate >= b.UnderWriteEndDate) "
        	    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
        	    + " and (c.coinstype = '1' or c.coinstype is null) "
		        + strComCondition
		        + classCodeWherePart
		        + "group by a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
		    // The SQL scales amount and premium by the coinsurance share when coinsflag is 1 or 3,
		    // taking coinsrate as 100 when absent, and cuts premium further by disrate percent.
		    // For example, premium 1000 with coinsrate 40 and disrate 10 gives 1000 × 0.40 × 0.90
		    // = 360. The outer joins keep policies that have no coinsurance or discount row.
		    System.out.println("cbsql====="+strSQL);
	        // The date test keeps a policy when the later of its underwrite end date and its start
	        // date lies within the period.
	        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		    rs = dbpool.query(strSQL);
			// There is one row per risk, kind, currency, calculate flag and policy term. The start
			// and end dates are grouped in so premium can be prorated per term.
			while (rs.next()) {
				  strRiskCode = rs.getString("RiskCode");
				  strCurrency = rs.getString("Currency");
			      strKindCode = rs.getString("KindCode");
			      strAmountFlag = rs.getString("CalculateFlag");
			      // The term dates come from the grouped b.startdate and b.enddate. All policies
			      // sharing risk, kind, currency, calculate flag and the same term dates fall into
			      // one row and get one proration.
			      startDate = new com.sylarix.utility.string.Date(rs.getString("StartDate"));
			      endDate = new com.sylarix.utility.string.Date(rs.getString("EndDate"));
			      // Placeholders that the comparisons below replace in both branches.
			      terminateStartDate = new com.sylarix.utility.string.Date();
			      terminateEndDate = new com.sylarix.utility.string.Date();
			      statisDate = new com.sylarix.utility.string.Date(EndDate);
			      // Dates are compared as strings. This orders correctly only while every date has
			      // the same fixed-width year-month-day form.
			      if(startDate.toString().compareTo(firstDate.toString())>=0){
			    	  terminateStartDate = startDate;
			      }
			      else{
			    	  terminateStartDate = firstDate;
			      }
			      // The earned window is clipped to the later of term start and January 1, and to
			      // the earlier of term end and the period end date.
			      if(statisDate.toString().compareTo(endDate.toString())>=0)
			      {
			    	  terminateEndDate = endDate;
			      }
			      else
			      {
			    	  terminateEndDate = statisDate;
			      }
			      // These are the summed values for the whole group, not for a single policy.
			      sumamount = rs.getDouble("amount");
			      sumpremium = rs.getDouble("premium");

			      // Foreign-currency rows first report the USD figures, using the exchange rate on
			      // the term start date, and then fall through to the CNY figures below.
			      if (!strCurrency.equals("CNY")) {
			      	//获得美元数据
			      	wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
			      	wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
			      	//获得美元保费调整数据
			      	wbTerminatePremium = wbsumpremium*(pubTools.getDiffDay(terminateStartDate, 0,terminateEndDate, 0)+1)/(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);

			      	// The prorated premium just computed is multiplied by the day count of the
			      	// earned window over that of the whole term, each count being getDiffDay plus
			      	// 1. If getDiffDay returns the day difference, a term of 364 and a window of
			      	// 90 give 91/365, so 730 becomes 182.
			      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "wbyzbf");
			      	// A serial number of 0 means this risk and kind has no cell on the report. The
			      	// continue then skips every remaining figure for the row, CNY ones included.
			      	if (statSerialNoSchema.getNum() == 0)
			      		continue;
			      	blStatCreate.reportDataSum("1", statSerialNoSchema,
			      			wbTerminatePremium, blPrpZreportNew);

			      	// Sum insured is reported only when CalculateFlag starts with Y1. The length
			      	// check keeps substring from throwing on short or empty flags.
			      	if (strAmountFlag.length()>=2&&strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
			      		// wbbxje receives the unprorated USD amount, and only for Y1 kinds. A
			      		// missing cell skips the remaining USD and CNY figures of the row.
			      		statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "wbbxje");
			      		if (statSerialNoSchema.getNum() == 0)
			      			continue;
			      		blStatCreate.reportDataSum("1", statSerialNoSchema,
			      				wbsumamount, blPrpZreportNew);
			
			      	}
			
			      	// wbbfsr receives the full, unprorated USD premium, alongside the prorated
			      	// wbyzbf figure.
			      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "wbbfsr");
			      	blStatCreate.reportDataSum("1", statSerialNoSchema,
			      			wbsumpremium, blPrpZreportNew);
			            //折算人民币
			            sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));
			            // From here sumamount and sumpremium are in CNY for foreign rows. The code
			            // below is shared with CNY rows, so the yzbf, bxje and bfsr figures are in
			            // CNY for every row.
			            sumpremium *= pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));
			            //需要调整保费
			            terminatePremium = sumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)/(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);
			      }
			      //按期限调整保费
			      terminatePremium = sumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)/(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);
			      // yzbf receives the prorated CNY premium. A 0 serial here drops bxje and bfsr
			      // for the row as well.
			      statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "yzbf");
			      if (statSerialNoSchema.getNum() == 0)
			      			continue;
			      blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
			      			blPrpZreportNew);
			      		
			      // This is the same Y1 test as in the USD branch. bxje then gets the full CNY
			      // amount.
			      if(strAmountFlag.length()>=2&&strAmountFlag.substring(0,1).equals("Y")&&strAmountFlag.substring(1,2).equals("1")) {
			      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "bxje");
					if (statSerialNoSchema.getNum() == 0)
					continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,sumamount, blPrpZreportNew);
					
				}
			      	// bfsr receives the full CNY premium. When a term lies wholly between January
			      	// 1 and EndDate, the window equals the term, so bfsr and yzbf get the same
			      	// value.
			      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "bfsr");
			      	if (statSerialNoSchema.getNum() == 0)
			      		continue;
			        blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
			}//--while
			//批单
			classCodeWherePart=" And c.ClassCode in ('21','22') ";
			// This pass covers endorsements and adds the changed amount and premium, so a
			// reduction can make the sums negative. The endorsement date is used as the start date
			// for proration and exchange rates.
			strSQL = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,e.CalculateFlag as CalculateFlag,"
		        + " sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
		        + " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium,"
		        //查出起期与止期，用于按期限调整保费
		        + " b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag" 
		        +" from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e,prppdispremium f "  
		        + "  where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.policyno=f.certino(+) and a.riskcode = e.riskcode "
		        + " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
		        + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
		 	    + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate
		     	+ "' AND b.ValidDate >= b.UnderWriteEndDate)  "
		     	+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
		     	+ " and (d.coinstype = '1' or d.coinstype is null) "
		     	+ strComCondition
		    	+classCodeWherePart
		    	+ "group by a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
	        // The pool is closed and reopened before each new query so every result set starts
	        // from a fresh connection.
	        dbpool.close();
	        // In the endorsement query, ClassCode and OthFlag come from the main table c and the
	        // company filter applies to the head table b. ValidDate takes the place of the policy
	        // start date in the date test. Amounts are ChgAmount and ChgPremium, with the same
	        // coinsurance and discount scaling.
	        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		    // rs now refers to the endorsement rows, and the policy result set is no longer read.
		    rs = dbpool.query(strSQL);
			while (rs.next()) {
				  strRiskCode = rs.getString("RiskCode");
				  strCurrency = rs.getString("Currency");
			      strKindCode = rs.getString("KindCode");
			      // Flag is part of the grouping, so endorsements that differ only in flag give
			      // separate rows, each prorated and added on its own.
			      strFlag=rs.getString("Flag");
			      strAmountFlag = rs.getString("CalculateFlag");
			      // StartDate is the endorsement date and EndDate the policy end date. Proration
			      // therefore runs from the later of the endorsement date and January 1 to the
			      // earlier of policy end and EndDate, over the span from endorsement to policy
			      // end.
			      startDate = new com.sylarix.utility.string.Date(rs.getString("StartDate"));
			      endDate = new com.sylarix.utility.string.Date(rs.getString("EndDate"));
			      terminateStartDate = new com.sylarix.utility.string.Date();
			      terminateEndDate = new com.sylarix.utility.string.Date();
			      statisDate = new com.sylarix.utility.string.Date(EndDate);
			      if(startDate.toString().compareTo(firstDate.toString())>=0){
			    	  terminateStartDate = startDate;
			      }
			      else{
			    	  terminateStartDate = firstDate;
			      }
			      if(statisDate.toString().compareTo(endDate.toString())>=0)
			      {
			    	  terminateEndDate = endDate;
			      }
			      else
			      {
			    	  terminateEndDate = statisDate;
			      }
			      // A reducing endorsement gives a negative amount or premium, which then lowers
			      // every cell it is added to.
			      sumamount = rs.getDouble("amount");
			      sumpremium = rs.getDouble("premium");

			      // Here both the USD and the CNY conversions use the endorsement date, and the
			      // CNY values are written back into sumamount and sumpremium before the prorated
			      // premium is computed.
			      if (!strCurrency.equals("CNY")) {
			      			      	
			      	wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
			      	sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));
			      	wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
			      	sumpremium *= pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));
			      	wbTerminatePremium = wbsumpremium*(pubTools.getDiffDay(terminateStartDate, 0,terminateEndDate, 0)+1)/(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);
			      		
			      	// As in the policy pass, a missing wbbxje or wbbfsr cell skips the rest of the
			      	// row, CNY figures included.
			      	if (strAmountFlag.length()>=2&&strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
			      		statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode,"wbbxje");
			      		if (statSerialNoSchema.getNum() == 0)
			      			continue;
			      		blStatCreate.reportDataSum("1", statSerialNoSchema,wbsumamount, blPrpZreportNew);
			      	}
			
			      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "wbbfsr");
			      	if (statSerialNoSchema.getNum() == 0)
			      		continue;
			      	blStatCreate.reportDataSum("1", statSerialNoSchema,wbsumpremium, blPrpZreportNew);
			      	
			      }
			      //需要调整保费
			      terminatePremium = sumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)/(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);
			      // yzbf receives the prorated CNY change. A missing cell skips bxje and bfsr for
			      // the row.
			      statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "yzbf");
			      if (statSerialNoSchema.getNum() == 0)
			      		continue;
			      blStatCreate.reportDataSum("1", statSerialNoSchema,terminatePremium, blPrpZreportNew);
			      		
			      if(strAmountFlag.length()>=2&&strAmountFlag.substring(0,1).equals("Y")&&strAmountFlag.substring(1,2).equals("1")) {
			      	
			      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "bxje");
			      	// Unlike the checks above, a 0 serial here only skips this one figure rather
			      	// than the rest of the row.
			      	if (statSerialNoSchema.getNum() != 0)
			      		blStatCreate.reportDataSum("1", statSerialNoSchema,sumamount, blPrpZreportNew);
				}
		      	// bfsr receives the full CNY premium change when its cell exists.
		      	statSerialNoSchema = blStatSerial.getSerialNoForYB05(strRiskCode, strKindCode, "bfsr");
		      	if (statSerialNoSchema.getNum() != 0)
		      		blStatCreate.reportDataSum("1", statSerialNoSchema,sumpremium, blPrpZreportNew);
			}//--while
			//得到保单数量
			classCodeWherePart=" And b.ClassCode in ('21','22') ";
			// This counts rows, one per policy and kind, from the live policy tables rather than
			// the origin tables used for amounts. Policies flagged 1 in OthFlag position 3 or 4
			// are left out of the count.
			strSQL="select b.riskcode as RiskCode,a.kindcode as KindCode, count(*) as count  "
				  +" from prpcitemkind a ,prpcmain b where "
				  +" a.policyno=b.policyno and "
		 		  + " (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
		     	  + "' AND b.UnderWriteEndDate >= b.StartDate OR "
		         	 + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate
		         	 + "' AND b.StartDate >= b.UnderWriteEndDate) "
		         	 + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
			    	 + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
			    	 + strComCondition
			    	 + classCodeWherePart
			    	 + "group by b.riskcode,a.kindcode ";
			    System.out.println("strCount-======="+strSQL);
			  // The count query reads the live prpcitemkind and prpcmain tables, with the same
			  // date, flag, company and class filters as the policy pass.
			  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		      rs = dbpool.query(strSQL);
			  while (rs.next()) {
					  strKindCode = rs.getString("KindCode");
				      strRiskCode = rs.getString("RiskCode");
				      // The count is read as an int but added as a double, because reportDataSum
				      // takes a double.
				      dbcount =rs.getInt("count");
				      // Counts use the YB10 lookup under cbsl, and groups with no cell are left
				      // out.
				      statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "cbsl");
	
				      if (statSerialNoSchema.getNum() != 0)
					  blStatCreate.reportDataSum("1", statSerialNoSchema,dbcount, blPrpZreportNew);

			   }
		 
		 
		} catch (Exception e) {
			// Any failure closes the pool and returns 0. This stops Generate before the later
			// steps run.
			dbpool.close();
			intResult = 0;
			return intResult;
		} 
		// On success the pool is closed once, after the count loop. rs is left for the next step
		// to replace.
		dbpool.close();
		return intResult;
	  }
  
  //责任限额
  public int GenerateAmout() throws Exception {
		// Becomes 0 only in the catch block.
		int intResult = 1;
		  BLPrpCmain blPrpCmain = new BLPrpCmain();
		  
		  String strCurrency = "";
		  double sumamount = 0;
		  double sumwbamount = 0;
		  PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		  PubTools pubTools = new PubTools();
			BLStatSerial blStatSerial = new BLStatSerial();
			StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
			//报表数据采集对象
			BLStatCreate blStatCreate = new BLStatCreate();
			String strSql = "";
			String strFlag = "";
			String strRiskCode = "";
			String strKindCode = "";
			int i = 0;
		try {
			// 获得子公司列表
			String strComCondition = "";
			// Same company filter as in GenerateCB, on alias b.
			if (!this.ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			// Class filter on the policy main table b for the first query.
			String classCodeWherePart=" And b.ClassCode in ('21','22') ";		
			//保单
			strSql = "select b.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency , "
	           + "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
	           +" b.startdate as StartDate,'flag' "
	           +" from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
	           +" where a.policyno=b.policyno "
			   +" and b.policyno=c.policyno(+) "
			   +" and a.riskcode = d.riskcode "
			   + " AND (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
	           + "' AND b.UnderWriteEndDate >= b.StartDate OR "
	           + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate
		       + "' AND b.StartDate >= b.UnderWriteEndDate) "
		       + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
		       +" and substr(d.CalculateFlag,2,1)='2' "
		       +" and d.ValidStatus='1'"
		       +" and (c.coinstype = '1' or c.coinstype is null) "
		       +" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
	           + strComCondition
	           + classCodeWherePart
	           + " group by b.riskcode,a.kindcode,a.currency,b.startdate";
	    	// The SQL keeps only kinds whose CalculateFlag has 2 as its second character and whose
	    	// ValidStatus is 1. This is checked through the join to d and again through the IN
	    	// subquery. Amount is scaled by the coinsurance share only, with no discount applied.
	    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    	System.out.println("责任限额====="+strSql);
	        // One row per risk, kind, currency and start date, so each group converts at a single
	        // rate.
	        rs = dbpool.query(strSql);
			// strKindCode is read from each row in both the policy loop and the endorsement loop
			// below.
			while (rs.next()) {
				strCurrency = rs.getString("Currency");
		    	strRiskCode = rs.getString("RiskCode" );
		    	strKindCode = rs.getString("KindCode" );
		    	// The amount is added unprorated, with no earned-window adjustment as in
		    	// GenerateCB.
		    	sumamount = rs.getDouble("amount");
		    	// Foreign amounts are reported twice, once in USD under wbzrxe and once converted
		    	// to CNY under zrxe, using the rate on the start date.
		    	if (!strCurrency.equals("CNY")) {
		    	//	获得美元数据
		    		sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
		        //折算人民币
		            sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate")); 
		            // wbzrxe receives the USD amount when its cell exists. The CNY amount still
		            // goes to zrxe either way.
		            statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wbzrxe");
        	 		if (statSerialNoSchema.getNum()!=0)
        	 		blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount,blPrpZreportNew);
    	      	
		    	}		
		    	// Every row reaches this lookup, so CNY rows add their raw amount and foreign rows
		    	// the converted one.
		    	statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "zrxe");
		    	if (statSerialNoSchema.getNum()!=0)
        	 	blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,blPrpZreportNew);
        	 							
    	    }
	    
			dbpool.close();	
			// Class filter on the main table c for the endorsement query. The company filter there
			// still binds to the head table b.
			classCodeWherePart=" And c.ClassCode in ('21','22') ";
		    //批单
			strSql = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency, "
		           + "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
		           + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
		           + "b.endordate as StartDate,a.flag as Flag" 
		           + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
		           + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
		           + " and a.riskcode = e.riskcode "
		           + " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
		           + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
		           + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate
		           + "' AND b.ValidDate >= b.UnderWriteEndDate) "
		           + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
		           +" and substr(e.CalculateFlag,2,1)='2'"
		           + " and e.ValidStatus='1' "
		           +" and (d.coinstype = '1' or d.coinstype is null) "
		           +" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
		           + strComCondition
			       + classCodeWherePart
		           + "group by a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
		    	System.out.println("zrxepg========"+strSql);
	    	    dbpool.close();	
	    	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	            // Endorsement rows are grouped by risk, kind, currency, endorsement date and flag.
	            // ChgAmount carries the change, which is negative for reductions.
	            rs = dbpool.query(strSql);
	            while (rs.next()) {
	        		strCurrency = rs.getString("Currency");
	        		strRiskCode = rs.getString("RiskCode" );
	        		strKindCode = rs.getString("KindCode" );
	        		strFlag = rs.getString("Flag" );
	        		// Endorsement rows with an empty flag are skipped before any amount is added.
	        		if(strFlag == null || strFlag.equals(""))continue;
	        		sumamount = rs.getDouble("amount");
	        		if (!strCurrency.equals("CNY")) {
	        		//	获得美元数据
	        		    sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
	        		//折算人民币
	        		    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate")); 
	        		statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wbzrxe");
	        		// A missing USD cell skips the CNY limit for the same row as well.
	        		if (statSerialNoSchema.getNum()==0)continue;
	    			blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount,blPrpZreportNew);
	    	        	       	    
	        	}		
	        	// zrxe receives the converted or raw change amount when its cell exists.
	        	statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "zrxe");
	        	if (statSerialNoSchema.getNum()!=0)        	 	
	        		blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,blPrpZreportNew);
	        	 	                			
		    }
		} catch (Exception e) {
				// rs is closed before the pool. Both are released on success and on failure.
				rs.close();
				dbpool.close();
				intResult = 0;
				return intResult;
		}
		// On success both rs and the pool are closed before returning 1.
		rs.close();
		dbpool.close();
		return intResult; 
		  
  }
  	
	
  /**
   * 已决赔款
   * @return 1：成功，0：失败
   */
  public int GeneratePaid() throws Exception
  {
	  int intResult = 1;
	 
	  BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
	  
	  DBPrpCmain dbPrpCmain = new DBPrpCmain();

	  // 赔款变量
	  String strCompensateNo = "";
	  String strClaimNo = "";
	  String strPolicyNo = "";
	  String strClassCode = "";
	  String strRiskCode = "";
	  String strCurrency = "";
	  String strKindCode= "";
	  // One compensation's paid amount. For foreign rows it is converted to CNY in place after its
	  // USD figure is added.
	  double sumThisPaid = 0;
	  double wbsumThisPaid = 0;

	  PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

	  PubTools pubTools = new PubTools();
	  BLStatSerial blStatSerial = new BLStatSerial();
	  StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	  BLStatCreate blStatCreate = new BLStatCreate();
	  try {
		  // 获得子公司列表
		  String strComCondition = "";
		  if (!this.ComCode.equals("00000000")) {
			  strComCondition = " AND b.ComCode IN('" + ComCode + "'";
			  for (int j = 0; j < arrComCode.length; j++) {
				  strComCondition += ",'" + arrComCode[j] + "'";
			  }
			  strComCondition += ") ";
		  }
		  // Here b is the compensation table, so the company filter, the class filter and the
		  // currency all come from the compensation row.
		  String classCodeWherePart=" And b.ClassCode in ('21','22') ";
	      // 取赔款数据
		  String strSQL ="  select b.RiskCode as RiskCode,a.KindCode as KindCode "
		     +",b.currency as Currency,b.InputDate as InputDate,b.sumThisPaid as SumThisPaid "
		     + "from PrpCitemKind a,prplcompensate b,prplclaim c "
		     + "where b.claimno = c.claimno "
		     + "and a.PolicyNo=c.PolicyNo "
		     + "And b.UnderWriteEndDate BETWEEN '"+StartDate+"' "
		     + "AND '"+EndDate+"' "
		 	 + strComCondition
		 	 + classCodeWherePart
		 	 +" ORDER BY b.RiskCode,b.currency,b.InputDate";
		  
		  // The query returns one row per compensation and per item kind of its claim's policy, so
		  // a policy with three kinds adds the same SumThisPaid to three kind cells. A
		  // compensation counts when its UnderWriteEndDate falls within the period.
		  System.out.println("strSQLpaid==="+strSQL);
		  
		  dbpool.close();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  rs = dbpool.query(strSQL);
		  // Rows are ordered by risk, currency and input date. The order does not change the sums.
		  while (rs.next()) {
			  strRiskCode = rs.getString("RiskCode");
			  strKindCode = rs.getString("KindCode");
			  strCurrency = rs.getString("Currency");
			  sumThisPaid = rs.getDouble("SumThisPaid");
			  // CNY amounts go straight to yjje. Other currencies first add a USD figure to wbyjje
			  // and then a CNY figure to yjje, both converted at the rate on the input date.
			  if (strCurrency.equals("CNY")) {
				  statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yjje");
				  if (statSerialNoSchema.getNum() == 0)
					  continue;
				  else {
					  blStatCreate.reportDataSum("1", statSerialNoSchema,sumThisPaid, blPrpZreportNew);
				  }
			  }
			  else{
				  // Converted at the rate on the compensation's input date.
				  wbsumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency,"USD",rs.getString("InputDate"));
				  
				  // A missing wbyjje cell skips the CNY yjje figure for this row too.
				  statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wbyjje");
				  if (statSerialNoSchema.getNum() == 0)
					  continue;
				  else {
					  blStatCreate.reportDataSum("1", statSerialNoSchema,wbsumThisPaid, blPrpZreportNew);
	        	 	
				  }		
	        	 	//折算人民币
				  sumThisPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
	        	 	
	        	 	statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yjje");
	        	 	if (statSerialNoSchema.getNum() == 0)
	        	 		continue;
	        	 	else {
	        	 		blStatCreate.reportDataSum("1", statSerialNoSchema,sumThisPaid, blPrpZreportNew);
	        	 	
	        	 	}		
			  }//--currency
		  }//--while
	} catch (Exception e) {
		// On failure the result set is closed and 0 is returned, after the pool is closed below.
		intResult = 0;
		rs.close();
    }
    // Both the normal path and the catch end here before the method returns.
    rs.close();
    dbpool.close();
    return intResult;
  }
  
  /**
   * 未决赔款
   * @return 1：成功，0：失败
   */
  public int GenerateNoPaid() throws Exception
  {
	  int intResult = 1;
	 
	  BLPrpLregist blPrpLregist = new BLPrpLregist();
	  BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
	  BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	  
	  // 赔款变量
	  String strCompensateNo = "";
	  String strClaimNo = "";
	  
	  String strClassCode = "";
	  String strRiskCode = "";
	  String strCurrency = "";
	  String strSQL = "";
	  String strKindCode= "";
	  // Carries each row's value in the query loops and the derived estimate in the ratio loops.
	  double sumNoPaid = 0;
	  double sumpaid = 0;
	  double sumDefloss = 0;
	  double sumClaim = 0;
	  PrpLregistSchema prplregistSchema = new PrpLregistSchema();
	  PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
	  PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
	  PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
	  PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
	  PrpZreportNewSchema prpZreportNewSchemauts = new PrpZreportNewSchema();

	  PubTools pubTools = new PubTools();
	  BLStatSerial blStatSerial = new BLStatSerial();
	  StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	  BLStatCreate blStatCreate = new BLStatCreate();
	  //上一年同日
	  String strEndDatePre =String.valueOf(Integer.parseInt(EndDate.substring(0, 4))-1) + EndDate.substring(4);
	  try {
		  // 获得子公司列表
		  String strComCondition = "";
		  // With no alias, the filter can be placed inside single-table subqueries on prplclaim
		  // and PrpLregist as well as in the outer queries.
		  if (!this.ComCode.equals("00000000")) {
			  strComCondition = " AND ComCode IN('" + ComCode + "'";
			  for (int j = 0; j < arrComCode.length; j++) {
				  strComCondition += ",'" + arrComCode[j] + "'";
			  }
			  strComCondition += ") ";
		  }
		  String classCodeWherePart=" And ClassCode in ('21','22') ";
		 
		  // 取赔款数据
		  System.out.println("nopaid=========");
		  // ClassCode is set to 22 in its declaration and is never reassigned in this class.
		  if(!ClassCode.equals("05")){
			  //立案未决赔款
		  	  strSQL = "select b.riskcode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,b.SumClaim as SumClaim"
			     +" from prpCitemKind a ,prpLclaimLoss b,prpLclaim c"
			     + " where a.PolicyNo=c.PolicyNO"
		         + " and b.ClaimNo=c.ClaimNo"
			     + " And b.InputDate <='" + EndDate + "' And "
			     + " b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + EndDate
		         + "') "
			     + "AND ClaimDate <= '" + EndDate + "' "
		    	 + strComCondition
		    	 + classCodeWherePart
			     + ") order by b.RiskCode,a.KindCode ";
		      // The query joins each claim-loss row entered by EndDate to every item kind of the
		      // claim's policy. It keeps claims with no end-case date or one after EndDate, and a
		      // claim date by EndDate. The company and class filters sit inside the claim
		      // subquery.
		      System.out.println("strSQL==已报案已立案非车＝＝"+strSQL);
			  dbpool.close();
			  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		      rs = dbpool.query(strSQL);
			  while (rs.next()) {
				  strRiskCode = rs.getString("RiskCode");
				  strKindCode = rs.getString("KindCode");
				  strCurrency = rs.getString("Currency");
				  // A missing or blank currency is treated as CNY, so no conversion is attempted.
				  if(strCurrency ==null || strCurrency.trim().length() == 0){
					  strCurrency = "CNY";
				  }
				  // SumClaim is added as it stands, after conversion at the row's input date for
				  // foreign currencies.
				  sumNoPaid = rs.getDouble("SumClaim");
	          	  if (!strCurrency.equals("CNY")) {
	          	  //转人民币
		          	sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
	          	  }
		          // wjqm gathers the outstanding amount. Later queries in this method add negative
		          // paid and prepaid amounts to the same cell, so the net is the gross figure less
		          // what has been paid.
		          statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
		    	  if (statSerialNoSchema.getNum() == 0)
		              continue;
	              blStatCreate.reportDataSum("1", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
	        		
	          }//--while
	  }else{
	          //取结案数据
	          strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,b.sumpaid as SumPaid "
	             + "from PrpCitemKind a,PrpLclaim b "
	             + "where a.PolicyNo=b.PolicyNo "
	             + "And b.EndcaseDate BETWEEN '"
	             + strEndDatePre + "' "
	             + "AND '"
	             + EndDate + "'"
	             + strComCondition
	             + classCodeWherePart
	             + " ORDER BY b.RiskCode,a.KindCode";

	      		// This branch counts cases closed in the year up to EndDate under wjjs, adds their
	      		// paid amounts under wjqm and counts open claims under wjqc. The loop below
	      		// derives an estimate from those cells.
	      		System.out.println("strSQLClaim==="+strSQL);
	      		dbpool.close();
	      		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	         	rs = dbpool.query(strSQL);
	         	while (rs.next()) {
		             strRiskCode = rs.getString("RiskCode");
		             strKindCode = rs.getString("KindCode");
		             strCurrency = rs.getString("Currency");
		             // reportDataSum receives "2" as its first argument in these loops, where most
		             // other calls pass "1".
		             statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjjs");
		             if (statSerialNoSchema.getNum() == 0)
		               continue;
	 		           //计算件数
		             blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
		         	
		             sumNoPaid = rs.getDouble("SumPaid");
	          	
		             if (!strCurrency.equals("CNY")) {
	          	  //转人民币
			         sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
	          	  }
	        	 		// A missing wjqm cell skips only the amount, because the count above has
	        	 		// already been added.
	        	 		statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
	        	 		if (statSerialNoSchema.getNum() == 0)
	        	 			continue;
	        	 		blStatCreate.reportDataSum("2", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
	        		
	          }//--while
	      	  // Open claims at EndDate, one row per item kind, each counted once under wjqc.
	      	  strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode "
	    	    +"from PrpCitemKind a,PrpLclaim b "
		        + "where  a.PolicyNo=b.PolicyNo "
		        + "And (b.EndcaseDate is null OR b.EndCaseDate > '"
	            + EndDate
	            + "') AND b.ClaimDate <= '"
	            + EndDate + "'"
	            + strComCondition
	            + classCodeWherePart
	            + " order by RiskCode,a.KindCode";
	      	  System.out.println("strSQLClaim已立案未决件数===" + strSQL);
	      	  dbpool.close();
	      	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	         	  rs = dbpool.query(strSQL);
	         	  while (rs.next()) {
		             strRiskCode = rs.getString("RiskCode");
		             strKindCode = rs.getString("KindCode");
		             strCurrency = rs.getString("Currency");
		             statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqc");
		             if (statSerialNoSchema.getNum() == 0)
		             	continue;
	          	 	
		             blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
	          	
	          }//--while			  

	          // The report holds blocks of 24 rows per risk and kind, and i steps through each
	          // block's row 22. The value is cell (i-1) divided by cell (i-3) and multiplied by
	          // cell (i-2). For example, 30 / 10 * 5 = 15 is written as PayFee of cell (i-1).
	          for (int i=22;i<blPrpZreportNew.getSize();i=i+24){
	          //按件数比例推算未决赔款
		             prpZreportNewSchema = new PrpZreportNewSchema();
		             prpZreportNewSchemauts = new PrpZreportNewSchema();
		             // The new schema objects made just above are replaced by references into
		             // blPrpZreportNew, so the setters below change the report rows themselves.
		             // For the first block the rows read are 21, 19 and 20.
		             prpZreportNewSchema =blPrpZreportNew.getArr(i-1);
        		     prpZreportNewSchemauts =blPrpZreportNew.getArr(i-1-2);		
	          	     // When the divisor is 0, sumNoPaid keeps whatever value it last held and that
	          	     // value is written.
	          	     if(Double.parseDouble(prpZreportNewSchemauts.getRealFee())!=0){
		             sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemauts.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
	          	     }
          	  
          	         // The estimate is stored as PayFee on row i-1, in default double form such as
          	         // 15.0.
          	         blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid + "");
		         //清空基础数据
		         blPrpZreportNew.getArr(i-1-2).setRealFee("0");
		         blPrpZreportNew.getArr(i-1).setRealFee("0");
	         
	          }//--for
	  }
	         
	          //已立案未结案的中间赔付
		      strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumThisPaid) as SumThisPaid  "
		        + "from PrpCitemKind a, PrpLcompensate b,prpLclaim c  "
			    + "where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in "
			    + "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
			    + EndDate
			    + "') AND ClaimDate <= '"
			    + EndDate + "' "
			    + strComCondition
			    + classCodeWherePart
			    + ") AND b.UnderWriteEndDate <= '"
			    + EndDate + "' AND substr(b.flag,4,5)='0'"
			    + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
		      	// Sums SumThisPaid of compensations on claims still open at EndDate whose
		      	// underwrite end date is on or before EndDate. Grouping by risk, kind, currency
		      	// and input date lets each group convert at one rate.
		      	System.out.println("中间赔付======"+strSQL);
		    	dbpool.close();
		      	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			    // Declaring rs here makes a local variable that hides the field for the rest of
			    // the try block. The later assignments in this method go to the local.
			    ResultSet rs = dbpool.query(strSQL);
			    while (rs.next()) {
			    	strRiskCode = rs.getString("RiskCode");
		          	strKindCode = rs.getString("KindCode");
		            strCurrency = rs.getString("Currency");
			    	sumNoPaid = rs.getDouble("SumThisPaid");
 				    if (!strCurrency.equals("CNY")) {
 	                  sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY", rs.getString("InputDate"));
 				    }
 				    // Paid amounts go to wjqm, the same cell as the outstanding amounts above.
 				    statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
  			        if (statSerialNoSchema.getNum() == 0)
 		              continue;
 		            // Added as a negative so it offsets the estimate added under the same wjqm
 		            // cell.
 		            blStatCreate.reportDataSum("1", statSerialNoSchema,-sumNoPaid, blPrpZreportNew);
		        }
		        
			    //已立案未结案的预付赔款
			  	strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPrepaid) as SumPrepaid  "
			        + "from PrpCitemKind a, PrpLprepay b,prpLclaim c  "
				    + "where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in "
				    + "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
				    + EndDate
				    + "') AND ClaimDate <= '"
				    + EndDate + "' "
				    + strComCondition
				    + classCodeWherePart
				    + ") AND b.UnderWriteEndDate <= '"
				    + EndDate + "' AND substr(b.flag,4,5)='0'"
				    + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
			  	// Same shape as the compensation query, summing SumPrepaid from the prepayment
			  	// table instead.
			  	System.out.println("中间赔付======"+strSQL);
			  	dbpool.close();
			  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			    // This assigns the local rs declared above, not the field.
			    rs = dbpool.query(strSQL);
			    while (rs.next()) {
			    	strRiskCode = rs.getString("RiskCode");
			  		strKindCode = rs.getString("KindCode");
			        strCurrency = rs.getString("Currency");
			    	sumNoPaid = rs.getDouble("SumPrepaid");
				    if (!strCurrency.equals("CNY")) {
			          sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY", rs.getString("InputDate"));
				    }
				    statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0)
		              continue;
		            // Prepaid amounts are subtracted from wjqm in the same way.
		            blStatCreate.reportDataSum("1", statSerialNoSchema,-sumNoPaid, blPrpZreportNew);
				}
	          	String strRegistNo="";
			    // When sysconst.REPORTQUERY is set to anything other than 0, reported but
			    // unregistered cases add their estimated loss and the method returns. The
			    // average-per-case steps after this block are then skipped.
			    if (AppConfig.get("sysconst.REPORTQUERY")!=null&&!AppConfig.get("sysconst.REPORTQUERY").equals("0")){
		          //已报案未立案：按估损计算
		    		strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.EstimateLoss as EstimateLoss ,b.InputDate as InputDate from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo And b.ReportDate <='" + EndDate + "' "
		            	 +"And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + "' "
		            	 + strComCondition
		            	 + classCodeWherePart
		            	 +") "
		            	 + strComCondition
			           	 + classCodeWherePart
		    	         + " order by b.RiskCode,a.KindCode";
		        	// Selects registrations reported by EndDate that have no claim dated by then.
		        	// The company and class filters appear both inside the NOT IN subquery and on
		        	// the outer query.
		        	System.out.println("已报案未立案========"+strSQL);
		        	dbpool.close();
		          	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			        rs = dbpool.query(strSQL);
			        while (rs.next()) {
			         	strRiskCode = rs.getString("RiskCode");
		              	strKindCode = rs.getString("KindCode");
		              	strCurrency = rs.getString("Currency");
		                if(strCurrency ==null || strCurrency.trim().length() == 0){
					      strCurrency = "CNY";
			            }
	              	    // EstimateLoss is added to wjqm as a positive amount.
	              	    sumNoPaid = rs.getDouble("EstimateLoss");
		              	if (!strCurrency.equals("CNY")) {
			          	  //转人民币
		              	    sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
		              	}
		              	statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
		              	if (statSerialNoSchema.getNum() == 0) continue;
		              	blStatCreate.reportDataSum("1", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
		            
			        }//--while
		        	// Returns 1 here. The caller goes on to the next step.
		        	return intResult;
			    }
			       	//案均赔款
			        strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.SumPaid as SumPaid,b.InputDate as InputDate "
			            + "from PrpCitemKind a,PrpLclaim b "
			            + "where a.PolicyNo=b.PolicyNo "
			            + "And b.EndcaseDate BETWEEN '"
			            + strEndDatePre + "' "
			            + "AND '"
			            + EndDate + "'"
			           	+ strComCondition
			           	+ classCodeWherePart
			             + "ORDER BY b.RiskCode,a.KindCode";

		        		// Used when the switch is off. Each claim closed in the year up to EndDate
		        		// adds 1 to wjjs and its SumPaid to wjqm.
		        		System.out.println("strSQLClaim==="+strSQL);
		        		dbpool.close();
		        		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			         	rs = dbpool.query(strSQL);
			         	while (rs.next()) {
				             strRiskCode = rs.getString("RiskCode");
				             strKindCode = rs.getString("KindCode");
				             strCurrency = rs.getString("Currency");
				             statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjjs");
				             if (statSerialNoSchema.getNum() == 0)
				               continue;
			 		           //计算件数
				             blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
				         	
				             sumNoPaid = rs.getDouble("SumPaid");
			          	
				             if (!strCurrency.equals("CNY")) {
			          	  //转人民币
					         sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
			          	  }
			        	 		statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
			        	 		if (statSerialNoSchema.getNum() == 0)
			        	 			continue;
			        	 		blStatCreate.reportDataSum("2", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
			        		
			          }//--while
	          	
	            //报案件数
				strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '"+ strEndDatePre + "' AND '" + EndDate + "' " 
			            + strComCondition
			           	+ classCodeWherePart
					    +" group by  b.RiskCode,a.KindCode,b.InputDate";
				// Counts registrations reported in the year up to EndDate per risk, kind and input
				// date, and adds each count to the cell found under yzbf.
				System.out.println("reporttimes======"+strSQL);
				dbpool.close();
    			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    			rs = dbpool.query(strSQL);
    			while (rs.next()) {
	    			strRiskCode = rs.getString("RiskCode");
	                strKindCode = rs.getString("KindCode");
    	            statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yzbf");
				    if (statSerialNoSchema.getNum() == 0)
			    	   continue;
				    // The int count widens to double for reportDataSum.
				    blStatCreate.reportDataSum("1",statSerialNoSchema,rs.getInt("count"), blPrpZreportNew);
    	 			
    	  		}
    	  		//立案件数
    	  		strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo and  b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+ strEndDatePre + "' AND '" + EndDate + "' " 
    	  				+ strComCondition
			           	+ classCodeWherePart
    	  				+") "
					    +"AND b.ClaimDate <= '" + EndDate + "' group by  b.RiskCode,a.KindCode,b.InputDate";
    	  		// Counts claims whose registration was reported in that year and whose claim date
    	  		// is by EndDate, adding to the cell found under bfsr.
    	  		System.out.println("claimtimes======"+strSQL);
    	  		dbpool.close();
    			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			    rs = dbpool.query(strSQL);
    			while (rs.next()) {
	    			strRiskCode = rs.getString("RiskCode");
	                strKindCode = rs.getString("KindCode");
    		        statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "bfsr");
				    if (statSerialNoSchema.getNum() == 0)
				    	continue;
				    blStatCreate.reportDataSum("1",statSerialNoSchema,rs.getInt("count"), blPrpZreportNew);
    	  	 			
    	  		}
	         
		  //已报案未立案件数
		  strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='" + EndDate + "' "
            +"And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + "' "
            + strComCondition
            + classCodeWherePart
            +") "
            + strComCondition
            + classCodeWherePart
    	    + " order by b.RiskCode,a.KindCode";
	   	   // Each reported but unregistered row adds 1 to yjjs, with "2" as the first argument.
	   	   System.out.println("strSQL00000000===="+strSQL);
	   	   dbpool.close();
		   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		   rs = dbpool.query(strSQL);
		   while (rs.next()) {
	          	 strRiskCode = rs.getString("RiskCode");
		         strKindCode = rs.getString("KindCode");
		         statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yjjs");
		         if (statSerialNoSchema.getNum() == 0)
		             continue;
	          	 //计算件数
	          	 blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
		   }
		   // Same ratio as above, but the multiplier is cell (i-7) instead of (i-2). This scales
		   // the cell (i-1) to cell (i-3) ratio by the unregistered case count.
		   for (int i= 22;i<blPrpZreportNew.getSize();i=i+24){
	          //按件数比例推算未决赔款
		      prpZreportNewSchema= new PrpZreportNewSchema();
		      prpZreportNewSchemauts = new PrpZreportNewSchema();
		      // For the first block this reads rows 21 and 19, and the multiplier comes from row
		      // 15, six rows before i-1.
		      prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
		      prpZreportNewSchemauts = blPrpZreportNew.getArr(i-1-2);
			  if(Double.parseDouble(prpZreportNewSchemauts.getRealFee())!=0)
	          sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemauts.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-6).getRealFee());
	          else sumNoPaid = 0;
	          // In this loop a zero divisor writes 0.
	          blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
	         //清空基础数据
		      blPrpZreportNew.getArr(i-1-2).setRealFee("0");
		      // Same reset of rows i-3 and i-1 as in the earlier loop.
		      blPrpZreportNew.getArr(i-1).setRealFee("0");
		  }//--for
		  // Any exception sets 0 and closes the pool. The method returns normally in both cases.
		  return intResult;
		} catch (Exception e) {
				intResult = 0;
				dbpool.close();
		 }
		 // Reached only after the catch, returning 0.
		 return intResult;
  }
  
  /**
   * 年初时点的未决赔款（QC）
   * @return 1：成功，0：失败
   */
  public int GenerateNoPaidQC() throws Exception
  {
	  // Set to 0 only in the catch.
	  int intResult = 1;
	  BLPrpLregist blPrpLregist = new BLPrpLregist();
	  BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
	  BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	  
	  // 赔款变量
	  String strCompensateNo = "";
	  String strClaimNo = "";
	  
	  String strClassCode = "";
	  String strRiskCode = "";
	  String strCurrency = "";
	  String strKindCode= "";

	  String strSQL = "";
	  double sumNoPaid = 0;
	  double sumpaid = 0;
	  double sumDefloss = 0;
	  double sumClaim = 0;
	  PrpLregistSchema prplregistSchema = new PrpLregistSchema();
	  PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
	  PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
	  PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
	  PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
	  PrpZreportNewSchema prpZreportNewSchemauts = new PrpZreportNewSchema();
  
	  PubTools pubTools = new PubTools();
	  BLStatSerial blStatSerial = new BLStatSerial();
	  StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	  BLStatCreate blStatCreate = new BLStatCreate();
	  //统计年度1月1日
	  String strFirstDay =  String.valueOf(EndDate.substring(0, 4))+"-01-01";
	  // One year before January 1: Y-01-01 becomes (Y-1)-01-01. This starts the window for the
	  // average and count queries measured at January 1.
	  String strEndDatePre =String.valueOf(Integer.parseInt(strFirstDay.substring(0, 4))-1) + strFirstDay.substring(4);
	  try {
		  // 获得子公司列表
		  String strComCondition = "";
		  if (!this.ComCode.equals("00000000")) {
			  strComCondition = " AND ComCode IN('" + ComCode + "'";
			  for (int j = 0; j < arrComCode.length; j++) {
				  strComCondition += ",'" + arrComCode[j] + "'";
			  }
			  strComCondition += ") ";
		  }
		  String classCodeWherePart=" And ClassCode in ('21','22') ";
		 
		  // 取赔款数据
		  System.out.println("nopaid=========");
		  // Same ClassCode switch as in GenerateNoPaid. This method mirrors that one, using
		  // January 1 of EndDate's year in place of EndDate.
		  if(!ClassCode.equals("05")){
		      strSQL = "select b.riskcode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,b.SumClaim as SumClaim"
			     +" from PrpCitemKind a ,prpLclaimLoss b,prplclaim c where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo "
			     + "And b.InputDate <='" + strFirstDay + "' "
			     + "And "
			     + " b.ClaimNo in " 
			     + "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay
		         + "') "
			     + "AND ClaimDate <= '" + strFirstDay + "' "
		    	 + strComCondition
		    	 + classCodeWherePart
			     + ") order by b.RiskCode,a.KindCode ";
		      // Claim-loss rows entered by January 1 on claims open then, each added to wjqm.
		      System.out.println("strSQL==已报案已立案非车QC＝＝"+strSQL);
			  dbpool.close();
			  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		      rs = dbpool.query(strSQL);
			  while (rs.next()) {
				  strRiskCode = rs.getString("RiskCode");
				  strKindCode = rs.getString("KindCode");
				  strCurrency = rs.getString("Currency");
				  if(strCurrency ==null || strCurrency.trim().length() == 0){
					  strCurrency = "CNY";
				  }
			      sumNoPaid = rs.getDouble("SumClaim");
	          	  if (!strCurrency.equals("CNY")) {
	            	//转人民币
	              	sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
	          	  }
			      // A missing wjqm cell also skips the inner paid-amount query for this row.
			      statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
	          	  if (statSerialNoSchema.getNum() == 0)
	        		  continue;
	          	  blStatCreate.reportDataSum("1", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
	          	  //扣除已赔付部分
	        	  strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.UnderWriteEndDate as UnderWriteEndDate,sum(b.SumThisPaid) as SumThisPaid,b.InputDate as InputDate " 
			        + "from PrpCitemKind a, PrpLcompensate b,prplclaim c where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo And b.ClaimNo = '"
			        + strClaimNo
				    + "' AND b.UnderWriteEndDate <= '"
				    + strFirstDay + "'"
			      	+ " AND b.RiskCode = '" + strRiskCode + "'"
				    + " group by b.RiskCode,a.KindCode,b.Currency,b.UnderWriteEndDate,b.InputDate";
	        	  // A separate pool is opened for each outer row and closed after its inner loop.
	        	  DbPool innerPool = new DbPool();
	        	  innerPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        	  // A separate pool and result set are used for the inner query so the field rs is
	        	  // neither replaced nor closed by it.
	        	  ResultSet resultSet = innerPool.query(strSQL);
			      while (resultSet.next()) {
	                  strRiskCode = resultSet.getString("RiskCode");
			          strKindCode = resultSet.getString("KindCode");
			          strCurrency = resultSet.getString("Currency");
			          sumNoPaid = resultSet.getDouble("SumThisPaid");
					  // Paid amounts up to January 1 are subtracted from wjqm after conversion at
					  // their input date.
					  statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
					  if (!strCurrency.equals("CNY")) {
	          	  		//转人民币
	          	  		  sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", resultSet.getString("InputDate"));
	          	  	   }
					  // Added as a negative to the same wjqm cell to cancel amounts already paid.
					  blStatCreate.reportDataSum("1", statSerialNoSchema,-sumNoPaid, blPrpZreportNew);
	          	  
			      }//--while	
			      innerPool.close();
			  }//--while
		  }else{
			  //取结案数据
            strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.sumpaid as SumPaid,b.InputDate as InputDate "
				     + "from PrpCitemKind a,PrpLclaim b "
				     + "where a.PolicyNo=b.PolicyNo "
				     + "And b.EndcaseDate BETWEEN '"
				     +strEndDatePre+"' "
				     + "AND '"
				     +strFirstDay+"'"
				     + strComCondition
				     + classCodeWherePart
				     + " ORDER BY b.RiskCode,a.KindCode";
      
            // Claims closed in the year up to January 1 each add 1 to wjjs and their SumPaid to
            // wjqm, with "2" as the first argument.
            System.out.println("strSQLClaimQC==="+strSQL);
      
	            dbpool.close();
            	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            	rs = dbpool.query(strSQL);
            	while (rs.next()) {
	            	strRiskCode = rs.getString("RiskCode");
                	strKindCode = rs.getString("KindCode");
        		  	strCurrency = rs.getString("Currency");
        		  	//件数
        		  	statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjjs");
            	  	if (statSerialNoSchema.getNum() == 0)
        		 	    continue;
	              	blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
	          	
        		    sumNoPaid = rs.getDouble("SumPaid");
        		    if (!strCurrency.equals("CNY")) {
        		  	  //转人民币
            		  sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
    	    		}
	        	    statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
	        	    if (statSerialNoSchema.getNum() == 0)
	        	  	    continue;
	        	    blStatCreate.reportDataSum("2", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
	            }//--while
            
	        	// Claims open at January 1, counted one per row for the wjqc cell.
	        	strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLclaim b where  a.PolicyNo=b.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + strFirstDay
                    + "') AND b.ClaimDate <= '"
                    + strFirstDay + "'"
                    + strComCondition
                    + classCodeWherePart
                    + " order by RiskCode,a.KindCode";
	        	
	        	System.out.println("strSQLClaimQC==="+strSQL);
	        	
	        	dbpool.close();
	            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        	rs = dbpool.query(strSQL);
	        	while (rs.next()) {
	        		strRiskCode = rs.getString("RiskCode");
                 	strKindCode = rs.getString("KindCode");
 		  	        strCurrency = rs.getString("Currency");
 		  	        statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqc");
                    if (statSerialNoSchema.getNum() == 0)
 		 	            continue;
              	    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
             	
	            }//--while	
          
	        	// Same 24-row block ratio as in GenerateNoPaid: cell (i-1) divided by cell (i-3)
	        	// and multiplied by cell (i-2).
	        	for (int i=22;i<blPrpZreportNew.getSize();i=i+24){

		             //按件数比例推算未决赔款
	            	 prpZreportNewSchema= new PrpZreportNewSchema();
            		 prpZreportNewSchemauts = new PrpZreportNewSchema();
		             // As in GenerateNoPaid, these are references into blPrpZreportNew. For the
		             // first block, rows 21, 19 and 20 are used.
		             prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
	   	             prpZreportNewSchemauts = blPrpZreportNew.getArr(i-1-2);
	
		          	 // With a zero divisor, sumNoPaid keeps its last value and that value is
		          	 // written.
		          	 if(Double.parseDouble(prpZreportNewSchemauts.getRealFee())!=0)
		          	 	sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemauts.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
		          	 
		         	 blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid + "");
		         	 //清空基础数据
		         	 blPrpZreportNew.getArr(i-1-2).setRealFee("0");
		         	 // Rows i-3 and i-1 are reset after use, and row i-2 keeps its value.
		         	 blPrpZreportNew.getArr(i-1).setRealFee("0");
        		 }	
	         }
	         //已立案未结案的中间赔付
	         	  strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumThisPaid) as SumThisPaid  "
			        + "from PrpCitemKind a, PrpLcompensate b,prpLclaim c  "
				    + "where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in "
				    + "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
				    + strFirstDay
				    + "') AND ClaimDate <= '"
				    + strFirstDay + "' "
				    + strComCondition
				    + classCodeWherePart
				    + ") AND b.UnderWriteEndDate <= '"
				    + strFirstDay + "' AND substr(b.flag,4,5)='0'"
				    + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
			  	
			  	  // Paid amounts on claims open at January 1 whose underwrite end date is by then.
			  	  // They are subtracted from wjqm below.
			  	  System.out.println("中间赔付======"+strSQL);
			  	  
			  	  dbpool.close();
		          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			      // A local rs that hides the field for the rest of the try block, as in
			      // GenerateNoPaid.
			      ResultSet rs = dbpool.query(strSQL);
			      while (rs.next()) {
			  	    strRiskCode = rs.getString("RiskCode");
			  		strKindCode = rs.getString("KindCode");
			        strCurrency = rs.getString("Currency");
			        sumNoPaid = rs.getDouble("SumThisPaid");
				    if (!strCurrency.equals("CNY")) {
			          //转人民币
			        sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY", rs.getString("InputDate"));
				    }
				    statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0)
				  		 continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,-sumNoPaid, blPrpZreportNew);
					
				}
			  	//预付赔款
			  	 strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPrepaid) as SumPrepaid  "
			        + "from PrpCitemKind a, PrpLprepay b,prpLclaim c  "
				    + "where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in "
				    + "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
				    + strFirstDay
				    + "') AND ClaimDate <= '"
				    + strFirstDay + "' "
				    + strComCondition
				    + classCodeWherePart
				    + ") AND b.UnderWriteEndDate <= '"
				    + strFirstDay + "' AND substr(b.flag,4,5)='0'"
				    + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
			  	
			  	  // Prepaid amounts on the same claims, also subtracted from wjqm.
			  	  System.out.println("中间赔付======"+strSQL);
			  	  
			  	  dbpool.close();
		          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		          rs = dbpool.query(strSQL);
			      while (rs.next()) {
			          strRiskCode = rs.getString("RiskCode");
			  		  strKindCode = rs.getString("KindCode");
			          strCurrency = rs.getString("Currency");
			          sumNoPaid = rs.getDouble("SumPrepaid");
				      if (!strCurrency.equals("CNY")) {
			            //转人民币
			          sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY", rs.getString("InputDate"));
				      }
				      statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
					  if (statSerialNoSchema.getNum() == 0)
				  		 continue;
					  blStatCreate.reportDataSum("1", statSerialNoSchema,-sumNoPaid, blPrpZreportNew);
					  
				}
				String strRegistNo ="";
	    	    // The same REPORTQUERY switch as above. When it is on, unregistered estimates at
	    	    // January 1 are added and the method returns early.
	    	    if (AppConfig.get("sysconst.REPORTQUERY")!=null&&!AppConfig.get("sysconst.REPORTQUERY").equals("0")){
	    	    	//已报案未立案：按估损计算
	    	    	strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.EstimateLoss as EstimateLoss ,b.InputDate as InputDate from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo And b.ReportDate <='" + strFirstDay + "' "
	    	                 	+"And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' "
	    	                 	+ strComCondition
	    	                 	+ classCodeWherePart
	    	                 	+") "
	    	                 	+ strComCondition
	    	            	    + classCodeWherePart
	    	                    + " order by b.RiskCode,a.KindCode";
	    	            	// Reported but unregistered cases at January 1, each adding its
	    	            	// EstimateLoss to wjqm.
	    	            	System.out.println("已报案未立案========"+strSQL);
	    		        	dbpool.close();
		                	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		                	rs = dbpool.query(strSQL);
		                	while (rs.next()) {
	    		                  strRiskCode = rs.getString("RiskCode");
	    		                  strKindCode = rs.getString("KindCode");
	    		                  strCurrency = rs.getString("Currency");
	    		                  if(strCurrency ==null || strCurrency.trim().length() == 0){
	    		            	      strCurrency = "CNY";
	    		                  }
	    		                  sumNoPaid = rs.getDouble("EstimateLoss");
	    		              	  if (!strCurrency.equals("CNY")) {
	    			          	    //转人民币
	    		              	    sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
	    		              	  }
	    		              	  statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
	    		              	  if (statSerialNoSchema.getNum() == 0)
	    		              		  continue;
	    		              	  blStatCreate.reportDataSum("1", statSerialNoSchema,sumNoPaid, blPrpZreportNew);
	    		 
	    			            }//--while
	  	       	    	return intResult;
	    	     }
	    	    	 //案均赔款
	    	    	 strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.SumPaid as SumPaid,b.InputDate as InputDate "
		    	            + "from PrpCitemKind a,PrpLclaim b "
		    	            + "where a.PolicyNo=b.PolicyNo "
		    	            + "And b.EndcaseDate BETWEEN '"
		    	            + strEndDatePre + "' "
		    	            + "AND '"
		    	            + strFirstDay + "'"
		    	           	+ strComCondition
		    	           	+ classCodeWherePart
		    	             + "ORDER BY b.RiskCode,a.KindCode";
	    	    	
	    	    	 // Claims closed in the year up to January 1 add 1 to wjjs and their SumPaid
	    	    	 // to wjqm.
	    	    	 System.out.println("strSQLClaim==="+strSQL);
		    	     dbpool.close();
		        	 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		        	 rs = dbpool.query(strSQL);
		        	 while (rs.next()) {
		        		strRiskCode = rs.getString("RiskCode");
	                 	strKindCode = rs.getString("KindCode");
	 		  	        strCurrency = rs.getString("Currency");
	 		  	        statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjjs");
	                 	if (statSerialNoSchema.getNum() == 0)
	 		 	           continue;
	                 	blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
	                 	
	 		 	        sumNoPaid = rs.getDouble("SumPaid");
	 		 	        if (!strCurrency.equals("CNY")) {
				          //转人民币
	 		 	        sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString("InputDate"));
				         }
				        statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjqm");
	                    if (statSerialNoSchema.getNum() == 0)
	 		 	           continue;
	                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
	        	
		        	 }//--while
		        	 //报案件数
			    	 strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '"+ strEndDatePre + "' AND '" + strFirstDay + "' " 
			    	    	    + strComCondition
			    	           	+ classCodeWherePart
						        +" group by  b.RiskCode,a.KindCode,b.InputDate";
	    			 // Registrations reported in that year, counted per risk, kind and input date
	    			 // into the cell found under yzbf.
	    			 System.out.println("reporttimes======"+strSQL);
	    			 dbpool.close();
	  		    	 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  		    	 rs = dbpool.query(strSQL);
	       			 while (rs.next()) {
	       				strRiskCode = rs.getString("RiskCode");
	                    strKindCode = rs.getString("KindCode");
	                    statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yzbf");
	    		    	if (statSerialNoSchema.getNum() == 0)
	    			    	continue;
	    			    blStatCreate.reportDataSum("1",statSerialNoSchema,rs.getInt("count"), blPrpZreportNew);

	      	  		 }

	      	  		 //立案件数
	      	  		 strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo and  b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+ strEndDatePre + "' AND '" + strFirstDay + "' " 
	      	  				+ strComCondition
				           	+ classCodeWherePart
	      	  				+") "
						    +"AND b.ClaimDate <= '" + strFirstDay + "' group by  b.RiskCode,a.KindCode,b.InputDate";
	      	  		 // Claims from registrations reported in that year and claimed by January 1,
	      	  		 // counted into the cell found under bfsr.
	      	  		 System.out.println("claimtimes======"+strSQL);
	      	  		 dbpool.close();
		  		     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  		     rs = dbpool.query(strSQL);
		  		     while (rs.next()) {
		  			 	strRiskCode = rs.getString("RiskCode");
		                strKindCode = rs.getString("KindCode");
		                statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "bfsr");
		                if (statSerialNoSchema.getNum() == 0)
			   			    continue;  	 				
			    	    blStatCreate.reportDataSum("1",statSerialNoSchema,rs.getInt("count"), blPrpZreportNew);
	      	  				
    	  		      }
	         
		         //已报案未立案件数
		   	     strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='" + strFirstDay + "' "
		            +"And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' "
		            + strComCondition
		            + classCodeWherePart
		            +") "
		            + strComCondition
		            + classCodeWherePart
		    	    + " order by b.RiskCode,a.KindCode";
			   	   // Registrations reported by January 1 with no claim by then add 1 each to yjjs.
			   	   System.out.println("strSQL111111111QC===="+strSQL);
			   	   dbpool.close();
				   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				   rs = dbpool.query(strSQL);		
			       while (rs.next()) {
				          strRiskCode = rs.getString("RiskCode");
				          strKindCode = rs.getString("KindCode");
				          statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yjjs");
				          if (statSerialNoSchema.getNum() == 0)
				              continue;
				          blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
				         
			      }//--while
        	// Scales by the unregistered count in cell (i-7), the same rule as the end-of-period
        	// version.
        	for (int i=22;i<blPrpZreportNew.getSize();i=i+24) {
	          //按件数比例推算未决赔款
		          prpZreportNewSchema= new PrpZreportNewSchema();
		          prpZreportNewSchemauts = new PrpZreportNewSchema();
		          // For the first block the rows are 21 and 19, with row 15 as the multiplier.
		          prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
		          prpZreportNewSchemauts = blPrpZreportNew.getArr(i-1-2);
			      if(Double.parseDouble(prpZreportNewSchemauts.getRealFee())!=0)
	          		sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemauts.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-6).getRealFee());
	          else sumNoPaid = 0;
	          
		          // In this loop a zero divisor writes 0.
		          blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid + "");
		          //清空基础数据
		          blPrpZreportNew.getArr(i-1-2).setRealFee("0");
		          blPrpZreportNew.getArr(i-1).setRealFee("0");
	          }
				        // Returns 1 after the ratio loop. Failures are handled by the catch below.
				        return intResult;
      } catch (Exception e) {
		    // rs here is the field. The block-local rs declared above is out of scope in this
		    // handler.
		    rs.close();
		    // Closes the field rs and the pool and returns 0.
		    intResult = 0;
		  	dbpool.close();
		  	return intResult;
      }
  }
  
  
  
  /**
   * 未决件数
   * @return 1：成功，0：失败
   */
  public int GenerateNoPaidCount() throws Exception
  {
	  int intResult = 1;
	  BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

	  // 赔款变量
	  String strCompensateNo = "";
	  String strClaimNo = "";
	  String strClassCode = "";
	  String strRiskCode = "";
	  String strCurrency = "";
	  String strKindCode= "";

	  PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
	  PubTools pubTools = new PubTools();
	  BLStatSerial blStatSerial = new BLStatSerial();
	  StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	  BLStatCreate blStatCreate = new BLStatCreate();
      try {
    	  // 获得子公司列表
    	  String strComCondition = "";
    	  if (!this.ComCode.equals("00000000")) {
    		  strComCondition = " AND ComCode IN('" + ComCode + "'";
    		  for (int j = 0; j < arrComCode.length; j++) {
    			  strComCondition += ",'" + arrComCode[j] + "'";
    		  }
    		  strComCondition += ") ";
    	  }
		  // The class filter names alias b, while the company filter has no alias.
		  String classCodeWherePart=" And b.ClassCode in ('21','22') ";
    	  //未决件数
    	  String strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.ClaimNo as ClaimNo from PrpCitemKind a,PrpLclaim b where  a.PolicyNo=b.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '"
    		  + EndDate
    		  + "') AND b.ClaimDate <= '"
    		  + EndDate + "'"
    		  + strComCondition
    		  + classCodeWherePart
    		  + " ORDER BY b.RiskCode,a.KindCode";
    	  // Open claims at EndDate are joined to every item kind of the claim's policy, so a claim
    	  // on a policy with two kinds counts once in each kind's cell.
    	  System.out.println("未决件数======="+strSQL);
    	  dbpool.close();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	  rs = dbpool.query(strSQL);
    	  while (rs.next()) {
    		  strRiskCode = rs.getString("RiskCode");
    		  strKindCode = rs.getString("KindCode");
    		  strCurrency = rs.getString("Currency");
    		  strClaimNo = rs.getString("ClaimNo");
    		  // strClaimNo is read from each row, and rows without a claim number are skipped.
    		  if (strClaimNo.length() == 0 || strClaimNo==null)continue;
    		   
			  statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "wjjs");
    		   if (statSerialNoSchema.getNum() == 0)continue;
    		     // Adds 1 to wjjs with "1" as the first argument, where the average branch of
    		     // GenerateNoPaid passes "2" for wjjs.
    		     blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0,blPrpZreportNew);
             }//--while
    	  // On success the pool stays open. GenerateEndCase closes it before its own query.
    	  return intResult;
		} catch (Exception e) {
			intResult = 0;
			rs.close();
			dbpool.close();
			return intResult;
      }
  }

  /**
   * 本期结案件数
   * @return 1：成功，0：失败
   */
  public int GenerateEndCase() throws Exception
  {
	  int intResult = 1;
	  BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

	  String strClaimNo = "";
	  String strClassCode = "";
	  String strRiskCode = "";
	  String strCurrency = "";
	  String strCaseType = "";
	  String strCancelDate = "";
	  String strKindCode = "";

	  Date datetemp = new Date();
	  // getYear() already counts from 1900, so subtracting 1 gives a value in that form rather
	  // than a four-digit year. The string is not used below.
	  String strYearDate = Integer.toString(datetemp.getYear() - 1) + "-01-01";

	  PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
	  PubTools pubTools = new PubTools();
	  BLStatSerial blStatSerial = new BLStatSerial();
	  // Starts null and is assigned by the lookup on each row.
	  StatSerialNoSchema statSerialNoSchema = null;
	  BLStatCreate blStatCreate = new BLStatCreate();

      try {
    	  // 获得子公司列表
    	  String strComCondition = "";
    	  if (!this.ComCode.equals("00000000")) {
    		  strComCondition = " AND ComCode IN('" + ComCode + "'";
    		  for (int j = 0; j < arrComCode.length; j++) {
    			  strComCondition += ",'" + arrComCode[j] + "'";
    		  }
    		  strComCondition += ") ";
    	  }

		  String classCodeWherePart=" And b.ClassCode in ('21','22') ";

    	  // One row per claim closed within the period, for each item kind of its policy.
    	  String strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency from PrpCitemKind a,PrpLclaim b where "
    		  + " a.PolicyNo=b.PolicyNo "
    		  + "And b.EndcaseDate BETWEEN '"
    		  + StartDate + "' "
    		  + "AND '"
    		  + EndDate + "'"
    		  + strComCondition
    		  + classCodeWherePart
    		  + "ORDER BY b.RiskCode,a.KindCode";
    	  System.out.println("strSQLClaimyjjs==="+strSQL);
    	  
    	  dbpool.close();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	  rs = dbpool.query(strSQL);

    	  System.out.println("strSQLClaimyjjs===success");
    	  while (rs.next()) {
    		  strRiskCode = rs.getString("RiskCode");
    		  strKindCode = rs.getString("KindCode");
    		  strCurrency = rs.getString("Currency");
    		  // A fresh schema is assigned, but it is replaced at once by the result of the
    		  // lookup.
    		  statSerialNoSchema=new StatSerialNoSchema();
    		  statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, "yjjs");
    		  if (statSerialNoSchema.getNum()==0)continue;
    		  // Each row adds 1 to yjjs.
    		  blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);
          }
    	  // rs and the pool are closed on both the success and the failure path.
    	  rs.close();
    	  dbpool.close();
    	  return intResult;
    	 }catch (Exception e) {
  			intResult = 0;
  			rs.close();
  			dbpool.close();
  			return intResult;
       }
  }


  
  /**
   * Empty. The report runs through Generate.
   */
  public static void main(String[] args)
  {
	 

	  }
  
  

  /**
	 * Description:行与行数据的汇总，把上期报表的累计值加到本期
	 * 
	 * @param j
	 *            起始行号
	 * @param iComCode
	 *            机构代码
	 * @param iYearMonth
	 *            计算期间
	 * Return:
	 * 	1：成功
	 *  0：失败
	 */
public int GenerateTotal(int j,String iComCode,String iYearMonth)throws SQLException, Exception
{
	int i=0;
	int intResult=1;
	String strWherePart="";
	// Only stored rows with report code YB10 are read.
	String strReportCode="YB10";
	double dbCount=0;
	double dbCount1=0;
	long payfee=0;
	long payfee1=0;
	String strPayFee="";
	PrpZreportNewSchema prpZreportSchema=new PrpZreportNewSchema();
	//前期报表
	PrpZreportNewSchema prpZreportSchema1=new PrpZreportNewSchema();
	PubTools pubTools = new PubTools();
	try
	{
		// The previous period comes from PubTools and is matched exactly against yearmonth on
		// stored YB10 rows for this company.
		String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
		// A separate container holds the stored previous period, so the query does not touch the
		// current rows.
		BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
		//上期报表数据
		strWherePart = "reportcode ='" + strReportCode + "'"
			+ " AND comcode='"+escapeSqlLiteral(iComCode)+"' AND yearmonth='"+escapeSqlLiteral(strPreYearMonth) +"'"
			+ " order by rowno,colno ";
		
		// Reads at most 1000 stored rows, ordered by row and column. The index positions used
		// below assume that order.
		blPrpZreportNew1.query(strWherePart,1000);
		
	 	// With no previous data nothing is added, and 1 is still returned.
	 	if(blPrpZreportNew1.getSize()!=0)//上期有数据时才累计
		{
	 		// Starting at j and stepping by 24 visits the same position in every block. For j = 4
	 		// the indices are 4, 28, 52 and onward while below the current size.
	 		for (i = j; i < blPrpZreportNew.getSize(); i = i + 24)
		 	{
	 			prpZreportSchema = new PrpZreportNewSchema();
		 		prpZreportSchema1 = new PrpZreportNewSchema();
		 		// The current value comes from index i-1 and the previous value from index i of
		 		// the stored list, and the sum is written to index i of the current list.
		 		prpZreportSchema = blPrpZreportNew.getArr(i-1);
		 		prpZreportSchema1 = blPrpZreportNew1.getArr(i);
			 	// PayFee strings are parsed as doubles. A null or non-numeric value throws, and
			 	// the method returns 0.
			 	dbCount1=Double.parseDouble(prpZreportSchema1.getPayFee());
			 	dbCount=Double.parseDouble(prpZreportSchema.getPayFee());
			 	// For these starting rows the current value is read from index i itself, so the
			 	// sum is this period's own cell plus the previous accumulated value.
			 	if(j==4||j==7||j==10||j==13||j==18){
			 		//这些行取本行本期值加上期累计值
		 			PrpZreportNewSchema prpZreportSchemaWB=new PrpZreportNewSchema();
		 			// The row at i is read directly, and its PayFee replaces the i-1 value read
		 			// above.
		 			prpZreportSchemaWB=blPrpZreportNew.getArr(i);
			 		dbCount=Double.parseDouble(prpZreportSchemaWB.getPayFee())+Double.parseDouble(prpZreportSchema1.getPayFee());
		 		}
		 		else
		 		{
		 			// Other start rows add the stored value at i to the current value at i-1. For
		 			// example, 1200 at i-1 and 300 stored at i give 1500.0 at i.
		 			dbCount+=dbCount1;
		 		}
		 		// Stored as the default double string, such as 1500.0, which is how PayFee is
		 		// written elsewhere in this class.
		 		strPayFee=dbCount+"";
		 		//将累计结果写入本期数据
		 		blPrpZreportNew.getArr(i).setPayFee(strPayFee);
		 	  
		 	} 
	 		return intResult;
	  	}
	 	return intResult;
	}catch (SQLException se)
	{
		// Both handlers print the stack trace and return 0 instead of rethrowing.
		se.printStackTrace();
		intResult=0;
		return intResult;
	}catch (Exception e)
	{
		e.printStackTrace();
		intResult=0;
		return intResult;
	}
	}



/**
	 * Description:累计项数据汇总
	 * 
	 * @param iComCode
	 *            机构代码
	 * @param iYearMonth
	 *            计算期间
	 * Return:
	 * 	1：成功
	 *  0：失败
	 */
public int GenerateTotalUsual(String iComCode,String iYearMonth)throws SQLException, Exception
{
	int intResult=1;
	// Start rows for GenerateTotal. Rows 4, 7, 10, 13 and 18 use the same-row rule, and rows 1, 3,
	// 6, 9, 12, 15 and 17 use the previous-row rule.
	int arrcol[]={1,3,4,6,7,9,10,12,13,15,17,18};
	// Each call sweeps one position across all blocks. The previous-row sweeps read offsets 0, 2,
	// 5, 8, 11, 14 and 16, none of which is a start row, so the values they read do not depend on
	// the order of the sweeps.
	for(int i=0;i<arrcol.length;i++)
	{
		intResult=GenerateTotal(arrcol[i], iComCode, iYearMonth);
		// Stops at the first 0, which leaves later start rows without the previous-period values.
		if(intResult<=0)
		{
			return intResult;
		}
	}
	return intResult;
}
}
