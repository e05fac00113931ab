/*
 * Reads and writes rows of the PrpClimitTg table, where a row is identified by five columns:
 * PolicyNo, LimitGrade, LimitNo, LimitType and Currency. Each operation has two forms. One takes a
 * caller's DbPool and leaves transactions and closing to the caller. The other opens its own
 * DbPool on the data source named by the DDCCDATASOURCE property, delegates to the first, and
 * always closes the pool. Insert, update and delete run inside a transaction that commits on
 * success and rolls back and rethrows on failure; lookups and counts use no transaction.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schematg.PrpClimitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One object is both the data and its accessor: insert and update read the inherited schema
 * fields, and getInfo overwrites them.
 */
public class DBPrpClimitTg extends PrpClimitTgSchema{

    /**
     * Binds the ten placeholders in the order of the column list, with index running from 1 to 10.
     * Adding a column means changing the list, the values clause and one setter at the same
     * position. The call runs in whatever transaction the caller opened, and it does not close the
     * pool.
     */
    public void insert(DbPool dbpool) throws Exception {
      String strSQL = " Insert Into PrpClimitTg( "
          + "PolicyNo, "
          + "RiskCode, "
          + "LimitGrade, "
          + "LimitNo, "
          + "LimitType, "
          + "Currency, "
          + "LimitFee, "
          + "CalculateFlag, "
          + "LimitFlag, "
          + "Flag) "
          + " values(?,?,?,?,?,?,?,?,?,?)";
      int index = 1;
      dbpool.prepareStatement(strSQL);
      dbpool.setString(index++, this.getPolicyNo());
      dbpool.setString(index++, this.getRiskCode());
      dbpool.setString(index++, this.getLimitGrade());
      // LimitNo is bound as a number here, while delete and getInfo place it inside a quoted
      // literal.
      dbpool.setLong(index++, this.getLimitNo());
      dbpool.setString(index++, this.getLimitType());
      dbpool.setString(index++, this.getCurrency());
      dbpool.setDouble(index++, this.getLimitFee());
      dbpool.setString(index++, this.getCalculateFlag());
      dbpool.setString(index++, this.getLimitFlag());
      dbpool.setString(index++, this.getFlag());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }

