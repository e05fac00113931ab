package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatYB03 {

	//记录LOG
	private static final Log logger = LogFactory.getLog(BLStatYB03.class);
	//初始化变量

	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	private String[] arrComCode = null;

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}


    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	ResultSet rs = null;
	DbPool dbpool = new DbPool();

	/**
	 * 中间费用的统计报表
	 * @throws Exception
	 * @return int
	 */

	public int GenerateMiddleCost() throws Exception {
		int intResult = 1;
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intFlag = 0; //0 A,B,B1以外的险别,1 A,B,B1险别出现多次的保单,2 A,B,B1险别只出现一次的保单
		String strAmountFlag = "";
		String strComCondition = "";

	    Date datetemp = new Date();

	    //求本年初的时间

	    String strFristDate = Integer.toString(datetemp.getYear()) + "-01-01" ;
	    com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

	    double sumamount = 0;
	    double sumpremium = 0;
	    double wbsumamount = 0;
	    double wbsumpremium = 0;
	    double terminatePremium = 0;
        double wbTerminatePremium=0;

	    com.sylarix.utility.string.Date startDate = null;
	    com.sylarix.utility.string.Date endDate = null;

	    com.sylarix.utility.string.Date terminateStartDate = null;
	    com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;

	    new PubTools();

	    DbPool dbpool=new DbPool();

	    BLStatSerial blStatSerial = new BLStatSerial();

	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

	    BLStatCreate blStatCreate = new BLStatCreate();


		try{

			if (!ComCode.equals("00000000")) {
				strComCondition=" AND b.ComCode IN ('"+escapeSqlLiteral(ComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strComCondition += ") ";
			}

			String strStartDate = escapeSqlLiteral(StartDate);
			String strEndDate = escapeSqlLiteral(EndDate);

			String classCodeWherePart = " And b.ClassCode in ('05','06') ";

			String strSQL =
	                "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale " +
	                "as ExhaustScale,a.Currency, sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium, " +
	                "b.ValidDate as StartDate,b.EndDate,0 as intFlag " +
	                "from StatCitemkind a,StatCmain b  where   " +
	                "a.CertiNo=b.CertiNo  AND b.CertiType='E' and (b.EUnderWriteEndDate BETWEEN '" + strStartDate +
	                "' AND '" + strEndDate + "' AND b.EUnderWriteEndDate >= b.ValidDate OR " +
	                " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
	                "' AND b.ValidDate >= b.EUnderWriteEndDate)  " +
	                " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
	                strComCondition + classCodeWherePart +
	                " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
	                "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate" +

	                " union all "+
	                "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency," +
                    " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"+
                    " b.ValidDate as StartDate,b.EndDate,1 as intFlag"+
                    " from StatCitemkind a,StatCmain b "+
                    " where   a.CertiNo=b.CertiNo "+
                    " AND b.CertiType='E'" +
                    " and (b.EUnderWriteEndDate BETWEEN '" + strStartDate +
                    "' AND '" + strEndDate + "' AND b.EUnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                    "' AND b.ValidDate >= b.EUnderWriteEndDate)  " +
                    " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
                    strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
	                " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) " +
	                " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)G)F " +
	                "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate"+
	                " union all "+
	                "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency," +
                    " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"+
                    " b.ValidDate as StartDate,b.EndDate,2 as intFlag"+
                    " from StatCitemkind a,StatCmain b "+
                    " where   a.CertiNo=b.CertiNo "+
                    " AND b.CertiType='E'" +
                    " and (b.EUnderWriteEndDate BETWEEN '" + strStartDate +
                    "' AND '" + strEndDate + "' AND b.EUnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                    "' AND b.ValidDate >= b.EUnderWriteEndDate)  " +
                    " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
                    strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)J)H "+
                    "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate";

			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

			ResultSet rs = dbpool.query(strSQL);

					while (rs.next()){
							strRiskCode = rs.getString("RiskCode");
							strCurrency = rs.getString("Currency");
							strKindCode = rs.getString("KindCode");
							strCarKindCode = rs.getString("CarKindCode");
                            intFlag = rs.getInt("intFlag");


	            startDate = new com.sylarix.utility.string.Date(
				rs.getDate("StartDate").
				toString());
		    endDate = new com.sylarix.utility.string.Date(rs.
		    getDate("EndDate").toString());



	    terminateStartDate = new com.sylarix.utility.string.Date();
	    terminateEndDate = new com.sylarix.utility.string.Date();

	    //求统计日期
		statisDate = new com.sylarix.utility.string.Date(EndDate);

		//正保保单的起始时间

		if (startDate.toString().compareTo(firstDate.toString()) >= 0)
		    terminateStartDate = startDate;
		else
		    terminateStartDate = firstDate;

		//取终保日期与统计日期中较早的一个

		if (statisDate.toString().compareTo(endDate.toString()) >= 0)
		    terminateEndDate = endDate;
		else
		    terminateEndDate = statisDate;

	    sumpremium = -rs.getDouble("premium"); //得到原币的保费

		//如果不是人民币

		if (!strCurrency.equals("CNY")) {

		   wbsumpremium = sumpremium * PubTools.getExchangeRate(strCurrency, "USD",EndDate); //得到美元的保费

		   sumpremium = sumpremium * PubTools.getExchangeRate(strCurrency, "CNY",EndDate); //得到人民币的保费

	   //正保保单外币终保保费的计算

	   wbTerminatePremium = wbsumpremium *
			                (PubTools.getDiffDay(
					                        terminateStartDate,0,
					                        terminateEndDate,0) + 1) /
           					                (PubTools.getDiffDay(
					                        startDate,0,
					                        endDate,0) + 1);



			//获取外币统计项wbyzbf

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "wbyzbf");

		    if(statSerialNoSchema.getNum() == 0) continue;

			//增加该统计项的信息

                  blStatCreate.reportDataSum("1",statSerialNoSchema, wbsumpremium,blPrpZreportNew);


			//获取外币统计项wbbfsr

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "wbbfsr");

		    if(statSerialNoSchema.getNum() == 0) continue;

			//增加该统计项的信息

		     blStatCreate.reportDataSum("1",statSerialNoSchema, wbsumpremium,blPrpZreportNew);


	   }
       //正保保单终保保费的计算

	   terminatePremium = sumpremium *
			                (PubTools.getDiffDay(
					                        terminateStartDate,0,
					                        terminateEndDate,0) + 1) /
			                (PubTools.getDiffDay(
					                        startDate,0,
					                        endDate,0) + 1);

		//获取人民币统计项yzbf

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "yzbf");

		    if(statSerialNoSchema.getNum() == 0) continue;

			//增加该统计项的信息

		     blStatCreate.reportDataSum("1",statSerialNoSchema, sumpremium,blPrpZreportNew);

		//获取人民币统计项bfsr

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "bfsr");

			//增加该统计项的信息

		    if(statSerialNoSchema.getNum() != 0) {
		     blStatCreate.reportDataSum("1",statSerialNoSchema, sumpremium,blPrpZreportNew);


			 }




		}

		rs.close();


	}
		catch (Exception ex){
			logger.error("GenerateMiddleCost()",ex);
			intResult = 0;
		}
		finally{
			dbpool.close();
		}

		return 	intResult;
	}

	 /**
	  * 保单件数
	  * @throws Exception
	  * @return int
	  */
   public int GenerateCBCount() throws Exception {

	     int intResult = 1;
	     int intFlag = 0; //0 A,B,B1以外的险别,1 A,B,B1险别出现多次的保单,2 A,B,B1险别只出现一次的保单
	     String strRiskCode = "";
	     String strCurrency = "";
	     String strKindCode = "";
	     String strAmountFlag = "";
	     String strComCondition = "";
        String strCarKindCode= "";

	 	BLStatSerial blStatSerial = new BLStatSerial();
	 	StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	 	BLStatCreate blStatCreate = new BLStatCreate();

	 	try{

			if (!ComCode.equals("00000000")) {
				strComCondition=" AND b.ComCode IN ('"+escapeSqlLiteral(ComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strComCondition += ") ";
			}
            String strStartDate = escapeSqlLiteral(StartDate);
            String strEndDate = escapeSqlLiteral(EndDate);
            String strFlag = "";
            double dbcount = 0.0;

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            classCodeWherePart = " And b.ClassCode in ('05','06') ";
            

        String strSQL0 =
            "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count from prpcmainorigin b,prpcitemcar c where  b.PolicyNo=c.PolicyNo  and  " +
            "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
            strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND  b.policyno in (select policyno from (SELECT policyno " +
            " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode!='B1')K)L " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
            "group by b.riskcode,c.CarKindCode ";
			String strSQL1 =
			"select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(distinct b.policyno) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo  and  " +
            "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
            strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)O)P " +
            "group by b.riskcode,c.CarKindCode,a.kindcode ";


			String strSQL2 =

            "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo  and  " +
            "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
            strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)E)R " +

			 "group by b.riskcode,c.CarKindCode,a.kindcode ";


			 String strSQL = strSQL0 + " union " +  strSQL1 + " union " + strSQL2;

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);

				while (rs.next()){

							strKindCode = rs.getString("KindCode");
							strRiskCode = rs.getString("RiskCode");
							strCarKindCode = rs.getString("CarKindCode");
			                intFlag = rs.getInt("intFlag");
			                dbcount = rs.getInt("count");

				//! 得到件数

					statSerialNoSchema =
			                blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                         intFlag,0,
			                                         "cbsl");

					//增件数的信息

					 if(statSerialNoSchema.getNum() != 0) {

					blStatCreate.reportDataSum("1",statSerialNoSchema, dbcount,blPrpZreportNew);

					 }

				}

				  //求保单注销

				   strSQL0 =
                       "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count from PrpPhead b,prpcitemcar c,PrpPmain d where  b.PolicyNo=c.PolicyNo AND b.EndorseNo=d.EndorseNo and  " +
                       "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
                       strEndDate +
                       "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                       " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                       "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                       " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' " +
                       " AND  b.policyno in (select policyno from (SELECT policyno " +
                       " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode<>'B1')Q0)W0 " +
                       " AND d.CoinsFlag in ('0','1','2','3') " +
                       " AND b.EndorType LIKE '%19%'" +
                       strComCondition + classCodeWherePart +
                       "group by b.riskcode,c.CarKindCode ";

                   strSQL1=
                   "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo AND b.EndorseNo=d.EndorseNo and  " +
                   "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
                   strEndDate +
                   "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                   " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                   "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                   " AND b.EndorType LIKE '%19%'" +
                   " AND d.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
                   " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' " +
                   " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                   " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                   " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)X)Y " +
                   "group by b.riskcode,c.CarKindCode,a.kindcode ";

                   strSQL2=
					"select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo AND b.EndorseNo=d.EndorseNo and  " +
                    "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
                    strEndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                    "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                    " AND b.EndorType LIKE '%19%'" +
                    " AND d.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' " +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)M)N " +
                    "group by b.riskcode,c.CarKindCode,a.kindcode ";

                   strSQL = strSQL0 + " union " +  strSQL1 + " union " + strSQL2;

				//保单注销部分处理
                dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				rs = dbpool.query(strSQL);

					while (rs.next()){
								 strKindCode = rs.getString("KindCode");
								 strRiskCode = rs.getString("RiskCode");
								 strCarKindCode = rs.getString("CarKindCode");
				                 
                                  intFlag = rs.getInt("intFlag");
	 			                  dbcount = rs.getInt("count");

					//! 得到件数

						statSerialNoSchema =
				                blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
				                                         intFlag,0,
				                                         "cbsl");

						 if(statSerialNoSchema.getNum() != 0) {

                            blStatCreate.reportDataSum("1",statSerialNoSchema, -dbcount,blPrpZreportNew);

						 }

					}

		}
		catch (Exception ex){
			logger.error("GenerateCBCount()",ex);
			intResult = 0;
		}
	 	finally{
			if (rs != null)
				rs.close();

	 		dbpool.close();
	 	}

	 	return 	intResult;
   }



}
