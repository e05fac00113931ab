package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPlimitDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPlimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Business-layer wrapper for PrpPlimit records, keyed by five fields: endorseNo, limitGrade,
 * limitNo, limitType and currency. Each call builds a new DBPrpPlimit on the caller's DBManager,
 * so the caller owns the transaction.
 */
public class BLPrpPlimitActionBase {

	/**
	 * Static, so one logger is shared by all instances of this class.
	 */
	private static Log logger = LogFactory.getLog(BLPrpPlimitActionBase.class);

	/**
	 * Defaut Constractor
	 */
	public BLPrpPlimitActionBase() {
	}
	
	/**
	 * Insert
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpPlimitDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void insert(DBManager dbManager, PrpPlimitDto prpPlimitDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);

		// 执行实际插入过程
		dbPrpPlimit.insert(prpPlimitDto);
	}

	/**
	 * Delete the specific record
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param endorseNo
	 *            批单号码
	 * @param limitGrade
	 *            限制级别
	 * @param limitNo
	 *            限制条目编号
	 * @param limitType
	 *            限制条目种类
	 * @param currency
	 *            币别
	 * @throws 操作异常
	 */
	public void delete(DBManager dbManager, String endorseNo,
				String limitGrade, long limitNo, String limitType,String currency)
				throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);

		// 执行实际删除过程
		dbPrpPlimit.delete(endorseNo, limitGrade, limitNo, limitType,currency);
	}

	/**
	 * Delete the records by conditions
	 *
	 * @param dbManager
	 * @param conditions
	 *            删除条件
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
				throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);
		// 执行实际删除过程
		dbPrpPlimit.deleteByConditions(conditions);
	}

	/**
	 * Update
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpPlimitDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void update(DBManager dbManager, PrpPlimitDto prpPlimitDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);

		// 执行实际修改过程
		dbPrpPlimit.update(prpPlimitDto);
	}

	/**
	 * findByPrimaryKey
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param endorseNo
	 *            批单号码
	 * @param limitGrade
	 *            限制级别
	 * @param limitNo
	 *            限制条目编号
	 * @param limitType
	 *            限制条目种类
	 * @param currency
	 *            币别
	 * @throws 操作异常
	 */
	public PrpPlimitDto findByPrimaryKey(DBManager dbManager, String endorseNo,
				String limitGrade, long limitNo, String limitType,String currency)
				throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);

		// 声明返回数据传输对象
		PrpPlimitDto prpPlimitDto = null;
		// 执行实际查询过程
		prpPlimitDto = dbPrpPlimit.findByPrimaryKey(endorseNo, limitGrade,
					limitNo, limitType,currency);

		// The key must supply all five fields in the order endorseNo, limitGrade, limitNo,
		// limitType, currency. Swapping two String arguments still compiles but looks up a
		// different row.
		return prpPlimitDto;
	}

	/**
	 * Find the records by conditions
	 *
	 * @param dbManager
	 *            操作数据库管理器
	 * @param conditions
	 *            查询条件
	 * @param pageNo
	 *            页码
	 * @param rowsPerPage
	 *            每页记录数
	 * @return PageRecord 查询出的一页记录
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
				int pageNo, int rowsPerPage) throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);
		// 声明返回数据传输对象
		Collection prpPlimitDtoList = new ArrayList();
		// A blank condition becomes "1=1" so the WHERE clause stays valid and matches every row. A
		// null condition throws NullPointerException at trim().
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 查询总记录数
		int count = dbPrpPlimit.getCount(SqlUtils
					.getWherePartForGetCount(conditions));
		// 执行查询过程
		prpPlimitDtoList = dbPrpPlimit.findByConditions(conditions, pageNo,
					rowsPerPage);
		// 以PageRecord的对象返回查询结果
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
					prpPlimitDtoList);
		// The count is taken over all matches before the page is read. PageRecord gets the full
		// total, not the page size.
		return pageRecord;
	}

	/**
	 * Find the records by conditions
	 *
	 * @param dbManager
	 *            操作数据库管理器
	 * @param conditions
	 *            查询条件
	 * @return Collection 查询出的记录,是集合对象
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
				throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);
		// 声明返回数据传输对象
		Collection prpPlimitDtoList = new ArrayList();
		// A blank condition becomes "1=1", returning every row unpaged.
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 执行查询过程
		prpPlimitDtoList = dbPrpPlimit.findByConditions(conditions);
		// Returns the DB layer's collection, never the ArrayList created above.
		return prpPlimitDtoList;
	}

	/**
	 * Get the count of records
	 *
	 * @param dbManager
	 *            操作数据库管理器
	 * @param conditions
	 *            查询条件
	 * @return int 记录记数
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		// 数据库操作工具类
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit(dbManager);

		// A blank condition becomes "1=1", so the count covers the whole table.
		if (0 == conditions.trim().length())
			conditions = "1=1";

		// 执行查询过程
		int count = dbPrpPlimit.getCount(conditions);

		// The conditions text goes to getCount unchanged, without getWherePartForGetCount.
		return count;
	}

}
