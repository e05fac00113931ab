package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPVirturlItem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Business-layer entry point for PrpPVirturlItem records. Every method builds a new
 * DBPrpPVirturlItem on the caller's DBManager, so all calls run in whatever connection or
 * transaction that manager already holds.
 */
public class BLPrpPVirturlItemActionBase {

	/**
	 * Static, so one logger is shared by all instances of this class.
	 */
	private static Logger logger = Logger.getLogger(BLPrpPVirturlItemActionBase.class);

	/**
	 * Defaut Constractor
	 */
	public BLPrpPVirturlItemActionBase() {
	}

	/**
	 * Insert
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpPVirturlItemDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void insert(DBManager dbManager, PrpPVirturlItemDto prpPVirturlItemDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// 执行实际插入过程
		dbPrpPVirturlItem.insert(prpPVirturlItemDto);
	}

	/**
	 * Insert the record collection
	 * <p>
	 * 同一事务中插入
	 * @param dbManager
	 *            操作数据库管理器
	 * @param prpPVirturlItemList
	 *            数据传输对象-
	 * @throws 操作异常
	 */
	public void insertAll(DBManager dbManager, Collection prpPVirturlItemList)
				throws Exception {

		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// 执行实际插入过程
		dbPrpPVirturlItem.insertAll(prpPVirturlItemList);
	}

	/**
	 * Delete the specific record
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param itemKindNo
	 *            序号
	 * @param proposalNo
	 *            投保单号码
	 * @throws 操作异常
	 */
	public void delete(DBManager dbManager, long itemKindNo, String proposalNo)
				throws Exception {
		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// 执行实际删除过程
		dbPrpPVirturlItem.delete(itemKindNo, proposalNo);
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
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);
		// 执行实际删除过程
		dbPrpPVirturlItem.deleteByConditions(conditions);
	}

	/**
	 * Update
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpPVirturlItemDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void update(DBManager dbManager, PrpPVirturlItemDto prpPVirturlItemDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// 执行实际修改过程
		dbPrpPVirturlItem.update(prpPVirturlItemDto);
	}

	/**
	 * findByPrimaryKey
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param itemKindNo
	 *            序号
	 * @param proposalNo
	 *            投保单号码
	 * @throws 操作异常
	 */
	public PrpPVirturlItemDto findByPrimaryKey(DBManager dbManager,
				long itemKindNo, String proposalNo) throws Exception {
		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// 声明返回数据传输对象
		PrpPVirturlItemDto prpPVirturlItemDto = null;
		// 执行实际查询过程
		prpPVirturlItemDto = dbPrpPVirturlItem.findByPrimaryKey(itemKindNo, proposalNo);

		// Returns whatever the DB layer gives back for the (itemKindNo, proposalNo) key. Callers
		// should be ready for a missing row.
		return prpPVirturlItemDto;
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
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);
		// 声明返回数据传输对象
		Collection prpPVirturlItemDtoList = new ArrayList();
		// A blank condition becomes "1=1" so the generated WHERE clause stays valid and matches
		// every row. A null condition throws NullPointerException at trim().
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 查询总记录数
		int count = dbPrpPVirturlItem.getCount(SqlUtils
					.getWherePartForGetCount(conditions));
		// 执行查询过程
		prpPVirturlItemDtoList = dbPrpPVirturlItem.findByConditions(conditions,
					pageNo, rowsPerPage);
		// 以PageRecord的对象返回查询结果
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
					prpPVirturlItemDtoList);
		// The total is counted before the page is fetched, and both use the same conditions.
		// PageRecord therefore gets the full match count, not the size of this page.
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
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);
		// 声明返回数据传输对象
		Collection prpPVirturlItemDtoList = new ArrayList();
		// A blank condition becomes "1=1", so this returns every row in the table without paging.
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 执行查询过程
		prpPVirturlItemDtoList = dbPrpPVirturlItem.findByConditions(conditions);
		// The ArrayList created above is replaced by the DB layer's result. This method never
		// returns that empty list.
		return prpPVirturlItemDtoList;
	}
	
	
	/**
	 * Get the sums by conditions
	 *
	 * @param dbManager
	 *            操作数据库管理器
	 * @param conditions
	 *            查询条件
	 * @return Collection 查询出的汇总结果,是集合对象
	 * @throws Exception
	 */
	public Collection getSum(DBManager dbManager, String conditions)
				throws Exception {
		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);
		// 声明返回数据传输对象
		Collection c = new ArrayList();
		// A blank condition becomes "1=1", so the sums cover the whole table.
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 执行查询过程
		c = dbPrpPVirturlItem.getSum(conditions, 0, 0);
		// getSum is called with 0 and 0 for its last two arguments, which are the positions paging
		// uses in findByConditions.
		return c;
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
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// A blank condition becomes "1=1", so the count covers the whole table. Unlike the paged
		// query, the text is passed straight through without getWherePartForGetCount.
		if (0 == conditions.trim().length())
			conditions = "1=1";

		// 执行查询过程
		return dbPrpPVirturlItem.getCount(conditions);
	}
	
	/**
	 * Get the max item kind number
	 *
	 * @param dbManager
	 *            操作数据库管理器
	 * @param conditions
	 *            查询条件
	 * @return int 最大序号
	 * @throws Exception
	 */
	public int getMaxNo(DBManager dbManager, String conditions) throws Exception {
		// 数据库操作工具类
		DBPrpPVirturlItem dbPrpPVirturlItem = new DBPrpPVirturlItem(dbManager);

		// A blank condition becomes "1=1", giving the highest number across all rows.
		if (0 == conditions.trim().length())
			conditions = "1=1";

		// 执行查询过程
		int itemKindNo = dbPrpPVirturlItem.getMaxNo(conditions);

		// The returned value comes straight from the DB layer. What it holds when no row matches
		// depends on that layer.
		return itemKindNo;
	}	
}
