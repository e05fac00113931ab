/*
 * Totals endorsement changes by joining PrpPhead to PrpPmain on EndorseNo and keeps each result
 * row as an EndorSumQuerySchema in a vector read back through getArr and getSize. The SELECT mixes
 * the plain columns ClassCode, RiskCode and Currency with SUM and COUNT. The caller's
 * iOtherWherePart must therefore supply a GROUP BY over those columns, or the database rejects the
 * statement. The overload without a connection opens a pooled connection from the DDCCDATASOURCE
 * property and closes it around the DbPool overload.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.schema.EndorSumQuerySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLEndorSumQuery{
    /**
     * Holds only the latest totals, because getSumQueryData calls initArr before reading any.
     */
    private Vector schemas = new Vector();

    /**
     * Default Constructor
     */
    public BLEndorSumQuery(){
    }

    /**
     * 初始化schema向量
     */
    public void initArr() throws Exception {
        // Swaps in a new empty vector so earlier totals are dropped.
        schemas = new Vector();
    }

    /**
     * 设置schema向量
     * @param EndorSumQuerySchema schema对象
     * @exception Exception
     */
    public void setArr(EndorSumQuerySchema iEndorSumQuerySchema) throws Exception {
        try {
            // Appends at the end; null and duplicate entries are accepted.
            schemas.add(iEndorSumQuerySchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 得到schema向量
     * @param iPosition 序号
     * @exception Exception
     */
    public EndorSumQuerySchema getArr(int iPosition) throws Exception {
        EndorSumQuerySchema endorSumQuerySchema = null;
        try {
            // Throws ArrayIndexOutOfBoundsException when iPosition is out of range.
            endorSumQuerySchema = (EndorSumQuerySchema)schemas.get(iPosition);
        } catch (Exception e) {
            throw e;
        }
        return endorSumQuerySchema;
    }

    /**
     * 删除schema向量
     * @param int  序号
     * @exception Exception
     */
    public void remove(int iPosition) throws Exception {
        try {
            // Elements after iPosition shift down by one.
            schemas.remove(iPosition);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到数组大小
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据条件汇总查询批改信息
     * @param iWherePart where条件
     * @param iOtherWherePart 附加条件
     * @exception UserException, Exception
     */
    public void getSumQueryData(String iWherePart, String iOtherWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        try {
            // The finally block closes this connection even when the query throws.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getSumQueryData(dbpool, iWherePart, iOtherWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据条件汇总查询批改信息
     * @param iWherePart where条件
     * @param iOtherWherePart 附加条件
     * @param dbpool 数据库连接池
     * @exception UserException, Exception
     */
    public void getSumQueryData(DbPool dbpool, String iWherePart, String iOtherWherePart) throws UserException, Exception {
        String strSqlStatement = ""; //SQL语句
        ResultSet resultSet = null;
        EndorSumQuerySchema endorSumQuerySchema = null;
        // Clears earlier totals before this query's groups are added.
        initArr();
        //select part
         strSqlStatement = " SELECT  PrpPhead.ClassCode ClassCode,PrpPhead.RiskCode RiskCode, Currency,"+
                                   "SUM(ChgAmount) SumAmount,SUM(ChgPremium) SumPremium,count(*) as Count"+
                                   " FROM PrpPhead,PrpPmain WHERE  PrpPhead.EndorseNo = PrpPmain.EndorseNo AND "+ iWherePart +
                                  " "+iOtherWherePart;
        //Get the data
        resultSet = dbpool.query(strSqlStatement);
        // Each row is one group. For example, two endorsements sharing class, risk and currency
        // with ChgAmount 100 and 250 give SumAmount 350 and Count 2.
        while (resultSet.next()) {
            endorSumQuerySchema = new EndorSumQuerySchema();
            endorSumQuerySchema.setClassCode(resultSet.getString("ClassCode"));
            endorSumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
            endorSumQuerySchema.setCurrency(resultSet.getString("Currency"));
            // The sums and the count are stored as their string forms, as read from the result
            // set.
            endorSumQuerySchema.setSumAmount(resultSet.getString("SumAmount"));
            endorSumQuerySchema.setSumPremium(resultSet.getString("SumPremium"));
            endorSumQuerySchema.setCount(resultSet.getString("Count"));
            schemas.add(endorSumQuerySchema);
        }
        // Closed only after every group has been turned into a schema.
        resultSet.close();
    }


    /**
     * Main
     * @param  args String[]
     */
    public static void main(String[] args) {

    }


}
