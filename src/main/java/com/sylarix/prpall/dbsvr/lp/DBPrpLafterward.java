/*
 * Persists PrpLafterward rows for the record held in the inherited schema fields, keyed by ClaimNo
 * together with SerialNo. insert and update bind those fields into parameterised statements,
 * getInfo copies one keyed row back into them, getCount counts rows for a caller's condition, and
 * findByConditions turns each row of a caller's query into a new PrpLafterwardSchema. Each
 * operation comes in two forms: one takes a DbPool the caller has opened and leaves transactions
 * and closing to the caller, and one opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first and closes the pool itself. The write forms also
 * begin a transaction, then commit it, or roll back and rethrow.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLafterwardSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Title: PrpLafterward </p>
 */
public class DBPrpLafterward extends com.sylarix.prpall.schema.PrpLafterwardSchema
{
//  构造函数 
    public DBPrpLafterward()
    {
    }
    
    /**
     * Binds the ten columns in the same order as the column list, using i as a running 1-based
     * parameter index. Adding a column means inserting both the name and its setter at matching
     * positions. No transaction is started here; the caller's pool decides when the row is
     * committed.
     */
    public void insert(DbPool dbPool) throws Exception
    {
        String strSQLInsert = " Insert Into PrpLafterward( ClaimNo, SerialNo, KindCode, ChargeCode, ChargeName, Currency, ChargeAmount, SumRealPay, DealDate, Flag) values(?,?,?,?,?,?,?,?,?,?)";
        int i = 1;
        dbPool.prepareStatement(strSQLInsert);
        dbPool.setString(i++, this.getClaimNo());
		dbPool.setLong(i++, this.getSerialNo());
		dbPool.setString(i++, this.getKindCode());
		dbPool.setString(i++, this.getChargeCode());
		dbPool.setString(i++, this.getChargeName());
		dbPool.setString(i++, this.getCurrency());
		dbPool.setDouble(i++, this.getChargeAmount());
		dbPool.setDouble(i++, this.getSumRealPay());
		dbPool.setDateTime(i++, this.getDealDate());
		dbPool.setString(i++, this.getFlag());		
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
        return;
    }
    
    /**
     * Runs the single insert in its own transaction on a freshly opened pool. Any exception from
     * binding or executing rolls the transaction back and is rethrown unchanged, and the finally
     * block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch( Exception ex )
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
     * Deletes by the ClaimNo and SerialNo key, both written into the statement as quoted literals
     * after escapeQuote, so a ClaimNo of AB'1 becomes 'AB''1'. A null argument is appended by
     * StringBuilder as the text null inside the quotes, so it matches the string 'null' rather
     * than SQL NULL.
     */
    public void delete(DbPool dbPool, String ClaimNo, String SerialNo) throws Exception
    {
        String strSQLDelete = new StringBuilder(" Delete From PrpLafterward Where ClaimNo = ").append("'").append(escapeQuote(ClaimNo)).append("'").append(" And SerialNo = ").append("'").append(escapeQuote(SerialNo)).append("'").toString();
        dbPool.delete(strSQLDelete);
        return;
    }


