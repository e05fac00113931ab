/*
 * Builds one report data set from the report environment's parameters and macros. The two analysis
 * dimensions are resolved to table.field columns through BLStatDimension and joined into a comma
 * list. That list goes into the RefFee measure that initMeasure registers under the column name
 * "Account". initDs then adds the data set's columns. The data set, the measure list and the
 * current measure are handed to BLStatMeasureCommon.executeReport, and getDataSet returns the
 * filled data set. executeReport in this class is a separate path that runs every listed measure
 * against one pool on the STATDATASOURCE data source.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.base.util.ReportError;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

@SuppressWarnings("unchecked")
public class BLStatMeasureAccount implements com.runqian.report.dataset.DataSetFactory {
	/**
	 * The shared result; its columns are added by initDs, and measures append rows to it when they
	 * run.
	 */
	private com.runqian.report.dataset.DataSet ds = new com.runqian.report.dataset.DataSet();
	private com.sylarix.utility.database.DbPool dbPool = null;
	private BLStatCommon blStatCommon = new BLStatCommon();
	private BLStatMeasureInterface bLStatMeasureInterface = null;
	private String strEndDate = ""; //汇总期末
	private String strDimension = ""; //汇总维度(维度列表)
	private String strDimension1 = ""; //分析维度(行)
	private String strDimension2 = ""; //分析维度(列)
	private String strDimensionTF1 = ""; //分析维度对应的表和字段(行)
	private String strDimensionTF2 = ""; //分析维度对应的表和字段(列)
	private String strComCodeHib = ""; //如为机构代码,则根据层级决定编码长度
	private String strConditionWhere = "";
	private String bandCount = "";
	private String tableName1 = "";
	private String fieldName1 = "";
	private String tableName2 = "";
	private String fieldName2 = "";
	/**
	 * Measures to run, in list order; initDs and executeReport both walk this list.
	 */
	private ArrayList arrayList = new ArrayList();

	public void setProperties(Properties config) {
	}

	public com.runqian.report.dataset.DataSet getDataSet(com.runqian.report.usermodel.Env env) {
		BLStatDimension blStatDimension = new BLStatDimension();

		// The end-date parameter and both dimension macros are converted with toString outside the
		// try, so each must be supplied by the environment.
		strEndDate = env.getParam("strEndDate").toString();
		strDimension1 = env.getMacro("strDimension_1").toString();
		strDimension2 = env.getMacro("strDimension_2").toString();
		if (env.getParam("strConditionWhere") != null) {
			strConditionWhere = env.getParam("strConditionWhere").toString();
		}
		if (env.getParam("strComCodeHib") != null) {
			strComCodeHib = env.getParam("strComCodeHib").toString();
		}

		// A dimension macro of "A" falls back to ClassCode for the row dimension and RiskCode for
		// the column dimension.
		if (strDimension1 == null || (strDimension1.equals("A"))) {
			strDimension1 = "ClassCode";
		}
		if (strDimension2 == null || (strDimension2.equals("A"))) {
			strDimension2 = "RiskCode";
		}

		try {
			// Only the first dimension row returned is used; its table and field name become the
			// SQL column, so table T and field F give T.F.
			blStatDimension.query("DimensionCode='" + strDimension1 + "'");
			tableName1 = blStatDimension.getArr(0).getTableName();
			fieldName1 = blStatDimension.getArr(0).getFieldName();

			blStatDimension.query("DimensionCode='" + strDimension2 + "'");
			tableName2 = blStatDimension.getArr(0).getTableName();
			fieldName2 = blStatDimension.getArr(0).getFieldName();

			//机构代码按层级拼接字段后缀
			if (fieldName1.equals("ComCode")) {
				// With strComCodeHib "3", field ComCode becomes ComCode3; any other field name is
				// left as it is.
				fieldName1 += strComCodeHib;
			}
			if (fieldName2.equals("ComCode")) {
				fieldName2 += strComCodeHib;
			}

			strDimensionTF1 = tableName1 + "." + fieldName1;
			strDimensionTF2 = tableName2 + "." + fieldName2;
			// This comma list goes into each measure's SELECT and GROUP BY, so query columns 1 and
			// 2 hold the row and column dimensions in that order.
			strDimension = strDimensionTF1 + "," + strDimensionTF2;

			// initMeasure must run first: initDs adds one column per measure already in arrayList
			// and leaves bLStatMeasureInterface pointing at the last one.
			initMeasure();
			initDs();
			//执行处理
			BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
			blStatMeasureCommon.executeReport(ds, arrayList, bLStatMeasureInterface);
		} catch (ReportError re) {
			throw re;
		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}
		return ds;
	}

	/**
	 * Each measure runs in list order on the same open pool and adds its rows to the shared ds;
	 * the pool is closed after the loop.
	 */
	public void executeReport() throws SQLException, Exception {
		dbPool = new DbPool();
		try {
			dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
		} catch (SQLException sqle) {
			throw sqle;
		} catch (Exception e) {
			throw e;
		}
		int i = 0;
		for (i = 0; i < arrayList.size(); i++) {
			bLStatMeasureInterface = (BLStatMeasureInterface) arrayList.get(i);
			bLStatMeasureInterface.executeReport(dbPool, ds);
		}

		try {
			dbPool.close();
		} catch (SQLException sqle) {
			System.out.println("关闭数据库失败！");
			throw sqle;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Registers one RefFee measure whose values go into the "Account" column as doubles with sign
	 * 1; strEndDate, strDimension and strConditionWhere must already be set because they are
	 * passed at construction.
	 */
	public void initMeasure() {
		//初始化要统计的指标
		arrayList.add(0, new BLStatMeasureAccountRefFee(strEndDate, strDimension,
				strConditionWhere, "Account", "double", 1));
	}

	/**
	 * Column order is row dimension, column dimension, bandCount, then one column per measure
	 * named by getDsName; the measures write the first two by position, so the dimensions must
	 * stay first.
	 */
	public void initDs() {
		//初始化数据集的域
		ds.addColumn(strDimension1);
		ds.addColumn(strDimension2);
		ds.addColumn("bandCount");
		int i = 0;
		for (i = 0; i < arrayList.size(); i++) {
			bLStatMeasureInterface = (BLStatMeasureInterface) arrayList.get(i);
			ds.addColumn(bLStatMeasureInterface.getDsName());
		}
	}
}
