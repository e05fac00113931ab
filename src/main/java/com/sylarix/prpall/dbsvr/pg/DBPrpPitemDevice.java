/*
 * Maps rows of the PrpPitemDevice table to and from the inherited schema fields. Insert, update,
 * delete and lookup are keyed on EndorseNo plus ItemNo, and there are also count and list queries.
 * Most operations come in two forms: one runs on a caller-supplied DbPool and leaves the
 * connection and transaction to the caller, and the other opens a pool on the data source named by
 * the DDCCDATASOURCE property, delegates to the first, and closes the pool. Reads copy each column
 * through its setter as text, so numeric and date columns come back as strings, while list queries
 * build new PrpPitemDeviceSchema objects instead of filling this instance.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPitemDevice extends PrpPitemDeviceSchema {
	
	//新增方法1
	public void insert(DbPool dbpool) throws Exception{
		// The twenty placeholders follow this column order, and the setString calls below must
		// bind the getters in exactly the same order; every value, numbers and dates included, is
		// bound as a string.
		String strSQL=" Insert Into PrpPitemDevice( EndorseNo, PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1, so after the twenty bindings index stands at 21.
		int index=1;
		
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getItemNo());
		dbpool.setString(index++,getDeviceNo());
		dbpool.setString(index++,getModel());
		dbpool.setString(index++,getMakeFactory());
		dbpool.setString(index++,getMakeYear());
		dbpool.setString(index++,getFuelName());
		dbpool.setString(index++,getPreUseTemperature());
		dbpool.setString(index++,getRealUseTemperature());
		dbpool.setString(index++,getPreUsePressure());
		dbpool.setString(index++,getRealUsePressure());
		dbpool.setString(index++,getCapacity());
		dbpool.setString(index++,getUseDate());
		dbpool.setString(index++,getUsage());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getDeviceName());
		dbpool.setString(index++,getMakeDate());
		// Runs on the caller's connection without committing, so whether the row stays depends on
		// the caller's transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	//新增方法2
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration, not from the caller.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// The insert runs inside its own transaction so a failure can be rolled back before
			// the exception is rethrown.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	//删除方法1
	public void delete(DbPool dbpool,String iEndorseNo,String iItemNo) throws Exception{
		// Removes every row matching the endorsement and item pair; matching no rows raises no
		// error here.
		String strSQL=" Delete From PrpPitemDevice Where EndorseNo = ? And ItemNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int index=1;
		
		dbpool.setString(index++,iEndorseNo);
		dbpool.setString(index++,iItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	//删除方法2
	public void delete(String iEndorseNo,String iItemNo) throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			// Same open, begin, commit or rollback sequence as the no-argument insert.
			delete(dbpool,iEndorseNo,iItemNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	//更新方法1
	public void update(DbPool dbpool) throws Exception{
		// The key columns are both set and matched from the same getters, so this rewrites the row
		// whose EndorseNo and ItemNo equal the current fields and cannot move a row to a different
		// key.
		String strSQL=" Update PrpPitemDevice Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, MakeFactory = ?, MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ? Where EndorseNo = ? And ItemNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int index=1;
		
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getItemNo());
		dbpool.setString(index++,getDeviceNo());
		dbpool.setString(index++,getModel());
		dbpool.setString(index++,getMakeFactory());
		dbpool.setString(index++,getMakeYear());
		dbpool.setString(index++,getFuelName());
		dbpool.setString(index++,getPreUseTemperature());
		dbpool.setString(index++,getRealUseTemperature());
		dbpool.setString(index++,getPreUsePressure());
		dbpool.setString(index++,getRealUsePressure());
		dbpool.setString(index++,getCapacity());
		dbpool.setString(index++,getUseDate());
		dbpool.setString(index++,getUsage());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getDeviceName());
		dbpool.setString(index++,getMakeDate());
		// These last two bindings fill the Where clause at positions 21 and 22.
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	//更新方法2
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	//按照主键查询
	public int getInfo(DbPool dbpool,String iEndorseNo,String iItemNo) throws Exception{
		// Returns 0 when a row was found and copied into this object, and 100 when none matched;
		// on 100 the fields keep whatever values they had before.
		int intResult = 0;
		String strSQL=" Select * From PrpPitemDevice Where EndorseNo = ? And ItemNo = ?" ;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iEndorseNo);
		dbpool.setString(2,iItemNo);
		
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is read.
		if(rs.next()){
		
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// ItemNo is read as an int and turned back into text, so a stored 3 becomes "3".
			setItemNo(rs.getInt("itemNo")+"");
			setDeviceNo(rs.getString("deviceNo"));
			setModel(rs.getString("model"));
			setMakeFactory(rs.getString("makeFactory"));
			setMakeYear(rs.getString("makeYear"));
			setFuelName(rs.getString("fuelName"));
			// getDouble yields 0 for SQL NULL, so a missing temperature becomes "0.0" and a stored
			// 12.5 becomes "12.5".
			setPreUseTemperature(rs.getDouble("preUseTemperature")+"");
			setRealUseTemperature(rs.getDouble("realUseTemperature")+"");
			setPreUsePressure(rs.getDouble("preUsePressure")+"");
			setRealUsePressure(rs.getDouble("realUsePressure")+"");
			setCapacity(rs.getDouble("capacity")+"");
			// String concatenation turns a null date into the text "null"; a present date becomes
			// its yyyy-mm-dd form.
			setUseDate(rs.getDate("useDate")+"");
			setUsage(rs.getString("usage"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setDeviceName(rs.getString("devicename"));
			setMakeDate(rs.getDate("makedate")+"");			
			intResult = 0;
		}else{
		    intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	//按照主键查询
	public int getInfo(String iEndorseNo,String iItemNo) throws Exception{
		// A plain read, so unlike the write methods no transaction is opened around the lookup.
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		
		// 最好这块视情况修改，让数据源可以由外面传进来，而不是写死了.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// The result code 0 or 100 from the pool-based lookup is passed through unchanged.
			intResult = getInfo(dbpool,iEndorseNo,iItemNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String strWhere)
	{
	}

	public void fetch(int intFetchCount)
	{
	}

	public void close()
	{
	}

	public int getCount(DbPool mDbPool, String strWhere)
	        throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL after WHERE, so it must be a complete, non-empty
		// condition such as ItemNo = 1.
		String strSQL = " SELECT COUNT(*) FROM PrpPitemDevice WHERE " + strWhere;
		ResultSet rs = mDbPool.query(strSQL);
		// COUNT(*) without grouping returns exactly one row, so the count is 0 only when no rows
		// match.
		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(mDbPool,strWhere);
			mDbPool.close();
		}catch (Exception ex) {
			mDbPool.close();
			throw ex;
		} finally {
			mDbPool.close();
		}
		return count;
	}

	/**
	 * Only SQLException and NamingException have explicit handlers; any other exception still
	 * passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
		Vector vts = new Vector();
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vts = findByConditions(mDbPool, strWhere);
			mDbPool.close();
		} catch (SQLException ex2) {
			mDbPool.close();
			throw ex2;
		}  catch (NamingException ex3) {
			mDbPool.close();
			throw ex3;
		} finally {
			mDbPool.close();
		}
		return vts;
	}
	
	public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
		Vector vts = new Vector();
		PrpPitemDeviceSchema objItem = null;
		// The argument runs as the whole statement, not just a condition, so callers pass a full
		// Select that returns every column read below.
		String strSQL = strWhere;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets a fresh schema object, and this instance's own fields are left
			// untouched.
			objItem = new PrpPitemDeviceSchema();

			objItem.setEndorseNo(rs.getString("endorseNo"));
			objItem.setPolicyNo(rs.getString("policyNo"));
			objItem.setRiskCode(rs.getString("riskCode"));
			objItem.setItemNo(rs.getInt("itemNo")+"");
			objItem.setDeviceNo(rs.getString("deviceNo"));
			objItem.setModel(rs.getString("model"));
			objItem.setMakeFactory(rs.getString("makeFactory"));
			objItem.setMakeYear(rs.getString("makeYear"));
			objItem.setFuelName(rs.getString("fuelName"));
			objItem.setPreUseTemperature(rs.getDouble("preUseTemperature")+"");
			objItem.setRealUseTemperature(rs.getDouble("realUseTemperature")+"");
			objItem.setPreUsePressure(rs.getDouble("preUsePressure")+"");
			objItem.setRealUsePressure(rs.getDouble("realUsePressure")+"");
			objItem.setCapacity(rs.getDouble("capacity")+"");
			// Conversions match getInfo: null dates become "null" and NULL numbers become "0.0".
			objItem.setUseDate(rs.getDate("useDate")+"");
			objItem.setUsage(rs.getString("usage"));
			objItem.setRemark(rs.getString("remark"));
			objItem.setFlag(rs.getString("flag"));
			objItem.setDeviceName(rs.getString("devicename"));
			objItem.setMakeDate(rs.getDate("makedate")+"");
			vts.add(objItem);
		}
		rs.close();
		return vts;
	}
	
	//扩展
	//按照批改号查询所有设备
	public Vector findByEndorseNo(DbPool dbpool,String iEndorseNo) throws Exception{
		Vector vts = new Vector();
		PrpPitemDeviceSchema prpPitemDeviceSchema = null;
		// Only the endorsement number is bound, with no item filter, so every item row under that
		// endorsement is returned.
		String strSQL=" Select * From PrpPitemDevice Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iEndorseNo);
		
		ResultSet rs = dbpool.executePreparedQuery();
				
			// An endorsement with no devices yields an empty Vector, never null.
			while(rs.next()){
				
				prpPitemDeviceSchema = new PrpPitemDeviceSchema();
				
			prpPitemDeviceSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPitemDeviceSchema.setPolicyNo(rs.getString("policyNo"));
			prpPitemDeviceSchema.setRiskCode(rs.getString("riskCode"));
			prpPitemDeviceSchema.setItemNo(rs.getInt("itemNo")+"");
			prpPitemDeviceSchema.setDeviceNo(rs.getString("deviceNo"));
			prpPitemDeviceSchema.setModel(rs.getString("model"));
			prpPitemDeviceSchema.setMakeFactory(rs.getString("makeFactory"));
			prpPitemDeviceSchema.setMakeYear(rs.getString("makeYear"));
			prpPitemDeviceSchema.setFuelName(rs.getString("fuelName"));
			prpPitemDeviceSchema.setPreUseTemperature(rs.getDouble("preUseTemperature")+"");
			prpPitemDeviceSchema.setRealUseTemperature(rs.getDouble("realUseTemperature")+"");
			prpPitemDeviceSchema.setPreUsePressure(rs.getDouble("preUsePressure")+"");
			prpPitemDeviceSchema.setRealUsePressure(rs.getDouble("realUsePressure")+"");
			prpPitemDeviceSchema.setCapacity(rs.getDouble("capacity")+"");
			prpPitemDeviceSchema.setUseDate(rs.getDate("useDate")+"");
			prpPitemDeviceSchema.setUsage(rs.getString("usage"));
			prpPitemDeviceSchema.setRemark(rs.getString("remark"));
			prpPitemDeviceSchema.setFlag(rs.getString("flag"));
			prpPitemDeviceSchema.setDeviceName(rs.getString("devicename"));
			prpPitemDeviceSchema.setMakeDate(rs.getDate("makedate")+"");
				vts.add(prpPitemDeviceSchema);
			}
		rs.close();
		dbpool.closePreparedStatement();
		return vts;
	}
	
    public static void main(String[] args) {
    }

}
