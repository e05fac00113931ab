/*
 * Stores and loads rows of the PrpDidentifier table, keyed by IdentifierCode and PortCode, using
 * the field values of the schema bean this class extends. Most operations come in two forms. One
 * takes a caller's DbPool and only prepares, binds, runs and closes its statement. The other opens
 * its own pool on the data source named by the DDCCDATASOURCE setting and delegates to the first.
 * The write wrappers run the call inside a transaction that commits on success and rolls back and
 * rethrows on failure; the read wrappers use no transaction. Because the pooled forms never commit
 * or close the connection, a caller can chain several of them in one transaction.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDidentifierSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as both the record and its data access object: insert and update read this object's
 * getters, and the single-row getInfo fills this object through its setters.
 */
public class DBPrpDidentifier extends PrpDidentifierSchema
{
    /**
     * Joins the caller's current transaction, if any; committing and closing the pool stay with
     * the caller.
     */
    public void insert( DbPool dbpool ) throws Exception
    {
        String strSQL = " Insert Into PrpDidentifier( IdentifierCode, CountryCode, CountryCName, CountryEName, PortCode, PortName, IdentifierOrder, IdentifierName, IdentifierAddress, IdentifierType, Phone, HotLine, Fax, Telex, Email, Belong, AgentCode, ValidStatus, Flag)  values"
                + "( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
                ;
        dbpool.prepareStatement( strSQL );
        // Parameters are numbered from 1 and bound in the same order as the column list, so a
        // column added to the SQL needs its setter at the matching position.
        int index = 1;

        dbpool.setString( index++, this.getIdentifierCode() );
        dbpool.setString( index++, this.getCountryCode() );
        dbpool.setString( index++, this.getCountryCName() );
        dbpool.setString( index++, this.getCountryEName() );
        dbpool.setString( index++, this.getPortCode() );
        dbpool.setString( index++, this.getPortName() );
        dbpool.setString( index++, this.getIdentifierOrder() );
        dbpool.setString( index++, this.getIdentifierName() );
        dbpool.setString( index++, this.getIdentifierAddress() );
        dbpool.setString( index++, this.getIdentifierType() );
        dbpool.setString( index++, this.getPhone() );
        dbpool.setString( index++, this.getHotLine() );
        dbpool.setString( index++, this.getFax() );
        dbpool.setString( index++, this.getTelex() );
        dbpool.setString( index++, this.getEmail() );
        dbpool.setString( index++, this.getBelong() );
        dbpool.setString( index++, this.getAgentCode() );
        dbpool.setString( index++, this.getValidStatus() );
        dbpool.setString( index++, this.getFlag() );

        // The prepared statement is released right after execution so the same pool can prepare
        // the next statement.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: the row is committed before returning or rolled back, and the
     * exception is rethrown.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Undoes the partial work before the exception leaves, so no half-written row is
            // committed.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        }
        finally
        {
            // Runs on every path, so the pool is closed whether the insert succeeded or failed.
            dbpool.close();
        }
    }

