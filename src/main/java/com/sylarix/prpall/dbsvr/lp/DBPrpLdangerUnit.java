/*
 * Reads and writes rows of the PrpLdangerUnit table, keeping one row's values in the fields
 * inherited from PrpLdangerUnitSchema. insert, update and getInfo work on those fields, while
 * delete, getCount and findByConditions take keys or conditions as arguments. Each operation has
 * two forms. One runs on a DbPool the caller supplies, which leaves the connection and transaction
 * to the caller. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property, runs the first form, in a transaction if it writes, and closes the pool. Rows are
 * identified by the pair CertiNo and DangerNo.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean, so the 23 column values live in this object's own fields;
 * findByConditions instead returns new plain schema objects, not instances of this class.
 */
public class DBPrpLdangerUnit extends PrpLdangerUnitSchema {


	
  public DBPrpLdangerUnit() {
  }

  /**
   * Binds each column from this object's current field values in the exact order of the column
   * list, so a column added or moved must change the SQL and the setString sequence together.
   * Numeric-looking columns such as SumLoss are bound as strings too. Runs inside the caller's
   * pool and transaction and does not commit.
   */
  public void insert(DbPool dbpool) throws Exception {

    String strSQL = " Insert Into PrpLdangerUnit( CertiNo, "
                                  + "CertiType, ClaimNo, PolicyNo, RePolicyNo, RiskCode, DangerNo, "
                                  + "DangerDesc, AddressName, RiskLevel, RiskLevelDesc, ItemKind, "
                                  + "ItemKindDesc, Currency, SumLoss, SumPaid, SumFee, SumNoPaid, "
                                  + "DangerShare, RetCurrency, RetentionValue, ReMarks, Flag) "
                                  + "values("
                                  + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // index is the 1-based JDBC parameter position, advanced after each bind so the k-th setString
    // fills the k-th placeholder.
    int index = 1;
    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++,getCertiNo());
    dbpool.setString(index++,getCertiType());
    dbpool.setString(index++,getClaimNo());
    dbpool.setString(index++,getPolicyNo());
    dbpool.setString(index++,getRePolicyNo());
    dbpool.setString(index++,getRiskCode());
    dbpool.setString(index++,getDangerNo());
    dbpool.setString(index++,getDangerDesc());
    dbpool.setString(index++,getAddressName());
    dbpool.setString(index++,getRiskLevel());
    dbpool.setString(index++,getRiskLevelDesc());
    dbpool.setString(index++,getItemKind());
    dbpool.setString(index++,getItemKindDesc());
    dbpool.setString(index++,getCurrency());
    dbpool.setString(index++,getSumLoss());
    dbpool.setString(index++,getSumPaid());
    dbpool.setString(index++,getSumFee());
    dbpool.setString(index++,getSumNoPaid());
    dbpool.setString(index++,getDangerShare());
    dbpool.setString(index++,getRetCurrency());
    dbpool.setString(index++,getRetentionValue());
    dbpool.setString(index++,getReMarks());
    dbpool.setString(index++,getFlag());

    dbpool.executePreparedUpdate();

