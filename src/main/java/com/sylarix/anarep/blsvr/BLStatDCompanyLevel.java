/*
 * Rebuilds and manages company-level rows in the StatDCompanyLevel table, and also holds an
 * in-memory list of those rows that can be queried, edited and saved through DBStatDCompanyLevel.
 * createComCodeLevel empties the table, inserts the top company, then goes down the company
 * hierarchy one level per pass, for at most five passes. Each pass queries the children of the
 * codes found in the pass before. Every company is cached in htCompanys before getLevelSchema
 * turns it into a level row, because that method looks up the company and each of its ancestors in
 * the cache. Insert failures are recorded through DBStatFailure, and the rebuild carries on.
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatDCompanyLevel{
private static final Log logger = LogFactory.getLog(BLStatDCompanyLevel.class);
	/**
	 * In-memory rows that setArr, getArr and remove edit, that query replaces and that save writes
	 * out; every element is cast to StatDCompanyLevelSchema when read.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(StatDCompanyLevelSchema iStatDCompanyLevelSchema) throws Exception {
		try {
		    schemas.add(iStatDCompanyLevelSchema);
		}
		catch(Exception e) {
			throw e;
		}
	}
	/**
	 * The index is zero-based; an out-of-range index makes Vector throw
	 * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
	 */
	public StatDCompanyLevelSchema getArr(int index) throws Exception {
		StatDCompanyLevelSchema statDCompanyLevelSchema = null;
		try {
			statDCompanyLevelSchema = (StatDCompanyLevelSchema) schemas.get(index);
		}
		catch(Exception e) {
			throw e;
		}
		return statDCompanyLevelSchema;
	}
	/**
	 * Later rows shift down by one, so every index above the removed one refers to a different row
	 * afterwards.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch(Exception e) {
			throw e;
		}
	}
	public int getSize() throws Exception {
		return schemas.size();
	}
	public void query(String iWherePart) throws UserException, Exception{
    	// The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-integer
    	// value throws NumberFormatException before any database work.
    	query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));	
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDCompanyLevel dbStatDCompanyLevel = new DBStatDCompanyLevel();
		// A limit of zero or less skips the count check. With a limit of 500 and 600 matching
		// rows, UserException is thrown before initArr, so the current list is kept.
		if(iLimitCount > 0) {
			if(dbStatDCompanyLevel.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLStatDCompanyLevel.query");
		}
		initArr();
		// iWherePart is appended as is after WHERE, so the caller must pass a complete SQL
		// condition; the result replaces the whole list.
		strSqlStatement = " SELECT * FROM StatDCompanyLevel WHERE " + iWherePart;
		schemas = dbStatDCompanyLevel.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
    	query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));	
	}
	/**
	 * Same steps as the pool-less overload, but the row search runs on the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDCompanyLevel dbStatDCompanyLevel = new DBStatDCompanyLevel();
		if(iLimitCount > 0) {
			if(dbStatDCompanyLevel.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLStatDCompanyLevel.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM StatDCompanyLevel WHERE " + iWherePart;
		schemas = dbStatDCompanyLevel.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * One DBStatDCompanyLevel is reused, with its schema set before each insert, in list order. No
	 * transaction is opened here, so the caller's pool decides commit or rollback; the first
	 * failing insert throws and later rows are not attempted.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatDCompanyLevel dbStatDCompanyLevel = new DBStatDCompanyLevel();
		int i = 0;
		for(i = 0; i < schemas.size(); i++) {
		    dbStatDCompanyLevel.setSchema((StatDCompanyLevelSchema)schemas.get(i));
			dbStatDCompanyLevel.insert(dbpool);
		}
	}
	/**
	 * Opens its own pool on the DDCCDATASOURCE data source and wraps all inserts in one
	 * transaction, so any failure rolls every row back before the exception is rethrown.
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
			// Runs after commit or rollback alike, so the pool is closed on every path.
			dbpool.close();
		}
	}
	public void createComCodeLevel(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther) throws SQLException, Exception {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - [" + AnaDateTime.getCurrentDateTime() + "]t开始从中间库中删除机构层次代码信息!"); //$NON-NLS-1$
			}
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始从中间库中删除机构层次代码信息!");
			// The delete gets its own transaction and is committed before any insert. If it fails,
			// it is rolled back, logged and rethrown, which ends the rebuild before any new row is
			// written.
			statDbPool.beginTransaction();
			statDbPool.delete(" delete from StatDcompanyLevel nologging ");
			statDbPool.commitTransaction();
			if (logger.isDebugEnabled()) {
				logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - [" + AnaDateTime.getCurrentDateTime() + "]t机构层次代码信息已经从统计库中删除!"); //$NON-NLS-1$
			}
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t机构层次代码信息已经从统计库中删除!");

		} catch(Exception e) {
			statDbPool.rollbackTransaction();
			if (logger.isDebugEnabled()) {
				logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - [" + AnaDateTime.getCurrentDateTime() + "]t机构层次代码信息删除出错!t" + e.getMessage()); //$NON-NLS-1$
			}
			if (logger.isDebugEnabled()) {
				logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - t详细信息请查看异常日志！"); //$NON-NLS-1$
			}
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime() + "]\t机构层次代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
			FILELOG.printException(e);
			
			throw e;
		}
		
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		//1.抽取顶级公司代码
		dbPrpDcompany.getInfo(prpDbPool,"00000000");
		PrpDcompanySchema topSchema = dbPrpDcompany.getSchema();
		// Clearing drops codes cached by an earlier call, which would otherwise be skipped as
		// already seen. The top company is cached first so the ancestor walk of each first-level
		// company can reach it.
		htCompanys.clear();
		htCompanys.put("00000000",topSchema);
		StatDCompanyLevelSchema levelSchema = getLevelSchema(topSchema);
		DBStatDCompanyLevel db = new DBStatDCompanyLevel(levelSchema);
		// A failed insert is rolled back and recorded with the company code, printed, logged and
		// stored. If storing the record also fails, that second error is printed and logged, and
		// the method goes on either way.
		try {
			statDbPool.beginTransaction();
			db.insert(statDbPool);
			statDbPool.commitTransaction();
		} catch(Exception e) {
			statDbPool.rollbackTransaction();
			//记录错误
			DBStatFailure dbStatFailure = new DBStatFailure();
			dbStatFailure.setCertiNo(db.getComCode());
			dbStatFailure.setCertiType("1004");
			dbStatFailure.setException(e);
			dbStatFailure.print();
			dbStatFailure.log();
			try {
				dbStatFailure.insert(statDbPool);
			} catch(Exception ee) {
				dbStatFailure.setException(ee);
				dbStatFailure.print();
				dbStatFailure.log();
			}
		}
		// sqlStatement starts as the children of the top company; at the end of each pass it is
		// rebuilt as an IN query over the codes inserted in that pass.
		int maxLevel = 5;
		String sqlStatement = " select * from prpdcompany where uppercomcode = '00000000' order by comcode ";
		for(int level = 1; level <= maxLevel; level++) {
			Vector vecCompanys = new Vector();
			if (logger.isDebugEnabled()) {
				logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - " + sqlStatement); //$NON-NLS-1$
			}
			vecCompanys = dbPrpDcompany.findByConditions(prpDbPool, sqlStatement);
			StringBuffer sqlbuf = new StringBuffer();
			int size = vecCompanys.size();
			if (logger.isDebugEnabled()) {
				logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - " + size); //$NON-NLS-1$
			}
			// An empty level ends the run early. For example, a top company with three children,
			// each with two children, gives 3 rows in pass 1 and 6 in pass 2; pass 3 finds
			// nothing, and the logged total is 10 because htCompanys also holds the top company.
			if(size < 1)
			{
				if (logger.isDebugEnabled()) {
					logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - [" + AnaDateTime.getCurrentDateTime() + "]t提取机构层次代码信息结束!"); //$NON-NLS-1$
				}
				if (logger.isDebugEnabled()) {
					logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - 总共提取了" + htCompanys.size() + "条数据"); //$NON-NLS-1$
				}
				FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取机构层次代码信息结束!");
				FILELOG.println("总共提取了" + htCompanys.size() + "条数据\n");
				return;
			}
			sqlbuf.append("select * from prpdcompany where uppercomcode in (");
			for(int i = 0; i < size; i++) {
				PrpDcompanySchema schema = new PrpDcompanySchema();
				schema = (PrpDcompanySchema)vecCompanys.get(i);
				String strComCode = schema.getComCode();
				PrpDcompanySchema tmp = (PrpDcompanySchema)htCompanys.get(strComCode);
				// A code already in the cache is neither added to the next query nor inserted
				// again.
				if(tmp == null) {
					sqlbuf.append("'" + strComCode + "'");
					if(i != (size -1))
						sqlbuf.append(",");
					// The company must be cached before getLevelSchema, because the ancestor walk
					// starts by looking up the company itself to read its upper code.
					htCompanys.put(strComCode,schema);
					levelSchema = getLevelSchema(schema);
					db = new DBStatDCompanyLevel(levelSchema);
					try {
						statDbPool.beginTransaction();
						db.insert(statDbPool);
						statDbPool.commitTransaction();
					} catch(Exception e) {
						statDbPool.rollbackTransaction();
						//记录错误
			            DBStatFailure dbStatFailure = new DBStatFailure();
			            dbStatFailure.setCertiNo(db.getComCode());
			            dbStatFailure.setCertiType("1004");
			            dbStatFailure.setException(e);
			            dbStatFailure.print();
			            dbStatFailure.log();
			            try {
			                dbStatFailure.insert(statDbPool);
			            } catch(Exception ee) {
			            	dbStatFailure.setException(ee);
			            	dbStatFailure.print();
			            	dbStatFailure.log();
			            }
					}
				}
			}
			sqlbuf.append(") order by comcode");
			sqlStatement = sqlbuf.toString();
		}
		if (logger.isDebugEnabled()) {
			logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - [" + AnaDateTime.getCurrentDateTime() + "]t提取机构层次代码信息结束!"); //$NON-NLS-1$
		}
		if (logger.isDebugEnabled()) {
			logger.debug("createComCodeLevel(DbPool, DbPool, DbPool) - 总共提取了" + htCompanys.size() + "条数据"); //$NON-NLS-1$
		}
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取机构层次代码信息结束!");
		FILELOG.println("总共提取了" + htCompanys.size() + "条数据\n");
	}
	
	private Hashtable htCompanys = new Hashtable();
	private Vector vecCompanys = new Vector();
	private final String topComCode = "00000000";
	/**
	 * Follows UpperComCode links upward from strComCode, adding each parent, nearest first, up to
	 * and including topComCode. Example: a company C under B under A under the top gives [B, A,
	 * top]. For the top company itself the result is empty. Every company on the path must already
	 * be in htCompanys.
	 */
	private Vector getComCodeLowToTop(String strComCode) {
		Vector vecComCode = new Vector();
		PrpDcompanySchema schema = null;
		
		while(!strComCode.equals(topComCode)) {
				schema = (PrpDcompanySchema)htCompanys.get(strComCode);
				strComCode = schema.getUpperComCode();
				vecComCode.add(strComCode);	
		}
		
		return vecComCode;
	}
	/**
	 * Copies code, name, flag and valid status, finds the center company, and fills
	 * ComCodeN/ComNameN from the top down. The level is the length of the ancestor path, and
	 * setSchemaAsLevel copies the result into a new schema.
	 */
	private StatDCompanyLevelSchema getLevelSchema(PrpDcompanySchema iSchema) {
		StatDCompanyLevelSchema schema = new StatDCompanyLevelSchema();
		schema.setComCode(iSchema.getComCode());
		schema.setComName(iSchema.getComCName());
		schema.setFlag(iSchema.getFlag());
		schema.setValidStatus(iSchema.getValidStatus());
		
		Vector vecComCode = new Vector();
		vecComCode = getComCodeLowToTop(iSchema.getComCode());
		int size = vecComCode.size();
		
		// A company whose own CenterFlag is not "1" takes the nearest ancestor whose flag is "1",
		// the top company included, as its center. If none is found, the center fields are left
		// unset.
		if(!iSchema.getCenterFlag().equals("1"))
		{
			for(int i=0;i<size;i++)
			{
				String  comcode=(String)vecComCode.get(i);
				PrpDcompanySchema  upperSchema=(PrpDcompanySchema)htCompanys.get(comcode);
				if(upperSchema.getCenterFlag().equals("1"))
				{
					schema.setCenterFlag("1");
					schema.setCenterCode(upperSchema.getComCode());
					break;
				}
			}
		}
		else
		{
			schema.setCenterFlag("1");
			schema.setCenterCode(iSchema.getComCode());
		}
		
		
		
		// An empty ancestor path means the company is the top company, stored as level 0.
		if(size == 0) {
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema,0);
			return temp;
		}
		if(size == 1) {
			schema.setComCode1(iSchema.getComCode());
			schema.setComName1(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema,1);
			return temp;			
		}
		if(size == 2) {
			// The path is nearest-first and ends with the top code. For size 3, [B, A, top], index
			// 1 (A) becomes level 1, index 0 (B) becomes level 2, and the company itself becomes
			// level 3.
			String strComCode1 = (String)vecComCode.get(0);
			PrpDcompanySchema tempCom = (PrpDcompanySchema) htCompanys.get(strComCode1);
			schema.setComCode1(tempCom.getComCode());
			schema.setComName1(tempCom.getComCName());
			schema.setComCode2(iSchema.getComCode());
			schema.setComName2(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema,2);
			return temp;				
		}	
		if(size == 3) {
			String strComCode2 = (String)vecComCode.get(0);
			String strComCode1 = (String)vecComCode.get(1);
			PrpDcompanySchema tempCom1 = (PrpDcompanySchema) htCompanys.get(strComCode1);
			PrpDcompanySchema tempCom2 = (PrpDcompanySchema) htCompanys.get(strComCode2);
			schema.setComCode1(tempCom1.getComCode());
			schema.setComName1(tempCom1.getComCName());
			schema.setComCode2(tempCom2.getComCode());
			schema.setComName2(tempCom2.getComCName());
			schema.setComCode3(iSchema.getComCode());
			schema.setComName3(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema,3);
			return temp;				
		}		
		if(size == 4) {
			String strComCode3 = (String)vecComCode.get(0);
			String strComCode2 = (String)vecComCode.get(1);
			String strComCode1 = (String)vecComCode.get(2);
			PrpDcompanySchema tempCom1 = (PrpDcompanySchema) htCompanys.get(strComCode1);
			PrpDcompanySchema tempCom2 = (PrpDcompanySchema) htCompanys.get(strComCode2);
			PrpDcompanySchema tempCom3 = (PrpDcompanySchema) htCompanys.get(strComCode3);
			schema.setComCode1(tempCom1.getComCode());
			schema.setComName1(tempCom1.getComCName());
			schema.setComCode2(tempCom2.getComCode());
			schema.setComName2(tempCom2.getComCName());
			schema.setComCode3(tempCom3.getComCode());
			schema.setComName3(tempCom3.getComCName());
			schema.setComCode4(iSchema.getComCode());
			schema.setComName4(iSchema.getComCName());
			StatDCompanyLevelSchema temp = new StatDCompanyLevelSchema();
			temp.setSchemaAsLevel(schema,4);
			return temp;				
		}	
		if(size == 5) {
			String strComCode4 = (String)vecComCode.get(0);
			String strComCode3 = (String)vecComCode.get(1);
			String strComCode2 = (String)vecComCode.get(2);
			String strComCode1 = (String)vecComCode.get(3);
			PrpDcompanySchema tempCom1 = (PrpDcompanySchema) htCompanys.get(strComCode1);
			PrpDcompanySchema tempCom2 = (PrpDcompanySchema) htCompanys.get(strComCode2);
			PrpDcompanySchema tempCom3 = (PrpDcompanySchema) htCompanys.get(strComCode3);
			PrpDcompanySchema tempCom4 = (PrpDcompanySchema) htCompanys.get(strComCode4);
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
			temp.setSchemaAsLevel(schema,5);
			return temp;				
		}
		
		
		
		// Reached only for an ancestor path longer than five; the schema is returned as filled so
		// far, without a setSchemaAsLevel copy.
		return schema;
	}

}
