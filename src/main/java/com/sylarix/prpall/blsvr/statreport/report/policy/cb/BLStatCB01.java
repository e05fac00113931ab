/*
 * Builds a report DataSet of detail rows from the StatCmain table for a signing-date range,
 * ordered by two configurable dimensions. getDataSet reads the report parameters from the Env,
 * getResultSet resolves each dimension code to a table and field, and getSql assembles the query,
 * which then runs on the STATDATASOURCE connection. Each fetched row is copied into the instance
 * fields and then into a new DataSet row by getRowData, so those fields act as a one-row buffer
 * shared by these methods. The result sets and the pool are closed before the DataSet is returned.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

public class BLStatCB01 implements DataSetFactory{
	private Row row = null;
	private String strEndDate = "";//统计止期
	private String strStartDate = ""; //统计起期
	private String strDimension1 = "";//统计维度
	private String strDimension2 = "";//统计维度
	private String strComCodeHib = "";//统计董级
	private String strConditionWhere = "";//查询条件
	//欲展示的数据项
	private String dimension1 = "";
	private String dimension2 = "";
	private String CertiNo = "";
	private String ComCode = "";
	private String AgentCode = "";
	private String OperatorCode = "";//录单人工号
	private String InsuredName = "";
	private String RiskCode = "";
	private String Handler1Code = "";//合同出单人
	private String ContractNo = "";//合同号
	private String LicenseNo = "";//车牌号
	private Date UnderWriteEndDate = null;//保单签单日期/批单签批日期
	private Date StartDate = null;//保单生效起期
	private Date EndDate = null;
	private double ChgPremium = 0.0;
	private double ChgAmount = 0.0;
	private double ChgMiddleCost = 0.0;
	private double DisPremium = 0.0;
	private String ClassFlag="0";//险种大类标志
		
	private BLStatDimension blStatDimension = new BLStatDimension();
	/**
	 * Slot i holds the result of strSQL[i] after getResultSet; slots whose SQL is null or empty
	 * stay null, and only rs[0] is read back.
	 */
	private ResultSet[] rs = new ResultSet[20];
	private String[] strSQL = new String[20];
	private DataSet ds = new DataSet();
	private DbPool dbPool = new DbPool();
	
	private String fieldName1 = "";
	private String fieldName2 = "";
	private String tableName1 = "";
	private String tableName2 = "";
	private String strDimensionTF1 = "";
	private String strDimensionTF2 = "";
	private String strTaskCode = "";
	/**
	 * Nothing is read from config; all input comes from the Env passed to getDataSet.
	 */
	public void setProperties(Properties config) {
	}

	/**
	 * Parameters must be read and defaulted before getResultSet, because the dimension lookup and
	 * getSql use them. Any exception is rethrown as ReportError, and the finally block releases
	 * the result sets and the pool whatever happens.
	 */
	public DataSet getDataSet(Env env) {
		strStartDate = env.getParam("strStartDate").toString();
		strEndDate = env.getParam("strEndDate").toString();
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));

		strDimension1 = env.getParam("strDimension_1").toString();
		strDimension2 = env.getParam("strDimension_2").toString();
		
		if(env.getParam("strConditionWhere")!=null)
		{
			strConditionWhere = env.getParam("strConditionWhere").toString();
		}
		// A dimension value of "A" falls back to ClassCode for the first dimension and to RiskCode
		// for the second.
		if(strDimension1 == null||strDimension1.equals("A")){
			strDimension1="ClassCode";
		}
		if(strDimension2 == null||strDimension2.equals("A")){
			strDimension2="RiskCode";
		}
		try {
			
			getResultSet(env);
			//存入ds表
			ds.addColumn(strDimension1);
			ds.addColumn(strDimension2);
			ds.addColumn("ComCode");
			ds.addColumn("CertiNo");
			ds.addColumn("InsuredName");
			ds.addColumn("AgentCode");
			ds.addColumn("Handler1Code");
			ds.addColumn("OperatorCode");
			ds.addColumn("UnderWriteEndDate");
			ds.addColumn("StartDate");
			ds.addColumn("EndDate");
			ds.addColumn("ChgPremium");
			ds.addColumn("ChgAmount");
			ds.addColumn("ChgMiddleCost");
			ds.addColumn("DisPremium"); 
			ds.addColumn("RiskCode"); 
			ds.addColumn("ContractNo");
			ds.addColumn("LicenseNo");
			ds.addColumn("ClassCode"); 
			
			if(strDimension1.equals("ComCode"))
				strDimension1 += strComCodeHib;
			if(strDimension2.equals("ComCode"))
				strDimension2 += strComCodeHib;
			
			// Columns 1 and 2 are read by position because their names depend on the chosen
			// dimension fields, which getSql places first in the select list. The other columns
			// are read by the aliases set in getSql.
			while (rs[0].next()){
				
				dimension1 = rs[0].getString(1);
				dimension2 = rs[0].getString(2);
				ComCode = rs[0].getString("ComCode");
				CertiNo = rs[0].getString("CertiNo");
				InsuredName = rs[0].getString("InsuredName");
				OperatorCode = rs[0].getString("OperatorCode");
				AgentCode = rs[0].getString("AgentCode");
				Handler1Code = rs[0].getString("Handler1Code");
				UnderWriteEndDate = rs[0].getDate("UnderWriteEndDate");
				StartDate = rs[0].getDate("StartDate");
				EndDate = rs[0].getDate("EndDate");
				ChgPremium = rs[0].getDouble("ChgPremium");
				ChgAmount = rs[0].getDouble("ChgAmount");
				ChgMiddleCost = rs[0].getDouble("ChgMiddleCost");
				DisPremium = rs[0].getDouble("DisPremium"); 
				RiskCode = rs[0].getString("RiskCode"); 
				ContractNo = rs[0].getString("ContractNo"); 
				LicenseNo = rs[0].getString("LicenseNo"); 
				getRowData();
			}
		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		} finally {
			try {
				// Closes every non-null slot. A failure while closing is wrapped as ReportError,
				// and the inner finally still closes the pool.
				for (int i = 0; i < rs.length; i++) {
					if (rs[i] != null)
						rs[i].close();
				}
			} catch (Exception e) {
				throw new ReportError(e.getMessage(), e);
			} finally {
				try {
					dbPool.close();
				} catch (SQLException sqle) {
					throw new ReportError(sqle.getMessage(), sqle);
				}
			}
		}
		return ds;
	}
	/**
	 * 查询数据
	 * @param env
	 */
	public void getResultSet(Env env) {
		try {	
			//获取去维度1对应的表
			blStatDimension.query("DimensionCode='"+strDimension1.replaceAll("'", "''")+"'");
			tableName1 = blStatDimension.getArr(0).getTableName();
		    fieldName1 = blStatDimension.getArr(0).getFieldName();
		    //获取去维度2对应的表
		    blStatDimension.query("DimensionCode='"+strDimension2.replaceAll("'", "''")+"'");
			tableName2 = blStatDimension.getArr(0).getTableName();
			fieldName2 = blStatDimension.getArr(0).getFieldName();
			
		    // A ComCode dimension is always qualified with the LastEndorse alias of StatCmain.
		    // Other fields use the configured table, so table T and field F give "T.F".
		    if(fieldName1.equals("ComCode")){ 
		    strDimensionTF1 = "LastEndorse.ComCode";
		    }
		    else{
		    strDimensionTF1 = tableName1+"."+fieldName1;
		    }
		    if(fieldName2.equals("ComCode")){ 
		    fieldName2 += strComCodeHib;
		    strDimensionTF2 = "LastEndorse."+fieldName2;
		    }else{
		      strDimensionTF2 = tableName2+"."+fieldName2;   	
		    }
				getSql();
				dbPool.open(SysConfig.getProperty("STATDATASOURCE"));// 打来报表连接
				for (int i = 0; i < strSQL.length; i++) {
					// Runs each non-empty statement on the one connection opened above, printing
					// it to standard output first.
					if(strSQL[i] != null&&!strSQL[i].equals("")){
					System.out.println("strSQL["+i+"]====" + strSQL[i]);
					rs[i] = dbPool.executeQuery(strSQL[i]);
					}
				}
		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}
	}
	// 给ds赋值的方法
	public void getRowData(){
		// Positions 1 to 18 follow the order of the addColumn calls in getDataSet, so adding or
		// moving a column there needs the same change here.
		row = ds.addRow();
			
		row.setData(1, dimension1);
		row.setData(2, dimension2);
		row.setData(3, ComCode); 
		row.setData(4, CertiNo);
		row.setData(5, InsuredName); 
		row.setData(6, AgentCode);
		row.setData(7, Handler1Code);
		row.setData(8, OperatorCode);
		row.setData(9, UnderWriteEndDate);
		row.setData(10, StartDate);
		row.setData(11, EndDate);
		row.setDataDouble(12, ChgPremium);
		row.setDataDouble(13, ChgAmount);
		row.setDataDouble(14, ChgMiddleCost);
		row.setDataDouble(15, DisPremium);
		row.setData(16, RiskCode);
		row.setData(17, ContractNo);
		row.setData(18, LicenseNo);
		}
	public void getSql(){
		
		// The caller's condition may name StatDcompanyLevel, and this rewrite makes it refer to
		// the LastEndorse alias instead. It is appended directly after the RiskCode test, so a
		// non-empty condition has to begin with AND or OR.
		strConditionWhere = strConditionWhere.replaceAll("StatDcompanyLevel", "LastEndorse");
		// Money columns are multiplied by Cnyexchrate and by Coinsrate/100; for example,
		// ChgPremium 1000 at rate 1 with Coinsrate 60 gives 600. Commission is returned as
		// DisPremium, and DisPremium is returned as ChgMiddleCost. EndorType 56 is excluded while
		// a null EndorType is kept, and BETWEEN includes both dates. Rows are ordered by the two
		// dimension columns and then by CertiNo.
		strSQL[0] = "SELECT "+strDimensionTF1+","+strDimensionTF2+","
		         +" LastEndorse.ComCode,LastEndorse.InsuredName,LastEndorse.OperatorCode,"
		         +" LastEndorse.CertiNo,LastEndorse.EUnderWriteEndDate as UnderWriteEndDate,"
		         +" LastEndorse.ValidDate as StartDate,LastEndorse.AgentCode,LastEndorse.Handler1Code,"
		         +" LastEndorse.EndDate,LastEndorse.ContractNo,LastEndorse.LicenseNo,"
		         +" LastEndorse.ClassCode,"
		         //保费
		         +" LastEndorse.ChgPremium*LastEndorse.Cnyexchrate*LastEndorse.Coinsrate/100 as ChgPremium,"
		         //佣金
		         +" LastEndorse.Commission*LastEndorse.Cnyexchrate*LastEndorse.Coinsrate/100 as DisPremium,"
		         //保额
		         +" LastEndorse.ChgAmount*LastEndorse.Cnyexchrate*LastEndorse.Coinsrate/100 as ChgAmount,"
		         //中介费
		         +" LastEndorse.DisPremium*LastEndorse.Cnyexchrate*LastEndorse.Coinsrate/100 as ChgMiddleCost,"
		         +" LastEndorse.RiskCode"
		         +" FROM StatCmain LastEndorse"
		         +" WHERE "
		         +" LastEndorse.RiskCode <> 'YAB0'"
		         +" "+strConditionWhere
		         +" AND (LastEndorse.EndorType<>'56' or LastEndorse.EndorType IS NULL)"
		         +" AND LastEndorse.EUnderWriteEndDate Between '"+strStartDate.replaceAll("'", "''")+"'"
		         +" AND '"+strEndDate.replaceAll("'", "''")+"'"
		         +"Order by "+strDimensionTF1+","+strDimensionTF2+",LastEndorse.CertiNo";
		
	}
	public void clearVariable()
	{
		
	}
}
