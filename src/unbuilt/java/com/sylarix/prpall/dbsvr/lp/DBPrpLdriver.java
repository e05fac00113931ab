/*
 * Maps rows of the PrpLdriver table to and from this schema object: getters supply the values for
 * insert and update, and setters receive what getInfo reads. The insert, delete, update, getInfo,
 * getCount and findByConditions operations each come in two forms. The form taking a DbPool runs
 * one statement on the caller's connection and leaves commit and close to the caller. The other
 * form opens its own DbPool from the DDCCDATASOURCE setting, wraps writes in a transaction, and
 * closes the pool. Rows are keyed by RegistNo and SerialNo together.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLdriver extends PrpLdriverSchema{


  /**
   * 向PrpLdriver新增一条记录
   * @param db DbPool
   * @throws Exception
   */
  public void insert(DbPool db) throws Exception {
    // Columns are listed in the exact order the bindings below follow; index counts up from 1, so
    // a new column needs both a placeholder and a set call at the matching position.
    String strSQL = " Insert Into PrpLdriver( RegistNo, ClaimNo, RiskCode, PolicyNo, " +
        "SerialNo, LicenseNo, LicenseColorCode, DrivingLicenseNo, DriverName, " +
        "DriverSex, DriverAge, DriverOccupation, Education, UnitAddress, IdentifyNumber, " +
        "DriverGrade, DriverSeaRoute, ReceiveLicenseDate, DrivingCarType, DrivingYear, " +
        "AwardLicenseOrgan, SpecialCertificate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

int index = 1;
db.prepareStatement(strSQL);
db.setString(index++, this.getRegistNo());
db.setString(index++, this.getClaimNo());
db.setString(index++, this.getRiskCode());
db.setString(index++, this.getPolicyNo());
db.setInt(index++, this.getSerialNo());
db.setString(index++, this.getLicenseNo());
db.setString(index++, this.getLicenseColorCode());
db.setString(index++, this.getDrivingLicenseNo());
db.setString(index++, this.getDriverName());
db.setString(index++, this.getDriverSex());
db.setDouble(index++, this.getDriverAge());
db.setString(index++, this.getDriverOccupation());
db.setString(index++, this.getEducation());
db.setString(index++, this.getUnitAddress());
db.setString(index++, this.getIdentifyNumber());
db.setDouble(index++, this.getDriverGrade());
db.setString(index++, this.getDriverSeaRoute());
db.setDateTime(index++, this.getReceiveLicenseDate());
db.setString(index++, this.getDrivingCarType());
db.setDouble(index++, this.getDrivingYear());
db.setString(index++, this.getAwardLicenseOrgan());
db.setString(index++, this.getSpecialCertificate());
db.setString(index++, this.getFlag());
// Runs and releases the statement only; the connection stays open for the caller's next statement
// or commit.
db.executePreparedUpdate();
db.closePreparedStatement();

  }


  /**
   * 向PrpLdriver新增一条记录
   * @throws Exception
   */
  public void insert() throws Exception {
    // Opens a separate connection from the data source named by the DDCCDATASOURCE property, so
    // this insert does not join any transaction a caller already holds.
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
    	// Insert and commit form one transaction; if either throws, the catch rolls back and
    	// rethrows the same exception so the caller sees the original failure.
    	db.beginTransaction();
    	insert(db);
    	db.commitTransaction();
    	db.close();
    }catch( Exception e ) {
    	db.rollbackTransaction();
        db.close();
        throw e;
    }finally{
    	// The finally block closes db on the success and failure paths alike.
    	db.close();
    }
  }


  /**
   * 从PrpLdriver删除主键所对应的一条记录
   * @param db DbPool
   * @param registNo String
   * @param serialNo String
   * @throws Exception
   */
  public void delete(DbPool db, String registNo, String serialNo) throws Exception {
    // Both key parts must match; a key with no row simply deletes nothing.
    String strSQL = " Delete From PrpLdriver Where RegistNo = ? And SerialNo = ?";
    int index = 1;
    db.prepareStatement(strSQL);
    db.setString(index++, registNo);
    db.setString(index++, serialNo);
    db.executePreparedUpdate();
    db.closePreparedStatement();

  }


  /**
   * 从PrpLdriver删除主键所对应的一条记录
   * @param registNo String
   * @param serialNo String
   * @throws Exception
   */
  public void delete(String registNo, String serialNo) throws Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    	// Same pattern as insert(): begin, delegate to the DbPool form, commit, and roll back and
    	// rethrow on any exception.
    	db.beginTransaction();
    	delete(db,registNo, serialNo);
    	db.commitTransaction();
    	db.close();
    }catch ( Exception e ){
    	db.rollbackTransaction();
    	db.close();
    	throw e;
    }finally{
    	db.close();
    }

  }


  /**
   * 更新PrpLdriver中主键所对应的记录
   * @param db DbPool
   * @throws Exception
   */
  public void update(DbPool db) throws Exception {
    // The Where clause matches on the object's current RegistNo and SerialNo, the same values
    // written to those key columns. So this rewrites the row whose key the object already holds,
    // and changing a key field on the object first points the update at a different row.
    String strSQL = " Update PrpLdriver Set RegistNo = ?, ClaimNo  = ?, RiskCode  = ?, " +
        "PolicyNo  = ?, SerialNo  = ?, LicenseNo  = ?, LicenseColorCode  = ?, " +
        "DrivingLicenseNo  = ?, DriverName  = ?, DriverSex  = ?, DriverAge  = ?, " +
        "DriverOccupation  = ?, Education  = ?, UnitAddress = ?, IdentifyNumber = ?, " +
        "DriverGrade  = ?, DriverSeaRoute  = ?, ReceiveLicenseDate = ?, " +
        "DrivingCarType  = ?, DrivingYear  = ?, AwardLicenseOrgan = ?, " +
        "SpecialCertificate  = ?, Flag = ? Where RegistNo = ? " +
        "And SerialNo  = ?";
    int index = 1;
    db.prepareStatement(strSQL);
    db.setString(index++, this.getRegistNo());
    db.setString(index++, this.getClaimNo());
    db.setString(index++, this.getRiskCode());
    db.setString(index++, this.getPolicyNo());
    db.setInt(index++, this.getSerialNo());
    db.setString(index++, this.getLicenseNo());
    db.setString(index++, this.getLicenseColorCode());
    db.setString(index++, this.getDrivingLicenseNo());
    db.setString(index++, this.getDriverName());
    db.setString(index++, this.getDriverSex());
    db.setDouble(index++, this.getDriverAge());
    db.setString(index++, this.getDriverOccupation());
    db.setString(index++, this.getEducation());
    db.setString(index++, this.getUnitAddress());
    db.setString(index++, this.getIdentifyNumber());
    db.setDouble(index++, this.getDriverGrade());
    db.setString(index++, this.getDriverSeaRoute());
    db.setDateTime(index++, this.getReceiveLicenseDate());
    db.setString(index++, this.getDrivingCarType());
    db.setDouble(index++, this.getDrivingYear());
    db.setString(index++, this.getAwardLicenseOrgan());
    db.setString(index++, this.getSpecialCertificate());
    db.setString(index++, this.getFlag());
    // Parameters 24 and 25 feed the Where clause, after the 23 Set values.
    db.setString(index++, this.getRegistNo());
    db.setInt(index++, this.getSerialNo());
    db.executePreparedUpdate();
    db.closePreparedStatement();

  }


  /**
   * 更新PrpLdriver中主键所对应的记录
   * @throws Exception
   */
  public void update() throws Exception {
	  DbPool db = new DbPool();
	  db.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  try {
		  // Own transaction around update(db), committed on success and rolled back before
		  // rethrowing on failure.
		  db.beginTransaction();
		  update(db);
		  db.commitTransaction();
		  db.close();
	  }catch ( Exception e ) {
		  db.rollbackTransaction();
		  db.close();
		  throw e;
	  }finally{
		  db.close();
	  }
  }


  /**
   * 获取主键所对应的记录
   * @param db DbPool
   * @param registNo String
   * @param serialNo String
   * @return int
   * @throws Exception
   */
  public int getInfo(DbPool db, String registNo, String serialNo) throws
      Exception {
    int intResult = 0;
    // The keys are embedded as quoted literals, with escapeLiteral doubling any single quote, e.g.
    // registNo AB'12 becomes 'AB''12', which the database reads back as AB'12.
    String strSQL = new StringBuilder(" Select * From PrpLdriver Where RegistNo = '").
        append(escapeLiteral(registNo)).append("'").
        append(" And SerialNo = ").append("'").append(escapeLiteral(serialNo)).append("'").
        toString();
    ResultSet rs = db.query(strSQL);
    // Only the first matching row is read. The result is 0 when a row was found and 100 when none
    // matched, and in that case this object's fields keep their previous values.
    if (rs.next()) {
      this.setRegistNo(rs.getString("registNo"));
      this.setClaimNo(rs.getString("claimNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setPolicyNo(rs.getString("policyNo"));
      // Numeric columns come back through getInt and are stored as strings; a SQL NULL reads as 0
      // and so becomes "0".
      this.setSerialNo(String.valueOf(rs.getInt("serialNo")));
      this.setLicenseNo(rs.getString("licenseNo"));
      this.setLicenseColorCode(rs.getString("licenseColorCode"));
      this.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
      this.setDriverName(rs.getString("driverName"));
      this.setDriverSex(rs.getString("driverSex"));
      this.setDriverAge(String.valueOf(rs.getInt("driverAge")));
      this.setDriverOccupation(rs.getString("driverOccupation"));
      this.setEducation(rs.getString("education"));
      this.setUnitAddress(rs.getString("unitAddress"));
      this.setIdentifyNumber(rs.getString("identifyNumber"));
      this.setDriverGrade(String.valueOf(rs.getInt("driverGrade")));
      this.setDriverSeaRoute(rs.getString("driverSeaRoute"));
      // The date is stored in java.sql.Date's yyyy-mm-dd string form; a NULL date yields the
      // four-letter string null.
      this.setReceiveLicenseDate(String.valueOf(rs.getDate("receiveLicenseDate")));
      this.setDrivingCarType(rs.getString("drivingCarType"));
      this.setDrivingYear(String.valueOf(rs.getInt("drivingYear")));
      this.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
      this.setSpecialCertificate(rs.getString("specialCertificate"));
      this.setFlag(rs.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }



  /**
   * 获取主键所对应的记录
   * @param registNo String
   * @param serialNo String
   * @return int
   * @throws Exception
   */
  public int getInfo(String registNo, String serialNo) throws Exception {
    int intResult = 0;
    // No transaction is begun because only a read runs; the pool is closed in finally whatever
    // happens.
    DbPool db = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(strDataSource);
    try{
    	intResult = getInfo(db, registNo, serialNo);
    	db.close();
    }catch ( Exception e ){
    	db.close();
    	throw e;
    }finally{
    	db.close();
    }
    return intResult;
  }



  /**
   * 打开已给定的查询语句句柄
   * @param strSQL String
   */
  public void open(String strSQL) {

  }


  /**
   * 提取一批记录
   * @param intCount int
   */
  public void fetch(int intCount) {

  }


  /**
   *
   * 关闭查询句柄
   */
  public void close() {

  }


  /**
   * 获取记录数
   * @param db DbPool
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool db, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended verbatim after WHERE, so it must be a complete condition, e.g.
    // "RegistNo = 'R1'" gives SELECT COUNT(*) FROM PrpLdriver WHERE RegistNo = 'R1'.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLdriver WHERE ").
        append(strWhere).toString();
    // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and that
    // method's return value is what actually runs.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = db.query(strSQL);
    // When the query yields no row the count stays 0.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }


  /**
   * 获取记录数
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
    	intCount = getCount(db, strWhere);
    	db.close();
    }catch( Exception e ) {
    	db.close();
    	throw e;
    }finally{
    	db.close();
    }
    return intCount;
  }


  /**
   * 根据条件获取多条结果
   * @param strSQL String
   * @return Vector
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // Only SQLException and NamingException are caught and rethrown here; any other exception
    // still leaves through the finally, which closes db.
    try {
    	vector = findByConditions(db, strSQL);
    	db.close();
    }catch ( SQLException e ) {
    	db.close();
    	throw e;
    }catch( NamingException ne ) {
    	db.close();
    	throw ne;
    }finally{
        db.close();
    }
    return vector;
  }


  /**
   * 根据条件获取多条结果
   * @param db DbPool
   * @param strSQL String
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool db, String strSQL) throws SQLException,
      NamingException {
    Vector vector = new java.util.Vector();
    PrpLdriverSchema prpLdriverSchema = null;
    // strSQL runs as given, so it must return every column read below by name. With no rows the
    // method returns an empty Vector.
    ResultSet rs = db.query(strSQL);
    while (rs.next()) {
      // Each row gets a fresh plain PrpLdriverSchema, not a DBPrpLdriver, so the Vector's entries
      // share no state with this object or each other.
      prpLdriverSchema = new PrpLdriverSchema();
      prpLdriverSchema.setRegistNo(rs.getString("registNo"));
      prpLdriverSchema.setClaimNo(rs.getString("claimNo"));
      prpLdriverSchema.setRiskCode(rs.getString("riskCode"));
      prpLdriverSchema.setPolicyNo(rs.getString("policyNo"));
      prpLdriverSchema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
      prpLdriverSchema.setLicenseNo(rs.getString("licenseNo"));
      prpLdriverSchema.setLicenseColorCode(rs.getString("licenseColorCode"));
      prpLdriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
      prpLdriverSchema.setDriverName(rs.getString("driverName"));
      prpLdriverSchema.setDriverSex(rs.getString("driverSex"));
      prpLdriverSchema.setDriverAge(String.valueOf(rs.getInt("driverAge")));
      prpLdriverSchema.setDriverOccupation(rs.getString("driverOccupation"));
      prpLdriverSchema.setEducation(rs.getString("education"));
      prpLdriverSchema.setUnitAddress(rs.getString("unitAddress"));
      prpLdriverSchema.setIdentifyNumber(rs.getString("identifyNumber"));
      prpLdriverSchema.setDriverGrade(String.valueOf(rs.getInt("driverGrade")));
      prpLdriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
      prpLdriverSchema.setReceiveLicenseDate(String.valueOf(rs.getDate(
          "receiveLicenseDate")));
      prpLdriverSchema.setDrivingCarType(rs.getString("drivingCarType"));
      prpLdriverSchema.setDrivingYear(String.valueOf(rs.getInt("drivingYear")));
      prpLdriverSchema.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
      prpLdriverSchema.setSpecialCertificate(rs.getString("specialCertificate"));
      prpLdriverSchema.setFlag(rs.getString("flag"));

      vector.add(prpLdriverSchema);
    }
    rs.close();

      return vector;
  }


  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. A'B becomes
   * A''B. A null passes through as null, which the StringBuilder callers then append as the text
   * null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }


  /**
   * Empty body, so running the class as a program does nothing.
   */
  public static void main(String args[]){
	  
  }

}
