package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

public class BLPreRptAnaMain 
{
	private Vector schemas = new Vector();
	
	private BLPreRptYj blPreRptYj = new BLPreRptYj();
	
	public void initArr() throws Exception
	{
		//管理对象集合初始化
		this.schemas = new Vector();
	}
	
	public void setArr(PreRptAnaMainSchema iPreRptAnaMainSchema) throws Exception 
	{
		try
		{		
			//往集合中增加一个对象;	
			schemas.add(iPreRptAnaMainSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	public PreRptAnaMainSchema getArr(int index) throws Exception
	{
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		try
		{		
			//返回指定位置的一个对象;;
			preRptAnaMainSchema = (PreRptAnaMainSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;    			
		}
		return preRptAnaMainSchema;
	}

	public void remove(int index) throws Exception
	{
		try
		{		
			//移出指定位置的一个对象;;
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;    			
		}
	}

	public int getSize() throws Exception
	{ 
		//返回对象集合的长度;
		return schemas.size();
	}
	
	/**
	 * 根据查询条件查询所需的记录集合。
	 * @param iWherePart 查询条件
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPreRptAnaMain dbPreRptAnaMain = new DBPreRptAnaMain();
		if(iLimitCount > 0) 
		{
			//业务范围的约束
			if(dbPreRptAnaMain.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPreRptAnaMain.query");
		}
		//要执行的sql语句
		this.initArr();
		strSqlStatement = " SELECT * FROM PreRptAnaMain WHERE " + iWherePart ;
		this.schemas = dbPreRptAnaMain.findByConditions(strSqlStatement);	
	}

	/**
	 * 根据查询条件查询所需的记录集合。
	 * @param dbpool 数据库连接池
	 * @param iWherePart 查询条件
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPreRptAnaMain dbPreRptAnaMain = new DBPreRptAnaMain();
		if(iLimitCount > 0) 
		{
			//业务范围的约束
			if(dbPreRptAnaMain.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPreRptAnaMain.query");
		}
		//要执行的sql语句
		this.initArr();
		strSqlStatement = " SELECT * FROM PreRptAnaMain WHERE " + iWherePart ;
		this.schemas = dbPreRptAnaMain.findByConditions(dbpool, strSqlStatement);	
	}
	
	public void save(DbPool dbpool) throws Exception
	{		
		/**无关联 故直接保存*/
		DBPreRptAnaMain dbPreRptAnaMain = new DBPreRptAnaMain();	
		int i=0;
		for(i=0;i<this.schemas.size();i++)
		{
			dbPreRptAnaMain.setSchema((PreRptAnaMainSchema)this.schemas.get(i));
			dbPreRptAnaMain.insert(dbpool);
		}
	}

	/**
	 * 在一个事务中保存集合中的全部记录，出错时回滚
	 */
	public void save() throws Exception
	{
		/**事务开始*/
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
			{
				dbpool.beginTransaction();
				this.save(dbpool);
				dbpool.commitTransaction();
			}
		catch(Exception e)
			{
				dbpool.rollbackTransaction();

				return;
			}
		finally
			{
				dbpool.close();
			}
		/**事务结束*/
	}	
	
	/**
	 * <pre>
	 * 作用： 对车险单证汇总 数据入PreRptAnaMain表
	 * 来源表为：PrpCmainOrigin、PrpCinsured、PrpCitemCar
	 * 目的表为：PreRptAnaMain
	 * </pre>
	 * @param iStatisDate 统计日期
	 **/
	public void preparePolicySingle(DbPool dbpool, String iStatisDate) throws Exception
	{
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		/**第一步：对车险单证汇总*/
		strSQL = " SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature," +
				 " A.StartDate," +
				 "A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears," +
				 " COUNT(*) AS PolicyCount," +
				 "SUM(A.SumAmount) AS SumAmount," +
				 " SUM(A.SumPremium) AS SumPremium," +
				 "SUM(C.PurchasePrice) AS PurchasePrice" +
				 " FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C" +
				 " WHERE A.PolicyNo=B.PolicyNo" +
				 " And A.PolicyNo=C.PolicyNo" +
				 " And A.UnderwriteEndDate IS NOT NULL" +
				 " And A.UnderwriteEndDate = '"+iStatisDate+"'" +
				 " And B.InsuredNature In ('3','4')" +
				 " And B.InsuredFlag='1'" +
				 " AND A.UnderWriteFlag IN ('1','3')" +
				 " And A.ClassCode='05'" +
				 //保单的OthFlag的第8位不等于N
				 " AND SUBSTR(A.OthFlag,8,1) != 'N'" +
				 " And (A.ContractNo IS NULL Or A.ContractNo='')" +
				 " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature," +
				 " A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,A.StartDate";
		try
		{
			this.initArr();
			ResultSet rs = dbpool.query(strSQL);

			int ii = 0;

			while(rs.next())
			{
				ii++;
				
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				/**统计日期按统计日期 和 起期之后的做*/
				java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
				
				if(underWriteEndDate.before(rs.getDate("StartDate")))
					preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate") + "");
				else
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
				/**防止出现NULL 空记录的使用年限记为0*/
				if(rs.getString("UseYears")==null||rs.getString("UseYears").trim().equals("")) 
				{
					preRptAnaMainSchema.setUseYears("0");
				}
				else
				{
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				}
				/**投保人性质为“4”的保单按BusinessSort归类*/
				if(rs.getString("InsuredNature")!=null&&rs.getString("InsuredNature").trim().equals("4"))
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				else
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));								
				preRptAnaMainSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
				preRptAnaMainSchema.setSumAmount(rs.getDouble("SumAmount") + "");
				preRptAnaMainSchema.setSumPremium(rs.getDouble("SumPremium") + "");
				preRptAnaMainSchema.setPurchasePrice(rs.getDouble("PurchasePrice") + "");
				this.setArr(preRptAnaMainSchema);
			}

			rs.close();	
			/**采用汇率将金额折算为人民币，再插入或累加到PreRptAnaMain*/
			for(int i=0;i<this.getSize();i++)
			{
				preRptAnaMainSchema = this.getArr(i);
				String currency = preRptAnaMainSchema.getTcol();
				preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumAmount(),iStatisDate));
				preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumPremium(),iStatisDate));
				preRptAnaMainSchema.setPurchasePrice(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getPurchasePrice(),iStatisDate));
				preRptAnaMainSchema.setTcol("");
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate(),preRptAnaMainSchema.getClassCode(),
												    preRptAnaMainSchema.getRiskCode(),preRptAnaMainSchema.getComCode(),
												    preRptAnaMainSchema.getAgentCode(),preRptAnaMainSchema.getHandler1Code(),
												    preRptAnaMainSchema.getUseNatureCode(),preRptAnaMainSchema.getBusinessNature(),
												    "1",preRptAnaMainSchema.getCarKindCode(),preRptAnaMainSchema.getUseYears(),
												    preRptAnaMainSchema.getInsuredNature());
				if(intReturn == 100)
				{
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				}
				else
				{
					strSQL = " UPDATE PreRptAnaMain SET PolicyCount=PolicyCount+"+preRptAnaMainSchema.getPolicyCount()+","
							+ "SumAmount=SumAmount+"+preRptAnaMainSchema.getSumAmount()+","
							+ "SumPremium=SumPremium+"+preRptAnaMainSchema.getSumPremium()+","
							+ "PurchasePrice=PurchasePrice+"+preRptAnaMainSchema.getPurchasePrice()
							+ " WHERE ClassCode='"+preRptAnaMainSchema.getClassCode()+"'"
							+ " AND RiskCode='"+preRptAnaMainSchema.getRiskCode()+"'"
							+ " AND ComCode='"+preRptAnaMainSchema.getComCode()+"'"
							+ " AND Handler1Code='"+preRptAnaMainSchema.getHandler1Code()+"'"
							+ " AND MotorcadeFlag='"+preRptAnaMainSchema.getMotorcadeFlag()+"'"
							+ " AND StatisDate='"+preRptAnaMainSchema.getStatisDate()+"'";
					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
						strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					else
						strSQL = strSQL + " And AgentCode = '"
										+preRptAnaMainSchema.getAgentCode().trim()+"'";
					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
						strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					else
						strSQL = strSQL + " And UseNatureCode = '"
										 +preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
						strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					else
						strSQL = strSQL + " And BusinessNature = '"
										 +preRptAnaMainSchema.getBusinessNature().trim()+"'";
					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
						strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					else
						strSQL = strSQL + " And CarKindCode = '"
										 +preRptAnaMainSchema.getCarKindCode().trim()+"'";
					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
						strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
					else
						strSQL = strSQL + " And UseYears = '"
										 +preRptAnaMainSchema.getUseYears().trim()+"'";
					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
						strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					else
						strSQL = strSQL + " And InsuredNature = '"
										 +preRptAnaMainSchema.getInsuredNature().trim()+"'";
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