    /**
     * Both key columns must match; depending on the data, zero or several rows may be removed.
     */
    public void delete( DbPool dbpool, String strIdentifierCode, String strPortCode ) throws Exception
    {
        String strSQL = " Delete From PrpDidentifier Where IdentifierCode = ? And PortCode = ?"
                ;
        dbpool.prepareStatement( strSQL );

        dbpool.setString( 1, strIdentifierCode );
        dbpool.setString( 2, strPortCode );

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Deletes in its own transaction, like the no-argument insert, and rolls back on failure.
     */
    public void delete( String strIdentifierCode, String strPortCode ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            this.delete( dbpool, strIdentifierCode, strPortCode );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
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

    public void update( DbPool dbpool ) throws Exception
    {
        // The Set clause also rewrites the two key columns, but the Where clause binds the same
        // getters. As a result, after changing IdentifierCode or PortCode on this object, the
        // statement targets the row with the new key rather than moving the old one.
        String strSQL = " Update PrpDidentifier Set IdentifierCode = ?, CountryCode = ?, CountryCName = ?, CountryEName = ?, PortCode = ?, PortName = ?, IdentifierOrder = ?, IdentifierName = ?, IdentifierAddress = ?, IdentifierType = ?, Phone = ?, HotLine = ?, Fax = ?, Telex = ?, Email = ?, Belong = ?, AgentCode = ?, ValidStatus = ?, Flag = ? Where IdentifierCode = ? And PortCode = ?"
                ;
        dbpool.prepareStatement( strSQL );

        int index = 1;
        dbpool.setString( index++, this.getIdentifierCode() );
        dbpool.setString( index++, this.getCountryCode() );
        dbpool.setString( index++, this.getCountryCName() );
        dbpool.setString( index++, this.getCountryEName() );
        dbpool.setString( index++, this.getPortCode() );
        dbpool.setString( index++, this.getPortName() );
        dbpool.setString( index++, this.getIdentifierOrder() );
        dbpool.setString( index++, this.getIdentifierName() );
        dbpool.setString( index++, this.getIdentifierAddress() );
        dbpool.setString( index++, this.getIdentifierType() );
        dbpool.setString( index++, this.getPhone() );
        dbpool.setString( index++, this.getHotLine() );
        dbpool.setString( index++, this.getFax() );
        dbpool.setString( index++, this.getTelex() );
        dbpool.setString( index++, this.getEmail() );
        dbpool.setString( index++, this.getBelong() );
        dbpool.setString( index++, this.getAgentCode() );
        dbpool.setString( index++, this.getValidStatus() );
        dbpool.setString( index++, this.getFlag() );

        // Parameters 20 and 21 fill the Where clause after the 19 Set values.
        dbpool.setString( index++, this.getIdentifierCode() );
        dbpool.setString( index++, this.getPortCode() );

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Updates in its own transaction, with rollback and rethrow on failure.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            this.update( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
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
     * Loads at most one row into this object and returns a status instead of throwing when the row
     * is absent; on a miss the fields keep their previous values.
     */
    public int getInfo( DbPool dbpool, String strIdentifierCode, String strPortCode ) throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From PrpDidentifier Where IdentifierCode = ? And PortCode = ?"
                ;
        dbpool.prepareStatement( strSQL );

        dbpool.setString( 1, strIdentifierCode );
        dbpool.setString( 2, strPortCode );

        ResultSet resultSet = dbpool.executePreparedQuery( );

        // Only the first row is read, so if duplicate keys exist, any extra rows are ignored.
        if (resultSet.next())
        {
            setIdentifierCode( resultSet.getString("identifierCode") );
            setCountryCode( resultSet.getString("countryCode") );
            setCountryCName( resultSet.getString("countryCName") );
            setCountryEName( resultSet.getString("countryEName") );
            setPortCode( resultSet.getString("portCode") );
            setPortName( resultSet.getString("portName") );
            // The order is read as an int and turned into text, so a SQL NULL becomes "0" (JDBC
            // getInt returns 0 for NULL) and a stored 7 becomes "7".
            setIdentifierOrder( resultSet.getInt("identifierOrder") + "" );
            setIdentifierName( resultSet.getString("identifierName") );
            setIdentifierAddress( resultSet.getString("identifierAddress") );
            setIdentifierType( resultSet.getString("identifierType") );
            setValidStatus( resultSet.getString("validStatus") );
            setFlag( resultSet.getString("flag") );
            setPhone( resultSet.getString("phone") );
            setHotLine( resultSet.getString("hotLine") );
            setFax( resultSet.getString("fax") );
            setTelex( resultSet.getString("telex") );
            setEmail( resultSet.getString("email") );
            setBelong( resultSet.getString("belong") );
            setAgentCode( resultSet.getString("agentCode") );
            intResult = 0;
        }
        else
        {
            // 100: no matching record
            intResult = 100;
        }

        // The result set is closed before its statement, on both the found and not-found paths.
        resultSet.close( );
        dbpool.closePreparedStatement( );

        return intResult;
    }

    /**
     * Read-only lookup on a fresh pool with no transaction; callers check the returned 0 or 100.
     */
    public int getInfo( String strIdentifierCode, String strPortCode ) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty( "DDCCDATASOURCE" );

        dbpool.open( strDataSource );

        try
        {
            intResult = getInfo( dbpool, strIdentifierCode, strPortCode );
            dbpool.close();
        }
        catch( Exception ex )
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

    public void open( String strSQL )
    {
    }

    public void fetch( int intRecordCnt )
    {
    }

    public void close()
    {
    }

    /**
     * The condition is appended as raw SQL after WHERE, so it must be a complete, non-empty
     * predicate: "PortCode = 'X'" yields " SELECT COUNT(*) FROM PrpDidentifier WHERE PortCode =
     * 'X'". An empty string leaves a bare WHERE and the query fails.
     */
    public int getCount( DbPool dbpool, String strCondition ) throws Exception
    {
        int intResult = 0;

        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDidentifier WHERE ").append(strCondition).toString();
        ResultSet resultSet = dbpool.query(strSQL);

        // Returns 0 if the query yields no row; otherwise it returns the single count in column 1.
        if (resultSet.next())
        {
            intResult = resultSet.getInt(1);
            resultSet.close();
        }

        return intResult;
    }

    /**
     * Counts on its own pool, which is closed on every path; exceptions are passed on unchanged.
     */
    public int getCount( String strCondition ) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            intResult = getCount( dbpool, strCondition );
            dbpool.close();
        }
        catch( Exception ex )
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Runs a whole caller-written SELECT on its own pool and returns every matching row as a new
     * schema object.
     */
    public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException
    {
        Vector vResult = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            vResult = findByConditions( dbpool, strSQL );
            dbpool.close();
        }
        catch( SQLException ex )
        {
            dbpool.close();
            throw ex;
        }
        catch( NamingException ex )
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            // SQLException and NamingException have dedicated handlers; any other exception still
            // reaches this close before it propagates.
            dbpool.close();
        }

        return vResult;
    }

