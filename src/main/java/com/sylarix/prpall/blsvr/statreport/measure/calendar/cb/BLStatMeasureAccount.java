/*
 * Builds a report DataSet broken down by two statistical dimensions plus a band column. getDataSet
 * reads the end date, dimension codes and filter from the report Env, looks up the table and
 * column for each dimension, and joins them into a group-by list. initMeasure then registers the
 * outstanding-fee measure, initDs adds matching columns, and BLStatMeasureCommon runs the measures
 * to fill rows. ds and arrayList are filled in place, so one instance serves one getDataSet call,
 * and initMeasure must run before initDs.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Description:按两个统计维度生成报表数据集 </p>
 */

public class BLStatMeasureAccount implements DataSetFactory {

    private static final Log logger = LogFactory
            .getLog(BLStatMeasureAccount.class);

    /**
     * Result returned by getDataSet; initDs creates its columns and the registered measures add
     * its rows.
     */
    private DataSet ds = new DataSet();
    private DbPool dbPool = null;
    private BLStatCommon blStatCommon = new BLStatCommon();
    private BLStatMeasureInterface bLStatMeasureInterface = null;

    private String strEndDate = "";
    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strDimensionTF1 = "";
    private String strDimensionTF2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    private String bandCount = "";

    private String tableName1 = "";
    private String fieldName1 = "";
    private String tableName2 = "";
    private String fieldName2 = "";

    /**
     * Measures to run, in list order; each adds a value column named by its getDsName.
     */
    private ArrayList arrayList = new ArrayList();

    public void setProperties(Properties config) {
    }

    public DataSet getDataSet(Env env) {

        BLStatDimension blStatDimension = new BLStatDimension();

        // 获取参数
        strEndDate = env.getParam("strEndDate").toString();
        // A missing macro stays null here so that the default check below can replace it.
        strDimension1 = env.getMacro("strDimension_1") == null ? null : env.getMacro("strDimension_1").toString();
        strDimension2 = env.getMacro("strDimension_2") == null ? null : env.getMacro("strDimension_2").toString();

        // The filter and the company-column suffix keep their empty defaults when absent.
        // strConditionWhere is appended straight into each measure's WHERE clause, so it must be
        // empty or start with an AND term.
        if (env.getParam("strConditionWhere") != null) {
            strConditionWhere = env.getParam("strConditionWhere").toString();
        }
        if (env.getParam("strComCodeHib") != null) {
            strComCodeHib = env.getParam("strComCodeHib").toString();
        }

        // 如果为空或者是'A'则使用默认值
        if ((strDimension1 == null) || (strDimension1.equals("A"))) {
            // A null code or the code A falls back to ClassCode for the first dimension and
            // RiskCode for the second.
            strDimension1 = "ClassCode";
        }
        if ((strDimension2 == null) || (strDimension2.equals("A"))) {
            strDimension2 = "RiskCode";
        }

        try {

            // 获取统计维度strDimension1对应的数据库表名tableName和字段名fieldName
            blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
            // Single quotes in the code are doubled above so the value stays one SQL literal; the
            // first matching dimension row supplies the table and the column.
            tableName1 = blStatDimension.getArr(0).getTableName();
            fieldName1 = blStatDimension.getArr(0).getFieldName();

            // 获取统计维度strDimension2对应的数据库表名tableName和字段名fieldName
            blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
            tableName2 = blStatDimension.getArr(0).getTableName();
            fieldName2 = blStatDimension.getArr(0).getFieldName();

            // 如果统计对象字段为“ComCode”时，该字段后追加strComCodeHib
            if (fieldName1.equals("ComCode")) {
                // Only a column named exactly ComCode gets the suffix, so the group-by uses
                // ComCode followed by strComCodeHib.
                fieldName1 = fieldName1 + strComCodeHib;
            }
            if (fieldName2.equals("ComCode")) {
                fieldName2 = fieldName2 + strComCodeHib;
            }

            // 拼装统计字段组
            strDimensionTF1 = tableName1 + "." + fieldName1;
            // Example: tables A and B with fields X and Y give strDimension "A.X,B.Y", whose two
            // parts become the first two result columns.
            strDimensionTF2 = tableName2 + "." + fieldName2;

            // 将两个统计对象字段结合为一个字符串，该字符串用于后面的数据库查询中的“group by”部分
            strDimension = strDimensionTF1 + "," + strDimensionTF2;

            //使用"关联变量"生成Sql指令
            initMeasure();

            //初始化DataSet
            initDs();

            //解析sql并执行
            BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
            blStatMeasureCommon.executeReport(ds, arrayList,
                    bLStatMeasureInterface);

        } catch (ReportError re) {
            // A ReportError passes through unchanged, while SQL and other failures are wrapped in
            // ReportError, so callers of getDataSet see one exception type.
            throw re;
        } catch (SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }

        return ds;
    }

    //执行sql查询,并填充DataSet

    public void executeReport() throws SQLException, Exception {

        // Opens one pool on the data source named by the STATDATASOURCE setting and shares it
        // across every measure in arrayList, in list order.
        dbPool = new DbPool();

        try {
            dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
        } catch (SQLException sqle) {
            throw sqle;
        } catch (Exception e) {
            throw e;
        }

        for (int i = 0; i < arrayList.size(); i++) {
            bLStatMeasureInterface = (BLStatMeasureInterface) arrayList.get(i);
            bLStatMeasureInterface.executeReport(dbPool, ds);
        }
        try {
            // A failed close is logged only when debug logging is on, and is then rethrown.
            dbPool.close();
        } catch (SQLException sqle) {
            if (logger.isDebugEnabled()) {
                logger.debug("executeReport() - 关闭数据库失败！");
            }
            throw sqle;
        } catch (Exception e) {
            throw e;
        }
    }

    //初始化关联变量

    public void initMeasure() {
        // Inserts the outstanding-fee measure at the front of the list; it writes doubles with
        // sign 1 into a column named Account.
        arrayList.add(0, new BLStatMeasureAccountRefFee(strEndDate,
                strDimension, strConditionWhere, "Account", "double", 1));
    }

    //初始化DataSet

    public void initDs() {
        // The column order must match how measures fill rows: the two dimension codes, then
        // bandCount, then one column per measure. With the defaults this gives ClassCode,
        // RiskCode, bandCount, Account.
        ds.addColumn(strDimension1);
        ds.addColumn(strDimension2);
        ds.addColumn("bandCount");
        for (int i = 0; i < arrayList.size(); i++) {
            bLStatMeasureInterface = (BLStatMeasureInterface) arrayList.get(i);
            ds.addColumn(bLStatMeasureInterface.getDsName());
        }
    }
}
