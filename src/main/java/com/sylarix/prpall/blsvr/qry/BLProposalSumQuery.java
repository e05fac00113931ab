/*
 * Runs a business summary query over PrpTmain and stores one ProposalSumQuerySchema per result row
 * in the shared schemas list, after clearing the list with initArr. The overload without a DbPool
 * opens a connection from the DDCCDATASOURCE setting, delegates to the overload that takes a
 * DbPool and closes the connection in a finally block.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.schema.ProposalSumQuerySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 类名：BLProposalSumQuery
 * 功能： 业务统计查询
 */

public class BLProposalSumQuery {

	/**
	 * Rows of the last summary query, replaced by a new list each time initArr runs.
	 */
	private Vector schemas = new Vector();


	/**
	 * 清空记录集
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}


	/**
	 * 产生一条数据集
	 * @param iProposalSumQuerySchema ProposalSumQuerySchema
	 * @throws Exception
	 */
	public void setArr(ProposalSumQuerySchema iProposalSumQuerySchema)
	throws Exception {
		try {
			schemas.add(iProposalSumQuerySchema);
		} catch (Exception ex) {
			throw ex;
		}
	}


	/**
	 * 取出指定下标的数据
	 * @param index int 下标
	 * @return ProposalSumQuerySchema
	 * @throws Exception
	 */
	public ProposalSumQuerySchema getArr(int index) throws Exception {
		ProposalSumQuerySchema iProposalSumQuerySchema = null;
		try {
			iProposalSumQuerySchema = (ProposalSumQuerySchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return iProposalSumQuerySchema;
	}

	/**
	 * 删除指定下标的数据
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {

		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 获得汇总统计数据
	 * @throws Exception
	 */
	public void getSumQueryData(String iWherePart, String iOtherWherePart) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			getSumQueryData(dbpool,iWherePart,iOtherWherePart);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}

	}


	/**
	 * 获得汇总统计数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void getSumQueryData(DbPool dbpool, String iWherePart, String iOtherWherePart)
	throws UserException, Exception {
		String strSqlStatement= "";
		ResultSet resultSet= null;
		ProposalSumQuerySchema proposalSumQuerySchema = null;
		this.initArr();
		// The selected columns mix plain values with SUM and count, so the SQL is only valid if
		// iOtherWherePart supplies a GROUP BY on ClassCode, RiskCode, BusinessNature,
		// SUBSTR(OthFlag,1,1) and Currency. iWherePart follows WHERE directly and must be a
		// non-empty condition. NewRenewFlag is the first character of OthFlag.
		strSqlStatement = " SELECT  ClassCode,RiskCode,BusinessNature," +
				"SUBSTR(OthFlag,1,1) NewRenewFlag,  Currency,SUM(SumAmount) SumAmount,SUM(SumPremium) SumPremium," +
				"count(*) as Count FROM PrpTmain WHERE " + iWherePart + " "+iOtherWherePart;
		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			proposalSumQuerySchema = new ProposalSumQuerySchema();
			proposalSumQuerySchema.setClassCode(resultSet.getString("ClassCode"));
			proposalSumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
			proposalSumQuerySchema.setBusinessNature(resultSet.getString("BusinessNature"));
			proposalSumQuerySchema.setNewRenewFlag(resultSet.getString("NewRenewFlag"));
			proposalSumQuerySchema.setCurrency(resultSet.getString("Currency"));
			// Sums and counts are read as strings through getString, so the schema receives the
			// driver's text form of each number.
			proposalSumQuerySchema.setSumAmount(resultSet.getString("SumAmount"));
			proposalSumQuerySchema.setSumPremium(resultSet.getString("SumPremium"));
			proposalSumQuerySchema.setCount(resultSet.getString("Count"));
			schemas.add(proposalSumQuerySchema);
		}
		resultSet.close();
	}


	public static void main(String[] args) {

	}

}
