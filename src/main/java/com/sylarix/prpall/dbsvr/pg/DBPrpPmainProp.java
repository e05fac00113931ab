/*
 * Maps rows of the PrpPmainProp table to and from the inherited schema fields, keyed by
 * endorsement number. Each operation comes in two forms: one that runs on a caller's DbPool so it
 * can join an outer transaction, and one that opens its own pool on the data source named by the
 * DDCCDATASOURCE property and then delegates to the first. Insert, update and getInfo read or fill
 * this object's own fields. The find methods instead return new PrpPmainPropSchema objects, so
 * this object is left unchanged. Every column travels as a string, including BuildArea, which is
 * read back as a number and turned into text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * 程序功能 ：提供操作表 PrpPmainProp 的基本方法.
 */
public class DBPrpPmainProp extends PrpPmainPropSchema {
  /**
   * 事务中的新增操作
   *
   * @param dbpool
   *            com.sylarix.utility.database.DbPool
   * @throws java.sql.SQLException, javax.naming.NamingException,
   *             java.lang.Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the seventeen placeholders must stay in the same order as the setString
    // calls below, because values are bound purely by position.
    String strSQL = " Insert Into PrpPmainProp( EndorseNo, PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, QuakeFlag, Remark, RiskKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; 
    dbpool.prepareStatement(strSQL);
    // The index starts at 1, as JDBC parameter positions do, and is incremented after each bind,
    // so the last column, Flag, lands on position 17.
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getBusinessSort());
    dbpool.setString(index++, getBusinessCode());
    dbpool.setString(index++, getBusinessDetail());
    dbpool.setString(index++, getBusinessSite());
    dbpool.setString(index++, getInsureArea());
    dbpool.setString(index++, getStructure());
    dbpool.setString(index++, getBuildArea());
    dbpool.setString(index++, getHouseCertificate());
    dbpool.setString(index++, getQuakeFlag());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getFlag());

    // The statement is closed only after the update succeeds, so the caller's pool is left to deal
    // with a statement still open on failure.
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * 独立操作的新增操作
   *
   * @throws java.lang.Exception
   */
  public void insert() throws Exception {
    // Opening happens before the try, so if opening fails, no rollback or close is attempted here
    // and the exception passes straight out.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The single insert runs inside its own transaction, so it is committed on success and
      // rolled back on any exception, which is then rethrown unchanged.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();

    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 事务中的删除操作
   *
   * @param dbpool
   *            com.sylarix.utility.database.DbPool
   * @param iEndorseNo
   *            String
   * @throws java.sql.SQLException, javax.naming.NamingException,
   *             java.lang.Exception
   */
  public void delete(DbPool dbpool, String iEndorseNo)
      throws Exception {
    // Every row whose EndorseNo matches is removed. A number with no match deletes nothing and
    // raises no error.
    String strSQL = 
    	 " Delete From PrpPmainProp Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, iEndorseNo);

    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * 独立操作的删除操作
   *
   * @param iEndorseNo
   *            String
   * @throws java.lang.Exception
   */
  public void delete(String iEndorseNo) throws Exception {
    // Works like the standalone insert: open the pool, begin a transaction, delegate to
    // delete(dbpool, ...), commit, and roll back and rethrow on failure.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, iEndorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 事务中的修改操作
   *
   * @param dbpool
   *            com.sylarix.utility.database.DbPool
   * @throws java.sql.SQLException, javax.naming.NamingException,
   *             java.lang.Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // The SET list also rewrites EndorseNo itself, so the statement has eighteen placeholders:
    // seventeen for the columns and a final one for the WHERE key.
    String strSQL = 
    	" Update PrpPmainProp Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, Structure = ?, BuildArea = ?, HouseCertificate = ?, QuakeFlag = ?, Remark = ?, RiskKind = ?, Flag = ? Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getBusinessSort());
    dbpool.setString(index++, getBusinessCode());
    dbpool.setString(index++, getBusinessDetail());
    dbpool.setString(index++, getBusinessSite());
    dbpool.setString(index++, getInsureArea());
    dbpool.setString(index++, getStructure());
    dbpool.setString(index++, getBuildArea());
    dbpool.setString(index++, getHouseCertificate());
    dbpool.setString(index++, getQuakeFlag());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getFlag());
    
    // The WHERE key is bound from the same getter as the first SET value, so the update rewrites
    // the row holding this object's current endorsement number and cannot move a row to a new
    // number.
    dbpool.setString(index++, getEndorseNo());

    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * 独立操作的修改操作
   *
   * @throws java.lang.Exception
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 事务中的信息查询操作
   *
   * @param dbpool
   *            com.sylarix.utility.database.DbPool
   * @param iEndorseNo
   *            String
   * @return int
   * @throws java.sql.SQLException, javax.naming.NamingException,
   *             java.lang.Exception
   */
  public int getInfo(DbPool dbpool, String iEndorseNo)
      throws Exception {
    // The result is 0 when a row was found and loaded into this object, and 100 when no row
    // matched, in which case the fields keep their previous values.
    int intResult = 0;
    String strSQL = " Select * From PrpPmainProp Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);

    ResultSet rs = dbpool.executePreparedQuery();

    // Only the first row is copied. If several rows share the endorsement number, the rest are
    // ignored.
    if (rs.next()) {
      setEndorseNo(rs.getString("endorseNo"));
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setPossessNature(rs.getString("possessNature"));
      setBusinessSource(rs.getString("businessSource"));
      setBusinessSort(rs.getString("businessSort"));
      setBusinessCode(rs.getString("businessCode"));
      setBusinessDetail(rs.getString("businessDetail"));
      setBusinessSite(rs.getString("businessSite"));
      setInsureArea(rs.getString("insureArea"));
      setStructure(rs.getString("structure"));
      // BuildArea is read as a double and then turned into text, so a stored 120 becomes "120.0".
      // A SQL NULL comes back from getDouble as 0, giving "0.0" rather than null.
      setBuildArea(rs.getDouble("buildArea")+"");
      setHouseCertificate(rs.getString("houseCertificate"));
      setQuakeFlag(rs.getString("quakeFlag"));
      setRemark(rs.getString("remark"));
      setRiskKind(rs.getString("riskkind"));
      setFlag(rs.getString("flag"));

      intResult = 0;
    } else {
      intResult = 100;
    }

    rs.close();

    dbpool.closePreparedStatement();

    return intResult;
  }

  /**
   * 独立操作的信息查询操作
   *
   * @param iEndorseNo
   *            String
   * @return int
   * @throws java.lang.Exception
   */
  public int getInfo(String iEndorseNo) throws Exception {
    int intResult = 0;

    // No transaction is started here because the lookup only reads data.
    DbPool dbpool = new DbPool();

    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, iEndorseNo);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }

    return intResult;
  }

