/*
 * Maps one PrpPdangerItem row to this schema object and back, using a DbPool connection for
 * insert, update, delete and read. Each operation comes in two forms: one takes a caller's DbPool
 * and leaves the transaction to the caller, and the other opens its own connection from the
 * DDCCDATASOURCE property and calls the first. Writes take their values from the inherited
 * getters. getInfo fills this object's fields from one row. The find and count methods return new
 * schema objects or a number and leave this object unchanged.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *<p>Description: 数据库操作类</p>
 *<p>Table: PrpPdangerItem</p>
 */
public class DBPrpPdangerItem extends PrpPdangerItemSchema{

  public DBPrpPdangerItem(){
  }

  /**
   * 写入记录到数据库中,调用该方法的上级方法必须对事务进行处理
   * @param dbpool DbPool，数据库连接
   * @exception Exception
   */
  public void insert(DbPool dbpool) throws Exception{
    // The 18 columns are listed in the same order as the setString calls below, so adding or
    // moving a column means changing the list, the placeholder count and the bind sequence
    // together.
    String strSQL =" Insert Into PrpPdangerItem( "
        + "EndorseNo, RiskCode, DangerNo, SerialNo, KindFlag, "
        + "ItemCode, ItemDetailName, KindCode, KindName, PostCode, "
        + "AddressName, Currency, Amount, Premium, ChgAmount, "
        + "ChgPremium, CalculateFlag, Flag) "
        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    dbpool.prepareStatement(strSQL);
    // Placeholders are 1-based and index advances after each bind, so the 18 binds fill positions
    // 1 through 18 in column order.
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getDangerNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getKindFlag());
    dbpool.setString(index++, getItemCode());
    dbpool.setString(index++, getItemDetailName());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getKindName());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getAddressName());
    dbpool.setString(index++, getCurrency());
    // Amount, premium and their change values are bound as strings, just as the getters return
    // them, so any conversion to a number is left to the database.
    dbpool.setString(index++, getAmount());
    dbpool.setString(index++, getPremium());
    dbpool.setString(index++, getChgAmount());
    dbpool.setString(index++, getChgPremium());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getFlag());
    dbpool.executePreparedUpdate();
    // The statement is closed on success only; if executePreparedUpdate throws, this line is
    // skipped and the exception goes to the caller.
    dbpool.closePreparedStatement();

  }

  /**
  * 写入记录到数据库中
  * @exception Exception
  */

  public void insert() throws Exception{
    // This form owns the connection: it opens it, wraps the single insert in a transaction and
    // commits, so the row is only visible after commitTransaction succeeds.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      // Rolling back before rethrowing discards a partial insert, and the original exception still
      // reaches the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      // The finally block closes the pool on the success path and the failure path alike.
      dbpool.close();
    }

  }

  /**
   * 删除一条记录，调用该方法的上级方法必须处理事务
   * @param dbpool
   * @param iEndorseNo String
   * @exception Exception
   */
  public void delete(DbPool dbpool, String iEndorseNo, String iDangerNo,
                     String iSerialNo) throws
      Exception {
    // The row is found by the three-column key EndorseNo, DangerNo and SerialNo, and not by
    // RiskCode or the other fields.
    String strSQL =
        " Delete From PrpPdangerItem Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, iEndorseNo);
    dbpool.setString(index++, iDangerNo);
    dbpool.setString(index++, iSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
  * 删除一条记录，+事务处理
  * @exception Exception
  */
 public void delete(String iEndorseNo, String iDangerNo, String iSerialNo) throws
     Exception {
   // This form builds its own transaction around the keyed delete, committing on success and
   // rolling back before rethrowing on failure.
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
     dbpool.beginTransaction();
     delete(dbpool, iEndorseNo, iDangerNo, iSerialNo);
     dbpool.commitTransaction();
     dbpool.close();
   }
   catch (Exception e) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
 }


  public void update(DbPool dbpool) throws Exception {
    // The Set list writes all 18 columns, including the three key columns, and the Where clause
    // finds the row by the key.
    String strSQL =
        " Update PrpPdangerItem Set EndorseNo = ?, RiskCode = ?, DangerNo = ?, SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, KindCode = ?, KindName = ?, PostCode = ?, AddressName = ?, Currency = ?, Amount = ?, Premium = ?, ChgAmount = ?, ChgPremium = ?, CalculateFlag = ?, Flag = ? Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";


    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getDangerNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getKindFlag());
    dbpool.setString(index++, getItemCode());
    dbpool.setString(index++, getItemDetailName());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getKindName());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getAddressName());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getAmount());
    dbpool.setString(index++, getPremium());
    dbpool.setString(index++, getChgAmount());
    dbpool.setString(index++, getChgPremium());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getFlag());
    // The Where values come from the same getters as the Set values, so the row is found by the
    // key this object holds now, and its key columns are written back with those same values.
    // Setting a new DangerNo, for example, targets the row that already has that DangerNo, not the
    // one the object was loaded from.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getDangerNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  //更新一条记录，+事务处理
  public void update() throws Exception {
    // The update runs in its own transaction on a connection opened from DDCCDATASOURCE, and a
    // failure rolls back before the exception is rethrown.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  // 根据主键取值
  public int getInfo(DbPool dbpool, String iEndorseNo, String iDangerNo,
                     String iSerialNo) throws
      Exception {
    // The return code is 0 when the key matches a row and 100 when it does not. On 100 no setter
    // runs, so this object keeps whatever field values it had before.
    int intResult = 0;
    String strSQL =
        " Select * From PrpPdangerItem Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);
    dbpool.setString(2, iDangerNo);
    dbpool.setString(3, iSerialNo);

    ResultSet rs = dbpool.executePreparedQuery();
    // Only the first row is read. The key is meant to identify one row, so any extra rows are
    // ignored.
    if (rs.next()) {
      setEndorseNo(rs.getString("endorseNo"));
      setRiskCode(rs.getString("riskCode"));
      setDangerNo(rs.getString("dangerNo"));
      setSerialNo(rs.getString("serialNo"));
      setKindFlag(rs.getString("kindFlag"));
      setItemCode(rs.getString("itemCode"));
      setItemDetailName(rs.getString("itemDetailName"));
      setKindCode(rs.getString("kindCode"));
      setKindName(rs.getString("kindName"));
      setPostCode(rs.getString("postCode"));
      setAddressName(rs.getString("addressName"));
      setCurrency(rs.getString("currency"));
      setAmount(rs.getString("amount"));
      setPremium(rs.getString("premium"));
      setChgAmount(rs.getString("chgAmount"));
      setChgPremium(rs.getString("chgPremium"));
      setCalculateFlag(rs.getString("calculateFlag"));
      setFlag(rs.getString("flag"));

      intResult = 0;
    }
    else {
      intResult = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  // 根据主键取值
  public int getInfo(String iEndorseNo, String iDangerNo, String iSerialNo) throws
      Exception {
    // No transaction is started here, because the call only reads. The pool is still closed on
    // both the success and the error path.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, iEndorseNo, iDangerNo, iSerialNo);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
  * 打开游标（空实现）
  * @param strWhere String，查询语句
  */
 public void open(String strWhere) {}

 /**
  * 取指定的行（空实现）
  * @param i int
  */
 public void fetch(int i) {}

 /**
  * 关闭游标（空实现）
  */
 public void close() {}

  /**
   * 根据条件查询数据条件数
   * @param dbpool DbPool，数据库连接，事务在上级提交
   * @param strWhere String，查询语句
   * @return int，行数
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int iRowCount = 0;
    // strWhere is added after WHERE exactly as given, so it must be a valid condition. For
    // example, "EndorseNo = 'E1'" becomes "SELECT COUNT(*) FROM PrpPdangerItem WHERE EndorseNo =
    // 'E1'".
    String strSQL =
        new StringBuilder(" SELECT COUNT(*) FROM PrpPdangerItem WHERE ").append(
        strWhere).toString();
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      // COUNT(*) returns one row, so column 1 holds the count. If there is no row at all, 0 is
      // returned.
      iRowCount = rs.getInt(1);
      rs.close();
    }
    return iRowCount;
  }

  /**
   * 根据条件查询数据条件数
   * @param strWhere String，查询语句
   * @return int，行数
   */
  public int getCount(String strWhere) throws Exception {
    int iRowCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      iRowCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return iRowCount;
  }

  /**
   * 根据条件查询数据
   * @param strWhere String，查询语句
   * @exception Exception
   * @return Vector<PrpPdangerItemSchema>
   */
  public Vector findByConditions(String strWhere) throws Exception, SQLException,
      NamingException {
    // Only SQLException and NamingException are caught and rethrown by name. Any other exception
    // passes straight up, and finally still closes the pool.
    Vector v = new Vector(); //用来返回结果集的schema
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The same string is passed through unchanged, so the caller of this method must also supply
      // a complete statement.
      v = findByConditions(dbpool, strWhere);
      dbpool.close();
    }
    catch (SQLException e) {
      dbpool.close();
      throw e;
    }
    catch (NamingException e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return v;
  }

  /**
   * 根据条件查询数据
   * @param dbpool ，数据库连接
   * @param strWhere String，查询语句
   * @exception SQLException
   * @exception NamingException
   * @return Vector<PrpPdangerItemSchema>
   */
  public Vector findByConditions(DbPool dbpool, String strWhere) throws
      SQLException, NamingException {
    Vector v = new Vector(); //用来返回结果集的schema
    PrpPdangerItemSchema mSchema = null; //用来保存查询结果出来的schema

    // Unlike getCount, the string is run as the whole SQL text. Callers pass a full statement,
    // such as "Select * From PrpPdangerItem Where ...", and it must return the named columns read
    // below.
    ResultSet rs = dbpool.query(strWhere);
    while (rs.next()) {
      // A new schema is created for each row, so every element of the Vector is its own object and
      // this DBPrpPdangerItem is never changed.
      mSchema = new PrpPdangerItemSchema();
      mSchema.setEndorseNo(rs.getString("endorseNo"));
      mSchema.setRiskCode(rs.getString("riskCode"));
      mSchema.setDangerNo(rs.getString("dangerNo"));
      mSchema.setSerialNo(rs.getString("serialNo"));
      mSchema.setKindFlag(rs.getString("kindFlag"));
      mSchema.setItemCode(rs.getString("itemCode"));
      mSchema.setItemDetailName(rs.getString("itemDetailName"));
      mSchema.setKindCode(rs.getString("kindCode"));
      mSchema.setKindName(rs.getString("kindName"));
      mSchema.setPostCode(rs.getString("postCode"));
      mSchema.setAddressName(rs.getString("addressName"));
      mSchema.setCurrency(rs.getString("currency"));
      mSchema.setAmount(rs.getString("amount"));
      mSchema.setPremium(rs.getString("premium"));
      mSchema.setChgAmount(rs.getString("chgAmount"));
      mSchema.setChgPremium(rs.getString("chgPremium"));
      mSchema.setCalculateFlag(rs.getString("calculateFlag"));
      mSchema.setFlag(rs.getString("flag"));

      // Rows are added in the order the ResultSet returns them. If no row matches, the method
      // returns an empty Vector, not null.
      v.add(mSchema);
    }
    rs.close();
    return v;
  }

  /**
   * 根据批单号查询数据
   * @param dbpool ，数据库连接
   * @param iEndorseNo String，批单号
   * @exception Exception
   * @return Vector<PrpPdangerItemSchema>
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws
      Exception {
    Vector tVector = new Vector();
    PrpPdangerItemSchema mSchema = null;
    // Returns every item under one endorsement, across all DangerNo and SerialNo values. The
    // endorsement number is bound as a parameter, not joined into the SQL text.
    String strSQL = " Select * From PrpPdangerItem Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);

    ResultSet rs = dbpool.executePreparedQuery();

    while (rs.next()) {
      mSchema = new PrpPdangerItemSchema();
      mSchema.setEndorseNo(rs.getString("endorseNo"));
      mSchema.setRiskCode(rs.getString("riskCode"));
      mSchema.setDangerNo(rs.getString("dangerNo"));
      mSchema.setSerialNo(rs.getString("serialNo"));
      mSchema.setKindFlag(rs.getString("kindFlag"));
      mSchema.setItemCode(rs.getString("itemCode"));
      mSchema.setItemDetailName(rs.getString("itemDetailName"));
      mSchema.setKindCode(rs.getString("kindCode"));
      mSchema.setKindName(rs.getString("kindName"));
      mSchema.setPostCode(rs.getString("postCode"));
      mSchema.setAddressName(rs.getString("addressName"));
      mSchema.setCurrency(rs.getString("currency"));
      mSchema.setAmount(rs.getString("amount"));
      mSchema.setPremium(rs.getString("premium"));
      mSchema.setChgAmount(rs.getString("chgAmount"));
      mSchema.setChgPremium(rs.getString("chgPremium"));
      mSchema.setCalculateFlag(rs.getString("calculateFlag"));
      mSchema.setFlag(rs.getString("flag"));
      tVector.add(mSchema);
    }
    rs.close();
    // The ResultSet is closed before the prepared statement, and only after the loop has copied
    // every row into tVector.
    dbpool.closePreparedStatement();
    return tVector;
  }
    public static void main(String[] args) {
    }
}
