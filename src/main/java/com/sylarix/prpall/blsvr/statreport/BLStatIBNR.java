/*
 * Supplies the row data for the IBNR reports. getDataSet reads the report parameters from Env, and
 * getResultSet resolves the two grouping dimensions to table.field names through BLStatDimension.
 * getSql then has BLStatCommon build up to thirteen SQL statements: gross ones for report code
 * IBNR and retention ones for IBNR1. Each statement runs on one connection, and every result row
 * becomes one data set row in which a single amount column is set. The methods share state through
 * instance fields, so getResultSet must run before the loops in getDataSet read rs, and getRowData
 * relies on clearVariable to zero the amounts between rows.
 */
package com.sylarix.prpall.blsvr.statreport;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.utility.string.ChgData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class BLStatIBNR implements DataSetFactory {
    /**
     * Row most recently added by getRowData.
     */
    private Row row = null;
    private String strReportCode = ""; //报表类型代码
    private String strEndDate = ""; //计算日期
    private String strStartDate = "";
    /**
     * Dimension codes from the report macros; after defaulting and the KindCode mapping they are
     * looked up in BLStatDimension.
     */
    private String strDimension1 = "";
    private String strDimension2 = "";
    /**
     * Qualified table.field names passed to every SQL builder.
     */
    private String strDimensionTF1 = "";
    private String strDimensionTF2 = "";
    private String strComCodeHib = ""; //机构代码
    private String strConditionWhere = ""; //选择条件
    /**
     * Group values of the current result row, always read from columns 1 and 2.
     */
    private String dimension1 = "";
    private String dimension2 = "";
    private String strKindCode = "";
    private String strTaskCode = "";

    /**
     * Each amount is set by only one kind of loop and reset after every row, so a row carries one
     * nonzero amount and zeros elsewhere.
     */
    private double dbPremium = 0.00;
    private double dbUndueSum = 0.00;
    private double dbYj = 0.00;
    private double dbOutStSum = 0.00;
    private BLStatDimension blStatDimension = new BLStatDimension();
    /**
     * Slot i holds the result of strSQL[i]; only slots 0 to 12 are ever filled, and slots with no
     * SQL stay null.
     */
    private ResultSet[] rs = new ResultSet[20];
    private String[] strSQL = new String[20];
    private PreparedStatement pst = null;
    
    private DataSet ds = new DataSet();
    private BLStatCommon blStatCommon = new BLStatCommon();
    private Connection sqlConn = null;
    private String tableName1 = "";
    private String fieldName1 = "";
    private String tableName2 = "";
    private String fieldName2 = "";
    private String previousYear1 = "";
    /**
     * Set when either dimension was KindCode; passed to the premium and unexpired-reserve builders
     * in slots 0 and 1.
     */
    private boolean blnKind = false;
  
    public void setProperties(Properties config) {
    }

    public DataSet getDataSet(Env env) {
        // strReportCode, strStartDate, strEndDate and strComCodeHib use toString outside the try
        // block, so a missing one throws NullPointerException instead of ReportError.
        strReportCode = env.getParam("strReportCode").toString();
        strTaskCode = ChgData.nullToString(env.getParam("strTaskCode")); //系统变量
        strStartDate = env.getParam("strStartDate").toString();
        strEndDate = env.getParam("strEndDate").toString();
        strDimension1 = env.getMacro("strDimension_1").toString();
        strDimension2 = env.getMacro("strDimension_2").toString();
        // Used only by the slot 11 queries.
        previousYear1 = blStatCommon.generatePreYear(strEndDate);		
        if (env.getParam("strConditionWhere")!=null)
      	  strConditionWhere = env.getParam("strConditionWhere").toString();
        strComCodeHib = env.getParam("strComCodeHib").toString();
        // The value A selects the defaults ClassCode and RiskCode.
        if (strDimension1 == null || strDimension1.equals("A")) {
            strDimension1 = "ClassCode";
        }
        if (strDimension2 == null || strDimension2.equals("A")) {
            strDimension2 = "RiskCode";
        }
        
    	

        try {
            // Fills rs and opens sqlConn; for a report code other than IBNR or IBNR1 no SQL is
            // built, rs[0] stays null, and the first loop fails with an exception wrapped as
            // ReportError.
            getResultSet(env);
			// Column order must match the indices in getRowData: 4 SumPremium, 5 SumPaid, 6
			// SumUndue, 7 SumOutSt.
			ds.addColumn(strDimension1); //给数据集添加列
			ds.addColumn(strDimension2);
			ds.addColumn("KindCode");
			ds.addColumn("SumPremium");
			ds.addColumn("SumPaid");
			ds.addColumn("SumUndue");
			ds.addColumn("SumOutSt");

            // Every query must select the two dimension values as its first two columns and expose
            // a KindCode column.
            while (rs[0].next()) { //统计原保费
                dimension1 = rs[0].getString(1);
                dimension2 = rs[0].getString(2);
                strKindCode = rs[0].getString("KindCode");
                dbPremium = rs[0].getDouble("Premium");
                getRowData();
            }
            while (rs[1].next()) { //获取计算日的未到期责任准备金
                dimension1 = rs[1].getString(1);
                dimension2 = rs[1].getString(2);
                strKindCode = rs[1].getString("KindCode");
                dbUndueSum = rs[1].getDouble("unDueSum");
                getRowData();
            }
            // Slots 2 to 5 (matter loss, personal injury, rescue charge, prepayment) all land in
            // SumPaid as separate rows.
            for (int i = 2; i <= 5; i++) { //统计赔款总额
                while (rs[i].next()) {
                    dimension1 = rs[i].getString(1);
                    dimension2 = rs[i].getString(2);
                    strKindCode = rs[i].getString("KindCode");
                    dbYj = rs[i].getDouble("SumPaid");
                    getRowData();
                }
            }
            // Slot 6 is added as is and slots 7 to 10 are negated, so SumWj 300 from slot 8 gives
            // a row with SumOutSt -300.
            for (int i = 6; i <= 10; i++) {//关于减去拒赔案件的赔款
            	int k=1;
            	if(i>=7){
            		k=-1 ;
            	}
                while (rs[i].next()) {
                    dimension1 = rs[i].getString(1);
                    dimension2 = rs[i].getString(2);	
                    strKindCode = rs[i].getString("KindCode");
                    dbOutStSum = k*rs[i].getDouble("SumWj");
                    getRowData();
                }
            }
            // Slots 11 and 12 feed the same SumUndue column as slot 1, each in its own rows.
            while (rs[11].next()){
            	dimension1 = rs[11].getString(1);
            	dimension2 = rs[11].getString(2);
            	strKindCode = rs[11].getString("KindCode");
            	dbUndueSum = rs[11].getDouble("unDueSum");
            	getRowData();
            }
            while (rs[12].next()){
            	dimension1 = rs[12].getString(1);
            	dimension2 = rs[12].getString(2);
            	strKindCode = rs[12].getString("KindCode");
            	dbUndueSum = rs[12].getDouble("unDueSum");
            	getRowData();
            }

        } catch(SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch(Exception e) {
            throw new ReportError(e.getMessage(), e);
        } finally {
            try {
                // A close failure throws and skips the remaining result sets, but the inner
                // finally still closes the connection.
                for (int i = 0; i < rs.length; i++) {
                    if (rs[i] != null) {
                        rs[i].close();
                    }
                }
            } catch(SQLException sqle) {
                throw new ReportError(sqle.getMessage(), sqle);
            } finally {
                try {
                    if (sqlConn != null) {
                    	// The message prints before close is attempted, so it appears even when
                    	// close then fails.
                    	System.out.println("IBNR关闭数据库成功！");
                        sqlConn.close();
                    }
                } catch(SQLException se) {
                	System.out.println("IBNR关闭数据库失败！");
                    throw new ReportError(se.getMessage(), se);
                }
            }
        } return ds;
    }

    public void getResultSet(Env env) { //生成sql语句并执行查询
        try {
        	//如果strDimension1或strDimension2有一个为KindCode,则在系统中转化为险类代码ClassCode
 			if(strDimension1.equals("KindCode")){
 	    	    strDimension1 =	"ClassCode";
 	    	    blnKind = true;
 	        }
 	        if(strDimension2.equals("KindCode")){
 	    	    strDimension2 =	"ClassCode";
 	    	    blnKind = true;
 	        }   
            // Only the first matching dimension row is used; quotes are doubled as in O'B to O''B.
            blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
            tableName1 = blStatDimension.getArr(0).getTableName();
            fieldName1 = blStatDimension.getArr(0).getFieldName();
            blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
            tableName2 = blStatDimension.getArr(0).getTableName();
            fieldName2 = blStatDimension.getArr(0).getFieldName();
            // A ComCode field gets the hierarchy code appended, so strComCodeHib 2 gives ComCode2.
            if (fieldName1.equals("ComCode")) {
                fieldName1 += strComCodeHib;
            }
            if (fieldName2.equals("ComCode")) {
                fieldName2 += strComCodeHib;
            }
            strDimensionTF1 = tableName1 + "." + fieldName1;
            strDimensionTF2 = tableName2 + "." + fieldName2;
            if (strDimension1.equals("BandPremium") || strDimension2.equals("BandPremium") ||
                strDimension1.equals("BandAmount") || strDimension2.equals("BandAmount") ||
                strDimension1.equals("BandLimit") || strDimension2.equals("BandLimit")) {
            }
            getSql();
            // The connection is opened only after all SQL is built, and it stays open until
            // getDataSet closes it.
            sqlConn = blStatCommon.getConnection();
            // Null or empty slots are skipped and leave rs[i] null.
            for (int i = 0; i < strSQL.length; i++) {
                if ((strSQL[i] != null) && !strSQL[i].equals("")) {
                	System.out.println("strSQL[IBNR："+i+"]===="+strSQL[i]);
                    pst = sqlConn.prepareStatement(strSQL[i]);
                    rs[i] = pst.executeQuery();
                }
            } }catch(SQLException sqle) {
                throw new ReportError(sqle.getMessage(), sqle);
            } catch(Exception e) {
                throw new ReportError(e.getMessage(), e);
            }
    }

    public void getRowData() {
        // The row is appended to ds, and the amounts are cleared afterwards so the next row cannot
        // inherit them.
        row = ds.addRow();
        
        row.setData(1, dimension1);
        row.setData(2, dimension2);
        row.setData(3, strKindCode);
        row.setDataDouble(4, dbPremium);
        row.setDataDouble(5, dbYj);
        row.setDataDouble(6, dbUndueSum);
        row.setDataDouble(7, dbOutStSum);
       
        // The dimensions and KindCode are not cleared, because the next row overwrites them.
        clearVariable();
    }

    public void getSql() { //生产不同的sql语句
        // Both report codes fill the same slots in the same order, so the reading loops in
        // getDataSet work for either.
        if (strReportCode.equals("IBNR")) {
        	//原保费收入
            strSQL[0] = blStatCommon.getPremium(strStartDate, strEndDate,strDimensionTF1, strDimensionTF2, strConditionWhere,blnKind);
            //IBNR计算日的未到期责任准备金  
            strSQL[1] = blStatCommon.getUndueSum(strEndDate, strDimensionTF1,strDimensionTF2, strConditionWhere,blnKind);
            //从赔款支付表中获取计算期内实际赔付的立案案件实际赔款
            strSQL[2] = blStatCommon.getPaidSumMatterLoss(strStartDate, strEndDate, strDimensionTF1,strDimensionTF2, strConditionWhere);
            //从赔款支付表中获取计算期内实际赔付的立案案件人伤赔款
            strSQL[3] = blStatCommon.getPaidSumPersonLoss(strStartDate,
                    strEndDate,
                    strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere);
            //从赔款支付表中获取计算期内实际赔付的立案案件施救费
            strSQL[4] = blStatCommon.getPaidSumLCharge(strStartDate,
                    strEndDate,
                    strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere);                                                    
            //从赔款支付表中获取计算期内实际赔付的立案案件预付赔款
            strSQL[5] = blStatCommon.getPaidSumPrepay(strStartDate,
                    strEndDate,
                    strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere);           
            //获取截至计算日的未决赔款+已决赔款（经第三方扣减后--去掉拒赔案件）
            strSQL[6] = blStatCommon.getWJJE2(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            // Slots 7 to 10 are subtracted when read in getDataSet.
            strSQL[7] = blStatCommon.getWJJE3(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            strSQL[8] = blStatCommon.getWJJE4(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            strSQL[9] = blStatCommon.getWJJE5(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            strSQL[10] = blStatCommon.getWJJE6(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            //IBNR上年末的未到期责任准备金  
            strSQL[11] = blStatCommon.getUndueSum2708(previousYear1,strEndDate, strDimensionTF1, strDimensionTF2,
                                                  strConditionWhere);
            //IBNR计算期末的未到期责任准备金  
            strSQL[12] = blStatCommon.getUndueSum0708(strEndDate, strDimensionTF1,
                    strDimensionTF2, strConditionWhere);
           
        } else if (strReportCode.equals("IBNR1")) { 

        	System.out.println("==============再保后IBNR");
            //再保后保费收入
            strSQL[0] = blStatCommon.getPremiumRetention(strStartDate, strEndDate,
				        strDimensionTF1, strDimensionTF2, strConditionWhere,blnKind);   
            //再保业务获取计算日的未到期责任准备金
            strSQL[1] = blStatCommon.getUndueSumRetention(strEndDate,strDimensionTF1,strDimensionTF2, strConditionWhere,blnKind);
            //从赔款支付表中获取计算期内实际赔付的立案案件实际赔款
            strSQL[2] = blStatCommon.getPaidSumMatterLossRetention(strStartDate,strEndDate,strDimensionTF1,strDimensionTF2, strConditionWhere);
            //从赔款支付表中获取计算期内实际赔付的立案案件人伤赔款
            strSQL[3] = blStatCommon.getPaidSumPersonLossRetention(strStartDate,
                    strEndDate,
                    strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere);
            //从赔款支付表中获取计算期内实际赔付的立案案件施救费
            strSQL[4] = blStatCommon.getPaidSumLChargeRetention(strStartDate,
                    strEndDate,
                    strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere);                                                    
            //从赔款支付表中获取计算期内实际赔付的立案案件预付赔款
            strSQL[5] = blStatCommon.getPaidSumPrepayRetention(strStartDate,
                    strEndDate,
                    strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere);           
            //获取截至计算日的未决赔款+已决赔款（再保业务，经第三方扣减后--去掉拒赔案件）
            strSQL[6] = blStatCommon.getWJJERetention2(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            // As with the gross queries, slots 7 to 10 are negated in getDataSet.
            strSQL[7] = blStatCommon.getWJJERetention3(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            strSQL[8] = blStatCommon.getWJJERetention4(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            strSQL[9] = blStatCommon.getWJJERetention5(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            strSQL[10] = blStatCommon.getWJJERetention6(strDimensionTF1,
                    strDimensionTF2,
                    strConditionWhere, strEndDate);
            //IBNRF期初的未到期责任准备金  
            strSQL[11]=blStatCommon.getUndueSumRetention2708(previousYear1,strEndDate,
					strDimensionTF1,
					strDimensionTF2,
					strConditionWhere);        
            //IBNRF期末的未到期责任准备金   
            strSQL[12] = blStatCommon.getUndueSumRetention0708(strEndDate,strDimensionTF1,
					strDimensionTF2,
					strConditionWhere); 
       }
    }

    /**
     * Zeroes all four amounts, whichever one the last row set.
     */
    public void clearVariable() {
        dbPremium = 0;
        dbYj = 0;
        dbUndueSum=0.0;
        dbOutStSum=0.0;
    }
}
