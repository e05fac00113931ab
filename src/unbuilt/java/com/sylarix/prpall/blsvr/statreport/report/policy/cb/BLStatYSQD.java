/*
 * Builds the report data set for a receivables list: for each plan-fee row on or before the
 * statistic date, it computes the amount still receivable and the day counts, sorted by the chosen
 * dimensions and plan date. getDataSet reads the report parameters into fields and turns the two
 * dimension codes into table.column names. It then calls getResultSet, which calls getSql to place
 * the query in strSQL[0] and runs it into rs[0]. Each result row is copied into the scalar fields
 * and appended by getRowData. The fields are the shared state, so getSql only works after
 * getDataSet has set strDate, strToday, strConditionWhere and strDimensionALL.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

/**
 * 
 * <p>Description: 单证应收清单报表ReportBean支持创建</p>
 */
public class BLStatYSQD implements DataSetFactory
{
    private Row row = null;        // 行对象
    private String strDate = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    private String strComCode = "";
    private String strGroupCode = "";
    private String strInsuredName = "";
    private String strToday = "";
    private Date StartDate = null;
    private Date EndDate = null;
    private int StatDate = 0;
    private String strHandler1Code = "";
    private String strBusinessNature = "";
    private String strHandlerCode = "";
    private String strAgentCode = "";
    private String strPolicyNo = "";
    private String strRiskCode = "";
    private String strEndorseNo = "";
    private double SUMYS = 0;
    private Date strPlanDate = null;
    private int Today = 0;

    private BLStatCommon blStatCommon = new BLStatCommon();
    private BLStatDimension blStatDimension = new BLStatDimension();
    private ResultSet[] rs = new ResultSet[20];
    private String[] strSQL = new String[20];                // SQL语句
    private DataSet ds = new DataSet();                      // 定义数据集
    private DbPool dbPool = new DbPool();

    private String fieldName1 = "";
    private String fieldName2 = "";
    private String tableName1 = "";
    private String tableName2 = "";
    private String strDimensionTF1 = "";
    private String strDimensionTF2 = "";
    private String strDimensionALL = "";
    private String strTaskCode = "";

    public BLStatYSQD()
    {
    }

    /**
     * 属性加载器
     * @param config Properties
     */
    public void setProperties(Properties config)
    {

    }

