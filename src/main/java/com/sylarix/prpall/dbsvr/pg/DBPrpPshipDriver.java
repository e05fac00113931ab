/*
 * Reads and writes rows of the PrpPshipDriver table through DbPool, and uses the inherited schema
 * getters and setters as the row's fields. Each operation comes in two forms. One takes an already
 * open DbPool, so a caller can run several statements inside its own transaction. The other opens
 * a pool on the data source named by the DDCCDATASOURCE property, delegates to the first form and
 * closes the pool. Delete, update and getInfo find a row by EndorseNo plus SerialNo, and every
 * read copies each column into a string field, so numeric and date columns come back as text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance itself is the row for insert, update and getInfo, while the find methods return
 * fresh PrpPshipDriverSchema objects instead.
 */
public class DBPrpPshipDriver extends PrpPshipDriverSchema
{
	//--- insert DataBase ---
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list and the twenty placeholders must stay in the same order as the setString
		// calls below, because values are bound by position, not by name.
		String strSQL = " Insert Into PrpPshipDriver( EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

		// JDBC parameters are numbered from 1, and each index++ moves to the next placeholder. A
		// new column therefore needs its setter added at the matching position.
		int index = 1;
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getItemNo());
		dbpool.setString(index++,this.getSerialNo());
		dbpool.setString(index++,this.getDriverName());
		dbpool.setString(index++,this.getDriverSex());
		dbpool.setString(index++,this.getDriverTypeCode());
		dbpool.setString(index++,this.getBirthday());
		dbpool.setString(index++,this.getDriverGrade());
		dbpool.setString(index++,this.getDriverSeaRoute());
		dbpool.setString(index++,this.getDrivingLicenseNo());
		dbpool.setString(index++,this.getReceiveLicenseDate());
		dbpool.setString(index++,this.getDrivingShipType());
		dbpool.setString(index++,this.getDrivingYear());
		dbpool.setString(index++,this.getChangelessFlag());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getQuantity());
		dbpool.setString(index++,this.getSeniorDriverOrigin());
		dbpool.setString(index++,this.getMinorDriverOrigin());
		// The prepared statement is released before returning, as every pool-taking method here
		// does after its statement.
		dbpool.executePreparedUpdate();

		//--- Close PreparedStatement ---
		dbpool.closePreparedStatement();
	}
	/**
	 * Runs insert(DbPool) as a single transaction: begin, insert, commit. On any exception it
	 * rolls back and rethrows the same exception to the caller.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// The property value is the data source name handed to DbPool.open, and every no-pool
		// method here reads the same key.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	//--- delete DataBase ---
	public void delete(DbPool dbpool,String iEndorseNo,String iSerialNo) throws Exception
	{
		String strSQL = " Delete From PrpPshipDriver Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, iEndorseNo);
		dbpool.setString(index++, iSerialNo);
		dbpool.executePreparedUpdate();

		//--- Close PreparedStatement ---
		dbpool.closePreparedStatement();
	}
	/**
	 * Same transaction wrapper as insert(): commit on success, rollback and rethrow on failure.
	 */
	public void delete(String iEndorseNo,String iSerialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, iEndorseNo, iSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	//--- update DataBase ---
	public void update(DbPool dbpool) throws Exception
	{
		// The SET part writes all twenty columns, key columns included. The WHERE part reuses this
		// object's own EndorseNo and SerialNo, so the object must already hold the key of the row
		// to change. For example, an object with EndorseNo E1 and SerialNo 3 rewrites only row
		// E1/3, and changing the key fields first makes the statement match a different row or
		// none.
		String strSQL = " Update PrpPshipDriver Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ? Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getItemNo());
		dbpool.setString(index++,this.getSerialNo());
		dbpool.setString(index++,this.getDriverName());
		dbpool.setString(index++,this.getDriverSex());
		dbpool.setString(index++,this.getDriverTypeCode());
		dbpool.setString(index++,this.getBirthday());
		dbpool.setString(index++,this.getDriverGrade());
		dbpool.setString(index++,this.getDriverSeaRoute());
		dbpool.setString(index++,this.getDrivingLicenseNo());
		dbpool.setString(index++,this.getReceiveLicenseDate());
		dbpool.setString(index++,this.getDrivingShipType());
		dbpool.setString(index++,this.getDrivingYear());
		dbpool.setString(index++,this.getChangelessFlag());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getQuantity());
		dbpool.setString(index++,this.getSeniorDriverOrigin());
		dbpool.setString(index++,this.getMinorDriverOrigin());
		// Placeholders 21 and 22 select the row and come after the twenty SET values.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();

		//--- Close PreparedStatement ---
		dbpool.closePreparedStatement();
	}
	/**
	 * Same transaction wrapper as insert() and delete().
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	//--- getInfo fills this PrpPshipDriver from the DataBase ---
	public int getInfo(DbPool dbpool,String iEndorseNo,String iSerialNo) throws Exception
	{
		// Returns 0 when a row was loaded into this object and 100 when no row matched.
		int intResult = 0;
		String strSQL = " Select * From PrpPshipDriver Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iEndorseNo);
		dbpool.setString(2, iSerialNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is read, even if the key is not unique in the table.
		if (resultSet.next())
		{
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// getInt returns 0 for an SQL NULL, so a missing number becomes the text "0", and a
			// stored 5 becomes "5".
			this.setItemNo(resultSet.getInt("itemNo")+"");
			this.setSerialNo(resultSet.getInt("serialNo")+"");
			this.setDriverName(resultSet.getString("driverName"));
			this.setDriverSex(resultSet.getString("driverSex"));
			this.setDriverTypeCode(resultSet.getString("driverTypeCode"));
			// java.sql.Date prints as yyyy-mm-dd, so a stored date becomes text such as
			// 1980-05-17. A NULL date concatenated with "" becomes the four-letter text null
			// rather than a Java null.
			this.setBirthday(resultSet.getDate("birthday")+"");
			this.setDriverGrade(resultSet.getString("driverGrade"));
			this.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
			this.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			this.setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")+"");
			this.setDrivingShipType(resultSet.getString("drivingShipType"));
			this.setDrivingYear(resultSet.getInt("drivingYear")+"");
			this.setChangelessFlag(resultSet.getString("changelessFlag"));
			this.setFlag(resultSet.getString("flag"));
			this.setQuantity(resultSet.getString("quantity"));
			this.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
			this.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));

			intResult = 0;
		}
		else
		{
			// When no row matches, the fields of this object are left as they were before the
			// call.
			intResult = 100;
		}
		resultSet.close();

		//--- Close PreparedStatement ---
		dbpool.closePreparedStatement();

		return intResult;
	}
	/**
	 * Read-only, so no transaction is begun. The pool is closed and the exception rethrown on
	 * failure, and the 0 or 100 result from getInfo(DbPool, ...) is passed on.
	 */
	public int getInfo(String iEndorseNo,String iSerialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, iEndorseNo, iSerialNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally
		{
			//--- Close the connection ---
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * This and the next two methods have empty bodies, so calling them has no effect.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{

	}

	public void close()
	{

	}
	//当前数据库表中记录的数目
	public int getCount(DbPool dbpool,String strWhere)throws Exception
	{
		int intCount=0;
		// strWhere is appended as raw text after WHERE, so the caller passes a complete condition
		// with its literals already written in, for example "EndorseNo = 'E1'". An empty string
		// leaves a bare WHERE.
		String strSQL=" SELECT COUNT(*) FROM PrpPshipDriver WHERE "+strWhere;

		ResultSet resultSet =dbpool.query(strSQL);
		// COUNT(*) yields exactly one row, and column 1 holds the number of matching rows.
		if(resultSet.next())
		{
			intCount=resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	//当前数据库表中记录的数目
	public int getCount(String strWhere)throws Exception
	{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	//--- findByConditions(String conditionSql) Return Vector ---
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * strSQL is a complete statement run as given, and it must return every column read below by
	 * name, or getString and getInt throw SQLException. Rows are added to the vector in result
	 * order, and no rows gives an empty vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpPshipDriverSchema prpPshipDriverSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next())
		{
			// A new schema object is built for each row so that entries in the vector never share
			// fields.
			prpPshipDriverSchema = new PrpPshipDriverSchema();
			prpPshipDriverSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPshipDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPshipDriverSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPshipDriverSchema.setItemNo(resultSet.getInt("itemNo")+"");
			prpPshipDriverSchema.setSerialNo(resultSet.getInt("serialNo")+"");
			prpPshipDriverSchema.setDriverName(resultSet.getString("driverName"));
			prpPshipDriverSchema.setDriverSex(resultSet.getString("driverSex"));
			prpPshipDriverSchema.setDriverTypeCode(resultSet.getString("driverTypeCode"));
			prpPshipDriverSchema.setBirthday(resultSet.getDate("birthday")+"");
			prpPshipDriverSchema.setDriverGrade(resultSet.getString("driverGrade"));
			prpPshipDriverSchema.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
			prpPshipDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			prpPshipDriverSchema.setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")+"");
			prpPshipDriverSchema.setDrivingShipType(resultSet.getString("drivingShipType"));
			prpPshipDriverSchema.setDrivingYear(resultSet.getInt("drivingYear")+"");
			prpPshipDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
			prpPshipDriverSchema.setFlag(resultSet.getString("flag"));
			prpPshipDriverSchema.setQuantity(resultSet.getString("quantity"));
			prpPshipDriverSchema.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
			prpPshipDriverSchema.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));

			vector.add(prpPshipDriverSchema);
		}
		resultSet.close();
		return vector;
	}
	//--- findByEndorseNo(String iEndorseNo) Return Vector ---
	public Vector findByEndorseNo(DbPool dbpool,String iEndorseNo) throws Exception
	{
		Vector vector = new Vector();
		PrpPshipDriverSchema prpPshipDriverSchema = null;
		String strSQL = " Select * From PrpPshipDriver Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		// The statement stays open while the rows are read and is closed only after the loop.
		ResultSet resultSet = dbpool.executePreparedQuery();

		while (resultSet.next())
		{
			prpPshipDriverSchema = new PrpPshipDriverSchema();
			prpPshipDriverSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPshipDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPshipDriverSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPshipDriverSchema.setItemNo(resultSet.getInt("itemNo")+"");
			prpPshipDriverSchema.setSerialNo(resultSet.getInt("serialNo")+"");
			prpPshipDriverSchema.setDriverName(resultSet.getString("driverName"));
			prpPshipDriverSchema.setDriverSex(resultSet.getString("driverSex"));
			prpPshipDriverSchema.setDriverTypeCode(resultSet.getString("driverTypeCode"));
			prpPshipDriverSchema.setBirthday(resultSet.getDate("birthday")+"");
			prpPshipDriverSchema.setDriverGrade(resultSet.getString("driverGrade"));
			prpPshipDriverSchema.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
			prpPshipDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			prpPshipDriverSchema.setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")+"");
			prpPshipDriverSchema.setDrivingShipType(resultSet.getString("drivingShipType"));
			prpPshipDriverSchema.setDrivingYear(resultSet.getInt("drivingYear")+"");
			prpPshipDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
			prpPshipDriverSchema.setFlag(resultSet.getString("flag"));
			prpPshipDriverSchema.setQuantity(resultSet.getString("quantity"));
			prpPshipDriverSchema.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
			prpPshipDriverSchema.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));

			vector.add(prpPshipDriverSchema);
		}
		resultSet.close();

		//--- Close PreparedStatement ---
		dbpool.closePreparedStatement();

		return vector;
	}

	/**
	 * Empty entry point with no behavior.
	 */
	public static void main(String args[]) {
	}
}
