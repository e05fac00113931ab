/*
 * Computes the YB08 figures for class codes 15 to 19. It runs grouped SQL over policy,
 * endorsement, claim, compensation, prepayment and registration tables and adds each grouped
 * result into a report cell chosen by risk code, kind code and an item key. Generate stores quoted
 * company and date filters in fields, then runs the issue, amount, paid, outstanding,
 * opening-outstanding, open-count and closed-count steps in turn, and finishes with
 * GenerateTotalUsual, which calls GenerateTotal once per column to add the previous month's saved
 * totals. The steps share ComCode, StartDate, EndDate, arrComCode, the report object, and the
 * dbpool and rs fields, which most queries close and reopen. Non-CNY amounts are converted with
 * PubTools.getExchangeRate to CNY and, for some items, to USD, and several steps later derive
 * values from fixed row offsets inside blocks of 24 report rows.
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
 * Fills the YB08 report rows held in blPrpZreportNew for class codes 15 to 19. Each row is located
 * by getSerialNoForYB08(risk code, kind code, item key) and is added to through reportDataSum.
 * Every Generate method returns 1 on success and 0 on failure.
 */
public class BLStatYB08{

  /**
   * Holds the company code with single quotes doubled, as set by Generate. The value "00000000"
   * turns every company filter off, and any other value is listed together with arrComCode.
   */
  private String ComCode = "";
  /**
   * Period start, set by Generate. It is concatenated between quotes into the period filters of
   * GenerateCB, GenerateAmout, GeneratePaid and GenerateEndCase.
   */
  private String StartDate = "";
  /**
   * Period end. GenerateCB takes EndDate.substring(0, 4) as the year before its try block, and
   * GenerateNoPaid parses those four characters with Integer.parseInt. A value shorter than four
   * characters therefore throws out of Generate before any query runs.
   */
  private String EndDate = "";
  /**
   * Compared with "05" in GenerateNoPaid and GenerateNoPaidQC to choose between the SumClaim pass
   * and the closed-claim count pass.
   */
  private String ClassCode="15";
  /**
   * Lower-level company codes from BLStatCreate.getLowerComCode, quoted in place by Generate. Each
   * company filter appends them after ComCode inside one IN list.
   */
  private String[] arrComCode = null;

  /**
   * The report rows being filled. Generate replaces this default object with the caller's, so
   * every reportDataSum and setPayFee call lands in the object the caller passed in and can read
   * afterwards.
   */
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

  /**
   * Shared result set. GenerateCB, GenerateAmout, GeneratePaid, GenerateNoPaidCount and
   * GenerateEndCase assign it. GenerateNoPaid and GenerateNoPaidQC assign it and also declare
   * local result sets of the same name that hide it.
   */
  ResultSet rs = null;
  /**
   * One pool object is reused by all steps. Each query opens it on the data source named by the
   * DDCCDATASOURCE property, and GenerateNoPaidQC opens a second pool for its nested per-row
   * query.
   */
  DbPool dbpool = new DbPool();
  /**
   * Does nothing. The steps read filter fields that only Generate sets, which makes Generate the
   * entry point.
   */
  public BLStatYB08() {
  }

