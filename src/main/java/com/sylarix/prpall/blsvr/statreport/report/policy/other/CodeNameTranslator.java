/*
 * Supplies a report-engine data set that maps codes to Chinese and English names. getDataSet reads
 * strReportCode from the environment, adds four columns and then appends rows from the database.
 * For ZB03 and ZB04 it loads CoinsFlag codes from stattranscode and then every treaty from
 * fhtreaty. For ZB01 it loads only the treaties. Both loaders write into the same ds field, so all
 * rows end up in one set; any other report code returns the columns with no rows.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Properties;

public class CodeNameTranslator implements DataSetFactory{

	private DataSet ds = new DataSet();
	private String strReportCode = "";
	
	public CodeNameTranslator() {}

	public void setProperties(Properties config) {}

	//初始化表头
	private void initHeader(){
		ds.addColumn("CodeType");
		ds.addColumn("CodeCode");
		ds.addColumn("CodeCName");
		ds.addColumn("CodeEName");
	}

	public DataSet getDataSet(Env env) {
		String codetypes;
		initHeader();
		strReportCode = ChgData.nullToString(env.getParam("strReportCode"));
		// The ZB03/ZB04 test puts the literal first, while the ZB01 test calls equals on
		// strReportCode, so that test needs a non-null value.
		if ("ZB03".equals(strReportCode) || "ZB04".equals(strReportCode)) {
			//ZB03、ZB04需要统计代码和条约名称
			codetypes = "'CoinsFlag'";
			// codetypes is placed inside IN (...) unchanged, so it must already be quoted SQL
			// literals; more types would be written as 'A','B'.
			getStatTransCode(codetypes);
			getTreatyNo();
		} else if (strReportCode.equals("ZB01")) {
			//ZB01只需要条约名称
			getTreatyNo();
		} 
		return ds;
	}

	//从statTransCode表中获取对应的代码和名称
	private void getStatTransCode(String codetypes){
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		try{
			String strCodeType = null;
			String strCodeCode = null;
			String strCodeCName = null;
			String strCodeEName = null;
			String strSql = " select codetype as CodeType, codecode as CodeCode, codecname as CodeCName, codeename as CodeEName "
						+ " from stattranscode where codetype in (" + codetypes + ") ";
			rs = dbManager.executeQuery(strSql);
			while(rs.next()){
				strCodeType = rs.getString("CodeType");
				strCodeCode = rs.getString("CodeCode");
				strCodeCName = rs.getString("CodeCName");
				strCodeEName = rs.getString("CodeEName");
				Row row = ds.addRow();
				row.setData("CodeType", strCodeType);
				row.setData("CodeCode", strCodeCode);
				row.setData("CodeCName", strCodeCName);
				row.setData("CodeEName", strCodeEName);
			}
		} catch(Exception e) {
			// A database error is printed and swallowed, so getDataSet still returns, holding
			// whatever rows were added before the failure.
			e.printStackTrace();
		} finally{
			// The result set is closed before the DBManager, and both are closed even when the
			// query fails.
			try{
				if (rs != null) {
					rs.close();
				}
				dbManager.close();
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	//从FHTREATY表中获取对应的条约代码和条约名称
	private void getTreatyNo(){
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		try{
			String strCodeCode = null;
			String strCodeCName = null;
			String strCodeEName = null;
			String strSql = " SELECT  fhtreaty.treatyno AS CodeCode, fhtreaty.treatyname AS CodeCName, fhtreaty.treatyename AS CodeEName "
						  + " FROM fhtreaty";
			rs = dbManager.executeQuery(strSql);
			while(rs.next()){
				strCodeCode = rs.getString("CodeCode");
				strCodeCName = rs.getString("CodeCName");
				strCodeEName = rs.getString("CodeEName");
				Row row = ds.addRow();
				// fhtreaty has no type column, so each treaty row is tagged TreatyNo to set it
				// apart from the stattranscode rows in the same set.
				row.setData("CodeType", "TreatyNo");
				row.setData("CodeCode", strCodeCode);
				row.setData("CodeCName", strCodeCName);
				row.setData("CodeEName", strCodeEName);
			}
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try{
				if (rs != null) {
					rs.close();
				}
				dbManager.close();
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
/* 流程描述：
	1. getDataSet方法中先判断报表类型，再从统计代码对应表statTransCode取出对应codetype的代码，保存到ds中(其中codetype在这里的作用只是为了分类)
	2. 再获取条约代码和条约名称，也保存到ds中
	3. 返回给rqy，拼数据集
*/
