/*
 * Holds a list of rows for the StatDCompanyLevel table and builds that table from the company
 * master table. The query methods replace the list with rows that match a WHERE clause given by
 * the caller, after an optional row-count guard, and the save methods insert every held row.
 * createComCodeLevel rebuilds the table: it empties it, then walks the company tree breadth-first
 * from the top code "00000000". It caches each company in htCompanys before reading that company's
 * children, so getLevelSchema can resolve every ancestor through getComCodeLowToTop. Each row is
 * written in its own transaction, and a failed row is recorded as a failure instead of stopping
 * the walk.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDCompanyLevel;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDCompanyLevelSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class BLStatDCompanyLevel {

	/**
	 * Holds the rows in list order. setArr appends to it, getArr and remove index into it, and
	 * each query replaces it with the rows found.
	 */
	private Vector schemas = new Vector();

	public BLStatDCompanyLevel() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends without checking for duplicates. The catch rethrows the exception unchanged.
	 */
	public void setArr(StatDCompanyLevelSchema iStatDCompanyLevelSchema)
     throws Exception {
		try {
			schemas.add(iStatDCompanyLevelSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
	 * reaches the caller unchanged.
	 */
	public StatDCompanyLevelSchema getArr(int index) throws Exception {
		StatDCompanyLevelSchema statDCompanyLevelSchema = null;
		try {
			statDCompanyLevelSchema = (StatDCompanyLevelSchema) schemas.get(
					index);
		} catch (Exception e) {
			throw e;
		}
		return statDCompanyLevelSchema;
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

	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an
		// int. A value that is not numeric throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * iWherePart is appended verbatim after " WHERE ", so it must be a complete SQL condition.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
     Exception {
		// 定义变量。
		String strSqlStatement = "";

		// 建立数据对象。
		DBStatDCompanyLevel dbStatDCompanyLevel = new DBStatDCompanyLevel();

		// 判断查询结果是否太多。
		if (iLimitCount > 0) {
			// A limit of zero or less skips this check. Otherwise, more matching rows than the
			// limit, for example 501 against 500, throws UserException before initArr runs, so the
			// held list is left as it was.
			if (dbStatDCompanyLevel.getCount(iWherePart) > iLimitCount) {
				throw new UserException(- 98, - 1003,
						"BLStatDCompanyLevel.query");
			}
		}

		// 处理相关数据。
		initArr();

		// 拼写SQL语句。
		strSqlStatement = new StringBuilder(
				" SELECT * FROM StatDCompanyLevel WHERE ").append(iWherePart).
				toString();

		// 执行查询并返回结果。
		schemas = dbStatDCompanyLevel.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
     Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Works like query(iWherePart, iLimitCount), but the fetch runs on the caller's dbpool. That
	 * pool is not committed or closed here.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
     UserException, Exception {
		// 定义变量。
		String strSqlStatement = "";

		// 建立数据对象。
		DBStatDCompanyLevel dbStatDCompanyLevel = new DBStatDCompanyLevel();

		// 判断查询结果是否太多。
		if (iLimitCount > 0) {
			if (dbStatDCompanyLevel.getCount(iWherePart) > iLimitCount) {
				throw new UserException(- 98, - 1003,
						"BLStatDCompanyLevel.query");
			}
		}

		// 处理相关数据。
		initArr();

		// 拼写SQL语句。
		strSqlStatement = new StringBuilder(
				" SELECT * FROM StatDCompanyLevel WHERE ").append(iWherePart).
				toString();

		// 执行查询并返回结果。
		schemas = dbStatDCompanyLevel.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * Inserts the rows in list order through one reused DBStatDCompanyLevel, which setSchema
	 * resets for each row. It opens no transaction, so the caller decides whether to commit or
	 * roll back. An empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatDCompanyLevel dbStatDCompanyLevel = new DBStatDCompanyLevel();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbStatDCompanyLevel.setSchema( (StatDCompanyLevelSchema) schemas.
					get(i));
			dbStatDCompanyLevel.insert(dbpool);
		}
	}

	/**
	 * A failing row rolls back every row in the batch, and the exception is rethrown to the
	 * caller.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened on the data source named by the DDCCDATASOURCE property, and the
		// finally block closes it whether the batch commits or not.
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

	/*******************************************************
	 * 以下为机构层次代码
	 *******************************************************/
	/**
	 * 生成机构层次代码，利用缓存的方式
	 * @param prpDbPool DbPool
	 * @param statDbPool DbPool
	 * @param prpDbPoolOther DbPool
	 * @throws Exception
	 */
	public void createComCodeLevel(DbPool prpDbPool, DbPool statDbPool,
			DbPool prpDbPoolOther) throws SQLException, Exception {
		// 删除现有的所有信息
		try {
			System.out.println("[" + AnaDateTime.getCurrentDateTime() +
					"]\t开始从中间库中删除机构层次代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
					"]\t开始从中间库中删除机构层次代码信息!");

			// The delete is committed in its own transaction before any insert, so a later failed
			// insert does not bring the old rows back. A failed delete is rolled back, written to
			// the console and FILELOG, and rethrown, which ends the rebuild before any company is
			// read.
			statDbPool.beginTransaction();
			//先删除现有的代码信息
			statDbPool
					.delete(" delete from StatDcompanyLevel nologging ");
			statDbPool.commitTransaction();

			System.out.println("[" + AnaDateTime.getCurrentDateTime() +
					"]\t机构层次代码信息已经从统计库中删除!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
					"]\t机构层次代码信息已经从统计库中删除!");
		} catch (Exception e) {
			statDbPool.rollbackTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime() +
					"]\t机构层次代码信息删除出错!\t" + e.getMessage());
			System.out.println("\t详细信息请查看异常日志！");
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime() +
					"]\t机构层次代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
			FILELOG.printException(e);
			throw e;
		}

		// 抽取所有的机构代码信息
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(); //机构代码信息
		// The top company is read by its fixed code and cached first. Every later ancestor walk
		// stops at this code and finds each parent in htCompanys.
		dbPrpDcompany.getInfo(prpDbPool, "00000000");
		PrpDcompanySchema topSchema = dbPrpDcompany.getSchema(); //最顶层机构

		//把顶层机构放入缓存
		htCompanys.put("00000000", topSchema);

		StatDCompanyLevelSchema levelSchema = getLevelSchema(topSchema); //代码信息
		DBStatDCompanyLevel db = new DBStatDCompanyLevel(levelSchema);
		try {
			// Each row commits on its own. A failed insert is rolled back and recorded through
			// DBStatFailure with the company code and the CODE_COMPANY_LEVEL type. If saving that
			// failure record also fails, it is only printed and logged, and the rebuild carries
			// on.
			statDbPool.beginTransaction();
			//插入代码信息
			db.insert(statDbPool);
			//提交代码信息
			statDbPool.commitTransaction();
		} catch (Exception e) {
			statDbPool.rollbackTransaction();
			DBStatFailure dbStatFailure = new DBStatFailure();
			dbStatFailure.setCertiNo(db.getComCode());
			dbStatFailure.setCertiType(BLStatCreateType.CODE_COMPANY_LEVEL);
			dbStatFailure.setException(e);
			dbStatFailure.print();
			dbStatFailure.log();
			try {
				dbStatFailure.insert(statDbPool);
			} catch (Exception ee) {
				dbStatFailure.setException(ee);
				dbStatFailure.print();
				dbStatFailure.log();
			}
		}

		int i = 5;
		String sqlStatement =
				" select * from prpdcompany where uppercomcode = '00000000' order by comcode ";
		// The first pass reads the children of the top company, and each pass builds the next
		// query from the codes it inserted, so at most five levels below the top are read. For
		// example, with a top, one branch and one sub-branch, pass 1 finds the branch, pass 2
		// finds the sub-branch, and pass 3 finds nothing and returns.
		for (int level = 1; level <= 5; level++) {
			//本层的所有机构
			Vector vecCompanys = new Vector();
			System.out.println(sqlStatement);
			vecCompanys = dbPrpDcompany.findByConditions(prpDbPool, sqlStatement);
			//循环机构
			StringBuffer sqlbuf = new StringBuffer();

			int size = vecCompanys.size();
			System.out.println(size);
			// An empty level means the tree is exhausted. The reported total counts every cached
			// company, including the top one.
			if (size < 1) {
				System.out.println("[" + AnaDateTime.getCurrentDateTime() +
						"]\t提取机构层次代码信息结束!");
				System.out.println("总共提取了" + htCompanys.size() + "条数据");

				FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
						"]\t提取机构层次代码信息结束!");
				FILELOG.println("总共提取了" + htCompanys.size() + "条数据\n");
				//如果没有要循环的，表示抽取代码完成，退出程序
				return;
			}

			//开始构建下一次的sql语句
			sqlbuf.append(
					"select * from prpdcompany where uppercomcode in (");
			// A company already in htCompanys is skipped, so it is neither queried for children
			// again nor inserted twice.
			for (int j = 0; j < size; j++) {
				PrpDcompanySchema schema = new PrpDcompanySchema();
				//得到该机构
				schema = (PrpDcompanySchema) vecCompanys.get(j);
				//生成sql语句
				String strComCode = schema.getComCode();

				//从缓存中取，是否已经抽取过
				PrpDcompanySchema tmp =
						(PrpDcompanySchema) htCompanys.get(strComCode);
				//如果没有则处理
				if (tmp == null) {
					//增加所有下级机构
					sqlbuf.append("'" + strComCode.replace("'", "''") + "'");
					// The line above doubles any single quote in the code so it fits inside the
					// quoted IN list. A comma follows each added entry except the one at the
					// level's last position.
					if (j != size - 1) {
						sqlbuf.append(",");
					}
					//放入缓存
					htCompanys.put(strComCode, schema);
					//机构层次
					levelSchema = getLevelSchema(schema);
					// The htCompanys.put above must run before getLevelSchema, because
					// getComCodeLowToTop starts by looking up this company's own code in the
					// cache.
					db = new DBStatDCompanyLevel(levelSchema);
					try {
						statDbPool.beginTransaction();
						//插入代码信息
						db.insert(statDbPool);
						//提交代码信息
						statDbPool.commitTransaction();
					} catch (Exception e) {
						statDbPool.rollbackTransaction();
						DBStatFailure dbStatFailure = new DBStatFailure();
						dbStatFailure.setCertiNo(db.getComCode());
						dbStatFailure.setCertiType(BLStatCreateType.
								CODE_COMPANY_LEVEL);
						dbStatFailure.setException(e);
						dbStatFailure.print();
						dbStatFailure.log();
						try {
							dbStatFailure.insert(statDbPool);
						} catch (Exception ee) {
							dbStatFailure.setException(ee);
							dbStatFailure.print();
							dbStatFailure.log();
						}
					}
				}
			}
			// The query built here runs on the next pass. After the fifth pass it is built but
			// never run.
			sqlbuf.append(") order by comcode");
			//生成下一次sql语句
			sqlStatement = sqlbuf.toString();
		} //循环

		// This point is reached only when all five passes found companies, since the loop
		// otherwise returns early.
		System.out.println("[" + AnaDateTime.getCurrentDateTime() +
				"]\t提取机构层次代码信息结束!");
		System.out.println("总共提取了" + htCompanys.size() + "条数据");

		FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
				"]\t提取机构层次代码信息结束!");
		FILELOG.println("总共提取了" + htCompanys.size() + "条数据\n");
	}

	/**
	 * Caches company rows by company code. createComCodeLevel fills it and the level helpers read
	 * it. It is not cleared between calls, so a second rebuild on the same instance treats
	 * companies from the first run as already handled.
	 */
	private Hashtable htCompanys = new Hashtable();
	private Vector vecCompanys = new Vector();
	/**
	 * This is the root company code, and the ancestor walk ends when it reaches it.
	 */
	private final String topComCode = "00000000";

	/**
	 * 根据机构代码，得到由低到高的各级上级机构代码
	 * @param strComCode String 机构代码
	 * @return Vector
	 */
	private Vector getComCodeLowToTop(String strComCode) {
		// Walks up through htCompanys from the given code, collecting each parent nearest first
		// and ending with the top code; the top itself gives an empty list. For a company under a
		// branch under the top, the result is [branch, top], size 2. Every code on the path must
		// already be cached.
		Vector vecComCode = new Vector();
		while (!strComCode.equals(topComCode)) {
			//得到上级机构代码
			strComCode = ( (PrpDcompanySchema) htCompanys.get(strComCode)).
					getUpperComCode();
			//保存
			vecComCode.add(strComCode);
		}
		return vecComCode;
	}

	/**
	 * 根据指定的机构，生成中间过渡表机构层次代码统计信息
	 * @param iSchema PrpDcompanySchema
	 * @return StatDCompanyLevelSchema
	 */
	private StatDCompanyLevelSchema getLevelSchema(PrpDcompanySchema iSchema) {
		StatDCompanyLevelSchema schema = new StatDCompanyLevelSchema();
		//处理传进来的机构
		schema.setComCode(iSchema.getComCode()); //机构代码
		schema.setComName(iSchema.getComCName()); //机构名称
		schema.setFlag(iSchema.getFlag());
		schema.setValidStatus(iSchema.getValidStatus());
		//处理上级机构
		Vector vecComCode = new Vector();
		vecComCode = getComCodeLowToTop(iSchema.getComCode());//得到机构由低到高的vector

		int size = vecComCode.size();

		// A company flagged "1" is its own center. Otherwise the nearest ancestor flagged "1"
		// becomes the center, and if there is none the center fields stay unset.
		if (!iSchema.getCenterFlag().equals("1")) {
			for (int i = 0; i < size; i++) {
				String comcode = (String) vecComCode.get(i);
				PrpDcompanySchema upperSchema = (PrpDcompanySchema) htCompanys.get(
						comcode);
				if (upperSchema.getCenterFlag().equals("1")) {
					schema.setCenterFlag("1");
					schema.setCenterCode(upperSchema.getComCode());
					break;
				}
			}
		} else {
			schema.setCenterFlag("1");
			schema.setCenterCode(iSchema.getComCode());
		}

		// size equals the depth below the top, and the ancestor list runs nearest first, so it is
		// read backwards to fill ComCode1 downward. For example, with size 3 the list is [L2, L1,
		// top]: get(1) fills ComCode1, get(0) fills ComCode2, and the company itself fills
		// ComCode3. The top code fills no slot.
		if (size == 0) { //顶层，返回此schema
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema, 0);
			return temp;
		} else if (size == 1) {
			schema.setComCode1(iSchema.getComCode());
			schema.setComName1(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema, 1);
			return temp;
		} else if (size == 2) {
			//上一级
			String strComCode1 = (String) vecComCode.get(0);
			PrpDcompanySchema tempCom = (PrpDcompanySchema) htCompanys.get(
					strComCode1);
			schema.setComCode1(tempCom.getComCode());
			schema.setComName1(tempCom.getComCName());
			schema.setComCode2(iSchema.getComCode());
			schema.setComName2(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema, 2);
			return temp;
		} else if (size == 3) {
			String strComCode2 = (String) vecComCode.get(0);
			String strComCode1 = (String) vecComCode.get(1);
			PrpDcompanySchema tempCom1 = (PrpDcompanySchema) htCompanys.get(
					strComCode1);
			PrpDcompanySchema tempCom2 = (PrpDcompanySchema) htCompanys.get(
					strComCode2);
			schema.setComCode1(tempCom1.getComCode());
			schema.setComName1(tempCom1.getComCName());
			schema.setComCode2(tempCom2.getComCode());
			schema.setComName2(tempCom2.getComCName());
			schema.setComCode3(iSchema.getComCode());
			schema.setComName3(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema, 3);
			return temp;
		} else if (size == 4) {
			String strComCode3 = (String) vecComCode.get(0);
			String strComCode2 = (String) vecComCode.get(1);
			String strComCode1 = (String) vecComCode.get(2);
			PrpDcompanySchema tempCom1 = (PrpDcompanySchema) htCompanys.get(
					strComCode1);
			PrpDcompanySchema tempCom2 = (PrpDcompanySchema) htCompanys.get(
					strComCode2);
			PrpDcompanySchema tempCom3 = (PrpDcompanySchema) htCompanys.get(
					strComCode3);
			schema.setComCode1(tempCom1.getComCode());
			schema.setComName1(tempCom1.getComCName());
			schema.setComCode2(tempCom2.getComCode());
			schema.setComName2(tempCom2.getComCName());
			schema.setComCode3(tempCom3.getComCode());
			schema.setComName3(tempCom3.getComCName());
			schema.setComCode4(iSchema.getComCode());
			schema.setComName4(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema, 4);
			return temp;
		} else if (size == 5) {
			String strComCode4 = (String) vecComCode.get(0);
			String strComCode3 = (String) vecComCode.get(1);
			String strComCode2 = (String) vecComCode.get(2);
			String strComCode1 = (String) vecComCode.get(3);
			PrpDcompanySchema tempCom1 = (PrpDcompanySchema) htCompanys.get(
					strComCode1);
			PrpDcompanySchema tempCom2 = (PrpDcompanySchema) htCompanys.get(
					strComCode2);
			PrpDcompanySchema tempCom3 = (PrpDcompanySchema) htCompanys.get(
					strComCode3);
			PrpDcompanySchema tempCom4 = (PrpDcompanySchema) htCompanys.get(
					strComCode4);
			schema.setComCode1(tempCom1.getComCode());
			schema.setComName1(tempCom1.getComCName());
			schema.setComCode2(tempCom2.getComCode());
			schema.setComName2(tempCom2.getComCName());
			schema.setComCode3(tempCom3.getComCode());
			schema.setComName3(tempCom3.getComCName());
			schema.setComCode4(tempCom4.getComCode());
			schema.setComName4(tempCom4.getComCName());
			schema.setComCode5(iSchema.getComCode());
			schema.setComName5(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema, 5);
			return temp;
		}
		// A depth beyond five returns the row without level slots and without setSchemaAsLevel.
		// createComCodeLevel reads no deeper than five passes.
		return schema;
	}

}