    /**
     * 数据加载器
     * @param env Env
     * @return DataSet
     */
    public DataSet getDataSet(Env env)
    {
        // strStatistDate and strEndDate are dereferenced directly, so both must be supplied. Only
        // strDate has quotes doubled, because it is placed inside SQL string literals.
        strDate = env.getParam("strStatistDate").toString().replace("'", "''");
        strToday = env.getParam("strEndDate").toString();
        strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
        strDimension1 = ChgData.nullToString(env.getParam("strDimension_1"));
        strDimension2 = ChgData.nullToString(env.getParam("strDimension_2"));
        // The condition is appended verbatim after the fixed filters in getSql, so it must be
        // empty or start with a connector such as " and ..." to keep the SQL valid.
        if (env.getParam("strConditionWhere") != null)
        {
            strConditionWhere = env.getParam("strConditionWhere").toString();
        }
        // "A" selects the default dimension for each slot.
        if (strDimension1 == null || strDimension1.equals("A"))
        {
            strDimension1 = "ClassCode";
        }
        if (strDimension2 == null || strDimension2.equals("A"))
        {
            strDimension2 = "RiskCode";
        }

        try
        {
            // ClassCode needs no lookup and maps straight to LastEndorse.ComCode.
            if (strDimension1.equals("ClassCode"))
            {
                strDimensionTF1 = "LastEndorse.ComCode";
            }
            else
            {
                BLStatDimension blStatDimension = new BLStatDimension();
                // getArr(0) assumes the lookup matched at least one row. Any failure here is
                // wrapped into a ReportError by the catch below.
                blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
                tableName1 = blStatDimension.getArr(0).getTableName();
                fieldName1 = blStatDimension.getArr(0).getFieldName();
                strDimensionTF1 = tableName1 + "." + fieldName1;
            }
            if (strDimension2.equals("RiskCode"))
            {
                // With RiskCode as the second dimension, only the first dimension drives the
                // ordering.
                strDimensionALL = strDimensionTF1;
            }
            else
            {
                BLStatDimension blStatDimension = new BLStatDimension();
                blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
                tableName2 = blStatDimension.getArr(0).getTableName();
                fieldName2 = blStatDimension.getArr(0).getFieldName();
                strDimensionTF2 = tableName2 + "." + fieldName2;
                // For example, table T with field F gives "LastEndorse.ComCode,T.F" when the first
                // dimension is ClassCode.
                strDimensionALL = strDimensionTF1 + "," + strDimensionTF2;
            }
        }
        catch (ReportError re)
        {
            // A ReportError is rethrown as is, so it is not wrapped a second time by the generic
            // catch.
            throw re;
        }
        catch (Exception e)
        {
            throw new ReportError(e.getMessage(), e);
        }

        try
        {
            // This must run before the loop, because it fills rs[0].
            getResultSet(env);

            // The column order fixes the 1-based positions that getRowData writes, from ComCode =
            // 1 to StatDate = 16.
            ds.addColumn("ComCode");
            ds.addColumn("GroupCode");
            ds.addColumn("Handler1Code");
            ds.addColumn("InsuredName");
            ds.addColumn("BusinessNature");
            ds.addColumn("HandlerCode");
            ds.addColumn("AgentCode");
            ds.addColumn("StartDate");
            ds.addColumn("EndDate");
            ds.addColumn("SUMYS");
            ds.addColumn("PolicyNo");
            ds.addColumn("RiskCode");
            ds.addColumn("EndorseNo");
            ds.addColumn("PlanDate");
            ds.addColumn("Today");
            ds.addColumn("StatDate");

            // Each row overwrites the shared fields, and getRowData then copies them into a new
            // data-set row.
            while (rs[0].next())
            {
                strComCode = rs[0].getString("ComCode");
                strGroupCode = rs[0].getString("GroupCode");
                strHandler1Code = rs[0].getString("Handler1Code");
                strInsuredName = rs[0].getString("InsuredName");
                strBusinessNature = rs[0].getString("BusinessNature");
                strHandlerCode = rs[0].getString("HandlerCode");
                strAgentCode = rs[0].getString("AgentCode");
                StartDate = rs[0].getDate("StartDate");
                EndDate = rs[0].getDate("EndDate");
                SUMYS = rs[0].getDouble("SUMYS");
                strPolicyNo = rs[0].getString("PolicyNo");
                strRiskCode = rs[0].getString("RiskCode");
                strEndorseNo = rs[0].getString("EndorseNo");
                strPlanDate = rs[0].getDate("PlanDate");
                Today = rs[0].getInt("Today");
                StatDate = rs[0].getInt("StatDate");
                getRowData();
            }
        }
        catch (SQLException sqle)
        {
            throw new ReportError(sqle.getMessage(), sqle);
        }
        catch (Exception e)
        {
            throw new ReportError(e.getMessage(), e);
        }
        finally
        {
            // Every non-null result set is closed. If a close throws, the remaining ones are left
            // open, but the inner finally still closes the pool.
            try
            {
                for (int i = 0; i < rs.length; i++)
                {

                    if (rs[i] != null)
                    {
                        rs[i].close();
                    }
                }

            }
            catch (Exception e)
            {
                throw new ReportError(e.getMessage(), e);
            }
            finally
            {

                try
                {
                    dbPool.close();
                }
                catch (SQLException sqle)
                {
                    throw new ReportError(sqle.getMessage(), sqle);
                }
            }
        }
        return ds;
    }

    /**
     * 执行查询SQL
     * @param env Env
     */
    public void getResultSet(Env env)
    {
        try
        {

            getSql();
            // The SQL is built before the connection opens, so a failure in getSql never opens the
            // pool.
            dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
            //循环执行rs
            for (int i = 0; i < strSQL.length; i++)
            {
                // Empty slots leave rs[i] null, and the close loop in getDataSet skips those
                // nulls.
                if (strSQL[i] == null || strSQL[i].equals(""))
                {
                    continue;
                }
                else
                {
                    rs[i] = dbPool.executeQuery(strSQL[i]);
                }

            }

        }
        catch (SQLException sqle)
        {
            throw new ReportError(sqle.getMessage(), sqle);
        }
        catch (Exception e)
        {
            throw new ReportError(e.getMessage(), e);
        }
    }

    /**
     * 保存行数据
     */
    public void getRowData()
    {
        // Positions are 1-based and match the addColumn order in getDataSet, so adding a column
        // means changing both places.
        row = ds.addRow();
        row.setData(1, strComCode);
        row.setData(2, strGroupCode);
        row.setData(3, strHandler1Code);
        row.setData(4, strInsuredName);
        row.setData(5, strBusinessNature);
        row.setData(6, strHandlerCode);
        row.setData(7, strAgentCode);
        row.setData(8, StartDate);
        row.setData(9, EndDate);
        row.setDataDouble(10, SUMYS);
        row.setData(11, strPolicyNo);
        row.setData(12, strRiskCode);
        row.setData(13, strEndorseNo);
        row.setData(14, strPlanDate);
        row.setDataInt(15, Today);
        row.setDataInt(16, StatDate);
    }