  /**
   * The steps run in a fixed order and stop at the first one that returns 0. The steps that follow
   * read report cells filled by the earlier ones, so the row totals in GenerateTotalUsual must run
   * last.
   */
  public int Generate(String iComCode, String iStartDate, String iEndDate,
                      BLPrpZreportNew iBLPrpZreportNew,String iYearMonth) throws
      Exception {
    // Holds the latest step's result. Each step's return value replaces it, and the first 0 is
    // returned at once.
    int intResult = 1;
    // Single quotes are doubled so that each value can sit inside a '...' SQL literal. For
    // example, a'b becomes a''b. Every query below concatenates these fields directly.
    this.ComCode = toSqlLiteral(iComCode);
    this.StartDate = toSqlLiteral(iStartDate);
    this.EndDate = toSqlLiteral(iEndDate);

    // The caller's report object is kept by reference, so the steps add to whatever values its
    // rows already hold.
    this.blPrpZreportNew = iBLPrpZreportNew;
    // This local BLStatCreate is used here only to fetch the lower-level codes. Each step creates
    // its own instance for reportDataSum.
    BLStatCreate blStatCreate = new BLStatCreate();
    // The lower-level company codes are read before quoting and then quoted in place. They must
    // not be quoted a second time when they are concatenated.
    this.arrComCode = blStatCreate.getLowerComCode(iComCode);
    // A null list is left as null here. The company filters later read arrComCode.length whenever
    // ComCode is not "00000000".
    if (this.arrComCode != null) {
      for (int k = 0; k < this.arrComCode.length; k++) {
        this.arrComCode[k] = toSqlLiteral(this.arrComCode[k]);
      }
    }

    // GenerateCB first adds premium, amount and policy item counts for the period.
    intResult = this.GenerateCB();
    if (intResult == 0) {
      return intResult;
    }
    // GenerateAmout adds zrxe and wbzrxe amounts for kinds whose CalculateFlag has '2' in its
    // second position.
    intResult = this.GenerateAmout();
    if (intResult == 0) {
      return intResult;
    }
    // GeneratePaid adds paid amounts from compensations underwritten in the period.
    intResult = this.GeneratePaid();
    if (intResult == 0) {
      return intResult;
    }
    // GenerateNoPaid builds the period-end outstanding figures and rewrites several rows in each
    // block of 24.
    intResult = this.GenerateNoPaid();
    if (intResult == 0) {
      return intResult;
    }
    // GenerateNoPaidQC builds the opening outstanding figures with the same item keys, as of
    // January 1 of EndDate's year.
    intResult = this.GenerateNoPaidQC();
    if (intResult == 0) {
      return intResult;
    }
    // GenerateNoPaidCount adds the count of claims not closed by EndDate to wjjs.
    intResult = this.GenerateNoPaidCount();
    if (intResult == 0) {
      return intResult;
    }
	  // GenerateEndCase adds the count of claims closed inside the period to yjjs.
	  intResult = this.GenerateEndCase();
    if (intResult == 0) {
      return intResult;
    }
	//合计累计数
    intResult = this.GenerateTotalUsual(iComCode,iYearMonth);

    // GenerateTotalUsual receives the unquoted iComCode because GenerateTotal quotes it itself.
    // Its result is returned unchanged.
    return intResult;
  }
  /**
   * Makes three passes. The first reads policy premium and amount from the origin tables, the
   * second reads endorsement changes from the endorsement tables, and the third counts items from
   * the current policy tables. Each grouped row is converted to CNY, and also to USD for non-CNY
   * currencies, then added under the yzbf, bxje, bfsr and cbsl keys or the wb-prefixed keys. A
   * caught failure closes the pool and returns 0.
   */
  public int GenerateCB() throws Exception {
	    int intResult = 1;
	    BLPrpPitemKind blPrpPitemKind = null;
	    BLPrpCitemKind blPrpCitemKind = null;

	    String strPolicyNo ="";
	    String strClassCode = "";
	    String strRiskCode = "";
	    String strCurrency = "";
	    String strKindCode = "";
	    String strAmountFlag="";
	    String strStartDate="";
	    String strEndDate="";

	    String strFristDate = "";
	    Date datetemp = new Date();

	    // This is the first day of the year of EndDate, "YYYY-01-01". It is used as the start of
	    // the statistical year.
	    strFristDate = EndDate.substring(0, 4) + "-01-01";
	     // firstDate is built once per call and reused for every row of both premium passes. Its
	     // string form is compared with policy and endorsement start dates.
	     com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.
	         string.Date(strFristDate);
	     // These values are overwritten for each result row and never carried from one row to the
	     // next. Any adding up across rows happens inside reportDataSum.
	     double sumamount=0;
	     double sumpremium=0;//统计周期有效保单保费
	     double wbsumamount=0;
	     double wbsumpremium=0;//统计周期有效保单外币保费
	     double terminatePremium = 0; //统计年度终止有效保费
	     double wbTerminatePremium=0;//统计年度内终止有效外币保费
	     // The date objects below are rebuilt for each row, so no date carries over from one group
	     // to the next.
	     com.sylarix.utility.string.Date startDate = null;
	     com.sylarix.utility.string.Date endDate=null;
	     com.sylarix.utility.string.Date terminateStartDate=null;
	     com.sylarix.utility.string.Date terminateEndDate=null;
	     com.sylarix.utility.string.Date statisDate=null;
	     PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
	     PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

	    PubTools pubTools = new PubTools();
	    BLStatSerial blStatSerial = new BLStatSerial();
	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	    BLStatCreate blStatCreate = new BLStatCreate();

	    try {
	      String strComCondition = "";

	      // "00000000" means no company filter. Any other code is listed together with all of its
	      // lower-level codes.
	      if (!this.ComCode.equals("00000000")) {
	        strComCondition = " AND b.ComCode IN ('" +
	            this.ComCode + "'";
	        // For ComCode A1 with lower codes X and Y, the loop yields " AND b.ComCode IN
	        // ('A1','X','Y') ".
	        for (int j = 0; j < this.arrComCode.length; j++) {
	          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
	        }
	        strComCondition = strComCondition + ") ";
	      }
	      String strFlag = "";
	      // Holds the per-row count read in the third pass.
	      double dbcount =0  ;
	      // Alias b is the policy table in the first and third passes. The endorsement pass
	      // switches this filter to alias c.
	      String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";

	      //统计周期有效保单保额保费
	      String strSQL = "select a.riskcode as RiskCode"
	              + ",a.kindcode as KindCode"
	              + ",a.currency as Currency,d.CalculateFlag as CalculateFlag"
	              + ", sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount"
	              + ", sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium"
	              + ", b.startdate as StartDate,b.enddate as EndDate,'flag' "
	              + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e"
	              + " where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) "+
	              " and a.riskcode = d.riskcode "+
	              " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
	              EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
	              " b.StartDate BETWEEN '" + StartDate + "' AND '" +
	              EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
	              " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
	              " and (c.coinstype = '1' or c.coinstype is null) "
	              + strComCondition + classCodeWherePart
	              + "group by a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
	      // The query weights each amount by the coinsurance share when coinsflag is 1 or 3,
	      // treating a missing rate as 100. Premium is also weighted by (100 - disrate) / 100, and
	      // a missing discount gives a factor of 1. For premium 1000, coinsflag 1, coinsrate 40
	      // and disrate 10, the row adds 1000 * 0.4 * 0.9 = 360. A policy is in the period when
	      // the later of UnderWriteEndDate and StartDate lies between StartDate and EndDate. Outer
	      // joins keep policies that have no coinsurance or discount rows.
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      // The result set is stored in the shared field rs, which the later passes replace.
	      rs = dbpool.query(strSQL);

	      // Each row is one group of risk, kind, currency, CalculateFlag, start date and end date,
	      // so the same report cell can receive several additions.
	      while (rs.next()) {

	    	strRiskCode = rs.getString("RiskCode");
	        strCurrency = rs.getString("Currency");
	        strKindCode = rs.getString("KindCode");
	        strAmountFlag = rs.getString("CalculateFlag");
	        // java.sql.Date.toString gives the yyyy-mm-dd form. That text is what the date
	        // constructor, the string comparisons and the USD rate lookup below receive.
	        strStartDate=rs.getDate("StartDate").toString();
	        strEndDate=rs.getDate("EndDate").toString();
	        strFlag =rs.getString("Flag");
	        // Rows with an empty flag are skipped before any amounts are reported.
	        if(strFlag.equals("")){
	        	continue;
	        }

	        // startDate and endDate span the whole policy. Their day difference plus one is the
	        // divisor of the earned share.
	        startDate =new com.sylarix.utility.string.Date(strStartDate);
	        endDate=new com.sylarix.utility.string.Date(strEndDate);
	        endDate=new com.sylarix.utility.string.Date(strEndDate);
	        // These empty dates are replaced in both branches below before they are used.
	        terminateStartDate =new com.sylarix.utility.string.Date();
	        terminateEndDate =new com.sylarix.utility.string.Date();
	        // statisDate is the statistics end date and caps the earned span.
	        statisDate=new com.sylarix.utility.string.Date(EndDate);
	        //计算出统计年度开始和终止日期
	        if (strStartDate.compareTo(firstDate.toString()) >= 0) {
	            terminateStartDate = startDate;
	          } else {
	            terminateStartDate = firstDate;
	          }

	          // The end of the earned span is the policy end date or the statistics end date,
	          // whichever comes first.
	          if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
	            terminateEndDate = endDate;
	          } else {
	            terminateEndDate = statisDate;
	          }
	        // The summed amount and premium come from the SQL in the policy's own currency.
	        sumamount = rs.getDouble("amount");
	        sumpremium = rs.getDouble("premium");

	        // Non-CNY rows get their USD items first, then sumamount and sumpremium are converted
	        // to CNY for the shared items below. CNY rows go straight to those items.
	        if(!strCurrency.equals("CNY")){
	            // USD values are converted at the policy start date of the row.
	            wbsumamount= sumamount*pubTools.getExchangeRate(strCurrency, "USD",strStartDate);
	            wbsumpremium= sumpremium*pubTools.getExchangeRate(strCurrency, "USD",strStartDate);
	            // This is the pro-rata share of the year: days covered in the year divided by the
	            // policy days, both counted inclusively with +1. For example, 1000 * 91 / 365 is
	            // about 249.32.
	            wbTerminatePremium =wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) +  1) /
	                                               (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
	            // The wbyzbf cell receives the USD earned premium.
	            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
			  			          strRiskCode,
			  			          strKindCode,
			  			          "wbyzbf");
	            // A getNum() of 0 means there is no report cell for this risk and kind. The
	            // continue also skips every later item for the row.
	            if (statSerialNoSchema.getNum() == 0) {
	                 continue;
			      }
			      // Every addition in GenerateCB passes "1" as the first argument of
			      // reportDataSum.
			      blStatCreate.reportDataSum("1", statSerialNoSchema, wbTerminatePremium,
			    		                     blPrpZreportNew);
				  //统计期间有效保单外币保额
				  if(strAmountFlag.length()>=2){
						  // The amount is reported only when CalculateFlag starts with "Y1". A
						  // flag such as "Y2" or "N1", or a single character, leaves the amount
						  // out while the premium items still go on.
						  if(strAmountFlag.substring(0, 1).equals("Y")
								  &&strAmountFlag.substring(1, 2).equals("1")){
										 statSerialNoSchema = blStatSerial.getSerialNoForYB08(
											          strRiskCode,
											          strKindCode,
											          "wbbxje");
									      // A missing wbbxje cell skips the rest of the row,
									      // including the CNY items.
									      if (statSerialNoSchema.getNum() == 0) {
									         continue;
											  }
											  blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount,
													                     blPrpZreportNew);
					        }
						  }
				  //统计期间有效保单外币保费
				  statSerialNoSchema = blStatSerial.getSerialNoForYB08(
				          strRiskCode,
				          strKindCode,
				          "wbbfsr");
				  // The USD premium is added to wbbfsr. This call passes the schema without a
				  // getNum() check.
				  blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium,
						                     blPrpZreportNew);
				 //本年度终止折人民币保费
			     sumamount = sumamount*pubTools.getExchangeRate(strCurrency, "CNY",StartDate);
			     sumpremium = sumpremium*pubTools.getExchangeRate(strCurrency, "CNY",StartDate);
			     terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) +  1) /
                                                  (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

	        }
	        // This is recomputed for every row. For foreign-currency rows, sumpremium is already
	        // in CNY at this point.
	        terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) +  1) /
            (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
	        // The CNY earned premium goes to yzbf. A missing yzbf cell skips bxje and bfsr for the
	        // row.
	        statSerialNoSchema = blStatSerial.getSerialNoForYB08(
		 		          strRiskCode,
		 		          strKindCode,
		 		          "yzbf");
	        if (statSerialNoSchema.getNum() == 0) {
		         continue;
		    }
		    blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
		    		                   blPrpZreportNew);
		    // The same "Y1" rule gates the CNY amount.
		    if(strAmountFlag.length()>=2){
			  		  if(strAmountFlag.substring(0, 1).equals("Y")
			  				  &&strAmountFlag.substring(1, 2).equals("1")){
			  		 statSerialNoSchema = blStatSerial.getSerialNoForYB08(
				          strRiskCode,
				          strKindCode,
				          "bxje");
					      // A missing bxje cell skips bfsr as well. In the endorsement pass, bfsr
					      // is still reported in that case.
					      if (statSerialNoSchema.getNum() == 0) {
					         continue;
							  }
							  // sumamount is in CNY here for both CNY rows and converted rows.
							  blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
									                     blPrpZreportNew);
			  		 }
	    	}
		    // bfsr receives the full summed premium in CNY, not the earned share.
		    statSerialNoSchema = blStatSerial.getSerialNoForYB08(
			          strRiskCode,
			          strKindCode,
			          "bfsr");
		   if (statSerialNoSchema.getNum() == 0) {
			   continue;
		  }
		  blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
				                     blPrpZreportNew);

	      }

	      //统计周期批改保额保费
	      classCodeWherePart=" AND c.ClassCode in ('15','16','17','18','19') ";
	      // The endorsement pass uses ChgAmount and ChgPremium. It takes its dates from the
	      // endorsement date and the policy end date, and filters on the endorsement's ValidDate
	      // instead of StartDate.
	      strSQL = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,e.CalculateFlag as CalculateFlag,"
	          + " sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium,"
	          + " b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e,prppdispremium f  "
	          + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.policyno=f.certino(+) "+
	          " and a.riskcode = e.riskcode "+
	          " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '"+ EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR "+
	          " b.ValidDate BETWEEN '" + StartDate + "' AND '"+ EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
	          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	          " and (d.coinstype = '1' or d.coinstype is null) "
	          +strComCondition + classCodeWherePart+"group by a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

	      // The pool is closed before it is reopened, so that only one connection is held for the
	      // next query.
	      dbpool.close();
	      // This query groups endorsement items by risk, kind, currency, CalculateFlag,
	      // endorsement date, policy end date and item flag. It uses the same coinsurance and
	      // discount weights as the policy query. A change enters the period when the later of its
	      // UnderWriteEndDate and ValidDate lies in the range.
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      rs = dbpool.query(strSQL);
	      // Each row goes through the same items as the first pass, except that foreign rows add
	      // nothing to wbyzbf here.
	      while (rs.next()) {
	          strRiskCode = rs.getString("RiskCode");
	          strCurrency = rs.getString("Currency");
	          strKindCode = rs.getString("KindCode");
	          strFlag=rs.getString("Flag");
	          strAmountFlag=rs.getString("CalculateFlag");
	          // Both null and empty item flags are skipped in this pass.
	          if(strFlag == null || strFlag.equals("")){
	            	continue;
	          }
	         // The StartDate column holds the endorsement date and is read as a string. The earned
	         // share therefore runs from the endorsement date to the policy end date.
	         startDate =new com.sylarix.utility.string.Date(rs.getString("StartDate"));
	         endDate=new com.sylarix.utility.string.Date(rs.getString("EndDate"));
	         terminateStartDate =new com.sylarix.utility.string.Date();
	         terminateEndDate =new com.sylarix.utility.string.Date();
	         statisDate=new com.sylarix.utility.string.Date(EndDate);
	       //计算出统计年度开始和终止日期
	         if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
	             terminateStartDate = startDate;
	          } else {
	            terminateStartDate = firstDate;
	          }

	         // As in the first pass, the span ends at the earlier of the policy end date and
	         // EndDate.
	         if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
	           terminateEndDate = endDate;
	         } else {
	           terminateEndDate = statisDate;
	         }
	          // Whatever sign the summed changes carry passes through unchanged to the report
	          // cells.
	          sumamount = rs.getDouble("amount");
	          sumpremium = rs.getDouble("premium");

	          // Both the USD and CNY figures are converted at the endorsement date. sumamount and
	          // sumpremium are CNY from here on.
	          if (!strCurrency.equals("CNY")) {
	              wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
	              sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));
	              wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
	              sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));

	              wbTerminatePremium =wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) +1)/
	                                                 (pubTools.getDiffDay(startDate, 0, endDate, 0) +1);
	              //退保外币保额
	              if (strAmountFlag.length() >=2) {
	                 // The "Y1" CalculateFlag rule gates the USD amount here too.
	                 if (strAmountFlag.substring(0, 1).equals("Y")
	                     && strAmountFlag.substring(1, 2).equals("1")) {
	                   statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	                       strRiskCode,
	                       strKindCode,
	                       "wbbxje");
	                   // A missing wbbxje cell skips the whole row.
	                   if (statSerialNoSchema.getNum() == 0) {
	                     continue;
	                   }
	                   blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount,
	                                              blPrpZreportNew);
	                 }
	               }
	              //周期内退保外币保费
	              statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	                  strRiskCode,
	                  strKindCode,
	                  "wbbfsr");
	              // A missing wbbfsr cell also skips the CNY items of the row.
	              if (statSerialNoSchema.getNum() == 0) {
	                continue;
	              }
	              blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium,
	                                         blPrpZreportNew);


	          }
	          // Suppose getDiffDay returns 49 for the span and 99 for the policy. The share is
	          // then (49 + 1) / (99 + 1), and a CNY change of -300 adds -150 to yzbf.
	          terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) +  1) /
              (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
	          //退保保费
	          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	              strRiskCode,
	              strKindCode,
	              "yzbf");
	          // A missing yzbf cell skips the amount and premium items for the row.
	          if (statSerialNoSchema.getNum() == 0) {
	            continue;
	          }
	          blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
	                                     blPrpZreportNew);
	         // 周期内退保保额
	         if (strAmountFlag.length() >=2) {
	              if (strAmountFlag.substring(0, 1).equals("Y")
	                  && strAmountFlag.substring(1, 2).equals("1")) {
	                statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	                    strRiskCode,
	                    strKindCode,
	                    "bxje");
	                // A missing amount cell does not skip the premium items that follow.
	                if (statSerialNoSchema.getNum() != 0) {
	                  blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
	                                             blPrpZreportNew);
	                }
	              }
	          }
	            // 周期内退保保费
	          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	                      strRiskCode,
	                      strKindCode,
	                      "bfsr");
	                    // bfsr gets the full converted change, not the earned share.
	                    if (statSerialNoSchema.getNum() == 0) {
	                      continue;
	                     }
	                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
	                                                   blPrpZreportNew);
	        }

	      //统计承保件数
	       classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";
	       // Policies are counted from the current tables. Rows whose OthFlag has a '1' at
	       // position 3 or 4 are left out.
	       strSQL = "select b.riskcode as RiskCode,a.kindcode as KindCode"
	             + ", count(*) as count"
	             + "   from prpcitemkind a ,prpcmain b"
	             + " where  a.policyno=b.policyno and "+
	             " (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
	            EndDate  + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
	            " b.StartDate BETWEEN '" + StartDate + "' AND '" +
	            EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
	            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
	             + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
	             + strComCondition
	            + classCodeWherePart
	            +"group by b.riskcode,a.kindcode ";
	       // The count pass reads prpcmain and prpcitemkind, groups by risk and kind, and counts
	       // joined item rows, so a policy with two items of one kind adds 2. Rows whose OthFlag
	       // has 'N' in position 8 are left out, as in the other passes.
	       dbpool.close();
	       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	       rs = dbpool.query(strSQL);

	       while (rs.next()) {
	          strKindCode = rs.getString("KindCode");
	          strRiskCode = rs.getString("RiskCode");
	          // The count is read with getInt and held as a double.
	          dbcount = rs.getInt("count");
	          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	              strRiskCode,
	              strKindCode,
	              "cbsl");
	           if (statSerialNoSchema.getNum() == 0) {
	            continue;
	          }
	           // cbsl gets the item count. This pass does no currency handling.
	           blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
	                                        blPrpZreportNew);

	      }

	    } catch (Exception e) {
	      // The stack trace goes to standard error, and the 0 returned below stops Generate before
	      // the later steps.
	      e.printStackTrace();
	      // Closing here releases the connection before the early return.
	      dbpool.close();
	      intResult = 0;
	      return intResult;
	    }
	    // On success the pool is closed once, after the count pass.
	    dbpool.close();
	    return intResult;
	  }



  /**
   * Adds amounts under zrxe in CNY and wbzrxe in USD for kinds whose prpdkind CalculateFlag has
   * '2' in position 2 and whose ValidStatus is '1'. The first pass reads origin policy rows in the
   * period. The second reads endorsement changes and skips rows that have no item flag.
   */
  public int GenerateAmout() throws Exception {
    int intResult = 1;

    BLPrpCmain blPrpCmain = new BLPrpCmain();

    String strCurrency ="";
    double sumamount =0;
    double sumwbamount =0;

    PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
    PubTools pubTools = new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();

    String strSql="";
    String strFlag="";
    String strRiskCode="";
    String strKindCode="";
    String strComCondition="";
    int i = 0;
    try {

      // Same company filter as in GenerateCB, built from the quoted fields.
      if (!this.ComCode.equals("00000000")) {
        strComCondition = " AND b.ComCode IN('" + this.ComCode + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
        }
        strComCondition = strComCondition + ") ";
      }
      String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";

     //周期内保单保额
     strSql="select b.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount"
      +",  b.startdate as StartDate,'flag' "
      +" from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
      +" where a.policyno=b.policyno "+
	      " and b.policyno=c.policyno(+) "+
	     " and a.riskcode = d.riskcode "+
     " AND (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
	        EndDate  + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
	        " b.StartDate BETWEEN '" + StartDate + "' AND '" +
	        EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
	        " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
	     " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"+" and (c.coinstype = '1' or c.coinstype is null) "
	   + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
	   + strComCondition
	   +classCodeWherePart
	   +" group by b.riskcode,a.kindcode,a.currency,b.startdate";

      // Amounts are weighted by the coinsurance share only, since no discount table is joined. The
      // kind restriction appears both in the join condition on prpdkind and in the kindcode
      // subquery.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      rs = dbpool.query(strSql);
      // Grouping includes the policy start date, so one risk and kind can yield several rows, each
      // converted at its own date.
      while(rs.next()){

    	strCurrency=rs.getString("Currency");
    	strRiskCode=rs.getString("RiskCode");
    	strKindCode=rs.getString("KindCode");
    	sumamount=rs.getDouble("amount");
    	// Foreign amounts are converted at the row's policy start date to both USD and CNY before
    	// they are reported.
    	if(!strCurrency.equals("CNY")){
    		sumwbamount=sumamount*pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
    		sumamount=sumamount*pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));

    		// strKindCode is read from this row above.
    		statSerialNoSchema = blStatSerial.getSerialNoForYB08(
      	             strRiskCode,
                    strKindCode,
                    "wbzrxe");
                // A missing foreign-currency cell still lets the CNY item below be reported.
                if (statSerialNoSchema.getNum() != 0) {
                  blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount,
                                             blPrpZreportNew);
                }

    	}
    	// zrxe always receives the CNY amount, for CNY and foreign rows alike.
    	statSerialNoSchema = blStatSerial.getSerialNoForYB08(
    			strRiskCode,
                   strKindCode,
                   "zrxe");
               // A missing zrxe cell skips only this row's CNY addition.
               if (statSerialNoSchema.getNum() == 0) {
                 continue;
               }
               blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                                            blPrpZreportNew);
      }
      // The first pass releases its connection here. The second pass closes the pool again before
      // reopening it.
      dbpool.close();
     // 终止的保单保额
     classCodeWherePart=" AND c.ClassCode in ('15','16','17','18','19') ";
     strSql="select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount"
       +", sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium"
       +", b.endordate as StartDate,a.flag as Flag "
       +"from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
      +" where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "+
       " and a.riskcode = e.riskcode "
      +" and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
       EndDate  + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
       " b.ValidDate BETWEEN '" + StartDate + "' AND '" +
       EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate) " +
       " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
      " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
      + " and (d.coinstype = '1' or d.coinstype is null) "
      + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
      + strComCondition
      +classCodeWherePart
      +"group by a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
      dbpool.close();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      rs = dbpool.query(strSql);
      // Each endorsement row is read the same way as a policy row, after the flag check.
      while(rs.next()){
       	strCurrency=rs.getString("Currency");
       	strRiskCode=rs.getString("RiskCode");
       	strKindCode=rs.getString("KindCode");
       	strFlag=rs.getString("Flag");
       	if(strFlag == null || strFlag.equals("")){
       		continue;
       	}
       	sumamount=rs.getDouble("amount");
       	// Foreign changes are converted at the endorsement date.
       	if(!strCurrency.equals("CNY")){
       		sumwbamount=sumamount*pubTools.getExchangeRate(strCurrency, "USD",rs.getString("StartDate"));
       		sumamount=sumamount*pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("StartDate"));
       		statSerialNoSchema = blStatSerial.getSerialNoForYB08(
       				strRiskCode,
       				strKindCode,
	                 "wbzrxe");
		       // Unlike the first query, a missing foreign-currency cell here skips the CNY item
		       // as well.
		       if (statSerialNoSchema.getNum() == 0) {
		          continue;
		       }
		       blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount,
		                                      blPrpZreportNew);

       	}
       	statSerialNoSchema = blStatSerial.getSerialNoForYB08(
       			strRiskCode,
       			strKindCode,
       			"zrxe");
       	// When the zrxe cell is missing, the addition is skipped and the loop moves to the next
       	// row either way.
       	if (statSerialNoSchema.getNum() != 0) {
		        blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
		                                      blPrpZreportNew);
       	}
       }
    } catch (Exception e) {
      // On failure the result set and pool are closed and 0 is returned, which stops Generate.
      rs.close();
      dbpool.close();
      intResult = 0;
      return intResult;
    }
    // Both are closed after the second pass finishes.
    rs.close();
    dbpool.close();
    return intResult;
  }

  /**
   * Adds the summed SumThisPaid of compensations underwritten between StartDate and EndDate to
   * yjje in CNY, and to wbyjje in USD for foreign currencies. Each compensation is joined to its
   * claim and to every item row of the claim's policy, so its amount is added under each kind that
   * policy has.
   */
  public int GeneratePaid() throws Exception {
    int intResult = 1;

    BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
    DBPrpCmain dbPrpCmain = new DBPrpCmain();

    String strCompensateNo = "";
    String strClaimNo = "";
    String strPolicyNo = "";
    String strClassCode = "";
    String strRiskCode = "";
    String strCurrency = "";
    String strKindCode = "";

    double sumThisPaid =0;
   double wbsumThisPaid =0;

    PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
    PubTools pubTools = new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();

    try {

      String strComCondition="";
      if (!this.ComCode.equals("00000000")) {
        strComCondition = " AND b.ComCode IN('" + this.ComCode + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
        }
        strComCondition = strComCondition + ") ";
      }
	  // Alias b is the compensation table here, so the company and class filters test its ComCode
	  // and ClassCode columns.
	  String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";
      //统计周期赔款总金额
      String strSQL = "  select b.RiskCode as RiskCode,a.KindCode as KindCode "
                 + ",b.currency as Currency,b.InputDate as InputDate,sum(b.sumThisPaid) as SumThisPaid"
                 +" from PrpCitemKind a,prplcompensate b,prplclaim c"
    		     +" where b.claimno = c.claimno"
    		     +" and a.PolicyNo=c.PolicyNo"
                +" And b.UnderWriteEndDate BETWEEN '" +
                  StartDate + "' AND '" + EndDate + "' "
                + strComCondition
                +classCodeWherePart+" Group BY b.RiskCode,a.KindCode,b.currency,b.InputDate";

       dbpool.close();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       rs = dbpool.query(strSQL);
       while(rs.next()){
         strRiskCode = rs.getString("RiskCode");
         strKindCode = rs.getString("KindCode");
         strCurrency = rs.getString("Currency");
         sumThisPaid = rs.getDouble("SumThisPaid");
         // Foreign rows are converted at the compensation InputDate.
         if(!strCurrency.equals("CNY")){
        	 wbsumThisPaid=sumThisPaid*pubTools.getExchangeRate(strCurrency, "USD",rs.getString("InputDate"));
             statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                     strRiskCode,
                     strKindCode,
                     "wbyjje");
             // A missing wbyjje cell skips the CNY conversion and the yjje item as well.
             if (statSerialNoSchema.getNum() == 0) {
            	 continue;
             }
             blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumThisPaid,
                                        blPrpZreportNew);
        	 // The CNY conversion runs after the USD addition and starts from the original amount,
        	 // not the USD figure.
        	 sumThisPaid= sumThisPaid*pubTools.getExchangeRate(strCurrency, "CNY",rs.getString("InputDate"));

          }
         statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                 strRiskCode,
                 strKindCode,
                 "yjje");
         // A missing yjje cell just skips the row.
         if (statSerialNoSchema.getNum() == 0) {
        	 continue;
         }
         blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
                                        blPrpZreportNew);

       }


    } catch (Exception e) {
      // On failure the result is 0 and rs is closed. The closing lines after the catch still run,
      // and then 0 is returned.
      intResult = 0;
      rs.close();
    }
    // These run on both paths, so on failure rs is closed a second time before the pool is closed.
    rs.close();
    dbpool.close();
    return intResult;
  }

  /**
   * Builds the period-end outstanding amount under wjqm. Claimed loss on open claims is added, and
   * intermediate payments and prepayments on those claims are subtracted. The REPORTQUERY setting
   * then chooses between two extra passes: a count-based pass that fills count rows and derives a
   * PayFee per block of 24, or adding the estimated loss of reports that have no claim yet. A
   * caught failure prints the trace, closes the pool and returns 0.
   */
  public int GenerateNoPaid() throws Exception {
    int intResult = 1;

    BLPrpLregist blPrpLregist = new BLPrpLregist();
    BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

    String strCompensateNo = "";
    String strClaimNo = "";
    String strClassCode = "";
    String strRiskCode = "";
    String strCurrency = "";
    String strSQL="";
    String strKindCode="";

    double sumNoPaid =0;
    double sumpaid=0;
    double sumDefloss=0;
    double sumClaim=0;

    PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
    PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
    PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
    PrpZreportNewSchema prpZreportNewSchema=new PrpZreportNewSchema();
    PubTools pubTools = new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();
    // This is the same day one year earlier. The four-digit year is reduced by one and the rest of
    // EndDate is kept.
    String strEndDatePre =Integer.parseInt(EndDate.substring(0,4))-1+EndDate.substring(4); //上一年同日

    try {
      // Built once and reused both inside the claim subqueries and in the outer filters below.
      String strComCondition="";
      if (!this.ComCode.equals("00000000")) {
        strComCondition = " AND b.ComCode IN('" + this.ComCode + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
        }
        strComCondition = strComCondition + ") ";
      }
      // In this method alias b names different tables in different queries. The company and class
      // filters test whichever table is aliased b in the query or subquery they are appended to.
      String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";

      // ClassCode is set to "15" and never changed in this class, so only this first branch runs.
      if(!ClassCode.equals("05")){

       //已报案已立案非车
       strSQL = "select b.riskcode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumClaim) as SumClaim"
                  + " from prpCitemKind a ,prpLclaimLoss b,prpLclaim c"
                  + " where a.PolicyNo=c.PolicyNO and b.ClaimNo=c.ClaimNo "
                  +"And b.InputDate <='" + EndDate +"' And "
                 + " b.ClaimNo in (select ClaimNo from prplclaim b "
                 + "where (EndcaseDate is null OR EndCaseDate > '" + EndDate +"') AND ClaimDate <= '" + EndDate +"' "
                 + strComCondition
                 + classCodeWherePart+")"
                 + " Group by b.RiskCode,a.KindCode,b.Currency,b.InputDate ";

       // The SQL is printed to standard output for tracing.
       System.out.println("strSQL==已报案已立案非车＝＝"+strSQL);
       // The loss query sums SumClaim entered by EndDate. It covers claims that are still open at
       // EndDate, meaning they have no end-case date or one after it, and that were claimed by
       // EndDate. The company and class filters sit inside the claim subquery.
       dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The loss pass keeps its results in the field this.rs.
        this.rs = dbpool.query(strSQL);
        System.out.println("1111111111111");
        while(this.rs.next()){
          strRiskCode = this.rs.getString("RiskCode");
          strKindCode = this.rs.getString("KindCode");
          strCurrency = this.rs.getString("Currency");
          // An empty or null currency is treated as CNY.
          if (strCurrency == null || strCurrency.trim().length() == 0) {
            strCurrency = "CNY";
          }
          sumNoPaid = this.rs.getDouble("SumClaim");
          // The conversion uses the loss row's InputDate.
          if(!strCurrency.equals("CNY")){
             sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
                          strCurrency, "CNY",
                          this.rs.getString("InputDate"));
              }
          // The claimed loss enters wjqm with a positive sign. Later passes subtract from the same
          // key.
          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                  strRiskCode,
                  strKindCode,
                  "wjqm");
          if (statSerialNoSchema.getNum() == 0) {
        	  continue;
          }
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                     blPrpZreportNew);

        }
      }else{
	    //已立案车险统计累计被保险人赔偿件数

       strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,b.Currency as Currency,sum(b.sumpaid) as SumPaid"
                    + " from PrpCitemKind a,PrpLclaim b"
                    + " where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '" +
                    strEndDatePre + "' AND '" + EndDate + "'"
                    + strComCondition
                    +classCodeWherePart+" Group BY b.RiskCode,a.KindCode,b.InputDate,b.Currency";
        System.out.println("strSQLClaim==="+strSQL);
        // This count-based branch runs only for class "05". It takes claims closed from the same
        // day a year earlier through EndDate, adds 1 to wjjs for each grouped row and adds the
        // summed SumPaid to wjqm, both with "2" as the first argument.
        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        this.rs = dbpool.query(strSQL);
        while(this.rs.next()){
        	strRiskCode = this.rs.getString("RiskCode");
        	strKindCode = this.rs.getString("KindCode");
        	strCurrency = this.rs.getString("Currency");
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjjs");
            if (statSerialNoSchema.getNum() == 0) {
          	  continue;
            }
            // The constant 1 counts grouped rows, not claims. The later REPORTQUERY pass adds the
            // count column instead.
            blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                                          blPrpZreportNew);
        	// The wjjs count is already written at this point, so a missing wjqm cell below skips
        	// only the amount.
        	sumNoPaid = this.rs.getDouble("SumPaid");
            if(!strCurrency.equals("CNY")){
            	sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
            			 strCurrency, "CNY",
                         this.rs.getString("InputDate"));
              }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjqm");
            if (statSerialNoSchema.getNum() == 0) {
          	  continue;
            }
            blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                                          blPrpZreportNew);

        }

        //已立案未决件数

        strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode"
                    + ",count(*) as count"
                    + " from PrpCitemKind a,PrpLclaim b"
                    + " where  a.PolicyNo=b.PolicyNo"+
                    " And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate
                    + "') AND b.ClaimDate <= '" +
                    EndDate + "'"
                    + strComCondition
                    + classCodeWherePart+" group by RiskCode,a.KindCode";
         System.out.println("strSQLClaim已立案未决件数===" + strSQL);
         // Claims open at EndDate and claimed by it are counted per risk and kind into wjqc.
         dbpool.close();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         this.rs = dbpool.query(strSQL);
         while(this.rs.next()){
             strRiskCode = this.rs.getString("RiskCode");
             strKindCode = this.rs.getString("KindCode");
             statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                     strRiskCode,
                     strKindCode,
                     "wjqc");
             if (statSerialNoSchema.getNum() == 0) {
             	 continue;
             }
             blStatCreate.reportDataSum("2", statSerialNoSchema, this.rs.getInt("count"),
                                          blPrpZreportNew);
           }

           // The report rows form blocks of 24, and i walks one slot per block. Row i-1 gets
           // PayFee = RealFee(i-1) / RealFee(i-3) * RealFee(i-2). For example, 6000 / 3 * 2 gives
           // 4000. The RealFee values of rows i-3 and i-1 are then set to "0".
           for(int i=22;i<blPrpZreportNew.getSize();i+=24){
        	   // Both new objects are replaced by the getArr results on the next lines.
        	   prpZreportNewSchema = new PrpZreportNewSchema();
     	       PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

     	       prpZreportNewSchema=blPrpZreportNew.getArr(i-1);//i-1表示中间赔款
     	       prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-2);//当前件数
     	       // If the count is 0, the division is skipped and sumNoPaid keeps its previous
     	       // value, which is still written below.
     	       if( Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
     	       // On the first pass i is 22, so row 21 is divided by row 19 and multiplied by row
     	       // 20.
     	       sumNoPaid=Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
     	       }
     	       // sumNoPaid comes from the division just above or from an earlier row.
     	       blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
     	       blPrpZreportNew.getArr(i-1-2).setRealFee("0");
     	       blPrpZreportNew.getArr(i-1).setRealFee("0");
           }//end for
      }

      //中间赔付
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumThisPaid) as SumThisPaid "
                     + " from PrpCitemKind a, PrpLcompensate b,prpLclaim c "
                     + " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim b "
                     + "where (EndcaseDate is null OR EndCaseDate > '" + EndDate +"') AND ClaimDate <= '" + EndDate +"' "
                     + strComCondition
                     + classCodeWherePart+")"
                     + " AND b.UnderWriteEndDate <= '" +
                      EndDate + "' AND substr(b.flag,4,5)='0'"
                     + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
          System.out.println("中间赔付======" + strSQL);
          // The intermediate-payment query takes compensations underwritten by EndDate on claims
          // that are open at EndDate and were claimed by it. The flag, read from position 4 for up
          // to five characters, must equal '0'.
          dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          // This local ResultSet hides the field rs for the rest of the try block, so the later
          // queries assign to the local.
          ResultSet rs = dbpool.query(strSQL);
          // Each group's SumThisPaid is converted at its InputDate and subtracted below.
          while (rs.next()) {
        	strRiskCode = rs.getString("RiskCode");
        	strKindCode = rs.getString("KindCode");
        	strCurrency = rs.getString("Currency");
            sumNoPaid = rs.getDouble("SumThisPaid");
            if(!strCurrency.equals("CNY")){
           	   sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
          			 strCurrency, "CNY",
                        rs.getString("InputDate"));
              }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjqm");
            if (statSerialNoSchema.getNum() == 0) {
          	  continue;
            }
            // Intermediate payments on open claims are subtracted from the outstanding amount.
            blStatCreate.reportDataSum("1", statSerialNoSchema, -1 * sumNoPaid,
                                       blPrpZreportNew);
          }

          //预付赔款
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPrepaid) as SumPrepaid "
                     + " from PrpCitemKind a, PrpLprepay b,prpLclaim c "
                     + " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim b "
                     + "where (EndcaseDate is null OR EndCaseDate > '" + EndDate +"') AND ClaimDate <= '" + EndDate +"' "
                     + strComCondition
                     + classCodeWherePart+")"
                     + " AND b.UnderWriteEndDate <= '" +
                      EndDate + "' AND substr(b.flag,4,5)='0'"
                     + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
          System.out.println("中间赔付======" + strSQL);
          // The prepayment query applies the same open-claim, underwriting and flag filters to
          // PrpLprepay and sums SumPrepaid.
          dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          // Each prepayment group is converted at its InputDate and then subtracted.
          while (rs.next()) {
          	strRiskCode = rs.getString("RiskCode");
        	strKindCode = rs.getString("KindCode");
        	strCurrency = rs.getString("Currency");
            sumNoPaid = rs.getDouble("SumPrepaid");
            if(!strCurrency.equals("CNY")){
         	   sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
         			 strCurrency, "CNY",
                      rs.getString("InputDate"));
            }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjqm");
            if (statSerialNoSchema.getNum() == 0) {
            	   continue;
              }
            // Prepayments on open claims are also subtracted.
            blStatCreate.reportDataSum("1", statSerialNoSchema, -1 * sumNoPaid,
                                       blPrpZreportNew);
          }

   //未决赔款 统计期末-统计期末
   String strRegistNo = "";
   //当前时间的期末满足条件 则按报案金额计提未决赔款
   if (AppConfig.get("sysconst.REPORTQUERY") == null
       || AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
          // This default branch runs when REPORTQUERY is absent or "0". It reads claims closed
          // from the same day a year earlier through EndDate and adds their count to wjjs and
          // their converted SumPaid to wjqm, both with "2".
          strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPaid) as SumPaid," +
                   "count(*) as count from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo "
                  + "And b.EndcaseDate BETWEEN '"
                  + strEndDatePre +"' AND '" + EndDate + "'"
                  + strComCondition
                  + classCodeWherePart
                  + "Group BY b.RiskCode,a.KindCode,b.Currency,b.InputDate";
        System.out.println("strSQLClaim===" + strSQL);
        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next()) {
        	strRiskCode = rs.getString("RiskCode");
        	strKindCode = rs.getString("KindCode");
        	strCurrency = rs.getString("Currency");
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjjs");
            // A missing wjjs cell skips the wjqm addition for the row too.
            if (statSerialNoSchema.getNum() == 0) {
      	  continue;
           }
            // Here the grouped count is added, so two claims in one group add 2.
            blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                                       blPrpZreportNew);
            sumNoPaid = rs.getDouble("SumPaid");
        	if(!strCurrency.equals("CNY")){
                sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
               		 strCurrency, "CNY",
                       rs.getString("InputDate"));
                  }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjqm");
           if (statSerialNoSchema.getNum() == 0) {
                 continue;
                 }
            blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                	                     blPrpZreportNew);

        }

 //报案件数
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count"
                     + " from PrpCitemKind a,PrpLregist b"
                     + " where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '" +
                      strEndDatePre +"' AND '" + EndDate + "' "
                     + strComCondition
                     + classCodeWherePart+" group by  b.RiskCode,a.KindCode";
          System.out.println("reporttimes======" + strSQL);
          // Reports made from the same day a year earlier through EndDate are counted per risk and
          // kind.
          dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          while (rs.next()) {
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");

            // The report count is stored in the cell keyed "yzbf". It is read back by the ratio
            // loop below.
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "yzbf");
            if (statSerialNoSchema.getNum() == 0) {
         	   continue;
               }
            blStatCreate.reportDataSum("2", statSerialNoSchema,
                                       rs.getInt("count"), blPrpZreportNew);

          }

