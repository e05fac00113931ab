/*
 * Holds StatDagent rows as an in-memory list and copies agency code data from PrpDagent into
 * StatDagent. The query methods fill the list from StatDagent through DBStatDagent after a
 * row-count limit check. The save methods write the list back row by row, either inside the
 * caller's transaction or inside one they open on the DDCCDATASOURCE pool. createAgentCode does
 * not use the list: it clears the matching StatDagent rows, then copies each PrpDagent row in its
 * own transaction. Any row that fails is recorded through DBStatFailure, and the copy carries on.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDagent;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDagentSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * 中间表中介机构代码信息的C层
 */
public class BLStatDagent {

	/**
	 * Raw list of StatDagentSchema objects shared by the accessors, by the query methods (which
	 * replace it) and by save (which writes it), so getArr has to cast each element.
	 */
	private Vector schemas = new Vector();
	
	/**
	 * Drops all held schemas by swapping in a new list; query calls this before loading, so the
	 * list is already empty if findByConditions throws.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(StatDagentSchema iStatDagentSchema) throws Exception {
		try {
			schemas.add(iStatDagentSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, which the
	 * catch passes on unchanged.
	 */
	public StatDagentSchema getArr(int i) throws Exception {
		StatDagentSchema aStatDagentSchema = null;

		try {
			aStatDagentSchema = (StatDagentSchema)(this.schemas.get(i));
		} catch (Exception e) {
			throw e;
		}
		return aStatDagentSchema;
	}

	/**
	 * Later elements shift down by one, so a loop removing by ascending index skips the element
	 * after each one it removes.
	 */
	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		int nSize = 0;

