/*
 * Stores and reads rows of the PrpCguarantyTg table using the fields this class inherits from its
 * schema parent. It can insert, update, delete or load one row by PolicyNo and SerialNo, count
 * rows, and read many rows into PrpCguarantySchema objects. Each operation has a form that takes
 * the caller's DbPool and only runs the statement; opening the pool, any transaction and closing
 * are left to the caller. The matching no-pool form opens a pool on the DDCCDATASOURCE data
 * source, wraps writes in a transaction, and closes the pool. Insert and update bind values as
 * parameters, while delete and getInfo build SQL text whose quotes are escaped by escapeSql.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schematg.PrpCguarantyTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 数据库访问类</p>
 */
public class DBPrpCguarantyTg extends PrpCguarantyTgSchema
{
  /**
   * Builds an empty object; its fields stay unset until setters or getInfo fill them.
   */
  public DBPrpCguarantyTg()
  {
  }
  /**
    * 保存本schema中的实例数据到数据库(使用注入的连接池)
    */
  public void insert(DbPool pool1) throws Exception
  {
    // The column list and the placeholders must match in count and order: there are 26 of each,
    // bound below in the same order, so a new column needs a placeholder and a setter call at the
    // matching position.
    String sql = " Insert Into PrpCguarantyTg( "
            + "PolicyNo, SerialNo, RiskCode, GuaranteeType, InpawnType, MortgageNo, ObligeeType, WarrantorName, GuarantyObligee, GuarantyName, Model, Unit, Quantity, Possessor, GuarantyAddress, GuarantyKeeper, PropCertifNo, GuarantyAssessment, OtherRating, InpawnQuality, OriginalValue, NetValue, Valuator, RightValidPeriod, EncashDate, Flag"
            + ") values("
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Parameter positions start at 1, as in JDBC, and each i++ moves to the next placeholder, so i
    // reaches 27 after the last bind.
    int i = 1;
    pool1.prepareStatement(sql);
    pool1.setString(i++,getPolicyNo());
    pool1.setLong(i++,getSerialNo());
    pool1.setString(i++,getRiskCode());
    pool1.setString(i++,getGuaranteeType());
    pool1.setString(i++,getInpawnType());
    pool1.setString(i++,getMortgageNo());
    pool1.setString(i++,getObligeeType());
    pool1.setString(i++,getWarrantorName());
    pool1.setString(i++,getGuarantyObligee());
    pool1.setString(i++,getGuarantyName());
    pool1.setString(i++,getModel());
    pool1.setString(i++,getUnit());
    pool1.setLong(i++,getQuantity());
    pool1.setString(i++,getPossessor());
    pool1.setString(i++,getGuarantyAddress());
    pool1.setString(i++,getGuarantyKeeper());
    pool1.setString(i++,getPropCertifNo());
    pool1.setDouble(i++,getGuarantyAssessment());
    pool1.setDouble(i++,getOtherRating());
    pool1.setString(i++,getInpawnQuality());
    pool1.setDouble(i++,getOriginalValue());
    pool1.setDouble(i++,getNetValue());
    pool1.setString(i++,getValuator());
    pool1.setDateTime(i++,getRightValidPeriod());
    pool1.setDateTime(i++,getEncashDate());
    pool1.setString(i++,getFlag());
    // Runs the insert on the pool's connection without committing; the caller's transaction
    // decides whether it persists, as the no-argument insert shows.
    pool1.executePreparedUpdate();
    pool1.closePreparedStatement();
  }

