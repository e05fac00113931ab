package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLPreRptAnaMain
{
	private BLPreRptYj blPreRptYj = new BLPreRptYj() ;

//机动车辆结案统计
	public void prepareEndCaseMotorcade(DbPool dbpool, String iStatisDate)
	throws Exception
	{
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		strSQL = new StringBuilder(
	" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature," +
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
	" COUNT(*) AS EndCaseCount,SUM(A.SumPaid) As EndCaseFee " +
	" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
	" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo" +
	" And B.PolicyNo = D.PolicyNo " +
	" AND C.InsuredFlag='1' And A.EndCaseDate = '").append(iStatisDate).append("' " +
	" And C.InsuredNature In ('3','4')" +
	" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
	" And B.ContractNo IS Not NULL" +
	" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"+
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears").toString();
		try
		{
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while(rs.next())
			{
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
				if(rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals(""))
				{
					preRptAnaMainSchema.setUseYears("0");
				}
				else
				{
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				}

				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				}
				else
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				preRptAnaMainSchema.setEndCaseCount(rs.getInt("EndCaseCount")+"");
				preRptAnaMainSchema.setEndCaseFee(rs.getDouble("EndCaseFee")+"");

				setArr(preRptAnaMainSchema);
			}
			rs.close();

			for(int i = 0; i < getSize(); i++)
			{
				preRptAnaMainSchema = getArr(i);

				String currency = preRptAnaMainSchema.getTcol();

				preRptAnaMainSchema.setEndCaseFee(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getEndCaseFee(),iStatisDate));

				preRptAnaMainSchema.setTcol("");

				//判断如果旧数据里面有记录，更新数据，否则新增数据
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(
								dbpool
								,preRptAnaMainSchema.getStatisDate()
								,preRptAnaMainSchema.getClassCode()
								,preRptAnaMainSchema.getRiskCode()
								,preRptAnaMainSchema.getComCode()
								,preRptAnaMainSchema.getAgentCode()
								,preRptAnaMainSchema.getHandler1Code()
								,preRptAnaMainSchema.getUseNatureCode()
								,preRptAnaMainSchema.getBusinessNature()
								,"2"
								,preRptAnaMainSchema.getCarKindCode()
								,preRptAnaMainSchema.getUseYears()
								,preRptAnaMainSchema.getInsuredNature()
								);
				if(intReturn == 100)
				{
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				}
				else
				{
					strSQL = new StringBuilder(
							" UPDATE PreRptAnaMain SET EndCaseCount=EndCaseCount+").append(preRptAnaMainSchema.getEndCaseCount()).append(","+
							"EndCaseFee=EndCaseFee+").append(preRptAnaMainSchema.getEndCaseFee()).append(" WHERE ClassCode='"+
							preRptAnaMainSchema.getClassCode()).append("'" +
							" AND RiskCode='").append(preRptAnaMainSchema.getRiskCode()).append("'" +
							" AND ComCode='").append(preRptAnaMainSchema.getComCode()).append("'" +
							" AND Handler1Code='").append(preRptAnaMainSchema.getHandler1Code()).append("'" +
							" AND MotorcadeFlag='").append(preRptAnaMainSchema.getMotorcadeFlag()).append("'" +
							" AND StatisDate='").append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL=strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}
					else
					{
						strSQL=strSQL + " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'";
					}
					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL=strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}
					else
					{
						strSQL=strSQL + " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					}
					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL=strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}
					else
					{
						strSQL=strSQL + " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'";
					}
					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL=strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}
					else
					{
						strSQL=strSQL + " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'";
					}
					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL=strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}
					else
					{
						strSQL=strSQL + " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'";
					}
					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL=strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}
					else
					{
						strSQL=strSQL + " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'";
					}

					dbpool.update(strSQL);
				}
			}


		}
		catch(SQLException se)
		{
			throw se;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
//机动车辆单车未决赔案统计
	public void prepareUnEndCaseSingle(DbPool dbpool, String iStatisDate)
	throws Exception
	{
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		strSQL = new StringBuilder(
	" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature," +
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
	" COUNT(*) AS UnEndCaseCount,Sum(A.SumClaim) As UnEndCaseFee " +
	" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
	" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo" +
	" And B.PolicyNo = D.PolicyNo " +
	" AND C.InsuredFlag='1' And (A.EndCaseDate Is NULL OR A.EndCaseDate > '").append(iStatisDate).append("') " +
	" And A.ClaimDate <= '").append(iStatisDate).append("' And (A.CancelDate Is NULL Or A.CancelDate='')"+
	" And C.InsuredNature In ('3','4')" +
	" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
	" And (B.ContractNo IS NULL Or B.ContractNo='')" +
	" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"+
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears").toString();
		try
		{
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while(rs.next())
			{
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
				if(rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals(""))
				{
					preRptAnaMainSchema.setUseYears("0");
				}
				else
				{
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				}
				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				}
				else
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				preRptAnaMainSchema.setUnEndCaseCount(rs.getInt("UnEndCaseCount")+"");
				preRptAnaMainSchema.setUnEndCaseFee(rs.getDouble("UnEndCaseFee")+"");

				setArr(preRptAnaMainSchema);
			}
			rs.close();

			for(int i = 0; i < getSize(); i++)
			{
				preRptAnaMainSchema = getArr(i);

				String currency = preRptAnaMainSchema.getTcol();

				preRptAnaMainSchema.setUnEndCaseFee(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getUnEndCaseFee(),iStatisDate));

				preRptAnaMainSchema.setTcol("");

				//判断如果旧数据里面有记录，更新数据，否则新增数据
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(
								dbpool
								,preRptAnaMainSchema.getStatisDate()
								,preRptAnaMainSchema.getClassCode()
								,preRptAnaMainSchema.getRiskCode()
								,preRptAnaMainSchema.getComCode()
								,preRptAnaMainSchema.getAgentCode()
								,preRptAnaMainSchema.getHandler1Code()
								,preRptAnaMainSchema.getUseNatureCode()
								,preRptAnaMainSchema.getBusinessNature()
								,"1"
								,preRptAnaMainSchema.getCarKindCode()
								,preRptAnaMainSchema.getUseYears()
								,preRptAnaMainSchema.getInsuredNature()
								);
				if(intReturn == 100)
				{
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				}
				else
				{
					strSQL = new StringBuilder(
							" UPDATE PreRptAnaMain SET UnEndCaseCount=UnEndCaseCount+").append(preRptAnaMainSchema.getUnEndCaseCount()).append(","+
							"UnEndCaseFee=UnEndCaseFee+").append(preRptAnaMainSchema.getUnEndCaseFee()).append(" WHERE ClassCode='"+
							preRptAnaMainSchema.getClassCode()).append("'" +
							" AND RiskCode='").append(preRptAnaMainSchema.getRiskCode()).append("'" +
							" AND ComCode='").append(preRptAnaMainSchema.getComCode()).append("'" +
							" AND Handler1Code='").append(preRptAnaMainSchema.getHandler1Code()).append("'" +
							" AND MotorcadeFlag='").append(preRptAnaMainSchema.getMotorcadeFlag()).append("'" +
							" AND StatisDate='").append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL=strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}
					else
					{
						strSQL=strSQL + " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL=strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}
					else
					{
						strSQL=strSQL + " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL=strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}
					else
					{
						strSQL=strSQL + " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL=strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}
					else
					{
						strSQL=strSQL + " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL=strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}
					else
					{
						strSQL=strSQL + " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL=strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}
					else
					{
						strSQL=strSQL + " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'" ;
					}

					dbpool.update(strSQL);
				}
			}

		}
		catch(SQLException se)
		{
			throw se;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
}
