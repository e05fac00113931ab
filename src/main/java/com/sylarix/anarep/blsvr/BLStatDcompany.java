/*
 * Keeps an in-memory list of StatDcompanySchema rows and moves organization-code data into the
 * StatDcompany table, following the same pattern as the general-code class. query() runs a count
 * check and then replaces the list with matching rows, and save() inserts the whole list through
 * DBStatDcompany. createComCode runs on its own: it deletes the matching StatDcompany rows in a
 * committed transaction, then copies each matching PrpDcompany row from the source pool into the
 * stat pool. Each row is inserted in its own transaction, and a failing row is recorded through
 * DBStatFailure without stopping the run.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDcompany;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDcompanySchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

/**
 * <p>Title: 机构代码业务逻辑层类</p>
 * 
 * <p>Description: 中间库表，机构代码表的业务逻辑操作接口类。</p>
 * 
 */

public class BLStatDcompany {
	
	/**
	 * Replaced, not cleared, by initArr and by each query, so schemas already returned by getArr
	 * keep their contents.
	 */
	private Vector schemas = new Vector();

	public BLStatDcompany() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();

	}

	public void setArr(StatDcompanySchema iStatDcompanySchema) throws Exception {
		try {
			schemas.add(iStatDcompanySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
	 * the catch passes on as is.
	 */
	public StatDcompanySchema getArr(int index) throws Exception {
		StatDcompanySchema statDcompanySchema = null;
		try {
			statDcompanySchema = (StatDcompanySchema) schemas.get(index);
			return statDcompanySchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Reads QUERY_LIMIT_COUNT from the system properties and trims it; a value that is not an
	 * integer fails in parseInt before the database is touched.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * The limit is applied only when positive. If getCount returns 120 against a limit of 100, a
	 * UserException is thrown and the current list is kept, because initArr runs only after the
	 * check passes.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDcompany dbStatDcompany = new DBStatDcompany();
		// 查询记录数超系统最大查询数判断
		if (iLimitCount > 0) {
			int recordCount = dbStatDcompany.getCount(iWherePart);
			if (recordCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLStatDcompany.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM StatDcompany WHERE ").append(iWherePart).toString();
		schemas = dbStatDcompany.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * The pool is used only for the final select; the row count is still taken by getCount without
	 * the pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDcompany dbStatDcompany = new DBStatDcompany();
		// 查询记录数超系统最大查询数判断
		if (iLimitCount > 0) {
			int recordCount = dbStatDcompany.getCount(iWherePart);
			if (recordCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLStatDcompany.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM StatDcompany WHERE ").append(iWherePart).toString();
		schemas = dbStatDcompany.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * The caller must open and finish the transaction. An insert that throws stops the loop and
	 * leaves earlier inserts in the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatDcompany dbStatDcompany = new DBStatDcompany();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbStatDcompany.setSchema((StatDcompanySchema) schemas.get(i));
			dbStatDcompany.insert(dbpool);
		}
	}

	/**
	 * Any insert failure rolls back the whole batch, and the exception is rethrown, so callers
	 * can tell a failed save from a successful one.
	 */
	public void save() throws Exception {
		// Opens a dedicated pool on DDCCDATASOURCE and wraps save(DbPool) in one transaction
		// there, closing the pool in finally whatever the outcome.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 
	 * @param prpDbPool 源数据库连接池
	 * @param statDbPool 统计平台数据库连接池
	 * @param prpDbPoolOther 其他数据库连接池(未用)
	 * @param strWhere where条件
	 * @throws SQLException
	 * @throws Exception
	 */
	public void createComCode(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther,String strWhere) throws SQLException, Exception {
		// The delete is committed on its own before any source row is read. If it fails, it is
		// rolled back, logged with cause and stack trace, and rethrown, so extraction does not
		// start.
		try {
			//每次重新提取机构代码信息前，先删除中间库中已有的数据
			System.out.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除机构代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除机构代码信息!");

			statDbPool.beginTransaction();

			// With no strWhere, the whole StatDcompany table is emptied. Otherwise, the same
			// condition that later filters PrpDcompany picks the rows to delete.
			String strDelSql = " delete from StatDcompany nologging ";
			if (strWhere != null && !strWhere.equals("")) {//删除部分数据
				strDelSql += " where " + strWhere + " ";
			}
			statDbPool.delete(strDelSql);
			
			statDbPool.commitTransaction();
			
			System.out.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t机构代码信息已经从统计库中删除!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t机构代码信息已经从统计库中删除!");
		} catch (Exception e) {
			statDbPool.rollbackTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t机构代码信息删除出错!\t" + e.getMessage());
			System.out.println("\t详细信息请查看异常日志！");
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t机构代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("产生此错误的原因可能是：" + e.getCause());
			FILELOG.printException("产生此错误的轨迹是：" + Arrays.toString(e.getStackTrace()));
			throw e;
		}
		
		// Selects 29 named columns, and the loop below reads each one back by name.
		String sqlStatement = "select ComCode, " +
				"ComCName, " +
				"ComEName, " +
				"AddressCName, " +
				"AddressEName, " +
				"PostCode, " +
				"PhoneNumber, " +
				"FaxNumber, " +
				"TaxNumber, " +
				"UpperComCode, " +
				"InsurerName, " +
				"ComAttribute, " +
				"Manager, " +
				"AccountLeader, " +
				"Cashier, " +
				"ComType, " +
				"ComLevel, " +
				"Accountant, " +
				"REMARK, " +
				"NewComCode, " +
				"VALIDSTATUS, " +
				"AcntUnit, " +
				"ArticleCode, " +
				"AccCode, " +
				"CenterFlag, " +
				"OuterPayCode, " +
				"InnerPayCode, " +
				"FLAG, " +
				"ReportPhone " +
				"from PrpDcompany ";
		if (strWhere != null && !strWhere.equals("")) {
			sqlStatement += " where " + strWhere + " ";
		}

		System.out.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t开始执行提取机构代码信息的SQL!");
		System.out.println(sqlStatement);

		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t开始执行提取机构代码信息的SQL!");
		FILELOG.println(sqlStatement);

		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

		// Increases for every source row, whether or not its insert succeeds, so the logged total
		// is rows read.
		int size = 0;
		while (resultSet.next()) {
			size++;
			DBStatDcompany dbStatDcompany = new DBStatDcompany();
			// True until all 29 columns are read. A read failure leaves it true, and since the
			// stat transaction has not been begun at that point, no rollback is attempted.
			boolean selectError = true;
			try {
				// JDBC column labels match case-insensitively, so mixed-case names such as
				// "vALIDSTATUS" and "rEMARK" find the selected columns. Values are stored exactly
				// as read, with no conversion.
				dbStatDcompany.setComCode(resultSet.getString("comCode"));
				dbStatDcompany.setComCName(resultSet.getString("comCName"));
				dbStatDcompany.setComEName(resultSet.getString("comEName"));
				dbStatDcompany.setAddressCName(resultSet.getString("addressCName"));
				dbStatDcompany.setAddressEName(resultSet.getString("addressEName"));
				dbStatDcompany.setPostCode(resultSet.getString("postCode"));
				dbStatDcompany.setPhoneNumber(resultSet.getString("phoneNumber"));
				dbStatDcompany.setFaxNumber(resultSet.getString("faxNumber"));
				dbStatDcompany.setTaxNumber(resultSet.getString("taxNumber"));
				dbStatDcompany.setUpperComCode(resultSet.getString("upperComCode"));
				dbStatDcompany.setInsurerName(resultSet.getString("insurerName"));
				dbStatDcompany.setComAttribute(resultSet.getString("comAttribute"));
				dbStatDcompany.setManager(resultSet.getString("manager"));
				dbStatDcompany.setAccountLeader(resultSet.getString("accountLeader"));
				dbStatDcompany.setCashier(resultSet.getString("cashier"));
				dbStatDcompany.setComType(resultSet.getString("comType"));
				dbStatDcompany.setComLevel(resultSet.getString("comLevel"));
				dbStatDcompany.setAccountant(resultSet.getString("accountant"));
				dbStatDcompany.setRemark(resultSet.getString("rEMARK"));
				dbStatDcompany.setNewComCode(resultSet.getString("newComCode"));
				dbStatDcompany.setValidStatus(resultSet.getString("vALIDSTATUS"));
				dbStatDcompany.setAcntUnit(resultSet.getString("acntUnit"));
				dbStatDcompany.setArticleCode(resultSet.getString("articleCode"));
				dbStatDcompany.setAccCode(resultSet.getString("accCode"));
				dbStatDcompany.setCenterFlag(resultSet.getString("centerFlag"));
				dbStatDcompany.setOuterPayCode(resultSet.getString("outerPayCode"));
				dbStatDcompany.setInnerPayCode(resultSet.getString("innerPayCode"));
				dbStatDcompany.setFlag(resultSet.getString("fLAG"));
				dbStatDcompany.setReportPhone(resultSet.getString("reportPhone"));
				
				selectError=false;
				// Begin, insert and commit per row mean one bad row is rolled back alone, while
				// the rows already committed stay in StatDcompany.
				statDbPool.beginTransaction();
				dbStatDcompany.insert(statDbPool);
				statDbPool.commitTransaction();
			
			} catch (Exception e) {
				if (!selectError) {
					statDbPool.rollbackTransaction();
				}
				DBStatFailure dbStatFailure = new DBStatFailure();
				dbStatDcompany.getComCode();
				// The failure is keyed by the organization code alone. If the failure came before
				// comCode was set, that key is whatever the new DBStatDcompany holds.
				dbStatFailure.setCertiNo(dbStatDcompany.getComCode());
				// Type "1003" marks failures from organization-code extraction; the general-code
				// extraction uses "1008".
				dbStatFailure.setCertiType("1003");//机构代码
				dbStatFailure.setException(e);
				dbStatFailure.print();
				dbStatFailure.log();
				// Storing the failure record can also fail. That error replaces the original on
				// the failure object and is printed and logged, and the loop carries on with the
				// next row.
				try {

					dbStatFailure.insert(statDbPool);
				
				} catch (Exception ee) {
					dbStatFailure.setException(ee);
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}

		System.out.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t提取机构代码信息结束!");
		System.out.println("总共提取了" + size + "条数据");

		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t提取机构代码信息结束!");
		FILELOG.println("总共提取了" + size + "条数据\n");
		resultSet.close();
	}
}
