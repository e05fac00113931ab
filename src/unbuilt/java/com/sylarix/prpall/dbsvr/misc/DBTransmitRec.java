/*
 * Maps rows of the TransmitRec table, identified by the pair CertiNo and TransmitType, to and from
 * the twelve fields this object inherits from TransmitRecSchema. Each operation has two forms. One
 * works on a DbPool the caller opened, so several calls can share one connection and transaction.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE property from
 * SysConfig, delegates and closes it. Insert, update and delete run in a transaction that is
 * committed on success and rolled back before the exception is rethrown; getInfo, getCount and
 * findByConditions read without one.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.TransmitRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBTransmitRec extends TransmitRecSchema {

	public DBTransmitRec() {
	}

	/**
	 * Binds the twelve fields in column-list order through the running index i, so adding a column
	 * means changing the list, the placeholders and these calls together. TransmitDate goes in as
	 * text as well.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into TransmitRec"
		              + "( PolicyNo, CertiNo, TransmitType"
		              + ", SourceComCode, SourceAddress, ViaComCode"
		              + ", ViaAddress, DestiComCode, TransmitDate"
		              + ", TransmitStatus, OtherFlag, Flag)"
		              + " values(?,?,?"
		              + ",?,?,?"
		              + ",?,?,?"
		              + ",?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getCertiNo());
		dbpool.setString(i++,getTransmitType());
		dbpool.setString(i++,getSourceComCode());
		dbpool.setString(i++,getSourceAddress());
		dbpool.setString(i++,getViaComCode());
		dbpool.setString(i++,getViaAddress());
		dbpool.setString(i++,getDestiComCode());
		dbpool.setString(i++,getTransmitDate());
		dbpool.setString(i++,getTransmitStatus());
		dbpool.setString(i++,getOtherFlag());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool so a single insert commits on its own; on failure it rolls back and
	 * rethrows.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row matching both CertiNo and TransmitType; a certificate's rows of other
	 * transmit types are kept.
	 */
	public void delete(DbPool dbpool, String certiNo, String transmitType)
			throws Exception {
		String strSQL = " Delete From TransmitRec"
		              + " Where CertiNo = ?"
		              + " And TransmitType = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,certiNo);
		dbpool.setString(i++,transmitType);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Gives one delete the same commit-or-rollback wrapping as insert.
	 */
	public void delete(String certiNo, String transmitType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, certiNo, transmitType);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Binds fourteen parameters: the twelve SET values, then CertiNo and TransmitType taken from
	 * this object's current fields. The key pair therefore cannot be moved to new values here. Set
	 * the fields first, then call this to overwrite the matching row.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update TransmitRec Set"
		              + " PolicyNo = ?"
					  + ", CertiNo = ?"
					  + ", TransmitType = ?"
					  + ", SourceComCode = ?"
					  + ", SourceAddress = ?"
					  + ", ViaComCode = ?"
					  + ", ViaAddress = ?"
					  + ", DestiComCode = ?"
					  + ", TransmitDate = ?"
					  + ", TransmitStatus = ?"
					  + ", OtherFlag = ?"
					  + ", Flag = ?"
					  + " Where CertiNo = ?"
					  + " And TransmitType = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getCertiNo());
		dbpool.setString(i++,getTransmitType());
		dbpool.setString(i++,getSourceComCode());
		dbpool.setString(i++,getSourceAddress());
		dbpool.setString(i++,getViaComCode());
		dbpool.setString(i++,getViaAddress());
		dbpool.setString(i++,getDestiComCode());
		dbpool.setString(i++,getTransmitDate());
		dbpool.setString(i++,getTransmitStatus());
		dbpool.setString(i++,getOtherFlag());
		dbpool.setString(i++,getFlag());
		dbpool.setString(i++,getCertiNo());
		dbpool.setString(i++,getTransmitType());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update in its own committed transaction and rolls back if it throws.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Fills this object's fields from the first row matching both key parts and returns 0. It
	 * returns 100 and leaves the fields as they were when there is no match.
	 */
	public int getInfo(DbPool dbpool, String certiNo, String transmitType)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From TransmitRec"
		              + " Where CertiNo = ?"
					  + " And TransmitType = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,certiNo);
		dbpool.setString(2,transmitType);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setCertiNo(rs.getString("certiNo"));
			setTransmitType(rs.getString("transmitType"));
			setSourceComCode(rs.getString("sourceComCode"));
			setSourceAddress(rs.getString("sourceAddress"));
			setViaComCode(rs.getString("viaComCode"));
			setViaAddress(rs.getString("viaAddress"));
			setDestiComCode(rs.getString("destiComCode"));
			// The concatenation turns a NULL TransmitDate into the string "null", not a Java null.
			setTransmitDate(rs.getDate("transmitDate")+"");
			setTransmitStatus(rs.getString("transmitStatus"));
			setOtherFlag(rs.getString("otherFlag"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * No transaction is needed for this read; the 0 or 100 code comes straight from the pooled
	 * form.
	 */
	public int getInfo(String certiNo, String transmitType) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,certiNo,transmitType);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	// 以下方法暂为空实现
	public void open(String strSQL) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * The condition text is placed after WHERE unchanged; for example, "TransmitStatus = '0'"
	 * gives SELECT COUNT(*) FROM TransmitRec WHERE TransmitStatus = '0'. The first column of the
	 * first row is returned, or 0 if there is none.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM TransmitRec WHERE " + strWhere;
		ResultSet rest = dbpool.query(strSQL);
		if (rest.next()) {
			intCount = rest.getInt(1);
			rest.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Closes its private pool whether the query succeeds or throws; SQL and naming exceptions are
	 * rethrown unchanged.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector objCollection = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			objCollection = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return objCollection;
	}

	/**
	 * Executes the caller's whole SELECT and returns one fresh TransmitRecSchema per row in result
	 * order, leaving this object unchanged. Each of the twelve columns must be present by name, or
	 * getString throws.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector objCollection = new Vector();
		TransmitRecSchema mTransmitRecSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			mTransmitRecSchema = new TransmitRecSchema();
			mTransmitRecSchema.setPolicyNo(rs.getString("policyNo"));
			mTransmitRecSchema.setCertiNo(rs.getString("certiNo"));
			mTransmitRecSchema.setTransmitType(rs.getString("transmitType"));
			mTransmitRecSchema.setSourceComCode(rs.getString("sourceComCode"));
			mTransmitRecSchema.setSourceAddress(rs.getString("sourceAddress"));
			mTransmitRecSchema.setViaComCode(rs.getString("viaComCode"));
			mTransmitRecSchema.setViaAddress(rs.getString("viaAddress"));
			mTransmitRecSchema.setDestiComCode(rs.getString("destiComCode"));
			mTransmitRecSchema.setTransmitDate(rs.getDate("transmitDate")+"");
			mTransmitRecSchema.setTransmitStatus(rs.getString("transmitStatus"));
			mTransmitRecSchema.setOtherFlag(rs.getString("otherFlag"));
			mTransmitRecSchema.setFlag(rs.getString("flag"));
			objCollection.add(mTransmitRecSchema);
		}
		rs.close();
		return objCollection;
	}

	public static void main(String args[]) {
	}
}