    /**
     * The pool is opened before the try, so if opening fails the exception escapes with no
     * rollback. Once the pool is open, any exception rolls back the insert and is rethrown
     * unchanged.
     */
    public void insert() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          this.insert(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
      }
      catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }
      finally{
          dbpool.close();
      }
    }

    /**
     * Builds the statement by concatenation, passing each key value through escapeSql and
     * comparing even LimitNo as quoted text. Every row matching all five keys is removed, and this
     * method does not check how many rows matched.
     */
    public void delete(DbPool dbpool,
                       String policyNo, String limitGrade, String limitNo,
                       String limitType, String currency) throws Exception {
    	String strSQL = new StringBuilder(" Delete From PrpClimitTg Where PolicyNo = '")
		.append(escapeSql(policyNo)).append("'")
		.append(" And LimitGrade = ").append("'")
		.append(escapeSql(limitGrade)).append("'")
		.append(" And LimitNo = ").append("'")
		.append(escapeSql(limitNo)).append("'")
		.append(" And LimitType = ").append("'")
		.append(escapeSql(limitType)).append("'")
		.append(" And Currency = ").append("'")
		.append(escapeSql(currency)).append("'").toString();
      dbpool.delete(strSQL);
    }

    /**
     * Commits only after the delete returns; any exception rolls it back and is rethrown.
     */
    public void delete(String policyNo, String limitGrade, String limitNo,
                       String limitType, String currency) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          this.delete(dbpool, policyNo, limitGrade,
                      limitNo, limitType, currency);
          dbpool.commitTransaction();
          dbpool.close();
      }
      catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }
      finally{
          dbpool.close();
      }
    }

    /**
     * Sets all ten columns, then finds the row by its five key columns using the same getters, for
     * 15 placeholders in all. Because of this, the key columns are rewritten with the values they
     * already hold, and this method cannot move a row to new keys.
     */
    public void update(DbPool dbpool) throws Exception {
      String strSQL = " Update PrpClimitTg Set "
          + "PolicyNo = ?, "
          + "RiskCode = ?, "
          + "LimitGrade = ?, "
          + "LimitNo = ?, "
          + "LimitType = ?, "
          + "Currency = ?, "
          + "LimitFee = ?, "
          + "CalculateFlag = ?, "
          + "LimitFlag = ?, "
          + "Flag = ? "
          +	" Where PolicyNo = ? "
          +	" And LimitGrade = ? "
          + " And LimitNo = ? "
          +	" And LimitType = ? "
          +	" And Currency = ?";
      int index = 1;
      dbpool.prepareStatement(strSQL);
      dbpool.setString(index++, this.getPolicyNo());
      dbpool.setString(index++, this.getRiskCode());
      dbpool.setString(index++, this.getLimitGrade());
      dbpool.setLong(index++, this.getLimitNo());
      dbpool.setString(index++, this.getLimitType());
      dbpool.setString(index++, this.getCurrency());
      dbpool.setDouble(index++, this.getLimitFee());
      dbpool.setString(index++, this.getCalculateFlag());
      dbpool.setString(index++, this.getLimitFlag());
      dbpool.setString(index++, this.getFlag());
      // Positions 11 to 15 fill the WHERE clause and must stay in its order; for example, LimitNo
      // goes in at position 13.
      dbpool.setString(index++, this.getPolicyNo());
      dbpool.setString(index++, this.getLimitGrade());
      dbpool.setLong(index++, this.getLimitNo());
      dbpool.setString(index++, this.getLimitType());
      dbpool.setString(index++, this.getCurrency());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          this.update(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
      }
      catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }
      finally{
          dbpool.close();
      }
    }

    /**
     * Copies only the first matching row into this object's fields and returns 0. When nothing
     * matches, it returns 100 and leaves the fields as they were.
     */
    public int getInfo(DbPool dbpool,
                       String policyNo, String limitGrade, String limitNo,
                       String limitType, String currency) throws Exception {
      int intResult = 0;
      ResultSet resultSet = null;
    	String strSQL = new StringBuilder(" Select * From PrpClimitTg Where PolicyNo = '")
		.append(escapeSql(policyNo)).append("'")
		.append(" And LimitGrade = ").append("'")
		.append(escapeSql(limitGrade)).append("'")
		.append(" And LimitNo = ").append("'")
		.append(escapeSql(limitNo)).append("'")
		.append(" And LimitType = ").append("'")
		.append(escapeSql(limitType)).append("'")
		.append(" And Currency = ").append("'")
		.append(escapeSql(currency)).append("'").toString();
      resultSet = dbpool.query(strSQL);
      if (resultSet.next()) {
          this.setPolicyNo(resultSet.getString("policyNo"));
          this.setRiskCode(resultSet.getString("riskCode"));
          this.setLimitGrade(resultSet.getString("limitGrade"));
          // getInt gives 0 for a SQL NULL, so a null LimitNo arrives as "0", while a stored 7
          // arrives as "7".
          this.setLimitNo(resultSet.getInt("limitNo")+"");
          this.setLimitType(resultSet.getString("limitType"));
          this.setCurrency(resultSet.getString("currency"));
          this.setLimitFee(resultSet.getString("limitFee"));
          this.setCalculateFlag(resultSet.getString("calculateFlag"));
          this.setLimitFlag(resultSet.getString("limitFlag"));
          this.setFlag(resultSet.getString("flag"));
          intResult = 0;
      }
      else {
          intResult = 100;
      }
      resultSet.close();
      return intResult;
    }

    /**
     * Lookups only, so the pool is opened without a transaction and closed whether the lookup
     * succeeds or throws.
     */
    public int getInfo(String policyNo, String limitGrade, String limitNo,
                       String limitType, String currency) throws Exception {
      int intResult = 0;
      DbPool dbpool = new DbPool();
        String strDataSource =
            SysConfig.getProperty("DDCCDATASOURCE");
        dbpool
            .open(strDataSource);
      try {
          intResult = this.getInfo(dbpool, policyNo, limitGrade,
                                   limitNo, limitType, currency);
          dbpool.close();
      }
      catch (Exception e) {
          dbpool.close();
          throw e;
      }
      finally{
          dbpool.close();
      }
      return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int BUFFERS) {
    }

    public void close() {
    }

    /**
     * strWhere is appended whole and unescaped, so the caller must pass a complete condition. The
     * full statement then goes through SqlUtils.getWherePartForGetCount before it runs, and the
     * count stays 0 when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
      int intCount = 0;
      ResultSet resultSet = null;
    	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpClimitTg WHERE ").append(strWhere).toString();
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      resultSet = dbpool.query(strSQL);
      if(resultSet.next()){
          intCount = resultSet.getInt(1);
          resultSet.close();
      }
      return intCount;
    }

    public int getCount(String strWhere) throws Exception {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          intCount = this.getCount(dbpool, strWhere);
          dbpool.close();
      }
      catch (Exception e) {
          dbpool.close();
          throw e;
      }
      finally{
          dbpool.close();
      }
      return intCount;
    }

    /**
     * Only SQLException and NamingException are caught explicitly; any other exception still
     * passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException {
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          vector = this.findByConditions(dbpool, strSQL);
          dbpool.close();
      }
      catch (SQLException e) {
          dbpool.close();
          throw e;
      }
      catch (NamingException ex) {
          dbpool.close();
          throw ex;
      }
      finally{
          dbpool.close();
      }
      return vector;
    }

    /**
     * strSQL runs exactly as given, so it must be a full query that returns the ten named columns.
     * Each row becomes a new PrpClimitSchema, added in result order, and a query with no rows
     * yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
        SQLException, NamingException {
      Vector vector = new Vector();
      ResultSet resultSet = null;
      PrpClimitSchema schema = null;
      resultSet = dbpool.query(strSQL);
      while(resultSet.next()){
          schema = new PrpClimitSchema();
          schema.setPolicyNo(resultSet.getString("policyNo"));
          schema.setRiskCode(resultSet.getString("riskCode"));
          schema.setLimitGrade(resultSet.getString("limitGrade"));
          schema.setLimitNo(resultSet.getInt("limitNo")+"");
          schema.setLimitType(resultSet.getString("limitType"));
          schema.setCurrency(resultSet.getString("currency"));
          schema.setLimitFee(resultSet.getString("limitFee"));
          schema.setCalculateFlag(resultSet.getString("calculateFlag"));
          schema.setLimitFlag(resultSet.getString("limitFlag"));
          schema.setFlag(resultSet.getString("flag"));
          vector.add(schema);
      }
      resultSet.close();
      return vector;
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeSql(String value) {
      // A null value stays null, and StringBuilder.append writes it as the text null, so the
      // clause compares against 'null'. A non-null value such as a'b becomes a''b.
      return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] arg) {
    }
}