  /**
   * 保存本schema中的实例数据到数据库
   */
  public void insert() throws Exception
  {
    // Opens a pool of its own on the data source named by the DDCCDATASOURCE property, so this
    // write runs apart from any pool the caller holds.
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction covers the single insert. On any exception the catch rolls back first,
      // then closes and rethrows the same exception, and finally closes the pool on the success
      // path as well.
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
   * 转义单引号，防止拼接SQL字符串时被注入
   */
  private static String escapeSql(String value)
  {
    // Doubles each single quote, so a'b becomes a''b and stays inside the quoted SQL literal; null
    // is returned as it is.
    return value == null ? null : value.replace("'", "''");
  }

  /**
    * 当根据条件删除本schema中的实例数据时使用此函数(使用注入的连接池)
    */
  public void delete(DbPool pool1,String policyNo,String serialNo) throws Exception
  {
    // Builds the delete as text, with both keys in single quotes, so SerialNo is compared as a
    // quoted literal: policyNo P1 and serialNo 3 give PolicyNo = 'P1' And SerialNo = '3'. Only
    // rows that match both keys are removed.
    String sql = new StringBuilder(" Delete From PrpCguarantyTg Where ").append("PolicyNo = ").append("'").append(escapeSql(policyNo)).append("'")
            .append(" And ").append("SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
    pool1.delete(sql);
  }

  /**
   * 当根据条件删除本schema中的实例数据时使用此函数
   */
  public void delete(String policyNo,String serialNo) throws Exception
  {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Runs the delete and the commit in one transaction; a failure rolls back, closes the pool
      // and rethrows.
      pool.beginTransaction();
      delete(pool,policyNo,serialNo);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
    * 当根据数据ID更新本schema中的实例数据时使用此函数(使用注入的连接池)
    */
  public void update(DbPool pool1) throws Exception
  {
    // Sets every column, the two key columns included, from this object, and matches on the same
    // key. Because PolicyNo and SerialNo are set to the values they are matched on, the row keeps
    // its key; there are 28 placeholders in all.
    String sql = " Update PrpCguarantyTg Set "
            + "PolicyNo = ?, SerialNo = ?, RiskCode = ?, GuaranteeType = ?, InpawnType = ?, MortgageNo = ?, ObligeeType = ?, WarrantorName = ?, GuarantyObligee = ?, GuarantyName = ?, Model = ?, Unit = ?, Quantity = ?, Possessor = ?, GuarantyAddress = ?, GuarantyKeeper = ?, PropCertifNo = ?, GuarantyAssessment = ?, OtherRating = ?, InpawnQuality = ?, OriginalValue = ?, NetValue = ?, Valuator = ?, RightValidPeriod = ?, EncashDate = ?, Flag = ?"
            + " Where PolicyNo = ? And SerialNo = ?";
    int i = 1;
    pool1.prepareStatement(sql);
    pool1.setString(i++,getPolicyNo());
    pool1.setLong(i++,getSerialNo());
    pool1.setString(i++,getRiskCode());
    pool1.setString(i++,getGuaranteeType());
    pool1.setString(i++,getInpawnType());
    pool1.setString(i++,getMortgageNo());
    pool1.setString(i++,getObligeeType());
    pool1.setString(i++,getWarrantorName());
    pool1.setString(i++,getGuarantyObligee());
    pool1.setString(i++,getGuarantyName());
    pool1.setString(i++,getModel());
    pool1.setString(i++,getUnit());
    pool1.setLong(i++,getQuantity());
    pool1.setString(i++,getPossessor());
    pool1.setString(i++,getGuarantyAddress());
    pool1.setString(i++,getGuarantyKeeper());
    pool1.setString(i++,getPropCertifNo());
    pool1.setDouble(i++,getGuarantyAssessment());
    pool1.setDouble(i++,getOtherRating());
    pool1.setString(i++,getInpawnQuality());
    pool1.setDouble(i++,getOriginalValue());
    pool1.setDouble(i++,getNetValue());
    pool1.setString(i++,getValuator());
    pool1.setDateTime(i++,getRightValidPeriod());
    pool1.setDateTime(i++,getEncashDate());
    pool1.setString(i++,getFlag());
    // Placeholders 27 and 28 belong to the WHERE clause and repeat the key values bound at 1 and
    // 2.
    pool1.setString(i++,getPolicyNo());
    pool1.setLong(i++,getSerialNo());
    pool1.executePreparedUpdate();
    pool1.closePreparedStatement();
  }

  /**
   * 当根据数据ID更新本schema中的实例数据时使用此函数
   */
  public void update() throws Exception
  {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      // Runs the update in a transaction of its own and commits; a failure rolls back and
      // rethrows.
      update(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
    * 当根据条件从数据库取出本schema中的实例数据时使用此函数(使用注入的连接池)
    */
  public int getInfo(DbPool pool1,String policyNo,String serialNo) throws Exception
  {
    // A result of 0 means a row was found and loaded into this object; 100 means no row matched.
    int intResult = 0;
    String sql = new StringBuilder(" Select * From PrpCguarantyTg Where ").append("PolicyNo = ").append("'").append(escapeSql(policyNo)).append("'")
            .append(" And ").append("SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
    // The query text is built in the same quoted-literal form as delete.
    ResultSet rs = pool1.query(sql);
    // Only the first row is read; any other rows with the same key are ignored.
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      // Numeric columns are read as numbers and turned into text for the setters, so serialNo 3
      // becomes "3". getInt returns 0 for SQL NULL, which gives "0".
      setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      setRiskCode(rs.getString("riskCode"));
      setGuaranteeType(rs.getString("guaranteeType"));
      setInpawnType(rs.getString("inpawnType"));
      setMortgageNo(rs.getString("mortgageNo"));
      setObligeeType(rs.getString("obligeeType"));
      setWarrantorName(rs.getString("warrantorName"));
      setGuarantyObligee(rs.getString("guarantyObligee"));
      setGuarantyName(rs.getString("guarantyName"));
      setModel(rs.getString("model"));
      setUnit(rs.getString("unit"));
      setQuantity(new StringBuilder().append(rs.getInt("quantity")).toString());
      setPossessor(rs.getString("possessor"));
      setGuarantyAddress(rs.getString("guarantyAddress"));
      setGuarantyKeeper(rs.getString("guarantyKeeper"));
      setPropCertifNo(rs.getString("propCertifNo"));
      // A double becomes Java's text form, so 1500 turns into "1500.0", and NULL gives "0.0".
      setGuarantyAssessment(new StringBuilder().append(rs.getDouble("guarantyAssessment")).toString());
      setOtherRating(new StringBuilder().append(rs.getDouble("otherRating")).toString());
      setInpawnQuality(rs.getString("inpawnQuality"));
      setOriginalValue(new StringBuilder().append(rs.getDouble("originalValue")).toString());
      setNetValue(new StringBuilder().append(rs.getDouble("netValue")).toString());
      setValuator(rs.getString("valuator"));
      // getDate returns a java.sql.Date, whose text is yyyy-mm-dd. A NULL date comes back as null,
      // which append writes as the text null.
      setRightValidPeriod(new StringBuilder().append(rs.getDate("rightValidPeriod")).toString());
      setEncashDate(new StringBuilder().append(rs.getDate("encashDate")).toString());
      setFlag(rs.getString("flag"));
    } else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * 当根据条件从数据库取出本schema中的实例数据时使用此函数
   */
  public int getInfo(String policyNo,String serialNo) throws Exception
  {
    // Only reads, so no transaction is used; the pool is closed on every path and the 0 or 100
    // code is passed back.
    int intReturn = 0;
    DbPool pool = new DbPool();
    String dsName = SysConfig.getProperty("DDCCDATASOURCE");
    pool.open(dsName);
    try {
      intReturn = getInfo(pool,policyNo,serialNo);
      pool.close();
    } catch (Exception ex) {
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
    return intReturn;
  }

  /**
   * Empty body, like fetch and close below: calling them on this object does nothing, and
   * connections are handled through DbPool.
   */
  public void open(String sql)
  {

  }

  public void fetch(int row)
  {

  }

  public void close()
  {

  }

    /**
     * 统计记录条数，推荐在连接池中直接调用，避免重复创建dbpool
     * @param strSql 查询条件
     * @return 记录条数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strSql) throws Exception{

      int iCount=0;
      // strSql is put after WHERE unchanged, so it must be a condition such as PolicyNo = 'P1'.
      // The full text then passes through SqlUtils.getWherePartForGetCount before it runs.
      String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpCguarantyTg WHERE ").append(strSql).toString();
      sql = SqlUtils.getWherePartForGetCount(sql);
      ResultSet rs = dbpool.query(sql);
      // COUNT(*) yields one row; if no row comes back, the count stays 0.
      if (rs.next()) {
        iCount=rs.getInt(1);
        rs.close();
      }
      return iCount;
    }

    public int getCount(String strSql) throws Exception{

      // Opens its own pool, counts, and closes the pool on every path, with no transaction because
      // it only reads.
      int iCount=0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        iCount = getCount(dbpool, strSql);
        dbpool.close();
      } catch (Exception ex) {
        dbpool.close();
        throw ex;
      } finally {
        dbpool.close();
      }
      return iCount;
    }

  /**
   * 根据条件取得多条PrpCguarantySchema数据
   */
  public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
  {
    // Only SQLException and NamingException have catch blocks; any other exception still reaches
    // finally, which closes the pool.
    Vector vData = new Vector();
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vData = findByConditions(pool,strWhere);
      pool.close();
    } catch (SQLException ex) {
      pool.close();
      throw ex;
    } catch (NamingException ex) {
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
    return vData;
  }

  /**
   * 根据条件取得多条PrpCguarantySchema数据
   */
  public Vector findByConditions(DbPool pool1,String strWhere) throws SQLException, NamingException
  {
    Vector vData = new Vector();
    PrpCguarantySchema schemaPrpCguarantySchema = null;
    // strWhere is run as the whole statement, not added to a fixed SELECT. The caller must pass a
    // full query whose rows carry the columns read below, such as Select * From PrpCguarantyTg
    // Where PolicyNo = 'P1'.
    ResultSet rs = pool1.query(strWhere);
    while(rs.next()) {
      // Each row becomes a new PrpCguarantySchema rather than an object of this class, with values
      // converted as in getInfo. An empty result gives an empty Vector.
      schemaPrpCguarantySchema = new PrpCguarantySchema();
      schemaPrpCguarantySchema.setPolicyNo(rs.getString("policyNo"));
      schemaPrpCguarantySchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      schemaPrpCguarantySchema.setRiskCode(rs.getString("riskCode"));
      schemaPrpCguarantySchema.setGuaranteeType(rs.getString("guaranteeType"));
      schemaPrpCguarantySchema.setInpawnType(rs.getString("inpawnType"));
      schemaPrpCguarantySchema.setMortgageNo(rs.getString("mortgageNo"));
      schemaPrpCguarantySchema.setObligeeType(rs.getString("obligeeType"));
      schemaPrpCguarantySchema.setWarrantorName(rs.getString("warrantorName"));
      schemaPrpCguarantySchema.setGuarantyObligee(rs.getString("guarantyObligee"));
      schemaPrpCguarantySchema.setGuarantyName(rs.getString("guarantyName"));
      schemaPrpCguarantySchema.setModel(rs.getString("model"));
      schemaPrpCguarantySchema.setUnit(rs.getString("unit"));
      schemaPrpCguarantySchema.setQuantity(new StringBuilder().append(rs.getInt("quantity")).toString());
      schemaPrpCguarantySchema.setPossessor(rs.getString("possessor"));
      schemaPrpCguarantySchema.setGuarantyAddress(rs.getString("guarantyAddress"));
      schemaPrpCguarantySchema.setGuarantyKeeper(rs.getString("guarantyKeeper"));
      schemaPrpCguarantySchema.setPropCertifNo(rs.getString("propCertifNo"));
      schemaPrpCguarantySchema.setGuarantyAssessment(new StringBuilder().append(rs.getDouble("guarantyAssessment")).toString());
      schemaPrpCguarantySchema.setOtherRating(new StringBuilder().append(rs.getDouble("otherRating")).toString());
      schemaPrpCguarantySchema.setInpawnQuality(rs.getString("inpawnQuality"));
      schemaPrpCguarantySchema.setOriginalValue(new StringBuilder().append(rs.getDouble("originalValue")).toString());
      schemaPrpCguarantySchema.setNetValue(new StringBuilder().append(rs.getDouble("netValue")).toString());
      schemaPrpCguarantySchema.setValuator(rs.getString("valuator"));
      schemaPrpCguarantySchema.setRightValidPeriod(new StringBuilder().append(rs.getDate("rightValidPeriod")).toString());
      schemaPrpCguarantySchema.setEncashDate(new StringBuilder().append(rs.getDate("encashDate")).toString());
      schemaPrpCguarantySchema.setFlag(rs.getString("flag"));
      vData.add(schemaPrpCguarantySchema);
    }
    rs.close();
    return vData;
  }

  /**
   * Empty entry point, so running the class does nothing.
   */
  public static void main(String[] args)
  {
  }
}