//	已立案未决计算期末-期末
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count"
                     + " from PrpCitemKind a,PrpLclaim b"
                     + " where a.PolicyNo=b.PolicyNo and  b.RegistNo in (select RegistNo from PrpLregist b "
                     + "where ReportDate BETWEEN '" + strEndDatePre +"' AND '" +
                      EndDate + "' "
                     + strComCondition
                     + classCodeWherePart+")"
                     + " AND b.ClaimDate <= '" +
                      EndDate + "' "
                     + " group by  b.RiskCode,a.KindCode";
          System.out.println("claimtimes======" + strSQL);
          dbpool.close();
          // Counts claims whose registration was reported in that year and which were claimed by
          // EndDate. The company and class filters apply to the registration subquery.
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          while (rs.next()) {
        	strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            // The registered-claim count is stored in the cell keyed "bfsr".
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode, strKindCode, "bfsr");
            if (statSerialNoSchema.getNum() == 0) {
              	   continue;
                  }
            blStatCreate.reportDataSum("2", statSerialNoSchema,
                                       rs.getInt("count"), blPrpZreportNew);

          }

//	已报案未立案件数
          strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count from PrpCitemKind a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='" +
                   EndDate +"'"
                   + " And b.RegistNo NOT IN (select RegistNo from prplclaim b where claimdate <='" + EndDate +"' "
                   + strComCondition
                   + classCodeWherePart+") "
                   + strComCondition
                   + classCodeWherePart + " Group by b.RiskCode,a.KindCode";
          System.out.println("strSQL00000000====" + strSQL);
          // Registrations reported by EndDate with no claim dated by EndDate are counted into
          // yjjs. The company and class filters are appended twice: inside the NOT IN subquery,
          // where b is prplclaim, and again on the outer PrpLregist b.
          dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          while(rs.next()){
              strRiskCode = rs.getString("RiskCode");
              strKindCode = rs.getString("KindCode");
              statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                strRiskCode,
                strKindCode,
                "yjjs");
              if (statSerialNoSchema.getNum() == 0) {
              	   continue;
              }
              // The count is added with "2", like the other count items in this branch.
              blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                                         blPrpZreportNew);
            }

	         // With ClassCode "15" the earlier ratio loop does not run, so this loop reads the
	         // counts just written. On the first pass i is 22 and rows 21, 19, 14, 11 and 8 are
	         // read. The next pass reads rows 45, 43, 38, 35 and 32.
	         for(int i=22;i<blPrpZreportNew.getSize();i+=24){
	      	   prpZreportNewSchema = new PrpZreportNewSchema();
	     	   PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

	     	   prpZreportNewSchema=blPrpZreportNew.getArr(i-1);//i-1表示中间赔款
	     	   prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-2);//当前件数
	     	   // PayFee = RealFee(i-1) / RealFee(i-3) * RealFee(i-8) * RealFee(i-14) /
	     	   // RealFee(i-11). Both divisors are checked for 0 first. For example, 6000 / 3 * 2 *
	     	   // 10 / 4 gives 10000.
	     	   sumNoPaid=0;
	     	   if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0&&Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee())!=0){
	     	     sumNoPaid=Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*
	     	              Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee())*
	     	              Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee())/
	     	              Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee());
	     	   }
	     	   // sumNoPaid + "" stores the double's text, so 10000 is stored as "10000.0", and a
	     	   // skipped division leaves "0.0".
	     	   blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
	     	   blPrpZreportNew.getArr(i-1-2).setRealFee("0");//两头折合的个数全部置空
	     	   blPrpZreportNew.getArr(i-1).setRealFee("0");
	          }//end for

    }
    else {
// 已报案未立案未决赔款按报案估损
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.EstimateLoss) as EstimateLoss ,b.InputDate as InputDate from PrpCitemKind a,PrpLregist b"
                     + " where a.PolicyNo=b.PolicyNo And b.ReportDate <='" +
                      EndDate +"'"
                     + " And b.RegistNo NOT IN (select RegistNo from prplclaim b where claimdate <='" + EndDate +"' "
                     + strComCondition
                     + classCodeWherePart+") "
                     + strComCondition
                     + classCodeWherePart
                     + " Group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
        System.out.println("已报案未立案========" + strSQL);
        // This branch runs when REPORTQUERY is set to anything but "0". It adds the estimated loss
        // of registrations reported by EndDate that have no claim dated by EndDate to wjqm. The
        // count passes and the ratio loop are skipped.
        dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          while(rs.next()){
           	strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
           if (strCurrency == null || strCurrency.trim().length() == 0) {
              strCurrency = "CNY";
           }
           sumNoPaid = rs.getDouble("EstimateLoss");
           if(!strCurrency.equals("CNY")){
        		sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
                        strCurrency, "CNY",
                        rs.getString("InputDate"));
               }
           statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                   strRiskCode,
                   strKindCode,
                   "wjqm");
           if (statSerialNoSchema.getNum() == 0) {
           	   continue;
           }
           blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                      blPrpZreportNew);
    }

    }

    } catch (Exception e) {
        // The trace goes to standard error. The pool is closed here, and rs is left as it is.
        e.printStackTrace();
      intResult = 0;
      dbpool.close();
    }
    // Returns 1 unless an exception was caught.
    return intResult;
  }

  /**
   * Computes the opening outstanding figures the same way as GenerateNoPaid, but as of January 1
   * of EndDate's year. The closed-claim and report windows run from January 1 of the year before.
   * In the loss branch, each loss row also triggers a nested compensation query on a second pool.
   */
  public int GenerateNoPaidQC() throws Exception {
    int intResult = 1;

    BLPrpLregist blPrpLregist = new BLPrpLregist();
    BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

    String strCompensateNo = "";
    String strClaimNo = "";
    String strClassCode = "";
    String strRiskCode = "";
    String strCurrency = "";
    String strKindCode="";
    String strSQL="";

    double sumNoPaid =0;
    double sumpaid=0;
    double sumDefloss=0;
    double sumClaim=0;

    PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
    PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
    PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
    PrpZreportNewSchema prpZreportNewSchema=new PrpZreportNewSchema();
    PubTools pubTools = new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();
    // strFirstDay is January 1 of EndDate's year. strEndDatePre is January 1 of the year before.
    String strFirstDay = EndDate.substring(0,4)+"-01-01";
    String strEndDatePre =Integer.parseInt(strFirstDay.substring(0,4))-1+strFirstDay.substring(4); //上一年年初

    try {
      // Same company filter as in the other steps, built from the quoted fields.
      String strComCondition="";
      if (!this.ComCode.equals("00000000")) {
        strComCondition = " AND b.ComCode IN('" + this.ComCode + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
        }
        strComCondition = strComCondition + ") ";
      }
      String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";

      System.out.println("nopaid=========");

      // Opening values are computed with the same queries as the closing values, but as of
      // strFirstDay instead of EndDate.
      if(!ClassCode.equals("05")){//非车

       //已报案已立案非车QC
       strSQL = "select b.riskcode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumClaim) as SumClaim"
                  + " from PrpCitemKind a ,prpLclaimLoss b,prplclaim c"
                     + " where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo "
                  +"And b.InputDate <='" + strFirstDay +"' And "
                 + " b.ClaimNo in (select ClaimNo from prplclaim b "
                 + "where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay +"') AND ClaimDate <= '" + strFirstDay +"' "
                 + strComCondition
                 + classCodeWherePart+")"
                 + " Group by b.RiskCode,a.KindCode,b.Currency,b.InputDate ";

       System.out.println("strSQL==已报案已立案非车QC＝＝"+strSQL);
       // The loss query mirrors the period-end one, with strFirstDay in place of EndDate for the
       // loss entry date, the end-case test and the claim date.
       dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        this.rs = dbpool.query(strSQL);
        // For each loss row, the nested query below runs before the next row is read.
        while(this.rs.next()){

          strRiskCode = this.rs.getString("RiskCode");
          strKindCode = this.rs.getString("KindCode");
          strCurrency = this.rs.getString("Currency");
          if (strCurrency == null || strCurrency.trim().length() == 0) {
            strCurrency = "CNY";
          }
          sumNoPaid = this.rs.getDouble("SumClaim");
          if(!strCurrency.equals("CNY")){
             sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
                          strCurrency, "CNY",
                          this.rs.getString("InputDate"));
              }
          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjqm");
          if (statSerialNoSchema.getNum() == 0) {
            continue;
          }
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                     blPrpZreportNew);
//已报案立案未决起初QC--减期初以前结案


    strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.UnderWriteEndDate as UnderWriteEndDate,sum(b.SumThisPaid) as SumThisPaid,b.InputDate as InputDate"
                    + " from PrpCitemKind a, PrpLcompensate b,prplclaim c"
                    + " where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo"
                    +" And b.ClaimNo = '" + strClaimNo +"'"
                    + " AND b.UnderWriteEndDate <= '" +
                     strFirstDay +"'"
                    + " AND b.RiskCode = '" + toSqlLiteral(strRiskCode) + "'"
                     + " group by b.RiskCode,a.KindCode,b.Currency,b.UnderWriteEndDate,b.InputDate";
          // A fresh pool is opened for each outer row. This leaves dbpool and this.rs untouched
          // while the inner query runs, and the finally block closes the new pool.
          DbPool dbpoolLoss = new DbPool();
          dbpoolLoss.open(SysConfig.getProperty("DDCCDATASOURCE"));
          // This local ResultSet hides the field. The outer loop keeps reading this.rs while this
          // inner query runs on a pool of its own.
          ResultSet rs = dbpoolLoss.query(strSQL);
          try {
          while (rs.next()) {
            // These lines overwrite the outer row's risk, kind and currency. The outer loop reads
            // new values on its next row.
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            sumNoPaid = rs.getDouble("SumThisPaid");
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                    strRiskCode,
                    strKindCode,
                    "wjqm");
            // The schema from getSerialNoForYB08 is used here without a getNum() check.
            if(!strCurrency.equals("CNY")){
                sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
                        strCurrency, "CNY",
                        rs.getString("InputDate"));
                     }
            // Compensations underwritten by strFirstDay are subtracted from wjqm as negative
            // additions.
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                       blPrpZreportNew);
          }
          } finally {
            // Runs whether the inner loop finishes or throws.
            dbpoolLoss.close();
          }
        }
      }
      else{
	           // The count-based branch for class "05" uses claims closed from January 1 of the
	           // previous year to strFirstDay.
	           strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.sumpaid) as SumPaid,count(*) as count"
	                    + " from PrpCitemKind a,PrpLclaim b"
	                    + " where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '" +
	                    strEndDatePre + "' AND '" + strFirstDay + "'"
	                    + strComCondition
	                    +classCodeWherePart+" ORDER BY b.RiskCode,a.KindCode,b.Currency,b.InputDate";
	        System.out.println("strSQLClaimQC===" + strSQL);
	        dbpool.close();
	        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        this.rs = dbpool.query(strSQL);
	        while(this.rs.next()){
	          strRiskCode = this.rs.getString("RiskCode");
	          strKindCode = this.rs.getString("KindCode");
	          strCurrency = this.rs.getString("Currency");
	          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	                  strRiskCode,
	                  strKindCode,
	                  "wjjs");
	          if (statSerialNoSchema.getNum() == 0) {
	            continue;
	          }
	          // Here the count column is added to wjjs, not a constant.
	          blStatCreate.reportDataSum("2", statSerialNoSchema, this.rs.getInt("count"),
	                                     blPrpZreportNew);
	          sumNoPaid = this.rs.getDouble("SumPaid");
	          if(!strCurrency.equals("CNY")){
	              sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
	                          strCurrency, "CNY",
	                          this.rs.getString("InputDate"));
	                   }
	           statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	                     strRiskCode,
	                     strKindCode,
	                     "wjqm");
	          if (statSerialNoSchema.getNum() == 0) {
	            continue;
	          }
	          blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);

	        }
            // Claims still open at strFirstDay and claimed by it are counted into wjqc.
            strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode "
                 + ",count(*) as count"
                 + " from PrpCitemKind a,PrpLclaim b"
                 + " where  a.PolicyNo=b.PolicyNo"+
                 " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay
                 + "') AND b.ClaimDate <= '" +
                 strFirstDay + "'"
                 + strComCondition
                 + classCodeWherePart+" Group by RiskCode,a.KindCode";
                System.out.println("strSQLClaimQC===" + strSQL);
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                this.rs = dbpool.query(strSQL);
                while(this.rs.next()){
                    strRiskCode = this.rs.getString("RiskCode");
                    strKindCode = this.rs.getString("KindCode");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                            strRiskCode,
                            strKindCode,
                            "wjqc");
                    if (statSerialNoSchema.getNum() == 0) {
                      continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, this.rs.getInt("count"),
                                                 blPrpZreportNew);
                  }

                  // Same block walk as in GenerateNoPaid's "05" branch. On the first pass rows 21,
                  // 19 and 20 are read.
                  for(int i=22;i<blPrpZreportNew.getSize();i+=24){
               	   prpZreportNewSchema = new PrpZreportNewSchema();
             	   PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

             	  prpZreportNewSchema=blPrpZreportNew.getArr(i-1);//i-1表示中间赔款
           	      prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-2);//当前件数
           	     // If row 19 holds 0, sumNoPaid keeps the last value it got in the loops above.
           	     if( Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
           	      sumNoPaid=Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
           	     }
           	      blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
           	      blPrpZreportNew.getArr(i-1-2).setRealFee("0");
           	      blPrpZreportNew.getArr(i-1).setRealFee("0");
                    }//end for
              }

      //中间赔付QC
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumThisPaid) as SumThisPaid "
                     + " from PrpCitemKind a, PrpLcompensate b,prpLclaim c "
                     + " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim b "
                     + "where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay +"') AND ClaimDate <= '" + strFirstDay +"' "
                     + strComCondition
                     + classCodeWherePart+")"
                     + " AND b.UnderWriteEndDate <= '" +
                     strFirstDay +"'"
                     + " AND substr(b.flag,4,5)='0'"
                     + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
          System.out.println("中间赔付======" + strSQL);
          // The opening intermediate payments use strFirstDay for both the open-claim test and the
          // underwriting cutoff, with the same flag test as before.
          dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          // This is another local ResultSet. It is declared outside the branch above, so it is
          // separate from the one at the claim-level query.
          ResultSet rs = dbpool.query(strSQL);
          // Each group is converted at its InputDate and subtracted from wjqm.
          while (rs.next()) {
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");

            sumNoPaid = rs.getDouble("SumThisPaid");
            if(!strCurrency.equals("CNY")){
           	   sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
           			 strCurrency, "CNY",
                        rs.getString("InputDate"));
              }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                      strRiskCode,
                      strKindCode,
                      "wjqm");

            if (statSerialNoSchema.getNum() == 0) {
          	  continue;
            }
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                       blPrpZreportNew);
          }

