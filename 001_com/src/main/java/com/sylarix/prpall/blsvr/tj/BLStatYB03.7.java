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

public class BLStatYB03 {
	private static final Log logger = LogFactory.getLog(BLStatYB03.class);
	private String ComCode = "";  // 机构代码
	private String EndDate = "";  // 统计的截止日期
	private String[] arrComCode = null;  // 附加的机构代码字符串数组
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	ResultSet rs = null;  // 定义查询完成后存放结果的对象
	DbPool dbpool = new DbPool();
	/**
	 * 该方法的功能是：生成未决报表统计数据
	 */
	public int GenerateRegistNoPaid() throws Exception {
		int intResult = 1;
		String strDrawWay = "0";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "",strSQL0 = "",strSQL1 = "",strSQL2 = "";
		String strKindCode = "";
		String strCarKindCode = "";
		int intFlag = 0;
		String strComCondition = "";
		double sumNoPaid = 0;
		PrpZreportNewSchema prpZreportNewSchema= new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();//查询序列号对象
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();//序列号Schema对象
		BLStatCreate blStatCreate = new BLStatCreate();//序列号转换对象
		//拼入SQL的截止日期按字符串常量转义
		String EndDate = escapeSql(this.EndDate);
		//求出上年同期末
		String strEndDatePre = String.valueOf(Integer.parseInt(EndDate.substring(0,4))-1) + EndDate.substring(4);
		try {
			//非总公司时限定机构范围
			if(!ComCode.equals("00000000")){
				strComCondition = " AND c.ComCode IN ('"+escapeSql(ComCode)+"'";
				for (int j=0;j<arrComCode.length;j++) {
					strComCondition +=",'"+escapeSql(arrComCode[j])+"'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " And c.ClassCode in ('05','06') ";
			if(strDrawWay.equals("0")){
				classCodeWherePart = " And c.ClassCode in ('05','06') ";
					strSQL = " select c.RiskCode,a.CarKindCode,'Regist' as KindCode,sum((c.EstimateLoss+c.EstimateFee)*" + 
					"decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3," + "decode(e.coinsrate,null," + 
					"100,e.coinsrate)/100,1)) as EstimateLoss,c.EstiCurrency as Currency  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f where a.PolicyNo=c.PolicyNo " + 
					"AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+)" + 
					" And c.ReportDate <='" + EndDate + "'" + " And (d.claimdate >'" + EndDate +
				    "' OR d.claimdate is null)"+strComCondition+classCodeWherePart+
					" Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";
				//查询结果集
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = 3;
					//币种为空时按本币处理
					if(strCurrency == null || strCurrency.trim().length()==0){
						strCurrency = "CNY";
					}
					sumNoPaid = rs.getDouble("EstimateLoss");
					//如果不是本币
					if(!strCurrency.equals("CNY")){
						//金额乘以汇率
						sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}
					//取流水号ID
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
				}
				return intResult;
			}
			else {
				classCodeWherePart = " And b.ClassCode in ('05','06') ";
			    strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency " +
						"as Currency,sum(b.sumpaid) as SumPaid,count(*) as count," +
						"0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c " +
						"where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
						"And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"'"
						+ " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')"
						+strComCondition+classCodeWherePart+
						" Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
			    strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency " +
						"as Currency,sum(b.sumpaid) as SumPaid,count(*) as count," +
						"1 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c " +
						"where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
						"And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"'"
						+strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)POKM)MKOP "+
						" Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
			    strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency " +
						"as Currency,sum(b.sumpaid) as SumPaid,count(*) as count," +
						"2 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c " +
						"where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
						"And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"'"
						+strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QKIG)IUYN "+
						" Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
		        strSQL = strSQL0+" union "+strSQL1+" union "+strSQL2;
				//查询结果集
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjjs");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					//件数加1
					blStatCreate.reportDataSum("2",statSerialNoSchema,1.0,blPrpZreportNew);
					sumNoPaid = rs.getDouble("SumPaid");
					//如果不是本币
					if(!strCurrency.equals("CNY")){
						//金额乘以汇率
						sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
				}
				//按报案日期统计各险别件数
				strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as " +
						"count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND " +
						"(a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and  b.ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as " +
						"count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)MNBT)YUHG "+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as " +
						"count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QWWQ)EWQW "+
					    " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL = strSQL0+" union "+strSQL1+" union "+strSQL2;
				//查询结果集
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				// 对查询期间的记录进行统计 (件数)
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yzbf");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
				}
				//统计查询期间报案且已立案的件数
				strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c" +
						" where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND " +
						"(a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and b.RegistNo in " +
						"(select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						")" +
						" AND b.ClaimDate <= '"+EndDate+"'"+
				        " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c" +
						" where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in " +
						"(select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						")" +
						" AND b.ClaimDate <= '"+EndDate+"'"+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)RTRT)TRTR "+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c" +
						" where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in " +
						"(select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						")" +
						" AND b.ClaimDate <= '"+EndDate+"'"+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)POPO)OPOP "+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL = strSQL0+" union "+strSQL1+" union "+strSQL2;
				//查询结果集
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"bfsr");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
				}
				//截止日期前报案且未立案的件数
				strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count " +
						"from PrpCitemKind a,PrpLregist b,PrpCitemcar c" +
						" where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"+
						" AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
						"And b.ReportDate <='" + EndDate + "'"+
						" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + 
						"' "+strComCondition+classCodeWherePart+") " +strComCondition+classCodeWherePart+
						" group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count " +
						"from PrpCitemKind a,PrpLregist b,PrpCitemcar c" +
						" where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"+
						" AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
						"And b.ReportDate <='" + EndDate + "'"+
						" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + 
						"' "+strComCondition+classCodeWherePart+") " +strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
					    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
					    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)UIUI)IUIU "+
						" group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count " +
						"from PrpCitemKind a,PrpLregist b,PrpCitemcar c" +
						" where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"+
						" AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
						"And b.ReportDate <='" + EndDate + "'"+
						" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + 
						"' "+strComCondition+classCodeWherePart+") " +strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
					    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QWQW) WQWQ "+
						" group by b.RiskCode,c.CarKindCode,a.KindCode";
				dbpool.close();
				//查询结果集(执行的仍是上一次拼接的strSQL)
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yjjs");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
				}
				//报表数据每24行一组，按组内其它行的数值重算该组的PayFee
				for(int i = 22;i<blPrpZreportNew.getSize();i+=24){
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if((Double.parseDouble(prpZreportNewSchemaCount.getRealFee()))!= 0&&Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee())!=0)
					sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee())/(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())))*(Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee()))*(Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee()))/(Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee()));
					blPrpZreportNew.getArr(i-1).setPayFee(""+sumNoPaid);
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
					} 
				
				return intResult;
			}
		} catch (Exception e) {
			logger.error("GenerateRegistNoPaid()", e);
			intResult = 0;
			return intResult;
		}  finally {
		    if(rs!=null) rs.close();
			dbpool.close();
		}
	}

	/**
	 * 将值作为SQL字符串常量内容时，单引号成对转义
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	 
	 
}//end class
