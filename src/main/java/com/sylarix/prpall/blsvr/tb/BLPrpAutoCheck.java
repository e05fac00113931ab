/*
 * Stores, lists, numbers and deletes automatic underwriting result rows in the PRPAUTOCHECK table
 * through DBPrpAutoCheck. Each method that takes no pool opens its own DbPool on the
 * DDCCDATASOURCE data source and closes it in finally. save numbers a new row by calling
 * findMaxSerialNo, which opens a second pool, so that lookup runs outside save's transaction.
 * cancel(String) wraps cancel(DbPool, String) in a transaction, and the two-argument form leaves
 * commit or rollback to the caller.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpAutoCheck;
import com.sylarix.prpall.interf.PrpAutoCheckDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * <p>Title:自动核保原因实体类</p>
 * <p>Description:自动核保原因实体类</p>
 */

public class BLPrpAutoCheck {
	/**
	 *保存自动核保结果
	 *@param prpAutoCheckDto(自动核保实体类)
	 *@param strProposalNoJQX(投保单号)
	 *@throws SQLException
	 *@throws NamingException
	 *@throws Exception
	 */
	public void save(PrpAutoCheckDto prpAutoCheckDto, String strProposalNoJQX)
			throws Exception {
		DbPool dbpool = new DbPool();
		DBPrpAutoCheck dbPrpAutoCheck = new DBPrpAutoCheck();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			//查询数据库中自动核保结果最大的数据项次
			int maxSerialNo = 1;
			// The new row gets one more than the highest SERIALNO already stored for the same
			// business number, e.g. an existing maximum of 3 gives 4, so the initial 1 is always
			// overwritten.
			maxSerialNo = findMaxSerialNo(prpAutoCheckDto
					.getBusinessNo()) + 1;
			prpAutoCheckDto.setSerialNo(maxSerialNo);
			prpAutoCheckDto.setProposalNoJQX(strProposalNoJQX);
			dbPrpAutoCheck.insert(dbpool, prpAutoCheckDto);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// A failure in the lookup or the insert rolls back, prints the stack trace and
			// rethrows the original exception.
			dbpool.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据某个条件查找所有自动核保记录(自动核保结果备份)
	 * @param strSQL 条件申明 
	 * @return Vector 查询集合
	 * @throws SQLException
	 * @throws NamingException
	 * @throws Exception
	 */

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strCondition = "";
		DBPrpAutoCheck dbPrpAutoCheck = new DBPrpAutoCheck();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			// The argument is appended verbatim after WHERE, so it must be a complete condition
			// such as BUSINESSNO = 'x'.
			strCondition = " SELECT * FROM PRPAUTOCHECK WHERE " + strSQL;
			vector = dbPrpAutoCheck.findByConditions(dbpool, strCondition);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 查找投保单自动核保结果的最大序号
	 * @param strBusinessNo 业务编号
	 * @return int 获取的最大序号
	 * @throws SQLException
	 * @throws NamingException
	 * @throws Exception
	 */
	public int findMaxSerialNo(String strBusinessNo) throws Exception,
			SQLException, NamingException {
		int maxSerialNo = 0;
		DbPool dbpool = new DbPool();
		String strCondition = "";
		DBPrpAutoCheck dbPrpAutoCheck = new DBPrpAutoCheck();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			// 单引号转义，防止SQL注入
			strCondition = " SELECT Max(SERIALNO) FROM PRPAUTOCHECK WHERE "
					+ " BUSINESSNO = '" + String.valueOf(strBusinessNo).replace("'", "''") + "' ";
			// String.valueOf turns a null business number into the text null; single quotes are
			// doubled, e.g. a'b becomes a''b.
			maxSerialNo = dbPrpAutoCheck.findMaxSerialNo(dbpool, strCondition);
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return maxSerialNo;
	}

	/**
	 * 根据投保单号删除自动核保结果信息
	 * @param strProposalNo 投保单号
	 * @throws SQLException
	 * @throws NamingException
	 * @throws Exception
	 */
	public void cancel(String strProposalNo) throws Exception, SQLException,
			NamingException {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The proposal number is used as the business number, so every row whose BUSINESSNO
			// equals it is deleted.
			cancel(dbpool, strProposalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据业务号删除自动核保结果信息
	 * @param dbpool 数据连接池
	 * @param strBusinessNo 业务号
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String strBusinessNo) throws Exception {
		String strSqlStatement = "";
		//删除自动核保结果信息的SQL语句，单引号转义防止SQL注入
		strSqlStatement = " DELETE FROM PRPAUTOCHECK WHERE " + " BUSINESSNO = '"
				+ String.valueOf(strBusinessNo).replace("'", "''") + "' ";
		// The delete takes effect only when the caller commits the transaction on its pool.
		dbpool.delete(strSqlStatement);
	}

}
