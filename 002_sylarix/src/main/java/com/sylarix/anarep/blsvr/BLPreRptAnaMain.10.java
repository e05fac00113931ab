package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLPreRptAnaMain {

	private BLPreRptYj blPreRptYj = new BLPreRptYj();

	/**
	 * 此函数用于生成车队收费数据，每笔入账记录按重要条件分下来就那么一条数据
	 * @param dbpool DbPool
	 * @param iStatisDate String
	 * @throws Exception
	 */
	public void  preparePayRecMotorcade(com.sylarix.utility.database.DbPool dbpool,
			String iStatisDate) throws Exception {

		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		//取车队险入账数据
		//按机构、险类、险种、承保员、收入形态、用途、使用性质、业务性质分组
		strSQL = new StringBuilder(" SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode, ")
		.append("B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ")
		.append("SUM(A.RealPayFee) AS RealPremium ")
		.append(" FROM PrpJpayRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
		.append(" WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
        .append(" AND A.RealPayDate = '").append(iStatisDate).append("' ")
		.append(" AND A.RealPayFee!=0 ")
		.append(" And B.ClassCode='05'")
		.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
		.append(" And B.ContractNo IS Not NULL")
		.append(" And C.InsuredNature In ('3','4')")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
		.append(" GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode,")
		.append(" B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears")
        .toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				preRptAnaMainSchema.setStatisDate(iStatisDate);
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				preRptAnaMainSchema.setMotorcadeFlag("2");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency2"));
				preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium")+"");
				setArr(preRptAnaMainSchema);
			}
			rs.close();

			for(int i=0; i<getSize(); i++) {
				preRptAnaMainSchema = getArr(i);
				String currency = preRptAnaMainSchema.getTcol();
				preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getRealPremium(),iStatisDate));
				preRptAnaMainSchema.setTcol("");
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
													preRptAnaMainSchema.getClassCode(),
													preRptAnaMainSchema.getRiskCode(),
													preRptAnaMainSchema.getComCode(),
													preRptAnaMainSchema.getAgentCode(),
													preRptAnaMainSchema.getHandler1Code(),
													preRptAnaMainSchema.getUseNatureCode(),
													preRptAnaMainSchema.getBusinessNature(),
													"2",  // 车队标志(2：车队险入账)
													preRptAnaMainSchema.getCarKindCode(),
													preRptAnaMainSchema.getUseYears(),
													preRptAnaMainSchema.getInsuredNature());
				if (intReturn == 100) {
					//得插入
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				} else {
					//则得出作业数据并做：Update 各项
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET RealPremium=RealPremium+")
					.append(preRptAnaMainSchema.getRealPremium()).append(" WHERE ClassCode='")
					.append(preRptAnaMainSchema.getClassCode()).append("'").append(" AND RiskCode='")
					.append(preRptAnaMainSchema.getRiskCode()).append("'").append(" AND ComCode='")
					.append(preRptAnaMainSchema.getComCode()).append("'").append(" AND Handler1Code='")
					.append(preRptAnaMainSchema.getHandler1Code()).append("'").append(" AND MotorcadeFlag='")
					.append(preRptAnaMainSchema.getMotorcadeFlag()).append("'").append(" AND StatisDate='")
					.append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
					}else{
						strSQL += " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else{
						strSQL += " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else{
						strSQL += " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'";
					}

					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else{
						strSQL += " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL += " And (UseYears Is NULL Or UseYears='') ";
					}else{
						strSQL += " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'";
					}

					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else{
						strSQL += " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'";
					}

					dbpool.update(strSQL);
				}
			}

		} catch (SQLException se) {
			throw se; 
		} catch (java.lang.Exception ex) {
			throw ex;
		}
	}

	/**
	 * 此函数用于生成单个退费数据，每笔入账记录按重要条件分下来就那么一条数据
	 * 注意：入账数据金额需转成负值
	 * @param dbpool DbPool
	 * @param iStatisDate String
	 * @throws Exception
	 */
	public void  prepareRefRecSingle(com.sylarix.utility.database.DbPool dbpool,
			String iStatisDate)
			throws Exception {

		String strSQL = ""; //这个是 sql 语句
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		//取退费入账数据
		//按机构、险类、险种、承保员、收入形态、用途、使用性质、业务性质分组
		strSQL = new StringBuilder(" SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode, ")
		.append("B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ")
		.append("SUM(-A.RealPayFee) AS RealPremium ")
		.append(" FROM PrpJrefRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
		.append(" WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
		.append(" AND A.RealPayDate = '").append(iStatisDate).append("' ")
		.append(" AND A.RealPayFee!=0")
		.append(" AND A.PayReason IN ('P10','P20', 'P30')")
		.append(" And B.ClassCode='05'")
		.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
		.append(" And (B.ContractNo IS NULL Or B.ContractNo='')")
		.append(" And C.InsuredNature In ('3','4')")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
		.append(" GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode,")
		.append(" B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears").toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				preRptAnaMainSchema.setStatisDate(iStatisDate);
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
 
				preRptAnaMainSchema.setMotorcadeFlag("1");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency2"));
				preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium")+"");
				setArr(preRptAnaMainSchema);
			}
			rs.close();

			for(int i=0; i<getSize(); i++) {
				preRptAnaMainSchema = getArr(i);
				String currency = preRptAnaMainSchema.getTcol();
				preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getRealPremium(),iStatisDate));
				preRptAnaMainSchema.setTcol("");
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
												preRptAnaMainSchema.getClassCode(),
												preRptAnaMainSchema.getRiskCode(),
												preRptAnaMainSchema.getComCode(),
												preRptAnaMainSchema.getAgentCode(),
												preRptAnaMainSchema.getHandler1Code(),
												preRptAnaMainSchema.getUseNatureCode(),
												preRptAnaMainSchema.getBusinessNature(),
												"1",  // 车队标志(1: 单个入账)
												preRptAnaMainSchema.getCarKindCode(),
												preRptAnaMainSchema.getUseYears(),
												preRptAnaMainSchema.getInsuredNature());

				//若无记录，则插入
				if (intReturn == 100) {
					//得插入
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				} else {
					//则得出作业数据并做：Update 各项
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET RealPremium=RealPremium+")
					.append(preRptAnaMainSchema.getRealPremium()).append(" WHERE ClassCode='")
					.append(preRptAnaMainSchema.getClassCode()).append("'").append(" AND RiskCode='")
					.append(preRptAnaMainSchema.getRiskCode()).append("'").append(" AND ComCode='")
					.append(preRptAnaMainSchema.getComCode()).append("'").append(" AND Handler1Code='")
					.append(preRptAnaMainSchema.getHandler1Code()).append("'").append(" AND MotorcadeFlag='")
					.append(preRptAnaMainSchema.getMotorcadeFlag()).append("'").append(" AND StatisDate='")
					.append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
					}else{
						strSQL += " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else{
						strSQL += " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else{
						strSQL += " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'";
					}

					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else{
						strSQL += " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL += " And (UseYears Is NULL Or UseYears='') ";
					}else{
						strSQL += " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'";
					}

					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else{
						strSQL += " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'";
					}

					dbpool.update(strSQL);
				}
			}

		}

		catch (SQLException se) {
			throw se; 
		}

		catch (java.lang.Exception ex) {
			throw ex;
		}
	}

}
