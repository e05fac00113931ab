/*
 * Builds one run of a statistics report for policies and claims in class codes 26 and 27, adding
 * every figure into a BLPrpZreportNew accumulator that the caller supplies. Generate stores the
 * escaped company code and date window in fields and resolves the lower-level company codes. It
 * then calls the premium, liability-limit, paid, outstanding, opening-outstanding, open-count and
 * closed-count steps in that order, stopping at the first that returns 0, and finishes with a
 * column-totals pass. Each step splices the fields into SQL and reads policy, endorsement, claim,
 * registration or payment rows, converting non-CNY amounts. It resolves a statistics serial for a
 * class, risk and item key through BLStatSerial.getSerialNoForYB12 and posts the value with
 * BLStatCreate.reportDataSum. The steps share the fields and the accumulator, so each depends on
 * Generate having set them first.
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
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Keeps run state in instance fields that each Generate call overwrites, so one instance serves
 * one report run at a time.
 */
public class BLStatYB12 {
    
    /**
     * Company code with single quotes doubled. Every step puts it inside quotes in an IN list, and
     * skips the company filter entirely when it equals the literal that Generate compares against.
     */
    private String ComCode = "";
    /**
     * First day of the reporting window, escaped. It is the lower bound of the inclusive BETWEEN
     * conditions on underwriting, start, validity and case-closing dates.
     */
    private String StartDate = "";
    /**
     * Last day of the window, escaped. It closes the BETWEEN ranges and is the cut-off for
     * deciding whether a claim is still open. The outstanding-claim steps also parse its first
     * four characters as a year, so it must begin with a four-digit year.
     */
    private String EndDate = "";
    /**
     * Branch selector for GenerateNoPaid and GenerateNoPaidQC. Only the value "05" takes the
     * closed-claim ratio branch; any other value takes the claim-loss branch.
     */
    private String ClassCode = "26";
    /**
     * Lower-level company codes from BLStatCreate.getLowerComCode, escaped in place. It stays null
     * until Generate fills it, and every IN-list builder loops over it whenever ComCode differs
     * from the tested literal.
     */
    private String[] arrComCode = null;
    /**
     * Report accumulator that every step posts into, and that the ratio and total passes read back
     * by position. Generate replaces it with the caller's instance so the results land there.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * Runs the whole report and returns 1 on success, or 0 as soon as one step fails. Steps that
     * ran before the failure have already posted into the caller's accumulator and are not undone.
     * iYearMonth is used only by the final totals pass, to find last month's stored rows.
     */
    public int Generate(String iComCode,String iStartDate,String iEndDate,
                         BLPrpZreportNew iBLPrpZreportNew,String iYearMonth) throws Exception {
        int intResult = 1;
        // The values are escaped before storing because every step concatenates them between
        // single quotes in SQL text; an input A'B is kept as A''B.
        ComCode = escapeSqlLiteral(iComCode);
        StartDate = escapeSqlLiteral(iStartDate);
        EndDate = escapeSqlLiteral(iEndDate);
        blPrpZreportNew = iBLPrpZreportNew;
        
        /*获取包含的下级机构*/
        BLStatCreate blStatCreate = new BLStatCreate();
        // iComCode must not be null. The lower-company lookup receives the raw code, and each code
        // it returns is escaped in place before any step uses it. For the tested literal no lookup
        // runs and arrComCode stays null.
        if (!iComCode.equals("00000000")) {
            arrComCode = blStatCreate.getLowerComCode(iComCode); 
            if (arrComCode != null) {
                for (int j = 0; j < arrComCode.length; j++) {
                    arrComCode[j] = escapeSqlLiteral(arrComCode[j]);
                }
            }
        }              
        
        //保费收入
        intResult = GenerateCB();
        if(intResult == 0){
            return intResult;
        }
        
        //责任限额 
        intResult = GenerateAmout();
        if(intResult == 0){
            return intResult;
        }
        
        
        //已决金额
        intResult = GeneratePaid();
        if(intResult == 0){
            return intResult;
        }
        
        //未决金额
        intResult = GenerateNoPaid();
        if(intResult == 0){
            return intResult;
        }
        
        //未决件期初数
        intResult = GenerateNoPaidQC();
        if(intResult == 0){
            return intResult;
        }
        
        //未决件数（期末件数）
        intResult = GenerateNoPaidCount();
        if(intResult == 0){
            return intResult;
        }
        
        //已决件数  
        intResult = GenerateEndCase();
        if(intResult == 0){
            return intResult;
        }
        
        //赔付合计
        intResult = GenerateTotalUsual(iComCode,iYearMonth);
        
        
        return intResult;
    } 
    
