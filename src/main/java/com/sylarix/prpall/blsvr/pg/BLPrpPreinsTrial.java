/*
 * Keeps an in-memory list of PrpPreinsTrial rows and moves them to and from the PrpPreinsTrial
 * table. Rows are loaded either by a raw WHERE clause, after a row-count limit is checked, or by
 * endorsement number. They can be appended, read and removed by position, inserted as a batch in
 * one transaction, or deleted by endorsement number. Each load replaces the list rather than
 * adding to it.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPreinsTrial;
import com.sylarix.prpall.schema.PrpPreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPreinsTrial {

    /**
     * Rows in list order. query and getData replace this Vector, setArr appends to it, and save
     * writes every element.
     */
    private Vector schemas = new Vector();
    
    public void initArr( )throws Exception {
        schemas = new Vector();
    }


    public void setArr( PrpPreinsTrialSchema iPrpPreinsTrialSchema )
        throws Exception {

        try{
        schemas.add( iPrpPreinsTrialSchema );
        } catch( Exception e ) { throw e; }

    }


    /**
     * An index outside 0 to getSize()-1 makes Vector throw, and the exception is passed on
     * unchanged.
     */
    public PrpPreinsTrialSchema getArr( int index )
        throws Exception {

        PrpPreinsTrialSchema prpPreinsTrialSchema = null;

        try{
        prpPreinsTrialSchema = (PrpPreinsTrialSchema) schemas.get( index );

        } catch( Exception e ) { throw e; }

        return prpPreinsTrialSchema;

    }


    public void remove( int index ) throws Exception {

        try{
        schemas.remove( index );
        } catch( Exception e ) { throw e; }

    }


    public int getSize( ) throws Exception {

        return schemas.size( );

    }


    public void query( String iWherePart )
        throws UserException, Exception {

        // The limit is QUERY_LIMIT_COUNT, trimmed and parsed. A non-numeric value throws
        // NumberFormatException.
        this.query(iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim( ) ) );

    }

    public void query( String iWherePart, int iLimitCount )
        throws UserException, Exception {


        String strSqlStatement = "";


        DBPrpPreinsTrial dbPrpPreinsTrial = new DBPrpPreinsTrial( );


        // With a limit of 500, 501 matching rows throw UserException(-98, -1003) and 500 go on; a
        // limit of 0 or below skips the count.
        if ( iLimitCount > 0 && dbPrpPreinsTrial.getCount( iWherePart ) > iLimitCount ){
          throw ( new UserException( -98, -1003, "BLPrpPreinsTrial.query" ) );
        }


        initArr();


        // iWherePart is appended as-is, so it must be a complete SQL condition.
        strSqlStatement = " SELECT * FROM PrpPreinsTrial WHERE " + iWherePart ;


        schemas = dbPrpPreinsTrial.findByConditions( strSqlStatement );

    }


    public void query( DbPool dbpool , String iWherePart )
        throws UserException, Exception {

        this.query(dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim( ) ) );

    }

    public void query( DbPool dbpool , String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";

        DBPrpPreinsTrial dbPrpPreinsTrial = new DBPrpPreinsTrial( );

        if ( iLimitCount > 0 && dbPrpPreinsTrial.getCount( iWherePart ) > iLimitCount ){
          throw ( new UserException( -98, -1003, "BLPrpPreinsTrial.query" ) );
        }

        initArr();

        strSqlStatement = " SELECT * FROM PrpPreinsTrial WHERE " + iWherePart ;

        schemas = dbPrpPreinsTrial.findByConditions(dbpool, strSqlStatement );

    }


    /**
     * Inserts every row, never updates, through one reused DB object whose schema is swapped per
     * row. The caller owns the transaction.
     */
    public void save( DbPool dbpool )
        throws Exception {

        DBPrpPreinsTrial dbPrpPreinsTrial = new DBPrpPreinsTrial( );

        int i=0;

        for( i=0; i<schemas.size(); i++ ){

            dbPrpPreinsTrial.setSchema( (PrpPreinsTrialSchema)schemas.get(i) );

            dbPrpPreinsTrial.insert( dbpool );

        }

    }

    /**
     * A failed insert rolls back all earlier ones in this call before the exception is rethrown,
     * and the pool is closed in every case.
     */
    public void save( )
        throws Exception {

        DbPool dbpool = new DbPool( );
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

        try {

            dbpool.beginTransaction();

            save( dbpool );

            dbpool.commitTransaction();

        } catch( Exception e ){

            dbpool.rollbackTransaction();
            throw e;

        } finally {

            dbpool.close();

        }

    }



    /**
     * A null endorsement number becomes the text 'null' in the condition, because string
     * concatenation prints null that way.
     */
    public void cancel( DbPool dbpool, String iEndorseNo )
        throws Exception {

        String strSqlStatement = "";

        // quotes are doubled so the endorsement number stays a single SQL literal
        strSqlStatement =
            " DELETE FROM PrpPreinsTrial WHERE EndorseNo= '" +
            ( iEndorseNo == null ? null : iEndorseNo.replace( "'", "''" ) ) + "'";

        dbpool.delete( strSqlStatement );

    }


    public void cancel( String iEndorseNo )
        throws Exception {

        DbPool dbpool = new DbPool( );
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

        try {

            dbpool.beginTransaction();

            cancel( dbpool, iEndorseNo );

            dbpool.commitTransaction();

        } catch( Exception e ){

            dbpool.rollbackTransaction();
            throw e;

        } finally {

            dbpool.close();

        }

    }


    public void getData( String iEndorseNo )
        throws Exception {

        DbPool dbpool = new DbPool( );
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

        getData( dbpool, iEndorseNo );

        // The pool opened above is closed only after the load returns.
        dbpool.close();

    }


    public void getData( DbPool  dbpool,  String  iEndorseNo )
        throws Exception {

        DBPrpPreinsTrial dbPrpPreinsTrial = new DBPrpPreinsTrial( );
        // Replaces the list with the rows found, dropping anything added before.
        schemas = dbPrpPreinsTrial.findByEndorseNo( dbpool, iEndorseNo );
    }






    public static void main( String args[] ){

    }

}
