/*
 * Maps one row of the PrpCguaranty table, keyed by PolicyNo and SerialNo, to and from the schema
 * fields this class inherits. Each write (insert, update, delete) comes in two forms. The form
 * that takes a DbPool only runs the statement, so it joins whatever transaction the caller holds.
 * The no-argument form opens its own pool on the data source named by the DDCCDATASOURCE property,
 * wraps the call in a transaction, and then commits or rolls back. Reads follow the same pairing:
 * getInfo fills this object from the first matching row, getCount returns a row count, and
 * findByConditions turns each row of a caller-supplied query into a new PrpCguarantySchema.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpCguaranty </p>
 * <p>Description: DbSchema </p>
 */
  
 public class DBPrpCguaranty extends PrpCguarantySchema
 {
      /**
       * 数据操作方法，插入该表的一条记录
       * @param pool 数据库连接池
       * @exception 违反数据库约束，或由pool对应的数据源出错抛出异常
       */
      public void insert(DbPool pool) throws Exception
      {
          // The column list names 26 columns and the values list holds 26 placeholders (5 + 10 +
          // 11); the setter calls below must bind them in exactly this column order.
          String sql = " Insert Into PrpCguaranty"
                      + "( PolicyNo, SerialNo, RiskCode, GuaranteeType, InpawnType, MortgageNo, ObligeeType, WarrantorName, GuarantyObligee, GuarantyName, Model, Unit, Quantity, Possessor, GuarantyAddress, GuarantyKeeper, PropCertifNo, GuarantyAssessment, OtherRating, InpawnQuality, OriginalValue, NetValue, Valuator, RightValidPeriod, EncashDate, Flag) values(?,?,?,?,?,"
                      + "?,?,?,?,?,?,?,?,?,?,"
                      + "?,?,?,?,?,?,?,?,?,?,?)";
          // i is the 1-based JDBC parameter index and is post-incremented on each call, so every
          // setter takes the next slot; adding or removing one call shifts every binding after it.
          int i=1;
          pool.prepareStatement(sql);
          pool.setString (i++,getPolicyNo ());
          // SerialNo and Quantity (further down) are bound as longs, the two date columns through
          // setDateTime, and everything else as strings, except the four valuation fields bound as
          // doubles.
          pool.setLong (i++,getSerialNo ());
          pool.setString (i++,getRiskCode ());
          pool.setString (i++,getGuaranteeType ());
          pool.setString (i++,getInpawnType ());
          pool.setString (i++,getMortgageNo ());
          pool.setString (i++,getObligeeType ());
          pool.setString (i++,getWarrantorName ());
          pool.setString (i++,getGuarantyObligee ());
          pool.setString (i++,getGuarantyName ());
          pool.setString (i++,getModel ());
          pool.setString (i++,getUnit ());
          pool.setLong (i++,getQuantity ());
          pool.setString (i++,getPossessor ());
          pool.setString (i++,getGuarantyAddress ());
          pool.setString (i++,getGuarantyKeeper ());
          pool.setString (i++,getPropCertifNo ());
          pool.setDouble (i++,getGuarantyAssessment ());
          pool.setDouble (i++,getOtherRating ());
          pool.setString (i++,getInpawnQuality ());
          pool.setDouble (i++,getOriginalValue ());
          pool.setDouble (i++,getNetValue ());
          pool.setString (i++,getValuator ());
          pool.setDateTime (i++,getRightValidPeriod ());
          pool.setDateTime (i++,getEncashDate ());
          pool.setString (i++,getFlag ());
          // Only the prepared statement is closed here; the pool stays open and remains the
          // caller's to commit and close.
          pool.executePreparedUpdate();
          pool.closePreparedStatement();
      }

      /**
       * 数据操作方法，插入该表的一条记录
       * @exception 由统一数据源出错抛出异常
       */
      public void insert() throws Exception
      {
          // A fresh pool is created on every call, so separate calls to this method never share a
          // connection.
          DbPool pool=new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              // The transaction is opened before insert(pool) runs, so the rollback in the catch
              // block can undo a failed insert.
              pool.beginTransaction();
              insert(pool);
              pool.commitTransaction();
              pool.close();
          }
          catch(Exception ex)
          {
              // Rolls back first, then rethrows the same exception so the caller sees the original
              // failure.
              pool.rollbackTransaction();
              pool.close();
              throw ex;
          }
          finally
          {
              // Runs whether the try block succeeds or throws, so the pool is closed on either
              // path.
              pool.close();
          }
      }

      /**
       * 数据操作方法，删除数据表在指定条件下的整条记录
       * @param pool 数据库连接池
       * @param parm1 表PrpCguaranty的字段：PolicyNo 
       * @param parm2 表PrpCguaranty的字段：SerialNo 
       * @exception 由pool对应的数据源出错抛出异常
       */
      public void delete(DbPool pool,String parm1,String parm2) throws Exception
      {
          // Both keys are bound as strings through placeholders, and every row matching both is
          // removed. The method does not check how many rows were deleted.
          String sql=" Delete From PrpCguaranty Where PolicyNo = ?"
				+ " And SerialNo = ?"
				;
          int i=1;
          pool.prepareStatement(sql);
          pool.setString(i++,parm1);
          pool.setString(i++,parm2);
          pool.executePreparedUpdate();
          pool.closePreparedStatement();
      }

      /**
       * Doubles each single quote so a value can sit between quotes in SQL text, e.g. O'Brien
       * becomes O''Brien; null comes back as null, which getInfo's concatenation then writes as
       * the text null.
       */
      private static String quoteLiteral(String value)
      {
          if (value == null)
          {
              return null;
          }
          return value.replace("'", "''");
      }

      /**
       * 数据操作方法，删除数据表在指定条件下的整条记录
       * @param parm1 表PrpCguaranty的字段：PolicyNo 
       * @param parm2 表PrpCguaranty的字段：SerialNo 
       * @exception 由pool对应的数据源出错抛出异常
       */
      public void delete(String parm1,String parm2) throws Exception
      {
              // Same open, begin, commit or rollback, and close sequence as insert(), wrapped
              // around delete(pool, ...).
              DbPool pool=new DbPool();
              pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
              try
              {
                  pool.beginTransaction();
                  delete(pool,parm1,parm2);
                  pool.commitTransaction();
                  pool.close();
              }
              catch(Exception ex)
              {
                  pool.rollbackTransaction();
                  pool.close();
                  throw ex;
              }
              finally
              {
                  pool.close();
              }
      }

      /**
       * 数据操作方法，修改该表的一条记录
       * @param pool 数据库连接池
       * @exception 由pool对应的数据源出错抛出异常
       */
      public void update(DbPool pool) throws Exception
      {
          // There are 26 SET assignments plus 2 WHERE placeholders, 28 parameters in all. The
          // WHERE keys come from the same getters as the SET values, so the row is located by the
          // key this object currently holds and the key columns are written back unchanged.
          String sql = " Update PrpCguaranty Set  "
                      + "PolicyNo = ?,"
                      + " SerialNo = ?,"
                      + " RiskCode = ?,"
                      + " GuaranteeType = ?,"
                      + " InpawnType = ?,"
                      + " MortgageNo = ?,"
                      + " ObligeeType = ?,"
                      + " WarrantorName = ?,"
                      + " GuarantyObligee = ?,"
                      + " GuarantyName = ?,"
                      + " Model = ?,"
                      + " Unit = ?,"
                      + " Quantity = ?,"
                      + " Possessor = ?,"
                      + " GuarantyAddress = ?,"
                      + " GuarantyKeeper = ?,"
                      + " PropCertifNo = ?,"
                      + " GuarantyAssessment = ?,"
                      + " OtherRating = ?,"
                      + " InpawnQuality = ?,"
                      + " OriginalValue = ?,"
                      + " NetValue = ?,"
                      + " Valuator = ?,"
                      + " RightValidPeriod = ?,"
                      + " EncashDate = ?,"
                      + " Flag = ?"
                      + " Where  PolicyNo = ?   And  SerialNo = ?"
                      + "";
          int i=1;
          pool.prepareStatement(sql);
          pool.setString (i++,getPolicyNo ());
          pool.setLong (i++,getSerialNo ());
          pool.setString (i++,getRiskCode ());
          pool.setString (i++,getGuaranteeType ());
          pool.setString (i++,getInpawnType ());
          pool.setString (i++,getMortgageNo ());
          pool.setString (i++,getObligeeType ());
          pool.setString (i++,getWarrantorName ());
          pool.setString (i++,getGuarantyObligee ());
          pool.setString (i++,getGuarantyName ());
          pool.setString (i++,getModel ());
          pool.setString (i++,getUnit ());
          pool.setLong (i++,getQuantity ());
          pool.setString (i++,getPossessor ());
          pool.setString (i++,getGuarantyAddress ());
          pool.setString (i++,getGuarantyKeeper ());
          pool.setString (i++,getPropCertifNo ());
          pool.setDouble (i++,getGuarantyAssessment ());
          pool.setDouble (i++,getOtherRating ());
          pool.setString (i++,getInpawnQuality ());
          pool.setDouble (i++,getOriginalValue ());
          pool.setDouble (i++,getNetValue ());
          pool.setString (i++,getValuator ());
          pool.setDateTime (i++,getRightValidPeriod ());
          pool.setDateTime (i++,getEncashDate ());
          pool.setString (i++,getFlag ());
          // Positions 27 and 28 fill the WHERE clause with the current key values.
          pool.setString(i++,getPolicyNo());
          pool.setLong(i++,getSerialNo());
          pool.executePreparedUpdate();
          pool.closePreparedStatement();
      }

      /**
       * 数据操作方法，修改该表的一条记录
       * @exception 由统一数据源出错抛出异常
       */
      public void update() throws Exception
      {
          // Runs update(pool) in its own transaction on a freshly opened pool, rolling back and
          // rethrowing on any exception.
          DbPool pool=new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              pool.beginTransaction();
              update(pool);
              pool.commitTransaction();
              pool.close();
          }
          catch(Exception ex)
          {
              pool.rollbackTransaction();
              pool.close();
              throw ex;
          }
          finally
          {
              pool.close();
          }
      }

      /**
       * 检索数据表在指定条件下的记录，填充该表Schema的各字段
       * @param pool 数据库连接池
       * @param parm1 表PrpCguaranty的字段：PolicyNo 
       * @param parm2 表PrpCguaranty的字段：SerialNo 
       * @return 返回根据条件检索的到结果(0为检索到该记录，100为未检索到该记录)
       * @exception 由pool对应的数据源出错抛出异常
       */
      public int getInfo(DbPool pool,String parm1,String parm2) throws Exception
      {
          // The result code is 0 when a row is found and 100 when none matches.
          int fetch = 0;
          // Both keys are placed as quoted literals in the SQL text after quoteLiteral escaping,
          // so SerialNo is also compared against a quoted string.
          String sql = " Select * From PrpCguaranty Where PolicyNo = "
			+ "'" + quoteLiteral(parm1) + "'"
			+ " And SerialNo = "
			+ "'" + quoteLiteral(parm2) + "'"
			;
          ResultSet rs = pool.query(sql);
          // Only the first matching row is copied; any further rows are ignored.
          if (rs.next())
          {
              this.setPolicyNo(rs.getString("policyNo"));
              // Numeric columns are read as primitives and turned into text with +"", e.g. 3
              // becomes "3"; under JDBC a NULL column reads as 0.
              this.setSerialNo(rs.getInt("serialNo")+"");
              this.setRiskCode(rs.getString("riskCode"));
              this.setGuaranteeType(rs.getString("guaranteeType"));
              this.setInpawnType(rs.getString("inpawnType"));
              this.setMortgageNo(rs.getString("mortgageNo"));
              this.setObligeeType(rs.getString("obligeeType"));
              this.setWarrantorName(rs.getString("warrantorName"));
              this.setGuarantyObligee(rs.getString("guarantyObligee"));
              this.setGuarantyName(rs.getString("guarantyName"));
              this.setModel(rs.getString("model"));
              this.setUnit(rs.getString("unit"));
              this.setQuantity(rs.getInt("quantity")+"");
              this.setPossessor(rs.getString("possessor"));
              this.setGuarantyAddress(rs.getString("guarantyAddress"));
              this.setGuarantyKeeper(rs.getString("guarantyKeeper"));
              this.setPropCertifNo(rs.getString("propCertifNo"));
              // Double columns keep a decimal part when turned into text, e.g. a stored 1500
              // becomes "1500.0".
              this.setGuarantyAssessment(rs.getDouble("guarantyAssessment")+"");
              this.setOtherRating(rs.getDouble("otherRating")+"");
              this.setInpawnQuality(rs.getString("inpawnQuality"));
              this.setOriginalValue(rs.getDouble("originalValue")+"");
              this.setNetValue(rs.getDouble("netValue")+"");
              this.setValuator(rs.getString("valuator"));
              // A java.sql.Date prints as yyyy-mm-dd, e.g. "2020-01-31"; a NULL column yields
              // null, which +"" turns into the text "null".
              this.setRightValidPeriod(rs.getDate("rightValidPeriod")+"");
              this.setEncashDate(rs.getDate("encashDate")+"");
              this.setFlag(rs.getString("flag"));
              fetch = 0;
          }
          else
          {
              fetch = 100;
          }
          rs.close();
          return fetch;
      }

      /**
       * 检索数据表在指定条件下的记录，填充该表Schema的各字段
       * @param parm1 表PrpCguaranty的字段：PolicyNo 
       * @param parm2 表PrpCguaranty的字段：SerialNo 
       * @return 返回根据条件检索的到结果(0为检索到该记录，100为未检索到该记录)
       * @exception 由DDCC对应的数据源出错抛出异常
       */
      public int getInfo(String parm1,String parm2) throws Exception
      {
          // A read needs no transaction, so this wrapper only opens the pool, delegates to
          // getInfo(pool, ...), and closes it.
          int fetch = 0;
          DbPool pool = new DbPool();
          String ddcc = SysConfig.getProperty("DDCCDATASOURCE");
          pool.open(ddcc);
          try
          {
              fetch = getInfo (pool,parm1,parm2) ;
              pool.close();
          }
          catch(Exception ex)
          {
              pool.close();
              throw ex;
          }
          finally
          {
              pool.close();
          }
          return fetch;
      }

      /**
       * 打开数据表在指定条件下的SQL
       * @param sql 指定条件下的检索语句
       */
      public void open(String sql)
      {}

      /**
       * 提交结果集中指定位置的记录
       * @param fetch 结果集中指定的位置
       */
      public void fetch(int fetch)
      {}

      /**
       * 关闭结果集游标
       */
      public void close()
      {}

      /**
       * 获取指定条件下数据表中的记录数
       * @param pool 数据库连接池
       * @param strWhere 指定检索的查询条件
       * @return 返回数据表记录数 
       * @exception 由POOL对应数据源发出的异常
       */
      public int getCount(DbPool pool, String strWhere)
			throws Exception
      {
          int count = 0;
          // strWhere is appended verbatim after WHERE, so it must be a complete condition without
          // the keyword itself; the statement that runs is whatever
          // SqlUtils.getWherePartForGetCount returns for this text.
          String sql=" SELECT COUNT(*) FROM PrpCguaranty WHERE "+strWhere;
          sql = SqlUtils.getWherePartForGetCount(sql);
          ResultSet rs = pool.query(sql);
          // If the query yields no row, count stays 0.
          if(rs.next())
          {
              count = rs.getInt(1);
              rs.close();
          }
          return count;
      }

      /**
       * 获取指定条件下数据表中的记录数 
       * @param strWhere 指定检索的查询条件
       * @return 返回数据表记录数 
       * @exception 由DDCC对应数据源发出的异常
       */
      public int getCount(String strWhere)
			throws Exception
      {
          // Opens its own pool on the DDCCDATASOURCE data source, delegates to getCount(pool,
          // ...), and closes the pool on every path.
          int count=0;
          DbPool pool = new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              count=getCount (pool,strWhere) ;
              pool.close();
          }
          catch(Exception ex)
          {
              pool.close();
              throw ex;
          }
          finally
          {
            pool.close();
          }
          return count;
      }

      /**
       * 查询指定语句下数据表中的记录集
       * @param strSQL 完整的查询语句
       * @return 返回查询的结果集 
       * @exception 由POOL对应数据源发出的异常
       */
      public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
      {
          // SQLException and NamingException are caught and rethrown after closing the pool; any
          // other exception reaches the caller directly, with the finally block still closing the
          // pool.
          Vector schemas=new Vector();
          DbPool pool = new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              schemas = findByConditions(pool,strSQL);
              pool.close();
          }
          catch(SQLException ex)
          {
              pool.close();
              throw ex;
          }
          catch(NamingException ex)
          {
              pool.close();
              throw ex;
          }
          finally
          {
              pool.close();
          }
          return schemas;
      }
      
      /**
       * 查询指定语句下数据表中的记录集
       * @param pool 数据库连接池
       * @param strSQL 完整的查询语句
       * @return 返回查询的结果集
       * @exception 由POOL对应数据源发出的异常
       */
      public Vector findByConditions(DbPool pool, String strSQL) throws SQLException,NamingException
      {
          // Builds one new schema per row, in result-set order; a query with no rows returns an
          // empty Vector rather than null.
          Vector schemas = new Vector();
          PrpCguarantySchema prpCguarantySchema = null;
          // strSQL runs exactly as given, so it must select every column read below, or the getter
          // for the missing column throws SQLException.
          ResultSet rs = pool.query(strSQL);
          while(rs.next())
          {
              prpCguarantySchema = new PrpCguarantySchema();
              prpCguarantySchema.setPolicyNo (rs.getString ("policyNo"));
              prpCguarantySchema.setSerialNo (rs.getInt ("serialNo")+"");
              prpCguarantySchema.setRiskCode (rs.getString ("riskCode"));
              prpCguarantySchema.setGuaranteeType (rs.getString ("guaranteeType"));
              prpCguarantySchema.setInpawnType (rs.getString ("inpawnType"));
              prpCguarantySchema.setMortgageNo (rs.getString ("mortgageNo"));
              prpCguarantySchema.setObligeeType (rs.getString ("obligeeType"));
              prpCguarantySchema.setWarrantorName (rs.getString ("warrantorName"));
              prpCguarantySchema.setGuarantyObligee (rs.getString ("guarantyObligee"));
              prpCguarantySchema.setGuarantyName (rs.getString ("guarantyName"));
              prpCguarantySchema.setModel (rs.getString ("model"));
              prpCguarantySchema.setUnit (rs.getString ("unit"));
              prpCguarantySchema.setQuantity (rs.getInt ("quantity")+"");
              prpCguarantySchema.setPossessor (rs.getString ("possessor"));
              prpCguarantySchema.setGuarantyAddress (rs.getString ("guarantyAddress"));
              prpCguarantySchema.setGuarantyKeeper (rs.getString ("guarantyKeeper"));
              prpCguarantySchema.setPropCertifNo (rs.getString ("propCertifNo"));
              prpCguarantySchema.setGuarantyAssessment (rs.getDouble ("guarantyAssessment")+"");
              prpCguarantySchema.setOtherRating (rs.getDouble ("otherRating")+"");
              prpCguarantySchema.setInpawnQuality (rs.getString ("inpawnQuality"));
              prpCguarantySchema.setOriginalValue (rs.getDouble ("originalValue")+"");
              prpCguarantySchema.setNetValue (rs.getDouble ("netValue")+"");
              prpCguarantySchema.setValuator (rs.getString ("valuator"));
              prpCguarantySchema.setRightValidPeriod (rs.getDate ("rightValidPeriod")+"");
              prpCguarantySchema.setEncashDate (rs.getDate ("encashDate")+"");
              prpCguarantySchema.setFlag (rs.getString ("flag"));
              // Each row gets its own schema instance, so the entries in the Vector never share
              // field values.
              schemas.add(prpCguarantySchema);
          }
          rs.close();
          return schemas;
      }

      /**
       * The entry point has an empty body, so running the class directly does nothing.
       */
      public static void main (String args[]) {}
 }
