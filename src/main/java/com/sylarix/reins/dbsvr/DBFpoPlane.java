/*
 * Reads and writes rows of the FpoPlane table through the inherited FpoPlaneSchema string fields.
 * A version taking the caller's DbPool runs one prepared or plain statement. A matching no-pool
 * version opens a pool from the DDCCDATASOURCE setting, uses a transaction for writes, and closes
 * the pool afterwards. Single rows are keyed by EndorNo with PlaneNo, not SerialNo. Reads turn
 * integer and date columns into text before storing them.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoPlaneSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * @Database: FpoPlane
 */
public class DBFpoPlane extends com.sylarix.reins.schema.FpoPlaneSchema {


	/**
	 * 插入数据所有字段[用连接池1]
	 * @param dbpool
	 * @throws java.lang.Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 17 column names, the 17 placeholders and the setString calls below must match in
		// order; dates and counts are bound as strings like every other field.
		String strSQL = " Insert Into FpoPlane( EndorNo, NoticeNo, PolicyNo, SerialNo, PlaneNo, PlaneType, MakeYear, SeatCount, FlyRange, PlaneUsage, PeriodFlag, LeaseMode, StartDate, EndDate, RecoverFlag, ValidFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		// Binding starts at JDBC index 1 and ends with the index at 18.
		int i = 1;
		//取得预编译语句
		dbpool.prepareStatement(strSQL);
		//设置参数
		dbpool.setString(i++, this.getEndorNo());
		dbpool.setString(i++, this.getNoticeNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getPlaneNo());
		dbpool.setString(i++, this.getPlaneType());
		dbpool.setString(i++, this.getMakeYear());
		dbpool.setString(i++, this.getSeatCount());
		dbpool.setString(i++, this.getFlyRange());
		dbpool.setString(i++, this.getPlaneUsage());
		dbpool.setString(i++, this.getPeriodFlag());
		dbpool.setString(i++, this.getLeaseMode());
		dbpool.setString(i++, this.getStartDate());
		dbpool.setString(i++, this.getEndDate());
		dbpool.setString(i++, this.getRecoverFlag());
		dbpool.setString(i++, this.getValidFlag());
		dbpool.setString(i++, this.getFlag());
		//执行
		dbpool.executePreparedUpdate();
		// Only the statement is closed, so the caller's transaction can still be committed or
		// rolled back.
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据所有字段
	 * @throws java.lang.Exception
	 */
	public void insert() throws Exception {
		// A private pool per call means this insert commits on its own; use insert(DbPool) to
		// group it with other writes.
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// The transaction is rolled back before the original exception is rethrown, and the
			// finally block closes the pool whatever happens.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除数据根据主建[连接池1必填]
	 * @param dbpool
	 * @param EndorNo
	 * @param PlaneNo
	 * @throws java.lang.Exception
	 */
	public void delete(DbPool dbpool, String EndorNo, String PlaneNo) throws Exception {
		// Rows are matched by EndorNo and PlaneNo, so several planes under one EndorNo can be
		// removed one at a time; a non-matching pair deletes nothing without an error.
		String strSQL = " Delete From FpoPlane Where EndorNo = ? And PlaneNo = ?";
		//取得预编译语句
		dbpool.prepareStatement(strSQL);
		//设置删除条件
		dbpool.setString(1, EndorNo);
		dbpool.setString(2, PlaneNo);
		//执行
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除数据根据主建
	 * @param EndorNo
	 * @param PlaneNo
	 * @throws java.lang.Exception
	 */
	public void delete(String EndorNo, String PlaneNo) throws Exception {
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, EndorNo, PlaneNo);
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
	 * 更新数据所有字段(条件[连接池1必填])
	 * @param dbpool
	 * @throws java.lang.Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All 17 columns are rewritten, then two key values are bound for the WHERE clause, giving
		// 19 placeholders.
		String strSQL = " Update FpoPlane Set EndorNo = ?, NoticeNo = ?, PolicyNo = ?, SerialNo = ?, PlaneNo = ?, PlaneType = ?, MakeYear = ?, SeatCount = ?, FlyRange = ?, PlaneUsage = ?, PeriodFlag = ?, LeaseMode = ?, StartDate = ?, EndDate = ?, RecoverFlag = ?, ValidFlag = ?, Flag = ? Where EndorNo = ? And PlaneNo = ?";
		int i = 1;
		//取得预编译语句
		dbpool.prepareStatement(strSQL);
		//设置参数
		dbpool.setString(i++, this.getEndorNo());
		dbpool.setString(i++, this.getNoticeNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getPlaneNo());
		dbpool.setString(i++, this.getPlaneType());
		dbpool.setString(i++, this.getMakeYear());
		dbpool.setString(i++, this.getSeatCount());
		dbpool.setString(i++, this.getFlyRange());
		dbpool.setString(i++, this.getPlaneUsage());
		dbpool.setString(i++, this.getPeriodFlag());
		dbpool.setString(i++, this.getLeaseMode());
		dbpool.setString(i++, this.getStartDate());
		dbpool.setString(i++, this.getEndDate());
		dbpool.setString(i++, this.getRecoverFlag());
		dbpool.setString(i++, this.getValidFlag());
		dbpool.setString(i++, this.getFlag());
		//设置条件字段
		dbpool.setString(i++, this.getEndorNo());
		dbpool.setString(i++, this.getPlaneNo());
		//执行
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据所有字段(条件)
	 * @throws java.lang.Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 查找数据根据主建(取得一条记录)[连接池1]
	 * @param dbpool
	 * @param EndorNo
	 * @param PlaneNo
	 * @return
	 * @throws java.lang.Exception
	 */
	public int getInfo(DbPool dbpool, String EndorNo, String PlaneNo) throws Exception {
		int intResult = 0;
		//取得预编译语句
		String strSQL = " Select * From FpoPlane Where EndorNo = ? And PlaneNo = ?";
		dbpool.prepareStatement(strSQL);
		//设置条件
		dbpool.setString(1, EndorNo);
		dbpool.setString(2, PlaneNo);
		//执行
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is copied into this object; with no match, its fields stay
		// as they were.
		if (rs.next()) {
			//取得返回值
			this.setEndorNo(rs.getString("endorNo"));
			this.setNoticeNo(rs.getString("noticeNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setPlaneNo(rs.getString("planeNo"));
			this.setPlaneType(rs.getString("planeType"));
			this.setMakeYear(rs.getString("makeYear"));
			// getInt returns 0 for a SQL NULL, so a missing seat count is stored as "0".
			this.setSeatCount(rs.getInt("seatCount") + "");
			this.setFlyRange(rs.getString("flyRange"));
			this.setPlaneUsage(rs.getString("planeUsage"));
			this.setPeriodFlag(rs.getString("periodFlag"));
			this.setLeaseMode(rs.getString("leaseMode"));
			// A java.sql.Date prints in yyyy-mm-dd form, while a NULL date gives null, which
			// string concatenation turns into the text "null".
			this.setStartDate(rs.getDate("startDate") + "");
			this.setEndDate(rs.getDate("endDate") + "");
			this.setRecoverFlag(rs.getString("recoverFlag"));
			this.setValidFlag(rs.getString("validFlag"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// 100 means not found and 0 means found, so callers must test the returned code.
			intResult = 100;
		}
		rs.close();
		//关闭预编译语句
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 查找数据根据主建(取得一条记录)
	 * @param EndorNo
	 * @param PlaneNo
	 * @return
	 * @throws java.lang.Exception
	 */
	public int getInfo(String EndorNo, String PlaneNo) throws Exception {
		// This read opens and closes its own pool without starting a transaction.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			intResult = this.getInfo(dbpool, EndorNo, PlaneNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 追加方法（条件查询准备中）
	 * @param strWhere
	 */
	public void open(String strWhere) {
			
	}
	/**
	 * 追加方法（条件查询准备中）
	 * @param i
	 */
	public void fetch(int i) {
			
	}
	/**
	 * 追加方法（条件查询准备中）
	 */
	public void close() {
			
	}
	/**
	 * 追加方法（获取条件数量数量查询）
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws java.lang.Exception
	 */
	public int getCount(DbPool dbpool , String strWhere) throws Exception
    {
        int intCount = 0;
       	// strWhere follows WHERE directly, so it must be a full condition expression; an empty
       	// string leaves the statement ending in WHERE.
       	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FpoPlane WHERE ").append(strWhere).toString();
        ResultSet rs = dbpool.query(strSQL);
        // The single COUNT(*) row carries the count in column 1; with no row, 0 is returned.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
	/**
	 * 追加方法（获取条件数量数量查询）
	 * @param strWhere
	 * @return
	 * @throws java.lang.Exception
	 */
	public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dbflag);
        try
        {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        }catch (Exception e)
        {
            dbpool.close();
            throw e;
        }finally
        {
            dbpool.close();
        }
        return intCount;
    }
	/**
	 * 追加方法（获取多条数据）
	 * @param wherePart
	 * @return
	 * @throws java.lang.Exception , java.sql.SQLException, javax.naming.NamingException
	 */
	public Vector findByConditions(String wherePart) throws Exception, SQLException, NamingException 
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
        String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dbflag);
        try
        {
        	// The pooled version's list replaces the empty one, and its size is the number of
        	// matching rows.
        	vector = this.findByConditions(dbpool,wherePart);
            dbpool.close();
	    } catch (SQLException e) {
	        dbpool.close();
	        throw e;
	    }catch (NamingException e) {
	        dbpool.close();
	        throw e;
	    }finally
        {
            dbpool.close();
        }
		return vector;
	}
	/**
	 * 追加方法（获取多条数据）
	 * @param dbpool
	 * @param wherePart
	 * @return
	 * @throws java.sql.SQLException, javax.naming.NamingException
	 */
	public Vector findByConditions(DbPool dbpool,String wherePart) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		FpoPlaneSchema mFpoPlaneSchema = null;
		// wherePart is executed as the whole statement, so it must be a complete SELECT that
		// returns every column read in the loop.
		String strSQL = wherePart;
        ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) 
		{
			// Each row gets its own FpoPlaneSchema, so this object is not changed and list
			// elements share no state.
			mFpoPlaneSchema = new FpoPlaneSchema();
			//取得返回值
			mFpoPlaneSchema.setEndorNo(rs.getString("endorNo"));
			mFpoPlaneSchema.setNoticeNo(rs.getString("noticeNo"));
			mFpoPlaneSchema.setPolicyNo(rs.getString("policyNo"));
			mFpoPlaneSchema.setSerialNo(rs.getInt("serialNo") + "");
			mFpoPlaneSchema.setPlaneNo(rs.getString("planeNo"));
			mFpoPlaneSchema.setPlaneType(rs.getString("planeType"));
			mFpoPlaneSchema.setMakeYear(rs.getString("makeYear"));
			mFpoPlaneSchema.setSeatCount(rs.getInt("seatCount") + "");
			mFpoPlaneSchema.setFlyRange(rs.getString("flyRange"));
			mFpoPlaneSchema.setPlaneUsage(rs.getString("planeUsage"));
			mFpoPlaneSchema.setPeriodFlag(rs.getString("periodFlag"));
			mFpoPlaneSchema.setLeaseMode(rs.getString("leaseMode"));
			mFpoPlaneSchema.setStartDate(rs.getDate("startDate") + "");
			mFpoPlaneSchema.setEndDate(rs.getDate("endDate") + "");
			mFpoPlaneSchema.setRecoverFlag(rs.getString("recoverFlag"));
			mFpoPlaneSchema.setValidFlag(rs.getString("validFlag"));
			mFpoPlaneSchema.setFlag(rs.getString("flag"));
			vector.add(mFpoPlaneSchema);
		}
		rs.close();
		// Rows keep the query's order, and the list is empty when nothing matched.
		return vector;
	}

	public static void main(String args[]) {

	}
}
