/*
 * Keeps an in-memory list of PrpCHandler records and moves it to and from the PrpCHandler table.
 * Callers fill the list by hand or through query, which swaps in the Vector returned by
 * DBPrpCHandler.findByConditions. save inserts each held record, and cancel deletes every row for
 * one policy number. Overloads without a DbPool open one on the DDCCDATASOURCE property and close
 * it when done, wrapping writes in a transaction. Overloads that take a DbPool leave the
 * transaction and closing to the caller. Evaluate and PEvaluateC copy fields from other schema
 * types into a new PrpCHandlerSchema.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCHandler;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpPHandlerSchema;
import com.sylarix.prpall.schema.PrpTHandlerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCHandler
{
    /**
     * The working list read by getArr, search and save; query replaces the whole reference instead
     * of refilling the old Vector.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        // Drops every held record by pointing at a fresh Vector.
        schemas = new Vector();
    }

    public void setArr( PrpCHandlerSchema iPrpCHandlerSchema ) throws Exception
    {
        try
        {
            schemas.add( iPrpCHandlerSchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    public PrpCHandlerSchema getArr( int index ) throws Exception
    {
        PrpCHandlerSchema prpCHandlerSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException outside 0..size-1, and the
            // exception reaches the caller unchanged.
            prpCHandlerSchema = ( PrpCHandlerSchema )schemas.get( index );
        }
        catch( Exception e )
        {
            throw e;
        }
        return prpCHandlerSchema;
    }

    public void remove( int index ) throws Exception
    {
        try
        {
            // Items after index shift down by one, so indexes taken earlier from search may no
            // longer match.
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
        // The limit comes from the QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt
        // throw before any SQL runs.
        query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * @param iWherePart String
     * @param iLimitCount int
     * @throws Exception
     * @throws UserException
     */
    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCHandler dbPrpCHandler = new DBPrpCHandler();
        // A limit of zero or less skips the count. For example, with limit 500 and a count of 501,
        // the query throws and the list keeps its previous records.
        if( iLimitCount > 0 && dbPrpCHandler.getCount( iWherePart ) > iLimitCount )
        {
            throw new UserException( -98, -1003, "BLPrpCHandler.query" );
        }
        // The list is cleared only after the limit check passes, so a rejected query leaves
        // earlier results in place.
        initArr();
        // iWherePart is appended as given, so the caller must pass complete condition text with
        // its own quoting.
        strSqlStatement = " SELECT * FROM PrpCHandler WHERE " + iWherePart;
        schemas = dbPrpCHandler.findByConditions( strSqlStatement );
    }

    /**
     * query - for Transaction when you enter DataBase
     * @param iWherePart String
     * @param dbpool DbPool
     * @throws Exception
     * @throws UserException
     */
    public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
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
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCHandler dbPrpCHandler = new DBPrpCHandler();
        // getCount is not given the caller's DbPool, unlike findByConditions below.
        if( iLimitCount > 0 && dbPrpCHandler.getCount( iWherePart ) > iLimitCount )
        {
            throw new UserException( -98, -1003, "BLPrpCHandler.query" );
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCHandler WHERE " + iWherePart;
        schemas = dbPrpCHandler.findByConditions( dbpool, strSqlStatement );
    }

    /**
     * save - when entering database as Group
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save( DbPool dbpool ) throws Exception
    {
        DBPrpCHandler dbPrpCHandler = new DBPrpCHandler();
        int i = 0;
        // Inserts in list order and does not clear the list afterwards, so calling save twice
        // inserts the same records twice; an empty list writes nothing.
        for( i = 0; i < schemas.size(); i++ )
        {
            dbPrpCHandler.setSchema( ( PrpCHandlerSchema )schemas.get( i ) );
            dbPrpCHandler.insert( dbpool );
        }
    }

    /**
     * save -when entering database as Group
     * @throws Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        // open runs before the try, so if it throws, close is never reached.
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
        try
        {
            dbpool.beginTransaction();
            save( dbpool );
            dbpool.commitTransaction();
        }
        catch( Exception e )
        {
            // Any failure in save rolls back every insert already made in this transaction, then
            // rethrows; finally still closes the pool.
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
        String strSqlStatement = "";
        // quotes are doubled so the policy number stays a single SQL literal
        strSqlStatement = " DELETE FROM PrpCHandler WHERE PolicyNo= '" + String.valueOf( iPolicyNo ).replace( "'", "''" ) + "'";
        // Removes all rows for the policy number, whether zero or many.
        dbpool.delete( strSqlStatement );
    }

    /**
     * @param iPolicyNo String
     * @throws Exception
     */
    public void cancel( String iPolicyNo ) throws Exception
    {
        DbPool dbpool = new DbPool();
        // Same open, transaction, rollback and close pattern as save(), wrapped around the delete.
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
        try
        {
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
        // Reads only, so no transaction is opened; the pool is still closed if the query throws.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
        try
        {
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
        // A limit of 0 turns off the count check, so every row for the policy is loaded.
        query( dbpool, strWherePart, 0 );
    }

    /**
     * Evaluate - tran PrpTHandlerSchema to PrpCHandler
     * @param iPrpTHandlerSchema PrpTHandlerSchema
     * @param strPolicyNo String
     * @throws Exception
     * @return PrpCHandlerSchema
     */
    public PrpCHandlerSchema Evaluate( PrpTHandlerSchema iPrpTHandlerSchema, String strPolicyNo ) throws Exception
    {
        PrpCHandlerSchema prpCHandlerSchema = new PrpCHandlerSchema();
        // The policy number comes from the argument, not from the source schema; the remaining
        // fields are copied one for one.
        prpCHandlerSchema.setPolicyNo( strPolicyNo );
        prpCHandlerSchema.setProposalNo( iPrpTHandlerSchema.getProposalNo() );
        prpCHandlerSchema.setComCode( iPrpTHandlerSchema.getComCode() );
        prpCHandlerSchema.setComName( iPrpTHandlerSchema.getComName() );
        prpCHandlerSchema.setHandlerCode( iPrpTHandlerSchema.getHandlerCode() );
        prpCHandlerSchema.setHandlerName( iPrpTHandlerSchema.getHandlerName() );
        prpCHandlerSchema.setPerforPercentage(
            iPrpTHandlerSchema.getPerforPercentage() );
        prpCHandlerSchema.setRemark( iPrpTHandlerSchema.getRemark() );
        prpCHandlerSchema.setFlag( iPrpTHandlerSchema.getFlag() );
        return prpCHandlerSchema;
    }

    /**
     * PEvaluateC - tran PrpPHandlerSchema to PrpCHandler
     * @param iPrpPHandlerSchema PrpPHandlerSchema
     * @throws Exception
     * @return PrpCHandlerSchema
     */
    public PrpCHandlerSchema PEvaluateC( PrpPHandlerSchema iPrpPHandlerSchema ) throws Exception
    {
        PrpCHandlerSchema prpCHandlerSchema = new PrpCHandlerSchema();
        // Unlike Evaluate, the policy number is taken from the source, and the proposal number is
        // left unset.
        prpCHandlerSchema.setPolicyNo( iPrpPHandlerSchema.getPolicyNo() );
        prpCHandlerSchema.setComCode( iPrpPHandlerSchema.getComCode() );
        prpCHandlerSchema.setComName( iPrpPHandlerSchema.getComName() );
        prpCHandlerSchema.setHandlerCode( iPrpPHandlerSchema.getHandlerCode() );
        prpCHandlerSchema.setHandlerName( iPrpPHandlerSchema.getHandlerName() );
        prpCHandlerSchema.setPerforPercentage(
            iPrpPHandlerSchema.getPerforPercentage() );
        prpCHandlerSchema.setRemark( iPrpPHandlerSchema.getRemark() );
        prpCHandlerSchema.setFlag( iPrpPHandlerSchema.getFlag() );
        return prpCHandlerSchema;
    }

    /**
     * @param iPolicyNo String
     * @throws Exception
     * @return int
     */
    public int search( String iPolicyNo ) throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        for( int i = 0; i < schemas.size(); i++ )
        {
            // Only the stored value is trimmed: a stored "P01  " matches "P01", but an argument of
            // " P01" matches nothing. A record with a null policy number throws
            // NullPointerException.
            if( getArr( i ).getPolicyNo().trim().equals( iPolicyNo ) )
            {
                // The loop keeps going after a hit, so with duplicates the index of the last match
                // is returned.
                icurr = i;
                iFindFlag = 1;
            }

        }
        // Returns -1 when no record matches, including when the list is empty.
        if( iFindFlag == 0 )
        {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * @param icurr int
     * @param iprpCHandlerSchema PrpCHandlerSchema
     * @throws Exception
     */
    public void setArr( int icurr, PrpCHandlerSchema iprpCHandlerSchema ) throws Exception
    {
        try
        {
            // Replaces the item at icurr in place; icurr must be within 0..size-1.
            schemas.set( icurr, iprpCHandlerSchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * @param icurr int
     * @param iPrpCHandlerSchema PrpCHandlerSchema
     * @throws Exception
     */
    public void append( int icurr, PrpCHandlerSchema iPrpCHandlerSchema ) throws Exception
    {
        try
        {
            // Inserts before the item now at icurr and shifts later items up; icurr may equal size
            // to add at the end.
            schemas.add( icurr, iPrpCHandlerSchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main( String args[] )
    {

    }
}
