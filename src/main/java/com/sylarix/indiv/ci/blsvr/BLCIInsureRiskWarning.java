package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureRiskWarning;
import com.sylarix.indiv.ci.schema.CIInsureRiskWarningSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Title: 客户信息管理-风险预警处理类
 * </p>
 * <p>
 * Description: 客户信息管理-风险预警处理
 * </p>
 */
public class BLCIInsureRiskWarning {
	// 数据集合
	private Vector schemas = new Vector();

	/**
	 * 初始化集合
	 * 
	 * @exception Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * setArr
	 * 
	 * @param iCIInsureRiskWarningSchema
	 *            Schema
	 * @exception Exception
	 */
	public void setArr(CIInsureRiskWarningSchema iCIInsureRiskWarningSchema)
			throws Exception {
		try {
			schemas.add(iCIInsureRiskWarningSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回数据集
	 * 
	 * @param index
	 *            int
	 * @return CIInsureRiskWarningSchema
	 * @exception Exception
	 */
	public CIInsureRiskWarningSchema getArr(int index) throws Exception {
		CIInsureRiskWarningSchema cIInsureRiskWarningSchema = null;
		try {
			// An index outside 0 to getSize()-1 makes Vector.get throw.
			cIInsureRiskWarningSchema = (CIInsureRiskWarningSchema) schemas
					.get(index);
			return cIInsureRiskWarningSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除集合传入的索引号
	 * 
	 * @param index
	 *            int
	 * @exception Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 计算并返回集合的大小
	 * 
	 * @return int
	 * @exception Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询操作
	 * 
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must hold an integer; surrounding spaces are trimmed, and a value of 0
		// turns the size check off.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询操作(带数量控制)
	 * 
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBCIInsureRiskWarning dbCIInsureRiskWarning = new DBCIInsureRiskWarning();

		// 检查查询数据量是否过多
		if (iLimitCount > 0) {
			// Runs only when iLimitCount is positive, so a limit of 0 or less skips the count.
			// Because initArr comes after this check, a throw here leaves the earlier contents of
			// schemas in place.
			if (dbCIInsureRiskWarning.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLCIInsureDemand.query");
			}
		}

		// 初始化临时数据集合
		initArr();

		// 拼写SQL语句
		strSqlStatement = " SELECT * FROM CIInsureriskWarning WHERE "
				+ iWherePart;

		// 执行查询
		schemas = dbCIInsureRiskWarning.findByConditions(strSqlStatement);
	}

	/**
	 * 查询操作(使用外部的dbpool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询操作(带数量控制,使用外部的dbpool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBCIInsureRiskWarning dbCIInsureRiskWarning = new DBCIInsureRiskWarning();

		// 检查查询数据量是否过多
		if (iLimitCount > 0) {
			// Same rule as the other query: no count when iLimitCount is 0 or less, and a throw
			// keeps the old schemas.
			if (dbCIInsureRiskWarning.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLCIInsureDemand.query");
			}
		}

		// 初始化临时数据集合
		initArr();

		// 拼写SQL语句
		strSqlStatement = " SELECT * FROM CIInsureRiskWarning WHERE "
				+ iWherePart;

		// 执行查询并返回结果
		schemas = dbCIInsureRiskWarning.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * 按条件更新集合中的每条记录
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strWhere
	 *            String
	 */
	public void updateByDemandNo(DbPool dbpool, String strWhere)
			throws Exception {
		DBCIInsureRiskWarning dbCIInsureRiskWarning = new DBCIInsureRiskWarning();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbCIInsureRiskWarning
					.setSchema((CIInsureRiskWarningSchema) schemas.get(i));
			// Every record is updated with the same strWhere, one statement per schema in list
			// order.
			dbCIInsureRiskWarning.update(dbpool, strWhere);
		}
	}

	/**
	 * 保存集合(使用外部DbPool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBCIInsureRiskWarning dbCIInsureRiskWarning = new DBCIInsureRiskWarning();
		int i = 0;
		// One DB object is reused and setSchema swaps in each record, so rows are inserted in list
		// order. An empty collection inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbCIInsureRiskWarning
					.setSchema((CIInsureRiskWarningSchema) schemas.get(i));
			dbCIInsureRiskWarning.insert(dbpool);
		}
	}

	/**
	 * 保存集合
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		// 打开连接池
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// All inserts share one transaction, so any failure rolls back every row written by this
		// call before rethrowing. The pool is closed whether it commits or not.
		try {
			// 开始事务
			dbpool.beginTransaction();

			// 执行保存方法
			save(dbpool);

			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
	}

	/**
	 * 根据保单号查询 (使用外层的dbpool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param proposalNo
	 *            String
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String proposalNo) throws Exception {
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		// Replaces the whole collection with the lookup result, discarding anything added before.
		schemas = dbCIInsureDemand.findByPolicyNo(dbpool, proposalNo);
	}

	public static void main(String[] args) {

	}
}
