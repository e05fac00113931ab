/*
 * Reads and writes rows of the PrpDcustomer table, using the field values inherited from
 * PrpDcustomerSchema. Most operations come in pairs. One takes a caller's DbPool and only
 * prepares, binds and runs its SQL, so several calls can share one connection and transaction. The
 * other opens its own DbPool on the DDCCDATASOURCE data source, delegates to the first, and closes
 * the pool. Write wrappers begin a transaction, commit on success, and roll back then rethrow on
 * any exception. Reads fill either this object (getInfo) or new schema objects collected in a
 * Vector (findByConditions).
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDcustomer extends PrpDcustomerSchema {
public DBPrpDcustomer() {
}

/**
 * 插入数据
 */

public void insert(DbPool dbpool) throws Exception
{
    
    // The fourteen columns are listed in the same order as the placeholders bound below, so a new
    // column must be added here, to the values list and to the setString indices together.
    String strSQL = " Insert Into " +
        "PrpDcustomer(" +
 
        " CustomerType," +
        " CustomerCode," +
        " ShortHandCode," +
        " CustomerCName," +
        " CustomerEName," +
        " AddressCName," +
        " AddressEName," +
        " OrganizeCode," +
        " FatherCode," +
        " BlackState," +
        " CustomerKind," +
        " CustomerFlag," +
        " ArticleCode," +
        " ValidStatus" +
        ")" + 
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    
    dbpool.setString(1, this.getCustomerType());
    dbpool.setString(2, this.getCustomerCode());
    dbpool.setString(3, this.getShortHandCode());
    dbpool.setString(4, this.getCustomerCName());
    dbpool.setString(5, this.getCustomerEName());
    dbpool.setString(6, this.getAddressCName());
    dbpool.setString(7, this.getAddressEName());
    dbpool.setString(8, this.getOrganizeCode());
    dbpool.setString(9, this.getFatherCode());
    dbpool.setString(10, this.getBlackState());
    dbpool.setString(11, this.getCustomerKind());
    dbpool.setString(12, this.getCustomerFlag());
    dbpool.setString(13, this.getArticleCode());
    dbpool.setString(14, this.getValidStatus());
    
    // The prepared statement is closed only after a successful update; if the update throws, the
    // exception goes straight to the caller.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
}

public void insert() throws Exception
{
    // Each call opens a fresh pool on the data source named by the DDCCDATASOURCE property from
    // SysConfig.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // The single insert runs inside a transaction, so a failure is rolled back before the
        // exception is rethrown; the finally block also closes the pool, so it is closed on every
        // path.
        dbpool.beginTransaction();
        this.insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }
    catch(Exception ex)
    {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }
}

/**
 * 删除数据
 */

public void delete(DbPool dbpool, String customerCode) throws Exception
{
    // Removes every row whose CustomerCode equals the argument; if none match, the delete simply
    // affects no rows.
    String strSQL = " Delete From PrpDcustomer Where CustomerCode = ?";
    dbpool.prepareStatement(strSQL);

    dbpool.setString(1, customerCode);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
}

public void delete(String customerCode) throws Exception
{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // Same pattern as insert(): commit on success, rollback and rethrow on failure, close in
        // every case.
        dbpool.beginTransaction();
        this.delete(dbpool, customerCode);
        dbpool.commitTransaction();
        dbpool.close();
    }
    catch(Exception ex)
    {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }

}

/**
 * 更改数据
 */
public void update(DbPool dbpool) throws Exception
{
    // CustomerCode is both set and used in the WHERE clause, and both placeholders are bound from
    // the same getter. The method therefore rewrites the other columns of the row with the
    // object's current code but cannot move a row to a new code.
    String strSQL = " Update PrpDcustomer Set" + 
        " CustomerType = ?," + 
        " CustomerCode = ?," + 
        " ShortHandCode = ?," + 
        " CustomerCName = ?," + 
        " CustomerEName = ?," + 
        " AddressCName = ?," + 
        " AddressEName = ?," + 
        " OrganizeCode = ?," + 
        " FatherCode = ?," + 
        " BlackState = ?," + 
        " CustomerKind = ?," + 
        " CustomerFlag = ?," + 
        " ArticleCode = ?," + 
        " ValidStatus = ?" + 
        " Where CustomerCode = ?";


    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, this.getCustomerType());
    dbpool.setString(2, this.getCustomerCode());
    dbpool.setString(3, this.getShortHandCode());
    dbpool.setString(4, this.getCustomerCName());
    dbpool.setString(5, this.getCustomerEName());
    dbpool.setString(6, this.getAddressCName());
    dbpool.setString(7, this.getAddressEName());
    dbpool.setString(8, this.getOrganizeCode());
    dbpool.setString(9, this.getFatherCode());
    dbpool.setString(10, this.getBlackState());
    dbpool.setString(11, this.getCustomerKind());
    dbpool.setString(12, this.getCustomerFlag());
    dbpool.setString(13, this.getArticleCode());
    dbpool.setString(14, this.getValidStatus());

    // Parameter 15 fills the WHERE clause; if no row has this code, nothing is updated.
    dbpool.setString(15, this.getCustomerCode());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
}

public void update() throws Exception
{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // Same transaction pattern as insert(), so a failed update leaves the row unchanged after
        // rollback.
        dbpool.beginTransaction();
        this.update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }
    catch(Exception ex)
    {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }
}

/**
 * 得到完整的信息
 */