    /**
     * The query must return every column read below by name, or JDBC throws SQLException; the
     * returned Vector is empty when nothing matches.
     */
    public Vector findByConditions( DbPool dbpool, String strSQL ) throws SQLException, NamingException
    {
        Vector vResult = new Vector();
        PrpDidentifierSchema schema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next())
        {
            // A fresh schema object per row keeps the Vector entries independent; this
            // DBPrpDidentifier instance is left unchanged.
            schema = new PrpDidentifierSchema();

            schema.setIdentifierCode( resultSet.getString("identifierCode") );
            schema.setCountryCode( resultSet.getString("countryCode") );
            schema.setCountryCName( resultSet.getString("countryCName") );
            schema.setCountryEName( resultSet.getString("countryEName") );
            schema.setPortCode( resultSet.getString("portCode") );
            schema.setPortName( resultSet.getString("portName") );
            // Same int-to-text conversion as in getInfo, so NULL orders come back as "0".
            schema.setIdentifierOrder( resultSet.getInt("identifierOrder") + "" );
            schema.setIdentifierName( resultSet.getString("identifierName") );
            schema.setIdentifierAddress( resultSet.getString("identifierAddress") );
            schema.setIdentifierType( resultSet.getString("identifierType") );
            schema.setValidStatus( resultSet.getString("validStatus") );
            schema.setFlag( resultSet.getString("flag") );
            schema.setPhone( resultSet.getString("phone") );
            schema.setHotLine( resultSet.getString("hotLine") );
            schema.setFax( resultSet.getString("fax") );
            schema.setTelex( resultSet.getString("telex") );
            schema.setEmail( resultSet.getString("email") );
            schema.setBelong( resultSet.getString("belong") );
            schema.setAgentCode( resultSet.getString("agentCode") );

            // Rows are added in result-set order, so any ORDER BY in the caller's SQL is
            // preserved.
            vResult.add( schema );
        }

        resultSet.close();
        return vResult;
    }

    public static void main(String[] args) {
    }
}