    /**
     * 获取Sql
     */
    public void getSql()
    {
        StringBuilder strSqlTemp = new StringBuilder();
        strSqlTemp.append("select LastEndorse.ComCode,");
        strSqlTemp.append("LastEndorse.GroupCode,");
        strSqlTemp.append("LastEndorse.Handler1Code,");
        strSqlTemp.append("LastEndorse.InsuredName,");
        strSqlTemp.append("LastEndorse.BusinessNature, ");
        strSqlTemp.append("LastEndorse.HandlerCode,");
        strSqlTemp.append("LastEndorse.AgentCode,");
        strSqlTemp.append("LastEndorse.StartDate,");
        strSqlTemp.append("LastEndorse.EndDate, ");
        strSqlTemp.append("LastEndorse.PolicyNo,");
        strSqlTemp.append("LastEndorse.RiskCode,");
        strSqlTemp.append("LastEndorse.CertiNo as EndorseNo, ");
        strSqlTemp.append("b.plandate,");
        // Adding 1 counts both end days, so a plan date one day before strToday yields 2.
        strSqlTemp.append("'" + strToday + "'+1-b.plandate as Today,");
        // The receivable is the planned fee converted at its rate, minus the converted amount
        // already paid. decode turns a missing payment from the outer join into 0. For example, a
        // planfee of 100 at rate 7 with 300 paid gives 400.
        strSqlTemp.append(" b.planfee*b.cnyexchrate-decode(c.payreffee,null,0,c.payreffee) as SUMYS,");
        strSqlTemp.append(" '" + strToday + "'+1-LastEndorse.StatDate as StatDate");

        strSqlTemp.append(" from statcmain LastEndorse,statjplanfee b,");
        // Payments dated and started on or before strDate are summed per certificate, type, reason
        // and serial number, so each plan row joins to at most one total.
        strSqlTemp.append("(select certino,certitype,payrefreason,serialno,");
        strSqlTemp.append(" sum(payreffee*cnyexchrate) payreffee");
        strSqlTemp.append(" from statjpayrefrec where payrefdate<='" + strDate + "'");
        strSqlTemp.append(" and startdate<='" + strDate + "'");
        strSqlTemp.append(" and payreftimes <1000");
        strSqlTemp.append(" and (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81'");
        strSqlTemp.append(" or coinsflag!='1')");
        strSqlTemp.append(" group by certino,certitype,payrefreason,serialno) c,");
        strSqlTemp.append("StatDcompanyLevel");
        // The (+) outer joins keep plan rows that have no payments at all.
        strSqlTemp.append(" where LastEndorse.certino=b.certino and b.certino=c.certino(+) and b.certitype=c.certitype(+)");
        strSqlTemp.append(" and b.payrefreason=c.payrefreason(+) and b.serialno=c.serialno(+)");
        strSqlTemp.append(" and LastEndorse.ComCode = StatDcompanyLevel.ComCode");
        strSqlTemp.append(" and b.certitype in ('P','E') ");
        // Rows whose balance is exactly zero are dropped.
        strSqlTemp.append(" and b.planfee*b.cnyexchrate-decode(c.payreffee,null,0,c.payreffee)<>0");
        strSqlTemp.append(" and LastEndorse.statdate<='" + strDate + "'");
        // A policy is left out entirely if any statcmain row for it has endortype '19' on or
        // before strDate.
        strSqlTemp.append(" and not exists (select 1 from statcmain where endortype='19'");
        strSqlTemp.append(" and statdate<='" + strDate + "' and policyno=LastEndorse.policyno)");
        //排除批改类型为56、58的记录
        strSqlTemp.append(" and decode(LastEndorse.endortype,null,'1',LastEndorse.endortype) not in ");
        strSqlTemp.append("('56','58')");
        strSqlTemp.append(" and LastEndorse.riskcode<>'YAB0'");
        strSqlTemp.append(" and substr(LastEndorse.othflag,8,1)<>'N'");
        strSqlTemp.append(" ");
        strSqlTemp.append(strConditionWhere);
        // strDimensionALL must be non-empty, or the ORDER BY starts with a comma.
        strSqlTemp.append(" order by ");
        strSqlTemp.append(strDimensionALL);
        strSqlTemp.append(",");
        strSqlTemp.append(" b.plandate ASC");
        // Only slot 0 is filled, so getResultSet runs a single query.
        strSQL[0] = strSqlTemp.toString();
    }
    public void clearVariable()
    {
    }

}
