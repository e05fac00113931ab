/*
 * Supplies a report engine with a four-column code lookup data set (type, code, Chinese name,
 * English name) chosen by the strReportCode parameter. getDataSet adds the header columns. For
 * ZB03 and ZB04 it then loads CoinsFlag codes from stattranscode and all treaties from fhtreaty,
 * for ZB01 only the treaties, and for any other code it returns just the header. Both loaders open
 * and close their own DBManager, log and swallow errors, and append rows to the shared ds field.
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title: CodeNameTranslator
 * </p>
 * 
 * <p>
 * Description: 数据集。得到代码的：代码类型、代码、中文名称、英文名称。
 * </p>
 */
public class CodeNameTranslator implements DataSetFactory {
	// 定义日志
	private static final Log logger = LogFactory
			.getLog(CodeNameTranslator.class);

	/**
	 * The data set lives on the instance and is never replaced, so each getDataSet call on the
	 * same object adds columns and rows to that same set.
	 */
	private DataSet ds = new DataSet();
	private String strReportCode = "";

	/**
	 * 构造函数
	 */
	public CodeNameTranslator() {

	}

	/**
	 * 为此 DataSetFactory 设置初始化属性。 这些属性仅来自于报表文件中的 dataSetConfig元素。
	 * 
	 * @param config
	 *            初始化属性。
	 */
	public void setProperties(Properties config) {
	}

	/*
	 * 定义表头
	 */
	private void initHeader() {
		ds.addColumn("CodeType");
		ds.addColumn("CodeCode");
		ds.addColumn("CodeCName");
		ds.addColumn("CodeEName");
	}

	/**
	 * 返回数据集
	 * 
	 * @param env
	 *            报表运行时环境
	 */
	public DataSet getDataSet(Env env) {
		initHeader();
		strReportCode = ChgData.nullToString(env.getParam("strReportCode"));
		//获取stattranscode表中的代码及Fhtreaty表中的合约号
		if ("ZB03".equals(strReportCode)||"ZB04".equals(strReportCode)) {
			String codetypes = "'CoinsFlag'";
			// The value goes inside IN (...) unchanged, so it must already be a quoted list.
			getStatTransCode(codetypes);
			getTreatyNo();
		}

		//获取Fhtreaty表中的合约号
		if (strReportCode.equals("ZB01"))
			getTreatyNo();
		return ds;
	}

	/**
	 * 获取stattranscode表中指定codetype的代码及名称
	 * 
	 * @param codetypes
	 *            传入的代码类型列表
	 */
	private void getStatTransCode(String codetypes) {
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		try {
			String strSql = " select codetype as CodeType, codecode as CodeCode, codecname as CodeCName, codeename as CodeEName  from stattranscode where codetype in ("
					+ codetypes + ") ";
			rs = dbManager.executeQuery(strSql);
			while (rs.next()) {
				String strCodeType = rs.getString("CodeType");
				String strCodeCode = rs.getString("CodeCode");
				String strCodeCName = rs.getString("CodeCName");
				String strCodeEName = rs.getString("CodeEName");
				Row row = ds.addRow();
				row.setData("CodeType", strCodeType);
				row.setData("CodeCode", strCodeCode);
				row.setData("CodeCName", strCodeCName);
				row.setData("CodeEName", strCodeEName);
			}
		} catch (Exception e) {
			// A failure part way leaves the rows read so far in ds, and getDataSet still returns
			// normally.
			logger.error("getStatTransCode(String)", e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				dbManager.close();
			} catch (Exception e) {
				logger.error("getStatTransCode(String)", e);
			}
		}
	}

	/**
	 * 获取Fhtreaty表中的合约号及名称
	 */
	private void getTreatyNo() {
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		try {
			String strSql = " SELECT  fhtreaty.treatyno AS CodeCode, fhtreaty.treatyname AS CodeCName, fhtreaty.treatyename AS CodeEName FROM fhtreaty";
			rs = dbManager.executeQuery(strSql);
			while (rs.next()) {
				String strCodeCode = rs.getString("CodeCode");
				String strCodeCName = rs.getString("CodeCName");
				String strCodeEName = rs.getString("CodeEName");
				Row row = ds.addRow();
				// Each treaty row gets the fixed type TreatyNo, because this query reads no code
				// type column from fhtreaty.
				row.setData("CodeType", "TreatyNo");
				row.setData("CodeCode", strCodeCode);
				row.setData("CodeCName", strCodeCName);
				row.setData("CodeEName", strCodeEName);
			}
		} catch (Exception e) {
			logger.error("getTreatyNo()", e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				dbManager.close();
			} catch (Exception e) {
				logger.error("getTreatyNo()", e);
			}
		}
	}
}
