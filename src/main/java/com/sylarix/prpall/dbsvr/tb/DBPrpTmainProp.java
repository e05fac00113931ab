/*
 * Stores and loads rows of the PrpTmainProp table, using the inherited schema fields as the image
 * of one row. Most operations come in two forms. One takes the caller's DbPool and only prepares,
 * binds, runs and closes its own statement, so several calls can share one transaction. The other
 * opens a pool on the DDCCDATASOURCE data source, wraps writes in a transaction and closes the
 * pool. Reads copy columns back into this object (getInfo) or into new schema objects gathered in
 * a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTmainProp extends PrpTmainPropSchema{

	public DBPrpTmainProp() {
	}

	/**
	 * Binds all sixteen columns as strings from this object's current field values. It neither
	 * begins nor commits a transaction, so the row becomes durable only when the owner of the pool
	 * commits.
	 */
	public void insert(DbPool dbpool) throws Exception {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(" Insert Into PrpTmainProp( ");
		strBuffer.append("ProposalNo, ");
		strBuffer.append("RiskCode, ");
		strBuffer.append("PossessNature, "); 
		strBuffer.append("BusinessSource, ");
		strBuffer.append("BusinessSort, ");
		strBuffer.append("BusinessCode, ");
		strBuffer.append("BusinessDetail, ");
		strBuffer.append("BusinessSite, ");
		strBuffer.append("InsureArea, ");
		strBuffer.append("Structure, ");
		strBuffer.append("BuildArea, ");
		strBuffer.append("HouseCertificate, ");
		strBuffer.append("QuakeFlag, ");
		strBuffer.append("Remark, ");
		strBuffer.append("RiskKind, ");
		strBuffer.append("Flag");
		// There are sixteen placeholders, one for each column named above. Parameters are
		// positional, so the order of the setString calls below must match the column list
		// exactly.
		strBuffer.append(") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		dbpool.prepareStatement(strBuffer.toString());
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getPossessNature());
		dbpool.setString(i++, getBusinessSource());
		dbpool.setString(i++, getBusinessSort());
		dbpool.setString(i++, getBusinessCode());
		dbpool.setString(i++, getBusinessDetail());
		dbpool.setString(i++, getBusinessSite());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getStructure());
		dbpool.setString(i++, getBuildArea());
		dbpool.setString(i++, getHouseCertificate());
		dbpool.setString(i++, getQuakeFlag());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getRiskKind());
		dbpool.setString(i++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pool-taking insert inside its own transaction on a freshly opened pool. On any
	 * exception it rolls back and rethrows the same exception, so the caller still sees the
	 * original cause.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try{
		dbpool.beginTransaction();
		this.insert(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
		}
		catch(Exception e){
			// Rolling back before closing discards anything the failed statement wrote in this
			// transaction.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose ProposalNo equals the argument. The update count is not inspected,
	 * so deleting a number that has no row completes without error.
	 */
	public void delete(DbPool dbpool,String cProposalNo) throws Exception {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(" Delete From PrpTmainProp Where ProposalNo = ?");
		
		dbpool.prepareStatement(strBuffer.toString());
		dbpool.setString(1, cProposalNo);
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Performs the delete as a single-statement transaction and rolls back if it throws.
	 */
	public void delete(String cProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try{
		dbpool.beginTransaction();
		this.delete(dbpool, cProposalNo);
		dbpool.commitTransaction();
		dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}		
	}

	/**
	 * Rewrites every column of the rows keyed by this object's ProposalNo. The key is bound both
	 * as the first SET value and as the WHERE value, giving seventeen parameters. Because both
	 * come from the same getter, the stored proposal number always stays unchanged through this
	 * method.
	 */
	public void update(DbPool dbpool) throws Exception {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(" Update PrpTmainProp Set ");
		strBuffer.append("ProposalNo = ?, ");
		strBuffer.append("RiskCode = ?, ");
		strBuffer.append("PossessNature = ?, ");
		strBuffer.append("BusinessSource = ?, ");
		strBuffer.append("BusinessSort = ?, ");
		strBuffer.append("BusinessCode = ?, ");
		strBuffer.append("BusinessDetail = ?, ");
		strBuffer.append("BusinessSite = ?, ");
		strBuffer.append("InsureArea = ?, ");
		strBuffer.append("Structure = ?, ");
		strBuffer.append("BuildArea = ?, ");
		strBuffer.append("HouseCertificate = ?, "); 
		strBuffer.append("QuakeFlag = ?, ");
		strBuffer.append("Remark = ?, ");
		strBuffer.append("RiskKind = ?, ");
		strBuffer.append("Flag = ? ");
		strBuffer.append("Where ProposalNo = ?");
		
		dbpool.prepareStatement(strBuffer.toString());
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getPossessNature());
		dbpool.setString(i++, getBusinessSource());
		dbpool.setString(i++, getBusinessSort());
		dbpool.setString(i++, getBusinessCode());
		dbpool.setString(i++, getBusinessDetail());
		dbpool.setString(i++, getBusinessSite());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getStructure());
		dbpool.setString(i++, getBuildArea());
		dbpool.setString(i++, getHouseCertificate());
		dbpool.setString(i++, getQuakeFlag());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getRiskKind());
		dbpool.setString(i++, getFlag());
		
		// This is the seventeenth parameter, which fills the WHERE clause with the same key that
		// was set first.
		dbpool.setString(i++, getProposalNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pool-taking update in its own transaction, with rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try{
		dbpool.beginTransaction();
		this.update(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Returns 0 and fills this object from the first matching row, or returns 100 when nothing
	 * matches. In the second case the fields keep whatever values they held before the call. Any
	 * further matching rows are ignored.
	 */
	public int getInfo(DbPool dbpool, String iProposalNo) throws Exception{
		int intResult = 0;
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(" Select * From PrpTmainProp Where ProposalNo = ?");
		dbpool.prepareStatement(strBuffer.toString());
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next()){
			setProposalNo(rs.getString("proposalNo"));
			setRiskCode(rs.getString("riskCode"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setBusinessSort(rs.getString("businessSort"));
			setBusinessCode(rs.getString("businessCode"));
			setBusinessDetail(rs.getString("businessDetail"));
			setBusinessSite(rs.getString("businessSite"));
			setInsureArea(rs.getString("insureArea"));
			setStructure(rs.getString("structure"));
			// BuildArea is read as a number and turned back into text. For example, a stored 85
			// becomes "85.0", and a SQL NULL becomes "0.0" because getDouble yields 0 for NULL.
			setBuildArea(rs.getDouble("buildArea")+"");
			setHouseCertificate(rs.getString("houseCertificate"));
			setQuakeFlag(rs.getString("quakeFlag"));
			setRemark(rs.getString("remark"));
			setRiskKind(rs.getString("riskkind"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * This is a read only, so it opens a pool without a transaction and passes back the 0 or 100
	 * status from the pool-taking getInfo.
	 */
	public int getInfo(String iProposalNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, iProposalNo);
			dbpool.close();
		}
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strWhere){
		
	}

	public void fetch(int index){
		
	}

	public void close(){
		
	}

	/**
	 * Returns the row count for the given condition, or 0 if the query yields no row. The argument
	 * is appended verbatim after WHERE, so it must be a complete, non-empty SQL condition such as
	 * "RiskCode = 'A'".
	 */
	public int getCount(DbPool dbpool, String strWhere)
			throws Exception {
		int intCount = 0;
		String strSQL = new StringBuffer().append(" SELECT COUNT(*) FROM PrpTmainProp WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Opens a dedicated pool just for the count and closes it before returning.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);		
			dbpool.close();
		}
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		
		return intCount;
	}

	/**
	 * Opens a pool, delegates to the pool-taking overload and closes the pool. SQLException and
	 * NamingException are rethrown after closing. Other exceptions pass through with only the
	 * finally block closing the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException e){
			dbpool.close();
			throw e;
		}
		catch(NamingException e){
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL exactly as given, so it must be a complete query whose result carries all
	 * sixteen column labels read below, e.g. "Select * From PrpTmainProp Where ...". It returns
	 * plain PrpTmainPropSchema objects in result order, or an empty Vector when there are no rows.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTmainPropSchema dbPrpTmainProp = null;
		
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()){
			// Each row gets a new object, so the entries in the Vector never share field values.
			dbPrpTmainProp = new PrpTmainPropSchema();
			
			dbPrpTmainProp.setProposalNo(rs.getString("proposalNo"));
			dbPrpTmainProp.setRiskCode(rs.getString("riskCode"));
			dbPrpTmainProp.setPossessNature(rs.getString("possessNature"));
			dbPrpTmainProp.setBusinessSource(rs.getString("businessSource"));
			dbPrpTmainProp.setBusinessSort(rs.getString("businessSort"));
			dbPrpTmainProp.setBusinessCode(rs.getString("businessCode"));
			dbPrpTmainProp.setBusinessDetail(rs.getString("businessDetail"));
			dbPrpTmainProp.setBusinessSite(rs.getString("businessSite"));
			dbPrpTmainProp.setInsureArea(rs.getString("insureArea"));
			dbPrpTmainProp.setStructure(rs.getString("structure"));
			// Uses the same numeric-to-text conversion as getInfo, so a stored 85 again becomes
			// "85.0".
			dbPrpTmainProp.setBuildArea(rs.getDouble("buildArea")+"");
			dbPrpTmainProp.setHouseCertificate(rs.getString("houseCertificate"));
			dbPrpTmainProp.setQuakeFlag(rs.getString("quakeFlag"));
			dbPrpTmainProp.setRemark(rs.getString("remark"));
			dbPrpTmainProp.setRiskKind(rs.getString("riskkind"));
			dbPrpTmainProp.setFlag(rs.getString("flag"));
			vector.add(dbPrpTmainProp);
		}
		rs.close();
		return vector;		
	}

	/**
	 * Uses the same bound key lookup as getInfo, but instead of filling this object it collects
	 * every matching row into the returned Vector. The Vector is empty when no row matches.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception{
		Vector vector = new Vector();
		PrpTmainPropSchema dbPrpTmainProp = null;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(" Select * From PrpTmainProp Where ProposalNo = ?");
		dbpool.prepareStatement(strBuffer.toString());
		dbpool.setString(1, iProposalNo);
		
		ResultSet rs = dbpool.executePreparedQuery();
		while(rs.next()){
			dbPrpTmainProp = new PrpTmainPropSchema();
			
			dbPrpTmainProp.setProposalNo(rs.getString("proposalNo"));
			dbPrpTmainProp.setRiskCode(rs.getString("riskCode"));
			dbPrpTmainProp.setPossessNature(rs.getString("possessNature"));
			dbPrpTmainProp.setBusinessSource(rs.getString("businessSource"));
			dbPrpTmainProp.setBusinessSort(rs.getString("businessSort"));
			dbPrpTmainProp.setBusinessCode(rs.getString("businessCode"));
			dbPrpTmainProp.setBusinessDetail(rs.getString("businessDetail"));
			dbPrpTmainProp.setBusinessSite(rs.getString("businessSite"));
			dbPrpTmainProp.setInsureArea(rs.getString("insureArea"));
			dbPrpTmainProp.setStructure(rs.getString("structure"));
			dbPrpTmainProp.setBuildArea(rs.getDouble("buildArea")+"");
			dbPrpTmainProp.setHouseCertificate(rs.getString("houseCertificate"));
			dbPrpTmainProp.setQuakeFlag(rs.getString("quakeFlag"));
			dbPrpTmainProp.setRemark(rs.getString("remark"));
			dbPrpTmainProp.setRiskKind(rs.getString("riskkind"));
			dbPrpTmainProp.setFlag(rs.getString("flag"));
			vector.add(dbPrpTmainProp);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}
}
