/*
 * Reads and writes rows of the PrpPRiskFactor table, with the inherited PrpPRiskFactorSchema
 * fields holding one row's values. Each operation comes in two forms: one runs on a DbPool the
 * caller supplies, so the caller owns the connection and any transaction, and a wrapper opens its
 * own pool on the DDCCDATASOURCE property, calls the first form, and closes the pool. The insert,
 * delete and update wrappers begin a transaction, commit on success, and roll back and rethrow on
 * any exception. A row is identified by five key columns: PolicyNo, EndorseNo, RiskFactorType,
 * ItemKindNo and RiskFactorCode. getInfo loads a matching row into this object, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance is both the source of values for insert and update and the target that getInfo
 * fills, so call order matters: a getInfo overwrites whatever the setters held before.
 */
public class DBPrpPRiskFactor extends PrpPRiskFactorSchema
{
  /**
   * Binds all 24 columns as strings, in the same order as the column list. A new column needs its
   * placeholder and its setString at matching positions, or every later value lands in the wrong
   * column. No transaction is started here; the caller's DbPool governs commit.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    String strSQL = " Insert Into PrpPRiskFactor( PolicyNo, EndorseNo, RiskCode, RiskFactorType, RiskFactorCode, RiskFactorKey, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag, Remark, RiskFactorTypeNew, RiskFactorCodeNew, RiskFactorKeyNew, DiscountNew, TotalProfitNew, MinusFlagNew) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // JDBC parameter positions start at 1, and each index++ moves to the next placeholder, so the
    // order of the calls below is the mapping to columns.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getRiskFactorType());
    dbpool.setString(index++, getRiskFactorCode());
    dbpool.setString(index++, getRiskFactorKey());
    dbpool.setString(index++, getItemKindNo());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getDiscount());
    dbpool.setString(index++, getTotalProfit());
    dbpool.setString(index++, getMinusFlag());
    dbpool.setString(index++, getHandlerCode());
    dbpool.setString(index++, getApproverCode());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setString(index++, getInputDate());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskFactorTypeNew());
    dbpool.setString(index++, getRiskFactorCodeNew());
    dbpool.setString(index++, getRiskFactorKeyNew());
    dbpool.setString(index++, getDiscountNew());
    dbpool.setString(index++, getTotalProfitNew());
    dbpool.setString(index++, getMinusFlagNew());
    dbpool.executePreparedUpdate();

    // Reached only when executePreparedUpdate returns normally.
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. A'B becomes
   * A''B. Null is returned as null, and StringBuilder.append then writes the text null, giving the
   * literal 'null'.
   */
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Runs insert(dbpool) in a connection and transaction of its own, so it cannot join a caller's
   * larger unit of work; use insert(DbPool) for that.
   */
  public void insert()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // The transaction begins before the insert so that the rollback in the catch block can undo
      // it.
      dbpool.beginTransaction();

