/*
 * Runs aggregate queries over PrpJpayRec or PrpJrefRec and keeps each result row as a
 * PayRefSumQuerySchema in an in-memory Vector, which callers then read by index. Both queries
 * build the same SELECT: RiskCode, PayWay, PayReason, the two currencies, summed PayFee and
 * RealPayFee, and a row count, plus caller-supplied condition text. That statement is passed
 * through SqlUtils.getWherePartForGetCount and every returned row is mapped. The overloads without
 * a DbPool open one from the DDCCDATASOURCE property and delegate to the DbPool overloads. Each
 * query clears earlier results first, so getSize and getArr reflect only the latest query.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.schema.PayRefSumQuerySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLPayRefSumQuery
{

    /**
     * Holds the rows of the most recent query in result-set order; initArr replaces it at the
     * start of each query.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PayRefSumQuerySchema iPayRefSumQuerySchema)
        throws Exception {
        try {
            schemas.add(iPayRefSumQuerySchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not below
     * getSize.
     */
    public PayRefSumQuerySchema getArr(int index) throws Exception {
        PayRefSumQuerySchema tPayRefSumQuerySchema = null;
        try {
            tPayRefSumQuerySchema = (PayRefSumQuerySchema) schemas.get(index);
            return tPayRefSumQuerySchema;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Later elements shift down by one, so indexes read before a removal no longer point at the
     * same rows.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }


    public void getPaySumQueryData(String iWherePart, String iOtherWherePart)
            throws
            UserException,
            Exception {
        // The pool is opened inside the try, so the finally block closes it on every path,
        // including a failed open or query.
        DbPool dbpool = new DbPool();

        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.getPaySumQueryData(dbpool, iWherePart, iOtherWherePart);
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public void getPaySumQueryData(DbPool dbpool, String iWherePart,
                                   String iOtherWherePart) throws
        UserException,
        Exception {

        String strSqlStatement = "";
        ResultSet resultSet = null;
        PayRefSumQuerySchema tPayRefSumQuerySchema = null;

        // Starting a fresh Vector means a caller that runs the pay query and then the ref query on
        // one instance keeps only the ref rows.
        this.initArr();

        // Both parts are inserted verbatim after WHERE with one space between them, so together
        // they must form valid SQL there. iOtherWherePart can carry text that follows the
        // condition, such as a GROUP BY.
        strSqlStatement = new StringBuilder(" SELECT RiskCode,PayWay,PayReason,")
        		.append("  Currency1,SUM(PayFee) PayFee,Currency2,")
        		.append("SUM(RealPayFee) RealPayFee,count(*) as Count ")
        		.append("FROM PrpJpayRec WHERE ").append(iWherePart)
        		.append(" ").append(iOtherWherePart).toString();

        strSqlStatement = SqlUtils.getWherePartForGetCount(strSqlStatement);
        resultSet = dbpool.query(strSqlStatement);
        while (resultSet.next()) {
        	tPayRefSumQuerySchema = new PayRefSumQuerySchema();
        	tPayRefSumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
        	tPayRefSumQuerySchema.setPayWay(resultSet.getString("PayWay"));
        	tPayRefSumQuerySchema.setPayReason(resultSet.getString("PayReason"));
        	tPayRefSumQuerySchema.setCurrency1(resultSet.getString("Currency1"));
        	// The sums and the count are read with getString, so the schema holds them as text in
        	// the driver's formatting rather than as numbers.
        	tPayRefSumQuerySchema.setPayFee(resultSet.getString("PayFee"));
        	tPayRefSumQuerySchema.setCurrency2(resultSet.getString("Currency2"));
        	tPayRefSumQuerySchema.setRealPayFee(resultSet.getString("RealPayFee"));
        	tPayRefSumQuerySchema.setCount(resultSet.getString("Count"));

            schemas.add(tPayRefSumQuerySchema);
        }
        resultSet.close();
    }


    public void getRefSumQueryData(String iWherePart, String iOtherWherePart)
            throws
            UserException,
            Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            this.getRefSumQueryData(dbpool, iWherePart, iOtherWherePart);
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Matches the pay query except for the table name PrpJrefRec, so a change to the column list
     * or the mapping must be made in both methods.
     */
    public void getRefSumQueryData(DbPool dbpool, String iWherePart,
                                   String iOtherWherePart) throws
        UserException,
        Exception {
        String strSqlStatement = "";
        ResultSet resultSet = null;
        PayRefSumQuerySchema tPayRefSumQuerySchema = null;

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT RiskCode,PayWay,PayReason,")
        		.append("  Currency1,SUM(PayFee) PayFee,Currency2,")
        		.append("SUM(RealPayFee) RealPayFee,count(*) as Count ")
        		.append("FROM PrpJrefRec WHERE ").append(iWherePart)
        		.append(" ").append(iOtherWherePart)
        		.toString();

        strSqlStatement = SqlUtils.getWherePartForGetCount(strSqlStatement);
        resultSet = dbpool.query(strSqlStatement);
        while (resultSet.next()) {
            tPayRefSumQuerySchema = new PayRefSumQuerySchema();
            tPayRefSumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
            tPayRefSumQuerySchema.setPayWay(resultSet.getString("PayWay"));
            tPayRefSumQuerySchema.setPayReason(resultSet.getString("PayReason"));
            tPayRefSumQuerySchema.setCurrency1(resultSet.getString("Currency1"));
            tPayRefSumQuerySchema.setPayFee(resultSet.getString("PayFee"));
            tPayRefSumQuerySchema.setCurrency2(resultSet.getString("Currency2"));
            tPayRefSumQuerySchema.setRealPayFee(resultSet.getString("RealPayFee"));
            tPayRefSumQuerySchema.setCount(resultSet.getString("Count"));

            schemas.add(tPayRefSumQuerySchema);
        }
        resultSet.close();
    }

    public static void main(String[] args) {

    }

}