  public void open(String strDataSourceName) {
  }

  public void fetch(int intCount) {
  }

  public void close() {
  }

  public int getCount(DbPool dbpool, String strWhereClause) throws Exception {
    int intRowCount = 0;
    // The caller supplies only the condition, without the WHERE keyword. For example, "PolicyNo =
    // 'X'" produces " SELECT COUNT(*) FROM PrpPmainProp WHERE PolicyNo = 'X'". The text is
    // inserted into the SQL as it stands.
    String strSQL = new StringBuilder(
        " SELECT COUNT(*) FROM PrpPmainProp WHERE ").append(strWhereClause)
        .toString();
    ResultSet rs = dbpool.query(strSQL);
    // COUNT(*) yields one row, and its first column holds the count. If no row comes back, the
    // method returns 0.
    if (rs.next()) {
      intRowCount = rs.getInt(1);
      rs.close();
    }
    return intRowCount;
  }

  public int getCount(String strWhereClause) throws Exception {
    int intRowCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Reads without a transaction, then closes the pool whether the count succeeds or throws.
      intRowCount = getCount(dbpool, strWhereClause);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intRowCount;
  }

  /**
   * 独立程序的现场操作查询多数据记录方法
   *
   * @param strSQL
   *            查询条件
   * @return findByConditions 结果集
   * @throws java.lang.Exception
   * @throws java.sql.SQLException
   * @throws javax.naming.NamingException
   */
  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException {
    // Only SQLException and NamingException are caught explicitly. Other exceptions still reach
    // the finally block, which closes the pool.
    Vector<PrpPmainPropSchema> vData = new Vector<PrpPmainPropSchema>();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {

      vData = findByConditions(dbpool, strSQL);
      dbpool.close();

    } catch (SQLException ex0) {
      dbpool.close();
      throw ex0;
    } catch (NamingException ex1) {
      dbpool.close();
      throw ex1;
    } finally {
      dbpool.close();
    }
    return vData;
  }

