/*
 * Stores, changes, removes and reads rows of the PrpJprofit table, using the column values kept in
 * the inherited PrpJprofitSchema fields. Each operation comes in two forms. One takes a caller's
 * DbPool and leaves the connection and any transaction to the caller. The other opens its own pool
 * on the data source named by the DDCCDATASOURCE config property, calls the first form, and closes
 * the pool. The write forms wrap the call in a transaction that is committed on success or rolled
 * back on an exception. Single rows are found by the three values PolicyNo, ProfitNo and
 * ItemKindNo, and reads turn numeric and date columns into strings before storing them.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJprofitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> ClassName: DBPrpJprofit </p>
 * <p> Description:表PrpJprofit数据库操作类文件 </p>
*/

public class DBPrpJprofit extends PrpJprofitSchema
{

    public DBPrpJprofit()
    {
    }

    /**
     * Writes the current field values as one new row, binding every value with setString in the
     * same order as the column list. Nothing here begins or commits a transaction, so the row
     * becomes permanent only when the caller's pool commits. The prepared statement is closed
     * afterwards so the same pool can prepare the next statement.
     */
    public void insert(DbPool dbpool)throws Exception
    {
        // The 21 column names and the 21 placeholders must stay in step with setString indexes 1
        // to 21. Adding a column means adding one more placeholder and one more bind at the
        // matching index.
        String strSQL = " Insert Into PrpJprofit( "
                      + "PolicyNo, "
                      + "RiskCode, "
                      + "EndorseNo, "
                      + "ProfitNo, "
                      + "ItemKindNo, "
                      + "KindCode, "
                      + "ItemCode, "
                      + "ItemDetailName, "
                      + "ProfitReasonCode, "
                      + "SumPremium, "
                      + "ProfitRate, "
                      + "Currency, "
                      + "TotalProfit, "
                      + "SafeBountyFlag, "
                      + "MinusFlag, "
                      + "HandlerCode, "
                      + "ApproverCode, "
                      + "OperatorCode, "
                      + "InputDate, "
                      + "RefundFlag, "
                      + "Flag) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getPolicyNo());
        dbpool.setString(2, getRiskCode());
        dbpool.setString(3, getEndorseNo());
        dbpool.setString(4, getProfitNo());
        dbpool.setString(5, getItemKindNo());
        dbpool.setString(6, getKindCode());
        dbpool.setString(7, getItemCode());
        dbpool.setString(8, getItemDetailName());
        dbpool.setString(9, getProfitReasonCode());
        dbpool.setString(10, getSumPremium());
        dbpool.setString(11, getProfitRate());
        dbpool.setString(12, getCurrency());
        dbpool.setString(13, getTotalProfit());
        dbpool.setString(14, getSafeBountyFlag());
        dbpool.setString(15, getMinusFlag());
        dbpool.setString(16, getHandlerCode());
        dbpool.setString(17, getApproverCode());
        dbpool.setString(18, getOperatorCode());
        dbpool.setString(19, getInputDate());
        dbpool.setString(20, getRefundFlag());
        dbpool.setString(21, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled insert inside its own transaction: begin, insert, then commit. Any exception
     * rolls the transaction back and is rethrown to the caller, and the finally block closes the
     * pool on every path.
     */
    public void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose PolicyNo, ProfitNo and ItemKindNo all equal the given values. A
     * combination that matches no row deletes nothing, and no value is taken from this object's
     * fields.
     */
    public void delete(DbPool dbpool, String policyNo, String profitNo, String itemKindNo)throws Exception
    {
        String strSQL = " Delete From PrpJprofit Where "
                       +" PolicyNo = ?"
                       +" And ProfitNo = ?"
                       +" And ItemKindNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, profitNo);
        dbpool.setString(3, itemKindNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same delete, committed in a private transaction and rolled back then rethrown on any
     * exception.
     */
    public void delete(String policyNo, String profitNo, String itemKindNo)throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, profitNo, itemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites all 21 columns from the current fields. The row is found with the same current
     * getPolicyNo, getProfitNo and getItemKindNo values, bound again at indexes 22 to 24. Because
     * of this, the key columns are rewritten with their own values. Changing a key field on the
     * object before calling therefore targets a different row instead of renaming the stored one.
     */
    public void update(DbPool dbpool)throws Exception
    {
        String strSQL = " Update PrpJprofit Set "
                       +" PolicyNo = ?,"
                       +" RiskCode = ?,"
                       +" EndorseNo = ?,"
                       +" ProfitNo = ?,"
                       +" ItemKindNo = ?,"
                       +" KindCode = ?,"
                       +" ItemCode = ?,"
                       +" ItemDetailName = ?,"
                       +" ProfitReasonCode = ?,"
                       +" SumPremium = ?,"
                       +" ProfitRate = ?,"
                       +" Currency = ?,"
                       +" TotalProfit = ?,"
                       +" SafeBountyFlag = ?,"
                       +" MinusFlag = ?,"
                       +" HandlerCode = ?,"
                       +" ApproverCode = ?,"
                       +" OperatorCode = ?,"
                       +" InputDate = ?,"
                       +" RefundFlag = ?,"
                       +" Flag = ?"
                       +" Where PolicyNo = ?"
                       +" And ProfitNo = ?"
                       +" And ItemKindNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getPolicyNo());
        dbpool.setString(2, getRiskCode());
        dbpool.setString(3, getEndorseNo());
        dbpool.setString(4, getProfitNo());
        dbpool.setString(5, getItemKindNo());
        dbpool.setString(6, getKindCode());
        dbpool.setString(7, getItemCode());
        dbpool.setString(8, getItemDetailName());
        dbpool.setString(9, getProfitReasonCode());
        dbpool.setString(10, getSumPremium());
        dbpool.setString(11, getProfitRate());
        dbpool.setString(12, getCurrency());
        dbpool.setString(13, getTotalProfit());
        dbpool.setString(14, getSafeBountyFlag());
        dbpool.setString(15, getMinusFlag());
        dbpool.setString(16, getHandlerCode());
        dbpool.setString(17, getApproverCode());
        dbpool.setString(18, getOperatorCode());
        dbpool.setString(19, getInputDate());
        dbpool.setString(20, getRefundFlag());
        dbpool.setString(21, getFlag());
        // The WHERE binds come after the 21 SET binds, so their indexes start at 22.
        dbpool.setString(22, getPolicyNo());
        dbpool.setString(23, getProfitNo());
        dbpool.setString(24, getItemKindNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled update in its own transaction, with commit on success and rollback and
     * rethrow on failure.
     */
    public void update()throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given key into this object's fields and returns 0, or returns 100 and
     * leaves the fields unchanged when no row matches. Only the first row of the result is read.
     */
    public int getInfo(DbPool dbpool, String policyNo, String profitNo, String itemKindNo)throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpJprofit Where "
                       + " PolicyNo = ?"
                       + " And ProfitNo = ?"
                       + " And ItemKindNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, profitNo);
        dbpool.setString(3, itemKindNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if(resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setEndorseNo(resultSet.getString("endorseNo"));
            // getInt returns 0 for a SQL NULL, so a missing ProfitNo or ItemKindNo becomes the
            // string "0". A value of 3 becomes "3".
            setProfitNo(String.valueOf(resultSet.getInt("profitNo")));
            setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
            setKindCode(resultSet.getString("kindCode"));
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setProfitReasonCode(resultSet.getString("profitReasonCode"));
            // Money and rate columns pass through double, so a stored 100 becomes "100.0" and a
            // stored 1200.5 becomes "1200.5". A NULL becomes "0.0".
            setSumPremium(String.valueOf(resultSet.getDouble("sumPremium")));
            setProfitRate(String.valueOf(resultSet.getDouble("profitRate")));
            setCurrency(resultSet.getString("currency"));
            setTotalProfit(String.valueOf(resultSet.getDouble("totalProfit")));
            setSafeBountyFlag(resultSet.getString("safeBountyFlag"));
            setMinusFlag(resultSet.getString("minusFlag"));
            setHandlerCode(resultSet.getString("handlerCode"));
            setApproverCode(resultSet.getString("approverCode"));
            setOperatorCode(resultSet.getString("operatorCode"));
            // A non-null date becomes its yyyy-mm-dd form. A NULL date gives a null reference,
            // which String.valueOf turns into the four-letter text "null".
            setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            setRefundFlag(resultSet.getString("refundFlag"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        }else
        {
            // 100 is this method's not-found code. Callers must compare against it rather than
            // expect an exception.
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * A read only, so no transaction is opened. The pool is closed whether the lookup returns or
     * throws.
     */
    public int getInfo(String policyNo, String profitNo, String itemKindNo)throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo, profitNo, itemKindNo);
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {

    }

    public void fetch(int i)
    {

    }

    public void close()
    {

    }

    /**
     * strWhere is inserted after WHERE as raw SQL text, so it must be a complete condition, for
     * example "1=1" to count every row. The assembled statement then goes through
     * SqlUtils.getWherePartForGetCount before it runs. The result is the first column of the first
     * row, or 0 if the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere)throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpJprofit WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * Opens its own pool for the count and closes it after the pooled version returns or throws.
     */
    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDatasource);
            try
            {
                intCount = getCount(dbpool, strWhere);
                dbpool.close();
            }catch(Exception ex)
            {
                dbpool.close();
                throw ex;
            }finally
            {
                dbpool.close();
            }
        return intCount;
    }

    /**
     * strSQL here is a whole statement that is run unchanged. The pool is opened for this call
     * only and closed in the finally block after the rows are mapped.
     */
    public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDatasource);
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlEx)
        {
            dbpool.close();
            throw sqlEx;
        }catch(NamingException naEx)
        {
            dbpool.close();
            throw naEx;
        }finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Builds one new PrpJprofitSchema per result row, in the order the query returns them, so an
     * empty result gives an empty Vector. The query must return columns with these names, for
     * example from Select * From PrpJprofit with a condition; JDBC matches column names without
     * regard to case. Values are converted the same way as in getInfo, so NULL numbers become "0"
     * or "0.0" and NULL dates become "null".
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)throws java.sql.SQLException,javax.naming.NamingException
    {
        Vector vector = new Vector();
        PrpJprofitSchema prpJprofitSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A fresh object for each row is needed because the Vector keeps references. Reusing
            // one object would leave every element holding the last row's values.
            prpJprofitSchema = new PrpJprofitSchema();
            prpJprofitSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpJprofitSchema.setRiskCode(resultSet.getString("riskCode"));
            prpJprofitSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpJprofitSchema.setProfitNo(String.valueOf(resultSet.getInt("profitNo")));
            prpJprofitSchema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
            prpJprofitSchema.setKindCode(resultSet.getString("kindCode"));
            prpJprofitSchema.setItemCode(resultSet.getString("itemCode"));
            prpJprofitSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpJprofitSchema.setProfitReasonCode(resultSet.getString("profitReasonCode"));
            prpJprofitSchema.setSumPremium(String.valueOf(resultSet.getDouble("sumPremium")));
            prpJprofitSchema.setProfitRate(String.valueOf(resultSet.getDouble("profitRate")));
            prpJprofitSchema.setCurrency(resultSet.getString("currency"));
            prpJprofitSchema.setTotalProfit(String.valueOf(resultSet.getDouble("totalProfit")));
            prpJprofitSchema.setSafeBountyFlag(resultSet.getString("safeBountyFlag"));
            prpJprofitSchema.setMinusFlag(resultSet.getString("minusFlag"));
            prpJprofitSchema.setHandlerCode(resultSet.getString("handlerCode"));
            prpJprofitSchema.setApproverCode(resultSet.getString("approverCode"));
            prpJprofitSchema.setOperatorCode(resultSet.getString("operatorCode"));
            prpJprofitSchema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            prpJprofitSchema.setRefundFlag(resultSet.getString("refundFlag"));
            prpJprofitSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpJprofitSchema);
        }
        resultSet.close();
        return vector;
    }
    public static void main(String[] args)
   {
   }

}
