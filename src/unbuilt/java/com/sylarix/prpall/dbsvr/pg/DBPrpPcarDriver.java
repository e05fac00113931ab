/*
 * Maps rows of table PrpPcarDriver, keyed by EndorseNo and SerialNo, to and from the fields this
 * class inherits from PrpPcarDriverSchema. Each operation has two forms. One works on a DbPool the
 * caller has already opened. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form, and closes the pool. The self-opening
 * insert, delete and update also wrap the call in a transaction, committed on success and rolled
 * back when it throws. Reads either fill this object (getInfo) or build one new schema object per
 * row (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPcarDriver extends PrpPcarDriverSchema {

  /**
  * 将数据类的属性插入到数据库表中。
  * @param dbpool : 数据库连接池。如果出错则抛出Exception
  */
 public void insert(DbPool dbpool) throws Exception {
     // The 24 column names and the 24 placeholders must stay in the same order as the set calls
     // below, because every value is bound by position through intIndex.
     final String strSQL = " Insert Into PrpPcarDriver("
                                 + " EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, "
                                 + " DrivingLicenseNo, ChangelessFlag, DriverName, IdentifyNumber, Sex, "
                                 + " Age, Marriage, DriverAddress, PossessNature, BusinessSource, "
                                 + " Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, CauseTroubleTimes, "
                                 + " AwardLicenseOrgan, DrivingCarType, AppliYearType, Flag"
                                 + ") values("
                                 + "?,?,?,?,?,"
                                 + "?,?,?,?,?,"
                                 + "?,?,?,?,?,"
                                 + "?,?,?,?,?,"
                                 + "?,?,?,?"
                                 + ")";
     // JDBC parameter positions start at 1, and each set call post-increments, so after the last
     // bind intIndex is 25.
     int intIndex=1;

     // The statement must be prepared before any set call, since the setters bind into the
     // statement that dbpool currently holds.
     dbpool.prepareStatement(strSQL);
     dbpool.setString(intIndex++, this.getEndorseNo()); //"EndorseNo"
     dbpool.setString(intIndex++, this.getPolicyNo()); //"PolicyNo"
     dbpool.setString(intIndex++, this.getRiskCode()); //"RiskCode"
     // Numeric columns are bound with setLong or setDouble and the date with setDateTime; when
     // adding a field, match the setter to the column type as well as its position.
     dbpool.setLong(intIndex++, this.getItemNo()); //"ItemNo"
     dbpool.setLong(intIndex++, this.getSerialNo()); //"SerialNo"
     dbpool.setString(intIndex++, this.getDrivingLicenseNo()); //"DrivingLicenseNo"
     dbpool.setString(intIndex++, this.getChangelessFlag()); //"ChangelessFlag"
     dbpool.setString(intIndex++, this.getDriverName()); //"DriverName"
     dbpool.setString(intIndex++, this.getIdentifyNumber()); //"IdentifyNumber"
     dbpool.setString(intIndex++, this.getSex()); //"Sex"
     dbpool.setLong(intIndex++, this.getAge()); //"Age"
     dbpool.setString(intIndex++, this.getMarriage()); //"Marriage"
     dbpool.setString(intIndex++, this.getDriverAddress()); //"DriverAddress"
     dbpool.setString(intIndex++, this.getPossessNature()); //"PossessNature"
     dbpool.setString(intIndex++, this.getBusinessSource()); //"BusinessSource"
     dbpool.setLong(intIndex++, this.getPeccancy()); //"Peccancy"
     dbpool.setDateTime(intIndex++, this.getAcceptLicenseDate()); //"AcceptLicenseDate"
     dbpool.setLong(intIndex++, this.getReceiveLicenseYear()); //"ReceiveLicenseYear"
     dbpool.setDouble(intIndex++, this.getDrivingYears()); //"DrivingYears"
     dbpool.setLong(intIndex++, this.getCauseTroubleTimes()); //"CauseTroubleTimes"
     dbpool.setString(intIndex++, this.getAwardLicenseOrgan()); //"AwardLicenseOrgan"
     dbpool.setString(intIndex++, this.getDrivingCarType()); //"DrivingCarType"
     dbpool.setString(intIndex++, this.getAppliYearType()); //"AppliYearType"
     dbpool.setString(intIndex++, this.getFlag()); //"Flag"

     // The statement is closed here only on the normal path; when the update throws, the
     // self-opening caller closes the whole pool instead.
     dbpool.executePreparedUpdate();
     dbpool.closePreparedStatement();
 }//end of insert

 /**
  * 将数据类的属性插入到数据库表中。
  * 如果出错则抛出Exception
  */
 public void insert() throws Exception {
     // The open happens before the try block, so an exception from open propagates without
     // reaching rollback or close.
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try{
         // Begin, insert and commit form one unit; if insert(dbpool) throws, the catch rolls back
         // before rethrowing the same exception.
         dbpool.beginTransaction();
         this.insert(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
     } catch (Exception e){
       dbpool.rollbackTransaction();

       dbpool.close();
       throw e;
     } finally{
         // This runs on every path, after the explicit close in try or catch, so the pool is
         // closed twice per call.
         dbpool.close();
     }
 }
 /**
  *  按主键将数据类的属性从数据库表中删除。
  * @param dbpool 数据库连接池。
  */
 public void delete(DbPool dbpool, String strEndorseNo, String strSerialNo) throws Exception {

     // Both keys, SerialNo included, are written as quoted literals after passing through
     // escapeSql. A null key stays null, and StringBuilder.append then writes the text null, so
     // the condition becomes EndorseNo = 'null'.
     String strSQL =   new StringBuilder(" Delete From PrpPcarDriver Where ")
                             .append(" EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
					 .append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'")
                             .toString();
     // Nothing here checks how many rows matched, so deleting a key that does not exist finishes
     // without an exception from this method.
     dbpool.delete(strSQL);
 }
 /**
  * 按主键将数据类的属性从数据库表中删除。
  */
 public void delete(String strEndorseNo, String strSerialNo) throws Exception {
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try{
         dbpool.beginTransaction();
         // Same open, begin, call, commit sequence as insert(); a failed delete is rolled back and
         // rethrown.
         this.delete(dbpool, strEndorseNo, strSerialNo);
         dbpool.commitTransaction();
         dbpool.close();
     } catch (Exception e){
       dbpool.rollbackTransaction();

       dbpool.close();
       throw e;
     } finally{
         dbpool.close();
     }
 }
 /**
  * 按主键将数据类的属性在数据库表中更新。
  */
 public void update(DbPool dbpool) throws Exception {
     // 24 SET placeholders are followed by 2 WHERE placeholders. The key in WHERE comes from this
     // object's current EndorseNo and SerialNo, so changing those fields first targets the row
     // with the new key, not the old one.
     final String strSQL = " Update PrpPcarDriver Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DrivingLicenseNo = ?, ChangelessFlag = ?, DriverName = ?, IdentifyNumber = ?, Sex = ?, Age = ?, Marriage = ?, DriverAddress = ?, PossessNature = ?, BusinessSource = ?, Peccancy = ?, AcceptLicenseDate = ?, ReceiveLicenseYear = ?, DrivingYears = ?, CauseTroubleTimes = ?, AwardLicenseOrgan = ?, DrivingCarType = ?, AppliYearType = ?, Flag = ? Where EndorseNo = ? And SerialNo = ?";
     int intIndex=1;

     dbpool.prepareStatement(strSQL);
     dbpool.setString(intIndex++, this.getEndorseNo()); //"EndorseNo"
        dbpool.setString(intIndex++, this.getPolicyNo()); //"PolicyNo"
        dbpool.setString(intIndex++, this.getRiskCode()); //"RiskCode"
        dbpool.setLong(intIndex++, this.getItemNo()); //"ItemNo"
        dbpool.setLong(intIndex++, this.getSerialNo()); //"SerialNo"
        dbpool.setString(intIndex++, this.getDrivingLicenseNo()); //"DrivingLicenseNo"
        dbpool.setString(intIndex++, this.getChangelessFlag()); //"ChangelessFlag"
        dbpool.setString(intIndex++, this.getDriverName()); //"DriverName"
        dbpool.setString(intIndex++, this.getIdentifyNumber()); //"IdentifyNumber"
        dbpool.setString(intIndex++, this.getSex()); //"Sex"
        dbpool.setLong(intIndex++, this.getAge()); //"Age"
        dbpool.setString(intIndex++, this.getMarriage()); //"Marriage"
        dbpool.setString(intIndex++, this.getDriverAddress()); //"DriverAddress"
        dbpool.setString(intIndex++, this.getPossessNature()); //"PossessNature"
        dbpool.setString(intIndex++, this.getBusinessSource()); //"BusinessSource"
        dbpool.setLong(intIndex++, this.getPeccancy()); //"Peccancy"
        dbpool.setDateTime(intIndex++, this.getAcceptLicenseDate()); //"AcceptLicenseDate"
        dbpool.setLong(intIndex++, this.getReceiveLicenseYear()); //"ReceiveLicenseYear"
        dbpool.setDouble(intIndex++, this.getDrivingYears()); //"DrivingYears"
        dbpool.setLong(intIndex++, this.getCauseTroubleTimes()); //"CauseTroubleTimes"
        dbpool.setString(intIndex++, this.getAwardLicenseOrgan()); //"AwardLicenseOrgan"
        dbpool.setString(intIndex++, this.getDrivingCarType()); //"DrivingCarType"
        dbpool.setString(intIndex++, this.getAppliYearType()); //"AppliYearType"
        dbpool.setString(intIndex++, this.getFlag()); //"Flag"
        // Parameters 25 and 26 fill the WHERE clause; SerialNo is bound as a long here, while
        // delete and getInfo compare it with a quoted literal.
        dbpool.setString(intIndex++, this.getEndorseNo()); //"EndorseNo"
        dbpool.setLong(intIndex++,this.getSerialNo());

     dbpool.executePreparedUpdate();
     dbpool.closePreparedStatement();
 }
 /**
  * 按主键将数据类的属性在数据库表中更新。
  */
 public void update() throws Exception {
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try{
         dbpool.beginTransaction();
         // Runs inside its own transaction like insert(); on failure the update is rolled back
         // before the exception is rethrown.
         this.update(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
     } catch (Exception e){
       dbpool.rollbackTransaction();

       dbpool.close();
       throw e;
     } finally{
         dbpool.close();
     }
 }
 /**
  * 从数据库表中读取一条符合条件的记录并填充其属性。
  * @param dbpool 数据库连接池。
  * @return 从数据库表中读取了一条符合条件的记录并填充其字段属性，返回值为0；
  *   否则返回100。如果出错则抛出Exception。
  */
 public int getInfo(DbPool dbpool, String strEndorseNo, String strSerialNo) throws Exception{
     int intResult = 0;
     // Uses the same escaped, quoted key literal as delete. Select * returns all columns, and the
     // reads below find them by name, so their order in the table does not matter.
     final String strSQL =   new StringBuilder(" Select * From PrpPcarDriver Where ")
                             .append(" EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
					 .append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'")
                             .toString();
     ResultSet r = dbpool.query(strSQL);

     // Only the first matching row is read, and any further rows are ignored. The result is 0 when
     // a row was found and 100 when none was.
     if(r.next())
     {
    	this.setEndorseNo(r.getString("endorseNo"));
    	this.setPolicyNo(r.getString("policyNo"));
    	this.setRiskCode(r.getString("riskCode"));
    	// getInt returns 0 for a SQL NULL, so a NULL ItemNo is stored as the string "0", not as
    	// null.
    	this.setItemNo(r.getInt("itemNo")+"");
    	this.setSerialNo(r.getInt("serialNo")+"");
    	this.setDrivingLicenseNo(r.getString("drivingLicenseNo"));
    	this.setChangelessFlag(r.getString("changelessFlag"));
    	this.setDriverName(r.getString("driverName"));
    	this.setIdentifyNumber(r.getString("identifyNumber"));
    	this.setSex(r.getString("sex"));
    	this.setAge(r.getInt("age")+"");
    	this.setMarriage(r.getString("marriage"));
    	this.setDriverAddress(r.getString("driverAddress"));
    	this.setPossessNature(r.getString("possessNature"));
    	this.setBusinessSource(r.getString("businessSource"));
    	this.setPeccancy(r.getInt("peccancy")+"");
    	// getDate returns null for a SQL NULL, and null + "" gives the string "null". A date that
    	// is set is stored in java.sql.Date's yyyy-mm-dd text form.
    	this.setAcceptLicenseDate(r.getDate("acceptLicenseDate")+"");
    	this.setReceiveLicenseYear(r.getInt("receiveLicenseYear")+"");
    	// getDouble turns NULL into 0.0, and concatenation renders a whole value such as 3 as
    	// "3.0".
    	this.setDrivingYears(r.getDouble("drivingYears")+"");
    	this.setCauseTroubleTimes(r.getInt("causeTroubleTimes")+"");
    	this.setAwardLicenseOrgan(r.getString("awardLicenseOrgan"));
    	this.setDrivingCarType(r.getString("drivingCarType"));
         this.setAppliYearType(r.getString("AppliYearType"));
    	this.setFlag(r.getString("flag"));

         intResult = 0;
     } else
         intResult = 100;

     // The result set is closed only after a normal read; an exception from one of the getters
     // skips this line.
     r.close();

     return intResult;
 }
 /**
  * 从数据库表中读取一条符合条件的记录并填充其属性。
  * @return 从数据库表中读取了一条符合条件的记录并填充了其字段属性，返回值为0；
  *   否则返回100。如果出错则抛出Exception。
    * @param strEndorseNo
    * @param strSerialNo
  */
 public int getInfo(String strEndorseNo, String strSerialNo) throws Exception{
     int intResult = 0;
     DbPool dbpool = new DbPool();
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
     // Unlike the write wrappers, this read starts no transaction; it only opens and closes the
     // pool.
     dbpool.open(strDataSource);

     try{
         intResult = this.getInfo(dbpool, strEndorseNo, strSerialNo);
         dbpool.close();
     } catch (Exception e){
       dbpool.close();

       throw e;
     } finally{
         dbpool.close();
     }

     return intResult;
 }
 /**
  * 打开数据库表的游标。
  */
    @SuppressWarnings("unused")
	public void open(String strSQL) {
 }
 /**
  * 从数据库表的数据游标中读取数据到类。
  */
    public void fetch (int intNumber){
 } //end of fetch
    /**
     * open, fetch and close have empty bodies, so calling them does nothing, and this close does
     * not affect any DbPool.
     */
    public void close (){
 } //end of close


 /**
  * 根据约束条件取得符合要求的记录数。
  * @param dbpool 数据库连接池。
  * @return 返回值为符合条件的记录数；如果没查到则返回0。
  */
 public int getCount(DbPool dbpool, String strWhere) throws Exception{
     int intCount = 0;

    // strWhere is appended verbatim after WHERE, so the caller passes a complete condition. The
    // result is then handed to SqlUtils.getWherePartForGetCount, and the statement actually run is
    // whatever that method returns.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPcarDriver WHERE ").append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet r=dbpool.query(strSQL);
    // When the query yields no row, the count stays 0. The result set is closed only inside this
    // branch.
    if (r.next()){
         intCount = r.getInt(1);
         r.close();
     }
     return intCount;
 } //end of getCount

 /**
  * 根据约束条件取得符合要求的记录数。
  * @return 返回值为符合条件的记录数；如果没查到则返回0。
  */
 public int getCount(String strWhere) throws Exception{
     int intCount = 0;
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

     try{
         // Count queries run without a transaction; the pool is closed on every path.
         intCount = this.getCount(dbpool, strWhere);
         dbpool.close();
     }  catch (Exception e){
         dbpool.close();

         throw e;
     } finally{
         dbpool.close();
     }

     return intCount;
 }

 /**
  * 根据约束条件取得符合要求的记录，以向量的形式返回。
  * 向量中的每一个元素都是一个类。如果没有可用记录，则返回
  * 一个空向量。
  * @return 返回值为符合条件的记录（以向量的形式返回）；
  *   如果没查到则返回一个空向量。
  */
 @SuppressWarnings({"unchecked","rawtypes"})
 public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
     Vector v = new Vector();
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

     try{
         // Only SQLException and NamingException are caught explicitly, but any other exception
         // still passes through finally, which closes the pool.
         v = this.findByConditions(dbpool,strSQL);
         dbpool.close();
     } catch (SQLException e){
         dbpool.close();
         throw e;
     } catch(NamingException e){
         dbpool.close();
         throw e;
     }  finally{
         dbpool.close();
     }

     return v;
 }//end of Vector findByConditions(String strSQL)

 /**
  * 根据约束条件取得符合要求的记录，以向量的形式返回。
  * 向量中的每一个元素都是一个类。如果没有可用记录，则返回
  * 一个空向量。
  * @param dbpool 数据库连接池。
  * @return 返回值为符合条件的记录（以向量的形式返回）；
  *   如果没查到则返回一个空向量。
  */
 @SuppressWarnings({"unchecked","rawtypes"})
 public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
     // strSQL is run as a whole statement, not a WHERE fragment, so it must return every column
     // read below by name.
     Vector vector = new Vector();
     PrpPcarDriverSchema p = null;

     ResultSet r = dbpool.query(strSQL);

     while (r.next()){
    	// A new PrpPcarDriverSchema is created for each row rather than a DBPrpPcarDriver, so the
    	// elements lack the database methods declared in this class.
    	p = new PrpPcarDriverSchema();

    	p.setEndorseNo(r.getString("endorseNo"));
    	p.setPolicyNo(r.getString("policyNo"));
    	p.setRiskCode(r.getString("riskCode"));
    	// Same conversions as getInfo: NULL integer columns become "0", NULL doubles become "0.0",
    	// and a NULL date becomes "null".
    	p.setItemNo(r.getInt("itemNo")+"");
    	p.setSerialNo(r.getInt("serialNo")+"");
    	p.setDrivingLicenseNo(r.getString("drivingLicenseNo"));
    	p.setChangelessFlag(r.getString("changelessFlag"));
    	p.setDriverName(r.getString("driverName"));
    	p.setIdentifyNumber(r.getString("identifyNumber"));
    	p.setSex(r.getString("sex"));
    	p.setAge(r.getInt("age")+"");
    	p.setMarriage(r.getString("marriage"));
    	p.setDriverAddress(r.getString("driverAddress"));
    	p.setPossessNature(r.getString("possessNature"));
    	p.setBusinessSource(r.getString("businessSource"));
    	p.setPeccancy(r.getInt("peccancy")+"");
    	p.setAcceptLicenseDate(r.getDate("acceptLicenseDate")+"");
    	p.setReceiveLicenseYear(r.getInt("receiveLicenseYear")+"");
    	p.setDrivingYears(r.getDouble("drivingYears")+"");
    	p.setCauseTroubleTimes(r.getInt("causeTroubleTimes")+"");
    	p.setAwardLicenseOrgan(r.getString("awardLicenseOrgan"));
    	p.setDrivingCarType(r.getString("drivingCarType"));
         // getInfo reads this column as AppliYearType and this loop as appliYearType; both work
         // because JDBC matches column labels without regard to case.
         p.setAppliYearType(r.getString("appliYearType"));
    	p.setFlag(r.getString("flag"));

  //将找到的这条记录添加到向量中
         vector.add(p);
     }

     // An empty result leaves the loop at once and returns the empty Vector.
     r.close();
     return vector;
 }//end of findByConditions(DbPool dbpool,String strSQL)

 /**
  * 转义字符串中的单引号，防止拼接SQL时被注入。
  */
 private static String escapeSql(String strValue) {
     // Doubling each single quote keeps a quote inside the value from ending the literal, for
     // example a'b becomes a''b. This only helps where the value is placed between single quotes.
     return strValue == null ? null : strValue.replace("'", "''");
 }

 /**
  * 测试用例
  */
 public static void main(String args[]) {
 }

}
