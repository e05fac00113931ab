package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

/**
 * 预统计数据准备 预统计信息插入或更新 团队 1 非营业自用三者险及营业非出租三者险预统计数据 出单机构 + 代理代码 业务员任务号 使用性质 投保人群 业务来源 单团标志 车型 使用年限
 * 2 个人预统计数据 出单机构 + 业务员任务号 使用性质 客户群 业务来源 单团标志 车型 使用年限
 */

public class BLPreRptAnaMain {

	private BLPreRptYj blPreRptYj = new BLPreRptYj();

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, for example O'Neil
	 * becomes O''Neil; null is returned as null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	
	/**
	 * 汽车综合 导入预统计得数据
	 * @param dbpool
	 * @param iStatisDate
	 * @throws Exception
	 */
	public void preparePolicyMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		// Rows written here always carry flag "2"; the single-vehicle method uses "1" for policies
		// without a contract number.
		String strMotorcadeFlag = "2";
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;
		
		// The GROUP BY columns are the statistic key, so the COUNT and SUMs are per key. StartDate
		// is grouped too, so one key can produce several result rows that later merge into one
		// stored row.
		strSQL = new StringBuilder(
				" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, A.StartDate,A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, COUNT(*) AS PolicyCount,SUM(A.SumAmount) AS SumAmount, SUM(A.SumPremium) AS SumPremium,SUM(C.PurchasePrice) AS PurchasePrice FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").append(
				escapeSql(iStatisDate)).append("'")
		.append(" And B.InsuredNature In ('3','4')").append(//投保人性质
				" And B.InsuredFlag='1' AND A.UnderWriteFlag IN ('1','3')").append(
				" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'")
				.append(" And A.ContractNo IS Not NULL")
				.append(
						" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").append(
						" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,A.StartDate")
				.toString();
		try {
			initArr();
			// The whole result set is collected first and the rows are saved only after rs is
			// closed.
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				
				// The date is parsed with the default-locale date format, so iStatisDate must
				// match that format or a ParseException ends the run.
				Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
				// A policy that starts after its underwrite date is counted on its start date.
				// java.sql.Date prints as yyyy-mm-dd, for example 2024-03-05.
				if(underWriteEndDate.before(rs.getDate("StartDate"))){
					//如果核保日期小于起期则统计日期取起期
					preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate")+"");
				}else{
					preRptAnaMainSchema.setStatisDate(iStatisDate);
				}

				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				preRptAnaMainSchema.setMotorcadeFlag(strMotorcadeFlag);
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				// A blank or null UseYears is stored as "0", so the key column always has a value.
				if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				// For insured nature "4", BusinessSort is stored in the InsuredNature column
				// instead.
				if ((rs.getString("InsuredNature") != null) && rs.getString("InsuredNature").trim().equals("4")) {
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				preRptAnaMainSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
				preRptAnaMainSchema.setSumAmount(rs.getDouble("SumAmount") + "");
				preRptAnaMainSchema.setSumPremium(rs.getDouble("SumPremium") + "");
				preRptAnaMainSchema.setPurchasePrice(rs.getDouble("PurchasePrice") + "");
				setArr(preRptAnaMainSchema);
			}
			rs.close();
			// 保存记录

			for (int i = 0; i < getSize(); i++) {
				preRptAnaMainSchema = getArr(i);
				// 货币转换
				String currency = preRptAnaMainSchema.getTcol();
				// Amounts are converted to CNY at the statistic-date rate before the lookup, so
				// the stored totals and the values added on update are in one currency.
				preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getSumAmount(), iStatisDate));
				preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getSumPremium(), iStatisDate));
				preRptAnaMainSchema.setPurchasePrice(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getPurchasePrice(), iStatisDate));
				// The currency is cleared after conversion, so the stored row does not record the
				// source currency.
				preRptAnaMainSchema.setTcol("");
				
				dbPreRptAnaMain = new DBPreRptAnaMain();
				// An existing row is looked up on the full statistic key. A return of 100 is taken
				// to mean that no row matched.
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
						preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema
								.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema
								.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema
								.getBusinessNature(), strMotorcadeFlag, preRptAnaMainSchema.getCarKindCode(),
						preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
				//无则插入
				if (intReturn == 100) {
					// b)插入新的预统计
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				} else {
					//有则累加
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET PolicyCount=PolicyCount+").append(
							preRptAnaMainSchema.getPolicyCount()).append(",").append("SumAmount=SumAmount+").append(
							preRptAnaMainSchema.getSumAmount()).append(",").append("SumPremium=SumPremium+").append(
							preRptAnaMainSchema.getSumPremium()).append(",").append("PurchasePrice=PurchasePrice+")
							.append(preRptAnaMainSchema.getPurchasePrice()).append(" WHERE ClassCode='").append(
									escapeSql(preRptAnaMainSchema.getClassCode())).append("'").append(" AND RiskCode='").append(
									escapeSql(preRptAnaMainSchema.getRiskCode())).append("'").append(" AND ComCode='").append(
									escapeSql(preRptAnaMainSchema.getComCode())).append("'").append(" AND Handler1Code='").append(
									escapeSql(preRptAnaMainSchema.getHandler1Code())).append("'").append(" AND MotorcadeFlag='")
							.append(escapeSql(preRptAnaMainSchema.getMotorcadeFlag())).append("'").append(" AND StatisDate='")
							.append(escapeSql(preRptAnaMainSchema.getStatisDate())).append("'").toString();
					
					// An empty key value must match a stored NULL as well as '', because values
					// read from the database may be either.
					if( preRptAnaMainSchema.getAgentCode().trim().equals("")) {
						strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}else {
						strSQL = strSQL + " And AgentCode = '"+escapeSql(preRptAnaMainSchema.getAgentCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
						strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else {
						strSQL = strSQL + " And UseNatureCode = '"+escapeSql(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
						strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else {
						strSQL = strSQL + " And BusinessNature = '"+escapeSql(preRptAnaMainSchema.getBusinessNature().trim())+"'";
					}
					if( preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
						strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else {
						strSQL = strSQL + " And CarKindCode = '"+escapeSql(preRptAnaMainSchema.getCarKindCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseYears().trim().equals("")) {
						strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}else {
						strSQL = strSQL + " And UseYears = '"+escapeSql(preRptAnaMainSchema.getUseYears().trim())+"'";
					}
					if( preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
						strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else {
						strSQL = strSQL + " And InsuredNature = '"+escapeSql(preRptAnaMainSchema.getInsuredNature().trim())+"'";
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			// Both catches rethrow unchanged, so the caller sees the original exception. Rows
			// saved before the failure stay saved unless the caller rolls them back.
			throw se;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 准备预统计汽车单三者数据 选择单车三者险
	 * @param dbpool
	 *            数据库连接
	 * @param iStatisDate
	 *            上一个日期
	 * @throws SQLException
	 *             抛出SQL异常错误
	 * @throws Exception
	 *             抛出异常
	 */
	public void preparePolicySingleCheAndSan(DbPool dbpool, String iStatisDate) throws Exception {
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		String strMotorcadeFlag = "1";
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		// KindCode is in the GROUP BY, so a key holding both A and B coverage yields two rows. The
		// first of them inserts and the second finds that row and adds onto it.
		strSQL = new StringBuilder(
				" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, D.KindCode,SUM(D.Amount) AS Amount,A.StartDate FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").append(
				escapeSql(iStatisDate)).append("'")
				.append(" And B.InsuredNature In ('3','4')").append(//投保人性质
						" AND A.UnderWriteFlag IN ('1','3') And SubStr(A.OthFlag,4,1)<>'1'").append(
						" And (A.ContractNo IS NULL Or A.ContractNo='')")
				.append(
						" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'").append(//汽车 业务所属
						" And B.InsuredFlag='1' And D.KindCode In ('A','B')")
				.append(
						" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").append(
						" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate")
				.toString();
		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
				// A policy that starts after its underwrite date is counted on its start date,
				// printed as yyyy-mm-dd.
				if(underWriteEndDate.before(rs.getDate("StartDate"))){
					//如果核保日期小于起期则统计日期取起期
					preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate")+"");
				}else{
					preRptAnaMainSchema.setStatisDate(iStatisDate);
				}
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				preRptAnaMainSchema.setMotorcadeFlag(strMotorcadeFlag);
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				if ((rs.getString("InsuredNature") != null) && rs.getString("InsuredNature").trim().equals("4")) {
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				// Each row fills only its own kind's amount and sets the other to "0". When rows
				// merge, the update adds 0 to the other column and leaves it unchanged. For
				// example, A=50000 and B=100000 end up as CarDemAmount 50000 and ThirdAmount
				// 100000.
				if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")) {
					preRptAnaMainSchema.setCarDemAmount(rs.getDouble("Amount") + "");
					preRptAnaMainSchema.setThirdAmount("0");
				} else if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("B")) {
					preRptAnaMainSchema.setThirdAmount(rs.getDouble("Amount") + "");
					preRptAnaMainSchema.setCarDemAmount("0");
				}
				setArr(preRptAnaMainSchema);
			}
			rs.close();
			// 保存记录
			for (int i = 0; i < getSize(); i++) {
				preRptAnaMainSchema = getArr(i);
				// 货币转换
				String currency = preRptAnaMainSchema.getTcol();
				// Both amounts are converted to CNY before the lookup, so the value added on
				// update is in the same currency as the stored total.
				preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getCarDemAmount(), iStatisDate));
				preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getThirdAmount(), iStatisDate));
				preRptAnaMainSchema.setTcol("");

				//a) 查找预统计表中是否有相同数据
				dbPreRptAnaMain = new DBPreRptAnaMain();
				// The key is the same as in the fleet method apart from the flag, so rows from the
				// two methods never merge.
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
						preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema
								.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema
								.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema
								.getBusinessNature(), strMotorcadeFlag, preRptAnaMainSchema.getCarKindCode(),
						preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());

				//无相同则插入, 有相同则累加
				if (intReturn == 100) {
					//插入新的预统计
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				} else {
					// b)有相同的进行累计
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET CarDemAmount=CarDemAmount+").append(
							preRptAnaMainSchema.getCarDemAmount()).append(",").append("ThirdAmount=ThirdAmount+")
							.append(preRptAnaMainSchema.getThirdAmount()).append(" WHERE ClassCode='").append(
									escapeSql(preRptAnaMainSchema.getClassCode())).append("'").append(" AND RiskCode='").append(
									escapeSql(preRptAnaMainSchema.getRiskCode())).append("'").append(" AND ComCode='").append(
									escapeSql(preRptAnaMainSchema.getComCode())).append("'").append(" AND Handler1Code='").append(
									escapeSql(preRptAnaMainSchema.getHandler1Code())).append("'").append(" AND MotorcadeFlag='")
							.append(escapeSql(preRptAnaMainSchema.getMotorcadeFlag())).append("'").append(" AND StatisDate='")
							.append(escapeSql(preRptAnaMainSchema.getStatisDate())).append("'").toString();
					
					// An empty key value must match a stored NULL as well as ''.
					if( preRptAnaMainSchema.getAgentCode().trim().equals("")) {
						strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}else {
						strSQL = strSQL + " And AgentCode = '"+escapeSql(preRptAnaMainSchema.getAgentCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
						strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else {
						strSQL = strSQL + " And UseNatureCode = '"+escapeSql(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
						strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else {
						strSQL = strSQL + " And BusinessNature = '"+escapeSql(preRptAnaMainSchema.getBusinessNature().trim())+"'";
					}
					if( preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
						strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else {
						strSQL = strSQL + " And CarKindCode = '"+escapeSql(preRptAnaMainSchema.getCarKindCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseYears().trim().equals("")) {
						strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}else {
						strSQL = strSQL + " And UseYears = '"+escapeSql(preRptAnaMainSchema.getUseYears().trim())+"'";
					}
					if( preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
						strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else {
						strSQL = strSQL + " And InsuredNature = '"+escapeSql(preRptAnaMainSchema.getInsuredNature().trim())+"'";
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} 
	}
}