    // Closes only the prepared statement; the pool and its transaction stay with the caller.
    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained insert: commits on success, and on any exception rolls back before rethrowing,
   * so a failed insert leaves no row behind.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name is read from configuration on every call, and each call opens a new
    // pool.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // The transaction begins only after open succeeds; an exception from open propagates before
      // the try block, with no rollback attempted.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Deletes the rows matching both key values within the caller's transaction; the number of
   * affected rows is not checked, so a key pair that matches nothing simply removes nothing.
   */
  public void delete(DbPool dbpool, String strCertiNo, String strDangerNo) throws Exception {

    String strSQL = " Delete From PrpLdangerUnit Where CertiNo = ? And DangerNo = ?";

    dbpool.prepareStatement(strSQL);

    dbpool.setString(1, strCertiNo);
    dbpool.setString(2, strDangerNo);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained delete with the same commit-or-rollback handling as the no-argument insert.
   */
  public void delete(String strCertiNo, String strDangerNo) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      this.delete(dbpool, strCertiNo, strDangerNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Rewrites every column of the row whose key equals this object's current CertiNo and DangerNo.
   * The SET and WHERE clauses take the key from the same getters, so this method cannot change a
   * row's key; it only rewrites the other columns of the row found under it.
   */
  public void update(DbPool dbpool) throws Exception {

    String strSQL = " Update PrpLdangerUnit Set CertiNo= ?, CertiType= ?, ClaimNo= ?"
                                  + ", PolicyNo= ?, RePolicyNo= ?, RiskCode= ?, DangerNo= ?"
                                  + ", DangerDesc= ?, AddressName= ?, RiskLevel= ?, RiskLevelDesc= ?"
                                  + ", ItemKind= ?, ItemKindDesc= ?, Currency= ?, SumLoss= ?"
                                  + ", SumPaid= ?, SumFee= ?, SumNoPaid= ?, DangerShare= ?"
                                  + ", RetCurrency= ?, RetentionValue= ?, ReMarks= ?, Flag= ?"
                                  + " Where CertiNo= ? And DangerNo= ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++,getCertiNo());
    dbpool.setString(index++,getCertiType());
    dbpool.setString(index++,getClaimNo());
    dbpool.setString(index++,getPolicyNo());
    dbpool.setString(index++,getRePolicyNo());
    dbpool.setString(index++,getRiskCode());
    dbpool.setString(index++,getDangerNo());
    dbpool.setString(index++,getDangerDesc());
    dbpool.setString(index++,getAddressName());
    dbpool.setString(index++,getRiskLevel());
    dbpool.setString(index++,getRiskLevelDesc());
    dbpool.setString(index++,getItemKind());
    dbpool.setString(index++,getItemKindDesc());
    dbpool.setString(index++,getCurrency());
    dbpool.setString(index++,getSumLoss());
    dbpool.setString(index++,getSumPaid());
    dbpool.setString(index++,getSumFee());
    dbpool.setString(index++,getSumNoPaid());
    dbpool.setString(index++,getDangerShare());
    dbpool.setString(index++,getRetCurrency());
    dbpool.setString(index++,getRetentionValue());
    dbpool.setString(index++,getReMarks());
    dbpool.setString(index++,getFlag());
    
    // Parameters 24 and 25 feed the WHERE clause and repeat the key values already bound at
    // positions 1 and 7.
    dbpool.setString(index++,getCertiNo());
    dbpool.setString(index++,getDangerNo());

    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained update: commits on success, rolls back and rethrows on any exception.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

/**
 * Copies one matching row into this object's fields and returns a status code: 0 when a row was
 * found, 100 when none matched. For example, a key pair with no row returns 100 and leaves every
 * field holding its earlier value. If several rows match, only the first one returned is copied.
 */
public int getInfo(DbPool dbpool, String strCertiNo, String strDangerNo ) throws Exception {

     int intResult = 0;

     String strSQL = " Select * From PrpLdangerUnit Where CertiNo = ? And DangerNo = ?";

     dbpool.prepareStatement(strSQL);

     dbpool.setString(1, strCertiNo);
     dbpool.setString(2, strDangerNo);

     ResultSet resultSet = dbpool.executePreparedQuery();
     if( resultSet.next()) {
           // Columns are read by label, so these names must match the table's column names as the
           // driver resolves them.
           setCertiNo(resultSet.getString("certiNo")) ;
           setCertiType(resultSet.getString("certiType")) ;
           setClaimNo(resultSet.getString("claimNo")) ;
           setPolicyNo(resultSet.getString("policyNo")) ;
           setRePolicyNo(resultSet.getString("rePolicyNo")) ;
           setRiskCode(resultSet.getString("riskCode")) ;
           setDangerNo(resultSet.getString("dangerNo")) ;
           setDangerDesc(resultSet.getString("dangerDesc")) ;
           setAddressName(resultSet.getString("addressName")) ;
           setRiskLevel(resultSet.getString("riskLevel")) ;
           setRiskLevelDesc(resultSet.getString("riskLevelDesc")) ;
           setItemKind(resultSet.getString("itemKind")) ;
           setItemKindDesc(resultSet.getString("itemKindDesc")) ;
           setCurrency(resultSet.getString("currency")) ;
           setSumLoss(resultSet.getString("sumLoss")) ;
           setSumPaid(resultSet.getString("sumPaid")) ;
           setSumFee(resultSet.getString("sumFee")) ;
           setSumNoPaid(resultSet.getString("sumNoPaid")) ;
           setDangerShare(resultSet.getString("dangerShare")) ;
           setRetCurrency(resultSet.getString("retCurrency")) ;
           setRetentionValue(resultSet.getString("retentionValue")) ;
           setReMarks(resultSet.getString("reMarks")) ;
           setFlag(resultSet.getString("flag")) ;
        intResult = 0;
     }
     else {
        intResult = 100;
     }

     resultSet.close();
     dbpool.closePreparedStatement();

     return intResult;

   }

  /**
   * Read-only wrapper: no transaction is started, and the pool is closed whether the lookup
   * returns or throws.
   */
  public int getInfo(String strCertiNo, String strDangerNo ) throws Exception {
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
        intResult = this.getInfo(dbpool, strCertiNo, strDangerNo);
        dbpool.close();
    }
    catch(Exception e) {
        dbpool.close();
        throw e;
    }
    finally {
        dbpool.close();
    }
  return intResult;
  }


  public void open(String strWhere) {
  }


  public void fetch(int intRow) {
  }

  public void close() {
  }


/**
 * Appends strWhere verbatim after WHERE, so the caller must pass a complete, non-empty condition.
 * For example, "CertiNo = 'X'" produces SELECT COUNT(*) FROM PrpLdangerUnit WHERE CertiNo = 'X'.
 * Returns 0 if the query yields no row.
 */
public int getCount( DbPool dbpool, String strWhere) throws Exception {

     int intCount = 0;

     String strSQL = " SELECT COUNT(*) FROM PrpLdangerUnit WHERE " + strWhere;
     ResultSet resultSet = dbpool.query(strSQL);
     if( resultSet.next()) {
         intCount = resultSet.getInt(1);
         resultSet.close();
     }
  return intCount;

   }

  /**
   * Opens its own pool for a single count and closes it on both the normal and the exception path.
   */
  public int getCount( String strWhere) throws Exception {

    int intCount = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
        intCount = this.getCount(dbpool, strWhere);
        dbpool.close();
    }
    catch(Exception e) {
        dbpool.close();
        throw e;
    }
    finally {
        dbpool.close();
    }

  return intCount;

    }


/**
 * Opens its own pool. SQLException and NamingException are rethrown after closing it, and any
 * other exception still passes through the finally block, which closes the pool.
 */
public Vector findByConditions(String strWhere)
    throws Exception, SQLException, NamingException {

    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
        vector = this.findByConditions(dbpool, strWhere);
        dbpool.close();
    }

    catch(SQLException e) {
        dbpool.close();
        throw(e);
    }

    catch(NamingException e) {
        dbpool.close();
        throw(e);
    }
    finally {
        dbpool.close();
    }
    return vector;
  }


/**
 * Runs strWhere as the entire SQL statement, so callers pass a full SELECT whose result includes
 * every column read below. Each row becomes a new PrpLdangerUnitSchema, appended in result-set
 * order; a query with no rows returns an empty Vector rather than null.
 */
public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {

  Vector vector = new Vector();
  PrpLdangerUnitSchema schema = null;

  String strSQL = strWhere;

  ResultSet resultSet = dbpool.query(strSQL);

  while( resultSet.next()) {
     // A new object per row is required because the Vector stores references; reusing one instance
     // would make every element show the last row's values.
     schema = new PrpLdangerUnitSchema ();

           schema.setCertiNo(resultSet.getString("certiNo")) ;
           schema.setCertiType(resultSet.getString("certiType")) ;
           schema.setClaimNo(resultSet.getString("claimNo")) ;
           schema.setPolicyNo(resultSet.getString("policyNo")) ;
           schema.setRePolicyNo(resultSet.getString("rePolicyNo")) ;
           schema.setRiskCode(resultSet.getString("riskCode")) ;
           schema.setDangerNo(resultSet.getString("dangerNo")) ;
           schema.setDangerDesc(resultSet.getString("dangerDesc")) ;
           schema.setAddressName(resultSet.getString("addressName")) ;
           schema.setRiskLevel(resultSet.getString("riskLevel")) ;
           schema.setRiskLevelDesc(resultSet.getString("riskLevelDesc")) ;
           schema.setItemKind(resultSet.getString("itemKind")) ;
           schema.setItemKindDesc(resultSet.getString("itemKindDesc")) ;
           schema.setCurrency(resultSet.getString("currency")) ;
           schema.setSumLoss(resultSet.getString("sumLoss")) ;
           schema.setSumPaid(resultSet.getString("sumPaid")) ;
           schema.setSumFee(resultSet.getString("sumFee")) ;
           schema.setSumNoPaid(resultSet.getString("sumNoPaid")) ;
           schema.setDangerShare(resultSet.getString("dangerShare")) ;
           schema.setRetCurrency(resultSet.getString("retCurrency")) ;
           schema.setRetentionValue(resultSet.getString("retentionValue")) ;
           schema.setReMarks(resultSet.getString("reMarks")) ;
           schema.setFlag(resultSet.getString("flag")) ;

     vector.add(schema);
  }
  resultSet.close();

  return vector;
}

  public static void main(String[] args) {
  }
}
