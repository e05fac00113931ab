package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatYB03 {
	private static final Log logger = LogFactory.getLog(BLStatYB03.class);
	private String ComCode="";

	private String StartDate="";

	private String EndDate ="";

	private String[] arrComCode = null;

	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	ResultSet rs = null;

	DbPool dbpool = new DbPool(); //数据库连接池

	/**
	 * 生成未付
	 *
	 * @return int
	 */
	public int GenerateNoPaidCount() throws Exception{
		int intResult = 1;
		String strRiskCode =  "";
		String strKindCode =  "";
		String strComCondition = "";
		String strCarKindCode = "";
		int intFlag=0;
		int intClaimFlag = 0;

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();


		try {
			/**
			 * 机构条件
			 */
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";

				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}

				strComCondition += ") ";
			}
			/**
			 * 条件
			 */
			String classCodeWherePart = " And b.ClassCode in ('05','06') " ;

			String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"+EndDate+"' And (b.EndcaseDate is null OR b.EndCaseDate > '"+EndDate+"') "
					           + " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate + "')" +
					           " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
							   " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
							   " AND b.ClaimDate<='" + EndDate + "'" +
							   " group BY b.RiskCode,c.CarKindCode";

			
			String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='" + EndDate + "' And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate + "') "
								 + " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate + "')" +
								 " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
								 " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
								 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
								 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)BB)NN "+
								 " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
							     " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "+
							     " group by ClaimNo having count(*) >1)DD)SS "+
								 " AND b.ClaimDate<='"+ EndDate + "'"+
								 " group BY b.RiskCode,c.CarKindCode,a.KindCode";


			String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='" + EndDate + "' And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate + "') "+
							  " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
							  " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
							  " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
							  " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
							  " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)EE)RR "+
							  " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
						      " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "+
						      " group by ClaimNo having count(*) =1)QQ)WW "+
							  " AND b.ClaimDate<='"+ EndDate + "'"+
							  " group BY b.RiskCode,c.CarKindCode,a.KindCode";

			String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"+EndDate+"' And (b.EndcaseDate is null OR b.EndCaseDate > '"+EndDate+"') "
		           		+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
		           		" And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
		           		" AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
		           		" AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
		           		" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TX)XT "+
		           		" AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"+
		           		" from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
		           		")GG)HH "+
		           		" AND b.ClaimDate<='"+ EndDate + "'"+
		           		" group BY b.RiskCode,c.CarKindCode";

			String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(*) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='" + EndDate + "' And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate + "') "
					+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
					" And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
					" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
					" AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
					" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)LA)AL " +
					" AND b.ClaimDate<='" + EndDate + "'"+
					" group BY b.RiskCode,c.CarKindCode,a.KindCode";

			String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"+EndDate+"' And (b.EndcaseDate is null OR b.EndCaseDate > '"+EndDate+"') "
			+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
					" And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			" AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
			" AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)OA)PO "+
			" AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"+
			" from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
	        ")NI)LM "+
			" AND b.ClaimDate<='"+ EndDate + "'"+
			" group BY b.RiskCode,c.CarKindCode";
			/**
			 * 取数sql
			 */
			String strSQL = strSQL0 + " union all " + strSQL1 + " union all " + strSQL11 + " union all " + strSQL12 + " union all " + strSQL2 + " union all " + strSQL21;

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);


			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strKindCode =  rs.getString("KindCode");
				strCarKindCode =  rs.getString("CarKindCode");
				intFlag = rs.getInt("intFlag");
				intClaimFlag = rs.getInt("ClaimFlag");

				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag,intClaimFlag,
						"wjjs");
				/**
				 * 没有找到相应的统计项号时跳过该行
				 */
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						rs.getInt("count"), blPrpZreportNew);

			}

		} catch (Exception ex) {
			logger.error("GenerateNoPaidCount()", ex);
			intResult = 0;

		} finally {

			/**
			 * 关闭数据源
			 */
			if (rs != null) {
				rs.close();
			}
			dbpool.close();

		}

		return intResult;

	}

	/**
	 * 生成结案
	 *
	 * @return int
	 */
	public int GenerateEndCase() throws Exception{
		int intResult = 1;
		String strRiskCode =  "";
		String strKindCode =  "";
		String strComCondition = "";
		String strCarKindCode = "";
		int intFlag=0;
		int intClaimFlag = 0;

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();


		try {
			/**
			 * 机构条件
			 */
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";

				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}

				strComCondition += ") ";
			}
			/**
			 * 条件
			 */
			String classCodeWherePart = " And b.ClassCode in ('05','06') " ;

			String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
             " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			 " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
			 " group BY b.RiskCode,c.CarKindCode";


			String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
                             " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			                 " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
			                 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			                 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)KD)DI "+
			                 " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
						     " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"+
						     " group by ClaimNo having count(*) >1)) "+
						     " group BY b.RiskCode,c.CarKindCode,a.KindCode";


			String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
                             " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			                 " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
			                 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			                 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TG)HY "+
			                 " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
						     " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"+
						     " group by ClaimNo having count(*) =1)) "+
			                 " group BY b.RiskCode,c.CarKindCode,a.KindCode";

			String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
			                 " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			                 " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
			                 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			                 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TY)YU "+
			                 " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "+
			                 " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
			                 ")QW)ER "+ 
			                 " group BY b.RiskCode,c.CarKindCode";

			String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
			                 " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
					         " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
					         " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
					         " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)RG)RT "+
					         " group BY b.RiskCode,c.CarKindCode,a.KindCode";

			String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
                              " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
					          " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
					          " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
					          " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)ZX)XC "+
					          " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "+
					          " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
					          ")FG)GH "+
	                          " group BY b.RiskCode,c.CarKindCode";
			/**
			 * 取数sql
			 */
			String strSQL = strSQL0 + " union all " + strSQL1 + " union all " + strSQL11 + " union all " + strSQL12 + " union all " + strSQL2 + " union all " + strSQL21;

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);


			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strKindCode =  rs.getString("KindCode");
				strCarKindCode =  rs.getString("CarKindCode");
				intFlag = rs.getInt("intFlag");
				intClaimFlag = rs.getInt("ClaimFlag");
                statSerialNoSchema = new StatSerialNoSchema();
				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag,intClaimFlag,
						"yjjs");
				/**
				 * 没有找到相应的统计项号时跳过该行
				 */
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						rs.getInt("count"), blPrpZreportNew);

			}

		} catch (Exception ex) {
			intResult = 0;

		} finally {

			/**
			 * 关闭数据源
			 */
			if (rs != null) {
				rs.close();
			}
			dbpool.close();

		}

		return intResult;

	}

	public static void main(String[] args) {

	}

}
