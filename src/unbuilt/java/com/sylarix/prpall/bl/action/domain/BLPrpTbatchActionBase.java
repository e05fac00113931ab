package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTbatchDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTbatch;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Business-layer wrapper for PrpTbatch records, keyed by riskCode. Each call builds a new
 * DBPrpTbatch on the caller's DBManager, so the caller owns the transaction.
 */
public class BLPrpTbatchActionBase {

	/**
	 * Static, so one logger is shared by all instances of this class.
	 */
	private static Log logger = LogFactory.getLog(BLPrpTbatchActionBase.class);

	/**
	 * Defaut Constractor
	 */
	public BLPrpTbatchActionBase() {
	}
	
	/**
	 * Insert
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpTbatchDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void insert(DBManager dbManager, PrpTbatchDto prpTbatchDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);

		// 执行实际插入过程
		dbPrpTbatch.insert(prpTbatchDto);
	}
	/**
	 * Delete the specific record
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param riskCode
	 *            险种代码
	 * @throws 操作异常
	 */
	public void delete(DBManager dbManager, String riskCode)
		throws Exception {
			
			// 数据库操作工具类
			DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);
			
			// 执行实际删除过程
			dbPrpTbatch.delete(riskCode);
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
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);
		// 执行实际删除过程
		dbPrpTbatch.deleteByConditions(conditions);
	}

	/**
	 * Update
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param prpTbatchDto
	 *            数据传输对象-具体
	 * @throws 操作异常
	 */
	public void update(DBManager dbManager, PrpTbatchDto prpTbatchDto)
				throws Exception {
		// 数据库操作工具类
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);

		// 执行实际修改过程
		dbPrpTbatch.update(prpTbatchDto);
	}
	
	/**
	 * findByPrimaryKey
	 *
	 * @param dbManager
	 * @param 操作数据库管理器
	 * @param riskCode
	 *            险种代码
	 * @throws 操作异常
	 */
	public PrpTbatchDto findByPrimaryKey(DBManager dbManager, String riskCode)
				throws Exception {
		// 数据库操作工具类
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);

		// 声明返回数据传输对象
		PrpTbatchDto prpTbatchDto = null;
		// 执行实际查询过程
		prpTbatchDto = dbPrpTbatch.findByPrimaryKey(riskCode);

		// The lookup uses riskCode alone. The DB layer decides the result when no row matches.
		return prpTbatchDto;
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
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);
		// 声明返回数据传输对象
		Collection prpTbatchDtoList = new ArrayList();
		// A blank condition becomes "1=1" so the WHERE clause stays valid. A null condition throws
		// NullPointerException at trim().
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 查询总记录数
		int count = dbPrpTbatch.getCount(SqlUtils
					.getWherePartForGetCount(conditions));
		// 执行查询过程
		prpTbatchDtoList = dbPrpTbatch.findByConditions(conditions, pageNo,
					rowsPerPage);
		// 以PageRecord的对象返回查询结果
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
					prpTbatchDtoList);
		// The total count comes from the same conditions as the page, so paging math stays
		// consistent.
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
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);
		// 声明返回数据传输对象
		Collection prpTbatchDtoList = new ArrayList();
		// A blank condition becomes "1=1", returning every row unpaged.
		if (0 == conditions.trim().length())
			conditions = "1=1";
		// 执行查询过程
		prpTbatchDtoList = dbPrpTbatch.findByConditions(conditions);
		// Returns the DB layer's collection, not the placeholder list.
		return prpTbatchDtoList;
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
		DBPrpTbatch dbPrpTbatch = new DBPrpTbatch(dbManager);

		// A blank condition becomes "1=1", so the count covers the whole table.
		if (0 == conditions.trim().length())
			conditions = "1=1";

		// 执行查询过程
		int count = dbPrpTbatch.getCount(conditions);

		// The conditions text goes to getCount unchanged.
		return count;
	}
}
