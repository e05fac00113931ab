/*
 * Keeps a list of PrpTtrafficRecordSchema rows in memory and moves them to and from the
 * PrpTtrafficRecord table through DBPrpTtrafficRecord. query and getData replace the list with the
 * rows matching a WHERE clause, setArr, getArr and remove edit it, save inserts every held row,
 * and cancel deletes the rows of one proposal number. Overloads without a DbPool open their own
 * pool on the DDCCDATASOURCE data source. The write overloads wrap the work in one transaction
 * that is rolled back when any exception escapes.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTtrafficRecord;
import com.sylarix.prpall.schema.PrpTtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTtrafficRecord  {

  /**
   * query does not fill this Vector; it swaps in the one returned by findByConditions, so a
   * reference to the old list taken earlier no longer reflects this object.
   */
  private Vector schemas = new Vector();


  public void initArr() throws Exception {
    this.schemas = new Vector();
  }

  public void setArr(PrpTtrafficRecordSchema iPrpTtrafficRecordSchema ) throws Exception {
   try {
      this.schemas.add(iPrpTtrafficRecordSchema);
  } catch (Exception e) {
    throw e;
  }
}

/**
 * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..getSize()-1; the catch
 * only rethrows it.
 */
public PrpTtrafficRecordSchema getArr(int index) throws Exception {
   PrpTtrafficRecordSchema prpTtrafficRecordSchema = null;
   try {
                 prpTtrafficRecordSchema =
                         (PrpTtrafficRecordSchema) this.schemas.get(index);
         return prpTtrafficRecordSchema;
 } catch (Exception e) {
       throw e;
 }
}

/**
 * Removing shifts every later element down by one, so indexes read before a remove point one
 * element further on afterwards.
 */
public void remove(int index) throws Exception {
 try {
           this.schemas.remove(index);
 } catch (Exception e) {
       throw e;
 }
}

public int getSize() throws Exception {
      return this.schemas.size();
  }

  public  void query(String iWherePart) throws UserException,Exception{
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a missing
        // property fails at trim and a non-numeric one throws NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public  void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTtrafficRecord dbPrpTtrafficRecord = new DBPrpTtrafficRecord();

        // A limit of 0 or less skips the count check; getData passes 0 for this reason. The count
        // runs before initArr, so an oversized result throws UserException(-98,-1003) and leaves
        // the previous list untouched.
        if(iLimitCount>0){
            if(dbPrpTtrafficRecord.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpTtrafficRecord.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpTtrafficRecord WHERE ").append(iWherePart).toString();
        this.schemas = dbPrpTtrafficRecord.findByConditions(strSqlStatement);
    }

    public  void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public  void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTtrafficRecord dbPrpTtrafficRecord = new DBPrpTtrafficRecord();

        if(iLimitCount>0){
            if(dbPrpTtrafficRecord.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpTtrafficRecord.query");
        }
     }
        this.initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpTtrafficRecord WHERE ").append(iWherePart).toString();
        this.schemas = dbPrpTtrafficRecord.findByConditions(dbpool,strSqlStatement);
     }

  /**
   * Reuses one DBPrpTtrafficRecord, setting each schema before its insert; no commit or rollback
   * happens here, so the caller owns the transaction, and the first failing insert stops the loop.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpTtrafficRecord dbPrpTtrafficRecord = new DBPrpTtrafficRecord();
    int i = 0;
    for (i = 0; i < this.schemas.size(); i++) {
      dbPrpTtrafficRecord.setSchema((PrpTtrafficRecordSchema) this.schemas.get(i));
      dbPrpTtrafficRecord.insert(dbpool);
    }
  }

  /**
   * Exceptions are rethrown after rollback, so callers can tell whether the insert succeeded.
   */
  public void save() throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      // Closing in finally releases the pool after both commit and rollback.
      dbpool.close();
    }
  }

  /**
   * Deletes every row carrying this proposal number; the caller's pool decides whether the delete
   * is committed.
   */
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    strSqlStatement =
            new StringBuilder().append(" DELETE FROM PrpTtrafficRecord WHERE ProposalNo= '").append(escapeLiteral(iProposalNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
  }
  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.cancel(dbpool,iProposalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

    public void getData(String iProposalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        this.getData(dbpool,iProposalNo);

        dbpool.close();
    }

    public void getData(DbPool dbpool,String iProposalNo) throws Exception{
        String strWherePart  = "";
        // A proposal number such as A'1 becomes ProposalNo= 'A''1', so the quote stays inside the
        // literal.
        strWherePart = new StringBuilder().append("ProposalNo= '").append(escapeLiteral(iProposalNo)).append("'").toString();
        this.query(dbpool,strWherePart,0);
    }

    /**
     * Doubles each single quote so the value cannot close the surrounding SQL literal; null is
     * returned as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    public static void main(String args[]){

  }

 }
