/*
 * Persists and reads rows of the StatCmainCargo table for the record fields inherited from
 * StatCmainCargoSchema, keyed by CertiNo. Each read or write comes in two forms. One takes a
 * caller's DbPool and only runs SQL on it. The other opens a pool on the data source named by the
 * STATDATASOURCE setting, wraps the call in a transaction when it writes, and closes the pool
 * afterwards. Statements are built as text, with each value passed through sqlString and wrapped
 * in single quotes, and reads copy columns back through the setters into this object or into new
 * schema objects collected in a Vector.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so its getters supply the values written and its setters receive the
 * values read; one object serves as both the record and its table access.
 */
public class DBStatCmainCargo extends StatCmainCargoSchema
{
  public DBStatCmainCargo()
  {
  }
  /**
   * Inserts one row from the current field values on the given pool, without beginning, committing
   * or closing anything, so the caller controls the transaction. Each of the 37 names in the
   * column list pairs with the value in the same position, so adding or moving a field means
   * changing both lists together.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Every value, including numeric-looking ones such as InvoiceAmount and TonCount, is sent as a
    // quoted string literal, leaving any conversion to the database.
    String strSQL = " Insert Into StatCmainCargo( " +
        "CertiNo, CertiType, PolicyNo, RiskCode, RiskKind, " +
        "ConveyDateDesc, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, " +
        "InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, " +
        "Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, " +
        "VoyageNo, PreserveInfo, TonCount, StartSiteCode, StartSiteName, " +
        "ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, " +
        "EndDetailName, CheckAgentCode, ClaimSite, TransferBank, OriginalCount, " +
        "Remark, Flag) values('" +
        sqlString(getCertiNo()) + "'" + "," +
        "'" + sqlString(getCertiType()) + "'" + "," +
        "'" + sqlString(getPolicyNo()) + "'" + "," +
        "'" + sqlString(getRiskCode()) + "'" + "," +
        "'" + sqlString(getRiskKind()) + "'" + "," +
        "'" + sqlString(getConveyDateDesc()) + "'" + "," +
        "'" + sqlString(getPriceCondition()) + "'" + "," +
        "'" + sqlString(getLadingNo()) + "'" + "," +
        "'" + sqlString(getInvoiceNo()) + "'" + "," +
        "'" + sqlString(getInvoiceCurrency()) + "'" + "," +
        "'" + sqlString(getInvoiceAmount()) + "'" + "," +
        "'" + sqlString(getPlusRate()) + "'" + "," +
        "'" + sqlString(getCreditNo()) + "'" + "," +
        "'" + sqlString(getShipNoteNo()) + "'" + "," +
        "'" + sqlString(getBargainNo()) + "'" + "," +
        "'" + sqlString(getConveyance()) + "'" + "," +
        "'" + sqlString(getBLName()) + "'" + "," +
        "'" + sqlString(getCarryBillNo()) + "'" + "," +
        "'" + sqlString(getTransferConveyance()) + "'" + "," +
        "'" + sqlString(getBLNo()) + "'" + "," +
        "'" + sqlString(getVoyageNo()) + "'" + "," +
        "'" + sqlString(getPreserveInfo()) + "'" + "," +
        "'" + sqlString(getTonCount()) + "'" + "," +
        "'" + sqlString(getStartSiteCode()) + "'" + "," +
        "'" + sqlString(getStartSiteName()) + "'" + "," +
        "'" + sqlString(getViaSiteCode()) + "'" + "," +
        "'" + sqlString(getViaSiteName()) + "'" + "," +
        "'" + sqlString(getReshipSiteName()) + "'" + "," +
        "'" + sqlString(getEndSiteCode()) + "'" + "," +
        "'" + sqlString(getEndSiteName()) + "'" + "," +
        "'" + sqlString(getEndDetailName()) + "'" + "," +
        "'" + sqlString(getCheckAgentCode()) + "'" + "," +
        "'" + sqlString(getClaimSite()) + "'" + "," +
        "'" + sqlString(getTransferBank()) + "'" + "," +
        "'" + sqlString(getOriginalCount()) + "'" + "," +
        "'" + sqlString(getRemark()) + "'" + "," +
        "'" + sqlString(getFlag()) + "'" +
        ")";
    dbpool.insert(strSQL);
  }

  /**
   * Turns any field into literal text by doubling each single quote, so O'Neil becomes O''Neil and
   * stays inside the surrounding quotes. String.valueOf turns a null value into the text null, so
   * a null field is written as those four letters.
   */
  private static String sqlString(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Runs insert(DbPool) in its own transaction on a pool opened from STATDATASOURCE. On any
   * exception it rolls back and rethrows the same exception, and the finally block closes the pool
   * whether or not the insert succeeded.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    // If opening fails, the exception leaves before the try, so no rollback or close is attempted.
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Deletes each row whose CertiNo equals the given value, using the caller's pool and
   * transaction; it neither reads nor changes this object's fields.
   */
  public void delete(DbPool dbpool, String certiNo) throws Exception
  {
    String strSQL = " Delete From StatCmainCargo Where CertiNo = '"
       + sqlString(certiNo) + "'";
    dbpool.delete(strSQL);
  }

  /**
   * Uses the same pattern as insert(): begin, delete, commit, with rollback and rethrow on failure
   * and a close in finally.
   */
  public void delete(String certiNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, certiNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Overwrites every column of the rows whose CertiNo matches this object's CertiNo with the
   * current field values. CertiNo is set to the same value it is matched on, so this method cannot
   * change a record's key.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL =  " Update StatCmainCargo Set CertiNo = '" + sqlString(getCertiNo()) + "'" +
        "," +  " CertiType = " + "'" + sqlString(getCertiType()) + "'" +
        "," +  " PolicyNo = " + "'" + sqlString(getPolicyNo()) + "'" +
        "," +  " RiskCode = " + "'" + sqlString(getRiskCode()) + "'" +
        "," +  " RiskKind = " + "'" + sqlString(getRiskKind()) + "'" +
        "," +  " ConveyDateDesc = " + "'" + sqlString(getConveyDateDesc()) + "'" +
        "," +  " PriceCondition = " + "'" + sqlString(getPriceCondition()) + "'" +
        "," +  " LadingNo = " + "'" + sqlString(getLadingNo()) + "'" +
        "," +  " InvoiceNo = " + "'" + sqlString(getInvoiceNo()) + "'" +
        "," +  " InvoiceCurrency = " + "'" + sqlString(getInvoiceCurrency()) + "'" +
        "," +  " InvoiceAmount = " + "'" + sqlString(getInvoiceAmount()) + "'" +
        "," +  " PlusRate = " + "'" + sqlString(getPlusRate()) + "'" +
        "," +  " CreditNo = " + "'" + sqlString(getCreditNo()) + "'" +
        "," +  " ShipNoteNo = " + "'" + sqlString(getShipNoteNo()) + "'" +
        "," +  " BargainNo = " + "'" + sqlString(getBargainNo()) + "'" +
        "," +  " Conveyance = " + "'" + sqlString(getConveyance()) + "'" +
        "," +  " BLName = " + "'" + sqlString(getBLName()) + "'" +
        "," +  " CarryBillNo = " + "'" + sqlString(getCarryBillNo()) + "'" +
        "," +  " TransferConveyance = " + "'" + sqlString(getTransferConveyance()) + "'" +
        "," +  " BLNo = " + "'" + sqlString(getBLNo()) + "'" +
        "," +  " VoyageNo = " + "'" + sqlString(getVoyageNo()) + "'" +
        "," +  " PreserveInfo = " + "'" + sqlString(getPreserveInfo()) + "'" +
        "," +  " TonCount = " + "'" + sqlString(getTonCount()) + "'" +
        "," +  " StartSiteCode = " + "'" + sqlString(getStartSiteCode()) + "'" +
        "," +  " StartSiteName = " + "'" + sqlString(getStartSiteName()) + "'" +
        "," +  " ViaSiteCode = " + "'" + sqlString(getViaSiteCode()) + "'" +
        "," +  " ViaSiteName = " + "'" + sqlString(getViaSiteName()) + "'" +
        "," +  " ReshipSiteName = " + "'" + sqlString(getReshipSiteName()) + "'" +
        "," +  " EndSiteCode = " + "'" + sqlString(getEndSiteCode()) + "'" +
        "," +  " EndSiteName = " + "'" + sqlString(getEndSiteName()) + "'" +
        "," +  " EndDetailName = " + "'" + sqlString(getEndDetailName()) + "'" +
        "," +  " CheckAgentCode = " + "'" + sqlString(getCheckAgentCode()) + "'" +
        "," +  " ClaimSite = " + "'" + sqlString(getClaimSite()) + "'" +
        "," +  " TransferBank = " + "'" + sqlString(getTransferBank()) + "'" +
        "," +  " OriginalCount = " + "'" + sqlString(getOriginalCount()) + "'" +
        "," +  " Remark = " + "'" + sqlString(getRemark()) + "'" +
        "," +  " Flag = " + "'" + sqlString(getFlag()) + "'" +
        " Where CertiNo = " + "'" + sqlString(getCertiNo()) + "'";
    dbpool.update(strSQL);
  }

  /**
   * Wraps update(DbPool) in its own begin, commit or rollback cycle on a fresh STATDATASOURCE
   * pool, rethrowing any failure after rollback.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Loads the row found for certiNo into this object through the setters and returns 0. When no
   * row matches, it returns 100 and leaves every field untouched. For example, a certiNo with no
   * stored row yields 100 and the object keeps whatever values it had. The column labels differ in
   * case from the SQL names, which works because JDBC matches labels without regard to case.
   */
  public int getInfo(DbPool dbpool, String certiNo) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From StatCmainCargo Where CertiNo = '"
       + sqlString(certiNo) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read; if several rows share the CertiNo, the rest are ignored.
    if (resultSet.next())
    {
      setCertiNo(resultSet.getString("certiNo"));
      setCertiType(resultSet.getString("certiType"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setRiskKind(resultSet.getString("riskKind"));
      setConveyDateDesc(resultSet.getString("conveyDateDesc"));
      setPriceCondition(resultSet.getString("priceCondition"));
      setLadingNo(resultSet.getString("ladingNo"));
      setInvoiceNo(resultSet.getString("invoiceNo"));
      setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
      setInvoiceAmount(resultSet.getString("invoiceAmount"));
      setPlusRate(resultSet.getString("plusRate"));
      setCreditNo(resultSet.getString("creditNo"));
      setShipNoteNo(resultSet.getString("shipNoteNo"));
      setBargainNo(resultSet.getString("bargainNo"));
      setConveyance(resultSet.getString("conveyance"));
      setBLName(resultSet.getString("bLName"));
      setCarryBillNo(resultSet.getString("carryBillNo"));
      setTransferConveyance(resultSet.getString("transferConveyance"));
      setBLNo(resultSet.getString("bLNo"));
      setVoyageNo(resultSet.getString("voyageNo"));
      setPreserveInfo(resultSet.getString("preserveInfo"));
      setTonCount(resultSet.getString("tonCount"));
      setStartSiteCode(resultSet.getString("startSiteCode"));
      setStartSiteName(resultSet.getString("startSiteName"));
      setViaSiteCode(resultSet.getString("viaSiteCode"));
      setViaSiteName(resultSet.getString("viaSiteName"));
      setReshipSiteName(resultSet.getString("reshipSiteName"));
      setEndSiteCode(resultSet.getString("endSiteCode"));
      setEndSiteName(resultSet.getString("endSiteName"));
      setEndDetailName(resultSet.getString("endDetailName"));
      setCheckAgentCode(resultSet.getString("checkAgentCode"));
      setClaimSite(resultSet.getString("claimSite"));
      setTransferBank(resultSet.getString("transferBank"));
      setOriginalCount(resultSet.getString("originalCount"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
      intResult = 0;
    }
    else
    {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Reads through a fresh pool from STATDATASOURCE without beginning a transaction, since it only
   * queries. The 0 or 100 result passes through unchanged, and exceptions are rethrown after the
   * pool is closed.
   */
  public int getInfo(String certiNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    int intResult = 0;
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, certiNo);
      dbpool.close();
    }
    catch(Exception e)
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return intResult;
  }
  public void open(String strSQL)
  {
  }
  public void fetch(int index)
  {
  }
  public void close()
  {
  }
  /**
   * Counts the rows matching strWhere, which is appended after WHERE exactly as given. The caller
   * therefore supplies the whole condition text with any quoting it needs, and it must not be
   * empty, since that leaves WHERE with nothing after it.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM StatCmainCargo WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) returns one row even when nothing matches, in which case getInt(1) gives 0;
    // intCount keeps its initial 0 only if no row comes back at all.
    if (resultSet.next())
    {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }
  /**
   * Opens its own pool from STATDATASOURCE for a single count and closes it afterwards on success
   * or failure.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch(Exception e)
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Runs a complete caller-written query on a pool of its own and returns the mapped records. Only
   * SQLException and NamingException get an explicit close and rethrow; any other exception still
   * passes through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      vector = findByConditions(dbpool,strSQL);
      dbpool.close();
    }
    catch(SQLException sqle)
    {
      dbpool.close();
      throw sqle;
    }
    catch(NamingException ne)
    {
      dbpool.close();
      throw ne;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Executes strSQL exactly as given and maps each result row, in row order, to a new
   * StatCmainCargoSchema. The query must return every column read below, because getString throws
   * SQLException for an unknown label, and an empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
  {
    Vector vector = new Vector();
    StatCmainCargoSchema statCmainCargoSchema = null;
    ResultSet resultSet;
    resultSet = dbpool.query(strSQL);
    while (resultSet.next())
    {
      // A new schema object per row keeps each Vector element independent; reusing one instance
      // would leave every element holding the values of the last row.
      statCmainCargoSchema = new StatCmainCargoSchema();
      statCmainCargoSchema.setCertiNo(resultSet.getString("certiNo"));
      statCmainCargoSchema.setCertiType(resultSet.getString("certiType"));
      statCmainCargoSchema.setPolicyNo(resultSet.getString("policyNo"));
      statCmainCargoSchema.setRiskCode(resultSet.getString("riskCode"));
      statCmainCargoSchema.setRiskKind(resultSet.getString("riskKind"));
      statCmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
      statCmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition"));
      statCmainCargoSchema.setLadingNo(resultSet.getString("ladingNo"));
      statCmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
      statCmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
      statCmainCargoSchema.setInvoiceAmount(resultSet.getString("invoiceAmount"));
      statCmainCargoSchema.setPlusRate(resultSet.getString("plusRate"));
      statCmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));
      statCmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo"));
      statCmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));
      statCmainCargoSchema.setConveyance(resultSet.getString("conveyance"));
      statCmainCargoSchema.setBLName(resultSet.getString("bLName"));
      statCmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));
      statCmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));
      statCmainCargoSchema.setBLNo(resultSet.getString("bLNo"));
      statCmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));
      statCmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));
      statCmainCargoSchema.setTonCount(resultSet.getString("tonCount"));
      statCmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode"));
      statCmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName"));
      statCmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));
      statCmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));
      statCmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName"));
      statCmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));
      statCmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));
      statCmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName"));
      statCmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
      statCmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));
      statCmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));
      statCmainCargoSchema.setOriginalCount(resultSet.getString("originalCount"));
      statCmainCargoSchema.setRemark(resultSet.getString("remark"));
      statCmainCargoSchema.setFlag(resultSet.getString("flag"));
      // Elements are plain StatCmainCargoSchema objects rather than DBStatCmainCargo, so callers
      // receive data holders without these database methods.
      vector.add(statCmainCargoSchema);
    }
    resultSet.close();
    return vector;
  }
  public static void main(String[] args)
  {
  }
}
