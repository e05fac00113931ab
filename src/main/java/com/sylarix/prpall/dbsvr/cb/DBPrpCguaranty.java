/*
 * Moves guaranty records between the table PrpCguaranty and the fields this class inherits from
 * PrpCguarantySchema, with PolicyNo and SerialNo as the row key. Most operations come in two
 * forms. One form takes a caller's DbPool and only runs its SQL on that pool. The other form opens
 * its own pool on the data source named by the DDCCDATASOURCE setting, delegates to the first
 * form, and closes the pool; for insert, update and delete it also wraps the call in a
 * transaction. Writes take their values from this object's getters, while reads either fill this
 * object (getInfo) or build new PrpCguarantySchema objects into a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object is both the data holder and its data access, so insert and update write whatever the
 * inherited fields hold at call time.
 */
public class DBPrpCguaranty extends PrpCguarantySchema {

  /**
  * 构造函数
  */

  public DBPrpCguaranty() {
  }

  /**
  * 用数据库连接池对象插入纪录
  */
  public void insert(DbPool dbpool) throws Exception {
    // The column order here is the binding order below: 26 columns matched by 26 placeholders,
    // written as groups of 10, 10 and 6.
    String strSQL = " Insert Into PrpCguaranty( "
                  + "PolicyNo, "
                  + "SerialNo, "
                  + "RiskCode, "
                  + "GuaranteeType, "
                  + "InpawnType, "
                  + "MortgageNo, "
                  + "ObligeeType, "
                  + "WarrantorName, "
                  + "GuarantyObligee, "
                  + "GuarantyName, "
                  + "Model, "
                  + "Unit, "
                  + "Quantity, "
                  + "Possessor, "
                  + "GuarantyAddress, "
                  + "GuarantyKeeper, "
                  + "PropCertifNo, "
                  + "GuarantyAssessment, "
                  + "OtherRating, "
                  + "InpawnQuality, "
                  + "OriginalValue, "
                  + "NetValue, "
                  + "Valuator, "
                  + "RightValidPeriod, "
                  + "EncashDate, "
                  + "Flag"
                  + ") values("
                  + "?,?,?,?,?,?,?,?,?,?,"
                  + "?,?,?,?,?,?,?,?,?,?,"
                  + "?,?,?,?,?,?"
                  +")";
    dbpool.prepareStatement(strSQL);
    // JDBC parameters start at 1, and each index++ advances to the next placeholder, so reordering
    // the setString calls would put values into the wrong columns.
    int index = 1;
    dbpool.setString(index++,this.getPolicyNo() );
    dbpool.setString(index++,this.getSerialNo() );
    dbpool.setString(index++,this.getRiskCode() );
    dbpool.setString(index++,this.getGuaranteeType() );
    dbpool.setString(index++,this.getInpawnType() );
    dbpool.setString(index++,this.getMortgageNo() );
    dbpool.setString(index++,this.getObligeeType() );
    dbpool.setString(index++,this.getWarrantorName() );
    dbpool.setString(index++,this.getGuarantyObligee() );
    dbpool.setString(index++,this.getGuarantyName() );
    dbpool.setString(index++,this.getModel() );
    dbpool.setString(index++,this.getUnit() );
    // Every field is bound with setString, including quantity, amount and date fields, because the
    // schema keeps them all as text.
    dbpool.setString(index++,this.getQuantity() );
    dbpool.setString(index++,this.getPossessor() );
    dbpool.setString(index++,this.getGuarantyAddress() );
    dbpool.setString(index++,this.getGuarantyKeeper() );
    dbpool.setString(index++,this.getPropCertifNo() );
    dbpool.setString(index++,this.getGuarantyAssessment() );
    dbpool.setString(index++,this.getOtherRating() );
    dbpool.setString(index++,this.getInpawnQuality() );
    dbpool.setString(index++,this.getOriginalValue() );
    dbpool.setString(index++,this.getNetValue() );
    dbpool.setString(index++,this.getValuator() );
    dbpool.setString(index++,this.getRightValidPeriod() );
    dbpool.setString(index++,this.getEncashDate() );
    dbpool.setString(index++,this.getFlag() );
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 添加记录
  */
  public void insert() throws Exception {
    // The pool opened here belongs to this method, so the caller never sees or shares the
    // connection.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction makes the single insert commit or roll back as one unit.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception dbpoole) {
      // On any failure the insert is rolled back and the original exception is rethrown unchanged;
      // the finally block closes the pool whatever the outcome.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw dbpoole;
    } finally {
      dbpool.close();
    }
  }

