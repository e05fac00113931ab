/*
 * Reads and writes rows of the PrpTdangerUnit table through a DbPool connection wrapper. The
 * values come from and go to the fields inherited from the schema bean. Insert, delete, update and
 * the single-row lookup bind their values as statement parameters. Each of these comes in two
 * forms. One takes the caller's DbPool and runs inside whatever transaction the caller holds. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE property, delegates to
 * the first form, then closes that pool. Rows are identified by ProposalNo together with DangerNo.
 * List queries copy each row into a fresh PrpTdangerUnitSchema.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so that this object's own getters and setters hold the column values
 * that insert and update write and that getInfo fills.
 */
public class DBPrpTdangerUnit extends PrpTdangerUnitSchema{
    
    /**
     * Writes this object's 18 fields as one new row on the caller's pool without committing, so
     * commit or rollback is left to whoever began the transaction.
     */
    public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into PrpTdangerUnit( ProposalNo, RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency, Amount, Premium, DisFee, DangerShare, RetCurrency, RetentionValue, ReMarks, Flag)" +  
                        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// vInd is the 1-based JDBC parameter index, so the setString calls must follow the order
		// of the INSERT column list; adding a column means adding it to the list, adding a
		// placeholder and adding a setter call at the matching position.
		int vInd = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(vInd++,this.getProposalNo());
		dbpool.setString(vInd++,this.getRiskCode());
		dbpool.setString(vInd++,this.getDangerNo());
		dbpool.setString(vInd++,this.getDangerDesc());
		dbpool.setString(vInd++,this.getAddressName());
		dbpool.setString(vInd++,this.getRiskLevel());
		dbpool.setString(vInd++,this.getRiskLevelDesc());
		dbpool.setString(vInd++,this.getItemKind());
		dbpool.setString(vInd++,this.getItemKindDesc());
		dbpool.setString(vInd++,this.getCurrency());
		// Amount, Premium, DisFee, DangerShare and RetentionValue are bound with setString like
		// every other column, so they are sent as the text their getters return.
		dbpool.setString(vInd++,this.getAmount());
		dbpool.setString(vInd++,this.getPremium());
		dbpool.setString(vInd++,this.getDisFee());
		dbpool.setString(vInd++,this.getDangerShare());
		dbpool.setString(vInd++,this.getRetCurrency());
		dbpool.setString(vInd++,this.getRetentionValue());
		dbpool.setString(vInd++,this.getReMarks());
		dbpool.setString(vInd++,this.getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool and wraps insert(dbpool) in a single transaction; if any step throws, the
	 * transaction is rolled back and the exception is rethrown to the caller.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration under DDCCDATASOURCE, the same key every
		// self-opening method in this class uses.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Deletes every row whose ProposalNo and DangerNo both equal the arguments; when nothing
	 * matches, the statement changes no rows and this code raises nothing.
	 */
	public void delete(DbPool dbpool,String iProposalNo,String iDangerNo) throws Exception{
		String strSQL = " Delete From PrpTdangerUnit Where ProposalNo = ? And DangerNo = ?";
		int vInd = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(vInd++,iProposalNo);
		dbpool.setString(vInd++,iDangerNo);
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the keyed delete in its own committed transaction, with rollback and rethrow on
	 * failure.
	 */
	public void delete(String iProposalNo,String iDangerNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,iProposalNo,iDangerNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Overwrites the row identified by this object's current ProposalNo and DangerNo with all 18
	 * field values. The same getters feed both the SET and the WHERE parts, so the key columns are
	 * rewritten with their own values and cannot be changed through this method.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PrpTdangerUnit Set ProposalNo = ?, RiskCode = ?, DangerNo = ?, DangerDesc = ?, AddressName = ?, RiskLevel = ?, RiskLevelDesc = ?, ItemKind = ?, ItemKindDesc = ?, Currency = ?, Amount = ?, Premium = ?, DisFee = ?, DangerShare = ?, RetCurrency = ?, RetentionValue = ?, ReMarks = ?, Flag = ? "
			  + " Where ProposalNo = ? And DangerNo = ?";
		int vInd = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(vInd++,this.getProposalNo());
		dbpool.setString(vInd++,this.getRiskCode());
		dbpool.setString(vInd++,this.getDangerNo());
		dbpool.setString(vInd++,this.getDangerDesc());
		dbpool.setString(vInd++,this.getAddressName());
		dbpool.setString(vInd++,this.getRiskLevel());
		dbpool.setString(vInd++,this.getRiskLevelDesc());
		dbpool.setString(vInd++,this.getItemKind());
		dbpool.setString(vInd++,this.getItemKindDesc());
		dbpool.setString(vInd++,this.getCurrency());
		dbpool.setString(vInd++,this.getAmount());
		dbpool.setString(vInd++,this.getPremium());
		dbpool.setString(vInd++,this.getDisFee());
		dbpool.setString(vInd++,this.getDangerShare());
		dbpool.setString(vInd++,this.getRetCurrency());
		dbpool.setString(vInd++,this.getRetentionValue());
		dbpool.setString(vInd++,this.getReMarks());
		dbpool.setString(vInd++,this.getFlag());
		// Parameters 19 and 20 fill the WHERE clause and come after the 18 SET values.
		dbpool.setString(vInd++,this.getProposalNo());
		dbpool.setString(vInd++,this.getDangerNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs update(dbpool) in its own transaction, committing on success and rolling back before
	 * rethrowing on failure.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads the row matching both keys into this object and returns 0. When no row matches it
	 * returns 100 and leaves every field as it was. Only the first row of the result is read.
	 */
	public int getInfo(DbPool dbpool,String iProposalNo,String iDangerNo) throws Exception{
		int intResult = 0;
		String strSQL = " Select * From PrpTdangerUnit Where ProposalNo = ? And DangerNo = ?";
		int vInd = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(vInd++,iProposalNo);
		dbpool.setString(vInd++,iDangerNo);
		
		ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next())
		{
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setDangerNo(rs.getString("dangerNo"));
			this.setDangerDesc(rs.getString("dangerDesc"));
			this.setAddressName(rs.getString("addressName"));
			this.setRiskLevel(rs.getString("riskLevel"));
			this.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			this.setItemKind(rs.getString("itemKind"));
			this.setItemKindDesc(rs.getString("itemKindDesc"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount(rs.getString("amount"));
			this.setPremium(rs.getString("premium"));
			this.setDisFee(rs.getString("disFee"));
			this.setDangerShare(rs.getString("dangerShare"));
			this.setRetCurrency(rs.getString("retCurrency"));
			this.setRetentionValue(rs.getString("retentionValue"));
			this.setReMarks(rs.getString("reMarks"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Performs the lookup on a freshly opened pool and passes the 0 or 100 result through; no
	 * transaction is begun for this single read.
	 */
	public int getInfo(String iProposalNo,String iDangerNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool,iProposalNo,iDangerNo);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL){
	
	}
	
	public void fetch(int iFetchCount){
	
	}
	
	public void close(){
	
	}
	
	/**
	 * Counts rows matching a caller-supplied condition that is appended as text after " WHERE ".
	 * For example, strWhere "ProposalNo = 'P1'" produces SELECT COUNT(*) FROM PrpTdangerUnit WHERE
	 * ProposalNo = 'P1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		String strSQL = null;
		int intCount = 0;

		strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTdangerUnit WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			// COUNT(*) returns a single row whose first column holds the count.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Same count, run on a pool opened from the configured data source and closed before
	 * returning.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * Runs caller-built SQL on a freshly opened pool and returns the mapped rows. SQLException and
	 * NamingException are caught explicitly, and the finally block closes the pool on every path.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{   
			vector = findByConditions(dbpool,strSQL);
			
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
		finally
		{
			dbpool.close();
		}
		    return vector;
	}
	
	/**
	 * Executes strSQL exactly as given, so it must be a SELECT that returns every column read
	 * below by name; a missing column makes getString throw SQLException. An empty result gives an
	 * empty vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException ,NamingException{
		Vector vector = new Vector();
		PrpTdangerUnitSchema tPrpTdangerUnit = null;
		
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
		{
		    // Each row gets its own new schema object rather than reusing this one, so the vector
		    // holds independent records in result order.
		    tPrpTdangerUnit = new PrpTdangerUnitSchema();
			tPrpTdangerUnit.setProposalNo(rs.getString("proposalNo"));
			tPrpTdangerUnit.setRiskCode(rs.getString("riskCode"));
			tPrpTdangerUnit.setDangerNo(rs.getString("dangerNo"));
			tPrpTdangerUnit.setDangerDesc(rs.getString("dangerDesc"));
			tPrpTdangerUnit.setAddressName(rs.getString("addressName"));
			tPrpTdangerUnit.setRiskLevel(rs.getString("riskLevel"));
			tPrpTdangerUnit.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			tPrpTdangerUnit.setItemKind(rs.getString("itemKind"));
			tPrpTdangerUnit.setItemKindDesc(rs.getString("itemKindDesc"));
			tPrpTdangerUnit.setCurrency(rs.getString("currency"));
			tPrpTdangerUnit.setAmount(rs.getString("amount"));
			tPrpTdangerUnit.setPremium(rs.getString("premium"));
			tPrpTdangerUnit.setDisFee(rs.getString("disFee"));
			tPrpTdangerUnit.setDangerShare(rs.getString("dangerShare"));
			tPrpTdangerUnit.setRetCurrency(rs.getString("retCurrency"));
			tPrpTdangerUnit.setRetentionValue(rs.getString("retentionValue"));
			tPrpTdangerUnit.setReMarks(rs.getString("reMarks"));
			tPrpTdangerUnit.setFlag(rs.getString("flag"));

			vector.add(tPrpTdangerUnit);
			
		}
		rs.close();
		
		return vector;
	}
	
	/**
	 * Parameterized lookup of all danger units for one proposal. It returns an empty vector when
	 * the proposal has none and closes its prepared statement after reading, leaving the pool open
	 * for the caller.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception{
		Vector vector = new Vector();
		PrpTdangerUnitSchema tPrpTdangerUnit = null;
		String strSQL = " Select * From PrpTdangerUnit Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProposalNo);
		
		ResultSet rs = dbpool.executePreparedQuery();
		while(rs.next())
		{
		    tPrpTdangerUnit = new PrpTdangerUnitSchema();
			tPrpTdangerUnit.setProposalNo(rs.getString("proposalNo"));
			tPrpTdangerUnit.setRiskCode(rs.getString("riskCode"));
			tPrpTdangerUnit.setDangerNo(rs.getString("dangerNo"));
			tPrpTdangerUnit.setDangerDesc(rs.getString("dangerDesc"));
			tPrpTdangerUnit.setAddressName(rs.getString("addressName"));
			tPrpTdangerUnit.setRiskLevel(rs.getString("riskLevel"));
			tPrpTdangerUnit.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			tPrpTdangerUnit.setItemKind(rs.getString("itemKind"));
			tPrpTdangerUnit.setItemKindDesc(rs.getString("itemKindDesc"));
			tPrpTdangerUnit.setCurrency(rs.getString("currency"));
			tPrpTdangerUnit.setAmount(rs.getString("amount"));
			tPrpTdangerUnit.setPremium(rs.getString("premium"));
			tPrpTdangerUnit.setDisFee(rs.getString("disFee"));
			tPrpTdangerUnit.setDangerShare(rs.getString("dangerShare"));
			tPrpTdangerUnit.setRetCurrency(rs.getString("retCurrency"));
			tPrpTdangerUnit.setRetentionValue(rs.getString("retentionValue"));
			tPrpTdangerUnit.setReMarks(rs.getString("reMarks"));
			tPrpTdangerUnit.setFlag(rs.getString("flag"));

			vector.add(tPrpTdangerUnit);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String[] args){
	   
    }
}