		nSize = schemas.size();
		return nSize;
	}

	/**
	 * 设置限制下载数据条数的查询
	 * @param 传入的查询条件组成的一段SQL语句
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from the QUERY_LIMIT_COUNT property on each call; a value that is not
		// an integer makes parseInt throw NumberFormatException before any SQL runs.
		query(iWherePart, Integer
				.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 设置下载数据条数的查询
	 * @param 传入的查询条件组成的一段SQL语句
	 * @param 规定实际取出的条数,等于零时无限制条数
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBStatDagent aDBStatDagent = new DBStatDagent();
		// Only a positive limit is checked, so 0 or a negative value loads every match. With a
		// limit of 500, a count of 501 throws UserException and leaves the list untouched, while a
		// count of 500 goes on to load.
		if (iLimitCount > 0) {
			if (aDBStatDagent.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLStatDagent.query");
		}

		initArr();
		// iWherePart is appended as raw SQL after WHERE, so it must be a non-empty condition; the
		// list returned by findByConditions replaces the held one.
		strSqlStatement = " SELECT * FROM StatDagent WHERE " + iWherePart;
		schemas = aDBStatDagent.findByConditions(strSqlStatement);
	}

	/**
	 * 设置在连接数据库池的条件下限制下载数据条数的查询
	 * @param 传入的查询条件组成的一段SQL语句
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 设置在连接数据库池的条件下下载数据条数的查询
	 * @param 传入的查询条件组成的一段SQL语句
	 * @param 规定实际取出的条数,等于零时无限制条数
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDagent aDBStatDagent = new DBStatDagent();
		// Same limit rule and SQL as query(String, int), except that findByConditions reads the
		// rows through the given dbpool.
		if (iLimitCount > 0) {
			if (aDBStatDagent.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLStatDagent.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM StatDagent WHERE " + iWherePart;

		schemas = aDBStatDagent.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts the held schemas in list order through one reused DBStatDagent. It begins no
	 * transaction, so the caller decides commit or rollback. The first failing insert stops the
	 * loop and its exception propagates.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatDagent aDBStatDagent = new DBStatDagent();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			aDBStatDagent.setSchema((StatDagentSchema)schemas.get(i));
			aDBStatDagent.insert(dbpool);
		}
	}

	/**
	 * Runs save(dbpool) as one transaction on a pool opened from DDCCDATASOURCE, so any failing
	 * insert rolls back all earlier ones; the pool is closed in finally on both paths.
	 */
	public void save() throws Exception {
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
	 * 提取中介机构代码信息
	 * @param prpDbPool 当前库的连接池,提取表的数据库连接
	 * @param statDbPool 中间库的连接池
	 * @param prpDbPoolOther 当前库的连接池，对其他表进行查询时用到的连接
	 * @param strWhere 提取信息时用到的限制条件
	 * @return void
	 */
	public void createAgentCode(DbPool prpDbPool, DbPool statDbPool,
			DbPool prpDbPoolOther, String strWhere) throws SQLException,
			Exception {
		//中间库中删除原有的中介机构代码信息 
		try {
			System.out
					.println("[" + AnaDateTime.getCurrentDateTime()
							+ "]\t开始从中间库中删除中介机构代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t开始从中间库中删除中介机构代码信息!");
			// The delete is committed in its own transaction before any source row is read, so the
			// old rows stay deleted even if the copy below fails partway.
			statDbPool.beginTransaction();
			String strDelSql = " delete from StatDagent nologging ";
			// A null or empty strWhere deletes every StatDagent row. Otherwise the same condition
			// later filters PrpDagent, so it must name columns that exist in both tables.
			if (strWhere != null && !strWhere.equals("")) {
				strDelSql = strDelSql + " where " + strWhere + " ";
			}
			statDbPool.delete(strDelSql);
			statDbPool.commitTransaction();
			System.out
					.println("[" + AnaDateTime.getCurrentDateTime()
							+ "]\t开始从中间库中删除中介机构代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t开始从中间库中删除中介机构代码信息!");
		} catch (Exception e) {
			statDbPool.rollbackTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t中介机构代码信息删除出错!\t" + e.getMessage());
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t中介机构代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t中介机构代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
			FILELOG.printException(e);

			throw e;
		}
		
		String sqlStatement="select "+
					"AgentCode, AgentName, AddressName, PostCode, AgentType, PermitNo, LinkerName, BargainDate, PhoneNumber, FaxNumber, ComCode, HandlerCode, UpperAgentCode, NewAgentCode, ValidStatus, ArticleCode, Flag, AgentEName, PerMitFlag, PrincipalName, Mobile, Email, NetAddress, Bank, Account, LowerViewFlag, AgentShortName "+
					"from PrpDagent ";
		if (strWhere != null && !strWhere.equals("")) {
			sqlStatement = sqlStatement + " where " + strWhere + " ";
		}
		
		System.out.println("[" + AnaDateTime.getCurrentDateTime()
		+ "]\t开始执行提取中介机构代码信息的SQL!");
		System.out.println(sqlStatement);
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
		+ "]\t开始执行提取中介机构代码信息的SQL!");
		FILELOG.println(sqlStatement);

		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);			

		int size=0;
		// size counts every row read, including rows whose copy failed, so the final total is rows
		// attempted, not rows inserted.
		while(resultSet.next()){
			size++;
			// 取值完成后才开启事务，取值出错时无需回滚
			boolean selectError=true;
			DBStatDagent dbStatDagent = new DBStatDagent();
			try {	
					
					dbStatDagent.setAgentCode(resultSet.getString("agentCode"));
					dbStatDagent.setAgentName(resultSet.getString("agentName"));
					dbStatDagent.setAddressName(resultSet.getString("addressName"));
					dbStatDagent.setPostCode(resultSet.getString("postCode"));
					dbStatDagent.setAgentType(resultSet.getString("agentType"));
					dbStatDagent.setPermitNo(resultSet.getString("permitNo"));
					dbStatDagent.setLinkerName(resultSet.getString("linkerName"));
					// getDate returns null for an empty column and string concatenation turns that
					// into the text null; a present date becomes yyyy-mm-dd through
					// java.sql.Date.toString.
					dbStatDagent.setBargainDate(resultSet.getDate("bargainDate")+"");
					dbStatDagent.setPhoneNumber(resultSet.getString("phoneNumber"));
					dbStatDagent.setFaxNumber(resultSet.getString("faxNumber"));
					dbStatDagent.setComCode(resultSet.getString("comCode"));
					dbStatDagent.setHandlerCode(resultSet.getString("handlerCode"));
					dbStatDagent.setUpperAgentCode(resultSet.getString("upperAgentCode"));
					dbStatDagent.setNewAgentCode(resultSet.getString("newAgentCode"));
					dbStatDagent.setValidStatus(resultSet.getString("validStatus"));
					dbStatDagent.setArticleCode(resultSet.getString("articleCode"));
					dbStatDagent.setFlag(resultSet.getString("flag"));
					dbStatDagent.setAgentEName(resultSet.getString("agentEName"));
					dbStatDagent.setPerMitFlag(resultSet.getString("perMitFlag"));
					dbStatDagent.setPrincipalName(resultSet.getString("principalName"));
					dbStatDagent.setMobile(resultSet.getString("mobile"));
					dbStatDagent.setEmail(resultSet.getString("email"));
					dbStatDagent.setNetAddress(resultSet.getString("netAddress"));
					dbStatDagent.setBank(resultSet.getString("bank"));
					dbStatDagent.setAccount(resultSet.getString("account"));
					dbStatDagent.setLowerViewFlag(resultSet.getString("lowerViewFlag"));
					dbStatDagent.setAgentShortName(resultSet.getString("agentShortName"));
				selectError=false;
				
				statDbPool.beginTransaction();
				dbStatDagent.insert(statDbPool);
				// Committing per row keeps each good row even when a later row fails.
				statDbPool.commitTransaction();

			}catch (Exception e) {
				if (selectError == false) {
					statDbPool.rollbackTransaction();
				}
				
				// The failure record carries the agent code held by the row object when the error
				// occurred, together with the fixed type code 1006.
				String certiNo=dbStatDagent.getAgentCode();
				DBStatFailure aDBStatFailure = new DBStatFailure();
				aDBStatFailure.setCertiNo(certiNo);
				aDBStatFailure.setCertiType("1006");
				aDBStatFailure.setException(e);
				aDBStatFailure.print();
				aDBStatFailure.log();
				
				// A failure to store the failure record is only printed and logged, so the loop
				// moves on to the next row.
				try {
					aDBStatFailure.insert(statDbPool);
				} catch (Exception ee) {
					aDBStatFailure.setException(ee);
					aDBStatFailure.print();
					aDBStatFailure.log();
				}
			}
		
		}
		System.out.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t提取中介机构代码信息结束!");
		System.out.println("总共提取了" + size
				+ "条数据");
		
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t提取中介机构代码信息结束!");
		FILELOG.println("总共提取了" + size
				+ "条数据\n");
		
		resultSet.close();
	}


}