  /**
  * 根据主键删除记录
  */
  public void delete(DbPool dbpool,String policyNo,String serialNo) throws Exception {
    // The row is chosen by both key parts, so only the row that matches both policyNo and serialNo
    // is deleted, and the other serial numbers under the same policy are left alone.
    String strSQL = " Delete From PrpCguaranty Where PolicyNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++,policyNo);
    dbpool.setString(index++,serialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 根据主键删除记录
  */
  public void delete(String policyNo,String serialNo) throws Exception {
    // This has the same open, transaction, commit or rollback and close sequence as insert(),
    // around the pooled delete.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool,policyNo,serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception dbpoole) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw dbpoole;
    } finally {
      dbpool.close();
    }
  }

  /**
  * 用数据库连接池对象更新纪录
  */
  public void update(DbPool dbpool) throws Exception {
    // The statement has 28 placeholders: the 26 SET values followed by the two key values for
    // WHERE.
    String strSQL = " Update PrpCguaranty Set PolicyNo = ?, SerialNo = ?, RiskCode = ?, GuaranteeType = ?, InpawnType = ?, MortgageNo = ?, ObligeeType = ?, WarrantorName = ?, GuarantyObligee = ?, GuarantyName = ?, Model = ?, Unit = ?, Quantity = ?, Possessor = ?, GuarantyAddress = ?, GuarantyKeeper = ?, PropCertifNo = ?, GuarantyAssessment = ?, OtherRating = ?, InpawnQuality = ?, OriginalValue = ?, NetValue = ?, Valuator = ?, RightValidPeriod = ?, EncashDate = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    // PolicyNo and SerialNo are also SET, but with the same values used in WHERE, so they stay
    // unchanged; this method cannot move a record to a new key.
    dbpool.setString(index++,this.getPolicyNo() );
    dbpool.setString(index++,this.getSerialNo() );
    dbpool.setString(index++,this.getRiskCode() );
    dbpool.setString(index++,this.getGuaranteeType() );
    dbpool.setString(index++,this.getInpawnType() );
    dbpool.setString(index++,this.getMortgageNo() );
    dbpool.setString(index++,this.getObligeeType() );
    dbpool.setString(index++,this.getWarrantorName() );
    dbpool.setString(index++,this.getGuarantyObligee() );
    dbpool.setString(index++,this.getGuarantyName() );
    dbpool.setString(index++,this.getModel() );
    dbpool.setString(index++,this.getUnit() );
    dbpool.setString(index++,this.getQuantity() );
    dbpool.setString(index++,this.getPossessor() );
    dbpool.setString(index++,this.getGuarantyAddress() );
    dbpool.setString(index++,this.getGuarantyKeeper() );
    dbpool.setString(index++,this.getPropCertifNo() );
    dbpool.setString(index++,this.getGuarantyAssessment() );
    dbpool.setString(index++,this.getOtherRating() );
    dbpool.setString(index++,this.getInpawnQuality() );
    dbpool.setString(index++,this.getOriginalValue() );
    dbpool.setString(index++,this.getNetValue() );
    dbpool.setString(index++,this.getValuator() );
    dbpool.setString(index++,this.getRightValidPeriod() );
    dbpool.setString(index++,this.getEncashDate() );
    dbpool.setString(index++,this.getFlag() );
    // The WHERE values come from the current fields, so the row updated is the one whose key
    // equals this object's PolicyNo and SerialNo.
    dbpool.setString(index++,this.getPolicyNo() );
    dbpool.setString(index++,this.getSerialNo() );
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 更新记录
  */
  public void update() throws Exception {
    // This is the transactional wrapper for update(DbPool); it rolls back and rethrows on failure.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception dbpoole) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw dbpoole;
    } finally {
      dbpool.close();
    }
  }

  /**
  * 通过数据库连接池对象获取记录
  */
  public int getInfo(DbPool dbpool,String policyNo,String serialNo) throws Exception {
    // The result code is 0 when a row was loaded into this object and 100 when no row matched.
    int intResult = 0;
    String strSQL = " Select * From PrpCguaranty Where PolicyNo = ? And SerialNo = ? ";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,policyNo);
    dbpool.setString(2,serialNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    // Only the first returned row is read; when there is no row, the fields of this object are
    // left as they were.
    if(resultSet.next()) {
      this.setPolicyNo(resultSet.getString("policyNo") );
      // serialNo is read as an int and turned back into text, so a stored 2 becomes "2", and a
      // NULL becomes "0" because getInt returns 0 for NULL.
      this.setSerialNo(resultSet.getInt("serialNo")+"" );
      this.setRiskCode(resultSet.getString("riskCode") );
      this.setGuaranteeType(resultSet.getString("guaranteeType") );
      this.setInpawnType(resultSet.getString("inpawnType") );
      this.setMortgageNo(resultSet.getString("mortgageNo") );
      this.setObligeeType(resultSet.getString("obligeeType") );
      this.setWarrantorName(resultSet.getString("warrantorName") );
      this.setGuarantyObligee(resultSet.getString("guarantyObligee") );
      this.setGuarantyName(resultSet.getString("guarantyName") );
      this.setModel(resultSet.getString("model") );
      this.setUnit(resultSet.getString("unit") );
      // quantity follows the same int-to-text path, so NULL also reads back as "0".
      this.setQuantity(resultSet.getInt("quantity")+"" );
      this.setPossessor(resultSet.getString("possessor") );
      this.setGuarantyAddress(resultSet.getString("guarantyAddress") );
      this.setGuarantyKeeper(resultSet.getString("guarantyKeeper") );
      this.setPropCertifNo(resultSet.getString("propCertifNo") );
      // Decimal columns are read through getDouble and concatenated, so a stored 1500 becomes
      // "1500.0" and a NULL becomes "0.0".
      this.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"" );
      this.setOtherRating(resultSet.getDouble("otherRating")+"" );
      this.setInpawnQuality(resultSet.getString("inpawnQuality") );
      this.setOriginalValue(resultSet.getDouble("originalValue")+"" );
      this.setNetValue(resultSet.getDouble("netValue")+"" );
      this.setValuator(resultSet.getString("valuator") );
      // java.sql.Date text takes the form yyyy-mm-dd, for example "2020-03-05"; a NULL date
      // concatenates to the text "null", not to an empty field.
      this.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"" );
      this.setEncashDate(resultSet.getDate("encashDate")+"" );
      this.setFlag(resultSet.getString("flag") );
      intResult = 0;
    } else {
      // A code of 100 means that no row was found; callers test for it rather than for an
      // exception.
      intResult = 100;
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
  * 获取记录
  */
  public int getInfo(String policyNo,String serialNo) throws Exception {
    // This is a read-only path, so no transaction is begun; the pool is only opened, used and
    // closed.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool,policyNo,serialNo);
      dbpool.close();
    } catch (Exception dbpoole) {
      dbpool.close();
      throw dbpoole;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
  * 根据SQL查询数据
  */
  public void open(String strSQL) {
  }

  /**
  * 处理记录集
  */
  public void fetch(int intFetchCount) {
  }

  /**
  * 关闭连接
  */
  public void close() {
  }

  /**
  * 根据条件统计纪录数目
  */
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended verbatim after WHERE, so the caller must supply a complete condition
    // with its own values and quoting; an empty strWhere leaves nothing after WHERE.
    String strSQL = " SELECT COUNT(*) FROM PrpCguaranty WHERE " + strWhere;
    // This runs through dbpool.query as plain SQL, not through a prepared statement with bound
    // parameters.
    ResultSet resultSet = dbpool.query(strSQL);
    if(resultSet.next()) {
      // COUNT(*) yields one row whose first column is the count; intCount stays 0 only when no row
      // comes back.
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
  * 统计纪录数目
  */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool,strWhere);
      dbpool.close();
    } catch (Exception dbpoole) {
      dbpool.close();
      throw dbpoole;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
  * 根据SQL条件查询PrpCguarantyInfo纪录集
  */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // Here strSQL is a whole SELECT statement, not just a condition, and it is passed on unchanged
    // to the pooled overload.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException sqlE) {
      dbpool.close();
      throw sqlE;
    } catch (NamingException nameE) {
      dbpool.close();
      throw nameE;
    } finally {
      dbpool.close();
    }
    return vector;
  }

