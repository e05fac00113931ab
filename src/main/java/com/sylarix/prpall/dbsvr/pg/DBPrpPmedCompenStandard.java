/*
 * Maps one row of PrppMedCompenStandard, keyed by PolicyNo, EndorseNo and SerialNo together, to
 * and from the fields inherited from the schema class. Writes and single-row reads build SQL text
 * in which every value goes through escapeSql and is wrapped in quotes, so all ten columns are
 * sent as string literals. Each operation has two forms. One runs on a DbPool the caller supplies,
 * so several calls can share a connection and transaction. The other opens its own connection from
 * the data source named by DDCCDATASOURCE and closes it when done; for writes it also wraps the
 * call in a transaction. getInfo fills this object itself, while findByConditions returns new
 * schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title : DBPrpPmedCompenStandard.java</p>
 * <p>Description: PrppMedCompenStandard的PG层</p>
 */
public class DBPrpPmedCompenStandard extends PrpPmedCompenStandardSchema
{
    /**
     * 插入方法
     * @param dbpool
     * @exception Exception
     */
    public void insert(DbPool dbpool)  throws Exception
    {
        // The column list and the value list must stay in the same order. Every value, numeric
        // ones included, is sent as quoted text, so the database converts it to the column type. A
        // null field is sent as the text 'null', not SQL NULL, because escapeSql turns null into
        // that four-letter string.
        String strSQL =  " Insert Into PrppMedCompenStandard( PolicyNo, EndorseNo, SerialNo, AmountFeeOld, AmountFee, ProRateOld, ProRate, OutProRateOld, OutProRate, Flag) values(" +
                        "'" + escapeSql(this.getPolicyNo()) + "'" + "," +
                        "'" + escapeSql(this.getEndorseNo()) + "'" + "," +
                        "'" + escapeSql(this.getSerialNo()) + "'" + "," +
                        "'" + escapeSql(this.getAmountFeeOld()) + "'" + "," +
                        "'" + escapeSql(this.getAmountFee()) + "'" + "," +
                        "'" + escapeSql(this.getProRateOld()) + "'" + "," +
                        "'" + escapeSql(this.getProRate()) + "'" + "," +
                        "'" + escapeSql(this.getOutProRateOld()) + "'" + "," +
                        "'" + escapeSql(this.getOutProRate()) + "'" + "," +
                        "'" + escapeSql(this.getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * 插入方法
     * @exception Exception
     */
    public void insert ()  throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        // The data source name is read from configuration on every call. open runs before the try
        // block, so an exception it throws propagates directly and never reaches the rollback.
        dbpool.open (SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The insert gets its own transaction. On success it is committed; on any exception
            // the work is rolled back and the original exception is rethrown to the caller.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close ();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close ();
            throw ex;
        }
        finally
        {
            // 再进行一次连接的关闭，防止出现没有正常关闭的连接
            dbpool.close ();
        }
    }

    /**
     * 删除方法
     * @param dbpool,policyNo,endorseNo,serialNo
     * @exception Exception
     */
    public void delete(DbPool dbpool,String policyNo, String endorseNo, String serialNo)  throws Exception
    {
        // All three key columns must match. A key such as O'Neil is sent as 'O''Neil'. A null key
        // becomes the text 'null', which matches only a row whose key holds that text.
        String strSQL =  " Delete From PrppMedCompenStandard Where PolicyNo = " + "'" + escapeSql(policyNo) +"'"  + " And EndorseNo = " + "'" + escapeSql(endorseNo) +"'"  + " And SerialNo = " + "'" + escapeSql(serialNo) +"'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除方法
     * @exception Exception
     */
    public void delete (String policyNo, String endorseNo, String serialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open (SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, endorseNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close ();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close ();
            throw ex;
        }
        finally
        {
            // 再进行一次连接的关闭，防止出现没有正常关闭的连接
            dbpool.close ();
        }
    }

    /**
     * 修改方法
     * @param dbpool
     * @exception Exception
     */
    public void update(DbPool dbpool)  throws Exception
    {
        // The SET list writes the three key columns with the same values used in the WHERE clause,
        // so this method cannot move a row to new keys. If no row has these keys, the statement
        // matches nothing.
        String strSQL =  " Update PrppMedCompenStandard Set " +
                        " PolicyNo" + " = " + "'" + escapeSql(this.getPolicyNo()) + "'" + "," +
                        " EndorseNo" + " = " + "'" + escapeSql(this.getEndorseNo()) + "'" + "," +
                        " SerialNo" + " = " + "'" + escapeSql(this.getSerialNo()) + "'" + "," +
                        " AmountFeeOld" + " = " + "'" + escapeSql(this.getAmountFeeOld()) + "'" + "," +
                        " AmountFee" + " = " + "'" + escapeSql(this.getAmountFee()) + "'" + "," +
                        " ProRateOld" + " = " + "'" + escapeSql(this.getProRateOld()) + "'" + "," +
                        " ProRate" + " = " + "'" + escapeSql(this.getProRate()) + "'" + "," +
                        " OutProRateOld" + " = " + "'" + escapeSql(this.getOutProRateOld()) + "'" + "," +
                        " OutProRate" + " = " + "'" + escapeSql(this.getOutProRate()) + "'" + "," +
                        " Flag" + " = " + "'" + escapeSql(this.getFlag()) + "'" +
                        " Where PolicyNo" + " = " + "'" + escapeSql(this.getPolicyNo()) + "'" +
                        " And EndorseNo" + " = " + "'" + escapeSql(this.getEndorseNo()) + "'" +
                        " And SerialNo" + " = " + "'" + escapeSql(this.getSerialNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * 修改方法
     * @exception Exception
     */
    public void update () throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open (SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close ();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close ();
            throw ex;
        }
        finally
        {
            // 再进行一次连接的关闭，防止出现没有正常关闭的连接
            dbpool.close ();
        }
    }

    /**
     * 查询方法
     * @param dbpool,policyNo,endorseNo,serialNo
     * @exception Exception
     */
    public int getInfo(DbPool dbpool,String policyNo, String endorseNo, String serialNo) throws Exception
    {
        int intResult = 0;
        // Select * is used, so each column name read below must exist in the table under that
        // name. Only the first matching row is used.
        String strSQL = " Select * From PrppMedCompenStandard Where PolicyNo = " + "'" + escapeSql(policyNo) +"'" + " And EndorseNo = " + "'" + escapeSql(endorseNo) +"'" + " And SerialNo = " + "'" + escapeSql(serialNo) +"'";
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);

        // The return code is 0 when a row was found and copied into this object. It is 100 when
        // nothing matched, and in that case the fields keep their earlier values.
        if(resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setAmountFeeOld(resultSet.getString("amountFeeOld"));
            setAmountFee(resultSet.getString("amountFee"));
            setProRateOld(resultSet.getString("proRateOld"));
            setProRate(resultSet.getString("proRate"));
            setOutProRateOld(resultSet.getString("outProRateOld"));
            setOutProRate(resultSet.getString("outProRate"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 查询方法
     * @exception Exception
     */
    public int getInfo (String policyNo, String endorseNo, String serialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open (strDataSource);
        try
        {
            // This is a read, so no transaction is started. The connection is closed on both the
            // normal path and the exception path before the result or the exception leaves.
            intResult = getInfo(dbpool, policyNo, endorseNo, serialNo);
            dbpool.close ();
        }
        catch (Exception ex)
        {
            dbpool.close ();
            throw ex;
        }
        finally
        {
            // 再进行一次连接的关闭，防止出现没有正常关闭的连接
            dbpool.close ();
        }
        return intResult;
    }

    /**
     * 打开记录集（空实现）
     * @param whereClause
     */
    public void open(String whereClause)
    {
    }

    /**
     * 记录集当前光标向下移动（空实现）
     * @param rowCount
     */
    public void fetch(int rowCount)
    {
    }

    /**
     * 关闭当前记录集（空实现）
     */
    public void close()
    {
    }

    /**
     * 查询方法
     * @param dbpool, strWhere
     * @exception Exception
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended unchanged, so the caller must pass a complete condition with its
        // own quoting. For example, SerialNo = '1' gives ... WHERE SerialNo = '1'. An empty string
        // leaves the statement ending in WHERE, which the database rejects.
        String strSQL = " SELECT COUNT(*) FROM PrppMedCompenStandard WHERE " + strWhere;
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);
        // If the query returns no row, the count stays at 0.
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 查询方法
     * @param strWhere
     * @exception Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open (SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            // 再进行一次连接的关闭，防止出现没有正常关闭的连接
            dbpool.close ();
        }
        return intCount;

    }

    /**
     * 查询方法
     * @param strSQL
     * @exception Exception
     */

    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open (SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only SQLException and NamingException are caught and rethrown here. Any other
            // exception passes straight through, and the finally block still closes the
            // connection.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlEx)
        {
            dbpool.close();
            throw sqlEx;
        }
        catch (NamingException nameEx)
        {
            dbpool.close();
            throw nameEx;
        }
        finally
        {
            // 再进行一次连接的关闭，防止出现没有正常关闭的连接
            dbpool.close ();
        }
        return vector;
    }

    /**
     * 查询方法
     * @param dbpool, strSQL
     * @exception Exception
     */

    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
    {
        // strSQL is a whole query and is run exactly as given. Each row becomes a new plain schema
        // object, not an instance of this class. If no rows match, an empty Vector is returned;
        // the method never returns null.
        Vector schemaSet = new Vector();
        PrpPmedCompenStandardSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            schema = new PrpPmedCompenStandardSchema();
            // The query must return every one of these ten column labels, or getString throws
            // SQLException for the missing one.
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setEndorseNo(rs.getString("endorseNo"));
            schema.setSerialNo(rs.getString("serialNo"));
            schema.setAmountFeeOld(rs.getString("amountFeeOld"));
            schema.setAmountFee(rs.getString("amountFee"));
            schema.setProRateOld(rs.getString("proRateOld"));
            schema.setProRate(rs.getString("proRate"));
            schema.setOutProRateOld(rs.getString("outProRateOld"));
            schema.setOutProRate(rs.getString("outProRate"));
            schema.setFlag(rs.getString("flag"));
            schemaSet.add(schema);
        }
        rs.close();
        return schemaSet;
    }

    /**
     * 转义SQL字符串常量中的单引号，null按"null"处理
     * @param value
     */
    private static String escapeSql(Object value)
    {
        // String.valueOf turns null into the text null. Each single quote is doubled, so A'B
        // becomes A''B and stays inside the surrounding quotes as one literal quote.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 测试方法
     * @param args
     */
    public static void main(String[] args) {
    }
}
