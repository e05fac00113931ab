package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Business-layer wrapper for PrpPreinsCeded records, keyed only by endorseNo. Each call builds a
 * new DBPrpPreinsCeded on the caller's DBManager, so the caller owns the transaction.
 */
public class BLPrpPreinsCededActionBase {

	/**
	 * Static, so one logger is shared by all instances of this class.
	 */
	private static Log logger = LogFactory.getLog(BLPrpPreinsCededActionBase.class);

	/**
	 * Defaut Constractor
	 */
	public BLPrpPreinsCededActionBase() {
	}
	
	/**
	 * Insert
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpPreinsCededDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void insert(DBManager dbManager, PrpPreinsCededDto prpPreinsCededDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);

		// 执行实际插入过程
		dbPrpPreinsCeded.insert(prpPreinsCededDto);
	}
	/**
	 * Delete the specific record
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param endorseNo
	 *            批单号码
	 * @throws 操作异常
	 */
	public void delete(DBManager dbManager, String endorseNo)
		throws Exception {
			
			// 数据库操作工具类
			DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);
			
			// 执行实际删除过程
			dbPrpPreinsCeded.delete(endorseNo);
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
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);
		// 执行实际删除过程
		dbPrpPreinsCeded.deleteByConditions(conditions);
	}

	/**
	 * Update
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpPreinsCededDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void update(DBManager dbManager, PrpPreinsCededDto prpPreinsCededDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);

		// 执行实际修改过程
		dbPrpPreinsCeded.update(prpPreinsCededDto);
	}
	
	/**
	 * findByPrimaryKey
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param endorseNo
	 *            批单号码
	 * @throws 操作异常
	 */
	public PrpPreinsCededDto findByPrimaryKey(DBManager dbManager, String endorseNo)
				throws Exception {
		// 数据库操作工具类
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);

		// 声明返回数据传输对象
		PrpPreinsCededDto prpPreinsCededDto = null;
		// 执行实际查询过程
		prpPreinsCededDto = dbPrpPreinsCeded.findByPrimaryKey(endorseNo);

		// The lookup uses endorseNo alone. What comes back when no row exists is decided by the DB
		// layer.
		return prpPreinsCededDto;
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
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);
		// 声明返回数据传输对象
		Collection prpPreinsCededDtoList = new ArrayList();
		// A blank condition becomes "1=1" so the WHERE clause stays valid. A null condition throws
		// NullPointerException at trim().
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 查询总记录数
		int count = dbPrpPreinsCeded.getCount(SqlUtils
					.getWherePartForGetCount(conditions));
		// 执行查询过程
		prpPreinsCededDtoList = dbPrpPreinsCeded.findByConditions(conditions, pageNo,
					rowsPerPage);
		// 以PageRecord的对象返回查询结果
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
					prpPreinsCededDtoList);
		// The total is counted first over all matches, then one page is fetched with the same
		// conditions.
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
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);
		// 声明返回数据传输对象
		Collection prpPreinsCededDtoList = new ArrayList();
		// A blank condition becomes "1=1", returning every row unpaged.
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 执行查询过程
		prpPreinsCededDtoList = dbPrpPreinsCeded.findByConditions(conditions);
		// Returns the DB layer's collection, not the placeholder list.
		return prpPreinsCededDtoList;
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
		DBPrpPreinsCeded dbPrpPreinsCeded = new DBPrpPreinsCeded(dbManager);

		// A blank condition becomes "1=1", so the count covers the whole table.
		if (0 == conditions.trim().length())
			conditions = "1=1";

		// 执行查询过程
		int count = dbPrpPreinsCeded.getCount(conditions);

		// The conditions text goes to getCount unchanged.
		return count;
	}

}
