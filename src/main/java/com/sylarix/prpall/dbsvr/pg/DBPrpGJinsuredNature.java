/*
 * Stores, changes and reads rows of the PrpGJinsuredNature table, whose key is an endorsement
 * number plus a serial number, and uses the fields inherited from the schema class as the record.
 * Insert, delete, update, single lookup, count and free query each come in two forms. One form
 * takes the caller's DbPool and only runs SQL on it. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, then closes the pool. The
 * three writing wrappers also begin a transaction, commit on success, and roll back and rethrow on
 * any exception.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJinsuredNatureSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so one object both supplies the values for insert and update and receives the
 * columns read by getInfo; findByConditions fills new schema objects instead and leaves this one
 * unchanged.
 */
public class DBPrpGJinsuredNature extends PrpGJinsuredNatureSchema
{
  public DBPrpGJinsuredNature()
  {
  }
  /**
   * Runs on the caller's pool and neither begins nor commits a transaction, so the caller decides
   * when the row becomes permanent. Every field of this object is written, 42 in all, one per
   * column in the list.
   */
  public void insert(DbPool dbPool) throws Exception {
    String strSQL = " Insert Into PrpGJinsuredNature( EndorseNo, PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight, ChildrenCondition, Vehicle, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // JDBC parameter indexes start at 1, and each pos++ moves to the next placeholder: EndorseNo
    // binds at 1, SerialNo at 3, Flag at 42. Each setter must keep the same place as its column in
    // the list above.
    int pos = 1;
    // The statement has to be prepared before any setX call, because the setters bind into the
    // statement this call creates.
    dbPool.prepareStatement(strSQL);
    dbPool.setString(pos++, getEndorseNo());
    dbPool.setString(pos++, getPolicyNo());
    // Numeric and date columns go through the pool's long, double, int and date-time setters
    // rather than setString, so the getter values must suit those setters.
    dbPool.setLong(pos++, getSerialNo());
    dbPool.setString(pos++, getInsuredFlag());
    dbPool.setString(pos++, getSex());
    dbPool.setLong(pos++, getAge());
    dbPool.setDateTime(pos++, getBirthday());
    dbPool.setString(pos++, getHealth());
    dbPool.setString(pos++, getJobTitle());
    dbPool.setLong(pos++, getLoacalWorkYears());
    dbPool.setString(pos++, getEducation());
    dbPool.setLong(pos++, getTotalWorkYears());
    dbPool.setString(pos++, getUnit());
    dbPool.setString(pos++, getUnitPhoneNumber());
    dbPool.setString(pos++, getUnitAddress());
    dbPool.setString(pos++, getUnitPostCode());
    dbPool.setString(pos++, getUnitType());
    dbPool.setString(pos++, getDutyLevel());
    dbPool.setString(pos++, getDutyType());
    dbPool.setString(pos++, getOccupationCode());
    dbPool.setString(pos++, getHouseProperty());
    dbPool.setString(pos++, getLocalPoliceStation());
    dbPool.setString(pos++, getRoomAddress());
    dbPool.setString(pos++, getRoomPostCode());
    dbPool.setDouble(pos++, getSelfMonthIncome());
    dbPool.setDouble(pos++, getFamilyMonthIncome());
    dbPool.setString(pos++, getIncomeSource());
    dbPool.setString(pos++, getRoomPhone());
    dbPool.setString(pos++, getMobile());
    dbPool.setLong(pos++, getFamilySumQuantity());
    dbPool.setString(pos++, getMarriage());
    dbPool.setString(pos++, getSpouseName());
    dbPool.setDateTime(pos++, getSpouseBornDate());
    dbPool.setString(pos++, getSpouseID());
    dbPool.setString(pos++, getSpouseUnit());
    dbPool.setString(pos++, getSpouseJobTitle());
    dbPool.setString(pos++, getSpouseUnitPhone());
    // Here Stature comes before Weight, matching the insert column list; update binds them in the
    // opposite order because its SET clause lists weight first.
    dbPool.setInt(pos++, getStature());
    dbPool.setDouble(pos++, getWeight());
    dbPool.setString(pos++, getChildrenCondition());
    dbPool.setString(pos++, getVehicle());
    dbPool.setString(pos++, getFlag());
    // Rows are only written once the 42 values are bound; the prepared statement is then released
    // before the method returns.
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  /**
   * 插入操作
   * @throws Exception
   */
  public void insert() throws Exception {
    // Each call gets a fresh pool, so this insert never shares a connection or transaction with
    // other work.
    DbPool dbPool =  new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Begin, insert and commit form one transaction, so the row is either fully written or not
      // written at all.
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception e) {
       // Rollback undoes any partial work before the pool is closed, and the original exception is
       // rethrown so the caller sees the real cause. The finally block calls close again on both
       // the success and the failure path.
       dbPool.rollbackTransaction();
       dbPool.close();
       throw e;
    } finally {
      dbPool.close();
    }
  }
  /**
   * Removes every row whose endorseNo and serialNo both match, binding both as strings. If no row
   * matches, nothing is deleted and no error is raised.
   */
  public void delete(DbPool dbPool, String endorseNo,String serialNo) throws Exception {
    String strSQL = " Delete From PrpGJinsuredNature Where endorseNo = ? And serialNo = ?";
    int pos = 1;
    dbPool.prepareStatement(strSQL);
    dbPool.setString(pos++, endorseNo);
    dbPool.setString(pos++, serialNo);
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  /**
   * Same transaction pattern as insert(): own pool, commit on success, rollback and rethrow on
   * failure.
   */
  public void delete(String endorseNo,String serialNo) throws Exception {
    DbPool dbPool =  new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      delete(dbPool, endorseNo, serialNo);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception e) {
       dbPool.rollbackTransaction();
       dbPool.close();
       throw e;
    } finally {
      dbPool.close();
    }
  }
  /**
   * Rewrites every column of the row keyed by this object's own endorseNo and serialNo, the key
   * columns included, with this object's current values. There are 44 placeholders: 42 for the SET
   * clause and 2 for the WHERE clause. A key that matches no row updates nothing and raises no
   * error.
   */
  public void update(DbPool dbPool)throws Exception {
    String strSQL = " Update PrpGJinsuredNature Set"+
    " endorseNo = ?," +
    " policyNo = ?," +
    " serialNo = ?," +
    " insuredFlag = ?," +
    " sex = ?," +
    " age = ?," +
    " birthday = ?," +
    " health = ?," +
    " jobTitle = ?," +
    " loacalWorkYears = ?," +
    " education = ?," +
    " totalWorkYears = ?," +
    " unit = ?," +
    " unitPhoneNumber = ?," +
    " unitAddress = ?," +
    " unitPostCode = ?," +
    " unitType = ?," +
    " dutyLevel = ?," +
    " dutyType = ?," +
    " occupationCode = ?," +
    " houseProperty = ?," +
    " localPoliceStation = ?," +
    " roomAddress = ?," +
    " roomPostCode = ?," +
    " selfMonthIncome = ?," +
    " familyMonthIncome = ?," +
    " incomeSource = ?," +
    " roomPhone = ?," +
    " mobile = ?," +
    " familySumQuantity = ?," +
    " marriage = ?," +
    " spouseName = ?," +
    " spouseBornDate = ?," +
    " spouseID = ?," +
    " spouseUnit = ?," +
    " spouseJobTitle = ?," +
    " spouseUnitPhone = ?," +
    " flag = ?," +
    " weight = ?," +
    " stature = ?," +
    " childrenCondition = ?," +
    " vehicle = ?" +
    " Where endorseNo = ?" +
    " And serialNo = ?";
    int pos = 1;
    dbPool.prepareStatement(strSQL);
    // Binding follows the SET clause order, not the insert order. After spouseUnitPhone at 37 come
    // flag at 38, weight at 39 and stature at 40.
    dbPool.setString(pos++, getEndorseNo());
    dbPool.setString(pos++, getPolicyNo());
    dbPool.setLong(pos++, getSerialNo());
    dbPool.setString(pos++, getInsuredFlag());
    dbPool.setString(pos++, getSex());
    dbPool.setLong(pos++, getAge());
    dbPool.setDateTime(pos++, getBirthday());
    dbPool.setString(pos++, getHealth());
    dbPool.setString(pos++, getJobTitle());
    dbPool.setLong(pos++, getLoacalWorkYears());
    dbPool.setString(pos++, getEducation());
    dbPool.setLong(pos++, getTotalWorkYears());
    dbPool.setString(pos++, getUnit());
    dbPool.setString(pos++, getUnitPhoneNumber());
    dbPool.setString(pos++, getUnitAddress());
    dbPool.setString(pos++, getUnitPostCode());
    dbPool.setString(pos++, getUnitType());
    dbPool.setString(pos++, getDutyLevel());
    dbPool.setString(pos++, getDutyType());
    dbPool.setString(pos++, getOccupationCode());
    dbPool.setString(pos++, getHouseProperty());
    dbPool.setString(pos++, getLocalPoliceStation());
    dbPool.setString(pos++, getRoomAddress());
    dbPool.setString(pos++, getRoomPostCode());
    dbPool.setDouble(pos++, getSelfMonthIncome());
    dbPool.setDouble(pos++, getFamilyMonthIncome());
    dbPool.setString(pos++, getIncomeSource());
    dbPool.setString(pos++, getRoomPhone());
    dbPool.setString(pos++, getMobile());
    dbPool.setLong(pos++, getFamilySumQuantity());
    dbPool.setString(pos++, getMarriage());
    dbPool.setString(pos++, getSpouseName());
    dbPool.setDateTime(pos++, getSpouseBornDate());
    dbPool.setString(pos++, getSpouseID());
    dbPool.setString(pos++, getSpouseUnit());
    dbPool.setString(pos++, getSpouseJobTitle());
    dbPool.setString(pos++, getSpouseUnitPhone());
    dbPool.setString(pos++, getFlag());
    dbPool.setDouble(pos++, getWeight());
    dbPool.setInt(pos++, getStature());
    dbPool.setString(pos++, getChildrenCondition());
    dbPool.setString(pos++, getVehicle());
    // Parameters 43 and 44 fill the WHERE clause with the same key values written at 1 and 3, so
    // the statement changes the row it finds but never its key.
    dbPool.setString(pos++, getEndorseNo());
    dbPool.setLong(pos++, getSerialNo());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  /**
   * Wraps update(DbPool) in its own pool and transaction, rolling back and rethrowing on any
   * exception.
   */
  public void update()throws Exception {
    DbPool dbPool =  new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }
  /**
   * Loads the first row matching the key into this object and returns 0. If no row matches, it
   * returns 100 and leaves the fields as they were. Any further matching rows are ignored.
   */
  public int getInfo(DbPool dbPool, String endorseNo, String serialNo)throws Exception {
    int intResult = 0;
    ResultSet resultSet = null;
    StringBuffer strSQL = new StringBuffer();

    // The key values are placed in the SQL as literals, not bound parameters. quoteLiteral doubles
    // each single quote, so an endorseNo of A'B becomes 'A''B' inside the statement.
    strSQL.append(" Select * From PrpGJinsuredNature Where endorseNo = '"  + quoteLiteral(endorseNo) + "'" + " And serialNo = " + "'" + quoteLiteral(serialNo) +"'");
    resultSet = dbPool.query(strSQL.toString());

    if (resultSet.next()) {
       setEndorseNo(resultSet.getString("endorseNo"));
       setPolicyNo(resultSet.getString("policyNo"));
       setSerialNo(resultSet.getString("serialNo"));
       setInsuredFlag(resultSet.getString("insuredFlag"));
       setSex(resultSet.getString("sex"));
       setAge(resultSet.getString("age"));
       // A date column is read as java.sql.Date and turned into text. A stored date gives the
       // yyyy-mm-dd form, while a NULL column gives the four-letter text "null" rather than a null
       // reference.
       setBirthday(String.valueOf(resultSet.getDate("birthday")));
       setHealth(resultSet.getString("health"));
       setJobTitle(resultSet.getString("jobTitle"));
       setLoacalWorkYears(resultSet.getString("loacalWorkYears"));
       setEducation(resultSet.getString("education"));
       setTotalWorkYears(resultSet.getString("totalWorkYears"));
       setUnit(resultSet.getString("unit"));
       setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
       setUnitAddress(resultSet.getString("unitAddress"));
       setUnitPostCode(resultSet.getString("unitPostCode"));
       setUnitType(resultSet.getString("unitType"));
       setDutyLevel(resultSet.getString("dutyLevel"));
       setDutyType(resultSet.getString("dutyType"));
       setOccupationCode(resultSet.getString("occupationCode"));
       setHouseProperty(resultSet.getString("houseProperty"));
       setLocalPoliceStation(resultSet.getString("localPoliceStation"));
       setRoomAddress(resultSet.getString("roomAddress"));
       setRoomPostCode(resultSet.getString("roomPostCode"));
       setSelfMonthIncome(resultSet.getString("selfMonthIncome"));
       setFamilyMonthIncome(resultSet.getString("familyMonthIncome"));
       setIncomeSource(resultSet.getString("incomeSource"));
       setRoomPhone(resultSet.getString("roomPhone"));
       setMobile(resultSet.getString("mobile"));
       setFamilySumQuantity(resultSet.getString("familySumQuantity"));
       setMarriage(resultSet.getString("marriage"));
       setSpouseName(resultSet.getString("spouseName"));
       setSpouseBornDate(String.valueOf(resultSet.getDate("spouseBornDate")));
       setSpouseID(resultSet.getString("spouseID"));
       setSpouseUnit(resultSet.getString("spouseUnit"));
       setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
       setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
       setFlag(resultSet.getString("flag"));
       setWeight(resultSet.getString("weight"));
       setStature(resultSet.getString("stature"));
       setChildrenCondition(resultSet.getString("childrenCondition"));
       setVehicle(resultSet.getString("vehicle"));
       // 0 marks a row found; the 100 in the else branch marks no row, so callers must test for
       // 100 and not for a negative value.
       intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }
  /**
   * Read-only, so no transaction is begun. The pool is opened, used for the lookup and closed, and
   * any exception is rethrown after closing.
   */
  public int getInfo(String endorseNo, String serialNo)throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      intResult = getInfo(dbPool, endorseNo, serialNo);
      dbPool.close();
    } catch (Exception e) {
       dbPool.close();
       throw e;
    } finally {
      dbPool.close();
    }
    return intResult;
  }

