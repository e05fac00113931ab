/*
 * Maps PrpTplan rows to and from PrpTplanDto objects through one DBManager given at construction.
 * A row is identified by ProposalNo together with SerialNo: delete, update and findByPrimaryKey
 * bind those two values in the WHERE clause, while insert and insertAll bind all thirteen columns.
 * The condition-based methods append a caller-written clause after WHERE and run it as plain SQL.
 * When debug logging is on, insert, delete, update and findByPrimaryKey log a copy of the
 * statement with values inlined, which is never executed; the other methods log the SQL text they
 * run.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTplanDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTplanBase
{
	//数据库连接管理
	protected DBManager dbManager = null;
	/**
	 * Static logger shared by all instances; the isDebugEnabled checks below keep debug strings
	 * from being built when debug output is off.
	 */
	private static Log logger = LogFactory.getLog(DBPrpTplanBase.class);
	
	/**
	 * Stores the manager used by every statement; no connection is opened here.
	 */
	public DBPrpTplanBase(DBManager aDBManager)
	{
		dbManager = aDBManager;
	}
	
	/**
	 * Inserts one row, binding the thirteen DTO values by explicit index; each index must match
	 * its position in the column list.
	 */
	public void insert(PrpTplanDto aPrpTplanDto) throws Exception
	{
		
		StringBuffer SQL = new StringBuffer(200);
		SQL.append("INSERT INTO PrpTplan (");
		SQL.append("ProposalNo,");
		SQL.append("EndorseNo,");
		SQL.append("SerialNo,");
		SQL.append("PayNo,");
		SQL.append("PayReason,");
		SQL.append("PlanDate,");
		SQL.append("PlanStartDate,");
		SQL.append("Currency,");
		SQL.append("PlanFee,");
		SQL.append("DelinquentFee,");
		// The last three columns share one append; the list still names thirteen columns to match
		// the thirteen placeholders.
		SQL.append("Flag,"+"noTaxPremium,"+"taxFee");
		SQL.append(") ");
		//打印出执行的Sql语句（Debug）
		if (logger.isDebugEnabled())
		{
			// Initial capacity only; the buffer grows if the inlined values need more room.
			StringBuffer debugSQL = new StringBuffer( SQL.length( ) * 4 );
			debugSQL.append( SQL.toString( ) );
			debugSQL.append( "VALUES(" );
			debugSQL.append( "'" ).append( aPrpTplanDto.getProposalNo( ) ).append( "'," );
			debugSQL.append( "'" ).append( aPrpTplanDto.getEndorseNo( ) ).append( "'," );
			debugSQL.append( "" ).append( aPrpTplanDto.getSerialNo( ) ).append( "," );
			debugSQL.append( "" ).append( aPrpTplanDto.getPayNo( ) ).append( "," );
			debugSQL.append( "'" ).append( aPrpTplanDto.getPayReason( ) ).append( "'," );
			debugSQL.append( "'" ).append( aPrpTplanDto.getPlanDate( ) ).append( "'," );
			debugSQL.append( "'" ).append( aPrpTplanDto.getPlanStartDate( ) ).append( "'," );
			debugSQL.append( "'" ).append( aPrpTplanDto.getCurrency( ) ).append( "'," );
			debugSQL.append( "" ).append( aPrpTplanDto.getPlanFee() ).append( "," );
			debugSQL.append( "" ).append( aPrpTplanDto.getDelinquentFee()).append( "," );
			debugSQL.append( "'" ).append( aPrpTplanDto.getFlag()).append( "," );
			debugSQL.append( "" ).append( aPrpTplanDto.getNoTaxPremium()).append( "," );
			debugSQL.append( "" ).append( aPrpTplanDto.getTaxFee()).append( ")" );
			logger.debug( debugSQL.toString() );
		}			
		// VALUES is appended only after the debug block, so the logged copy, which adds its own
		// VALUES list of literals, never also carries the placeholders.
		SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(SQL.toString());
		// Each setter matches its column's type: setLong for the two numbers, setDateTime for the
		// dates and setDouble for the amounts.
		dbManager.setString(1,aPrpTplanDto.getProposalNo());
		dbManager.setString(2,aPrpTplanDto.getEndorseNo());
		dbManager.setLong(3,aPrpTplanDto.getSerialNo());
		dbManager.setLong(4,aPrpTplanDto.getPayNo());
		dbManager.setString(5,aPrpTplanDto.getPayReason());
		dbManager.setDateTime(6,aPrpTplanDto.getPlanDate());
		dbManager.setDateTime(7,aPrpTplanDto.getPlanStartDate());
		dbManager.setString(8,aPrpTplanDto.getCurrency());
		dbManager.setDouble(9,aPrpTplanDto.getPlanFee());
		dbManager.setDouble(10,aPrpTplanDto.getDelinquentFee());
		dbManager.setString(11,aPrpTplanDto.getFlag());
		dbManager.setDouble(12,aPrpTplanDto.getNoTaxPremium());
		dbManager.setDouble(13,aPrpTplanDto.getTaxFee());
		dbManager.executePreparedUpdate();
	}
	/**
	 * 批量处理insert
	 * @param dtoList
	 * @throws Exception
	 */
	public void insertAll(Collection dtoList) throws Exception {
		
		StringBuffer SQL = new StringBuffer(200);
		SQL.append("INSERT INTO PrpTplan (");
		SQL.append("ProposalNo,");
		SQL.append("EndorseNo,");
		SQL.append("SerialNo,");
		SQL.append("PayNo,");
		SQL.append("PayReason,");
		SQL.append("PlanDate,");
		SQL.append("PlanStartDate,");
		SQL.append("Currency,");
		SQL.append("PlanFee,");
		SQL.append("DelinquentFee,");
		SQL.append("Flag ,");
		SQL.append("noTaxPremium, ");
		SQL.append("taxFee ");
		SQL.append(") ");
		SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(SQL.toString());
		}
		// The statement is prepared once and reused; each loop pass rebinds all thirteen
		// parameters and queues them with addBatch.
		dbManager.prepareStatement(SQL.toString());
		Iterator it = dtoList.iterator();
		while (it.hasNext()) {
			// Each element must be a PrpTplanDto; any other type raises ClassCastException before
			// that row is bound.
			PrpTplanDto aPrpTplanDto = (PrpTplanDto)it.next();			
			dbManager.setString(1, aPrpTplanDto.getProposalNo());
			dbManager.setString(2, aPrpTplanDto.getEndorseNo());
			dbManager.setLong(3, aPrpTplanDto.getSerialNo());
			dbManager.setLong(4, aPrpTplanDto.getPayNo());
			dbManager.setString(5, aPrpTplanDto.getPayReason());
			dbManager.setDateTime(6, aPrpTplanDto.getPlanDate());
			dbManager.setDateTime(7,aPrpTplanDto.getPlanStartDate());
			dbManager.setString(8, aPrpTplanDto.getCurrency());
			dbManager.setDouble(9, aPrpTplanDto.getPlanFee());
			dbManager.setDouble(10, aPrpTplanDto.getDelinquentFee());
			dbManager.setString(11, aPrpTplanDto.getFlag());
			dbManager.setDouble(12, aPrpTplanDto.getNoTaxPremium());
			dbManager.setDouble(13, aPrpTplanDto.getTaxFee());
			dbManager.addBatch();
		}
		// Nothing is written until this call, which sends all rows queued above together.
		dbManager.executePreparedUpdateBatch();
	}

	
	/**
	 * Deletes the row identified by ProposalNo and SerialNo, bound as parameters 1 and 2.
	 */
	public void delete(java.lang.String pProposalNo,long pSerialNo)
		throws Exception
	{
		StringBuffer SQL = new StringBuffer(100);
		SQL.append("DELETE FROM PrpTplan ");
		//打印出执行的Sql语句（Debug）
		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(SQL.length()*4);
			debugSQL.append(SQL.toString());
			debugSQL.append("WHERE ");
			debugSQL.append("ProposalNo="+"'"+(pProposalNo)+"'"+" AND ");
			debugSQL.append("SerialNo="+""+(pSerialNo)+"");
			logger.debug(debugSQL.toString());
		}
		SQL.append("WHERE ");
		SQL.append("ProposalNo = ?"+" And ");
		SQL.append("SerialNo = ?");
		dbManager.prepareStatement(SQL.toString());
		dbManager.setString(1,pProposalNo);
		dbManager.setLong(2,pSerialNo);
		dbManager.executePreparedUpdate();

	}
	
	/**
	 * Updates every non-key column of the row matching the DTO's ProposalNo and SerialNo; those
	 * two fields only locate the row and are not changed.
	 */
	public void update(PrpTplanDto aPrpTplanDto) throws Exception
	{
		
		StringBuffer SQL = new StringBuffer(200);
		SQL.append("UPDATE PrpTplan SET ");
		SQL.append("EndorseNo = ?, ");
		SQL.append("PayNo = ?, ");
		SQL.append("PayReason = ?, ");
		SQL.append("PlanDate = ?, ");
		SQL.append("PlanStartDate = ?, ");
		SQL.append("Currency = ?, ");
		SQL.append("PlanFee = ?, ");
		SQL.append("DelinquentFee = ?, ");
		SQL.append("Flag = ? ,");
		SQL.append("NoTaxPremium = ? ,");
		SQL.append("TaxFee = ? ");

		//打印出执行的Sql语句（Debug）
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSQL = new StringBuffer( SQL.length( ) * 4 );
			debugSQL.append("UPDATE PrpTplan SET ");
			debugSQL.append("EndorseNo = "+"'"+(aPrpTplanDto.getEndorseNo())+"'"+", ");
			debugSQL.append("PayNo = "+""+(aPrpTplanDto.getPayNo())+""+", ");
			debugSQL.append("PayReason = "+"'"+(aPrpTplanDto.getPayReason())+"'"+", ");
			debugSQL.append("PlanDate = "+"'"+(aPrpTplanDto.getPlanDate())+"'"+", ");
			debugSQL.append("PlanStartDate = "+"'"+(aPrpTplanDto.getPlanStartDate())+"'"+", ");
			debugSQL.append("Currency = "+"'"+(aPrpTplanDto.getCurrency())+"'"+", ");
			debugSQL.append("PlanFee = "+""+(aPrpTplanDto.getPlanFee())+""+", ");
			debugSQL.append("DelinquentFee = "+""+(aPrpTplanDto.getDelinquentFee())+""+", ");
			debugSQL.append("Flag = "+"'"+(aPrpTplanDto.getFlag())+"'"+", ");		
			debugSQL.append("NoTaxPremium = "+""+(aPrpTplanDto.getNoTaxPremium())+""+", ");		
			debugSQL.append("TaxFee = "+""+(aPrpTplanDto.getTaxFee())+""+" ");
			debugSQL.append("WHERE ");
			debugSQL.append("ProposalNo="+"'"+(aPrpTplanDto.getProposalNo())+"'"+" AND ");
			debugSQL.append("SerialNo="+""+(aPrpTplanDto.getSerialNo())+"");
			logger.debug( debugSQL.toString( ) );
		}

		SQL.append("WHERE ");
		SQL.append("ProposalNo = ?"+" And ");
		SQL.append("SerialNo = ?");
		dbManager.prepareStatement(SQL.toString());
		// Parameters 1 to 11 follow the SET list order and 12 and 13 fill the WHERE clause, so
		// adding a column shifts both key indexes.
		dbManager.setString(1,aPrpTplanDto.getEndorseNo());
		dbManager.setLong(2,aPrpTplanDto.getPayNo());
		dbManager.setString(3,aPrpTplanDto.getPayReason());
		dbManager.setDateTime(4,aPrpTplanDto.getPlanDate());
		dbManager.setDateTime(5,aPrpTplanDto.getPlanStartDate());
		dbManager.setString(6,aPrpTplanDto.getCurrency());
		dbManager.setDouble(7,aPrpTplanDto.getPlanFee());
		dbManager.setDouble(8,aPrpTplanDto.getDelinquentFee());
		dbManager.setString(9,aPrpTplanDto.getFlag());
		dbManager.setDouble(10,aPrpTplanDto.getNoTaxPremium());
		dbManager.setDouble(11,aPrpTplanDto.getTaxFee());
		dbManager.setString(12,aPrpTplanDto.getProposalNo());
		dbManager.setLong(13,aPrpTplanDto.getSerialNo());
		dbManager.executePreparedUpdate();

	}
	
	/**
	 * Returns the DTO for the matching row, or null when no row matches; a miss is logged at info
	 * level rather than thrown.
	 */
	public PrpTplanDto findByPrimaryKey(java.lang.String pProposalNo,long pSerialNo)
		throws Exception
	{

		StringBuffer SQL = new StringBuffer(200);

		SQL.append("SELECT ");
		SQL.append("ProposalNo,");
		SQL.append("EndorseNo,");
		SQL.append("SerialNo,");
		SQL.append("PayNo,");
		SQL.append("PayReason,");
		SQL.append("PlanDate,");
		SQL.append("PlanStartDate,");
		SQL.append("Currency,");
		SQL.append("PlanFee,");
		SQL.append("DelinquentFee,");
		SQL.append("Flag,"+"NoTaxPremium,"+"TaxFee ");
		SQL.append("FROM PrpTplan ");

		//打印出执行的Sql语句（Debug）
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSQL = new StringBuffer( SQL.length( ) * 4 );
			debugSQL.append(SQL.toString());
			debugSQL.append("WHERE ");
			debugSQL.append("ProposalNo="+"'"+(pProposalNo)+"'"+" AND ");
			debugSQL.append("SerialNo="+""+(pSerialNo)+"");
			logger.debug( debugSQL.toString( ) );
		}

		SQL.append("WHERE ");
		SQL.append("ProposalNo = ?"+" And ");
		SQL.append("SerialNo = ?");
		dbManager.prepareStatement(SQL.toString());
		dbManager.setString(1,pProposalNo);
		dbManager.setLong(2,pSerialNo);

		ResultSet rs = dbManager.executePreparedQuery();
		
		PrpTplanDto aPrpTplanDto = null;

		// Only the first row is read, with columns taken at the same positions as the SELECT list.
		if(rs.next())
		{
		    aPrpTplanDto = new PrpTplanDto();
			aPrpTplanDto.setProposalNo(dbManager.getString(rs,1));
			aPrpTplanDto.setEndorseNo(dbManager.getString(rs,2));
			aPrpTplanDto.setSerialNo(dbManager.getLong(rs,3));
			aPrpTplanDto.setPayNo(dbManager.getLong(rs,4));
			aPrpTplanDto.setPayReason(dbManager.getString(rs,5));
			aPrpTplanDto.setPlanDate(dbManager.getDateTime(rs,13,6));
			aPrpTplanDto.setPlanStartDate(dbManager.getDateTime(rs,13,7));
			aPrpTplanDto.setCurrency(dbManager.getString(rs,8));
			aPrpTplanDto.setPlanFee(dbManager.getDouble(rs,9));
			aPrpTplanDto.setDelinquentFee(dbManager.getDouble(rs,10));
			aPrpTplanDto.setFlag(dbManager.getString(rs,11));
			aPrpTplanDto.setNoTaxPremium(dbManager.getDouble(rs,12));
			aPrpTplanDto.setTaxFee(dbManager.getDouble(rs,13));
		}
		else
		{
			logger.info("DBPrpTplanBase.findByPrimaryKey() failure!");
		}

		// The result set is closed on both the found and not-found paths before returning.
		rs.close();

		return aPrpTplanDto;
	}
	
	/**
	 * Returns at most rowsPerPage rows of page pageNo when pageNo is positive, or all matching
	 * rows when pageNo is 0 or less; conditions is appended as written after WHERE and must not
	 * include the WHERE keyword.
	 */
	public Collection findByConditions(String conditions ,int pageNo , int rowsPerPage)
		throws Exception
	{
		StringBuffer SQL = new StringBuffer(200);
		SQL.append("SELECT ");
		SQL.append("ProposalNo,");
		SQL.append("EndorseNo,");
		SQL.append("SerialNo,");
		SQL.append("PayNo,");
		SQL.append("PayReason,");
		SQL.append("PlanDate,");
		SQL.append("PlanStartDate,");
		SQL.append("Currency,");
		SQL.append("PlanFee,");
		SQL.append("DelinquentFee,");
		SQL.append("Flag,"+"NoTaxPremium,"+"TaxFee ");
		SQL.append("FROM PrpTplan WHERE ");
		SQL.append(conditions);

		if (logger.isDebugEnabled())
			logger.debug( SQL.toString( ) );
		// Unlike findByPrimaryKey, this runs as an unprepared query with the condition text
		// already part of the SQL.
		ResultSet rs = dbManager.executeQuery(SQL.toString());
		int count = 0;
		//跳转到指定的某一行
		if(pageNo > 1) {
			// For page 4 with 25 rows per page the offset is 75; page 1 reads from the start
			// without locate.
			dbManager.locate(rs,rowsPerPage*(pageNo-1));
		}
		//创建初定大小的集合
		Collection tColl = new ArrayList(rowsPerPage);
		//定义一个PrpTplanDto
		PrpTplanDto aPrpTplanDto = null;
		//循环指定的行数，作为实际返回提取的行数
		while(rs.next()) {
			count++;
			// The row that pushes count past rowsPerPage is read but not converted, so page 2 of
			// 10 yields ten DTOs; with pageNo 0 the loop never breaks early.
			if ((pageNo > 0) && (count > rowsPerPage)) {
                break;
            }

			aPrpTplanDto = new PrpTplanDto();

			aPrpTplanDto.setProposalNo(dbManager.getString(rs,1));
			aPrpTplanDto.setEndorseNo(dbManager.getString(rs,2));
			aPrpTplanDto.setSerialNo(dbManager.getLong(rs,3));
			aPrpTplanDto.setPayNo(dbManager.getLong(rs,4));
			aPrpTplanDto.setPayReason(dbManager.getString(rs,5));
			aPrpTplanDto.setPlanDate(dbManager.getDateTime(rs,13,6));
			aPrpTplanDto.setPlanStartDate(dbManager.getDateTime(rs,13,7));
			aPrpTplanDto.setCurrency(dbManager.getString(rs,8));
			aPrpTplanDto.setPlanFee(dbManager.getDouble(rs,9));
			aPrpTplanDto.setDelinquentFee(dbManager.getDouble(rs,10));
			aPrpTplanDto.setFlag(dbManager.getString(rs,11));
			aPrpTplanDto.setNoTaxPremium(dbManager.getDouble(rs,12));
			aPrpTplanDto.setTaxFee(dbManager.getDouble(rs,13));
			tColl.add(aPrpTplanDto);
		}
		rs.close();
		return tColl;
	}
	/**
	 * @param conditions  conditions是不含Where的子句
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions )
		throws Exception
	{
		// A pageNo of 0 turns off both the offset and the row limit.
		return findByConditions(conditions,0,0);
	}
	
	/**
	 * Deletes every row matching the caller's condition and returns the row count reported by
	 * executeUpdate.
	 */
	public int deleteByConditions(String conditions)
		throws Exception
	{
		StringBuffer SQL = new StringBuffer(100);
		SQL.append("DELETE FROM PrpTplan WHERE ");
		SQL.append(conditions);
		if (logger.isDebugEnabled())
			logger.debug( SQL.toString( ) );
		int count = dbManager.executeUpdate(SQL.toString());
		return count;
	}
	/**
	 * @param conditions conditions是不含Where的子句
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String conditions) throws Exception
	{
		int count = -1;
		StringBuffer SQL = new StringBuffer(100);
		SQL.append("SELECT count(*) FROM PrpTplan WHERE ");
		// The text placed after WHERE is whatever SqlUtils.getWherePartForGetCount returns for the
		// caller's condition, not the raw condition itself.
		conditions = SqlUtils.getWherePartForGetCount( conditions );
		SQL.append(conditions);
		if (logger.isDebugEnabled())
			logger.debug( SQL.toString( ) );
		ResultSet rs = dbManager.executeQuery(SQL.toString());
		// The count is read from column 1 of the first row; the result of next is not checked, so
		// this relies on the query returning a row, as count(*) does for a plain WHERE condition.
		rs.next();
		count = dbManager.getInt(rs,1);
		rs.close();
		return count;
	}
}
