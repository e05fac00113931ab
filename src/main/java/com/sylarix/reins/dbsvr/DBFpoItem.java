/*
 * Reads and writes rows of the FpoItem table, using the inherited FpoItemSchema fields, which hold
 * every column as a string. Each operation comes in two forms. One takes a caller's DbPool and
 * only prepares, binds, runs and closes a single statement. The other opens a pool on the data
 * source named by the DDCCDATASOURCE setting, wraps the pooled call in a transaction when it
 * writes, and closes the pool. Single rows are identified by EndorNo together with SerialNo. Reads
 * copy columns back into the string fields, turning numbers into their text form.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * @Database: FpoItem
 */
public class DBFpoItem extends com.sylarix.reins.schema.FpoItemSchema {


	/**
	 * 插入数据所有字段[用连接池1]
	 * @param dbpool
	 * @throws java.lang.Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 22 column names, the 22 placeholders and the setString calls below must stay in the
		// same order, so adding a column means changing all three.
		String strSQL = " Insert Into FpoItem( EndorNo, NoticeNo, PolicyNo, SerialNo, RiskCode, KindCode, ItemName, ItemAddr, Contractor, PostCode, WellType, Deep, Currency, Amount, SumAccumulate, Rate, CalculateFlag, Premium, Nopay, Flag, AmountChg, PremiumChg) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		// JDBC placeholder indexes start at 1, and the index moves up after each bind, so it
		// stands at 23 after the last one.
		int i = 1;
		//取得预编译语句
		dbpool.prepareStatement(strSQL);
		//设置参数
		dbpool.setString(i++, this.getEndorNo());
		dbpool.setString(i++, this.getNoticeNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getKindCode());
		dbpool.setString(i++, this.getItemName());
		dbpool.setString(i++, this.getItemAddr());
		dbpool.setString(i++, this.getContractor());
		dbpool.setString(i++, this.getPostCode());
		dbpool.setString(i++, this.getWellType());
		dbpool.setString(i++, this.getDeep());
		dbpool.setString(i++, this.getCurrency());
		dbpool.setString(i++, this.getAmount());
		dbpool.setString(i++, this.getSumAccumulate());
		dbpool.setString(i++, this.getRate());
		dbpool.setString(i++, this.getCalculateFlag());
		dbpool.setString(i++, this.getPremium());
		dbpool.setString(i++, this.getNopay());
		dbpool.setString(i++, this.getFlag());
		dbpool.setString(i++, this.getAmountChg());
		dbpool.setString(i++, this.getPremiumChg());
		//执行
		dbpool.executePreparedUpdate();
		// Only the statement is closed; any transaction on the pool stays open for the caller to
		// commit or roll back.
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据所有字段
	 * @throws java.lang.Exception
	 */
	public void insert() throws Exception {
		// Each call opens its own pool and connection, so this insert cannot join a wider
		// transaction; use insert(DbPool) for that.
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// A failure in the insert or the commit undoes the transaction before the same
			// exception is rethrown; the finally block closes the pool on every path.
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
	 * @param SerialNo
	 * @throws java.lang.Exception
	 */
	public void delete(DbPool dbpool, String EndorNo, String SerialNo) throws Exception {
		// Every row matching both values is removed; if none match, nothing is deleted and no
		// error is raised here.
		String strSQL = " Delete From FpoItem Where EndorNo = ? And SerialNo = ?";
		//取得预编译语句
		dbpool.prepareStatement(strSQL);
		//设置删除条件
		dbpool.setString(1, EndorNo);
		dbpool.setString(2, SerialNo);
		//执行
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除数据根据主建
	 * @param EndorNo
	 * @param SerialNo
	 * @throws java.lang.Exception
	 */
	public void delete(String EndorNo, String SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, EndorNo, SerialNo);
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
		// All 22 columns are set, including both key columns, and the row is matched by EndorNo
		// and SerialNo, giving 24 placeholders in all.
		String strSQL = " Update FpoItem Set EndorNo = ?, NoticeNo = ?, PolicyNo = ?, SerialNo = ?, RiskCode = ?, KindCode = ?, ItemName = ?, ItemAddr = ?, Contractor = ?, PostCode = ?, WellType = ?, Deep = ?, Currency = ?, Amount = ?, SumAccumulate = ?, Rate = ?, CalculateFlag = ?, Premium = ?, Nopay = ?, Flag = ?, AmountChg = ?, PremiumChg = ? Where EndorNo = ? And SerialNo = ?";
		int i = 1;
		//取得预编译语句
		dbpool.prepareStatement(strSQL);
		//设置参数
		dbpool.setString(i++, this.getEndorNo());
		dbpool.setString(i++, this.getNoticeNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getKindCode());
		dbpool.setString(i++, this.getItemName());
		dbpool.setString(i++, this.getItemAddr());
		dbpool.setString(i++, this.getContractor());
		dbpool.setString(i++, this.getPostCode());
		dbpool.setString(i++, this.getWellType());
		dbpool.setString(i++, this.getDeep());
		dbpool.setString(i++, this.getCurrency());
		dbpool.setString(i++, this.getAmount());
		dbpool.setString(i++, this.getSumAccumulate());
		dbpool.setString(i++, this.getRate());
		dbpool.setString(i++, this.getCalculateFlag());
		dbpool.setString(i++, this.getPremium());
		dbpool.setString(i++, this.getNopay());
		dbpool.setString(i++, this.getFlag());
		dbpool.setString(i++, this.getAmountChg());
		dbpool.setString(i++, this.getPremiumChg());
		//设置条件字段
		dbpool.setString(i++, this.getEndorNo());
		dbpool.setString(i++, this.getSerialNo());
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
	 * @param SerialNo
	 * @return
	 * @throws java.lang.Exception
	 */
	public int getInfo(DbPool dbpool, String EndorNo, String SerialNo) throws Exception {
		int intResult = 0;
		//取得预编译语句
		String strSQL = " Select * From FpoItem Where EndorNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		//设置条件
		dbpool.setString(1, EndorNo);
		dbpool.setString(2, SerialNo);
		//执行
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is read, and its columns overwrite this object's fields;
		// when nothing matches, the fields keep their old values.
		if (rs.next()) {
			//取得返回值
			this.setEndorNo(rs.getString("endorNo"));
			this.setNoticeNo(rs.getString("noticeNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Numeric columns are read with getInt or getDouble and turned into text, so a SQL
			// NULL becomes "0" or "0.0", and an amount of 1500 becomes "1500.0".
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setRiskCode(rs.getString("riskCode"));
			this.setKindCode(rs.getString("kindCode"));
			this.setItemName(rs.getString("itemName"));
			this.setItemAddr(rs.getString("itemAddr"));
			this.setContractor(rs.getString("contractor"));
			this.setPostCode(rs.getString("postCode"));
			this.setWellType(rs.getString("wellType"));
			this.setDeep(rs.getDouble("deep") + "");
			this.setCurrency(rs.getString("currency"));
			this.setAmount(rs.getDouble("amount") + "");
			this.setSumAccumulate(rs.getDouble("sumAccumulate") + "");
			this.setRate(rs.getDouble("rate") + "");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setPremium(rs.getDouble("premium") + "");
			this.setNopay(rs.getString("nopay"));
			this.setFlag(rs.getString("flag"));
			this.setAmountChg(rs.getDouble("amountChg") + "");
			this.setPremiumChg(rs.getDouble("premiumChg") + "");
			intResult = 0;
		} else {
			// 100 signals that no row was found and 0 that the object was filled, so callers check
			// this code instead of expecting an exception.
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
	 * @param SerialNo
	 * @return
	 * @throws java.lang.Exception
	 */
	public int getInfo(String EndorNo, String SerialNo) throws Exception {
		// No transaction is started for this read; the pool is only opened, used and closed.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dbflag);
		try {
			intResult = this.getInfo(dbpool, EndorNo, SerialNo);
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
       	// strWhere is appended directly after WHERE, so it must be a complete condition such as
       	// EndorNo = ? style text with values filled in, and an empty string leaves a statement
       	// ending in WHERE.
       	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FpoItem WHERE ").append(strWhere).toString();
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row whose first column is the count; if no row comes back, the
        // method returns 0.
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
		// This placeholder is replaced by the list from the pooled version, so an empty result
		// means no rows matched.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
        String dbflag = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dbflag);
        try
        {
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
		FpoItemSchema mFpoItemSchema = null;
		// wherePart is run as the entire statement, not as a WHERE clause, so the caller must pass
		// a full SELECT that returns every column read below.
		String strSQL = wherePart;
        ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) 
		{
			// A new FpoItemSchema is built for each row, so every element holds its own values and
			// this object's fields are left untouched.
			mFpoItemSchema = new FpoItemSchema();
			//取得返回值
			mFpoItemSchema.setEndorNo(rs.getString("endorNo"));
			mFpoItemSchema.setNoticeNo(rs.getString("noticeNo"));
			mFpoItemSchema.setPolicyNo(rs.getString("policyNo"));
			mFpoItemSchema.setSerialNo(rs.getInt("serialNo") + "");
			mFpoItemSchema.setRiskCode(rs.getString("riskCode"));
			mFpoItemSchema.setKindCode(rs.getString("kindCode"));
			mFpoItemSchema.setItemName(rs.getString("itemName"));
			mFpoItemSchema.setItemAddr(rs.getString("itemAddr"));
			mFpoItemSchema.setContractor(rs.getString("contractor"));
			mFpoItemSchema.setPostCode(rs.getString("postCode"));
			mFpoItemSchema.setWellType(rs.getString("wellType"));
			mFpoItemSchema.setDeep(rs.getDouble("deep") + "");
			mFpoItemSchema.setCurrency(rs.getString("currency"));
			mFpoItemSchema.setAmount(rs.getDouble("amount") + "");
			mFpoItemSchema.setSumAccumulate(rs.getDouble("sumAccumulate") + "");
			mFpoItemSchema.setRate(rs.getDouble("rate") + "");
			mFpoItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
			mFpoItemSchema.setPremium(rs.getDouble("premium") + "");
			mFpoItemSchema.setNopay(rs.getString("nopay"));
			mFpoItemSchema.setFlag(rs.getString("flag"));
			mFpoItemSchema.setAmountChg(rs.getDouble("amountChg") + "");
			mFpoItemSchema.setPremiumChg(rs.getDouble("premiumChg") + "");
			vector.add(mFpoItemSchema);
		}
		rs.close();
		// Rows appear in the order the query returned them, and the list is empty when none
		// matched.
		return vector;
	}

	public static void main(String args[]) {

	}
}