// prepay
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPrepaid) as SumPrepaid "
                   + " from PrpCitemKind a, PrpLprepay b,prpLclaim c "
                   + " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim b "
                   + "where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay + "') AND ClaimDate <= '" + strFirstDay + "' "
                   + strComCondition
                   + classCodeWherePart + ")"
                   + " AND b.UnderWriteEndDate <= '" +
                   strFirstDay +"'"
                   + " AND substr(b.flag,4,5)='0'"
                   + " group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
          // Prepayments underwritten by strFirstDay on claims open at strFirstDay are summed and
          // subtracted the same way.
          dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          while (rs.next()) {
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            sumNoPaid = rs.getDouble("SumPrepaid");
            if(!strCurrency.equals("CNY")){
              sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
                        strCurrency, "CNY",
                       rs.getString("InputDate"));
            }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
              strRiskCode,
              strKindCode,
              "wjqm");
            if (statSerialNoSchema.getNum() == 0) {
            	   continue;
              }
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                     blPrpZreportNew);
          }

   //统计期初未决赔款
   String strRegistNo = "";
   //当前时间的期末满足条件 则按报案金额计提未决赔款
   if (AppConfig.get("sysconst.REPORTQUERY") != null
       && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
          // The test is the negation of the one in GenerateNoPaid, so for a given REPORTQUERY
          // value both methods take the same kind of pass. Here the estimated-loss pass is written
          // first. Registrations reported by strFirstDay with no claim dated by it have their
          // EstimateLoss added to wjqm.
          strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.EstimateLoss) as EstimateLoss ,b.InputDate as InputDate from PrpCitemKind a,PrpLregist b"
                     + " where a.PolicyNo=b.PolicyNo And b.ReportDate <='" +
                     strFirstDay +"'"
                     + " And b.RegistNo NOT IN (select RegistNo from prplclaim b where claimdate <='" + strFirstDay +"' "
                     + strComCondition
                     + classCodeWherePart+") "
                     + strComCondition
                     + classCodeWherePart
                     + " order by b.RiskCode,a.KindCode,b.Currency";
        dbpool.close();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          rs = dbpool.query(strSQL);
          while (rs.next()) {
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            if (strCurrency == null || strCurrency.trim().length() == 0) {
              strCurrency = "CNY";
            }
            sumNoPaid = rs.getDouble("EstimateLoss");
            if(!strCurrency.equals("CNY")){
         	   sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
         			 strCurrency, "CNY",
                      rs.getString("InputDate"));
            }
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(
               strRiskCode,
               strKindCode,
               "wjqm");
            if (statSerialNoSchema.getNum() == 0) {
              continue;
              }

            blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                         blPrpZreportNew);
          }
    }
    else {

          // In the default branch, claims closed from January 1 of the previous year to
          // strFirstDay add their count to wjjs and their converted SumPaid to wjqm.
          strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.SumPaid) as SumPaid,count(*) as count,b.InputDate as InputDate from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo "
                   + "And b.EndcaseDate BETWEEN '"
                  + strEndDatePre +"' AND '" + strFirstDay + "'"
                  + strComCondition
                  + classCodeWherePart
                  + "Group BY b.RiskCode,a.KindCode,b.Currency,b.InputDate";
        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next()) {
          strRiskCode = rs.getString("RiskCode");
          strKindCode = rs.getString("KindCode");
          strCurrency = rs.getString("Currency");
          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
            strRiskCode,
            strKindCode,
            "wjjs");
          if (statSerialNoSchema.getNum() == 0) {
            continue;
          }
          blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                                       blPrpZreportNew);
          sumNoPaid = rs.getDouble("SumPaid");
          if(!strCurrency.equals("CNY")){
              sumNoPaid=sumNoPaid*pubTools.getExchangeRate(
                        strCurrency, "CNY",
                        rs.getString("InputDate"));
          }
          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
            strRiskCode,
            strKindCode,
            "wjqm");
         if (statSerialNoSchema.getNum() == 0) {
               continue;
               }
          blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
              	                     blPrpZreportNew);

        }

