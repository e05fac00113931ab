/*
 * Maps rows of the PrpCmainProp table, keyed by PolicyNo, to and from PrpCmainPropDto objects
 * through the DBManager given at construction. Inserts, updates and key lookups build SQL with ?
 * placeholders and bind values by position. The condition-based find, delete and count methods
 * instead append caller-supplied WHERE text straight into the statement. When debug logging is on,
 * key-based writes and lookups also log a copy of the statement with the values written in as
 * text; that copy is built separately and never executed. Each prepared call depends on the order
 * prepareStatement, then the set calls, then execute, all on the shared dbManager.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpCmainPropBase {
	
	/**
	* 数据库管理者。
	**/
	
	protected DBManager dbManager = null;
	
	private static Logger logger = Logger.getLogger(DBPrpCmainPropBase.class);
	
	/**
	* 构造方法
	**/
	
	public DBPrpCmainPropBase(DBManager dbManager) {
		// The manager is stored without a check; a null one fails with NullPointerException only
		// on the first method call.
		this.dbManager = dbManager;
		}
	
	/**
	* 把传入的DTO对象插入到数据库
	* @param prpCmainPropDto 待保存的DTO对象
	* @throws java.lang.Exception
	**/
	public void insert(PrpCmainPropDto prpCmainPropDto) throws Exception{
		// The column list is shared by the logged and the executed statement, and its order fixes
		// placeholder positions 1 to 16 bound below.
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO PrpCmainProp (" );
		sb.append("PolicyNo," );
		sb.append("RiskCode," );
		sb.append("PossessNature," );
		sb.append("BusinessSource," );
		sb.append("BusinessSort," );
		sb.append("BusinessCode," );
		sb.append("BusinessDetail," );
		sb.append("BusinessSite," );
		sb.append("InsureArea," );
		sb.append("Structure," );
		sb.append("BuildArea," );
		sb.append("HouseCertificate," );
		sb.append("RiskKind," );
		sb.append("QuakeFlag," );
		sb.append("Remark," );
		sb.append("Flag ");
		sb.append(") ");
		// Debug-only copy with values written in as quoted text; it is never executed, and a null
		// field appears as the word null, e.g. a null Remark logs as 'null'.
		if (logger.isDebugEnabled()) {
		StringBuffer sb2 = new StringBuffer(sb.length() * 4);
		sb2.append(sb.toString());
		sb2.append("VALUES(" );
		sb2.append("'").append(prpCmainPropDto.getPolicyNo()).append("',");
		sb2.append("'").append(prpCmainPropDto.getRiskCode()).append("',");
		sb2.append("'").append(prpCmainPropDto.getPossessNature()).append("',");
		sb2.append("'").append(prpCmainPropDto.getBusinessSource()).append("',");
		sb2.append("'").append(prpCmainPropDto.getBusinessSort()).append("',");
		sb2.append("'").append(prpCmainPropDto.getBusinessCode()).append("',");
		sb2.append("'").append(prpCmainPropDto.getBusinessDetail()).append("',");
		sb2.append("'").append(prpCmainPropDto.getBusinessSite()).append("',");
		sb2.append("'").append(prpCmainPropDto.getInsureArea()).append("',");
		sb2.append("'").append(prpCmainPropDto.getStructure()).append("',");
		// BuildArea is numeric, so it is logged without quotes, unlike every other column.
		sb2.append("").append(prpCmainPropDto.getBuildArea()).append(",");
		sb2.append("'").append(prpCmainPropDto.getHouseCertificate()).append("',");
		sb2.append("'").append(prpCmainPropDto.getRiskKind()).append("',");
		sb2.append("'").append(prpCmainPropDto.getQuakeFlag()).append("',");
		sb2.append("'").append(prpCmainPropDto.getRemark()).append("',");
		sb2.append("'").append(prpCmainPropDto.getFlag()).append("')");
		this.logger.debug(sb2.toString());
		}
		// Sixteen placeholders, one per column above; adding a column means changing the list,
		// this count and the set calls together.
		sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );
		
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, prpCmainPropDto.getPolicyNo());
		dbManager.setString(2, prpCmainPropDto.getRiskCode());
		dbManager.setString(3, prpCmainPropDto.getPossessNature());
		dbManager.setString(4, prpCmainPropDto.getBusinessSource());
		dbManager.setString(5, prpCmainPropDto.getBusinessSort());
		dbManager.setString(6, prpCmainPropDto.getBusinessCode());
		dbManager.setString(7, prpCmainPropDto.getBusinessDetail());
		dbManager.setString(8, prpCmainPropDto.getBusinessSite());
		dbManager.setString(9, prpCmainPropDto.getInsureArea());
		dbManager.setString(10, prpCmainPropDto.getStructure());
		// Position 11 is the only double binding, matching BuildArea in the column list.
		dbManager.setDouble(11, prpCmainPropDto.getBuildArea());
		dbManager.setString(12, prpCmainPropDto.getHouseCertificate());
		dbManager.setString(13, prpCmainPropDto.getRiskKind());
		dbManager.setString(14, prpCmainPropDto.getQuakeFlag());
		dbManager.setString(15, prpCmainPropDto.getRemark());
		dbManager.setString(16, prpCmainPropDto.getFlag());
		
		dbManager.executePreparedUpdate();
		}
	/**
	* 把传入的列表中的所有DTO对象插入到数据库
	* @param c 待保存的DTO对象集合(PrpCmainPropDto类型的对象集合)
	* @throws java.lang.Exception
	**/
	public void insertAll(Collection c) throws Exception{
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO PrpCmainProp (" );
		sb.append("PolicyNo," );
		sb.append("RiskCode," );
		sb.append("PossessNature," );
		sb.append("BusinessSource," );
		sb.append("BusinessSort," );
		sb.append("BusinessCode," );
		sb.append("BusinessDetail," );
		sb.append("BusinessSite," );
		sb.append("InsureArea," );
		sb.append("Structure," );
		sb.append("BuildArea," );
		sb.append("HouseCertificate," );
		sb.append("RiskKind," );
		sb.append("QuakeFlag," );
		sb.append("Remark," );
		sb.append("Flag ");
		sb.append(") ");
		// Unlike insert, only the placeholder form is logged, since the values differ for each
		// element.
		sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );
		
		if (logger.isDebugEnabled()) {
		this.logger.debug(sb.toString());
		}
		
	    // Prepared once and reused: each loop pass rebinds all 16 positions and queues the row
	    // with addBatch.
	    dbManager.prepareStatement(sb.toString());
	    PrpCmainPropDto prpCmainPropDto = null;
	    for (Iterator i = c.iterator(); i.hasNext();) {
	    // Every element must be a PrpCmainPropDto; any other type throws ClassCastException here,
	    // before the batch runs.
	    prpCmainPropDto = (PrpCmainPropDto)i.next();
		dbManager.setString(1, prpCmainPropDto.getPolicyNo());
		dbManager.setString(2, prpCmainPropDto.getRiskCode());
		dbManager.setString(3, prpCmainPropDto.getPossessNature());
		dbManager.setString(4, prpCmainPropDto.getBusinessSource());
		dbManager.setString(5, prpCmainPropDto.getBusinessSort());
		dbManager.setString(6, prpCmainPropDto.getBusinessCode());
		dbManager.setString(7, prpCmainPropDto.getBusinessDetail());
		dbManager.setString(8, prpCmainPropDto.getBusinessSite());
		dbManager.setString(9, prpCmainPropDto.getInsureArea());
		dbManager.setString(10, prpCmainPropDto.getStructure());
		dbManager.setDouble(11, prpCmainPropDto.getBuildArea());
		dbManager.setString(12, prpCmainPropDto.getHouseCertificate());
		dbManager.setString(13, prpCmainPropDto.getRiskKind());
		dbManager.setString(14, prpCmainPropDto.getQuakeFlag());
		dbManager.setString(15, prpCmainPropDto.getRemark());
		dbManager.setString(16, prpCmainPropDto.getFlag());
		dbManager.addBatch();
	    }
		// All queued rows are sent together in a single batch after the loop ends.
		dbManager.executePreparedUpdateBatch();
		}
	/**
	* 根据关键字删除一条数据库记录
	* @param policyNo policyNo
	* @throws java.lang.Exception
	**/
	public void delete(String policyNo)throws Exception{
		StringBuffer sb = new StringBuffer(100);
		sb.append("DELETE FROM PrpCmainProp ");
		if(logger.isDebugEnabled()){
		StringBuffer sb2 = new StringBuffer(sb.length() * 4);
		sb2.append(sb.toString());
		sb2.append("WHERE ");
		sb2.append("PolicyNo=").append("'").append(policyNo).append("'");
		this.logger.debug(sb2.toString());
		}
		sb.append("WHERE ");
		// Removes every row whose PolicyNo matches; unlike deleteByConditions, no count is
		// returned.
		sb.append("PolicyNo = ?");
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, policyNo);
		dbManager.executePreparedUpdate();
		}
	/**
	* 把传入的DTO对象更新到数据库
	* @param dto 待更新的DTO对象
	* @throws java.lang.Exception
	**/
	public void update(PrpCmainPropDto dto) throws Exception{
		// Every column except PolicyNo is overwritten, because PolicyNo is only used as the WHERE
		// key.
		StringBuffer sb = new StringBuffer(200);
		sb.append("UPDATE PrpCmainProp SET ");
		sb.append("RiskCode = ?, ");
		sb.append("PossessNature = ?, ");
		sb.append("BusinessSource = ?, ");
		sb.append("BusinessSort = ?, ");
		sb.append("BusinessCode = ?, ");
		sb.append("BusinessDetail = ?, ");
		sb.append("BusinessSite = ?, ");
		sb.append("InsureArea = ?, ");
		sb.append("Structure = ?, ");
		sb.append("BuildArea = ?, ");
		sb.append("HouseCertificate = ?, ");
		sb.append("RiskKind = ?, ");
		sb.append("QuakeFlag = ?, ");
		sb.append("Remark = ?, ");
		sb.append("Flag = ? ");
		
		if(logger.isDebugEnabled()){
		StringBuffer sb2 = new StringBuffer(sb.length() * 4);
		sb2.append("UPDATE PrpCmainProp SET ");
		sb2.append("RiskCode = '").append(dto.getRiskCode()).append("', ");
		sb2.append("PossessNature = '").append(dto.getPossessNature()).append("', ");
		sb2.append("BusinessSource = '").append(dto.getBusinessSource()).append("', ");
		sb2.append("BusinessSort = '").append(dto.getBusinessSort()).append("', ");
		sb2.append("BusinessCode = '").append(dto.getBusinessCode()).append("', ");
		sb2.append("BusinessDetail = '").append(dto.getBusinessDetail()).append("', ");
		sb2.append("BusinessSite = '").append(dto.getBusinessSite()).append("', ");
		sb2.append("InsureArea = '").append(dto.getInsureArea()).append("', ");
		sb2.append("Structure = '").append(dto.getStructure()).append("', ");
		sb2.append("BuildArea = ").append(dto.getBuildArea()).append(", ");
		sb2.append("HouseCertificate = '").append(dto.getHouseCertificate()).append("', ");
		sb2.append("RiskKind = '").append(dto.getRiskKind()).append("', ");
		sb2.append("QuakeFlag = '").append(dto.getQuakeFlag()).append("', ");
		sb2.append("Remark = '").append(dto.getRemark()).append("', ");
		sb2.append("Flag = '").append(dto.getFlag()).append("' ");
		sb2.append("WHERE ");
		// PolicyNo is logged last, mirroring the WHERE clause of the statement that actually runs.
		sb2.append("PolicyNo=").append("'").append(dto.getPolicyNo()).append("'");
		this.logger.debug(sb2.toString());
		}
		sb.append("WHERE ");
		sb.append("PolicyNo = ?");
		dbManager.prepareStatement(sb.toString());
		// Positions are one lower than in insert because PolicyNo is left out of SET: RiskCode is
		// 1, BuildArea is 10 as a double, and PolicyNo goes last at 16 for the WHERE clause.
		dbManager.setString(1, dto.getRiskCode());
		dbManager.setString(2, dto.getPossessNature());
		dbManager.setString(3, dto.getBusinessSource());
		dbManager.setString(4, dto.getBusinessSort());
		dbManager.setString(5, dto.getBusinessCode());
		dbManager.setString(6, dto.getBusinessDetail());
		dbManager.setString(7, dto.getBusinessSite());
		dbManager.setString(8, dto.getInsureArea());
		dbManager.setString(9, dto.getStructure());
		dbManager.setDouble(10, dto.getBuildArea());
		dbManager.setString(11, dto.getHouseCertificate());
		dbManager.setString(12, dto.getRiskKind());
		dbManager.setString(13, dto.getQuakeFlag());
		dbManager.setString(14, dto.getRemark());
		dbManager.setString(15, dto.getFlag());
		dbManager.setString(16, dto.getPolicyNo());
		dbManager.executePreparedUpdate();
		}
	
	/**
	* 根据关键字从数据库提取数据，返回一个PrpCmainPropDto对象
	* @param policyNo policyNo
	* @return dto
	* @throws java.lang.Exception
	**/
	public PrpCmainPropDto findByPrimaryKey(String policyNo) throws Exception{
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT " );
		sb.append("PolicyNo,");
		sb.append("RiskCode,");
		sb.append("PossessNature,");
		sb.append("BusinessSource,");
		sb.append("BusinessSort,");
		sb.append("BusinessCode,");
		sb.append("BusinessDetail,");
		sb.append("BusinessSite,");
		sb.append("InsureArea,");
		sb.append("Structure,");
		sb.append("BuildArea,");
		sb.append("HouseCertificate,");
		sb.append("RiskKind,");
		sb.append("QuakeFlag,");
		sb.append("Remark,");
		sb.append("Flag ");
		sb.append("FROM PrpCmainProp ");
		if(logger.isDebugEnabled()){
		StringBuffer sb2 = new StringBuffer(sb.length() * 4);
		sb2.append(sb.toString());
		sb2.append("WHERE " );
		sb2.append("PolicyNo=").append("'").append(policyNo).append("'");
		this.logger.debug(sb2.toString());
		}
		sb.append("WHERE " );
		sb.append("PolicyNo = ?");
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, policyNo);
		ResultSet rs = dbManager.executePreparedQuery();
		PrpCmainPropDto dto = null;
		// Only the first row is read; when no row matches, the method returns null, so callers
		// must check for it.
		if(rs.next()){
		dto = new PrpCmainPropDto();
		dto.setPolicyNo(dbManager.getString(rs, 1));
		dto.setRiskCode(dbManager.getString(rs, 2));
		dto.setPossessNature(dbManager.getString(rs, 3));
		dto.setBusinessSource(dbManager.getString(rs, 4));
		dto.setBusinessSort(dbManager.getString(rs, 5));
		dto.setBusinessCode(dbManager.getString(rs, 6));
		dto.setBusinessDetail(dbManager.getString(rs, 7));
		dto.setBusinessSite(dbManager.getString(rs, 8));
		dto.setInsureArea(dbManager.getString(rs, 9));
		dto.setStructure(dbManager.getString(rs, 10));
		dto.setBuildArea(dbManager.getDouble(rs, 11));
		dto.setHouseCertificate(dbManager.getString(rs, 12));
		dto.setRiskKind(dbManager.getString(rs, 13));
		dto.setQuakeFlag(dbManager.getString(rs, 14));
		dto.setRemark(dbManager.getString(rs, 15));
		dto.setFlag(dbManager.getString(rs, 16));
		}
		rs.close();
		rs = null;
		return dto;
		}
	/**
	* 根据指定条件从数据库提取数据，返回一个PrpCmainPropDto类型的集合。
	* @param conditions 提取PrpCmainPropDto类型的集合的条件
	* @param start 页码，不大于0时不分页
	* @param end 每页记录数
	* @return c
	* @throws java.lang.Exception
	**/
	public Collection findByConditions(String conditions,int start,int end) throws Exception{
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT " );
		sb.append("PolicyNo,");
		sb.append("RiskCode,");
		sb.append("PossessNature,");
		sb.append("BusinessSource,");
		sb.append("BusinessSort,");
		sb.append("BusinessCode,");
		sb.append("BusinessDetail,");
		sb.append("BusinessSite,");
		sb.append("InsureArea,");
		sb.append("Structure,");
		sb.append("BuildArea,");
		sb.append("HouseCertificate,");
		sb.append("RiskKind,");
		sb.append("QuakeFlag,");
		sb.append("Remark,");
		sb.append("Flag ");
		sb.append("FROM PrpCmainProp WHERE ");
		// conditions is inserted verbatim after WHERE, so it must be a complete SQL condition; a
		// caller wanting every row has to pass an always-true condition such as 1=1.
		sb.append(conditions);
		if (logger.isDebugEnabled()) {
		this.logger.debug(sb.toString());
		}
		// Run as a plain statement rather than a prepared one, since the condition text is already
		// part of the SQL.
		ResultSet rs = dbManager.executeQuery(sb.toString());
		int i = 0;
		// start is a 1-based page number and end the page size: for start 3 and end 10, locate is
		// given 20, the rows on the first two pages, and the loop then keeps up to 10 rows. Page 1
		// needs no locate.
		if(start > 1){
			dbManager.locate(rs, end * (start - 1));
		}
		// Initial capacity is end; a negative end would make this constructor throw
		// IllegalArgumentException.
		ArrayList c = new ArrayList(end);
		PrpCmainPropDto dto = null;
		while (rs.next()) {
		i++;
		// i counts rows read in this call, and a paged call stops once i passes end; with start 0
		// or less this check never fires, so every remaining row is kept.
		if(start > 0 && i > end){
			break;
		}
		dto = new PrpCmainPropDto();
		dto.setPolicyNo(dbManager.getString(rs, 1));
		dto.setRiskCode(dbManager.getString(rs, 2));
		dto.setPossessNature(dbManager.getString(rs, 3));
		dto.setBusinessSource(dbManager.getString(rs, 4));
		dto.setBusinessSort(dbManager.getString(rs, 5));
		dto.setBusinessCode(dbManager.getString(rs, 6));
		dto.setBusinessDetail(dbManager.getString(rs, 7));
		dto.setBusinessSite(dbManager.getString(rs, 8));
		dto.setInsureArea(dbManager.getString(rs, 9));
		dto.setStructure(dbManager.getString(rs, 10));
		dto.setBuildArea(dbManager.getDouble(rs, 11));
		dto.setHouseCertificate(dbManager.getString(rs, 12));
		dto.setRiskKind(dbManager.getString(rs, 13));
		dto.setQuakeFlag(dbManager.getString(rs, 14));
		dto.setRemark(dbManager.getString(rs, 15));
		dto.setFlag(dbManager.getString(rs, 16));
		c.add(dto);
		}
		rs.close();
		rs = null;
		return c;
		}
	/**
	* 根据指定条件从数据库提取数据，返回一个PrpCmainPropDto类型的集合。
	* @param conditions 提取PrpCmainPropDto类型的集合的条件
	* @return c
	* @throws java.lang.Exception
	**/
	public Collection findByConditions(String conditions) throws Exception{
		// A start of 0 turns paging off, so every matching row is returned.
		return findByConditions(conditions, 0, 0);
	}
	/**
	* 根据指定条件从数据库中删除数据，返回所删除的记录数。
	* @param conditions 删除PrpCmainPropDto对象时的条件
	* @return count
	* @throws java.lang.Exception
	**/
	public int deleteByConditions(String conditions) throws Exception{
		StringBuffer sb = new StringBuffer(100);
		int count = 0;
		sb.append("DELETE FROM PrpCmainProp WHERE ");
		sb.append(conditions);
		if(logger.isDebugEnabled()){
		this.logger.debug(sb.toString());
		}
		// Returns the affected-row count reported by executeUpdate; as in the finders, the
		// condition text goes into the SQL unchanged.
		count = dbManager.executeUpdate(sb.toString());
		 return count;
		}
	/**
	* 根据指定条件从数据库得到符合条件的记录数。
	* @param conditions 查询PrpCmainPropDto对象时的条件
	* @return count
	* @throws java.lang.Exception
	**/
	public int getCount(String conditions) throws Exception{
		int count = -1;
		StringBuffer sb = new StringBuffer(100);
		sb.append("SELECT count(*) ");
		sb.append("FROM PrpCmainProp WHERE ");
		sb.append(conditions);
		if (logger.isDebugEnabled()) {
		this.logger.debug(sb.toString());
		}
		ResultSet rs = dbManager.executeQuery(sb.toString());
		// count(*) without GROUP BY always yields exactly one row, so the result of next() is not
		// checked.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		rs = null;
		return count;
		}
	}
