/*
 * Builds the code list for the loss-ratio report from StatTranscode rows whose codetype is
 * LossRatio and whose status is 1. getDataSet picks the dimension and adds three columns, then
 * opens a DbPool on STATDATASOURCE. executeSql builds and runs the query, and setRsToDs copies
 * each row and closes the result set. The pool is closed in getDataSet's finally. The dbPool and
 * rs fields carry state between these methods, so executeSql needs getDataSet to have opened
 * dbPool first.
 */
package com.sylarix.prpall.blsvr.statreport;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class BLStatLossRatio implements DataSetFactory {
    private DataSet ds = new DataSet();
    private Row row = null;
    private String strDimension1 = "";
    private DbPool dbPool = null;
    private ResultSet rs = null;

    public void setProperties(Properties config) {
    }

    /**
     * 根据页面传回的第一维度参数来设置第一列的参数，第二列参数为维度的代码对应的中文名称
     * @param env Env
     * @throws ReportError
     * @return DataSet
     */
    public DataSet getDataSet(Env env) throws ReportError {
        strDimension1 = env.getMacro("strDimension_1").toString();
        // An empty macro value means the data set is built for ClassCode.
        if (strDimension1 == null || strDimension1.equals("")) {
            strDimension1 = "ClassCode"; //默认按险类统计
        }
        // The column order matches the indices used in setRsToDs.
        ds.addColumn("CodeCode");//给数据集添加列
		ds.addColumn("CName");
		ds.addColumn("Dimension");

        try {
            dbPool = new DbPool();
            // A failure here or in the query still reaches the finally, which closes the pool.
            dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
            executeSql(strDimension1);
        } catch (SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        } finally {
            try {
                if (dbPool != null) {
                    dbPool.close();
                }
            } catch (SQLException sqle) {
            	System.out.println("关闭数据库失败！");
                throw new ReportError("关闭数据库失败", sqle);
            }
        } return ds;
    }

    /**
     * 调用sql语句，并把查询结果转换成dataset
     * @param strDimension String
     * @throws SQLException
     * @throws Exception
     */
    public void executeSql(String strDimension) throws SQLException, Exception {
        try {
            String strSql = getSqlShowName(strDimension); //得到相关的sql语句
            // The result is kept in the rs field for setRsToDs, and exceptions pass through
            // unchanged.
            rs = dbPool.executeQuery(strSql);
        } catch (SQLException sqle) {
            throw sqle;
        } catch (Exception e) {
            throw e;
        }
        setRsToDs(strDimension); //在该方法下进行了关闭相关连接的操作
    }

    /**
     * 根据不同维度，给出SQL语句
     * @return String
     * @param strDimension String
     */
    public String getSqlShowName(String strDimension) {
        String sqlShowName = "";
        // A null or empty dimension returns an empty string.
        if (strDimension != null && !strDimension.equals("")) {
            if (strDimension.equals("ClassCode")) {
                sqlShowName = "SELECT CodeCode as CodeCode,newCodeCode as CName FROM StatTranscode " +
                        "WHERE codetype='LossRatio' and VALIDSTATUS='1'";
            } else
                if (strDimension.equals("RiskCateGory")) {
                    sqlShowName = "SELECT distinct CodeEName as CodeCode,newCodeCode as CName FROM StatTranscode "
                            +
                            "WHERE codetype='LossRatio' and VALIDSTATUS='1'";
                } else {
                    sqlShowName = "SELECT CodeCode as CodeCode,newCodeCode as CName FROM StatTranscode " +
                            "WHERE codetype='LossRatio' and VALIDSTATUS='1'";
                }
        }
        return sqlShowName;
    }

    public void setRsToDs(String strDimension) throws SQLException,
            Exception {
        try {
            while (rs.next()) {
                row = ds.addRow();
                String strCode = rs.getString(1);
                // The second column is read with getInt and stored with setDataInt, so CName holds
                // a number. The dimension name is repeated in column 3 of every row.
                int strName = rs.getInt(2);
                row.setData(1, strCode);
                row.setDataInt(2, strName);
                row.setData(3, strDimension);
            }}catch (SQLException sqle) {
                throw sqle;
            } catch (Exception e) {
                throw e;
            } finally {
                try {
                    // The result set is closed whether the copy succeeds or fails; the pool is
                    // left to getDataSet.
                    if(rs!=null) rs.close();
                } catch (SQLException e) {
                    throw e;
                }
            }
    }
}
