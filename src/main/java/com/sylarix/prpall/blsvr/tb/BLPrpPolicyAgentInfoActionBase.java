/*
 * Forwards policy agent info operations to a new DBPrpPolicyAgentInfo built around the connection
 * the caller passes, with no transaction handling of its own. Methods without a suffix take a
 * DBManager. Those ending in 1 take a DbPool and call the DB object's matching 1 method, so
 * callers choose by the connection they already hold. Query and count methods replace a blank
 * condition with 1=1, which matches every row.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpPolicyAgentInfo;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLPrpPolicyAgentInfoActionBase {
	private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoActionBase.class);

	/**
	 * 插入数据的方法
	 * @param dbManager
	 *            DB管理
	 * @param prpPolicyAgentInfoDto
	 *            (code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public void insert(DBManager dbManager, PrpPolicyAgentInfoDto prpPolicyAgentInfoDto)
			throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		dbPrpPolicyAgentInfo.insert(prpPolicyAgentInfoDto);
	}

	/**
	 * 插入数据的方法
	 * @param dbpool
	 *            数据连接池
	 * @param prpPolicyAgentInfoDto
	 *            (code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public void insert1(DbPool dbpool, PrpPolicyAgentInfoDto prpPolicyAgentInfoDto)
			throws Exception {
		// The DbPool variant builds the DB object from the pool and calls insert1 rather than
		// insert.
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbpool);
		dbPrpPolicyAgentInfo.insert1(prpPolicyAgentInfoDto);
	}

	/**
	 * 删除数据
	 * @param dbManager
	 *            DB管理
	 * @param businessType
	 *            主键
	 */
	public void delete(DBManager dbManager, String businessType) throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		// Removes the row keyed by businessType; deleteByConditions below removes every row
		// matching a free-form condition instead.
		dbPrpPolicyAgentInfo.delete(businessType);
	}

	/**
	 * 删除数据
	 * @param dbManager
	 *            DB管理
	 * @param conditions
	 *            (数据库的字段需要和对应Dto的定义一致)
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		dbPrpPolicyAgentInfo.deleteByConditions(conditions);
	}

	/**
	 * 修改数据
	 * @param dbManager
	 *            DB管理
	 * @param prpPolicyAgentInfoDto
	 *            (code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public void update(DBManager dbManager, PrpPolicyAgentInfoDto prpPolicyAgentInfoDto)
			throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		dbPrpPolicyAgentInfo.update(prpPolicyAgentInfoDto);
	}

	/**
	 * 查找一条数据
	 * @param dbManager
	 *            DB管理
	 * @param businessType
	 *            主键
	 * @return (code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public PrpPolicyAgentInfoDto findByPrimaryKey(DBManager dbManager, String businessType)
			throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		prpPolicyAgentInfoDto = dbPrpPolicyAgentInfo.findByPrimaryKey(businessType);
		return prpPolicyAgentInfoDto;
	}

	/**
	 * 查找数据
	 * @param dbManager
	 *            DB管理
	 * @param conditions
	 *            (数据库的字段需要和对应Dto的定义一致)
	 * @param pageNo
	 *            指定页数
	 * @param rowsPerPage
	 *            每页记录条数
	 * @return 分页的数据集合(code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		Collection collection = new ArrayList();
		// A blank or whitespace-only condition becomes 1=1 so all rows are selected; a null
		// condition throws NullPointerException at trim.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// The total is counted from a where part derived by SqlUtils.getWherePartForGetCount,
		// whereas the page query below passes the conditions unchanged.
		int count = dbPrpPolicyAgentInfo.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbPrpPolicyAgentInfo.findByConditions(conditions, pageNo, rowsPerPage);
		// The result pairs the total row count with the requested page number, the page size and
		// this page's rows.
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * 查找数据
	 * @param dbManager
	 *            DB管理
	 * @param conditions
	 *            (数据库的字段需要和对应Dto的定义一致)
	 * @return Collection(code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbPrpPolicyAgentInfo.findByConditions(conditions);
		return collection;
	}

	/**
	 * 查找数据
	 * @param dbPool
	 *            数据连接池
	 * @param conditions
	 *            (数据库的字段需要和对应Dto的定义一致)
	 * @return Vector (code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 */
	public Vector findByConditions1(DbPool dbPool, String conditions)
			throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbPool);
		Vector vector = new Vector();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// Same blank-condition rule as above, but the query runs on the caller's DbPool and
		// returns a Vector.
		vector = dbPrpPolicyAgentInfo.findByConditions1(conditions);
		return vector;
	}

	/**
	 * 查找数据
	 * @param dbManager
	 *            DB管理
	 * @param conditions
	 *            (数据库的字段需要和对应Dto的定义一致)
	 * @return 需要查询的记录总条数
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// Unlike the paged query, the conditions reach getCount directly without going through
		// SqlUtils.
		return dbPrpPolicyAgentInfo.getCount(conditions);
	}

	/**
	 * 查找数据
	 * @param dbPool
	 *            数据连接池
	 * @param conditions
	 *            (数据库的字段需要和对应Dto的定义一致)
	 * @return 需要查询的记录总条数
	 */
	public int getCount1(DbPool dbPool, String conditions) throws Exception {
		DBPrpPolicyAgentInfo dbPrpPolicyAgentInfo = new DBPrpPolicyAgentInfo(dbPool);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbPrpPolicyAgentInfo.getCount1(conditions);
	}

}