//	        报案件数
        strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count"
                   + " from PrpCitemKind a,PrpLregist b"
                   + " where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '" +
                   strEndDatePre + "' AND '" + strFirstDay + "' "
                   + strComCondition
                   + classCodeWherePart + " group by  b.RiskCode,a.KindCode";
        // Reports made in the year up to strFirstDay are counted into yzbf, as in the period-end
        // pass.
        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next()) {
          strRiskCode = rs.getString("RiskCode");
          strKindCode = rs.getString("KindCode");
          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
            strRiskCode,
            strKindCode,
            "yzbf");
          if (statSerialNoSchema.getNum() == 0) {
          	   continue;
          }
          blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
        }


            strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count"
                      + " from PrpCitemKind a,PrpLclaim b"
                      + " where a.PolicyNo=b.PolicyNo and  b.RegistNo in (select RegistNo from PrpLregist b "
                      + "where ReportDate BETWEEN '" + strEndDatePre +"' AND '" +
                      strFirstDay + "' "
                      + strComCondition
                      + classCodeWherePart+")"
                      + " AND b.ClaimDate <= '" +
                      strFirstDay + "'"
                      + " group by  b.RiskCode,a.KindCode";
            // Claims whose registration was reported in that window and which were claimed by
            // strFirstDay are counted into bfsr.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                  strRiskCode,
                  strKindCode,
                  "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
                	   continue;
                   }
                blStatCreate.reportDataSum("2", statSerialNoSchema,
                                                        rs.getInt("count"), blPrpZreportNew);

                }
            strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count from PrpCitemKind a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='" +
                     strFirstDay +"'"
                     + " And b.RegistNo NOT IN (select RegistNo from prplclaim b where claimdate <='" + strFirstDay +"' "
                     + strComCondition
                     + classCodeWherePart+") "
                     + strComCondition
                     + classCodeWherePart + " Group by b.RiskCode,a.KindCode";
                  // Registrations reported by strFirstDay with no claim dated by it are counted
                  // into yjjs. The filters are applied twice, as in the period-end query.
                  dbpool.close();
                  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                  rs = dbpool.query(strSQL);
                  while(rs.next()){
                      strRiskCode = rs.getString("RiskCode");
                      strKindCode = rs.getString("KindCode");
                      statSerialNoSchema = blStatSerial.getSerialNoForYB08(
                        strRiskCode,
                        strKindCode,
                        "yjjs");
                      if (statSerialNoSchema.getNum() == 0) {
                      	   continue;
                      }
                      blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                                                 blPrpZreportNew);
                    }
                  // This loop starts at 21, not 22, so each offset below is one less than in the
                  // loops in GenerateNoPaid and names the same row. The opening value goes to row
                  // i-1, the row before the period-end value, and rows i-2 and i are zeroed.
                  for(int i=21;i<blPrpZreportNew.getSize();i+=24){
                	   prpZreportNewSchema = new PrpZreportNewSchema();
                 	   PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

                 	  // On the first pass i is 21, so rows 21, 19, 14, 11 and 8 are read and
                 	  // PayFee is written to row 20.
                 	  prpZreportNewSchema=blPrpZreportNew.getArr(i);//i表示中间赔款
               	      prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-2);//当前件数
               	     // The divisor rows are i-2 and i-10. The multipliers are i-7 and i-13, and
               	     // the numerator is i.
               	     sumNoPaid=0;
               	     // Both divisors are checked, so a 0 in row 19 or row 11 leaves PayFee at
               	     // "0.0".
               	     if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0&&Double.parseDouble(blPrpZreportNew.getArr(i-1-9).getRealFee())!=0){

               	        sumNoPaid=Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*
               	                 Double.parseDouble(blPrpZreportNew.getArr(i-1-6).getRealFee())*
                             	 Double.parseDouble(blPrpZreportNew.getArr(i-1-12).getRealFee())/
                  	             Double.parseDouble(blPrpZreportNew.getArr(i-1-9).getRealFee());
               	       }
               	       blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
               	       blPrpZreportNew.getArr(i-1-1).setRealFee("0");//两头折合的个数全部置空
               	       blPrpZreportNew.getArr(i).setRealFee("0");
                        }//end for



      }



    } catch (Exception e) {
        // The trace goes to standard error and the result becomes 0.
        e.printStackTrace();
      intResult = 0;
      // Only the field this.rs is closed on failure, not the locals that hide it.
      this.rs.close();
      // The pool is closed before 0 is returned.
      dbpool.close();
    }
    // Returns 1 unless an exception was caught.
    return intResult;
  }

  /**
   * Counts claims that have no end-case date or one after EndDate, per risk and kind, into wjjs
   * with "1". This query has no claim-date cutoff.
   */
  public int GenerateNoPaidCount() throws Exception {
    int intResult = 1;

    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

    String strCompensateNo = "";
    String strClaimNo = "";
    String strClassCode = "";
    String strRiskCode = "";
    String strCurrency = "";
    String strKindCode="";

    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
    PubTools pubTools = new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();

    try {
      String strComCondition="";
      if (!this.ComCode.equals("00000000")) {
        // The company column is written without an alias here, while the class filter uses b.
        strComCondition = " AND ComCode IN('" + this.ComCode + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
        }
        strComCondition = strComCondition + ") ";
      }
	  String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";
      //统计期末未决件数
      String strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count"
                 + " from PrpCitemKind a,PrpLclaim b"
                 + " where  a.PolicyNo=b.PolicyNo"
                 + " And (b.EndcaseDate is null OR b.EndCaseDate > '" +
                    EndDate + "')"
                 + strComCondition
                 + classCodeWherePart+" Group BY b.RiskCode,a.KindCode";

       System.out.println("未决件数======="+strSQL);
       dbpool.close();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));;
      // The result goes to the shared field rs.
      rs = dbpool.query(strSQL);
      while(rs.next()){
    	  strRiskCode = rs.getString("RiskCode");
    	  strKindCode = rs.getString("KindCode");
    	  statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	          strRiskCode,
	          strKindCode,
	          "wjjs");
         if (statSerialNoSchema.getNum() == 0) {
         	   continue;
         }
         System.out.println("sriRiskCode======="+strRiskCode);
         // The grouped count is added as it stands.
         blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
      }

    } catch (Exception e) {
      // On failure rs and the pool are closed and 0 is returned. On success the pool is left open,
      // and GenerateEndCase closes it before its own query.
      intResult = 0;
      rs.close();
      dbpool.close();
    }

    return intResult;
  }
  /**
   * Counts claims closed between StartDate and EndDate, per risk and kind, and adds each count to
   * yjjs with "1".
   */
  public int GenerateEndCase() throws Exception {
    int intResult = 1;

    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

    String strClaimNo = "";
    String strClassCode = "";
    String strRiskCode = "";
    String strCurrency = "";
    String strCaseType = "";
    String strCancelDate = "";
    String strKindCode="";
       Date datetemp = new Date();
    String strFirstDay = "";
    // Nothing below uses strFirstDay.
    strFirstDay = Integer.toString(datetemp.getYear() - 1)+ "-01-01" ;//统计年度

    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
    PubTools pubTools = new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    // Starts as null and is assigned for each row.
    StatSerialNoSchema statSerialNoSchema = null;
    BLStatCreate blStatCreate = new BLStatCreate();

    try {
      String strComCondition="";
      if (!this.ComCode.equals("00000000")) {
        strComCondition = " AND ComCode IN('" + this.ComCode + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
          strComCondition = strComCondition + ",'" + this.arrComCode[j] + "'";
        }
        strComCondition = strComCondition + ") ";
      }
	  String classCodeWherePart=" AND b.ClassCode in ('15','16','17','18','19') ";
      String strSQL;

      //统计周期内结案件数
      strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count"
                 + " from PrpCitemKind a,PrpLclaim b"
                 + " where  a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '" +
                 StartDate + "' AND '" + EndDate + "'"
                 + strComCondition
                 + classCodeWherePart+"Group BY b.RiskCode,a.KindCode";


       dbpool.close();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      rs = dbpool.query(strSQL);
      while(rs.next()){
    	  strRiskCode = rs.getString("RiskCode");
    	  strKindCode=rs.getString("KindCode");
    	  statSerialNoSchema = new StatSerialNoSchema();
          statSerialNoSchema = blStatSerial.getSerialNoForYB08(
	          strRiskCode,
	          strKindCode,
	          "yjjs");
        // A missing yjjs cell skips the row.
        if (statSerialNoSchema.getNum() == 0) {
        	   continue;
        }
        blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);

      }
      // On success both are closed inside the try.
      rs.close();
      dbpool.close();

    } catch (Exception e) {
      // On failure the same two objects are closed and 0 is returned.
      intResult = 0;
      rs.close();
      dbpool.close();
    }
    return intResult;
  }


  /**
   * Empty, so running the class directly does nothing.
   */
  public static void main(String[] args) {
  }

  /**
   * A null value is returned as null, not as an empty string.
   */
  private static String toSqlLiteral(String value) {
    // Null passes through, and concatenating it into SQL later yields the text null.
    if (value == null) {
      return null;
    }
    // Every quote is doubled, so o'k'x becomes o''k''x.
    return value.replace("'", "''");
  }
  //合计累计数

  public int GenerateTotal(int j,String iComCode,String iYearMonth)throws SQLException,Exception {
	  // j is the starting offset for one column. It moves through the rows in steps of 24, as in
	  // the blocks handled by GenerateNoPaid.
	  int i=0;
	  // Starts at 1 and stays 1 unless an exception is caught.
	  int intResult=1;
	  String strWherePart="";
	  // Only saved rows with this report code are loaded.
	  String strReportCode="YB08";
	  double dbCount=0;
	  double dbCount1=0;
	  long payfee=0;
	  long payfee1=0;
	  String strPayFee="";

	  // These placeholders are replaced with getArr results inside the loop.
	  PrpZreportNewSchema prpZreportSchema=new PrpZreportNewSchema();
	  PrpZreportNewSchema prpZreportSchema1=new PrpZreportNewSchema();
	  PubTools pubTools= new PubTools();
	  try{

		  // A yearmonth is either six characters (YYYYMM) or five (YYYYM). January starts a new
		  // year, so nothing is carried over from the previous month.
		  if((iYearMonth.length()==6&&!iYearMonth.substring(4,6).equals("01"))
		  ||(iYearMonth.length()==5&&!iYearMonth.substring(4,5).equals("1"))){
			   // strPreYearMonth from PubTools.GeneratePreYearMonth is the yearmonth whose saved
			   // rows are loaded.
			   String strPreYearMonth = pubTools.GeneratePreYearMonth(
			       iYearMonth);

			   BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
			   // iComCode arrives unquoted from Generate and is quoted here, as is
			   // strPreYearMonth.
			   strWherePart = "reportcode ='" + strReportCode + "'"
			       + " AND comcode='" + toSqlLiteral(iComCode) + "' AND yearmonth='"
			       + toSqlLiteral(strPreYearMonth) + "'"
			       + " order by rowno,colno ";

			   // Only the previous month's saved rows with the same report code and company are
			   // loaded, at most 1000 of them, ordered by row and column so that slot positions
			   // line up with this report.
			   blPrpZreportNew1.query(strWherePart, 1000);

			   // If the previous month has no saved rows, the current values stay as they are.
			   if (blPrpZreportNew1.getSize() != 0) {
				    // The current report reads slot i-1 and the previous month's rows read slot i.
				    // The sum is written back to slot i, so slot i-1 holds the period value and
				    // slot i holds the running total.
				    for(i=j;i<blPrpZreportNew.getSize();i+=24){
				    	prpZreportSchema=new PrpZreportNewSchema();
				        prpZreportSchema1=new PrpZreportNewSchema();
				    	// For j = 1 the first pass reads current slot 0 and previous slot 1 and
				    	// writes slot 1. The next pass uses slots 24 and 25.
				    	prpZreportSchema=blPrpZreportNew.getArr(i-1);
			            prpZreportSchema1=blPrpZreportNew1.getArr(i);
			            // A null or non-numeric PayFee makes Double.parseDouble throw. That lands
			            // in the general catch, which returns 0 and ends GenerateTotalUsual.
			            dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
			            dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
			    //本表两外币列加本外币，其他直接累加
				    if((j==4)||(j==7)||(j==10)||(j==13)||j==18){
				    	  // For offsets 4, 7, 10, 13 and 18, the current value comes from slot i
				    	  // itself: with 500 there and 1200 in the previous month's slot i, slot i
				    	  // becomes 1700. For the other offsets, 300 in slot i-1 plus 1200 gives
				    	  // 1500 in slot i.
				    	  PrpZreportNewSchema prpZreportSchemaWB=new PrpZreportNewSchema();
				    	  prpZreportSchemaWB=blPrpZreportNew.getArr(i);
				    	  dbCount=Double.parseDouble(prpZreportSchemaWB.getPayFee())+Double.parseDouble(prpZreportSchema1.getPayFee());

				    }
				    else dbCount = dbCount + dbCount1;
					// The sum is stored as text, so 1500 becomes "1500.0".
					strPayFee = dbCount+"";
					blPrpZreportNew.getArr(i).setPayFee(strPayFee);

				    }
				    // Returns 1 after the loop.
				    return intResult;
			  }else return intResult;

		   }

	  }catch(SQLException se){
		  // A database error during the load is printed and turned into 0.
		  se.printStackTrace();
		  intResult = 0;
		  return intResult;
	  }
	  catch (Exception e) {
		    e.printStackTrace();
		    intResult = 0;
		    return intResult;
	  }
       // Reached when iYearMonth is a January value or has another length. The report is left
       // unchanged and 1 is returned.
       return intResult;
  }

  public int GenerateTotalUsual(String iComCode,String iYearMonth)throws SQLException,Exception{
	// Stays 1 when every call returns a positive value.
	int intResult=1;
	// These are the starting offsets passed to GenerateTotal, one for each column pair that
	// carries a cumulative figure. A return of 0 from any of them stops the rest.
	int arrcol[]={1,3,4,6,7,9,10,12,13,15,17,18};
    // Each call loads the previous month's rows again, so one report run issues one such query per
    // offset.
    for(int i=0;i<arrcol.length;i++){
    	intResult=this.GenerateTotal(arrcol[i], iComCode, iYearMonth);
        if(intResult>0) continue;
        else return intResult;
    }
    // Returns the last call's result, which is 1 when all twelve calls succeed.
    return intResult;
  }

}
