/*
 * Gives callers insert, delete, update, lookup and count operations on PrpCcoinsDetailOrigion
 * records by delegating each call to DBPrpCcoinsDetailOrigion. Every method builds a fresh
 * DBPrpCcoinsDetailOrigion over the DBManager the caller passes, so this object holds no per-call
 * state and all database work goes through that DBManager. The find and count methods first turn a
 * blank condition into "1=1", which matches every row. deleteByConditions passes its condition on
 * unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsDetailOrigionDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCcoinsDetailOrigion;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCcoinsDetailOrigionActionBase {
	private static Logger logger =Logger.getLogger(BLPrpCcoinsDetailOrigionActionBase.class);

	public BLPrpCcoinsDetailOrigionActionBase(){
		
	}

	/**
	 * insert dto
	 * 原币分保信息 表的插入方法
	 * @param dBManager 
	 * @param prpCcoinsDetailOrigionDto
	 */
	public void insert(DBManager dBManager,PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto) throws Exception{
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		dbPrpCcoinsDetailOrigion.insert(prpCcoinsDetailOrigionDto);
	}

	/**
	 * delete 
	 * 原币分保信息 表的删除方法，依据主键删除记录
	 * @param dBManager 
	 * @param policyNo
	 * @param serialNo
	 * @param currency
	 */
	public void delete(DBManager dBManager,String policyNo,int serialNo,String currency) throws Exception{
		// All three values go to the DAO together and none is checked or defaulted here, so a null
		// policyNo or currency reaches DBPrpCcoinsDetailOrigion as is.
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		dbPrpCcoinsDetailOrigion.delete(policyNo,serialNo,currency);
	}

	/**
	 * delete 
	 * 原币分保信息 表的删除方法，依据条件语句删除记录
	 * @param dBManager 
	 * @param condition conditionSQL语句
	 */
	public void deleteByConditions(DBManager dBManager, String condition) throws Exception{
		// Unlike the find and count methods, a blank condition is not replaced with "1=1" here, so
		// what an empty string does is left to DBPrpCcoinsDetailOrigion.
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		dbPrpCcoinsDetailOrigion.deleteByConditions(condition);
	}

	/**
	 * update dto
	 * 原币分保信息 表的更新方法
	 * @param dBManager 
	 * @param prpCcoinsDetailOrigionDto
	 */
	public void update(DBManager dBManager,PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto)throws Exception{
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		dbPrpCcoinsDetailOrigion.update(prpCcoinsDetailOrigionDto);
	}

	/**
	 * findByPrimaryKey dto
	 * 原币分保信息 表的查询方法，依据主键进行查询
	 * @param dBManager 
	 * @param policyNo
	 * @param serialNo
	 * @param currency
	 */
	public PrpCcoinsDetailOrigionDto findByPrimaryKey(DBManager dBManager,String policyNo,int serialNo,String currency)throws Exception{
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto = null;
		prpCcoinsDetailOrigionDto = dbPrpCcoinsDetailOrigion.findByPrimaryKey(policyNo,serialNo,currency);
		return prpCcoinsDetailOrigionDto;
	}

	/**
	 * findByConditions dto
	 * 原币分保信息 表的查询方法，依据条件语句进行查询
	 * @param dBManager 
	 * @param condition
	 */
	public PageRecord findByConditions(DBManager dBManager,String condition, int pageNo, int rowsPerPage)throws Exception{
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		Collection ret = new ArrayList();
		// condition.trim() throws NullPointerException on a null condition; a blank one such as "
		// " becomes "1=1", so both the count and the page span the whole table.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		// The count and the page come from two separate queries, and only the count first passes
		// the condition through SqlUtils.getWherePartForGetCount.
		int rowCount = dbPrpCcoinsDetailOrigion.getCount(SqlUtils.getWherePartForGetCount(condition));
		ret = dbPrpCcoinsDetailOrigion.findByConditions(condition, pageNo, rowsPerPage);
		//调用构造函数得到PageRecord对象，用以返回并被调用者使用
		return new PageRecord(rowCount, pageNo, 1, rowsPerPage, ret);
	}

	/**
	 * findByConditions dto
	 * 原币分保信息 表的查询方法，依据条件语句进行各种复杂的查询
	 * 
	 * @param dBManager 
	 * @param condition
	 */
	public Collection findByConditions(DBManager dBManager,String condition)throws Exception{
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		Collection ret = new ArrayList();
		// The same blank-to-"1=1" rule applies, but with no paging, so a blank condition asks for
		// every row in one collection.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		ret = dbPrpCcoinsDetailOrigion.findByConditions(condition);
		return ret;
	}

	/**
	 * getCount 
	 * 原币分保信息 表的查询方法，依据条件语句进行各种复杂的查询后的结果集的大小
	 * @param dBManager 
	 * @param condition
	 */
	public int getCount(DBManager dBManager,String condition)throws Exception{
		DBPrpCcoinsDetailOrigion dbPrpCcoinsDetailOrigion = new DBPrpCcoinsDetailOrigion(dBManager);
		// Unlike the paged finder, the condition goes to getCount as is, without
		// SqlUtils.getWherePartForGetCount.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		return dbPrpCcoinsDetailOrigion.getCount(condition);
	}
}//end BLPrpCcoinsDetailOrigionActionBase
