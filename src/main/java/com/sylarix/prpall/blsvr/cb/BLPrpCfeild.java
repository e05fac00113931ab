/*
 * Holds a list of PrpCfeild rows in memory and moves them between the database and callers. query
 * and getData replace the list with rows read through DBPrpCfeild, save inserts each held row, and
 * cancel deletes every row of one policy. save and cancel without a pool open one on
 * DDCCDATASOURCE and run the work in a single transaction. search finds a row by field number, and
 * Evaluate and the PEvaluateC overloads build rows from other schemas for setArr or append.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCfeild;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCfeild
{
  /**
   * Backing list of PrpCfeildSchema rows. query replaces it with the Vector returned by the DB
   * layer instead of refilling it.
   */
  private Vector schemas = new Vector();

  public BLPrpCfeild() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCfeildSchema iPrpCfeildSchema) throws Exception {
    try {
      schemas.add(iPrpCfeildSchema);
      return;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public Vector getSchemas() throws Exception {
    return schemas;
  }

  /**
   * An index outside 0..getSize()-1 makes Vector.get throw, and the exception is rethrown as is.
   */
  public PrpCfeildSchema getArr(int index) throws Exception {
    PrpCfeildSchema prpCfeildSchema = null;
    try {
      prpCfeildSchema = (PrpCfeildSchema) schemas.get(index);
      return prpCfeildSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
      return;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT setting through SysConst. A value that is not an
    // integer fails in parseInt before any SQL runs.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCfeild dbPrpCfeild = new DBPrpCfeild();
    if (iLimitCount > 0) {
      // The count is checked before initArr, so a rejected query leaves the previous rows in
      // place.
      if ( (dbPrpCfeild.getCount(iWherePart)) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpCfeild.query");
      }
    }
    initArr();
    // The where part is appended verbatim. The one built by getData starts with a space, which
    // only adds whitespace to the statement.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCfeild WHERE ").append(iWherePart).toString();
    schemas = dbPrpCfeild.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCfeild dbPrpCfeild = new DBPrpCfeild();
    if (iLimitCount > 0) {
      if ( (dbPrpCfeild.getCount(iWherePart)) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpCfeild.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCfeild WHERE ").append(iWherePart).toString();
    // The rows are read through the caller's pool, so they see data written earlier in that pool's
    // open transaction.
    schemas = dbPrpCfeild.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpCfeild dbPrpCfeild = new DBPrpCfeild();
    int i = 0;
    // One insert per held row through a single reused DB object. An empty list writes nothing, and
    // committing is left to the owner of dbpool.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCfeild.setSchema( (PrpCfeildSchema) schemas.get(i));
      dbPrpCfeild.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts succeed or none do: any failure rolls back, rethrows, and the pool is still
      // closed.
      dbpool.beginTransaction();
      save(dbpool);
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

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // Quotes in the policy number are doubled, so AB'1 becomes 'AB''1' in the statement.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCfeild WHERE PolicyNo= '").append(
        String.valueOf(iPolicyNo).replace("'", "''")).append("'").
        toString();
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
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

  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, iPolicyNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {

    String strWherePart = "";
    strWherePart = new StringBuilder(" PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
    // A limit of 0 turns off the count check, so all rows of the policy are loaded.
    this.query(dbpool, strWherePart, 0);
  }

  public int search(String iFeildNo) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;
    // Compares each row's trimmed FeildNo with iFeildNo as given, which is not trimmed, so a
    // search for "01 " never matches. The loop goes on after a hit, so the last match wins. For
    // example, rows "01 ", "02", "01" searched for "01" give 2. Every row needs a non-null FeildNo
    // because trim is called on it.
    for (int i = 0; i < schemas.size(); i++) {
      if ( (this.getArr(i).getFeildNo().trim()).equals(iFeildNo)) {
        icurr = i;
        iFindFlag = 1;
        continue;
      }
    }
    // Nothing matched, or the list was empty, so -1 is returned.
    if (iFindFlag == 0) {
      icurr = -1;
    }
    return icurr;
  }

  /**
       PrpCfeildSchema对应的Schema为:PrpTfeildSchema
     */
  public PrpCfeildSchema Evaluate(PrpTfeildSchema iPrpTfeildSchema, String strPolicyNo) throws Exception {
    // The policy number comes from the strPolicyNo argument and the other fields from the source
    // row, so the caller decides which policy the new row belongs to.
    PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();

    prpCfeildSchema.setPolicyNo(strPolicyNo);
    prpCfeildSchema.setProposalNo(iPrpTfeildSchema.getProposalNo());
    prpCfeildSchema.setFeildNo(iPrpTfeildSchema.getFeildNo());
    prpCfeildSchema.setFeildName(iPrpTfeildSchema.getFeildName());
    prpCfeildSchema.setFeildArea(iPrpTfeildSchema.getFeildArea());
    prpCfeildSchema.setRichFlyCode(iPrpTfeildSchema.getRichFlyCode());
    prpCfeildSchema.setRichFlyCName(iPrpTfeildSchema.getRichFlyCName());
    return prpCfeildSchema;
  }

  /**
       PrpCfeildSchema对应的Schema为:PrpPsubsidySchema
     */
  public PrpCfeildSchema PEvaluateC(PrpPsubsidySchema iPrpPsubsidySchema) throws Exception {
    PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();

    prpCfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
    prpCfeildSchema.setProposalNo(prpCfeildSchema.getProposalNo());
    prpCfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
    prpCfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
    prpCfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
    prpCfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
    prpCfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
    return prpCfeildSchema;
  }

  /**
   * Adds the row to the end exactly as setArr(PrpCfeildSchema) does.
   */
  public void append(PrpCfeildSchema iPrpCfeildSchema) throws Exception {
    try {
      schemas.add(iPrpCfeildSchema);
      return;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * PrpCfeildSchema对应的Schema为:PrpPfeildSchema
   */
  public PrpCfeildSchema PEvaluateC(PrpPfeildSchema iPrpPfeildSchema) {
    // Copies the policy number, field data and OperationFlag from the source. ProposalNo is not
    // set here, unlike in Evaluate.
    PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();
    prpCfeildSchema.setPolicyNo(iPrpPfeildSchema.getPolicyNo());
    prpCfeildSchema.setFeildNo(iPrpPfeildSchema.getFeildNo());
    prpCfeildSchema.setFeildName(iPrpPfeildSchema.getFeildName());
    prpCfeildSchema.setFeildArea(iPrpPfeildSchema.getFeildArea());
    prpCfeildSchema.setRichFlyCode(iPrpPfeildSchema.getRichFlyCode());
    prpCfeildSchema.setRichFlyCName(iPrpPfeildSchema.getRichFlyCName());
    prpCfeildSchema.setOperationFlag(iPrpPfeildSchema.getOperationFlag());

    return prpCfeildSchema;
  }

  public static void main(String[] args) {

  }
}