    /**
     * Same begin, commit, rollback-and-rethrow and close handling as insert(), around the
     * pool-taking delete.
     */
    public void delete( String ClaimNo, String SerialNo) throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            delete(dbPool, ClaimNo, SerialNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch( Exception ex )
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

    public void update(DbPool dbPool) throws Exception
    {
        // Twelve placeholders: ten SET values followed by the two key values for WHERE. Both key
        // parts come from the current fields, so the row matched is the one whose key already
        // equals this object's ClaimNo and SerialNo. To move a record to a new key it has to be
        // deleted and inserted again.
        String strSQLUpdate = " Update PrpLafterward Set ClaimNo = ?, SerialNo = ?, KindCode = ?, ChargeCode = ?, ChargeName = ?, Currency = ?, ChargeAmount = ?, SumRealPay = ?, DealDate = ?, Flag  = ? Where ClaimNo = ? And SerialNo = ?";
        int i = 1;
        dbPool.prepareStatement(strSQLUpdate);
		dbPool.setString(i++, this.getClaimNo());
		dbPool.setLong(i++, this.getSerialNo());
		dbPool.setString(i++, this.getKindCode());
		dbPool.setString(i++, this.getChargeCode());
		dbPool.setString(i++, this.getChargeName());
		dbPool.setString(i++, this.getCurrency());
		dbPool.setDouble(i++, this.getChargeAmount());
		dbPool.setDouble(i++, this.getSumRealPay());
		dbPool.setDateTime(i++, this.getDealDate());
		dbPool.setString(i++, this.getFlag());
		// Key values bound last, at indexes 11 and 12, to fill the WHERE clause.
		dbPool.setString(i++, this.getClaimNo());
		dbPool.setLong(i++, this.getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
        return;
    }

    public void update() throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch( Exception ex )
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
     * Loads the first row matching the key into this object's fields and returns 0, or leaves the
     * fields untouched and returns 100 when no row matches.
     */
    public int getInfo(DbPool dbPool, String ClaimNo, String SerialNo) throws Exception
    {
        int nFound           = 0;
        String strSQLGetInfo = new StringBuilder(" Select * From PrpLafterward Where ClaimNo = ").append("'").append(escapeQuote(ClaimNo)).append("'").append(" And SerialNo = ").append("'").append(escapeQuote(SerialNo)).append("'").toString();
        ResultSet rs = dbPool.query(strSQLGetInfo);
        if( rs.next() )
        {
            this.setClaimNo(rs.getString("claimNo"));
            // Numeric columns are read as values and turned into text with +"" because the setters
            // take strings. For example, a SerialNo of 7 becomes "7", a ChargeAmount of 1500
            // becomes "1500.0", and SQL NULL becomes "0" or "0.0".
            this.setSerialNo( rs.getInt("serialNo")+"" );
            this.setKindCode(rs.getString("kindCode"));
            this.setChargeCode(rs.getString("chargeCode"));
            this.setChargeName(rs.getString("chargeName"));
            this.setCurrency(rs.getString("currency"));
            this.setChargeAmount( rs.getDouble("chargeAmount")+"" );
            this.setSumRealPay( rs.getDouble("sumRealPay")+"" );
            // A NULL DealDate yields a null Date, which concatenation turns into the text null. A
            // present date is rendered by java.sql.Date as yyyy-mm-dd, without any time part.
            this.setDealDate( rs.getDate("dealDate")+"" );
            this.setFlag(rs.getString("flag"));
            nFound = 0;
        }
        else
        {
            nFound = 100;
        }
        rs.close();
        return nFound;
    }

    /**
     * Reads without a transaction and passes the 0 or 100 status from the pool-taking getInfo
     * through. The pool is closed on success, on failure and again in finally.
     */
    public int getInfo(String ClaimNo, String SerialNo) throws Exception
    {
        int nFound = 0;
        DbPool dbPool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDS);
        try
        {
            nFound = getInfo( dbPool, ClaimNo, SerialNo );
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return nFound;
    }
    
    public void open(String strSQL)
    {
        
    }

    public void fetch(int row)
    {
        
    }

    public void close()
    {
        
    }

    public static void main(String[] args)
    {

    }

    /**
     * strWhere is appended verbatim after WHERE with no escaping, so callers pass complete,
     * already-quoted condition text such as ClaimNo = 'X'. The assembled statement goes through
     * SqlUtils.getWherePartForGetCount before it is run, and 0 is returned when the query yields
     * no row.
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int nCount = 0;
        String strSQLSelectCount = new StringBuilder(" SELECT COUNT(*) FROM PrpLafterward WHERE ").append(strWhere).toString();
        strSQLSelectCount = SqlUtils.getWherePartForGetCount(strSQLSelectCount);
        ResultSet rs = dbPool.query( strSQLSelectCount );
        if( rs.next() )
        {
            nCount = rs.getInt( 1 );
            rs.close();
        }
        return nCount;
    }

    public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            nCount = getCount( dbPool, strWhere );
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return nCount;
    }

    /**
     * Only SQLException and NamingException get explicit handlers. Any other exception still
     * leaves through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws java.lang.Exception, java.sql.SQLException, NamingException 
    {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * strSQL must be a full SELECT whose result includes every column read below by name. Each row
     * becomes a new PrpLafterwardSchema, added in result order, and an empty result gives an empty
     * Vector. The same string conversions as getInfo apply.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException 
    {
        Vector vector = new Vector();
        PrpLafterwardSchema tPrpLafterwardSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while( rs.next())
        {
            tPrpLafterwardSchema = new PrpLafterwardSchema();
            tPrpLafterwardSchema.setClaimNo(rs.getString("claimNo"));
            tPrpLafterwardSchema.setSerialNo( rs.getInt("serialNo")+"" );
            tPrpLafterwardSchema.setKindCode(rs.getString("kindCode"));
            tPrpLafterwardSchema.setChargeCode(rs.getString("chargeCode"));
            tPrpLafterwardSchema.setChargeName(rs.getString("chargeName"));
            tPrpLafterwardSchema.setCurrency(rs.getString("currency"));
            tPrpLafterwardSchema.setChargeAmount( rs.getDouble("chargeAmount")+"" );
            tPrpLafterwardSchema.setSumRealPay( rs.getDouble("sumRealPay")+"" );
            tPrpLafterwardSchema.setDealDate( rs.getDate("dealDate")+"" );
            tPrpLafterwardSchema.setFlag(rs.getString("flag"));
            vector.add(tPrpLafterwardSchema);
        }
        rs.close(); 
        return vector;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeQuote(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

}
