/*
 * Reads, inserts, updates and deletes rows of the loss-reserve configuration table through
 * DBPrpLossReserveConfig. Each method opens its own DBManager on the DDCCDATASOURCE data source,
 * passes it to a new DBPrpLossReserveConfig and closes it in finally, so calls share no connection
 * or state. The find and delete methods take a ready SQL condition from the caller and pass it
 * through unchanged; queryConfig instead builds one from three optional key values.
 */
package com.sylarix.reserve.common.blsvr;

import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Has no fields; every method is independent and may be called in any order.
 */
public class BLPrpLossReserveConfig {

	public BLPrpLossReserveConfig() {
	}

	// 将单引号转义后再拼入SQL条件
	private static String escapeSql(String strValue) {
		// Example: a'b becomes a''b, keeping a quote inside a value from ending the SQL literal.
		return strValue == null ? null : strValue.replace("'", "''");
	}

	/**
	 * 
	 * <p>
	 * Title: findReserveConfigByCondition
	 * </p>
	 * <p>
	 * Description: 通过不同的条件查询准备金配置表
	 * </p>
	 * 
	 * @param strCondition
	 *            查询的条件
	 * @return Collection
	 */
	public Collection findReserveConfigByCondition(String strCondition)
			throws SQLException, Exception {

		Collection collection = new ArrayList();
		DBManager dbManager = new DBManager();
		// Prints every condition to standard output before querying.
		System.out.println("findReserveConfig=====" + strCondition);
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);

			// The empty list created above is replaced by the collection the DB layer returns.
			collection = dbPrpLossReserveConfig.findByConditions(strCondition);// 调用DB层方法进行查询

		} catch (SQLException e) {

			throw e;
		} catch (Exception e) {

			throw e;
		} finally {
			dbManager.close();
		}
		return collection;
	}

	/**
	 * 
	 * <p>
	 * Title: deleteReserveConfigByCondition
	 * </p>
	 * <p>
	 * Description: 通过不同的条件删除准备金配置表
	 * </p>
	 * 
	 * @param strCondition
	 *            删除的条件
	 * @return int
	 */
	public int deleteReserveConfigByCondition(String strCondition)
			throws SQLException, Exception {

		// Stays 1 when the delete returns; failures are rethrown rather than reported through the
		// result.
		int intResult = 1;
		Collection collection = new ArrayList();
		DBManager dbManager = new DBManager();

		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);

			// 删除该条件下的所有记录
			dbPrpLossReserveConfig.deleteByConditions(strCondition);

		} catch (SQLException e) {

			intResult = 0;
			throw e;
		} catch (Exception e) {

			throw e;
		} finally {
			dbManager.close();
		}
		return intResult;
	}

	/**
	 * <p>
	 * Title: saveReserveConfig()
	 * </p>
	 * <p>
	 * Description: 保存准备金配置
	 * </p>
	 * 
	 * @param collection
	 *            集合
	 */
	public void saveReserveConfig(Collection collection) throws Exception {

		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			// All DTOs in the collection are inserted through one insertAll call.
			dbPrpLossReserveConfig.insertAll(collection);
			dbManager.close();

		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * <p>
	 * Title: updateReserveConfig()
	 * </p>
	 * <p>
	 * Description: 更新准备金配置
	 * </p>
	 * 
	 * @param collection
	 *            集合
	 */
	public void updateReserveConfig(Collection collection) throws Exception {

		// Copied into an ArrayList so elements can be read by index; each element must be a
		// PrpLossReserveConfigDto or the cast throws ClassCastException.
		ArrayList arrTemp = new ArrayList(collection);
		int intResultSize = arrTemp.size();
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);

			// Rows are updated one call at a time in the collection's iteration order.
			for (int i = 0; i < intResultSize; i++) {

				dbPrpLossReserveConfig.update((PrpLossReserveConfigDto) (arrTemp
						.get(i)));
			}

		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * 
	 * <p>
	 * Title: queryConfig
	 * </p>
	 * <p>
	 * Description: 根据险种代码，项目代码，项目类别查询准配置
	 * </p>
	 * 
	 * @param strRiskCode
	 *            险种代码
	 * @param strItemCode
	 *            项目代码
	 * @param strItemFlag
	 *            项目类别
	 * @return Collection
	 */
	public Collection queryConfig(String strRiskCode, String strItemCode,
			String strItemFlag) throws Exception {

		// 条件为空，则查询所有记录
		String strCondition = " 1=1 ";

		// Empty arguments add no filter, and the leading 1=1 lets every added clause start with
		// AND; e.g. ("R1","","F") gives 1=1 AND RiskCode='R1' AND ItemFlag='F', and three empty
		// strings return every row. A null argument throws NullPointerException.
		if (!strRiskCode.equals("")) {
			strCondition = strCondition + " AND RiskCode='" + escapeSql(strRiskCode) + "'";
		}
		if (!strItemCode.equals("")) {
			strCondition = strCondition + " AND ItemCode='" + escapeSql(strItemCode) + "'";
		}
		if (!strItemFlag.equals("")) {
			strCondition = strCondition + " AND ItemFlag='" + escapeSql(strItemFlag) + "'";
		}

		Collection collection = new ArrayList();// 结果集合
		DBManager dbManager = new DBManager();

		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);

			collection = dbPrpLossReserveConfig.findByConditions(strCondition);

		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close();
		}
		return collection;
	}

	/**
	 * 
	 * <p>
	 * Title: saveConfig
	 * </p>
	 * <p>
	 * Description: 保存准备金配置
	 * </p>
	 * 
	 * @param prpLossReserveConfigDto
	 * @return int
	 */
	public int saveConfig(PrpLossReserveConfigDto prpLossReserveConfigDto)
			throws Exception {
		
		// Always 1 when the insert returns; any failure is rethrown instead.
		int intResult = 1;
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			dbPrpLossReserveConfig.insert(prpLossReserveConfigDto);//插入对象

		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close();
		}
		return intResult;
	}

	/**
	 * 
	 * <p>
	 * Title: updateConfig()
	 * </p>
	 * <p>
	 * Description: 更新准备金配置
	 * </p>
	 * 
	 * @param arrayList
	 * @return int
	 */
	public int updateConfig(ArrayList arrayList) throws Exception {
		
		int intResult = 1;
		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);//DB层对象
			// Each list element must be a PrpLossReserveConfigDto; the new DTO made first is
			// replaced by the cast element before update.
			for(int i=0 ; i<arrayList.size() ; i++){
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrayList.get(i);
				dbPrpLossReserveConfig.update(prpLossReserveConfigDto);
			}

		} catch (Exception e) {
			// The stack trace is printed before the exception goes back to the caller.
			e.printStackTrace();
			throw e;			
		} finally {
			dbManager.close();
		}
		return intResult;
	}
}
