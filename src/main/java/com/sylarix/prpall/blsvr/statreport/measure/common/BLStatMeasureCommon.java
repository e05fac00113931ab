/*
 * Shared helpers for the report measures. They build the LastEndorse derived-table SQL that picks
 * each policy's latest endorsement under different date filters, and they resolve two dimension
 * codes into SQL column expressions. They also prepare data set columns and run a list of measures
 * over one pooled connection. initDs creates the columns in the order that executeSql later fills
 * them. Every LastEndorse builder takes its column list from getPubFieldName, which queries the
 * dimension configuration on each call.
 */
package com.sylarix.prpall.blsvr.statreport.measure.common;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.Row;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.report.platform.bl.facade.BLBandSetFacade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Title: 所有专用报表共用的公用方法
 */

public class BLStatMeasureCommon {
    /**
     * Shared by successive executeSql calls; each call replaces the result set and current row
     * held here.
     */
    private ResultSet rs = null;
    private Row row = null;



    /**
     * 执行SQL语句，循环解析结果集放入数据集中
     * @param dbPool
     * @param ds  数据集
     * @throws SQLException
     */
    public void executeSql(DbPool dbPool,String strSql ,DataSet ds,String strDataType,String strDsName,int intSign) throws SQLException, Exception {
        // Writes the data set name and the full SQL to standard output before running the query.
        System.out.println("strSQL[" + strDsName + "]========" + strSql);
        // The query runs outside the try block, so if it fails the finally block is never reached
        // and nothing is closed.
        rs = dbPool.query(strSql);
        int intResult = 0;
        double dbResult = 0.00;
        try {
            while (rs.next()) {
                row = ds.addRow();
                // Result columns 1 and 2 are the two dimension values and go to positions 1 and 2,
                // matching the first two columns initDs adds. Result column 3 goes to KindCode.
                row.setData(1, rs.getString(1));
                row.setData(2,rs.getString(2));
                row.setData("KindCode",rs.getString(3));

                // Column 4 holds the measure, which is multiplied by intSign and stored under the
                // column named strDsName; for example, intSign -1 with 250.5 stores -250.5. Any
                // strDataType other than double or int, including null, leaves that cell unset,
                // but the row is still added.
                if (strDataType != null && strDataType.equals("double")) {
                    dbResult = intSign*rs.getDouble(4);
                    row.setDataDouble(strDsName, dbResult);
                } else if (strDataType != null && strDataType.equals("int")) {
                    intResult = intSign*rs.getInt(4);
                    row.setDataInt(strDsName, intResult);
                }
            }
        } catch (ReportError re) {
            throw re;
        } catch (SQLException sqle) {
            throw sqle;
        } catch (Exception e) {
            throw e;
        } finally {
            // Closes the result set whether reading succeeded or not. An exception from close
            // itself propagates and replaces any earlier exception.
            try {
                rs.close();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Builds the LastEndorse subquery filtered on the date column named by dateType, which is
     * inserted verbatim and must be a StatCmain column. The inner query finds the highest
     * EndorseTimes for each policy that has a record in range with UnderWriteFlag 1 or 3 and 'Y'
     * as the eighth OthFlag character. Joining back on PolicyNo and that count returns only that
     * latest record; for example, endorsements 0, 1 and 2 in range yield the row with EndorseTimes
     * 2.
     */
    public String getWriteDateSql(String strStartDate,String strEndDate,String dateType) {
        String pubSQL = "";
        String field = getPubFieldName();

        pubSQL = new StringBuilder("(SELECT ").append(field).append(" FROM StatCmain,")
                .append(" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes")
                .append(" FROM StatCmain")
                .append(" WHERE ").append(dateType).append(" BETWEEN '").append(
                strStartDate)
                .append("' And '").append(strEndDate).append("'")
                .append(" AND StatCmain.UnderWriteFlag in ('1','3')")
                .append(" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'")
                .append(" GROUP BY PolicyNo) MaxEndorse")
                .append(" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno")
                .append(" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse")
                .
                toString();

        return pubSQL;
    }

    /**
     * Same latest-endorsement subquery as getWriteDateSql, with StatDate as the range column.
     */
    public String getCalendarPubSql(String strStartDate, String strEndDate) {
        String pubSQL = "";
        String field = getPubFieldName();

        pubSQL = new StringBuilder("(SELECT ").append(field).append(" FROM StatCmain,")
                .append(" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes")
                .append(" FROM StatCmain")
                .append(" WHERE StatDate BETWEEN '").append(strStartDate)
                .append("' And '").append(strEndDate).append("'")
                .append(" AND StatCmain.UnderWriteFlag in ('1','3')")
                .append(" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'")
                .append(" GROUP BY PolicyNo) MaxEndorse")
                .append(" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno")
                .append(" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse")
                .
                toString();

        return pubSQL;
    }

    /**
     * Same pattern, selecting policies by StartDate within the inclusive range.
     */
    public String getPolicyPubSql(String strStartDate, String strEndDate) {
        String pubSQL = "";
        String field = getPubFieldName();

        pubSQL = new StringBuilder("(SELECT ").append(field).append(" FROM StatCmain,")
                .append(" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes")
                .append(" FROM StatCmain")
                .append(" WHERE StartDate BETWEEN '").append(strStartDate)
                .append("' And '").append(strEndDate).append("'")
                .append(" AND StatCmain.UnderWriteFlag in ('1','3')")
                .append(" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'")
                .append(" GROUP BY PolicyNo) MaxEndorse")
                .append(" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno")
                .append(" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse")
                .
                toString();

        return pubSQL;
    }

    /**
     * Has only an upper bound on StatDate, so each qualifying policy recorded up to strEndDate
     * contributes its latest endorsement as of that date. The leading space lets the fragment
     * follow a comma in a FROM list.
     */
    public String getPubPaidSql(String strEndDate) {
        String pubSQL = "";
        String field = getPubFieldName();

        pubSQL = new StringBuilder(" (SELECT ").append(field).append(" FROM StatCmain,")
                .append(" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes")
                .append(" FROM StatCmain")
                .append(" WHERE StatDate <='").append(strEndDate).append("'")
                .append(" AND StatCmain.UnderWriteFlag in ('1','3')")
                .append(" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'")
                .append(" GROUP BY PolicyNo) MaxEndorse")
                .append(" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno")
                .append(" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse")
                .
                toString();

        return pubSQL;
    }

    /**
     * Combines a StartDate range with a StatDate cutoff, so records dated after strStatistDate are
     * excluded when picking each policy's latest endorsement.
     */
    public String getOthPubSql(String strStartDate, String strEndDate,String strStatistDate) {
        String pubSQL = "";
        String field = getPubFieldName();

        pubSQL = new StringBuilder(" (SELECT ").append(field).append(" FROM StatCmain,")
                .append(" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes")
                .append(" FROM StatCmain")
                .append(" WHERE StartDate between '").append(strStartDate).append("' AND '").append(strEndDate).append("' AND StatDate <='").append(
                strStatistDate).append("'")
                .append(" AND StatCmain.UnderWriteFlag in ('1','3')")
                .append(" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'")
                .append(" GROUP BY PolicyNo) MaxEndorse")
                .append(" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno")
                .append(" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse")
                .
                toString();

        return pubSQL;
    }

    /**
     * Filters only on StatDate up to strStatistDate, giving the same subquery that getPubPaidSql
     * builds for that date.
     */
    public String getAccidentSql(String strStartDate, String strEndDate,String strStatistDate) {
        String pubSQL = "";
        String field = getPubFieldName();

        pubSQL = new StringBuilder(" (SELECT ").append(field).append(" FROM StatCmain,")
                .append(" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes")
                .append(" FROM StatCmain")
                .append(" WHERE StatDate <='").append(strStatistDate).append("'")
                .append(" AND StatCmain.UnderWriteFlag in ('1','3')")
                .append(" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'")
                .append(" GROUP BY PolicyNo) MaxEndorse")
                .append(" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno")
                .append(" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse")
                .
                toString();

        return pubSQL;
    }

    /*
        公共执行报表计算
     */
    public void executeReport(DataSet ds, ArrayList arrayList, BLStatMeasureInterface bLStatMeasureInterface) throws SQLException, Exception {

        DbPool dbPool = new DbPool();
        try {

            // Opens the connection named by the STATDATASOURCE configuration property. Every
            // measure below shares this pool and writes into the same data set, in list order.
            dbPool.open(SysConfig.getProperty("STATDATASOURCE"));

            // Each element must implement BLStatMeasureInterface; otherwise the cast throws
            // ClassCastException and the remaining measures are skipped.
            for (int i = 0; i < arrayList.size(); i++) {
                bLStatMeasureInterface = (BLStatMeasureInterface) arrayList.get(i);
                bLStatMeasureInterface.executeReport(dbPool, ds);
            }

        } catch (SQLException sqle) {
            throw sqle;
        } catch (Exception e) {
            throw e;
        } finally {
            System.out.println("关闭数据库连接！");
            // Runs even when open or a measure fails, so the pool is closed on every path once it
            // has been constructed.
            dbPool.close();
        }

    }

    /**
     * Resolves two dimension codes into column expressions joined by a comma; for example, codes
     * mapped to tables A and B with fields X and Y give "A.X,B.Y".
     */
    public String LinkDimension(String strDimension1, String strDimension2, String strComCodeHib,String strTaskCode) {
        String strDimension = "";
        String tableName1 = "";
        String tableName2 = "";
        String fieldName1 = "";
        String fieldName2 = "";
        String strDimensionTF1 = "";
        String strDimensionTF2 = "";
        try {
            BLStatDimension blStatDimension = new BLStatDimension();
            // Single quotes are doubled so that a code containing one stays inside the SQL
            // literal. Only the first matching configuration row is used, and any lookup failure
            // other than ReportError is wrapped in a ReportError.
            blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
            tableName1 = blStatDimension.getArr(0).getTableName();
            fieldName1 = blStatDimension.getArr(0).getFieldName();

            blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
            tableName2 = blStatDimension.getArr(0).getTableName();
            fieldName2 = blStatDimension.getArr(0).getFieldName();
        } catch (ReportError re) {
            throw re;
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }

        // A ComCode field gets strComCodeHib appended to its name, so the resulting column must
        // exist on that table.
        if (fieldName1.equals("ComCode")) {
            fieldName1 += strComCodeHib;
        }
        if (fieldName2.equals("ComCode")) {
            fieldName2 += strComCodeHib;
        }

        strDimensionTF1 = tableName1 + "." + fieldName1;
        strDimensionTF2 = tableName2 + "." + fieldName2;



        try {
            BLStatCommon blStatCommon = new BLStatCommon();
            BLBandSetFacade blBandSetFacade = new BLBandSetFacade();
            // Certain codes replace the plain table.field expression with a band expression, taken
            // from BLStatCommon.getBand or, for the three Band codes, from
            // BLBandSetFacade.getBandSet for the given task. Several codes map to a different key;
            // for example, InsureType uses ContractNo and BigClassCode uses ClassCode1.
            if (strDimension1.equals("SeatCount")) {

                strDimensionTF1 = blStatCommon.getBand("SeatCount");
            } else if (strDimension1.equals("TonCount")) {

                strDimensionTF1 = blStatCommon.getBand("TonCount");
            } else if (strDimension1.equals("SumQuantity")) {

                strDimensionTF1 = blStatCommon.getBand("SumQuantity");
            } else if (strDimension1.equals("InsureType")) {

                strDimensionTF1 = blStatCommon.getBand("ContractNo");
            } else if (strDimension1.equals("BandPremium")) {
                strDimensionTF1 = blBandSetFacade.getBandSet("BandPremium",strTaskCode);
            } else if (strDimension1.equals("BandAmount")) {
                strDimensionTF1 = blBandSetFacade.getBandSet("BandAmount",strTaskCode);
            } else if (strDimension1.equals("BandLimit")) {
                strDimensionTF1 = blBandSetFacade.getBandSet("BandLimit",strTaskCode);
            } else if (strDimension1.equals("UseNature")) {
                strDimensionTF1 = blStatCommon.getBand("UseNatureCode");
            } else if (strDimension1.equals("BigClassCode")) {
                strDimensionTF1 = blStatCommon.getBand("ClassCode1");
            } else if (strDimension1.equals("BusinessType")) {
                strDimensionTF1 = blStatCommon.getBand("BusinessNature");
            } else if (strDimension1.equals("DoubleClassCode")) {
                strDimensionTF1 = blStatCommon.getBand("ClassCode");
            } else if (strDimension1.equals("BusinessNature3")) {
                strDimensionTF1 = blStatCommon.getBand("BusinessNature3");
            } else if (strDimension1.equals("ABandSet")) {
                strDimensionTF1 = blStatCommon.getBand("ABandSet");
            }

            // The second dimension follows the same mapping, except that the three Band codes are
            // not looked up here.
            if (strDimension2.equals("SeatCount")) {
                strDimensionTF2 = blStatCommon.getBand("SeatCount");
            } else if (strDimension2.equals("TonCount")) {
                strDimensionTF2 = blStatCommon.getBand("TonCount");
            } else if (strDimension2.equals("SumQuantity")) {
                strDimensionTF2 = blStatCommon.getBand("SumQuantity");
            } else if (strDimension2.equals("InsureType")) {
                strDimensionTF2 = blStatCommon.getBand("ContractNo");
            } else if (strDimension2.equals("BandPremium") ||
                       strDimension2.equals("BandAmount") ||
                       strDimension2.equals("BandLimit")) {
                //区间维度作为第二维度时保持表名.字段名
            } else if (strDimension2.equals("UseNature")) {
                strDimensionTF2 = blStatCommon.getBand("UseNatureCode");
            } else if (strDimension2.equals("BigClassCode")) {
                strDimensionTF2 = blStatCommon.getBand("ClassCode1");
            } else if (strDimension2.equals("BusinessType")) {
                strDimensionTF2 = blStatCommon.getBand("BusinessNature");
            } else if (strDimension2.equals("DoubleClassCode")) {
                strDimensionTF2 = blStatCommon.getBand("ClassCode");
            } else if (strDimension2.equals("BusinessNature3")) {
                strDimensionTF2 = blStatCommon.getBand("BusinessNature3");
            } else if (strDimension2.equals("ABandSet")) {
                strDimensionTF2 = blStatCommon.getBand("ABandSet");
            }
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }

        // If either lookup fails, an exception is thrown before this point, so a returned value
        // always holds both expressions.
        strDimension = strDimensionTF1 + "," + strDimensionTF2;

        return strDimension;
    }

    /**
     * Builds the LastEndorse column list from each configured field with TableName LastEndorse and
     * Flag 1, each followed by a comma, and then the fixed list. With no configured rows, only the
     * fixed list remains. It runs a configuration query on every call, and failures surface as
     * ReportError.
     */
    public String getPubFieldName() {
        //基础字段
        String strFieldName = "";
        //非基础字段
        String subFieldName = "CertiNo,CertiType,ComCode,StartDate,EndDate,ValidDate,CoinsFlag,CoinsRate,StatDate,EndorType,DueStartDate,DueEndDate,OthFlag,EUnderWriteEndDate";

        BLStatDimension blStatDimension = new BLStatDimension();
        String strSQL = "TableName='LastEndorse' AND Flag='1'";


        try {

            blStatDimension.query(strSQL);

            for (int i = 0; i < blStatDimension.getSize(); i++) {
                // The trailing comma after each configured name joins it to the next name or to
                // the fixed list.
                strFieldName += blStatDimension.getArr(i).getFieldName() + ",";
            }
            strFieldName += subFieldName;
            return strFieldName;
        } catch (SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }
    }

    /**
     * Adds the columns in the order executeSql fills them: the two dimension columns, then
     * KindCode, then one column named by each measure's getDsName. It must run before the measures
     * add rows so that those names exist.
     */
    public void initDs(String strDimension1,String strDimension2,ArrayList arrayList,DataSet ds,BLStatMeasureInterface bLStatMeasureInterface){
        ds.addColumn(strDimension1);
        ds.addColumn(strDimension2);
        ds.addColumn("KindCode");
        for (int i = 0; i < arrayList.size(); i++) {
            bLStatMeasureInterface = (BLStatMeasureInterface) arrayList.get(i);
            ds.addColumn(bLStatMeasureInterface.getDsName());
        }
    }

}