  /**
   * 事务中的现场操作查询多数据记录方法
   *
   * @param dbpool
   *            com.sylarix.utility.database.DbPool
   * @param strSQL
   *            查询条件
   * @throws java.sql.SQLException
   * @throws javax.naming.NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
    Vector<PrpPmainPropSchema> v = new Vector<PrpPmainPropSchema>();
    PrpPmainPropSchema tSchema = null;
    // The argument is run as complete SQL rather than as a condition. Its result must supply every
    // column read below, or getString throws SQLException.
    ResultSet rs = dbpool.query(strSQL);
    // Each row becomes a new schema object, added to the Vector in the order the result set
    // returns rows. No rows gives an empty Vector, not null.
    while (rs.next()) {
      tSchema = new PrpPmainPropSchema();
	  tSchema.setEndorseNo(rs.getString("endorseNo"));
	  tSchema.setPolicyNo(rs.getString("policyNo"));
	  tSchema.setRiskCode(rs.getString("riskCode"));
	  tSchema.setPossessNature(rs.getString("possessNature"));
	  tSchema.setBusinessSource(rs.getString("businessSource"));
	  tSchema.setBusinessSort(rs.getString("businessSort"));
	  tSchema.setBusinessCode(rs.getString("businessCode"));
	  tSchema.setBusinessDetail(rs.getString("businessDetail"));
	  tSchema.setBusinessSite(rs.getString("businessSite"));
	  tSchema.setInsureArea(rs.getString("insureArea"));
	  tSchema.setStructure(rs.getString("structure"));
	  // As in getInfo, the numeric BuildArea is turned into text, so NULL becomes "0.0".
	  tSchema.setBuildArea(rs.getDouble("buildArea")+"");
	  tSchema.setHouseCertificate(rs.getString("houseCertificate"));
	  tSchema.setQuakeFlag(rs.getString("quakeFlag"));
	  tSchema.setRemark(rs.getString("remark"));
	  tSchema.setRiskKind(rs.getString("riskkind"));
	  tSchema.setFlag(rs.getString("flag"));

      v.add(tSchema);
    }
    rs.close();
    return v;
  }

  /**
   * 依EndorseNo查询多数据记录
   *
   * @param dbpool
   *            com.sylarix.utility.database.DbPool
   * @param iEndorseNo
   *            String
   * @throws java.sql.SQLException, javax.naming.NamingException,
   *             java.lang.Exception
   * @return Vector
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
      throws Exception {
    // Runs the same query as getInfo but keeps every matching row as its own object, instead of
    // loading the first row into this one.
    Vector<PrpPmainPropSchema> v = new Vector<PrpPmainPropSchema>();
    PrpPmainPropSchema tSchema = null;
    String strSQL = 
    	" Select * From PrpPmainProp Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);

    // Uses the prepared statement set up just above, so the endorsement number is bound as a
    // parameter rather than pasted into the SQL.
    ResultSet rs = dbpool.executePreparedQuery();

    while (rs.next()) {
      tSchema = new PrpPmainPropSchema();
      tSchema.setEndorseNo(rs.getString("endorseNo"));
      tSchema.setPolicyNo(rs.getString("policyNo"));
      tSchema.setRiskCode(rs.getString("riskCode"));
      tSchema.setPossessNature(rs.getString("possessNature"));
      tSchema.setBusinessSource(rs.getString("businessSource"));
      tSchema.setBusinessSort(rs.getString("businessSort"));
      tSchema.setBusinessCode(rs.getString("businessCode"));
      tSchema.setBusinessDetail(rs.getString("businessDetail"));
      tSchema.setBusinessSite(rs.getString("businessSite"));
      tSchema.setInsureArea(rs.getString("insureArea"));
      tSchema.setStructure(rs.getString("structure"));
      tSchema.setBuildArea(rs.getDouble("buildArea")+"");
      tSchema.setHouseCertificate(rs.getString("houseCertificate"));
      tSchema.setQuakeFlag(rs.getString("quakeFlag"));
      tSchema.setRemark(rs.getString("remark"));
      tSchema.setRiskKind(rs.getString("riskkind"));
      tSchema.setFlag(rs.getString("flag"));

      v.add(tSchema);
    }

    rs.close();

    // The result set is closed before the statement, which lets the caller's pool be reused for
    // another prepared statement.
    dbpool.closePreparedStatement();

    return v;
  }

  public static void main(String args[]) {
  }
}
