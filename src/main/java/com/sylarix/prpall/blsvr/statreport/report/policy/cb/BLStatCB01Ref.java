/*
 * Builds a DataSet with one row per certificate, holding the summed StatJpayRefRec fee, limited to
 * StatCmain records signed within the date range. getDataSet reads the Env parameters,
 * getResultSet looks up the two dimension codes and calls getSql, and the single query runs on the
 * STATDATASOURCE connection. Each fetched row passes through the CertiNo and RefFee fields into
 * getRowData, and afterwards the result sets and the pool are closed.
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
import java.util.Properties;

public class BLStatCB01Ref implements DataSetFactory{
	private Row row = null;
	private String strEndDate = "";//统计止期
	private String strStartDate = ""; //统计起期
	private String strDimension1 = "";//统计维度
	private String strDimension2 = "";//统计维度
	private String strComCodeHib = "";//统计董级
	private String strConditionWhere = "";//查询条件
	//欲展示的数据项
	private String CertiNo = "";
	/**
	 * Holds the current row's summed fee between reading rs[0] and calling getRowData.
	 */
	private double RefFee = 0.0;
	
	private BLStatDimension blStatDimension = new BLStatDimension();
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
	public void setProperties(Properties config) {
	}

	/**
	 * Uses the same parameter handling, "A" defaults and close-in-finally order as BLStatCB01. The
	 * DataSet has just two columns: CertiNo, then RefFee.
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
		if(strDimension1 == null||strDimension1.equals("A")){
			strDimension1="ClassCode";
		}
		if(strDimension2 == null||strDimension2.equals("A")){
			strDimension2="RiskCode";
		}
		try {
			
			getResultSet(env);
			//存入ds表
			ds.addColumn("CertiNo");
			ds.addColumn("RefFee");
				
			if(strDimension1.equals("ComCode"))
				strDimension1 += strComCodeHib;
			if(strDimension2.equals("ComCode"))
				strDimension2 += strComCodeHib;
			
			// Each result row is already one certificate, because the query groups by CertiNo.
			while (rs[0].next()){
				
				CertiNo = rs[0].getString("CertiNo");
				RefFee = rs[0].getDouble("RefFee");
				getRowData();
			}
		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		} finally {
			try {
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
			blStatDimension.query("DimensionCode='"+strDimension1.replace("'", "''")+"'");
			tableName1 = blStatDimension.getArr(0).getTableName();
		    fieldName1 = blStatDimension.getArr(0).getFieldName();
		    //获取去维度2对应的表
		    blStatDimension.query("DimensionCode='"+strDimension2.replace("'", "''")+"'");
			tableName2 = blStatDimension.getArr(0).getTableName();
			fieldName2 = blStatDimension.getArr(0).getFieldName();
			
		    if(fieldName1.equals("ComCode")){ 
		    strDimensionTF1 = "LastEndorse."+fieldName1;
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
				// The connection is opened only after the lookups and getSql have succeeded;
				// dbPool.close runs in the finally block of getDataSet.
				dbPool.open(SysConfig.getProperty("STATDATASOURCE"));// 打来报表连接
				for (int i = 0; i < strSQL.length; i++) {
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
		// Positions 1 and 2 match the two addColumn calls in getDataSet.
		row = ds.addRow();
			
		row.setData(1, CertiNo);
		row.setDataDouble(2, RefFee);
		}
	public void getSql(){
		
		// Names of StatDcompanyLevel in the caller's condition are rewritten to the LastEndorse
		// alias. The condition is appended right after the join predicate, so a non-empty value
		// has to begin with AND or OR.
		strConditionWhere = strConditionWhere.replaceAll("StatDcompanyLevel", "LastEndorse");
		// Each fee is multiplied by cnyexchrate and summed per certificate; for example, fees of
		// 100 at rate 1 and 50 at rate 7 give RefFee 450. In the coinsflag test AND binds tighter
		// than OR, so a row passes when coinsflag is '1' and Payrefreason is not 'R81', or when
		// CoinsFlag is not '1'. Only rows with payreftimes below 1000 and CertiType P or E are
		// counted.
		strSQL[0] = "Select LastEndorse.certino, SUM(StatJpayRefRec.Payreffee*StatJpayRefRec.cnyexchrate) as RefFee "
	            +"From StatCmain LastEndorse,StatJpayRefRec where LastEndorse.CertiNo = Statjpayrefrec.CertiNo "+strConditionWhere
	            +" And StatJpayRefRec.payreftimes <1000"
	            + " And (StatJpayRefRec.coinsflag='1' "
	            +"   and StatJpayRefRec.Payrefreason!='R81' or StatJpayRefRec.CoinsFlag!='1')"+ " AND LastEndorse.RiskCode <> 'YAB0'"
	            +" AND StatJpayRefRec.CertiType in ('P','E')"
		         +" AND (LastEndorse.EndorType <>'56' or LastEndorse.EndorType IS NULL)"
	            +" and LastEndorse.EUnderWriteEndDate Between '"+strStartDate.replace("'", "''")+"'"
	            +" AND '"+strEndDate.replace("'", "''")+"'"+" "
	             +" Group by LastEndorse.CertiNo";
		
	}
	public void clearVariable()
	{
		
	}
}