    /**
     * Posts premium and amount figures in three passes: issued policies, then endorsements, then
     * policy counts. A row may first post a USD figure under a wb-prefixed key, then CNY figures:
     * prorated premium under yzbf, full amount under bxje and full premium under bfsr. Any
     * exception is printed and turns the result into 0, leaving earlier postings in place.
     */
    public int GenerateCB() throws Exception{
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = null;
        BLPrpCitemKind blPrpCitemKind = null;
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag="";
        java.util.Date datetemp = new java.util.Date();
        // Start of the year taken from the system clock, not from EndDate. Date.getYear counts
        // years since 1900, so adding 1900 gives the calendar year of the run.
        String strFristDate = Integer.toString(datetemp.getYear() + 1900)+"-01-01";
        Date firstDate = new Date(strFristDate);
        
        double sumamount = 0;
        double sumpremium = 0;
        double wbsumamount = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        Date startDate = null;
        Date endDate = null;
        Date terminateStartDate = null;
        Date terminateEndDate = null;
        Date statisDate = null;
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            /*根据是否归集下级机构确定SQL语句条件*/
            String strComCondition = "";
            // Example of the built fragment: with ComCode C1 and lower codes L1 and L2 it reads "
            // AND b.ComCode IN('C1','L1','L2') ". It relies on arrComCode being non-null whenever
            // ComCode is not the tested literal.
            if (!ComCode.equals("00000000")) {
               
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            //求车险的保费收入
            String strFlag = "";
            double dbcount = 0;
            // Here alias b is the policy table; the endorsement query below reassigns this filter
            // to alias c.
            String classCodeWherePart = " And b.ClassCode in ('26','27') ";            
            // The first query sums the insured amount and premium of issued policies per class,
            // risk, kind, currency, kind CalculateFlag and policy start and end date. The Oracle
            // (+) outer joins keep policies that have no coinsurance or discount row. When
            // coinsflag is 1 or 3, each amount is scaled by coinsrate/100, with a rate of 100 if
            // null; premium is also scaled by (100 - disrate)/100. For example, amount 200000 at
            // rate 40 gives 80000, and premium 1000 at rate 40 with disrate 10 gives 360.
            String strSQL = null;
      //承保保费收入
            strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency "
                     + ",d.CalculateFlag, sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                     + "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium, "
                     + "b.startdate,b.enddate,'flag' "
                     + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e "
                     + " where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) "
                     + " and a.riskcode = d.riskcode "
                     //承保
                     + " and (b.UnderWriteEndDate BETWEEN '"
                     + StartDate + "' AND '" + EndDate
                     + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                     + " b.StartDate BETWEEN '"
                     + StartDate + "' AND '" + EndDate
                     + "' AND b.StartDate >= b.UnderWriteEndDate) "
                     + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                     + " and (c.coinstype = '1' or c.coinstype is null) "
                     //车险
                     + strComCondition
                     + classCodeWherePart
                     + "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
            
            // The window test means the later of the underwriting-end date and the start date must
            // fall inside the window. A policy underwritten earlier but starting inside the window
            // counts, and so does one starting earlier but underwritten inside. Only underwrite
            // flags 1 or 3, an OthFlag character 8 other than N, and coinsurance type 1 or none
            // pass.
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCitemKind(strSQL);
            // Each row is one group of class, risk, kind, currency, CalculateFlag and policy
            // dates, so postings happen per group and not per policy.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) { 
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strKindCode = prpCitemKindSchema.getKindCode();
                strClassCode = prpCitemKindSchema.getClassCode();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();
                startDate = new Date(prpCitemKindSchema.getStartDate());
                endDate = new Date(prpCitemKindSchema.getEndDate());
                terminateStartDate = new Date(); //终止保费起期
                terminateEndDate = new Date();  //终止保费止期
                statisDate = new Date(EndDate);
                // Clips the earning period. The start becomes the later of the policy start and
                // the first day of the running year; the end becomes the earlier of the policy end
                // and EndDate. The test compares the string forms of the Date objects, so it
                // orders correctly only when they render as fixed-width year-month-day text.
                if(startDate.toString().compareTo(firstDate.toString())>=0){
                    terminateStartDate = startDate;
                }else{
                    terminateStartDate = firstDate;
                }
                if(statisDate.toString().compareTo(endDate.toString())>=0){
                    terminateEndDate = endDate;
                }else{
                    terminateEndDate = statisDate;
                }
                // Amount and premium were stored as text from ResultSet.getDouble, which returns 0
                // for SQL NULL, so parsing yields at least 0.0 instead of failing.
                sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
                sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                // Non-CNY rows first post USD figures, converted at the rate PubTools gives for
                // the policy start date. They then convert sumamount and sumpremium to CNY, so
                // every posting after this block is in CNY.
                if(!strCurrency.equals("CNY")){
                    wbsumamount = sumamount*
                    pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
                    wbsumpremium = sumpremium*
                    pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
                    // Prorated premium is premium × (clipped day difference + 1) / (policy day
                    // difference + 1), with the differences from PubTools.getDiffDay. Differences
                    // of 30 and 364 on a premium of 3650 give 3650 × 31 / 365 = 310.
                    wbTerminatePremium = wbsumpremium*
                         (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)
                         /(pubTools.getDiffDay(startDate,0,endDate,0)+1);
                    //外币业务已保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbyzbf");
                    // A missing serial (getNum 0) skips the rest of this row, including every CNY
                    // posting below. The order of postings therefore decides which ones survive a
                    // missing key.
                    if(statSerialNoSchema.getNum()==0){
                        continue;
                    }
                    blStatCreate.reportDataSum("1",statSerialNoSchema,wbTerminatePremium, blPrpZreportNew);
                    //外币业务保险金额
                    if((strAmountFlag.length()>=2) 
                    && strAmountFlag.substring(0,1).equals("Y") 
                    && strAmountFlag.substring(1,2).equals("1")){
                        statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbbxje");
                        if(statSerialNoSchema.getNum()==0){
                            continue;
                        }
	                    blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumamount, blPrpZreportNew);
                    }
                    
                    //保费收入
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbbfsr");
                    blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium, blPrpZreportNew);
                    
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
                    terminatePremium = sumpremium*
                    (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)
                    /(pubTools.getDiffDay(startDate,0,endDate,0)+1);
                }
                // Computed for every row from the CNY premium, so foreign rows use their converted
                // premium here.
                terminatePremium = sumpremium*
                (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)
                /(pubTools.getDiffDay(startDate,0,endDate,0)+1);
                // Posts the prorated premium under yzbf, the full amount under bxje only when
                // CalculateFlag qualifies, and the full premium under bfsr. A missing yzbf or bxje
                // serial also drops the postings after it.
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"yzbf");
                if(statSerialNoSchema.getNum()==0){
                    continue;
                }
                blStatCreate.reportDataSum("1",statSerialNoSchema,terminatePremium, blPrpZreportNew);
      
                if((strAmountFlag.length()>=2) 
                && strAmountFlag.substring(0,1).equals("Y") 
                && strAmountFlag.substring(1,2).equals("1")){
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"bxje");
                    if(statSerialNoSchema.getNum()==0){
                        continue;
                    }
	                blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount, blPrpZreportNew);
                }
                
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"bfsr");
                if(statSerialNoSchema.getNum()==0){
                    continue;
                }
                blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium, blPrpZreportNew);
            }		
            //批改保费收入
            classCodeWherePart = " And c.ClassCode in ('26','27') ";
            // The endorsement query sums ChgAmount and ChgPremium with the same coinsurance and
            // discount scaling. It takes the endorsement date as the start date and the policy end
            // date as the end date, and applies the later-of-two-dates window to the
            // underwriting-end date and ValidDate. Grouping includes a.flag, so each flag value
            // forms its own row.
            strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag "
                   + ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                   + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium, "
                   + "b.endordate as startdate,c.enddate,a.flag "
                   + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
                   + " ,prppdispremium f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
                   + "and c.policyno=f.certino(+) and a.riskcode = e.riskcode "                 
                   //批改
                   + " and (b.UnderWriteEndDate BETWEEN '"
                   + StartDate + "' AND '" + EndDate
                   + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                   + " b.ValidDate BETWEEN '"
                   + StartDate + "' AND '" + EndDate
                   + "' AND b.ValidDate >= b.UnderWriteEndDate)  "
                   + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                   + " and (d.coinstype = '1' or d.coinstype is null) "
                   //车险
                   + strComCondition
                   + classCodeWherePart
                   + "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCitemKind(strSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strClassCode = prpCitemKindSchema.getClassCode();
                strKindCode = prpCitemKindSchema.getKindCode();
                strFlag = prpCitemKindSchema.getFlag();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();
                // Rows whose flag text is empty are skipped before any posting. The mapper turns
                // SQL NULL into the text null, which is not empty and so passes this test.
                if(strFlag.equals("")){
                    continue;
                }
                startDate = new Date(prpCitemKindSchema.getStartDate());
                endDate = new Date(prpCitemKindSchema.getEndDate());
                terminateStartDate = new Date(); //终止保费起期
                terminateEndDate = new Date();  //终止保费止期
                statisDate = new Date(EndDate);
                if(startDate.toString().compareTo(firstDate.toString())>=0){
                    terminateStartDate = startDate;
                }else{
                    terminateStartDate = firstDate;
                }
                if(statisDate.toString().compareTo(endDate.toString())>=0){
                    terminateEndDate = endDate;
                }else{
                    terminateEndDate = statisDate;
                }

                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
                sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
                // For endorsements, the USD postings are wbbxje (when CalculateFlag qualifies) and
                // wbbfsr. A missing serial for either skips the whole row, including the CNY
                // postings.
                if(!strCurrency.equals("CNY")){
                    wbsumamount = sumamount*
                    pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
                    wbsumpremium = sumpremium*
                    pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
                    wbTerminatePremium = wbsumpremium*
                        (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)
                        /(pubTools.getDiffDay(startDate,0,endDate,0)+1);

	                if((strAmountFlag.length()>=2) 
	                && strAmountFlag.substring(0,1).equals("Y") 
	                && strAmountFlag.substring(1,2).equals("1")){

	                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbbxje");
	                    if(statSerialNoSchema.getNum()==0){
	                        continue;
	                    }
		                blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumamount, blPrpZreportNew);
	                }

                  statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbbfsr");
                  if(statSerialNoSchema.getNum()==0){
                      continue;
                  }
                  blStatCreate.reportDataSum("1",statSerialNoSchema, wbsumpremium, blPrpZreportNew);
	            }
	            // Runs for every remaining row, CNY or converted, using the same proration as the
	            // policy pass.
	            terminatePremium = sumpremium*
	           (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)
	            /(pubTools.getDiffDay(startDate,0,endDate,0)+1);
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"yzbf");
               if(statSerialNoSchema.getNum()==0){
                   continue;
               }
               blStatCreate.reportDataSum("1",statSerialNoSchema,terminatePremium, blPrpZreportNew);

               if((strAmountFlag.length()>=2) 
               && strAmountFlag.substring(0,1).equals("Y") 
               && strAmountFlag.substring(1,2).equals("1")){
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"bxje");
                   // Unlike the policy pass, a missing bxje serial skips only that posting; bfsr
                   // is still posted.
                   if(statSerialNoSchema.getNum()!=0){
	                   blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount, blPrpZreportNew);
                   }
               }

               statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"bfsr");
              if(statSerialNoSchema.getNum()==0){
                  continue;
              }
              blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium, blPrpZreportNew);
            }
            
            //承保件数
            classCodeWherePart = " And b.ClassCode in ('26','27') ";
            strSQL = "select b.classcode, b.riskCode,count(*) as count "
                  + "  from prpcmain b where   "
                  // 承保
                  + "(b.UnderWriteEndDate BETWEEN '"
                  + StartDate + "' AND '" + EndDate
                  + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                  + " b.StartDate BETWEEN '" + StartDate
                  + "' AND '" + EndDate
                  + "' AND b.StartDate >= b.UnderWriteEndDate) "
                  + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                  //非相当保费处理
                  + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                  + strComCondition
                  +classCodeWherePart
                  + "group by b.classcode ,"
                  + "b.riskcode";
            System.out.println("strCount-======="+strSQL);
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCount(strSQL);
            for(int i = 0; i<blPrpCitemKind.getSize();i++){
                strClassCode = blPrpCitemKind.getArr(i).getClassCode();           
                strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
                // calCount stores the count as text, so it is parsed as an int and widened to
                // double for posting under cbsl, once per class and risk group.
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());

                
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"cbsl");
                if(statSerialNoSchema.getNum()==0){
                    continue;
                }
                blStatCreate.reportDataSum("1",statSerialNoSchema,dbcount, blPrpZreportNew);
            }
           
        } catch (Exception e) {
            // The stack trace is printed, and postings made before the exception stay in the
            // accumulator.
            e.printStackTrace();
            intResult = 0;
            return intResult;
        }
        return intResult;
    }
 
    //求责任限额 -start
    public int GenerateAmout() throws Exception {
        // Sums insured amounts only for kinds whose CalculateFlag has 2 at position 2 and whose
        // ValidStatus is 1, first for issued policies and then for endorsements. Non-CNY rows post
        // USD under wbzrxe, and every row posts CNY under zrxe. No discount factor applies to
        // these amounts. Any exception returns 0 without being printed.
        int intResult=1;
        
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        
        String strClassCode="",strCurrency="",strRiskCode="";
       
       
        
        double sumamount=0,sumwbamount=0;
       
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();  
        String strSql = "";
        String strFlag = "";
        int i = 0;
        try {
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
               
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
        //求保单责任限额 只是车险（包括合作）
            String classCodeWherePart = " And b.ClassCode in ('26','27') ";
            // The policy query groups by class, currency, risk and start date. prpdkind is joined
            // on riskcode only, so the kindcode IN subquery is what restricts rows to qualifying
            // kinds. Coinsurance scaling and the window match the premium query.
            strSql = "select b.classcode,a.currency ,b.riskcode, "
                  +" sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  "
                  +" b.startdate as startdate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d  where a.policyno=b.policyno  "
                  +" and b.policyno=c.policyno(+)  and a.riskcode = d.riskcode  "
                  +" AND (b.UnderWriteEndDate BETWEEN '"
                  + StartDate + "' AND '" + EndDate
                  + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                  + " b.StartDate BETWEEN '"
                  + StartDate + "' AND '" + EndDate
                  + "' AND b.StartDate >= b.UnderWriteEndDate) "
                  + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                  + " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
                  + " and (c.coinstype = '1' or c.coinstype is null) "
                  + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                  + strComCondition
                  + classCodeWherePart
                  + " group by b.classcode,a.currency,b.riskcode,b.startdate";
            // calAmout maps each row into a PrpCmainSchema, carrying the summed amount in
            // SumAmount and the start date that is used for the rate lookup.
            blPrpCmain = calAmout(strSql);
            System.out.println("zrxe==="+strSql);
            System.out.println("YB12获取到责任限额记录条数:"+blPrpCmain.getSize());
                for (i = 0; i < blPrpCmain.getSize(); i++) { 
                    prpCmainSchema = new PrpCmainSchema();
                    prpCmainSchema = blPrpCmain.getArr(i);
                    strCurrency = prpCmainSchema.getCurrency();    
                    strClassCode = prpCmainSchema.getClassCode();
                
                    strRiskCode = prpCmainSchema.getRiskCode();   
                    System.out.println("strRiskCode========"+strRiskCode);
                    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));               
                
                   // In this pass each posting checks its own serial, so a missing wbzrxe serial
                   // does not stop the zrxe posting. The USD value is derived from the
                   // original-currency amount before that amount is converted to CNY.
                   if(!strCurrency.equals("CNY")){
                       sumwbamount = sumamount*
                       pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
				       sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());            
				
					   statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbzrxe");
					   if(statSerialNoSchema.getNum()!=0){
					       blStatCreate.reportDataSum("1",statSerialNoSchema,sumwbamount, blPrpZreportNew);
					   }
                   }
			       statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"zrxe");
			       if(statSerialNoSchema.getNum()!=0){
			           blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount, blPrpZreportNew);
			       }
                }     
		
            //批改业务
            classCodeWherePart = " And c.ClassCode in ('26','27') ";
            // A premium column is selected, but calAmout reads only amount. The start date is the
            // endorsement date, so the exchange rates are looked up for that date.
            strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency "
                 //求金额时不用打折
                 + ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                 + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
                 + "b.endordate as startdate,a.flag "
                 + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
                 + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
                 + " and a.riskcode = e.riskcode "                 
                 //批改
                 + " and (b.UnderWriteEndDate BETWEEN '"
                 + StartDate + "' AND '" + EndDate
                 + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                 + " b.ValidDate BETWEEN '"
                 + StartDate + "' AND '" + EndDate
                 + "' AND b.ValidDate >= b.UnderWriteEndDate) "
                 + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                 + " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
                 + " and (d.coinstype = '1' or d.coinstype is null) "
                 + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                 //车险
                 + strComCondition
                 + classCodeWherePart
                 + "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
           blPrpCmain = new BLPrpCmain();
           blPrpCmain = calAmout(strSql);
                for (int j = 0; j < blPrpCmain.getSize(); j++) {
                    prpCmainSchema = new PrpCmainSchema();
                    prpCmainSchema = blPrpCmain.getArr(j);
                    strCurrency = prpCmainSchema.getCurrency();    
                    strClassCode = prpCmainSchema.getClassCode();
                    strRiskCode = prpCmainSchema.getRiskCode();
                    strFlag = prpCmainSchema.getFlag();
                    // Endorsement rows with an empty flag text post nothing.
                    if(strFlag.equals("")){
                        continue;
                    }

                    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));               

                    if(!strCurrency.equals("CNY")){
                        sumwbamount = sumamount*
                        pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
                        sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());             

                        statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wbzrxe");
                        // Here a missing wbzrxe serial skips the zrxe posting for the same row,
                        // unlike in the policy pass.
                        if(statSerialNoSchema.getNum()==0){
                            continue;
                        }
                        blStatCreate.reportDataSum("1",statSerialNoSchema,sumwbamount, blPrpZreportNew); 
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"zrxe");
                    if(statSerialNoSchema.getNum()==0){
                        continue;
                    }
                    blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount, blPrpZreportNew);
                }
            }
        catch (Exception e) {
            intResult = 0;
            return intResult;
        }
        return intResult;
    }
    //求责任限额 -end
    
    //已决金额-start
    public int GeneratePaid() throws Exception {
        // Reads compensation records whose underwriting-end date falls in the window and posts per
        // record under yjje. Non-CNY records post a USD figure under wbyjje first. The record's
        // own class and risk choose the serials. Any exception returns 0.
        int intResult = 1;
        
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        String strCompensateNo="",strClaimNo="",strPolicyNo="",strClassCode="",strRiskCode="",strCurrency="";
        String strSQL = "";
        double sumThisPaid=0.0;
        double wbsumThisPaid=0.0;
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();        
        
        try {
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                 
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('26','27') ";          
            // Passed to BLPrpLcompensate.query as a condition fragment, so the columns carry no
            // alias. Ordering by RiskCode makes the postings run risk by risk.
            strSQL="  UnderWriteEndDate BETWEEN '"
                             + StartDate + "' AND '" + EndDate
                             + "' "
                             + strComCondition
                             + classCodeWherePart
                             + " ORDER BY RiskCode";                                          
                             
                    blPrpLcompensate.query(strSQL, 0);                            
            
            for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
                sumThisPaid=0.0;
                prpLcompensateSchema = blPrpLcompensate.getArr(i);
                strClaimNo = prpLcompensateSchema.getClaimNo();
                // Records with an empty claim number are ignored.
                if (strClaimNo.length() != 0 && strClaimNo != null) {
                    strPolicyNo = prpLcompensateSchema.getPolicyNo();
                    
                    dbPrpCmain.getInfo(strPolicyNo);
                    strClassCode = prpLcompensateSchema.getClassCode();        
                    strRiskCode = prpLcompensateSchema.getRiskCode();
                    strCurrency = prpLcompensateSchema.getCurrency();
                    
                    // A missing wbyjje serial also skips the yjje posting for that record.
                    if (!strCurrency.equals("CNY")) {
                        wbsumThisPaid = sumThisPaid * pubTools.
                                       getExchangeRate(strCurrency,"USD",prpLcompensateSchema.getInputTime());
                        													
                        statSerialNoSchema = blStatSerial.
                                             getSerialNoForYB12(strClassCode, strRiskCode, "wbyjje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumThisPaid, blPrpZreportNew);
                        sumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLcompensateSchema.getInputTime());
                    }
                    // 已决赔款
		            statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode, strRiskCode, "yjje");
		            if (statSerialNoSchema.getNum() == 0) {
		                continue;
		            }
		            blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
	                        blPrpZreportNew);
		            
		               
      
                }


            }


            return intResult;

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;

    }
    //已决金额-end
    
    
    
    //未决金额-start  
    public int GenerateNoPaid() throws Exception {
        // Computes outstanding amounts as of EndDate under the wjqm key. It then nets off
        // compensation paid and prepayments on claims still open, and finally adds registration
        // estimates or counts, depending on the sysconst.REPORTQUERY setting. One DbPool serves
        // the raw queries and is closed on both success and failure. The result is 1 or 0.
        int intResult = 1;
        
        BLPrpLregist blPrpLregist = new BLPrpLregist();
        BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo="",strClaimNo="",strClassCode="",strRiskCode="",strCurrency="";
        String strSQL = "";
        double sumNoPaid=0.0,sumpaid=0.0,sumDefloss=0.0,sumClaim=0.0;
        
        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();   
        
        DbPool dbpool = new DbPool();
        
        //多取一年的数据做转换用
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // One year before EndDate, formed by decrementing the leading year text: EndDate N-03-31
        // gives (N-1)-03-31. It starts the look-back ranges below.
        String strEndDatePre = Integer.parseInt(EndDate.substring(0, 4)) - 1 + EndDate.substring(4);
        
        try{
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                 
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('26','27') ";          
            // Only "05" takes the else branch; every other value uses claim-loss rows.
            if (!ClassCode.equals("05")) {
	            // 未决金额
	            strSQL = " InputDate <='" + EndDate + "' And " 
	            	+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
	  				+ EndDate + "') AND ClaimDate <= '"
	            	+ EndDate + "' " 
	            	+ strComCondition
	            	+ classCodeWherePart
	            	+ ") order by RiskCode ";
	            // Loads claim-loss rows entered by EndDate for claims that are open at EndDate (no
	            // close date, or closed after it) and registered by EndDate, within the company
	            // and class filters. Each SumClaim is posted in CNY under wjqm.
	            blPrpLclaimLoss.query(strSQL, 0);

	        //未决赔款只是物损     
	            for(int i1 = 0; i1 < blPrpLclaimLoss.getSize(); i1++){
	              sumNoPaid=0.0;
	              prpLclaimLossSchema = blPrpLclaimLoss.getArr(i1);
	              strClaimNo=prpLclaimLossSchema.getClaimNo();
	              
	              strRiskCode=prpLclaimLossSchema.getRiskCode();
	              strCurrency = prpLclaimLossSchema.getCurrency();
	            if(strClaimNo.length() != 0&& strClaimNo != null){
	            	// A blank or whitespace-only currency is treated as CNY, so no conversion
	            	// happens for it.
	            	if((strCurrency.trim().length() == 0)||(strCurrency == null)){
	            	    strCurrency = "CNY";
	            	}
	                  sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
	                  if (!strCurrency.equals("CNY")) {                                 
	                      sumNoPaid  = sumNoPaid * pubTools.
	                                   getExchangeRate(strCurrency,"CNY",prpLclaimLossSchema.getInputDate());
	                  }
	
	                  //未决赔款只是物损
	                  statSerialNoSchema=blStatSerial.
	                                     getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
	                  if(statSerialNoSchema.getNum()==0){
	                    continue;
	                  }
	                  blStatCreate.reportDataSum("1",statSerialNoSchema,
	                                              sumNoPaid, blPrpZreportNew);
	            	}
	            }
            }
	        else{
	            //未决金额 人伤即业务类为05的
	            strSQL = " EndcaseDate BETWEEN '"
	                + strEndDatePre + "' AND '"
	                + EndDate + "'"
	                + strComCondition
	                + classCodeWherePart
	                + " ORDER BY RiskCode";
                // The 05 branch first takes claims closed in the year ending EndDate. Each adds 1
                // under wjjs and its SumPaid, in CNY, under wjqm, both with first argument "2".
                // The amount is posted only when the wjjs serial resolves.
                blPrpLclaim.query(strSQL, 0);
	            
	            //人伤未决结案数
	            for(int j=0;j<blPrpLclaim.getSize();j++){
                    prpLclaimSchema = blPrpLclaim.getArr(j);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if(strClaimNo.length()!=0 && strClaimNo!=null){
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
                        //分案数(标的+人伤)
		                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,
		                                                                  strRiskCode,"wjjs");
		                if(statSerialNoSchema.getNum()!=0){
		                    blStatCreate.reportDataSum("2",statSerialNoSchema,1.0,blPrpZreportNew);
		                    //已决金额
		                    sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
				             if(!strCurrency.equals("CNY")){
				                 sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				             }
				             statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
				              if(statSerialNoSchema.getNum()!=0){
					             blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid, blPrpZreportNew);
				              }
		                }
                    }
                }
	            
                // 未决金额
                strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "'"  
	  			        + strComCondition
	  			        + classCodeWherePart
                        + " order by RiskCode ";
                // Then each claim still open at EndDate and registered by it adds 1 under wjqc.
                blPrpLclaim.query(strSQL, 0);
	
	            for(int l=0;l<blPrpLclaim.getSize();l++){
	              prpLclaimSchema = blPrpLclaim.getArr(l);
	              strClaimNo=prpLclaimSchema.getClaimNo();
                  if(strClaimNo.length() != 0&& strClaimNo != null){
	    	          strClassCode = prpLclaimSchema.getClassCode();
	    	          strRiskCode = prpLclaimSchema.getRiskCode();
	    	          statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqc");
	    	          if(statSerialNoSchema.getNum()!=0){
	    	              //结案数
	    		          blStatCreate.reportDataSum("2",statSerialNoSchema,1.0, blPrpZreportNew);
	    	          }
	              }
	            }
	            
	            // Walks the accumulator in blocks of 24 entries, starting at index 21. Within each
	            // block it sets entry 21's PayFee to RealFee[21] / RealFee[19] × RealFee[20], then
	            // clears RealFee at 19 and 21. Values 600, 3 and 5 give 600 / 3 × 5 = 1000. A zero
	            // at 19 skips the division.
	            for(int m=22;m<blPrpZreportNew.getSize();m=m+24){
	                prpZreportNewSchema = new PrpZreportNewSchema();
	                PrpZreportNewSchema prpZreportCountSchema = new PrpZreportNewSchema();
	                prpZreportNewSchema = blPrpZreportNew.getArr(m-1);
	                prpZreportCountSchema = blPrpZreportNew.getArr(m-1-2);
	                if(Double.parseDouble(prpZreportCountSchema.getRealFee())!=0){
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/
                        Double.parseDouble(prpZreportCountSchema.getRealFee())*
                        Double.parseDouble(blPrpZreportNew.getArr(m-1-1).getRealFee());
	                }
                    blPrpZreportNew.getArr(m-1).setPayFee(sumNoPaid + "");
	                blPrpZreportNew.getArr(m-1-2).setRealFee("0");
	                blPrpZreportNew.getArr(m-1).setRealFee("0");
	            }
	        
	        }

            //未决金额-扣减已支付的赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  " 
                + "ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" 
	        	+ EndDate + "') AND ClaimDate <= '"
                + EndDate + "' "
	            + strComCondition
	  			+ classCodeWherePart + ") AND InputDate <= '" + EndDate + "' AND substr(flag,4,5)='0' "
                + "group by RiskCode,Currency,InputDate";
            // The next query sums SumThisPaid per risk, currency and input date for payments
            // entered by EndDate on claims still open at EndDate. The pool is closed and reopened
            // before each raw query in this method.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if(!strCurrency.equals("CNY")){
                	sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
                if(statSerialNoSchema.getNum()==0){
                	continue;
                }
                // Posted as a negative so it reduces the wjqm total: an outstanding 5000 with 1200
                // paid leaves 3800. Conversion uses the grouped input date.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            
            // 未决金额-扣减预付赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  "
                + "ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
	            + EndDate + "') AND ClaimDate <= '"
                + EndDate + "' "
	            + strComCondition
	  			+ classCodeWherePart
	  			+ ") AND UnderWriteEndDate <= '" + EndDate + "' "
                + "group by RiskCode,Currency,InputDate";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Prepayments on the same open claims, underwritten by EndDate, are subtracted from
            // wjqm the same way.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if(!strCurrency.equals("CNY")){
                	sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
                if(statSerialNoSchema.getNum()==0){
                	continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            //未决金额-end

            //未决件数-start
            String strRegistNo = "";
            //根据是否计算报案数判断生成报案,报案,结案件数
            if (AppConfig.get("sysconst.REPORTQUERY") != null && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
                
                //报案数
                strSQL = " ReportDate <='" + EndDate + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" 
                             + EndDate + "' "
                             + strComCondition
                             + classCodeWherePart + ") "
                             + strComCondition
                             + classCodeWherePart
                             + " order by RiskCode";
                
                // When sysconst.REPORTQUERY is present and not "0", registrations reported by
                // EndDate that have no claim registered by EndDate add their EstimateLoss, in CNY,
                // to wjqm. Both the subquery and the outer query apply the company and class
                // filters.
                blPrpLregist.query(strSQL, 0);
                
                for(int k=0;k<blPrpLregist.getSize();k++){
                    sumNoPaid = 0.0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(k);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    strCurrency = prpLregistSchema.getEstiCurrency();
                    
                    if(strRegistNo.length() != 0&& strRegistNo != null){
                    	if((strCurrency.trim().length() == 0)||(strCurrency == null)){
                    	    strCurrency = "CNY";
                    	}
          	            //未决估损金额，只是物损
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
          	            if(!strCurrency.equals("CNY")){
          	                sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLregistSchema.getInputDate());
          	            }
          	          statSerialNoSchema=blStatSerial.
          	                             getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
          	          if(statSerialNoSchema.getNum()!=0){
          	              blStatCreate.reportDataSum("1", statSerialNoSchema, 
          		                                    sumNoPaid, blPrpZreportNew);
          	          }
          	      }
          	    }
            }else{
            	//未决件数（期末件数）
                strSQL = " EndcaseDate BETWEEN '"
                	+ strEndDatePre + "' AND '"
                	+ EndDate + "'"
                	+ strComCondition
                	+ classCodeWherePart
                	+ "ORDER BY ClaimNo,RiskCode";
                // Otherwise, claims closed in the year ending EndDate post a count under wjjs and
                // their SumPaid under wjqm, both with first argument "2", as in the 05 branch.
                blPrpLclaim.query(strSQL, 0);
	    		for(int k=0;k<blPrpLclaim.getSize();k++){
                    prpLclaimSchema = blPrpLclaim.getArr(k);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if(strClaimNo.length()!=0 && strClaimNo!=null){
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
		                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjjs");
		                if(statSerialNoSchema.getNum()!=0){
		                    //结案数(执行条件保证结案在期末前)
		                    blStatCreate.reportDataSum("2",statSerialNoSchema,1.0, blPrpZreportNew);
		                    //已决金额--只是理赔计算的金额
		                    sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
				            if(!strCurrency.equals("CNY")){
				                sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				            }
				            statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
				            if(statSerialNoSchema.getNum()!=0){
					            blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid, blPrpZreportNew);
				            }
		                }
                    }
                }

                //报案数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '" 
                              + strEndDatePre + "' AND '"
                              + EndDate + "' "
                              + strComCondition
                              + classCodeWherePart
                              + " group by RiskCode,InputDate";
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                // Registration counts per risk and input date over the year ending EndDate are
                // posted under yzbf with first argument "1", once per grouped row.
                rs = dbpool.query(strSQL);            
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"yzbf");
			        if(statSerialNoSchema.getNum()==0){
			            continue;
			        }
			        blStatCreate.reportDataSum("1",statSerialNoSchema,rs.getInt(3), blPrpZreportNew);
			    }
                
                //已报案的立案数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" 
                              + strEndDatePre + "' AND '"
                              + EndDate + "' "
                              + strComCondition
                              + classCodeWherePart
                              + ") AND ClaimDate <= '"
                              + EndDate + "' "
                              + "group by RiskCode,InputDate";
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                // Claims registered by EndDate from those registrations are counted per risk and
                // input date under bfsr, with first argument "2".
                rs = dbpool.query(strSQL);            
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    strCurrency = rs.getString(2);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"bfsr");
			        if(statSerialNoSchema.getNum()==0){
			            continue;
			        }
			        blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt(3), blPrpZreportNew);
			    }
                
                strSQL = " ReportDate <='" + EndDate + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" 
                             + EndDate + "' "
                             + strComCondition
                             + classCodeWherePart + ") "
                             + strComCondition
                             + classCodeWherePart
                             + " order by RiskCode";        	
                // Registrations still without a claim by EndDate each add 1 under yjjs.
                blPrpLregist.query(strSQL, 0);        
                
                for(int k=0;k<blPrpLregist.getSize();k++){
                    sumNoPaid = 0.0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(k);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();                
                  statSerialNoSchema=blStatSerial.
                                     getSerialNoForYB12(strClassCode,strRiskCode,"yjjs");
                  if(statSerialNoSchema.getNum()!=0){
                      blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                  }   
                }
                
                //计算报案，立案，结案比之后的预付赔款=上年预付赔款*报案比*结案比*立案比
                for(int k=22;k<blPrpZreportNew.getSize();k=k+24){
                    // Same block walk with three more factors. For k = 22, PayFee[21] =
                    // RealFee[21] / RealFee[19] × RealFee[14] × RealFee[8] / RealFee[11], and the
                    // indices shift by 24 per block. Values 600, 3, 5, 4 and 2 give 600 / 3 × 5 ×
                    // 4 / 2 = 2000. RealFee at 19 and 21 is then cleared.
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportCountSchema = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(k-1);
                    prpZreportCountSchema = blPrpZreportNew.getArr(k-1-2);
                    if(Double.parseDouble(prpZreportCountSchema.getRealFee())!=0){
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/
                        Double.parseDouble(prpZreportCountSchema.getRealFee())*
                        Double.parseDouble(blPrpZreportNew.getArr(k-1-1-6).getRealFee())*
                        Double.parseDouble(blPrpZreportNew.getArr(k-1-1-12).getRealFee())/
                        Double.parseDouble(blPrpZreportNew.getArr(k-1-1-9).getRealFee());
                    }
                    blPrpZreportNew.getArr(k-1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(k-1-2).setRealFee("0");
                    blPrpZreportNew.getArr(k-1).setRealFee("0");
                }
			}
        } catch (Exception e) {
            // A failure returns 0 after closing the pool; postings made before the exception
            // remain.
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        return intResult;
    }
    //未决金额-end  
    
  //未决期初件数-start 
    public int GenerateNoPaidQC() throws Exception {
        // Mirrors GenerateNoPaid for the opening position of EndDate's year. The claim, loss and
        // registration cut-offs move to strFirstDay and the positive figures go under wjqc, while
        // the open-claim test still uses EndDate. The two deduction queries match
        // GenerateNoPaid's, using EndDate and key wjqm.
        int intResult = 1;
        
        BLPrpLregist blPrpLregist = new BLPrpLregist();
        BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo="",strClaimNo="",strClassCode="",strRiskCode="",strCurrency="";
        String strSQL = "";
        double sumNoPaid=0.0,sumpaid=0.0,sumDefloss=0.0,sumClaim=0.0;
        
        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();   
        
        String strFirstDay = "";
        // First day of EndDate's year: EndDate N-03-31 gives N-01-01.
        strFirstDay = EndDate.substring(0, 4) + "-01-01";
        
        DbPool dbpool = new DbPool();
        
        //多取一年的数据做转换用
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // One year earlier: N-01-01 gives (N-1)-01-01, the start of this method's look-back
        // ranges.
        String strEndDatePre = Integer.parseInt(strFirstDay.substring(0, 4)) - 1 + strFirstDay.substring(4);
        
        try{
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                 
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('26','27') ";          
            if (!ClassCode.equals("05")) {
	            // 未决金额
	            strSQL = " InputDate <='" + strFirstDay + "' And " 
	            	+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
	  				+ EndDate + "') AND ClaimDate <= '"
	            	+ strFirstDay + "' " 
	            	+ strComCondition
	            	+ classCodeWherePart
	            	+ ") order by RiskCode ";
	            // Loss rows entered by strFirstDay, for claims registered by strFirstDay and open
	            // at EndDate, are posted in CNY under wjqc.
	            blPrpLclaimLoss.query(strSQL, 0);
	        //未决赔款只是物损     
	            for(int i1 = 0; i1 < blPrpLclaimLoss.getSize(); i1++){
	              sumNoPaid=0.0;
	              prpLclaimLossSchema = blPrpLclaimLoss.getArr(i1);
	              strClaimNo=prpLclaimLossSchema.getClaimNo();
	              
	              strRiskCode=prpLclaimLossSchema.getRiskCode();
	              strCurrency = prpLclaimLossSchema.getCurrency();
	            if(strClaimNo.length() != 0&& strClaimNo != null){
	            	if((strCurrency.trim().length() == 0)||(strCurrency == null)){
	            	    strCurrency = "CNY";
	            	}
	                  sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
	                  if (!strCurrency.equals("CNY")) {                                 
	                      sumNoPaid  = sumNoPaid * pubTools.
	                                   getExchangeRate(strCurrency,"CNY",prpLclaimLossSchema.getInputDate());
	                  }
	
	                  //未决赔款只是物损
	                  statSerialNoSchema=blStatSerial.
	                                     getSerialNoForYB12(strClassCode,strRiskCode,"wjqc");
	                  if(statSerialNoSchema.getNum()==0){
	                    continue;
	                  }
	                  blStatCreate.reportDataSum("1",statSerialNoSchema,
	                                              sumNoPaid, blPrpZreportNew);
	            	}
	            }
            }
	        else{
	            //未决金额 人伤即业务类为05的
	            strSQL = " EndcaseDate BETWEEN '"
	                + strEndDatePre + "' AND '"
                    + strFirstDay + "'"
	                + strComCondition
	                + classCodeWherePart
	                + "ORDER BY RiskCode";
                // Claims closed between strEndDatePre and strFirstDay add 1 under wjjs and their
                // SumPaid under wjqc, both with first argument "2".
                blPrpLclaim.query(strSQL, 0);
	            
	            //人伤未决结案数
	            for(int j=0;j<blPrpLclaim.getSize();j++){
                    prpLclaimSchema = blPrpLclaim.getArr(j);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if(strClaimNo.length()!=0 && strClaimNo!=null){
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
                        //分案数(标的+人伤)
		                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,
		                                                                  strRiskCode,"wjjs");
		                if(statSerialNoSchema.getNum()!=0){
		                    blStatCreate.reportDataSum("2",statSerialNoSchema,1.0,blPrpZreportNew);
		                    //已决金额
		                    sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
				             if(!strCurrency.equals("CNY")){
				                 sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				             }
				             statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqc");
				              if(statSerialNoSchema.getNum()!=0){
					             blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid, blPrpZreportNew);
				              }
		                }
                    }
                }
	            
                // 未决金额
                strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + strFirstDay + "'"  
	  			        + strComCondition
	  			        + classCodeWherePart
                        + " order by RiskCode ";
                // Claims open at EndDate and registered by strFirstDay each add 1 under wjqc.
                blPrpLclaim.query(strSQL, 0);
	
	            for(int l=0;l<blPrpLclaim.getSize();l++){
	              prpLclaimSchema = blPrpLclaim.getArr(l);
	              strClaimNo=prpLclaimSchema.getClaimNo();
                  if(strClaimNo.length() != 0&& strClaimNo != null){
	    	          strClassCode = prpLclaimSchema.getClassCode();
	    	          strRiskCode = prpLclaimSchema.getRiskCode();
	    	          statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqc");
	    	          if(statSerialNoSchema.getNum()!=0){
	    	              //结案数
	    		          blStatCreate.reportDataSum("2",statSerialNoSchema,1.0, blPrpZreportNew);
	    	          }
	              }
	            }
	            
	            // The same single-ratio block pass as in GenerateNoPaid, run over the current
	            // accumulator, which includes entries posted and cleared by that earlier step.
	            for(int m=22;m<blPrpZreportNew.getSize();m=m+24){
	                prpZreportNewSchema = new PrpZreportNewSchema();
	                PrpZreportNewSchema prpZreportCountSchema = new PrpZreportNewSchema();
	                prpZreportNewSchema = blPrpZreportNew.getArr(m-1);
	                prpZreportCountSchema = blPrpZreportNew.getArr(m-1-2);
	                if(Double.parseDouble(prpZreportCountSchema.getRealFee())!=0){
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/
                        Double.parseDouble(prpZreportCountSchema.getRealFee())*
                        Double.parseDouble(blPrpZreportNew.getArr(m-1-1).getRealFee());
	                }
                    blPrpZreportNew.getArr(m-1).setPayFee(sumNoPaid + "");
	                blPrpZreportNew.getArr(m-1-2).setRealFee("0");
	                blPrpZreportNew.getArr(m-1).setRealFee("0");
	            }
	        
	        }

	        //未决金额
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  " 
                + "ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" 
	        	+ EndDate + "') AND ClaimDate <= '"
                + EndDate + "' "
	            + strComCondition
	  			+ classCodeWherePart + ") AND InputDate <= '" + EndDate + "' AND substr(flag,4,5)='0' "
                + "group by RiskCode,Currency,InputDate";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // This deduction, like the prepayment one after it, uses EndDate and wjqm exactly as
            // in GenerateNoPaid.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if(!strCurrency.equals("CNY")){
                	sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
                if(statSerialNoSchema.getNum()==0){
                	continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            
            // 未决金额
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  "
                + "ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
	            + EndDate + "') AND ClaimDate <= '"
                + EndDate + "' "
	            + strComCondition
	  			+ classCodeWherePart
	  			+ ") AND UnderWriteEndDate <= '" + EndDate + "' "
                + "group by RiskCode,Currency,InputDate";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if(!strCurrency.equals("CNY")){
                	sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqm");
                if(statSerialNoSchema.getNum()==0){
                	continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            //未决金额-end

            //未决件数-start
            String strRegistNo = "";
            //根据是否计算报案数判断生成报案,报案,结案件数
            if (AppConfig.get("sysconst.REPORTQUERY") != null && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
                
                //报案数
                strSQL = " ReportDate <='" + strFirstDay + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" 
                             + strFirstDay + "' "
                             + strComCondition
                             + classCodeWherePart + ") "
                             + strComCondition
                             + classCodeWherePart
                             + " order by RiskCode";
                
                // Registrations reported by strFirstDay with no claim by strFirstDay add their
                // EstimateLoss, in CNY, to wjqc.
                blPrpLregist.query(strSQL, 0);
                
                for(int k=0;k<blPrpLregist.getSize();k++){
                    sumNoPaid = 0.0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(k);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    strCurrency = prpLregistSchema.getEstiCurrency();
                    
                    if(strRegistNo.length() != 0&& strRegistNo != null){
                    	if((strCurrency.trim().length() == 0)||(strCurrency == null)){
                    	    strCurrency = "CNY";
                    	}
          	            //被保险人报案的定损金额，只是物损
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
          	          if(!strCurrency.equals("CNY")){
          	              sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLregistSchema.getInputDate());
          	          }
          	          statSerialNoSchema=blStatSerial.
          	                             getSerialNoForYB12(strClassCode,strRiskCode,"wjqc");
          	          if(statSerialNoSchema.getNum()!=0){
          		          blStatCreate.reportDataSum("1", statSerialNoSchema,
          		                                    sumNoPaid, blPrpZreportNew);
          	          }
          	      }
          	    }
            }else{
                strSQL = " EndcaseDate BETWEEN '"
                	+ strEndDatePre + "' AND '"
                    + strFirstDay + "'"
                	+ strComCondition
                	+ classCodeWherePart
                	+ "ORDER BY ClaimNo,RiskCode";
                // Closed claims here are those closed between (N-1)-01-01 and N-01-01 for an
                // EndDate in year N.
                blPrpLclaim.query(strSQL, 0);
	    		for(int k=0;k<blPrpLclaim.getSize();k++){
                    prpLclaimSchema = blPrpLclaim.getArr(k);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if(strClaimNo.length()!=0 && strClaimNo!=null){
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
		                statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjjs");
		                if(statSerialNoSchema.getNum()!=0){
		                    //结案数
		                    blStatCreate.reportDataSum("2",statSerialNoSchema,1.0, blPrpZreportNew);
		                    //已决金额--只是理赔计算的金额
		                    sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
				            if(!strCurrency.equals("CNY")){
				                sumNoPaid  = sumNoPaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				            }
				            statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"wjqc");
				            if(statSerialNoSchema.getNum()!=0){
					            blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid, blPrpZreportNew);
				            }
		                }
                    }
                }

                //报案数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '" 
                              + strEndDatePre + "' AND '"
                              + EndDate + "' "
                              + strComCondition
                              + classCodeWherePart
                              + " group by RiskCode,InputDate";
                // The registration-count ranges run from strEndDatePre to EndDate, not to
                // strFirstDay.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);            
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"yzbf");
			        if(statSerialNoSchema.getNum()==0){
			            continue;
			        }
			        blStatCreate.reportDataSum("1",statSerialNoSchema,rs.getInt(3), blPrpZreportNew);
			    }
                
                //已报案的立案数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" 
                              + strEndDatePre + "' AND '"
                              + EndDate + "' "
                              + strComCondition
                              + classCodeWherePart
                              + ") AND ClaimDate <= '" + EndDate + "' "
                              + "group by RiskCode,InputDate";
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);            
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,strRiskCode,"bfsr");
			        if(statSerialNoSchema.getNum()==0){
			            continue;
			        }
			        blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt(3), blPrpZreportNew);
			    }

                strSQL = " ReportDate <='" + strFirstDay + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" 
                             + strFirstDay + "' "
                             + strComCondition
                             + classCodeWherePart + ") "
                             + strComCondition
                             + classCodeWherePart
                             + " order by RiskCode";        	
                // Registrations reported by strFirstDay without a claim by then each add 1 under
                // yjjs.
                blPrpLregist.query(strSQL, 0);        
                
                for(int k=0;k<blPrpLregist.getSize();k++){
                    sumNoPaid = 0.0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(k);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                  statSerialNoSchema=blStatSerial.
                                     getSerialNoForYB12(strClassCode,strRiskCode,"yjjs");
                  if(statSerialNoSchema.getNum()!=0){
                      blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                  }   
                }
                //计算报案，立案，结案比之后的预付赔款=上年预付赔款*报案比*结案比*立案比
                for(int k=22;k<blPrpZreportNew.getSize();k=k+24){
                    // The same three-factor ratio pass as in GenerateNoPaid, over the same block
                    // positions.
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportCountSchema = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(k-1);
                    prpZreportCountSchema = blPrpZreportNew.getArr(k-1-2);
                    if(Double.parseDouble(prpZreportCountSchema.getRealFee())!=0){
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/
                        Double.parseDouble(prpZreportCountSchema.getRealFee())*
                        Double.parseDouble(blPrpZreportNew.getArr(k-1-1-6).getRealFee())*
                        Double.parseDouble(blPrpZreportNew.getArr(k-1-1-12).getRealFee())/
                        Double.parseDouble(blPrpZreportNew.getArr(k-1-1-9).getRealFee());
                    }
                    blPrpZreportNew.getArr(k-1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(k-1-2).setRealFee("0");
                    blPrpZreportNew.getArr(k-1).setRealFee("0");
                }
			}
        } catch (Exception e) {
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        return intResult;
    }
    //未决期初件数-end
    
    //未决件期末件数-start
    public int GenerateNoPaidCount() throws Exception {
        // Counts claims open at EndDate. Each claim with no close date or one after EndDate, and
        // with a ClaimDate by EndDate, adds 1 under wjjs with first argument "1". Claims whose
        // class and risk have no serial are passed over. Any exception returns 0.
        int intResult = 1;
        
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        
        String strCompensateNo="",strClaimNo="",strClassCode="",strRiskCode="",strCurrency="";
       
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();        
        
        try {
        	String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                 
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('26','27') ";            
            String strSQL = "";
            
            //未决件数（期末件数）
            //结案在期末后，且立案在期末前
            strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "'"  
  			  + strComCondition
  			  + classCodeWherePart
              + " ORDER BY ClaimNo";        	
            // Ordering by ClaimNo does not merge rows; each returned row counts once.
            blPrpLclaim.query(strSQL, 0);                            
            
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
              
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                
            //未决件期末件数
              statSerialNoSchema=blStatSerial.
                                 getSerialNoForYB12(strClassCode,strRiskCode,"wjjs");
              if(statSerialNoSchema.getNum()==0){
                continue;
              }else{
                  blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);
              }   
            }
            return intResult;

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;

    }
    //未决件期末件数-end
    
    //求已决件数 
    public int GenerateEndCase() throws Exception {
        // Counts claims closed within the window, one per row under yjjs, but only for CaseType 0,
        // 1 or 2. Claims of any other case type are not counted. Any exception returns 0.
        int intResult = 1;
        
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        
        String strClaimNo="",strClassCode="",strRiskCode="",strCurrency="",strCaseType="";
        
        String strCancelDate = "";
        String strStartDate = "";
       
        java.util.Date datetemp = new java.util.Date();
        strStartDate = Integer.toString(datetemp.getYear() - 1) +"-01-01";

        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();          
        
        
        try {
        	String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                 
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('26','27') ";                               
            String strSQL = "";

            //已决件数  
            strSQL = " EndcaseDate BETWEEN '"
                + StartDate + "' AND '"
                + EndDate + "'"
                + strComCondition
                + classCodeWherePart
                + "ORDER BY ClaimNo,RiskCode";
            blPrpLclaim.query(strSQL, 0);
            
            //已决数     
            for(int i1=0;i1<blPrpLclaim.getSize();i1++){
              prpLclaimSchema = blPrpLclaim.getArr(i1);
              strClaimNo=prpLclaimSchema.getClaimNo();
            if(strClaimNo.length() != 0&& strClaimNo != null){
	    	    strClassCode = prpLclaimSchema.getClassCode();
	    	    strRiskCode = prpLclaimSchema.getRiskCode();
	    	    strCurrency = prpLclaimSchema.getCurrency();
	    	    strCaseType = prpLclaimSchema.getCaseType();
	    	    strCancelDate = prpLclaimSchema.getCancelDate();
	
	        //已决件数
		        statSerialNoSchema = new StatSerialNoSchema();
	            // CaseType must be non-null here, since equals is called on it.
	            if(strCaseType.equals("0")||strCaseType.equals("1")||strCaseType.equals("2")){
			        statSerialNoSchema=blStatSerial.
			                          getSerialNoForYB12(strClassCode,strRiskCode,"yjjs");
			        if(statSerialNoSchema.getNum()==0){
			            continue;
			        }else{
			            blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);
			        }
			    }
            }
            }
        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;                     
    }
    public static void main(String[] args) {
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal, and passes null
     * through unchanged. A'B becomes A''B.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("'", "''");
    }
    //求已决 end
    
    private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {

        // Opens a pool on the DDCCDATASOURCE setting, delegates to the two-argument overload and
        // closes the pool on every exit. Exceptions reach the caller, whose catch turns them into
        // 0.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        BLPrpCmain blPrpCmain = new BLPrpCmain();

        try {

            blPrpCmain = calAmout(iStrSQL, dbpool);

            dbpool.close();

            return blPrpCmain;

        } catch (SQLException sqlException) {

            dbpool.close();
 
            throw sqlException;
        } catch (Exception e) {

            dbpool.close();

            throw e;
        } finally {

            dbpool.close();
        }
    }

    /**
     * Maps each result row into a PrpCmainSchema. Text columns get "" appended, so SQL NULL
     * becomes the text null; getDouble gives 0 for NULL; getDate rendered through
     * java.sql.Date.toString gives yyyy-mm-dd text. The query must expose riskcode, classcode,
     * currency, amount, startdate and flag.
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {

        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;

        ResultSet resultSet = dbpool.query(iStrSQL);

        while (resultSet.next()) {

            prpCmainSchema = new PrpCmainSchema();

            prpCmainSchema.setRiskCode(resultSet.getString("riskcode") +
                                         "");
            prpCmainSchema.setClassCode(resultSet.getString("classcode") +
                                      "");
            prpCmainSchema.setCurrency(resultSet.getString("currency") +
                                       "");
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            prpCmainSchema.setStartDate(resultSet.getDate("startdate") +
                                        "");
            prpCmainSchema.setFlag(resultSet.getString("flag") +
                                        "");

            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }
    
    /**
     * 合计行的生成--求每一行的合计数
     * @param j int
     * @param iComCode String
     * @param iYearMonth String
     * @return int
     * @throws Exception
     */
    public int GenerateTotal(int j,String iComCode,String iYearMonth) throws SQLException, Exception{
        // For report column j, adds last month's stored value to this run's figure at positions j,
        // j+24, j+48 and so on. For most columns the new PayFee at i is the current value at i-1
        // plus last month's at i. For columns 4, 7, 10, 13 and 18 it is the current value at i
        // plus last month's at i. Example: j = 3, current PayFee[2] = 100 and last month's [3] =
        // 250, so PayFee[3] becomes 350.
        int intResult = 0,i=0;
        String strWherePart = "";
        String strReportCode = "YB12";
        double sumCol = 0, sumCol2 = 0;
        long prePayFee = 0, currentPayFee = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        /*实例化PubTools*/
        PubTools pubTools = new PubTools();
        try {
            /*得到上个月的年月*/
            
            String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
            intResult=1;
            //查询明细
            BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
            // Selects last month's YB12 rows for the company, ordered by rowno and colno so that
            // their positions line up with this run's accumulator.
            strWherePart = "reportcode ='"
                + strReportCode + "'" 
                + " AND comcode='" + escapeSqlLiteral(iComCode) + "'"
                + " AND yearmonth='" + escapeSqlLiteral(strPreYearMonth) + "'"
                + " order by rowno,colno ";
            blPrpZreportNew1.query(strWherePart, 1000);
            // With no rows for last month nothing is added, and the method still reports success.
            if(blPrpZreportNew1.getSize()==0) {
                return 1;
            }
            
            for(i=j;i<blPrpZreportNew.getSize();i=i+24){
               
                /*得到blPrpZreportNew状态*/
                prpZreportSchema = new PrpZreportNewSchema();
                prpZreportSchema1 = new PrpZreportNewSchema();
                prpZreportSchema = blPrpZreportNew.getArr(i-1);
                prpZreportSchema1 = blPrpZreportNew1.getArr(i);
                sumCol2 = Double.parseDouble(prpZreportSchema1.getPayFee());
                sumCol = Double.parseDouble(prpZreportSchema.getPayFee());
                
                if((j!=4)&&(j!=7)&&(j!=10)&&(j!=13)&&(j!=18)){
                    sumCol = sumCol + sumCol2;
                }else{
                    //外币列取本列当前值加上月数
                    PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
                	prpZreportSchemaWB = blPrpZreportNew.getArr(i);
                	sumCol = Double.parseDouble(prpZreportSchemaWB.getPayFee()) + Double.parseDouble(prpZreportSchema1.getPayFee());
                }
                
                strPayFee = sumCol + "";
                blPrpZreportNew.getArr(i).setPayFee(strPayFee);
            }
            return 1;
            
        }catch (SQLException se) {
            se.printStackTrace();
            intResult = 0;
            return intResult;
        }
        catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            return intResult;
        }
    }

    /**
     * 合计行的生成--对各合计列逐一求合计数
     * @param iComCode String
     * @param iYearMonth String
     * @return int
     * @throws Exception
     */
    public int GenerateTotalUsual(String iComCode,String iYearMonth) throws SQLException, Exception{
        // Columns are totalled in this order, and the first result of 0 or less stops the pass and
        // is returned. Columns 4, 7, 10, 13 and 18 take the same-position path in GenerateTotal.
        int intResult = 1;
        int arrcol[] = {1,3,4,6,7,9,10,12,13,15,17,18};
        
        for(int i=0;i<arrcol.length;i++){
            intResult = GenerateTotal(arrcol[i],iComCode,iYearMonth);
            if (intResult <= 0)
                    return intResult;
        }
            
        return intResult;
    }
    
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception, SQLException {

        // Same pool handling as calAmout, used for the premium queries.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

        try {

            blPrpCitemKind = calCitemKind(iStrSQL, dbpool);

            dbpool.close();

            return blPrpCitemKind;

        } catch (SQLException sqlException) {

            dbpool.close();
 
            throw sqlException;
        } catch (Exception e) {

            dbpool.close();

            throw e;
        } finally {

            dbpool.close();
        }
    }

    /**
     * Requires the columns riskcode, kindcode, currency, amount, premium, startdate, enddate,
     * flag, classcode and CalculateFlag. CalculateFlag is stored as AmountFlag, with the same
     * NULL-to-text and zero rules as calAmout.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {

        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        ResultSet resultSet = dbpool.query(iStrSQL);

        while (resultSet.next()) {

            prpCitemKindSchema = new PrpCitemKindSchema();

            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") +
                                         "");
            prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") +
                                      "");
            prpCitemKindSchema.setCurrency(resultSet.getString("currency") +
                                       "");
            prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
            prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
            prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") +
                                        "");
            prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") +
                                        "");
            prpCitemKindSchema.setFlag(resultSet.getString("flag") +
                                   "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") +
                                   "");
            prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag") +
                                   "");

            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
    
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception, SQLException {

        // Same pool handling, used for the count queries.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

        try {

            blPrpCitemKind = calCount(iStrSQL, dbpool);

            dbpool.close();

            return blPrpCitemKind;

        } catch (SQLException sqlException) {

            dbpool.close();
 
            throw sqlException;
        } catch (Exception e) {

            dbpool.close();

            throw e;
        } finally {

            dbpool.close();
        }
    }

    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {

        // Reads only riskcode, count and classcode, and puts the count into Quantity as text.
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        ResultSet resultSet = dbpool.query(iStrSQL);

        while (resultSet.next()) {

            prpCitemKindSchema = new PrpCitemKindSchema();

            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") +
                                         "");
            prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") +
                                   "");

            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
}
