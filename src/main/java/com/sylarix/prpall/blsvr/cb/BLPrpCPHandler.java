package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPHandler;
import com.sylarix.prpall.schema.PrpCPHandlerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds the PrpCPHandler rows of one policy in memory. query and getData replace the list, save
 * inserts every entry, and cancel deletes by policy number in the database only.
 */
public class BLPrpCPHandler
{
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr( PrpCPHandlerSchema iPrpCPHandlerSchema ) throws
        Exception
    {
        try
        {
            schemas.add( iPrpCPHandlerSchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    public PrpCPHandlerSchema getArr( int index ) throws Exception
    {
        PrpCPHandlerSchema prpCPHandlerSchema = null;
        try
        {
            // An index outside 0 to getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException.
            prpCPHandlerSchema = ( PrpCPHandlerSchema )schemas.get( index );
        }
        catch( Exception e )
        {
            throw e;
        }
        return prpCPHandlerSchema;
    }

    public void remove( int index ) throws Exception
    {
        try
        {
            // Later entries move down one place, so indices read before this call shift.
            schemas.remove( index );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     *   ***********************************************************************
     *     DB SQL Commands or else ...
     *   ***********************************************************************
     */

    /**
     * @param iWherePart String
     * @throws Exception
     * @throws UserException
     */
    public void query( String iWherePart ) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT must hold an integer; spaces around it are trimmed.
        query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * @param iWherePart String
     * @param iLimitCount int
     * @throws Exception
     * @throws UserException
     */
    public void query( String iWherePart, int iLimitCount ) throws UserException,
        Exception
    {
        String strSqlStatement = "";
        DBPrpCPHandler dbPrpCPHandler = new DBPrpCPHandler();
        // The count is checked before the list is cleared, so exceeding the limit keeps the old
        // rows. A limit of zero or less skips counting.
        if( iLimitCount > 0 && dbPrpCPHandler.getCount( iWherePart ) > iLimitCount )
        {
            throw new UserException( -98, -1003, "BLPrpCPHandler.query" );
        }
        // If the select then fails, the list stays empty.
        initArr();
        // The where part is used verbatim and must be a complete condition without the WHERE
        // keyword.
        strSqlStatement = " SELECT * FROM PrpCPHandler WHERE " + iWherePart;
        schemas = dbPrpCPHandler.findByConditions( strSqlStatement );
    }

    /**
     * query - for Transaction when you enter DataBase
     * @param iWherePart String
     * @param dbpool DbPool
     * @throws Exception
     * @throws UserException
     */
    public void query( DbPool dbpool, String iWherePart ) throws UserException,
        Exception
    {
        query( dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query - for Transaction when you enter DataBase
     * @param iWherePart String
     * @param dbpool DbPool
     * @param iLimitCount int
     * @throws Exception
     * @throws UserException
     */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws
        UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPHandler dbPrpCPHandler = new DBPrpCPHandler();
        if( iLimitCount > 0 && dbPrpCPHandler.getCount( iWherePart ) > iLimitCount )
        {
            throw new UserException( -98, -1003, "BLPrpCPHandler.query" );
        }
        // An over-limit result keeps the old list, and a failed select leaves it empty.
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPHandler WHERE " + iWherePart;
        schemas = dbPrpCPHandler.findByConditions( dbpool, strSqlStatement );
    }

    /**
     * save - when entering database as Group
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save( DbPool dbpool ) throws Exception
    {
        DBPrpCPHandler dbPrpCPHandler = new DBPrpCPHandler();
        int i = 0;
        // Inserts run in list order with no commit here. An empty list writes nothing, and a
        // failing insert stops the loop partway.
        for( i = 0; i < schemas.size(); i++ )
        {
            dbPrpCPHandler.setSchema( ( PrpCPHandlerSchema )schemas.get( i ) );
            dbPrpCPHandler.insert( dbpool );
        }
    }

    /**
     * save -when entering database as Group
     * @throws Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
        try
        {
            // All inserts share one transaction, so any failure undoes every inserted row before
            // rethrowing.
            dbpool.beginTransaction();
            save( dbpool );
            dbpool.commitTransaction();
        }
        catch( Exception e )
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * @param dbpool DbPool
     * @throws Exception
     */
    public void cancel( DbPool dbpool, String iPolicyNo ) throws Exception
    {
        // A null policy number becomes the text null through String.valueOf. Every matching row is
        // deleted.
        String strSqlStatement = "";
        // quotes are doubled so the policy number stays a single SQL literal
        strSqlStatement = " DELETE FROM PrpCPHandler WHERE PolicyNo= '" +
                          String.valueOf( iPolicyNo ).replace( "'", "''" ) + "'";
        dbpool.delete( strSqlStatement );
    }

    /**
     * @param iPolicyNo String
     * @throws Exception
     */
    public void cancel( String iPolicyNo ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
        try
        {
            // The delete is rolled back if it fails.
            dbpool.beginTransaction();
            cancel( dbpool, iPolicyNo );
            dbpool.commitTransaction();
        }
        catch( Exception e )
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * getData - for Transaction when you enter DataBase
     * @throws Exception
     */
    public void getData( String iPolicyNo ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
        try
        {
            // Read only, so no transaction is begun. The pool closes even if the query throws.
            getData( dbpool, iPolicyNo );
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * getData - for Transaction when you enter DataBase
     * @param dbpool DbPool
     * @throws Exception
     */
    public void getData( DbPool dbpool, String iPolicyNo ) throws Exception
    {
        String strWherePart = "";
        // quotes are doubled so the policy number stays a single SQL literal
        strWherePart = "PolicyNo= '" + String.valueOf( iPolicyNo ).replace( "'", "''" ) + "'";
        // Limit 0 disables the QUERY_LIMIT_COUNT check, loading every row of the policy.
        query( dbpool, strWherePart, 0 );
    }

    public static void main( String args[] )
    {

    }
}
