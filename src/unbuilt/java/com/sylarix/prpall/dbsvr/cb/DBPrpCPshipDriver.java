/*
 * Writes, reads and deletes rows of the PrpCPshipDriver table using the inherited schema fields,
 * with PolicyNo and SerialNo as the row key. Each write, read and count comes in two forms. One
 * takes the caller's DbPool and leaves transactions and closing to that caller. The other opens a
 * pool on the DDCCDATASOURCE data source, calls the first form and closes the pool in finally,
 * adding a transaction with rollback for insert, update and delete. Writes bind 19 columns by
 * position through prepared statements. Reads build SQL from strings and turn numeric and date
 * columns into the strings the schema setters take.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPshipDriver extends PrpCPshipDriverSchema{
   //--------------------------------------------------------------------------------//
   /**
    * 插入一条记录
    */
   public void insert(DbPool db) throws Exception{
      // i is the placeholder position, so the 19 setter calls must follow the column order of the
      // statement, leaving i at 20. Birthday and ReceiveLicenseDate go through setDateTime.
      // ItemNo, SerialNo, DrivingYear and Quantity go through setLong, and the rest are bound as
      // strings.
      int i = 1;
      String sql = " Insert Into PrpCPshipDriver( PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin)"+
                    " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

      db.prepareStatement(sql);
      db.setString(i++, getPolicyNo());
      db.setString(i++, getRiskCode());
      db.setLong(i++, getItemNo());
      db.setLong(i++, getSerialNo());
      db.setString(i++, getDriverName());
      db.setString(i++, getDriverSex());
      db.setString(i++, getDriverTypeCode());
      db.setDateTime(i++, getBirthday());
      db.setString(i++, getDriverGrade());
      db.setString(i++, getDriverSeaRoute());
      db.setString(i++, getDrivingLicenseNo());
      db.setDateTime(i++, getReceiveLicenseDate());
      db.setString(i++, getDrivingShipType());
      db.setLong(i++, getDrivingYear());
      db.setString(i++, getChangelessFlag());
      db.setString(i++, getFlag());
          
      db.setLong(i++, getQuantity());//司机人数
      db.setString(i++, getSeniorDriverOrigin());//资深驾驶员驾龄起始年
      db.setString(i++, getMinorDriverOrigin());//未成年驾驶员驾龄起始年
      db.executePreparedUpdate();
      db.closePreparedStatement();
   };

   /**
    * 插入一条记录
    */
   public void insert() throws Exception{
      // The insert runs in its own transaction, and a failure is rolled back before the exception
      // is rethrown. The pool is closed in the try or the catch and again in finally.
      DbPool db = new DbPool();
      db.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         db.beginTransaction();
         insert(db);
         db.commitTransaction();
         db.close();
      }catch(Exception e){
          db.rollbackTransaction();
          db.close();
          throw e;
      }finally{
          db.close();
      }
   };

   /**
    * 删除表数据
    */
    public void delete(DbPool db, String PolicyNo, String SerialNo) throws Exception{

      String sql = " Delete From PrpCPshipDriver"+
                   " Where PolicyNo = ?"+
                   " And SerialNo = ?";
      db.prepareStatement(sql);
      // SerialNo is bound as text here, while insert binds the same column with setLong.
      db.setString(1, PolicyNo);
      db.setString(2, SerialNo);
      db.executePreparedUpdate();
      db.closePreparedStatement();
    };

   /**
    * 删除表数据
    */
    public void delete(String PolicyNo, String SerialNo) throws Exception{

      // Each call gets its own pool and transaction, so this delete commits on its own and cannot
      // be grouped with other writes. Use the DbPool form to group it.
      DbPool db = new DbPool();
      db.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         db.beginTransaction();
         delete(db, PolicyNo, SerialNo );
         db.commitTransaction();
         db.close();
      }catch(Exception e){
          db.rollbackTransaction();
          db.close();
          throw e;
      }finally{
          db.close();
      }
    };

   /**
    * 更新一条数据
    */
   public void update(DbPool db) throws Exception{
      // The statement has 21 placeholders: 19 in the Set list plus PolicyNo and SerialNo in the
      // Where clause. Both key values come from the current getters, so the update matches the row
      // that already has this object's key and writes that key back unchanged.
      int i = 1;
      String sql = " Update PrpCPshipDriver Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ?"+
                   " Where PolicyNo = ? And SerialNo = ?";

      db.prepareStatement(sql);
      db.setString(i++, getPolicyNo());
      db.setString(i++, getRiskCode());
      db.setLong(i++, getItemNo());
      db.setLong(i++, getSerialNo());
      db.setString(i++, getDriverName());
      db.setString(i++, getDriverSex());
      db.setString(i++, getDriverTypeCode());
      db.setDateTime(i++, getBirthday());
      db.setString(i++, getDriverGrade());
      db.setString(i++, getDriverSeaRoute());
      db.setString(i++, getDrivingLicenseNo());
      db.setDateTime(i++, getReceiveLicenseDate());
      db.setString(i++, getDrivingShipType());
      db.setLong(i++, getDrivingYear());
      db.setString(i++, getChangelessFlag());
      db.setString(i++, getFlag());
      db.setLong(i++, getQuantity());//司机人数
      db.setString(i++, getSeniorDriverOrigin());//资深驾驶员驾龄起始年
      db.setString(i++, getMinorDriverOrigin());//未成年驾驶员驾龄起始年
      db.setString(i++, getPolicyNo());
      // The Where clause binds SerialNo with setString, while the Set list binds the same value
      // with setLong.
      db.setString(i++, getSerialNo());

      db.executePreparedUpdate();
      db.closePreparedStatement();
   };

   /**
    * 更新一条数据
    */
   public void update() throws Exception{
      // The update runs in its own transaction, and a failure is rolled back before the exception
      // is rethrown.
      DbPool db = new DbPool();
      db.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         db.beginTransaction();
         update(db);
         db.commitTransaction();
         db.close();
      }catch(Exception e){
          db.rollbackTransaction();
          db.close();
          throw e;
      }finally{
          db.close();
      }
   };


   /**
    * 获取一条信息
    */
    public int getInfo(DbPool db, String PolicyNo, String SerialNo) throws Exception{
      int rst = 0;
      // PolicyNo and SerialNo are joined into quoted SQL text after escapeLiteral doubles each
      // single quote. For example, serial 12 becomes '12', and a policy number P'9 becomes 'P''9'.
      String sql = " Select * From PrpCPshipDriver"+
                   " Where PolicyNo = '"+escapeLiteral(PolicyNo)+"'"+
                   " And SerialNo = "+"'"+escapeLiteral(SerialNo)+"'";

      ResultSet rs = db.query(sql);
      // Only the first matching row is loaded. getDate yields a java.sql.Date, whose toString
      // gives yyyy-mm-dd, such as 1980-05-17. Integer columns read through getInt become plain
      // digits. Quantity is read with getString, although writes bind it with setLong.
      if(rs.next()){
          setPolicyNo(rs.getString("policyNo"));
          setRiskCode(rs.getString("riskCode"));
          setItemNo(rs.getInt("itemNo")+"");
          setSerialNo(rs.getInt("serialNo")+"");
          setDriverName(rs.getString("driverName"));
          setDriverSex(rs.getString("driverSex"));
          setDriverTypeCode(rs.getString("driverTypeCode"));
          setBirthday(rs.getDate("birthday")+"");
          setDriverGrade(rs.getString("driverGrade"));
          setDriverSeaRoute(rs.getString("driverSeaRoute"));
          setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
          setReceiveLicenseDate(rs.getDate("receiveLicenseDate")+"");
          setDrivingShipType(rs.getString("drivingShipType"));
          setDrivingYear(rs.getInt("drivingYear")+"");
          setChangelessFlag(rs.getString("changelessFlag"));
          setFlag(rs.getString("flag"));
          setQuantity(rs.getString("quantity"));
          setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
          setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
          rst = 0;
      }else{
          // 100 means no row matched, and this object's fields keep their earlier values. 0 means
          // a row was loaded.
          rst = 100;
      }

      rs.close();

      return rst;
    };

    private static String escapeLiteral(String value){
        // Each single quote is doubled, so O'Brien becomes O''Brien. Null comes back as null.
        return value == null ? null : value.replaceAll("'", "''");
    }

   /**
    * 获取一条信息
    */
    public int getInfo(String PolicyNo, String SerialNo) throws Exception{

    	DbPool db = new DbPool();
    	// This only reads, so no transaction is begun. The pool is closed on success, on failure
    	// and again in finally.
    	String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    	int rst = 0;
    	db.open(dataSource);
	    try {
	    	 rst = getInfo(db, PolicyNo, SerialNo );
	       	 db.close();
	    }catch(Exception e){
	        db.close();
	        throw e;
	    }finally{
	        db.close();
	    }
	    return rst;
    };

    public void open(String sql){

    }

    public void fetch(int atPos){

    }

    public void close(){

    }

    public int getCount(DbPool dbp, String sWhere) throws Exception {
        int iCount = 0;
        // sWhere is added after WHERE without escaping, and the statement then passes through
        // SqlUtils.getWherePartForGetCount. The count stays 0 if the query returns no row.
        String sql = " SELECT COUNT(*) FROM PrpCPshipDriver WHERE "+sWhere;
        sql = SqlUtils.getWherePartForGetCount(sql);
        ResultSet rs = dbp.query(sql);
        if (rs.next()){
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    public int getCount(String sWhere) throws Exception {

        DbPool db = new DbPool();

        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        int iCount = 0;
        try {
            iCount = getCount(db,sWhere);
            db.close();
        }catch(Exception e){
            db.close();
            throw e;
        }finally{
            db.close();
        }
        return iCount;
    }

    public Vector findByConditions(String strCondition) throws Exception ,SQLException,NamingException{
        Vector v = new Vector();
        DbPool db = new DbPool();

        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	// Only SQLException and NamingException are caught by name. Other exceptions still
        	// reach finally, which closes the pool.
        	v = findByConditions(db,strCondition);
            db.close();
        }catch(SQLException e){
            db.close();
            throw e;
        }catch(NamingException e){
            db.close();
            throw e;
        }finally{
            db.close();
        }
        return v;
    }

    public Vector findByConditions(DbPool db,String strCondition) throws SQLException,
                               NamingException{
        Vector v = new Vector();
        PrpCPshipDriverSchema schema = null;
        // strCondition is a complete SQL statement, not a condition, and it must return the column
        // names read below. Each row becomes a new PrpCPshipDriverSchema in the vector, leaving
        // this object untouched. No rows gives an empty vector.
        ResultSet rs = db.query(strCondition);
        while(rs.next()){
          schema = new PrpCPshipDriverSchema();
          schema.setPolicyNo(rs.getString("policyNo"));
          schema.setRiskCode(rs.getString("riskCode"));
          schema.setItemNo(rs.getInt("itemNo")+"");
          schema.setSerialNo(rs.getInt("serialNo")+"");
          schema.setDriverName(rs.getString("driverName"));
          schema.setDriverSex(rs.getString("driverSex"));
          schema.setDriverTypeCode(rs.getString("driverTypeCode"));
          schema.setBirthday(rs.getDate("birthday")+"");
          schema.setDriverGrade(rs.getString("driverGrade"));
          schema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
          schema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
          schema.setReceiveLicenseDate(rs.getDate("receiveLicenseDate")+"");
          schema.setDrivingShipType(rs.getString("drivingShipType"));
          schema.setDrivingYear(rs.getInt("drivingYear")+"");
          schema.setChangelessFlag(rs.getString("changelessFlag"));
          schema.setFlag(rs.getString("flag"));
          schema.setQuantity(rs.getString("quantity"));
          schema.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
          schema.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
          v.add(schema);
        }

        rs.close();
        return v;
    }

    public static void main(String[] args){

    }

}
