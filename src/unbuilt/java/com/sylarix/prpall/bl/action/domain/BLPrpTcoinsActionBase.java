package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTcoins;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Business-layer wrapper for PrpTcoins records, keyed by proposalNo plus an int serialNo. Each
 * call builds a new DBPrpTcoins on the caller's DBManager, so the caller owns the transaction.
 */
public class BLPrpTcoinsActionBase {

	/**
	 * Static, so one logger is shared by all instances of this class.
	 */
	private static Log logger = LogFactory.getLog(BLPrpTcoinsActionBase.class);

	/**
	 * Defaut Constractor
	 */
	public BLPrpTcoinsActionBase() {
	}
	
	/**
	 * Insert
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpTcoinsDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void insert(DBManager dbManager, PrpTcoinsDto prpTcoinsDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);

		// 执行实际插入过程
		dbPrpTcoins.insert(prpTcoinsDto);
	}
	/**
	 * Delete the specific record
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param proposalNo
	 *            投保单号码
	 * @param serialNo
	 *            共保顺序号
	 * @throws 操作异常
	 */
	public void delete(DBManager dbManager, String proposalNo, int serialNo)
		throws Exception {
			
			// 数据库操作工具类
			DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
			
			// 执行实际删除过程
			dbPrpTcoins.delete(proposalNo, serialNo);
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
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
		// 执行实际删除过程
		dbPrpTcoins.deleteByConditions(conditions);
	}

	/**
	 * Update
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpTcoinsDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void update(DBManager dbManager, PrpTcoinsDto prpTcoinsDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);

		// 执行实际修改过程
		dbPrpTcoins.update(prpTcoinsDto);
	}
	
	/**
	 * findByPrimaryKey
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param proposalNo
	 *            投保单号码
	 * @param serialNo
	 *            共保顺序号
	 * @throws 操作异常
	 */
	public PrpTcoinsDto findByPrimaryKey(DBManager dbManager, String proposalNo,int serialNo)
				throws Exception {
		// 数据库操作工具类
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);

		// 声明返回数据传输对象
		PrpTcoinsDto prpTcoinsDto = null;
		// 执行实际查询过程
		prpTcoinsDto = dbPrpTcoins.findByPrimaryKey(proposalNo, serialNo);

		// The key is the pair (proposalNo, serialNo), and both must match one row.
		return prpTcoinsDto;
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
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
		// 声明返回数据传输对象
		Collection prpTcoinsDtoList = new ArrayList();
		// A blank condition becomes "1=1" so the WHERE clause stays valid. A null condition throws
		// NullPointerException at trim().
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 查询总记录数
		int count = dbPrpTcoins.getCount(SqlUtils
					.getWherePartForGetCount(conditions));
		// 执行查询过程
		prpTcoinsDtoList = dbPrpTcoins.findByConditions(conditions, pageNo,
					rowsPerPage);
		// 以PageRecord的对象返回查询结果
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
					prpTcoinsDtoList);
		// The count over all matches is taken before the page, so PageRecord holds the full total.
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
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
		// 声明返回数据传输对象
		Collection prpTcoinsDtoList = new ArrayList();
		// A blank condition becomes "1=1", returning every row unpaged.
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 执行查询过程
		prpTcoinsDtoList = dbPrpTcoins.findByConditions(conditions);
		// Returns the DB layer's collection, not the placeholder list.
		return prpTcoinsDtoList;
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
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);

		// A blank condition becomes "1=1", so the count covers the whole table.
		if (0 == conditions.trim().length())
			conditions = "1=1";

		// 执行查询过程
		int count = dbPrpTcoins.getCount(conditions);

		// The conditions text goes to getCount unchanged.
		return count;
	}

}
