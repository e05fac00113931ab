/*
 * Reads and writes rows of the PlantingEndorHead table through a DbPool, using the six fields
 * inherited from PlantingEndorHeadSchema as the column values. Each operation comes in two forms.
 * One takes an already open DbPool and only runs its SQL, leaving the transaction and the closing
 * of the pool to the caller. The other opens its own pool on the NXDADataSource source, calls the
 * first form and closes the pool. SQL text is built by concatenation, with each value passed
 * through sqlValue before being placed between single quotes. InusreListCode is the key for
 * delete, update and getInfo.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingEndorHeadSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 表PlantingEndorHead的数据库操作类
 */
public class DBPlantingEndorHead extends PlantingEndorHeadSchema {
    /*构造函数*/

    public DBPlantingEndorHead()
    {}
    
    /**
     * 插入表"PlantingEndorHead"的数据
     * @param dbpool
     * @exception SQLException, IllegalArgumentException, NullPointerException,
     *            IllegalAccessException
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // All six columns are written as quoted string literals in a fixed order. A null field
        // becomes the four-letter text null, because String.valueOf turns null into that text.
        String strSQL = " Insert Into PlantingEndorHead("
                        + " InusreListCode, EndorseNo, PolicyNo, RiskCode, ListFlag, EndorFlag) values('"
                        + sqlValue(getInusreListCode()) + "'"
                        + "," + "'" + sqlValue(getEndorseNo()) + "'"
                        + "," + "'" + sqlValue(getPolicyNo()) + "'"
                        + "," + "'" + sqlValue(getRiskCode()) + "'"
                        + "," + "'" + sqlValue(getListFlag()) + "'"
                        + "," + "'" + sqlValue(getEndorFlag()) + "'"
                        + ")";
        // No transaction is begun or committed here, so several calls on one pool can share a
        // single transaction that the caller controls.
        dbpool.insert(strSQL);
    }

    /**
     * 将值转换为SQL字符串常量内容（单引号加倍）
     * @param value
     * @return String
     */
    private static String sqlValue(Object value)
    {
        // Escapes a value for use inside a quoted SQL literal by doubling each single quote. For
        // example, O'Neil becomes O''Neil, which the database reads back as O'Neil. Any object is
        // accepted, and null yields the text null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 插入表"PlantingEndorHead"的数据
     * @exception SQLException, IllegalArgumentException, NullPointerException,
     *            IllegalAccessException
     */
    public void insert() throws Exception
    {
        // The pool is opened before the try block, so an exception from open goes straight to the
        // caller without a rollback.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // Begin, insert and commit form one unit: a failure at any of the three steps goes to
            // the catch block.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // Rolls back the open transaction before the exception is rethrown unchanged to the
            // caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }


    /**
     * 删除表"PlantingEndorHead"的数据
     * @param dbpool
     * @param InusreListCode
     * @exception SQLException, IllegalAccessException,
     *            IllegalArgumentException, NullPointerException
     */
    public void delete(DbPool dbpool, String InusreListCode) throws Exception
    {
        // Removes every row whose key equals the given value. If no row matches, the statement
        // affects nothing, and no check is made for that here.
        String strSQL = " Delete From PlantingEndorHead"
                        + " Where InusreListCode = '"
                        + sqlValue(InusreListCode) + "'";
        dbpool.delete(strSQL);
    }
    
    /**
     * 删除表"PlantingEndorHead"的数据
     * @param InusreListCode
     * @exception SQLException, IllegalAccessException,
     *            IllegalArgumentException, NullPointerException
     */
    public void delete(String InusreListCode) throws Exception
    {
        // Same transaction pattern as insert(): begin, delegate to the pool-taking delete, then
        // commit, or roll back and rethrow.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, InusreListCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    
    /**
     * 更新表"PlantingEndorHead"的数据
     * @param dbpool
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The WHERE clause and the first SET item both use the current InusreListCode, so this can
        // only rewrite the other five columns of an existing row. To move a row to a new key,
        // delete it and insert it again.
        String strSQL = " Update PlantingEndorHead Set"
                        + " InusreListCode = '" + sqlValue(getInusreListCode()) + "'"
                        + "," + " EndorseNo = " + "'" + sqlValue(getEndorseNo()) + "'"
                        + "," + " PolicyNo = " + "'" + sqlValue(getPolicyNo()) + "'"
                        + "," + " RiskCode = " + "'" + sqlValue(getRiskCode()) + "'"
                        + "," + " ListFlag = " + "'" + sqlValue(getListFlag()) + "'"
                        + "," + " EndorFlag = " + "'" + sqlValue(getEndorFlag()) + "'"
                        + " Where InusreListCode = " + "'" + sqlValue(getInusreListCode()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * 更新表"PlantingEndorHead"的数据
     */
    public void update() throws Exception
    {
        // Wraps update(DbPool) in its own transaction on NXDADataSource, with rollback and rethrow
        // on any exception.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 获取表"PlantingEndorHead"中关键字相同的第一条记录的数据
     * @param dbpool
     * @param InusreListCode
     * @return : 0 找到记录，100 没有找到
     */
    public int getInfo(DbPool dbpool, String InusreListCode) throws Exception
    {
        // The result code is 0 when a row is found and 100 when none is found. On 100, this
        // object's fields keep whatever values they held before.
        int intResult = 0;
        String strSQL = " Select * From PlantingEndorHead"
                        + " Where InusreListCode = '" + sqlValue(InusreListCode) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read, even if several rows share the key. JDBC matches column
        // labels case-insensitively, so the lower-case names resolve to the table's columns.
        if (resultSet.next())
        {
            setInusreListCode(resultSet.getString("inusreListCode"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setListFlag(resultSet.getString("listFlag"));
            setEndorFlag(resultSet.getString("endorFlag"));
            intResult = 0;
        }
        else
        {
            // 没有找到
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 获取表"PlantingEndorHead"中关键字相同的第一条记录的数据
     * @param InusreListCode
     * @return : 返回数
     */
    public int getInfo(String InusreListCode) throws Exception
    {
        // Opens a pool for a single read with no transaction, so the only cleanup needed is
        // closing the pool.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource="NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, InusreListCode);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     *
     * @param strSQL String
     */
    public void open(String strSQL)
    {}

    /**
     *
     * @param index int
     */
    public void fetch(int index)
    {}

    public void close()
    {}

    /**
     *
     * @param dbpool DbPool
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended as is, without quoting, so it must be a complete SQL condition such
        // as RiskCode = 'X'.
        String strSQL = " SELECT COUNT(*) FROM PlantingEndorHead WHERE " +
                        strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row. intCount stays 0 only if the driver yields no row.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }


    /**
     *
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception
    {
        // Read-only wrapper: opens NXDADataSource, counts, closes, and passes any exception on
        // after closing.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 根据条件返回所有符合条件的记录集
     * @param strSQL
     * @throws SQLException , NamingException
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // Only SQLException and NamingException are caught explicitly. Other exceptions still
        // reach the caller, and the finally block closes the pool in every case.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch (NamingException e1)
        {
            dbpool.close();
            throw e1;
        }

        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * select抽象实现
     * @param dbpool
     * @param strSQL
     * @throws SQLException,NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        // strSQL must be a full SELECT whose result includes columns with the six labels read
        // below; otherwise getString throws SQLException.
        Vector vector = new Vector();
        PlantingEndorHeadSchema plantingEndorHeadSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        // Each row becomes a new PlantingEndorHeadSchema, so this object's own fields are left
        // untouched. No matching rows gives an empty Vector, not null.
        while (resultSet.next())
        {
            plantingEndorHeadSchema = new PlantingEndorHeadSchema();
            plantingEndorHeadSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            plantingEndorHeadSchema.setEndorseNo(resultSet.getString("endorseNo"));
            plantingEndorHeadSchema.setPolicyNo(resultSet.getString("policyNo"));
            plantingEndorHeadSchema.setRiskCode(resultSet.getString("riskCode"));
            plantingEndorHeadSchema.setListFlag(resultSet.getString("listFlag"));
            plantingEndorHeadSchema.setEndorFlag(resultSet.getString("endorFlag"));
            // Rows are added in the order the result set returns them, so any ORDER BY in strSQL
            // is kept.
            vector.add(plantingEndorHeadSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * main方法，用于调试
     * @param args String[]
     */
    public static void main(String[] args)
    {}
}