      insert(dbpool);

      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // Rolls back and rethrows the same exception object, so callers see the original failure.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Deletes every row that matches all five key values. The values are bound in the same order as
   * the WHERE clause. It runs on the caller's pool without committing.
   */
  public void delete(DbPool dbpool, String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode)
    throws Exception
  {
    String strSQL = " Delete From PrpPRiskFactor Where PolicyNo = ? And EndorseNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, policyNo);
    dbpool.setString(index++, endorseNo);
    dbpool.setString(index++, riskFactorType);
    dbpool.setString(index++, itemKindNo);
    dbpool.setString(index++, riskFactorCode);
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * Runs the keyed delete in its own transaction, with the same commit, rollback and rethrow
   * handling as insert().
   */
  public void delete(String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();

      delete(dbpool, policyNo, endorseNo, riskFactorType, itemKindNo, riskFactorCode);

      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * The SET part takes all 24 columns from the current getters, and the WHERE part takes the five
   * key values from the same getters. So the row that matches is the one with the key this object
   * holds now. After a key field is changed, update targets the row with the new key, not the row
   * that was loaded.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpPRiskFactor Set PolicyNo = ?, EndorseNo = ?, RiskCode = ?, RiskFactorType = ?, RiskFactorCode = ?, RiskFactorKey = ?, ItemKindNo = ?, KindCode = ?, Currency = ?, Discount = ?, TotalProfit = ?, MinusFlag = ?, HandlerCode = ?, ApproverCode = ?, OperatorCode = ?, InputDate = ?, Flag = ?, Remark = ?, RiskFactorTypeNew = ?, RiskFactorCodeNew = ?, RiskFactorKeyNew = ?, DiscountNew = ?, TotalProfitNew = ?, MinusFlagNew = ? Where PolicyNo = ? And EndorseNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getRiskFactorType());
    dbpool.setString(index++, getRiskFactorCode());
    dbpool.setString(index++, getRiskFactorKey());
    dbpool.setString(index++, getItemKindNo());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getDiscount());
    dbpool.setString(index++, getTotalProfit());
    dbpool.setString(index++, getMinusFlag());
    dbpool.setString(index++, getHandlerCode());
    dbpool.setString(index++, getApproverCode());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setString(index++, getInputDate());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskFactorTypeNew());
    dbpool.setString(index++, getRiskFactorCodeNew());
    dbpool.setString(index++, getRiskFactorKeyNew());
    dbpool.setString(index++, getDiscountNew());
    dbpool.setString(index++, getTotalProfitNew());
    dbpool.setString(index++, getMinusFlagNew());

    // These five bindings fill placeholders 25 to 29, the WHERE clause. Their order must follow
    // PolicyNo, EndorseNo, RiskFactorType, ItemKindNo, RiskFactorCode.
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getRiskFactorType());
    dbpool.setString(index++, getItemKindNo());
    dbpool.setString(index++, getRiskFactorCode());
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * Runs update(dbpool) in its own transaction. Any exception rolls it back and is rethrown.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();

      update(dbpool);

      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Builds a literal SELECT from the five escaped key values and copies the first matching row
   * into this object's fields. Returns 0 when a row was found and 100 when none was.
   */
  public int getInfo(DbPool dbpool, String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode)
    throws Exception
  {
    int intResult = 0;

    // Each value is escaped and then wrapped in single quotes; for example, policyNo A'1 yields
    // PolicyNo = 'A''1'.
    String strSQL = new StringBuilder(" Select * From PrpPRiskFactor").append(" Where PolicyNo = '").append(escapeLiteral(policyNo)).append("'").append(" And EndorseNo = ").append("'").append(escapeLiteral(endorseNo)).append("'").append(" And RiskFactorType = ").append("'").append(escapeLiteral(riskFactorType)).append("'").append(" And ItemKindNo = ").append("'").append(escapeLiteral(itemKindNo)).append("'").append(" And RiskFactorCode = ").append("'").append(escapeLiteral(riskFactorCode)).append("'").toString();

    ResultSet resultSet = dbpool.query(strSQL);

    // Only the first row is read; any further matches are ignored.
    if (resultSet.next()) {
      setPolicyNo(resultSet.getString("policyNo"));

      setEndorseNo(resultSet.getString("endorseNo"));

      setRiskCode(resultSet.getString("riskCode"));

      setRiskFactorType(resultSet.getString("riskFactorType"));

      setRiskFactorCode(resultSet.getString("riskFactorCode"));

      setRiskFactorKey(resultSet.getString("riskFactorKey"));

      setItemKindNo(resultSet.getString("itemKindNo"));

      setKindCode(resultSet.getString("kindCode"));

      setCurrency(resultSet.getString("currency"));

      setDiscount(resultSet.getString("discount"));

      setTotalProfit(resultSet.getString("totalProfit"));

      setMinusFlag(resultSet.getString("minusFlag"));

      setHandlerCode(resultSet.getString("handlerCode"));

      setApproverCode(resultSet.getString("approverCode"));

      setOperatorCode(resultSet.getString("operatorCode"));

      setInputDate(resultSet.getString("inputDate"));

      setFlag(resultSet.getString("flag"));

      setRemark(resultSet.getString("remark"));

      setRiskFactorTypeNew(resultSet.getString("riskFactorTypeNew"));

      setRiskFactorCodeNew(resultSet.getString("riskFactorCodeNew"));

      setRiskFactorKeyNew(resultSet.getString("riskFactorKeyNew"));

      setDiscountNew(resultSet.getString("discountNew"));

      setTotalProfitNew(resultSet.getString("totalProfitNew"));

      setMinusFlagNew(resultSet.getString("minusFlagNew"));
      intResult = 0;
    }
    else
    {
      // The value 100 means no row matched. The object's fields are left as they were.
      intResult = 100;
    }

    resultSet.close();

    return intResult;
  }

  /**
   * A read-only wrapper: it opens a pool and calls getInfo without a transaction, so there is no
   * commit or rollback.
   */
  public int getInfo(String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode)
    throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();

    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, policyNo, endorseNo, riskFactorType, itemKindNo, riskFactorCode);

      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intResult;
  }

  /**
   * Empty body; calling open, fetch or close has no effect.
   */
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
   * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition with
   * any quoting already done, e.g. PolicyNo = 'X'.
   */
  public int getCount(DbPool dbpool, String strWhere)
    throws Exception
  {
    int intCount = 0;

    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPRiskFactor WHERE ").append(strWhere).toString();

    ResultSet resultSet = dbpool.query(strSQL);

    // COUNT(*) yields one row. intCount stays 0 only if no row is returned.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);

      resultSet.close();
    }

    return intCount;
  }

  /**
   * Opens its own pool, counts, and closes; no transaction is involved.
   */
  public int getCount(String strWhere)
    throws Exception
  {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);

      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * Only SQLException and NamingException get their own catch. Other exceptions still pass through
   * the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException
  {
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      vector = findByConditions(dbpool, strSQL);

      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Runs strSQL exactly as given and maps each row, in result order, to a new
   * PrpPRiskFactorSchema. This object is not changed. Columns are read by name, so the query must
   * return all 24 (for example Select *), or getString throws. An empty result gives an empty
   * Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
		    throws SQLException, NamingException
		  {
		    Vector vector = new Vector();
		    PrpPRiskFactorSchema prpPRiskFactorSchema = null;

		    ResultSet resultSet = dbpool.query(strSQL);
		    while (resultSet.next()) {
		      // A fresh instance for each row keeps the Vector's entries from sharing state.
		      prpPRiskFactorSchema = new PrpPRiskFactorSchema();

		      prpPRiskFactorSchema.setPolicyNo(resultSet.getString("policyNo"));

		      prpPRiskFactorSchema.setEndorseNo(resultSet.getString("endorseNo"));

		      prpPRiskFactorSchema.setRiskCode(resultSet.getString("riskCode"));

		      prpPRiskFactorSchema.setRiskFactorType(resultSet.getString("riskFactorType"));

		      prpPRiskFactorSchema.setRiskFactorCode(resultSet.getString("riskFactorCode"));

		      prpPRiskFactorSchema.setRiskFactorKey(resultSet.getString("riskFactorKey"));

		      prpPRiskFactorSchema.setItemKindNo(resultSet.getString("itemKindNo"));

		      prpPRiskFactorSchema.setKindCode(resultSet.getString("kindCode"));

		      prpPRiskFactorSchema.setCurrency(resultSet.getString("currency"));

		      prpPRiskFactorSchema.setDiscount(resultSet.getString("discount"));

		      prpPRiskFactorSchema.setTotalProfit(resultSet.getString("totalProfit"));

		      prpPRiskFactorSchema.setMinusFlag(resultSet.getString("minusFlag"));

		      prpPRiskFactorSchema.setHandlerCode(resultSet.getString("handlerCode"));

		      prpPRiskFactorSchema.setApproverCode(resultSet.getString("approverCode"));

		      prpPRiskFactorSchema.setOperatorCode(resultSet.getString("operatorCode"));

		      prpPRiskFactorSchema.setInputDate(resultSet.getString("inputDate"));

		      prpPRiskFactorSchema.setFlag(resultSet.getString("flag"));

		      prpPRiskFactorSchema.setRemark(resultSet.getString("remark"));

		      prpPRiskFactorSchema.setRiskFactorTypeNew(resultSet.getString("riskFactorTypeNew"));

		      prpPRiskFactorSchema.setRiskFactorCodeNew(resultSet.getString("riskFactorCodeNew"));

		      prpPRiskFactorSchema.setRiskFactorKeyNew(resultSet.getString("riskFactorKeyNew"));

		      prpPRiskFactorSchema.setDiscountNew(resultSet.getString("discountNew"));

		      prpPRiskFactorSchema.setTotalProfitNew(resultSet.getString("totalProfitNew"));

		      prpPRiskFactorSchema.setMinusFlagNew(resultSet.getString("minusFlagNew"));

		      vector.add(prpPRiskFactorSchema);
		    }
		    resultSet.close();

		    return vector;
		  }

  /**
   * Empty entry point; it does nothing when run.
   */
  public static void main(String[] args)
  {
  }
}