public int getInfo(DbPool dbpool, String customerCode) throws Exception
{
    // Result code: 0 when a row was found and loaded into this object, 100 when none matched, in
    // which case the fields keep their earlier values.
    int intResult = 0;

    String strSQL = " Select * " + "From PrpDcustomer " + "Where CustomerCode = ?";
    dbpool.prepareStatement(strSQL);

    dbpool.setString(1, customerCode);
    ResultSet rset = dbpool.executePreparedQuery();
    // Only the first matching row is read; any further rows with the same CustomerCode are
    // ignored.
    if (rset.next())
    {
        this.setCustomerType(rset.getString("customerType"));
        this.setCustomerCode(rset.getString("customerCode"));
        this.setShortHandCode(rset.getString("shortHandCode"));
        this.setCustomerCName(rset.getString("customerCName"));
        this.setCustomerEName(rset.getString("customerEName"));
        this.setAddressCName(rset.getString("addressCName"));
        this.setAddressEName(rset.getString("addressEName"));
        this.setOrganizeCode(rset.getString("organizeCode"));
        this.setFatherCode(rset.getString("fatherCode"));
        this.setBlackState(rset.getString("blackState"));
        this.setCustomerKind(rset.getString("customerKind"));
        this.setCustomerFlag(rset.getString("customerFlag"));
        this.setArticleCode(rset.getString("articleCode"));
        this.setValidStatus(rset.getString("validStatus"));

        intResult = 0;
    }
    else
    {
        intResult = 100;

    }
    rset.close();
    dbpool.closePreparedStatement();

    return intResult;
}

public int getInfo(String customerCode) throws Exception
{
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    // Read-only, so no transaction is started; the pool is closed after the lookup whether or not
    // it throws.
    try
    {
        intResult = this.getInfo(dbpool, customerCode);
        dbpool.close();
    }
    catch(Exception e)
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

public void open(String strSQL) {}
public void fetch(int i) {}
public void close() {}

public int getCount(DbPool dbpool, String strWhere) throws Exception
{
    int intCount = 0;
    // strWhere is appended as-is after WHERE, so the caller must pass a complete condition; for
    // example "CustomerKind = '1'" gives SELECT COUNT(*) FROM PrpDcustomer WHERE CustomerKind =
    // '1'.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDcustomer WHERE ").append(strWhere).toString();
    ResultSet rset = dbpool.query(strSQL);
    // COUNT(*) yields one row whose first column is read; intCount stays 0 if no row comes back.
    if (rset.next())
    {
        intCount = rset.getInt(1);
        rset.close();
    }
    return intCount;
}

public int getCount(String strWhere) throws Exception
{
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        intCount = getCount(dbpool, strWhere);
        dbpool.close();
    }
    catch(Exception e)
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
 * 根据where子串查找记录
 */
public Vector findByConditions(String strSQL) throws Exception, SQLException, javax.naming.NamingException
{
    // Only SQLException and NamingException are caught explicitly; any other exception still
    // passes through the finally block, which closes the pool.
    Vector vData = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        vData = findByConditions(dbpool,strSQL);
        dbpool.close();
    }
    catch(SQLException ex)
    {
        dbpool.close();
        throw ex;
    }
    catch(NamingException e)
    {
        dbpool.close();
        throw e;
    }
    finally
    {
        dbpool.close();
    }
    return vData;
}

/**
 * strSQL is run as a complete query, not as a where clause, and its result must contain every
 * column read below by name, otherwise getString throws SQLException.
 */
public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, javax.naming.NamingException
{
    // 准备数据容器和PRE DATA BEANS
    Vector vData = new Vector();
    PrpDcustomerSchema tDBPrpDcustomer = null;

    ResultSet rset = dbpool.query(strSQL);

    while (rset.next())
    {
        // Each row gets a new PrpDcustomerSchema rather than a DBPrpDcustomer, so the returned
        // objects carry data only; an empty result gives an empty Vector.
        tDBPrpDcustomer = new PrpDcustomerSchema();
        tDBPrpDcustomer.setCustomerType(rset.getString("customerType"));
        tDBPrpDcustomer.setCustomerCode(rset.getString("customerCode"));
        tDBPrpDcustomer.setShortHandCode(rset.getString("shortHandCode"));
        tDBPrpDcustomer.setCustomerCName(rset.getString("customerCName"));
        tDBPrpDcustomer.setCustomerEName(rset.getString("customerEName"));
        tDBPrpDcustomer.setAddressCName(rset.getString("addressCName"));
        tDBPrpDcustomer.setAddressEName(rset.getString("addressEName"));
        tDBPrpDcustomer.setOrganizeCode(rset.getString("organizeCode"));
        tDBPrpDcustomer.setFatherCode(rset.getString("fatherCode"));
        tDBPrpDcustomer.setBlackState(rset.getString("blackState"));
        tDBPrpDcustomer.setCustomerKind(rset.getString("customerKind"));
        tDBPrpDcustomer.setCustomerFlag(rset.getString("customerFlag"));
        tDBPrpDcustomer.setArticleCode(rset.getString("articleCode"));
        tDBPrpDcustomer.setValidStatus(rset.getString("validStatus"));

        vData.add(tDBPrpDcustomer);
    }
    rset.close();

    return vData;
}

public String findMaxNo(String strSQL) throws Exception, SQLException, javax.naming.NamingException
{
    String maxNo = "";

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // The query runs without a transaction, and the return inside try still passes through
        // finally, which closes the pool.
        ResultSet rset = dbpool.query(strSQL);
        // When the query returns several rows, the loop keeps the MAXNO value of the last one;
        // with no rows the initial value is returned unchanged.
        while (rset.next())
        {
            maxNo = rset.getString("MAXNO");
        }
        rset.close();
        return maxNo;
    }
    catch (SQLException ex)
    {
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }
}

public static void main(String[] args) {}
}
