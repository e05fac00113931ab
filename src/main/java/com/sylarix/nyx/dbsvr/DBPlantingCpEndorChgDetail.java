/*
 * Moves rows of the PlantingCpEndorChgDetail table to and from the field values this class
 * inherits from its schema superclass, using SQL text built by string concatenation. Each
 * operation comes as a pair: one overload takes a caller's DbPool and only runs the statement, and
 * the other opens its own DbPool on the NXDADataSource source, delegates to the first and closes
 * the pool. In the self-opening form, insert, update and delete each run in their own transaction;
 * in the DbPool form the caller begins and commits. Records are matched by the three columns
 * InusreListCode, FCode and KindCode, and every embedded literal passes through escape first.
 * Reads copy columns through setters, either into this object (getInfo) or into new schema objects
 * collected in a Vector (findByConditions).
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The only state is the inherited schema fields: insert and update read them, and getInfo fills
 * them.
 */
public class DBPlantingCpEndorChgDetail
    extends PlantingCpEndorChgDetailSchema {
  public DBPlantingCpEndorChgDetail() {}

  /**
   * Turns a field value into the text of a single-quoted SQL literal. A null becomes an empty
   * string, so a null field is written as '' and not as an SQL NULL, and each single quote is
   * doubled, so a'b becomes a''b. Non-string values go through String.valueOf, so a BigDecimal
   * 12.50 is sent as the text '12.50' and the database converts it.
   */
  private static String escape(Object value) {
    if (value == null) {
      return "";
    }
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * 插入一条记录
   *
   * @param db DbPool
   * @throws Exception
   */
  public void insert(DbPool db) throws Exception {
    // The column list and the values list must stay in the same order, 38 entries each, so adding
    // or moving a column means editing both. Numeric values are sent as quoted literals too. The
    // two dates are wrapped in to_date with a year-month-day pattern, so getStartDate and
    // getEndDate must hold text in that shape.
    String strSQL = " Insert Into PlantingCpEndorChgDetail("
        + "InusreListCode, FCode, KindCode, IndexCode, "
        + "Phone, Bank, ZhiBuKa, FName, "
        + "FidCard, ClassCode, RiskCode, FAreaCode, "
        + "TaxArea, InsureArea, Amount, Rate, "
        + "ShortRateFlag, ShortRate, SumAmount, SumPremium, "
        + "StartDate, EndDate, CalculateFlag, OpCode, Validity, Remark, FPremium, "
        + "TeamName, CentralPremium, ProvincePremium, CityPremium, "
        + "TownPremium, FieldSource, Warrant, AtArea, LittleAreaName, WoodlandArea, OtherPremium) "
        + " values('"
        + escape(getInusreListCode()) + "'" + ","
        + "'" + escape(getFCode()) + "'" + ","
        + "'" + escape(getKindCode()) + "'" + ","
        + "'" + escape(getIndexCode()) + "'" + ","
        + "'" + escape(getPhone()) + "'" + ","
        + "'" + escape(getBank()) + "'" + ","
        + "'" + escape(getZhiBuKa()) + "'" + ","
        + "'" + escape(getFName()) + "'" + ","
        + "'" + escape(getFidCard()) + "'" + ","
        + "'" + escape(getClassCode()) + "'" + ","
        + "'" + escape(getRiskCode()) + "'" + ","
        + "'" + escape(getFAreaCode()) + "'" + ","
        + "'" + escape(getTaxArea()) + "'" + ","
        + "'" + escape(getInsureArea()) + "'" + ","
        + "'" + escape(getAmount()) + "'" + ","
        + "'" + escape(getRate()) + "'" + ","
        + "'" + escape(getShortRateFlag()) + "'" + ","
        + "'" + escape(getShortRate()) + "'" + ","
        + "'" + escape(getSumAmount()) + "'" + ","
        + "'" + escape(getSumPremium()) + "'" + ","
        + "to_date(" + "'" + escape(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
        + "to_date('" + escape(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
        + "'" + escape(getCalculateFlag()) + "'" + ","
        + "'" + escape(getOpCode()) + "'" + ","
        + "'" + escape(getValidity()) + "'" + ","
        + "'" + escape(getRemark()) + "'" + ","
        + "'" + escape(getFPremium()) + "'" + ","
        + "'" + escape(getTeamName()) + "'" + ","
        + "'" + escape(getCentralPremium()) + "'" + ","
        + "'" + escape(getProvincePremium()) + "'" + ","
        + "'" + escape(getCityPremium()) + "'" + ","
        + "'" + escape(getTownPremium()) + "'" + ","
        + "'" + escape(getFieldSource()) + "'" + ","
        + "'" + escape(getWarrant()) + "'" + ","
        + "'" + escape(getAtArea()) + "'" + ","
        + "'" + escape(getLittleAreaName()) + "'" + ","
        + "'" + escape(getWoodlandArea()) + "'" + ","
        + "'" + escape(getOtherPremium()) + "'"
        + ")";
    // Uses the caller's pool without beginning or committing, so the insert joins whatever
    // transaction is open on db; several inserts can share one pool and commit together.
    db.insert(strSQL);
  }

  /**
   * 插入一条记录
   *
   * @throws Exception
   */
  public void insert() throws Exception {
    // Each call of this overload gets its own pool on the named data source, and so its own
    // connection and transaction.
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try {
      // If the insert or the commit throws, the catch rolls back and then rethrows. The finally
      // block closes the pool on the success path and the failure path alike.
      dbpool.beginTransaction();
      this.insert(dbpool);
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
   * 根据主键删除表里的一条记录
   *
   * @param db DbPool
   * @param InusreListCode
   * @param FCode
   * @param KindCode
   * @throws Exception
   */
  public void delete(DbPool db, String InusreListCode, String FCode,
                     String KindCode) throws Exception {
    // Matches by the three key columns, each as an escaped quoted literal; a null argument is
    // turned into '' by escape rather than into an IS NULL test.
    String strSQL = " Delete From PlantingCpEndorChgDetail "
        + "Where InusreListCode = " + "'" + escape(InusreListCode) + "'"
        + " And FCode = " + "'" + escape(FCode) + "'"
        + " And KindCode = " + "'" + escape(KindCode) + "'";
    // Runs within the caller's transaction on db, as insert(DbPool) does.
    db.delete(strSQL);
  }

  public void delete(String InusreListCode, String FCode, String KindCode) throws
      Exception {
    // Follows the same open, begin, run, commit and rollback-on-failure steps as insert(). The key
    // comes from the arguments, not from this object's fields.
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, InusreListCode, FCode, KindCode);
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
   * 根据主键更新表里的一条记录
   *
   * @param db DbPool
   * @throws Exception
   */
  public void update(DbPool db) throws Exception {
    // Sets every column, the key columns included, to this object's current values and finds the
    // row by those same key values, so the key columns are rewritten with what they already hold
    // and cannot be changed here. Fields left null are written as '' through escape, so every
    // column is overwritten, not only the ones the caller set.
    String strSQL = " Update PlantingCpEndorChgDetail Set "
        + "InusreListCode = " + "'" + escape(getInusreListCode()) + "'" + ","
        + " FCode = " + "'" + escape(getFCode()) + "'" + ","
        + " KindCode = " + "'" + escape(getKindCode()) + "'" + ","
        + " IndexCode = " + "'" + escape(getIndexCode()) + "'" + ","
        + " Phone = " + "'" + escape(getPhone()) + "'" + ","
        + " Bank = " + "'" + escape(getBank()) + "'" + ","
        + " ZhiBuKa = " + "'" + escape(getZhiBuKa()) + "'" + ","
        + " FName = " + "'" + escape(getFName()) + "'" + ","
        + " FidCard = " + "'" + escape(getFidCard()) + "'" + ","
        + " ClassCode = " + "'" + escape(getClassCode()) + "'" + ","
        + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + ","
        + " FAreaCode = " + "'" + escape(getFAreaCode()) + "'" + ","
        + " TaxArea = " + "'" + escape(getTaxArea()) + "'" + ","
        + " InsureArea = " + "'" + escape(getInsureArea()) + "'" + ","
        + " Amount = " + "'" + escape(getAmount()) + "'" + ","
        + " Rate = " + "'" + escape(getRate()) + "'" + ","
        + " ShortRateFlag = " + "'" + escape(getShortRateFlag()) + "'" + ","
        + " ShortRate = " + "'" + escape(getShortRate()) + "'" + ","
        + " SumAmount = " + "'" + escape(getSumAmount()) + "'" + ","
        + " SumPremium = " + "'" + escape(getSumPremium()) + "'" + ","
        + " StartDate = " + "to_date('" + escape(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
        + " EndDate = " + "to_date('" + escape(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
        + " CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'" + ","
        + " OpCode = " + "'" + escape(getOpCode()) + "'" + ","
        + " Validity = " + "'" + escape(getValidity()) + "'" + ","
        + " Remark = " + "'" + escape(getRemark()) + "'" + ","
        + " FPremium = " + "'" + escape(getFPremium()) + "'" + ","
        + " TeamName = " + "'" + escape(getTeamName()) + "'" + ","
        + " CentralPremium = " + "'" + escape(getCentralPremium()) + "'" + ","
        + " ProvincePremium = " + "'" + escape(getProvincePremium()) + "'" + ","
        + " CityPremium = " + "'" + escape(getCityPremium()) + "'" + ","
        + " TownPremium = " + "'" + escape(getTownPremium()) + "'" + ","
        + " FieldSource = " + "'" + escape(getFieldSource()) + "'" + ","
        + " Warrant = " + "'" + escape(getWarrant()) + "'" + ","
        + " AtArea = " + "'" + escape(getAtArea()) + "'" + ","
        + " LittleAreaName = " + "'" + escape(getLittleAreaName()) + "'" + ","
        + " WoodlandArea = " + "'" + escape(getWoodlandArea()) + "'" + ","
        + " OtherPremium = " + "'" + escape(getOtherPremium()) + "'" + " "
        + "Where InusreListCode = " + "'" + escape(getInusreListCode()) + "'"
        + " And FCode = " + "'" + escape(getFCode()) + "'"
        + " And KindCode = " + "'" + escape(getKindCode()) + "'";
    // Runs within the caller's transaction on db.
    db.update(strSQL);
  }

  public void update() throws Exception {
    // Wraps update(DbPool) in its own transaction, which is rolled back if the update or the
    // commit throws.
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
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
   * 根据主键获得一条记录内容
   *
   * @param dbpool DbPool
   * @param InusreListCode
   * @param FCode
   * @param KindCode
   * @return int
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String InusreListCode, String FCode,
                     String KindCode) throws Exception {
    int intResult = 0;
    // The key arguments are escaped and quoted as in delete; only the first row returned is copied
    // into this object.
    String strSQL = " Select * From PlantingCpEndorChgDetail Where"
        +
        " InusreListCode = " + "'" + escape(InusreListCode) + "'"
        + " And FCode = " + "'" + escape(FCode) + "'"
        + " And KindCode = " + "'" + escape(KindCode) + "'";
    ResultSet rs = dbpool.query(strSQL);
    // On a match the columns are copied into this object and the method returns 0. With no row it
    // returns 100 and leaves the fields untouched. The lower-case column labels still match
    // because JDBC looks up column labels without regard to case.
    if (rs.next()) {
      this.setInusreListCode(rs.getString("inusreListCode"));
      this.setFCode(rs.getString("fCode"));
      this.setKindCode(rs.getString("kindCode"));
      this.setIndexCode(rs.getString("indexCode"));
      this.setPhone(rs.getString("phone"));
      this.setBank(rs.getString("bank"));
      this.setZhiBuKa(rs.getString("zhiBuKa"));
      this.setFName(rs.getString("fName"));
      this.setFidCard(rs.getString("fidCard"));
      this.setClassCode(rs.getString("classCode"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setFAreaCode(rs.getString("fAreaCode"));
      this.setTaxArea(rs.getBigDecimal("taxArea"));
      this.setInsureArea(rs.getBigDecimal("insureArea"));
      this.setAmount(rs.getBigDecimal("amount"));
      this.setRate(rs.getBigDecimal("rate"));
      this.setShortRateFlag(rs.getString("shortRateFlag"));
      this.setShortRate(rs.getBigDecimal("shortRate"));
      this.setSumAmount(rs.getBigDecimal("sumAmount"));
      this.setSumPremium(rs.getBigDecimal("sumPremium"));
      // A java.sql.Date prints as year-month-day, the shape insert and update pass to to_date, so
      // a value read here can be written back unchanged. A null date concatenates to the text
      // null, not to a null field.
      this.setStartDate(rs.getDate("startDate") + "");
      this.setEndDate(rs.getDate("endDate") + "");
      this.setCalculateFlag(rs.getString("calculateFlag"));
      this.setOpCode(rs.getString("opCode"));
      this.setValidity(rs.getString("validity"));
      this.setRemark(rs.getString("remark"));
      this.setFPremium(rs.getBigDecimal("FPremium"));
      this.setTeamName(rs.getString("TeamName"));
      this.setCentralPremium(rs.getBigDecimal("CentralPremium"));
      this.setProvincePremium(rs.getBigDecimal("ProvincePremium"));
      this.setCityPremium(rs.getBigDecimal("CityPremium"));
      this.setTownPremium(rs.getBigDecimal("TownPremium"));
      this.setFieldSource(rs.getString("FieldSource"));
      this.setAtArea(rs.getString("AtArea"));
      this.setLittleAreaName(rs.getString("LittleAreaName"));
      this.setOtherPremium(rs.getBigDecimal("OtherPremium"));
      this.setWarrant(rs.getString("Warrant"));
      // WoodlandArea is read as text and parsed. A null or empty column skips the setter and keeps
      // this object's earlier WoodlandArea, and text that is not a number throws
      // NumberFormatException out of getInfo.
      if (rs.getString("WoodlandArea") != null &&
          !rs.getString("WoodlandArea").equals("")) {
        this.setWoodlandArea(new BigDecimal(rs.getString("WoodlandArea")));
      }
      intResult = 0;
    }
    else {
      // 100 is the not-found code, so callers test the return value rather than catch an
      // exception.
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  public int getInfo(String InusreListCode, String FCode, String KindCode) throws
      Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = "NXDADataSource";
    dbpool.open(strDataSource);
    // Reads start no transaction. The pool is opened on the same data source as the writes and is
    // closed on every path.
    try {
      intResult = this.getInfo(dbpool, InusreListCode, FCode, KindCode);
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

  public void open(String strWhere) {}

  public void fetch(int intCount) {}

  public void close() {}

  /**
   * strWhere is appended after WHERE as it stands, without escape, so it must be a complete,
   * non-empty condition with its own quoted literals. For example, FCode = 'A1' produces SELECT
   * COUNT(*) FROM PlantingCpEndorChgDetail WHERE FCode = 'A1'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL =
        " SELECT COUNT(*) FROM PlantingCpEndorChgDetail WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    // COUNT(*) yields a single row, so the first column holds the count; if no row came back, the
    // initial 0 is returned.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    // Same as the DbPool form, but on a pool of its own and with no transaction.
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try {
      intCount = this.getCount(dbpool, strWhere);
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
   * 根据条件,返回查询结果
   *
   * @param strSQL String
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    // Takes a complete SELECT, not a condition. The statement must return every column the mapping
    // reads by name, such as Warrant and WoodlandArea, or reading the first row throws
    // SQLException.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");

    // Only SQLException and NamingException are caught here. Any other exception still passes
    // through the finally block, which closes the pool before it propagates.
    try {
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
   * 根据条件,返回查询结果,事务处理
   *
   * @param dbpool DbPool
   * @param strSQL String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    // Rows are appended in the order the query returns them; an empty result gives an empty
    // Vector, never null.
    Vector vector = new Vector();
    com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema plantingPolicyListSchema = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      // A fresh schema object is made for each row, so no two entries in the Vector share field
      // values.
      plantingPolicyListSchema = new com.sylarix.nyx.schema.
          PlantingCpEndorChgDetailSchema();

      plantingPolicyListSchema.setInusreListCode(rs.getString("inusreListCode"));
      plantingPolicyListSchema.setFCode(rs.getString("fCode"));
      plantingPolicyListSchema.setKindCode(rs.getString("kindCode"));
      plantingPolicyListSchema.setIndexCode(rs.getString("indexCode"));
      plantingPolicyListSchema.setPhone(rs.getString("phone"));
      plantingPolicyListSchema.setBank(rs.getString("bank"));
      plantingPolicyListSchema.setZhiBuKa(rs.getString("zhiBuKa"));
      plantingPolicyListSchema.setFName(rs.getString("fName"));
      plantingPolicyListSchema.setFidCard(rs.getString("fidCard"));
      plantingPolicyListSchema.setClassCode(rs.getString("classCode"));
      plantingPolicyListSchema.setRiskCode(rs.getString("riskCode"));
      plantingPolicyListSchema.setFAreaCode(rs.getString("fAreaCode"));
      plantingPolicyListSchema.setTaxArea(rs.getBigDecimal("taxArea"));
      plantingPolicyListSchema.setInsureArea(rs.getBigDecimal("insureArea"));
      plantingPolicyListSchema.setAmount(rs.getBigDecimal("amount"));
      plantingPolicyListSchema.setRate(rs.getBigDecimal("rate"));
      plantingPolicyListSchema.setShortRateFlag(rs.getString("shortRateFlag"));
      plantingPolicyListSchema.setShortRate(rs.getBigDecimal("shortRate"));
      plantingPolicyListSchema.setSumAmount(rs.getBigDecimal("sumAmount"));
      plantingPolicyListSchema.setSumPremium(rs.getBigDecimal("sumPremium"));
      // Dates become year-month-day text, or the text null for a null column, just as in getInfo.
      plantingPolicyListSchema.setStartDate(rs.getDate("startDate") + "");
      plantingPolicyListSchema.setEndDate(rs.getDate("endDate") + "");
      plantingPolicyListSchema.setCalculateFlag(rs.getString("calculateFlag"));
      plantingPolicyListSchema.setOpCode(rs.getString("opCode"));
      plantingPolicyListSchema.setValidity(rs.getString("validity"));
      plantingPolicyListSchema.setRemark(rs.getString("remark"));
      plantingPolicyListSchema.setFPremium(rs.getBigDecimal("FPremium"));
      plantingPolicyListSchema.setTeamName(rs.getString("TeamName"));
      plantingPolicyListSchema.setCentralPremium(rs.getBigDecimal("CentralPremium"));
      plantingPolicyListSchema.setProvincePremium(rs.getBigDecimal(
          "ProvincePremium"));
      plantingPolicyListSchema.setCityPremium(rs.getBigDecimal("CityPremium"));
      plantingPolicyListSchema.setTownPremium(rs.getBigDecimal("TownPremium"));
      plantingPolicyListSchema.setFieldSource(rs.getString("FieldSource"));
      plantingPolicyListSchema.setAtArea(rs.getString("AtArea"));
      plantingPolicyListSchema.setLittleAreaName(rs.getString("LittleAreaName"));
      plantingPolicyListSchema.setOtherPremium(rs.getBigDecimal("OtherPremium"));
      plantingPolicyListSchema.setWarrant(rs.getString("Warrant"));
      // When WoodlandArea is null or empty, the setter is skipped and the new object keeps
      // whatever WoodlandArea the schema constructor gave it.
      if (rs.getString("WoodlandArea") != null &&
          !rs.getString("WoodlandArea").equals("")) {
        plantingPolicyListSchema.setWoodlandArea(new BigDecimal(rs.getString(
            "WoodlandArea")));
      }
      vector.add(plantingPolicyListSchema);
    }

    rs.close();
    return vector;
  }

  public static void main(String[] args) {
  }
}
