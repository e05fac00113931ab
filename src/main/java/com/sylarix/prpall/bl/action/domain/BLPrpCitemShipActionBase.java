package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCitemShipDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCitemShip;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stateless facade; each call wraps the caller's DBManager in a new DBPrpCitemShip.
 */
public class BLPrpCitemShipActionBase {
	private static Logger logger =Logger.getLogger(BLPrpCitemShipActionBase.class);

	public BLPrpCitemShipActionBase(){
		
	}

	/**
	 * insert dto
	 * 险别投保船舶信息表 表的插入方法
	 * @param dBManager 
	 * @param prpCitemShipDto
	 */
	public void insert(DBManager dBManager,PrpCitemShipDto prpCitemShipDto) throws Exception{
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		dbPrpCitemShip.insert(prpCitemShipDto);
	}

	/**
	 * delete 
	 * 险别投保船舶信息表 表的删除方法，依据主键删除记录
	 * @param dBManager 
	 * @param policyNo
	 * @param itemNo
	 */
	public void delete(DBManager dBManager,String policyNo,long itemNo) throws Exception{
		// The key is policyNo with a long itemNo.
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		dbPrpCitemShip.delete(policyNo,itemNo);
	}

	/**
	 * delete 
	 * 险别投保船舶信息表 表的删除方法，依据条件语句删除记录
	 * @param dBManager 
	 * @param condition conditionSQL语句
	 */
	public void deleteByConditions(DBManager dBManager, String condition) throws Exception{
		// The condition is passed on unchanged, with no blank guard.
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		dbPrpCitemShip.deleteByConditions(condition);
	}

	/**
	 * update dto
	 * 险别投保船舶信息表 表的更新方法
	 * @param dBManager 
	 * @param prpCitemShipDto
	 */
	public void update(DBManager dBManager,PrpCitemShipDto prpCitemShipDto)throws Exception{
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		dbPrpCitemShip.update(prpCitemShipDto);
	}

	/**
	 * findByPrimaryKey dto
	 * 险别投保船舶信息表 表的查询方法，依据主键进行查询
	 * @param dBManager 
	 * @param policyNo
	 * @param itemNo
	 */
	public PrpCitemShipDto findByPrimaryKey(DBManager dBManager,String policyNo,long itemNo)throws Exception{
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		PrpCitemShipDto prpCitemShipDto = null;
		prpCitemShipDto = dbPrpCitemShip.findByPrimaryKey(policyNo,itemNo);
		return prpCitemShipDto;
	}

	/**
	 * findByConditions dto
	 * 险别投保船舶信息表 表的查询方法，依据条件语句进行查询
	 * @param dBManager 
	 * @param condition
	 */
	public PageRecord findByConditions(DBManager dBManager,String condition, int pageNo, int rowsPerPage)throws Exception{
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		Collection ret = new ArrayList();
		// A null condition throws NullPointerException; a blank one becomes "1=1" so every row
		// matches.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		// The total match count is taken before the page fetch.
		int rowCount = dbPrpCitemShip.getCount(SqlUtils.getWherePartForGetCount(condition));
		ret = dbPrpCitemShip.findByConditions(condition, pageNo, rowsPerPage);
		//调用构造函数得到PageRecord对象，用以返回并被调用者使用
		return new PageRecord(rowCount, pageNo, 1, rowsPerPage, ret);
	}

	/**
	 * findByConditions dto
	 * 险别投保船舶信息表 表的查询方法，依据条件语句进行各种复杂的查询
	 * 
	 * @param dBManager 
	 * @param condition
	 */
	public Collection findByConditions(DBManager dBManager,String condition)throws Exception{
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		Collection ret = new ArrayList();
		// A blank condition returns every row.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		ret = dbPrpCitemShip.findByConditions(condition);
		return ret;
	}

	/**
	 * getCount 
	 * 险别投保船舶信息表 表的查询方法，依据条件语句进行各种复杂的查询后的结果集的大小
	 * @param dBManager 
	 * @param condition
	 */
	public int getCount(DBManager dBManager,String condition)throws Exception{
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip(dBManager);
		// A blank condition counts the whole table.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		return dbPrpCitemShip.getCount(condition);
	}
}//end BLPrpCitemShipActionBase
