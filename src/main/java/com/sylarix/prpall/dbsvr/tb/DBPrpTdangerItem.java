/*
 * Maps rows of the PrpTdangerItem table to and from the fields inherited from
 * PrpTdangerItemSchema, through a DbPool, for insert, delete, update, single-row load, count and
 * multi-row queries. Most operations come in two forms. One takes a caller's open DbPool and runs
 * a single statement on it, leaving the connection and any transaction to the caller. The other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first form and closes the pool. The write wrappers put that call inside a transaction that
 * commits on success and rolls back before rethrowing on failure.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as a single-row holder: insert, update and getInfo work on this instance's own fields,
 * while the find methods return new PrpTdangerItemSchema objects and leave this instance
 * unchanged. A row is identified by ProposalNo, DangerNo and SerialNo together.
 */
public class DBPrpTdangerItem extends PrpTdangerItemSchema
{

    public DBPrpTdangerItem()
    {
    }

    /**
     * Writes this object's 16 fields as one new row; the caller owns dbPool and any transaction
     * around it. Every value, Amount and Premium included, is bound through setString.
     */
    public void insert(DbPool dbPool)
        throws Exception
    {
        String strSQL = " Insert Into PrpTdangerItem( ProposalNo, RiskCode, DangerNo, SerialNo, KindFlag, ItemCode, ItemDetailName, KindCode, KindName, PostCode, AddressName, Currency, Amount, Premium, CalculateFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSQL);
        // JDBC parameter indexes are one-based, so parCount starts at 1 and each bind advances it;
        // the order of these calls must match the column list in strSQL exactly, ending at index
        // 16.
        int parCount = 1;
        dbPool.setString(parCount++, getProposalNo());
        dbPool.setString(parCount++, getRiskCode());
        dbPool.setString(parCount++, getDangerNo());
        dbPool.setString(parCount++, getSerialNo());
        dbPool.setString(parCount++, getKindFlag());
        dbPool.setString(parCount++, getItemCode());
        dbPool.setString(parCount++, getItemDetailName());
        dbPool.setString(parCount++, getKindCode());
        dbPool.setString(parCount++, getKindName());
        dbPool.setString(parCount++, getPostCode());
        dbPool.setString(parCount++, getAddressName());
        dbPool.setString(parCount++, getCurrency());
        dbPool.setString(parCount++, getAmount());
        dbPool.setString(parCount++, getPremium());
        dbPool.setString(parCount++, getCalculateFlag());
        dbPool.setString(parCount++, getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Opens its own pool and runs insert(DbPool) in a transaction. On any exception it rolls back,
     * so the row is not kept, and rethrows the same exception to the caller.
     */
    public void insert()
        throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Deletes the rows matching all three key values. A combination that matches nothing deletes
     * zero rows without error, because the update count from executePreparedUpdate is discarded.
     */
    public void delete(DbPool dbPool, String proposalNo, String dangerNo, String serialNo)
        throws Exception
    {
        String strSQL = " Delete From PrpTdangerItem Where ProposalNo =? And DangerNo = ? And SerialNo =?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, proposalNo);
        dbPool.setString(2, dangerNo);
        dbPool.setString(3, serialNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs delete(DbPool, ...) in its own transaction on a freshly opened pool; it commits on
     * success and rolls back and rethrows on any exception.
     */
    public void delete(String proposalNo, String dangerNo, String serialNo)
        throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            delete(dbPool, proposalNo, dangerNo, serialNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Rewrites every column of the row whose key equals this object's current ProposalNo, DangerNo
     * and SerialNo. The same getters feed both the SET list and the WHERE clause, so this cannot
     * move a row to a new key: changing a key field first makes the WHERE target a different row,
     * or none, in which case nothing is updated and no error is raised.
     */
    public void update(DbPool dbPool)
        throws Exception
    {
        String strSQL = " Update PrpTdangerItem Set ProposalNo = ?, RiskCode = ?, DangerNo = ?, SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, KindCode = ?, KindName = ?, PostCode = ?, AddressName = ?, Currency = ?, Amount = ?, Premium = ?, CalculateFlag = ?, Flag = ? Where ProposalNo = ? And DangerNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        int parCount = 1;
        dbPool.setString(parCount++, getProposalNo());
        dbPool.setString(parCount++, getRiskCode());
        dbPool.setString(parCount++, getDangerNo());
        dbPool.setString(parCount++, getSerialNo());
        dbPool.setString(parCount++, getKindFlag());
        dbPool.setString(parCount++, getItemCode());
        dbPool.setString(parCount++, getItemDetailName());
        dbPool.setString(parCount++, getKindCode());
        dbPool.setString(parCount++, getKindName());
        dbPool.setString(parCount++, getPostCode());
        dbPool.setString(parCount++, getAddressName());
        dbPool.setString(parCount++, getCurrency());
        dbPool.setString(parCount++, getAmount());
        dbPool.setString(parCount++, getPremium());
        dbPool.setString(parCount++, getCalculateFlag());
        dbPool.setString(parCount++, getFlag());
        // After the 16 SET bindings parCount is 17, so parameters 17 to 19 bind the key getters
        // into the WHERE clause in the order ProposalNo, DangerNo, SerialNo.
        dbPool.setString(parCount++, getProposalNo());
        dbPool.setString(parCount++, getDangerNo());
        dbPool.setString(parCount++, getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) in its own transaction; on failure it rolls back and rethrows, so the
     * stored row keeps its earlier values.
     */
    public void update()
        throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Loads the row matching the three key values into this object's fields and returns a status
     * code. It returns 0 when a row was found and 100 when none matched. On a miss the fields keep
     * whatever values they had before. For example, a serialNo that does not exist under the given
     * proposal and danger returns 100 and leaves the object untouched.
     */
    public int getInfo(DbPool dbPool, String proposalNo, String dangerNo, String serialNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpTdangerItem Where ProposalNo =? And DangerNo = ? And SerialNo =?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, proposalNo);
        dbPool.setString(2, dangerNo);
        dbPool.setString(3, serialNo);
        ResultSet resultSet = dbPool.executePreparedQuery();
        // Only the first row is read; if the key matched several rows, the rest are ignored.
        if(resultSet.next())
        {
            setProposalNo(resultSet.getString("proposalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setDangerNo(resultSet.getString("dangerNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setKindFlag(resultSet.getString("kindFlag"));
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setPostCode(resultSet.getString("postCode"));
            setAddressName(resultSet.getString("addressName"));
            setCurrency(resultSet.getString("currency"));
            setAmount(resultSet.getString("amount"));
            setPremium(resultSet.getString("premium"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        resultSet.close();
        dbPool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool and does the same lookup without a transaction, since it only reads; it
     * passes through the 0 or 100 status from getInfo(DbPool, ...).
     */
    public int getInfo(String proposalNo, String dangerNo, String serialNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
            intResult = getInfo(dbPool, proposalNo, dangerNo, serialNo);
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int count)
    {
    }

    public void close()
    {
    }

    /**
     * Counts the rows that satisfy strWhere. That text is appended verbatim after WHERE, so it
     * must be a complete condition without the keyword. For example, "ProposalNo = 'X'" yields
     * SELECT COUNT(*) FROM PrpTdangerItem WHERE ProposalNo = 'X'. The result stays 0 if no result
     * row is returned.
     */
    public int getCount(DbPool dbPool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTdangerItem WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbPool.query(strSQL);
        // COUNT(*) returns a single row, so next() normally succeeds, and getInt(1) reads that
        // only column.
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for one count query and closes it on every exit path; no transaction is
     * used.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbPool, strWhere);
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete SELECT given by the caller on a freshly opened pool and returns the mapped
     * rows. Only SQLException and NamingException have explicit catch blocks, but the finally
     * block closes the pool on every exit.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbPool, strSQL);
            dbPool.close();
        }
        catch(SQLException ex)
        {
            dbPool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL exactly as given and turns each result row into a new PrpTdangerItemSchema. The
     * query must return columns with the 16 field names, because each is read by name, and a
     * missing column makes getString throw SQLException. An empty result gives an empty Vector
     * rather than null.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpTdangerItemSchema prpTdangerItemSchema = null;
        ResultSet resultSet = dbPool.query(strSQL);
        while(resultSet.next())
        {
            // Each row gets a fresh object; reusing one instance would make every Vector element
            // the same object, holding only the last row's values.
            prpTdangerItemSchema = new PrpTdangerItemSchema();
            prpTdangerItemSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTdangerItemSchema.setRiskCode(resultSet.getString("riskCode"));
            prpTdangerItemSchema.setDangerNo(resultSet.getString("dangerNo"));
            prpTdangerItemSchema.setSerialNo(resultSet.getString("serialNo"));
            prpTdangerItemSchema.setKindFlag(resultSet.getString("kindFlag"));
            prpTdangerItemSchema.setItemCode(resultSet.getString("itemCode"));
            prpTdangerItemSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpTdangerItemSchema.setKindCode(resultSet.getString("kindCode"));
            prpTdangerItemSchema.setKindName(resultSet.getString("kindName"));
            prpTdangerItemSchema.setPostCode(resultSet.getString("postCode"));
            prpTdangerItemSchema.setAddressName(resultSet.getString("addressName"));
            prpTdangerItemSchema.setCurrency(resultSet.getString("currency"));
            prpTdangerItemSchema.setAmount(resultSet.getString("amount"));
            prpTdangerItemSchema.setPremium(resultSet.getString("premium"));
            prpTdangerItemSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpTdangerItemSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpTdangerItemSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Returns every item of one proposal, across all its DangerNo and SerialNo values, in the
     * order the database delivers them, since the query has no ORDER BY. The proposal number is
     * bound as a parameter, and this method closes the prepared statement it opened before
     * returning.
     */
    public Vector findByProposalNo(DbPool dbPool, String iProposalNo)
        throws Exception
    {
        Vector vector = new Vector();
        PrpTdangerItemSchema prpTdangerItemSchema = null;
        String strSQL = " Select * From PrpTdangerItem Where ProposalNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, iProposalNo);
        ResultSet resultSet = dbPool.executePreparedQuery();
        while(resultSet.next())
        {
            prpTdangerItemSchema = new PrpTdangerItemSchema();
            prpTdangerItemSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTdangerItemSchema.setRiskCode(resultSet.getString("riskCode"));
            prpTdangerItemSchema.setDangerNo(resultSet.getString("dangerNo"));
            prpTdangerItemSchema.setSerialNo(resultSet.getString("serialNo"));
            prpTdangerItemSchema.setKindFlag(resultSet.getString("kindFlag"));
            prpTdangerItemSchema.setItemCode(resultSet.getString("itemCode"));
            prpTdangerItemSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpTdangerItemSchema.setKindCode(resultSet.getString("kindCode"));
            prpTdangerItemSchema.setKindName(resultSet.getString("kindName"));
            prpTdangerItemSchema.setPostCode(resultSet.getString("postCode"));
            prpTdangerItemSchema.setAddressName(resultSet.getString("addressName"));
            prpTdangerItemSchema.setCurrency(resultSet.getString("currency"));
            prpTdangerItemSchema.setAmount(resultSet.getString("amount"));
            prpTdangerItemSchema.setPremium(resultSet.getString("premium"));
            prpTdangerItemSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpTdangerItemSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpTdangerItemSchema);
        }
        resultSet.close();
        dbPool.closePreparedStatement();
        return vector;
    }

    public static void main(String args[])
    {
    }
}
