/*
 * Keeps an in-memory list of CIInsureDQuery schema rows, loaded by WHERE-fragment queries with an
 * optional row-count limit and written back by insert or update through DBCIInsureDQuery.
 * updateProposalNo links a demand record to a proposal in its own transaction. It takes the
 * proposal number from the proposal's first main row and the pay method from this object's first
 * held row, so the list must already be filled. getData replaces the list with the DB layer's
 * lookup for one number.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDQuery;
import com.sylarix.indiv.ci.schema.CIInsureDQuerySchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BLCIInsureDQuery {
  /**
   * Replaced by initArr, the query methods and getData; getArr(0) from it feeds updateProposalNo.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(CIInsureDQuerySchema iCIInsureDQuerySchema) throws
      Exception {
    try {
      schemas.add(iCIInsureDQuerySchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public CIInsureDQuerySchema getArr(int index) throws Exception {
    CIInsureDQuerySchema cIInsureDQuerySchema = null;
    try {
      // Throws on an index outside 0..size-1 or on an element of another type.
      cIInsureDQuerySchema = (CIInsureDQuerySchema)
          schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return cIInsureDQuerySchema;
  }

  
  
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // Uses the configured QUERY_LIMIT_COUNT, trimmed and parsed as an int on every call.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBCIInsureDQuery dbCIInsureDQuery = new
        DBCIInsureDQuery();
    // The limit check runs before initArr, so a too-large result leaves the current list intact;
    // e.g. 120 matches against a limit of 100 throws.
    if (iLimitCount > 0) {
      if (dbCIInsureDQuery.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLCIInsureDQuery.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM CIInsureDQuery WHERE " +
        iWherePart;
    schemas = dbCIInsureDQuery.findByConditions(strSqlStatement);
  }
  
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBCIInsureDQuery dbCIInsureDQuery = new
        DBCIInsureDQuery();
    if (iLimitCount > 0) {
      // The count ignores the supplied pool; only findByConditions below runs on it.
      if (dbCIInsureDQuery.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLCIInsureDQuery.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM CIInsureDQuery WHERE " +
        iWherePart;
    schemas = dbCIInsureDQuery.findByConditions(dbpool,strSqlStatement);
  }

  public void updateByProposalNo(DbPool dbpool, String strWhere) throws
      Exception {
    DBCIInsureDQuery dbCIInsureDQuery = new
        DBCIInsureDQuery();
    int i = 0;
    // The same strWhere is used for every held row.
    for (i = 0; i < schemas.size(); i++) {
      dbCIInsureDQuery.setSchema((CIInsureDQuerySchema)
                                             schemas.get(i));
      dbCIInsureDQuery.update(dbpool, strWhere);
    }
  }

  public void save(DbPool dbpool) throws Exception {
    DBCIInsureDQuery dbCIInsureDQuery = new
        DBCIInsureDQuery();
    int i = 0;
    // Inserts each held row in order on the caller's pool, stopping at the first failure.
    for (i = 0; i < schemas.size(); i++) {
      dbCIInsureDQuery.setSchema((CIInsureDQuerySchema)
                                             schemas.get(i));
      dbCIInsureDQuery.insert(dbpool);
    }
  }
  

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // Commits all inserts together or rolls back all of them on an exception, which is rethrown;
    // the pool always closes.
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void updateProposalNo(String demandNo, String editType,
                               BLProposal blProposal) throws Exception {
    // Quotes are doubled in each value that is put into the SQL text below.
    String strDemandNo = String.valueOf(demandNo).replace("'", "''");
    String strProposalNo = String.valueOf(blProposal.getBLPrpTmain().getArr(0).getProposalNo()).replace("'", "''");
    PrpParaListSchema prpParaListSchema = new PrpParaListSchema();
    prpParaListSchema.setSchema(blProposal);
    boolean hasResult = false;
    // Needs at least one row in this object's list; an empty list throws here, before any
    // connection is opened.
    String payMethod = String.valueOf(this.getArr(0).getPayMethod()).replace("'", "''");

    DbPool dbPool = new DbPool();
    try {
      dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbPool.beginTransaction();

      // A null editType throws NullPointerException; any value other than the configured update
      // type goes straight to the UPDATE below.
      if (editType.equals(SysConfig.getProperty("EDITTYPE_UPDATE"))) {
        String strSql = " DemandNo='"
            + strDemandNo + "' and proposalNo='"
            + strProposalNo + "'";
        // The lookup fills the proposal's own BLCIInsureDQuery, replacing its list, not this
        // instance's, and applies the configured row limit.
        blProposal.getBLCIInsureDQuery().query(dbPool, strSql);
        if (blProposal.getBLCIInsureDQuery().getSize() > 0) {
          hasResult = true;
        }
        else {
          // Clears the proposal number from rows pointing at this proposal, so after the UPDATE
          // below only rows with this demand number carry it.
          strSql =
              "update CIInsureDQuery set proposalNo='' where proposalNo='" +
              strProposalNo + "'";
          dbPool.executeUpdate(strSql);
        }
      }

      // Runs for a non-update editType, or for an update where no row already links this demand
      // and proposal; an existing link leaves everything unchanged.
      if (! (hasResult)) {
        String sqlUpdate = "UPDATE CIInsureDQuery SET ";
        sqlUpdate += " ProposalNo = '" + strProposalNo + "',";
        sqlUpdate += " PayMethod = '" + payMethod + "'";
        sqlUpdate += " WHERE DemandNo = '" + strDemandNo + "'";
        // Prints the statement to standard error before executing it.
        System.err.println(sqlUpdate);
        dbPool.executeUpdate(sqlUpdate);
      }
      dbPool.commitTransaction();
    }
    catch (Exception ex) {
      // Rollback undoes both the clearing and the linking update; the exception is logged to the
      // insuredquery logger, printed and rethrown.
      dbPool.rollbackTransaction();
      Logger log = Logger.getLogger("insuredquery");
      log.error("", ex);
      ex.printStackTrace();
      throw ex;
    }
    finally {
      dbPool.close();
    }
  }
  public void getData(DbPool dbpool, String proposalNo) throws Exception {
    DBCIInsureDQuery dbCIInsureDQuery = new DBCIInsureDQuery();
    // Passes proposalNo to findByPolicyNo and replaces the list with the result, with no count
    // limit.
    schemas = dbCIInsureDQuery.findByPolicyNo(dbpool, proposalNo);
  }

  public static void main(String[] args) {
  }

}
