package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Builds the YB03 report figures by querying the claims tables and adding the results into
 * blPrpZreportNew through BLStatCreate.reportDataSum.
 */
public class BLStatYB03  {

    /**
     * ComCode, EndDate and arrComCode must be set before GenerateRegistNoPaid runs.
     */
    private String ComCode = "";
    private String EndDate = "";
    private String[] arrComCode = null;
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    /**
     * The result set and pool are instance fields, so one instance must not run queries from two
     * threads at once.
     */
    ResultSet rs = null;
    DbPool dbpool = new DbPool();
    
    /**
     * 8.正常未决件,来源于理赔系统表prpLregist,涉案标的为报案时的估损。(立案数，估损)
       9.已决未结案件,来源于理赔系统表prpLclaim 表,统计案件数量及赔款;（已决未结案件数，累计赔款）
     *  
     * @return 1-成功 0-失败
     */
    public int GenerateRegistNoPaid() throws Exception {
        // Stays 1 unless an exception inside the try block sets it to 0.
        int intResult = 1;
        String strDrawWay="0";//取数方法
        String strRiskCode = "";        //险种代码
        String strCurrency = "";        //币种
        String strSQL = "";             //SQL语句
        String strSQL0 = "";            //SQL语句临时变量
        String strSQL1 = "";            //SQL语句临时变量
        String strSQL2 = "";            //SQL语句临时变量
        String strKindCode = "";        //险别代码
        String strCarKindCode = "";        //车辆种类代码
        int intFlag = 0;                                //险别标志
        String strComCondition = "";
        double sumNoPaid=0; 
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // EndDate must begin with a four-digit year, e.g. "2023-12-31" gives "2022-12-31". This
        // runs outside the try block, so a null, short or non-numeric EndDate throws to the caller
        // instead of returning 0. Only the year text changes, so "2024-02-29" becomes
        // "2023-02-29", and that string is compared as text in the SQL.
        String strEndDatePre =  (Integer.parseInt(EndDate.substring(0,4))-1) + EndDate.substring(4);//上一年同期
        String strEndDateLiteral = escapeLiteral(EndDate);
        String strEndDatePreLiteral = escapeLiteral(strEndDatePre);
        try{
            //判断传入的机构,如果为00000000,则不加其他机构条件,其他情况则加各级机构条件并汇总成机构的数据计算
            if(!ComCode.equals("00000000")){ 
                // When ComCode is anything other than "00000000", arrComCode must be non-null. Its
                // entries are added to the IN list together with ComCode, e.g. ComCode "A1" and
                // arrComCode {"B2"} give IN ('A1','B2'). Quotes are doubled so the values stay
                // inside their literals.
                strComCondition = " AND c.ComCode IN ('" + escapeLiteral(ComCode) + "'";
                for (int j=0 ; j<arrComCode.length ; j++){
                    strComCondition = strComCondition + ",'" + escapeLiteral(arrComCode[j]) + "'" ;
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And c.ClassCode in ('05','06') ";
            if (strDrawWay.equals("0")){
                //取数方法为理赔取数
                
                classCodeWherePart = " And c.ClassCode in ('05','06') ";
//              8.涉案标的,来源于理赔系统表prpLregist
                strSQL =" select c.RiskCode,a.CarKindCode,'Regist' as KindCode,sum((c.EstimateLoss+c.EstimateFee)*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as EstimateLoss,c.EstiCurrency as Currency"
                	+ "  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f where a.PolicyNo=c.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+)"                                        
                           +" And c.ReportDate <='" + strEndDateLiteral + "'"
                           +  " And (d.claimdate >'" + strEndDateLiteral + "' OR d.claimdate is null)" 
                           + strComCondition
                           + classCodeWherePart
                           +" Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag=3;
                    // A null or blank currency is counted as CNY so that it is not sent for
                    // conversion.
                    if(strCurrency==null || strCurrency.trim().length()==0){  //币种为空时默认CNY
                        strCurrency = "CNY";
                    }
                    //8.涉案标的
                    sumNoPaid = rs.getDouble("EstimateLoss");
                    //币种为非CNY时则需转换
                    if(!strCurrency.equals("CNY")){
                        // Foreign amounts are converted at the rate for EndDate, not the rate for
                        // each claim date.
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY",EndDate);
                    }
                    //8.涉案标的
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
                    // Rows with no matching serial number entry are skipped and add nothing to the
                    // report.
                    if (statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    //8.涉案标的
                    blStatCreate.reportDataSum("1",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
                }
                // This returns from inside the try block, but the finally block still closes the
                // result set and the pool.
                return intResult;
            }
            else{
            	
            	classCodeWherePart = " And b.ClassCode in ('05','06') ";
//              9.已决未结案件，已结案赔付金额

                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+ strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"'" 
                                               + " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')"
                                               + strComCondition 
                                               + classCodeWherePart
                                               + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";      
                // intFlag 1 covers kind codes A, B or B1 on policies that have more than one of
                // those codes in prpcitemkindorigin. intFlag 2 below covers exactly one such code,
                // and intFlag 0 covers all other kind codes. Together they give getSerialNoForYB03
                // three disjoint groups.
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from PrpCitemKind a,PrpLclaim b ," +
                          "PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+ strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"'"  
                          + strComCondition 
                          + classCodeWherePart
                          + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                          +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                          +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                          + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";   
                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from PrpCitemKind a,PrpLclaim b ," +
                          "PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+ strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"'"  
                          + strComCondition 
                          + classCodeWherePart
                          + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                          +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                          +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                          + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency"; 
                // UNION drops identical rows. The literal intFlag column keeps rows from different
                // branches distinct, and GROUP BY keeps rows within a branch distinct, so no
                // totals are merged.
                strSQL = strSQL0 +" union "+strSQL1 +" union "+ strSQL2;
                // The pool is closed before each reopen so every query starts on a fresh
                // connection from the DDCCDATASOURCE source.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    //4.已决未结案件
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjjs");
                    if(statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    //4.已决未结案件数量
                    blStatCreate.reportDataSum("2",statSerialNoSchema,1,blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    // Currency must be non-null here. Unlike the first branch, there is no default
                    // to CNY.
                    if(!strCurrency.equals("CNY"))
                        //币种为非CNY时则需转换
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY",EndDate);
                    //4.已决未结案件金额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
                    if(statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
                }
                
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and  b.ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  

                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ," +
                    "PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL = strSQL0 +" union "+strSQL1 +" union "+ strSQL2;
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                  //5.余值分拨数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yzbf");
                    if(statSerialNoSchema.getNum() == 0)
                        continue;
                    //5.余值分拨数
                    blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
                }
                // Only claims whose registration was reported in the one-year window and whose
                // claim date is on or before EndDate are counted.
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and b.RegistNo in (select RegistNo from PrpLregist"  
                    + " where ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + ")"
                    + " AND b.ClaimDate <= '" + strEndDateLiteral + "'"
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b," +
                    "PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist"  
                    +" where ReportDate BETWEEN '"+strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"' "   
                    + strComCondition   
                    + classCodeWherePart 
                    + ")"
                    + " AND b.ClaimDate <= '" + strEndDateLiteral + "'"
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b," +
                    "PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist"  
                    +" where ReportDate BETWEEN '"+strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"' "   
                    + strComCondition   
                    + classCodeWherePart 
                    + ")"
                    + " AND b.ClaimDate <= '" + strEndDateLiteral + "'"
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL = strSQL0 +" union "+strSQL1 +" union "+ strSQL2;
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
            	  	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
//                  8.涉案件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"bfsr");
                    if(statSerialNoSchema.getNum() == 0){                       
                        continue;
                    }
                    //8.涉案件数
                    blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
                    
                }
                // Registrations reported by EndDate that have no claim dated on or before EndDate
                // are counted. The organization and class filters are applied both inside the NOT
                // IN subquery and outside it.
                strSQL0 ="select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strEndDateLiteral+"'" 
                        + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strEndDateLiteral+"' "
                        + strComCondition   
                        + classCodeWherePart 
                        +") "
                        + strComCondition   
                        + classCodeWherePart 
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode";
                strSQL1 ="select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strEndDateLiteral+"'" 
                        + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strEndDateLiteral+"' "
                        + strComCondition   
                        + classCodeWherePart 
                        +") "
                        + strComCondition   
                        + classCodeWherePart 
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode"; 
                strSQL2 ="select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strEndDateLiteral+"'" 
                        + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strEndDateLiteral+"' "
                        + strComCondition   
                        + classCodeWherePart 
                        +") "
                        + strComCondition   
                        + classCodeWherePart 
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode"; 
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    //7.预决件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yjjs");
                    if(statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    //7.预决件数
                    blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
                }
                //8.未决案例的暂存金额累加再按本期分拨数的方式进行计算
                for(int i = 22; i < blPrpZreportNew.getSize();i+=24){
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
                    // Both divisors are checked for zero first, so neither division can divide by
                    // zero.
                    if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0 && Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee()) != 0){
                        // The current amount is scaled by current/cumulative, then by [offset 14]
                        // times [offset 8] over [offset 11]. For example, 600 / 1200 * 10 * 4 / 8
                        // = 2.5.
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee()) / Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee());
                    }
                    // PayFee takes the value as text through string concatenation, e.g. 2.5
                    // becomes "2.5".
                    blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid + "");
                    // Both RealFee values are zeroed only after they have been read above, so
                    // these two lines must stay after the calculation.
                    blPrpZreportNew.getArr(i-1-2).setRealFee("0");          //累计赔款清空
                    blPrpZreportNew.getArr(i-1).setRealFee("0");            //本期进行分摊后，本期赔款清空
                }
            }    
                        
        }catch(Exception e){        
            // Any failure is printed and reported as 0. Entries already added to blPrpZreportNew
            // before the failure stay in it.
            e.printStackTrace();
            intResult = 0;
        }finally{
            // rs is shared across all the queries, so closing it here covers whichever query ran
            // last.
            if(rs != null){
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Doubles single quotes so a value cannot end its SQL string literal, e.g. O'Neil becomes
     * O''Neil. Null is returned unchanged and would show up as the text null when concatenated.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    
}
