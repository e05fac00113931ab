package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCreinsCeded;
import com.sylarix.prpall.dbsvr.pg.DBPrpPreinsCeded;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPreinsCeded {

    /**
     * Holds PrpPreinsCededSchema rows in list order. query and getData replace the whole Vector,
     * setArr appends to it, and save writes every element.
     */
    private Vector schemas = new Vector();


    /**
     * Starts a fresh empty list. The query methods call it before they reload.
     */
    public void initArr( ) throws Exception {

        schemas = new Vector();

    }


    /**
     * Appends to the end, which lets settleBeforeSave copy the kept rows behind the originals
     * before it removes the front.
     */
    public void setArr( PrpPreinsCededSchema iPrpPreinsCededSchema )
        throws Exception {

        try{
        schemas.add( iPrpPreinsCededSchema );
        } catch( Exception e ) { throw e; }

    }


    /**
     * Casts the element at index. An index outside 0 to getSize()-1 makes Vector throw
     * ArrayIndexOutOfBoundsException, which is passed on.
     */
    public PrpPreinsCededSchema getArr( int index )
        throws Exception {

        PrpPreinsCededSchema prpPreinsCededSchema = null;

        try{
        prpPreinsCededSchema = (PrpPreinsCededSchema) schemas.get( index );

        } catch( Exception e ) { throw e; }

        return prpPreinsCededSchema;

    }


    /**
     * Removes by position, so every later row moves down by one.
     */
    public void remove( int index ) throws Exception {

        try{
        schemas.remove( index );
        } catch( Exception e ) { throw e; }

    }


    public int getSize( ) throws Exception {

        return schemas.size( );

    }


    /**
     * Takes the row limit from the QUERY_LIMIT_COUNT property, trimmed and parsed. A non-numeric
     * value throws NumberFormatException before any query runs.
     */
    public void query( String iWherePart )
        throws UserException, Exception {

        this.query(iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim( ) ) );

    }


    public void query( String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";

        DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded( );

        // The count runs first with the same clause. With a limit of 500, 501 matches throw
        // UserException(-98, -1003) and 500 matches go on; a limit of 0 or below skips the check.
        if ( iLimitCount > 0 && dbPrpPreinsCeded.getCount( iWherePart ) > iLimitCount ){
          throw ( new UserException( -98, -1003, "BLPrpPreinsCeded.query" ) );
        }

        initArr();

        // iWherePart is appended as-is after WHERE, so it must be a complete SQL condition.
        strSqlStatement = " SELECT * FROM PrpPreinsCeded WHERE " + iWherePart ;

        schemas = dbPrpPreinsCeded.findByConditions( strSqlStatement );

    }


    /**
     * Same as the pool-less form, but the rows are loaded through the caller's pool.
     */
    public void query( DbPool dbpool , String iWherePart )
        throws UserException, Exception {

        this.query(dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim( ) ) );

    }


    public void query( DbPool dbpool , String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";

        DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded( );

        // The count is taken through getCount without the pool, while the load below goes through
        // it.
        if ( iLimitCount > 0 && dbPrpPreinsCeded.getCount( iWherePart ) > iLimitCount ){
          throw ( new UserException( -98, -1003, "BLPrpPreinsCeded.query" ) );
        }

        initArr();

        strSqlStatement = " SELECT * FROM PrpPreinsCeded WHERE " + iWherePart ;

        schemas = dbPrpPreinsCeded.findByConditions(dbpool, strSqlStatement );

    }


    /**
     * Every row is inserted, never updated, through one reused DBPrpPreinsCeded whose schema is
     * swapped before each insert. The caller owns the transaction.
     */
    public void save( DbPool dbpool )
        throws Exception {

        DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded( );

        int i=0;

        for( i=0; i<schemas.size(); i++ ){

            dbPrpPreinsCeded.setSchema( (PrpPreinsCededSchema)schemas.get(i) );

            dbPrpPreinsCeded.insert( dbpool );

        }

    }


    /**
     * Opens its own pool on DDCCDATASOURCE and wraps all inserts in one transaction, so a failing
     * insert rolls back the earlier ones before the exception is rethrown. The pool is closed
     * either way.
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
     * Deletes every row of the endorsement through the caller's pool. A null number becomes the
     * text 'null' inside the quotes, because string concatenation prints null that way.
     */
    public void cancel( DbPool dbpool, String iEndorseNo )
        throws Exception {

        String strSqlStatement = "";

        // quotes are doubled so the endorsement number stays a single SQL literal
        strSqlStatement =
            " DELETE FROM PrpPreinsCeded WHERE EndorseNo= '" +
            ( iEndorseNo == null ? null : iEndorseNo.replace( "'", "''" ) ) + "'";

        dbpool.delete( strSqlStatement );

    }


    /**
     * Runs the delete in its own transaction, rolling back and rethrowing on failure and always
     * closing the pool.
     */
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


    /**
     * Loads through a pool it opens on DDCCDATASOURCE and closes afterwards.
     */
    public void getData( String iEndorseNo )
        throws Exception {

        DbPool dbpool = new DbPool( );
        dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

        this.getData( dbpool, iEndorseNo );

        dbpool.close();

    }


    public void getData( DbPool  dbpool,  String  iEndorseNo )
        throws Exception {

        DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded( );
        // Replaces the list with the rows found for the endorsement, dropping anything added
        // before.
        schemas = dbPrpPreinsCeded.findByEndorseNo( dbpool, iEndorseNo );
    }



    public void settleBeforeSave( BLPolicy iBLPolicy )
        throws Exception {

        PrpCreinsCededSchema prpCreinsCededSchema = null;

        PrpPreinsCededSchema prpPreinsCededSchema = null;

        int intSize = 0;

        int i = 0;

        intSize = this.getSize( );

        for( i=0; i< intSize; i++ ){

           prpPreinsCededSchema = getArr( i );

           // The length test skips an empty flag before substring is reached. For example, flags
           // U1, 0 and D keep rows 1 and 3.
           if( prpPreinsCededSchema.getFlag().length()!=0 && ( prpPreinsCededSchema.getFlag().substring( 0, 1).equals( "U") || prpPreinsCededSchema.getFlag().substring( 0, 1).equals( "I") || prpPreinsCededSchema.getFlag().substring( 0, 1).equals( "D")) ){

               setArr( prpPreinsCededSchema  );

           }

       }

       // intSize still holds the count from before the appends, so exactly the originals are
       // removed from index 0 and the copies remain.
       for( i=0; i< intSize; i++ ){

           this.remove( 0 );

       }

       intSize = iBLPolicy.getBLPrpCreinsCeded().getSize( );

       for( i=0; i< intSize; i++ ){

           prpCreinsCededSchema = iBLPolicy.getBLPrpCreinsCeded().getArr( i );

           // A D flag drops the entry: nothing is appended for it, and the later removal deletes
           // the original.
           if( prpCreinsCededSchema.getFlag().length()>0 && prpCreinsCededSchema.getFlag().substring( 0, 1).equals( "D" )){


           }else {

               if( prpCreinsCededSchema.getFlag().length()>1 ){

                  // Keeps the second character behind a blank, so I2 becomes " 2". A one-letter or
                  // empty flag becomes " 0" below.
                  prpCreinsCededSchema.setFlag( " " + prpCreinsCededSchema.getFlag().substring( 1, 2 ) );

              }else {

               prpCreinsCededSchema.setFlag( " " + "0" );

              }

              iBLPolicy.getBLPrpCreinsCeded().setArr( prpCreinsCededSchema );

           }


       }

       // Removes the originals from the front, using the size read before the appends.
       for( i=0; i< intSize; i++ ){

            iBLPolicy.getBLPrpCreinsCeded().remove( 0 );

       }

    }


    /**
     * Copies each row's flag onto the ceded entry with the same policy number and writes it back
     * at the position that search returned. A negative search result leaves the ceded list
     * untouched for that row.
     */
    public void settle( BLPolicy iBLPolicy )
        throws Exception {

        PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema( );

        int intCurr = 0;

        int i =0;

        for( i=0; i<this.getSize(); i++ ){

            intCurr = iBLPolicy.getBLPrpCreinsCeded().search( this.getArr(i).getPolicyNo() );

            if( intCurr >= 0 ){

                prpCreinsCededSchema = iBLPolicy.getBLPrpCreinsCeded().getArr( intCurr );

                prpCreinsCededSchema.setFlag( this.getArr(i).getFlag() );

                iBLPolicy.getBLPrpCreinsCeded().setArr( intCurr, prpCreinsCededSchema );

            }

        }

    }


    public BLPrpCreinsCeded backWard( BLPrpCreinsCeded blPrpCreinsCeded )
        throws Exception {

        PrpCreinsCededSchema prpCreinsCededSchema   = new PrpCreinsCededSchema();
        PrpPreinsCededSchema prpPreinsCededSchema  = new PrpPreinsCededSchema();

        int intCurr = 0;

        int intFindFlag = 0;


        if( getSize() > 0 ){

            // getSize() is read on each pass, but only the ceded list changes inside the loop, so
            // the row count stays fixed.
            for( int i=0; i<getSize(); i++ ){

                prpPreinsCededSchema = getArr( i );

                if(  prpPreinsCededSchema.getFlag().substring( 0,1).equals( "U")  ){

                   // Entries are paired by policy number. A negative search result leaves the list
                   // as it is.
                   intCurr = blPrpCreinsCeded.search( prpPreinsCededSchema.getPolicyNo() );

                   if( intCurr >= 0 ){

                       prpCreinsCededSchema = blPrpCreinsCeded.PEvaluateC( prpPreinsCededSchema );

                       blPrpCreinsCeded.setArr( intCurr, prpCreinsCededSchema );

                   }

                }

                if(  prpPreinsCededSchema.getFlag().substring( 0,1).equals( "I")  ){

                   intCurr = blPrpCreinsCeded.search( prpPreinsCededSchema.getPolicyNo() );

                   if( intCurr >= 0 ){

                      blPrpCreinsCeded.remove( intCurr );

                   }

                }

                if(  prpPreinsCededSchema.getFlag().substring( 0,1).equals( "D")  ){


                   // The current size is the position just past the last entry, which is where the
                   // converted row goes.
                   intCurr = blPrpCreinsCeded.getSize( );

                   prpCreinsCededSchema = blPrpCreinsCeded.PEvaluateC( prpPreinsCededSchema );

                   blPrpCreinsCeded.append( intCurr, prpCreinsCededSchema );


                }

            }

            return blPrpCreinsCeded;

        }else{

            return blPrpCreinsCeded;

        }


    }


    public BLPrpCreinsCeded backWardForResume( BLPrpCreinsCeded blPrpCreinsCeded )
        throws Exception {

        PrpPreinsCededSchema prpPreinsCededSchema = new PrpPreinsCededSchema();
        PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();

        String strFlag = "";

        int intFindFlag = 0;

        int intCurr = 0;

        if( getSize() > 0 ){

            for( int i=0; i<getSize(); i++ ){

                prpPreinsCededSchema = getArr( i );

                if(  prpPreinsCededSchema.getFlag().substring( 0,1).equals( "U")  ){

                    intCurr = blPrpCreinsCeded.search( prpPreinsCededSchema.getPolicyNo() );

                    if( intCurr >= 0 ){

                        prpCreinsCededSchema = blPrpCreinsCeded.PEvaluateC( prpPreinsCededSchema );

                        strFlag = prpCreinsCededSchema.getFlag();

                        if( strFlag.length() >= 1 ){

                            // For example, a converted flag of X5 becomes U5; an empty one becomes
                            // just U.
                            strFlag = "U" + strFlag.substring( 1, strFlag.length() );

                        } else {

                            strFlag = "U";

                        }

                        prpCreinsCededSchema.setFlag( strFlag );

                        blPrpCreinsCeded.setArr( intCurr, prpCreinsCededSchema );

                    }

                }

                if(  prpPreinsCededSchema.getFlag().substring( 0,1).equals( "I")  ){

                   intCurr = blPrpCreinsCeded.search( prpPreinsCededSchema.getPolicyNo() );

                   if( intCurr >= 0 ){

                       prpCreinsCededSchema = blPrpCreinsCeded.PEvaluateC( prpPreinsCededSchema );

                       strFlag = prpCreinsCededSchema.getFlag();

                       if( strFlag.length() >= 1 ){

                           strFlag = "D" + strFlag.substring( 1, strFlag.length() );

                       } else {

                           strFlag = "D";

                       }

                       prpCreinsCededSchema.setFlag( strFlag );

                       blPrpCreinsCeded.setArr( intCurr, prpCreinsCededSchema );

                   }

                }

                if(  prpPreinsCededSchema.getFlag().substring( 0,1).equals( "D")  ){

                   intCurr = blPrpCreinsCeded.getSize( );

                   prpCreinsCededSchema = blPrpCreinsCeded.PEvaluateC( prpPreinsCededSchema );

                   strFlag = prpCreinsCededSchema.getFlag();

                   if( strFlag.length() >= 1 ){

                       strFlag = "I" + strFlag.substring( 1, strFlag.length() );

                   } else {

                       strFlag = "I";

                   }

                   prpCreinsCededSchema.setFlag( strFlag );

                   blPrpCreinsCeded.append( intCurr, prpCreinsCededSchema );

                }

            }

            return blPrpCreinsCeded;

        }else{

            return blPrpCreinsCeded;

        }

    }


    public static void main( String args[] ){


    }

}