  /**
   * String.valueOf turns a null argument into the text "null" before quoting, so a null key looks
   * for the literal value null and never throws here.
   */
  private static String quoteLiteral(String value) {
    return String.valueOf(value).replace("'", "''");
  }

  public void open(String strSQL) {

  }

  public void fetch(int i) {

  }

  public void close() {

  }

  /**
   * strWhere is added verbatim after WHERE and must be a complete condition, such as endorseNo =
   * 'E1'. Because an empty string would leave WHERE with nothing after it, callers must always
   * pass a condition.
   */
  public int getCount(DbPool dbPool, String strWhere) throws Exception {
    int intCount = 0;
    ResultSet resultSet = null;
    StringBuffer strSQL = new StringBuffer();
    strSQL.append(" SELECT COUNT(*) FROM PrpGJinsuredNature WHERE " + strWhere);
    resultSet = dbPool.query(strSQL.toString());
    // COUNT(*) returns exactly one row, so intCount takes the number of matching rows, for example
    // 0 when nothing matches. The starting value of 0 only remains if no row is returned.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for a single count and closes it whether the query succeeds or throws.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbPool, strWhere);
      dbPool.close();
    } catch (Exception ex) {
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close();
    }
    return intCount;
  }

  /**
   * Only SQLException and NamingException are caught and rethrown here. Any other exception still
   * passes through finally, so the pool is closed on every path.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
        NamingException {
    Vector vResult = new Vector();
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vResult = findByConditions(dbPool, strSQL);
      dbPool.close();
    } catch (SQLException ex) {
      dbPool.close();
      throw ex;
    } catch (NamingException ex) {
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close();
    }
    return vResult;
  }

  /**
   * strSQL is run exactly as given, so it must return every column read below under these names,
   * or getString fails. Rows come back in the order the query yields them, and an empty result
   * gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbPool, String strSQL) throws
        SQLException, NamingException {
    Vector vResult = new Vector();
    ResultSet resultSet = null;
    PrpGJinsuredNatureSchema dbPrpGJinsuredNatureSchema = null;
    resultSet = dbPool.query(strSQL);
    while (resultSet.next()) {
       // A new schema object is made for each row, so the entries in the Vector never share field
       // values with each other or with this object.
       dbPrpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
       dbPrpGJinsuredNatureSchema.setEndorseNo(resultSet.getString("endorseNo"));
       dbPrpGJinsuredNatureSchema.setPolicyNo(resultSet.getString("policyNo"));
       dbPrpGJinsuredNatureSchema.setSerialNo(resultSet.getString("serialNo"));
       dbPrpGJinsuredNatureSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
       dbPrpGJinsuredNatureSchema.setSex(resultSet.getString("sex"));
       dbPrpGJinsuredNatureSchema.setAge(resultSet.getString("age"));
       // Dates get the same text conversion as in getInfo: a stored date becomes yyyy-mm-dd and a
       // NULL date becomes the text "null".
       dbPrpGJinsuredNatureSchema.setBirthday(String.valueOf(resultSet.getDate("birthday")));
       dbPrpGJinsuredNatureSchema.setHealth(resultSet.getString("health"));
       dbPrpGJinsuredNatureSchema.setJobTitle(resultSet.getString("jobTitle"));
       dbPrpGJinsuredNatureSchema.setLoacalWorkYears(resultSet.getString("loacalWorkYears"));
       dbPrpGJinsuredNatureSchema.setEducation(resultSet.getString("education"));
       dbPrpGJinsuredNatureSchema.setTotalWorkYears(resultSet.getString("totalWorkYears"));
       dbPrpGJinsuredNatureSchema.setUnit(resultSet.getString("unit"));
       dbPrpGJinsuredNatureSchema.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
       dbPrpGJinsuredNatureSchema.setUnitAddress(resultSet.getString("unitAddress"));
       dbPrpGJinsuredNatureSchema.setUnitPostCode(resultSet.getString("unitPostCode"));
       dbPrpGJinsuredNatureSchema.setUnitType(resultSet.getString("unitType"));
       dbPrpGJinsuredNatureSchema.setDutyLevel(resultSet.getString("dutyLevel"));
       dbPrpGJinsuredNatureSchema.setDutyType(resultSet.getString("dutyType"));
       dbPrpGJinsuredNatureSchema.setOccupationCode(resultSet.getString("occupationCode"));
       dbPrpGJinsuredNatureSchema.setHouseProperty(resultSet.getString("houseProperty"));
       dbPrpGJinsuredNatureSchema.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
       dbPrpGJinsuredNatureSchema.setRoomAddress(resultSet.getString("roomAddress"));
       dbPrpGJinsuredNatureSchema.setRoomPostCode(resultSet.getString("roomPostCode"));
       dbPrpGJinsuredNatureSchema.setSelfMonthIncome(resultSet.getString("selfMonthIncome"));
       dbPrpGJinsuredNatureSchema.setFamilyMonthIncome(resultSet.getString("familyMonthIncome"));
       dbPrpGJinsuredNatureSchema.setIncomeSource(resultSet.getString("incomeSource"));
       dbPrpGJinsuredNatureSchema.setRoomPhone(resultSet.getString("roomPhone"));
       dbPrpGJinsuredNatureSchema.setMobile(resultSet.getString("mobile"));
       dbPrpGJinsuredNatureSchema.setFamilySumQuantity(resultSet.getString("familySumQuantity"));
       dbPrpGJinsuredNatureSchema.setMarriage(resultSet.getString("marriage"));
       dbPrpGJinsuredNatureSchema.setSpouseName(resultSet.getString("spouseName"));
       dbPrpGJinsuredNatureSchema.setSpouseBornDate(String.valueOf(resultSet.getDate("spouseBornDate")));
       dbPrpGJinsuredNatureSchema.setSpouseID(resultSet.getString("spouseID"));
       dbPrpGJinsuredNatureSchema.setSpouseUnit(resultSet.getString("spouseUnit"));
       dbPrpGJinsuredNatureSchema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
       dbPrpGJinsuredNatureSchema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
       dbPrpGJinsuredNatureSchema.setFlag(resultSet.getString("flag"));
       dbPrpGJinsuredNatureSchema.setWeight(resultSet.getString("weight"));
       dbPrpGJinsuredNatureSchema.setStature(resultSet.getString("stature"));
       dbPrpGJinsuredNatureSchema.setChildrenCondition(resultSet.getString("childrenCondition"));
       dbPrpGJinsuredNatureSchema.setVehicle(resultSet.getString("vehicle"));
       vResult.add(dbPrpGJinsuredNatureSchema);
    }
    // The result set is closed only after all rows are copied, because the schema objects keep
    // plain values and no reference to the cursor.
    resultSet.close();
    return vResult;
  }

  public static void main(String args[]) {


  }
}
