package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Statistics for the YB03 report: runs the queries for the
 * registered-but-unpaid figures, converts amounts to CNY, records them through
 * the statistics helpers, and then adjusts the report rows.
 */
public class BLStatYB03 {
	private static final Log logger = LogFactory.getLog(BLStatYB03.class);
	
	private String ComCode = "";
	private String EndDate = "";
	private String[] arrComCode = null;
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	ResultSet rs =null;
	DbPool dbpool = new DbPool();
	
	/**
	 * 生成未决相关统计数据（期初未决、结案、已报立案、已赔立案、已报未决）并写入报表。
	 * 
	 * @return 成功返回1，出错返回0
	 * @throws Exception
	 */
	public int GenerateRegistNoPaidQC() throws Exception {
		int intResult = 1;
	
		String strRiskCode = "";
		String strCurrency = "";// 币别
		String strKindCode = "";
		String strDrawWay = "0";
		String strSQL = "";
		String strSQL0 = "";
		String strSQL1 = "";
		String strSQL2 = "";

		String strComCondition = "";
		String strCarKindCode = "";
		int intFlag = 0;
		double sumNoPaid = 0d;
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strFirstDay = EndDate.substring(0, 4) + "-01-01";
		String	strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);

		try {

			if (!ComCode.equals("00000000")) {
				// 按机构代码列表过滤
				strComCondition = " AND c.ComCode IN ('" + ComCode.replace("'", "''") + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j].replace("'", "''") + "'";
				}
				strComCondition += ") ";
			}
			
			String classCodeWherePart=" And c.ClassCode in ('05','06') ";
			if(strDrawWay.equals("0")) {
				classCodeWherePart=" And c.ClassCode in ('05','06') ";
				strSQL = 
					" select c.RiskCode as RiskCode,a.CarKindCode as CarKindCode,'Regist' as KindCode,sum((c.EstimateLoss+c.EstimateFee)*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as EstimateLoss," +
					"c.EstiCurrency as Currency  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f where a.PolicyNo=c.PolicyNo " +
					"AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+) And c.ReportDate <='" + strFirstDay + "'"
					+ " And (d.claimdate >'" + strFirstDay
					+ "' OR d.claimdate is null)" + strComCondition + classCodeWherePart
					+ " Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";

				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = 3;
					if (strCurrency == null || strCurrency.trim().length() == 0) {
						strCurrency = "CNY";
					}
					sumNoPaid = rs.getDouble("EstimateLoss");
					if (!strCurrency.equals("CNY")) { // 外币折算成人民币
						sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					}
					
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqc");
	
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,blPrpZreportNew);
				}
				
				return intResult;
			}else {
				classCodeWherePart=" And b.ClassCode in ('05','06') ";
				// 结案件数及赔款
				strSQL0 = 
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"
					+ " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" + strComCondition + classCodeWherePart + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
				strSQL1 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"+strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)BBB)VVV "
					+ " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
				strSQL2 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where"
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"+strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)KKK)LLL "
					+ " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
				
				strSQL = strSQL0 +" union all "+ strSQL1 +" union all "+ strSQL2;
				
				
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
	
				
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,1.0,blPrpZreportNew);
					sumNoPaid = rs.getDouble("SumPaid");
					if (!strCurrency.equals("CNY")) { // 外币折算成人民币
						sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqcm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,blPrpZreportNew);
				}
				
				
				// 报案件数
				strSQL0 =" select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and "
					+ " b.ReportDate BETWEEN '" +strEndDatePre+ "' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and "
					+ " b.ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)IOP)POI "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";					
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and "
					+ " b.ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)MMM)NNN "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";
		
				strSQL = strSQL0 + " union " + strSQL1 + " union "+ strSQL2;
	
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yzbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),blPrpZreportNew);
				}

				// 已立案件数：期内报案且在期末前立案
				strSQL0 =" select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and"
					+ " b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + ") AND b.ClaimDate <= '"+strFirstDay+"'"
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and"
					+ " b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + ") AND b.ClaimDate <= '"+strFirstDay+"'"
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)SSS)DDT "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";					
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and"
					+ " b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + ") AND b.ClaimDate <= '"+strFirstDay+"'"
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QQQ)WWW "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				
				strSQL = strSQL0 + " union " + strSQL1 + " union "+ strSQL2;
				
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"bfsr");
	
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),blPrpZreportNew);
				}

				// 已报未立案件数：期末前报案且期末前未立案
				strSQL0 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strFirstDay+"'"
					+" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strFirstDay+"' " + strComCondition + classCodeWherePart + ") "
					+ strComCondition + classCodeWherePart + " group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='"+strFirstDay+"'"
					+" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strFirstDay+"' " + strComCondition + classCodeWherePart + ") "
					+ strComCondition + classCodeWherePart 
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)CVV)VVB "
					+ " group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='"+strFirstDay+"'"
					+" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strFirstDay+"' " + strComCondition + classCodeWherePart + ")DFF "
					+ strComCondition + classCodeWherePart 
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)EWE)REW "
					+ " group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL = strSQL0 + " union " + strSQL1 + " union "+ strSQL2;
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");

					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),blPrpZreportNew);
				}
				

				// 每24行一组：由组内各行数据计算第i-1行的PayFee，并将第i-2、i-1、i行的RealFee清零
				for(int i=21;i<blPrpZreportNew.getSize();i+=24){
					prpZreportNewSchema=(new PrpZreportNewSchema());	
					
					PrpZreportNewSchema prpZreportNewSchemaCount=(new PrpZreportNewSchema());
					prpZreportNewSchema=blPrpZreportNew.getArr(i);
					prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-1);
										
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0 && Double.parseDouble(blPrpZreportNew.getArr(i-1-1-8).getRealFee()) != 0d) {
						
						sumNoPaid=( Double.parseDouble(prpZreportNewSchema.getRealFee())
								/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())
								* (Double.parseDouble(blPrpZreportNew.getArr(i-1-1-5).getRealFee()))
								* (Double.parseDouble(blPrpZreportNew.getArr(i-1-1-11).getRealFee())))
								/Double.parseDouble(blPrpZreportNew.getArr(i-1-1-8).getRealFee());
					}
	
					blPrpZreportNew.getArr(i-1).setPayFee(""+sumNoPaid);
					blPrpZreportNew.getArr(i-1-1).setRealFee("0");
					blPrpZreportNew.getArr(i).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
					
				}

			}
	
		} catch (Exception e) {
			logger.error("GenerateRegistNoPaidQC()", e);
			intResult = 0;
		}finally{
		 if(rs!=null) rs.close();
		 dbpool.close();
		}
		return intResult;
	}

}