  /**
  * 根据SQL条件查询纪录集
  */
  public Vector findByConditions(DbPool dbpool,
                                   String strSQL) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpCguarantySchema prpCguarantySchema = null;
    // The query must return columns with the names read below, such as policyNo and serialNo, or
    // the getters will fail on the first row.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // A new plain schema object is created for each row, so the Vector holds records independent
      // of this object; an empty result gives an empty Vector.
      prpCguarantySchema = new PrpCguarantySchema();
      prpCguarantySchema.setPolicyNo(resultSet.getString("policyNo") );
      // Numeric and date columns are converted exactly as in getInfo: an int or double is
      // concatenated to text, and a NULL date becomes "null".
      prpCguarantySchema.setSerialNo(resultSet.getInt("serialNo")+"" );
      prpCguarantySchema.setRiskCode(resultSet.getString("riskCode") );
      prpCguarantySchema.setGuaranteeType(resultSet.getString("guaranteeType") );
      prpCguarantySchema.setInpawnType(resultSet.getString("inpawnType") );
      prpCguarantySchema.setMortgageNo(resultSet.getString("mortgageNo") );
      prpCguarantySchema.setObligeeType(resultSet.getString("obligeeType") );
      prpCguarantySchema.setWarrantorName(resultSet.getString("warrantorName") );
      prpCguarantySchema.setGuarantyObligee(resultSet.getString("guarantyObligee") );
      prpCguarantySchema.setGuarantyName(resultSet.getString("guarantyName") );
      prpCguarantySchema.setModel(resultSet.getString("model") );
      prpCguarantySchema.setUnit(resultSet.getString("unit") );
      prpCguarantySchema.setQuantity(resultSet.getInt("quantity")+"" );
      prpCguarantySchema.setPossessor(resultSet.getString("possessor") );
      prpCguarantySchema.setGuarantyAddress(resultSet.getString("guarantyAddress") );
      prpCguarantySchema.setGuarantyKeeper(resultSet.getString("guarantyKeeper") );
      prpCguarantySchema.setPropCertifNo(resultSet.getString("propCertifNo") );
      prpCguarantySchema.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"" );
      prpCguarantySchema.setOtherRating(resultSet.getDouble("otherRating")+"" );
      prpCguarantySchema.setInpawnQuality(resultSet.getString("inpawnQuality") );
      prpCguarantySchema.setOriginalValue(resultSet.getDouble("originalValue")+"" );
      prpCguarantySchema.setNetValue(resultSet.getDouble("netValue")+"" );
      prpCguarantySchema.setValuator(resultSet.getString("valuator") );
      prpCguarantySchema.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"" );
      prpCguarantySchema.setEncashDate(resultSet.getDate("encashDate")+"" );
      prpCguarantySchema.setFlag(resultSet.getString("flag") );
      vector.add(prpCguarantySchema);
    }
    resultSet.close();
    return vector;
  }

  /**
  * 根据保单号查询纪录集
  */
  public Vector findByPolicyNo(DbPool dbpool,
	                           String iPolicyNo) throws Exception {

	Vector vector = new Vector();
	PrpCguarantySchema prpCguarantySchema = null;
    // Only PolicyNo is matched, so every serial number stored under that policy is returned, in
    // the order the database yields them.
    String strSQL = " Select * From PrpCguaranty Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,iPolicyNo);
    // The caller's pool stays open after this method; only the prepared statement and result set
    // are closed here.
    ResultSet resultSet = dbpool.executePreparedQuery();

	while(resultSet.next()) {
      prpCguarantySchema = new PrpCguarantySchema();
      prpCguarantySchema.setPolicyNo(resultSet.getString("policyNo") );
      // Column reads and text conversions match findByConditions, so both lookups produce records
      // of the same shape.
      prpCguarantySchema.setSerialNo(resultSet.getInt("serialNo")+"" );
      prpCguarantySchema.setRiskCode(resultSet.getString("riskCode") );
      prpCguarantySchema.setGuaranteeType(resultSet.getString("guaranteeType") );
      prpCguarantySchema.setInpawnType(resultSet.getString("inpawnType") );
      prpCguarantySchema.setMortgageNo(resultSet.getString("mortgageNo") );
      prpCguarantySchema.setObligeeType(resultSet.getString("obligeeType") );
      prpCguarantySchema.setWarrantorName(resultSet.getString("warrantorName") );
      prpCguarantySchema.setGuarantyObligee(resultSet.getString("guarantyObligee") );
      prpCguarantySchema.setGuarantyName(resultSet.getString("guarantyName") );
      prpCguarantySchema.setModel(resultSet.getString("model") );
      prpCguarantySchema.setUnit(resultSet.getString("unit") );
      prpCguarantySchema.setQuantity(resultSet.getInt("quantity")+"" );
      prpCguarantySchema.setPossessor(resultSet.getString("possessor") );
      prpCguarantySchema.setGuarantyAddress(resultSet.getString("guarantyAddress") );
      prpCguarantySchema.setGuarantyKeeper(resultSet.getString("guarantyKeeper") );
      prpCguarantySchema.setPropCertifNo(resultSet.getString("propCertifNo") );
      prpCguarantySchema.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"" );
      prpCguarantySchema.setOtherRating(resultSet.getDouble("otherRating")+"" );
      prpCguarantySchema.setInpawnQuality(resultSet.getString("inpawnQuality") );
      prpCguarantySchema.setOriginalValue(resultSet.getDouble("originalValue")+"" );
      prpCguarantySchema.setNetValue(resultSet.getDouble("netValue")+"" );
      prpCguarantySchema.setValuator(resultSet.getString("valuator") );
      prpCguarantySchema.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"" );
      prpCguarantySchema.setEncashDate(resultSet.getDate("encashDate")+"" );
      prpCguarantySchema.setFlag(resultSet.getString("flag") );

	  vector.add(prpCguarantySchema);
	}
	resultSet.close();
    // The prepared statement is closed after the result set, so the caller's pool is ready for its
    // next prepareStatement.
    dbpool.closePreparedStatement();
	return vector;
  }

  /**
   * The entry point is empty; running the class does no database work.
   */
  public static void main(String[] args) {
  }

}
