/*
 * Reads and writes rows of the PrpTinsured table, and extends the PrpTinsuredSchema bean so that
 * each instance carries one row's column values through the inherited getters and setters. Writes
 * come in pairs. One overload takes the caller's DbPool and only prepares, binds and runs the
 * statement, which leaves the transaction and the connection to the caller. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, wraps that call in a
 * transaction and closes the pool. getInfo fills this object from one row found by ProposalNo and
 * SerialNo, and the find methods return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DBPrpTinsured.java 数据操作层类 对应表：PrpTinsured
 */
public class DBPrpTinsured extends PrpTinsuredSchema {

    /**
     * 插入一条记录
     * 
     * @param i_dbpool 数据库连接池
     */
    public void insert(DbPool i_dbpool) throws Exception {

        // The 36 columns listed here must stay in the same order as the 36 setString calls below,
        // because values are bound by position. A new column has to be added at the same place in
        // both.
        String strSQL = " Insert Into PrpTinsured("                                                                 +
                " ProposalNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress," +
                " InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber,"        +
                " CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank,"    +
                " AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag," +
                " BenefitRate, OccupationGrade, Flag, JourneyEnd, OccupationName,FaxNumber)"                        +
                " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"                  ;

        // The pool holds the prepared statement, so the binds, the execute and the close that
        // follow must be called on this same pool in this order.
        i_dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1. Each post-increment moves to the next placeholder,
        // so after the 36th bind index is 37.
        int index = 1;
        i_dbpool.setString(index++, getProposalNo());
        i_dbpool.setString(index++, getRiskCode());
        // SerialNo is bound as a string here, but the readers fetch it with getInt. The stored
        // text must therefore be something the database accepts as a number, for example "3".
        i_dbpool.setString(index++, getSerialNo());
        i_dbpool.setString(index++, getLanguage());
        i_dbpool.setString(index++, getInsuredType());
        i_dbpool.setString(index++, getInsuredCode());
        i_dbpool.setString(index++, getInsuredName());
        i_dbpool.setString(index++, getInsuredAddress());
        i_dbpool.setString(index++, getInsuredNature());
        i_dbpool.setString(index++, getInsuredFlag());
        i_dbpool.setString(index++, getInsuredIdentity());
        i_dbpool.setString(index++, getRelateSerialNo());
        i_dbpool.setString(index++, getIdentifyType());
        i_dbpool.setString(index++, getIdentifyNumber());
        i_dbpool.setString(index++, getCreditLevel());
        i_dbpool.setString(index++, getPossessNature());
        i_dbpool.setString(index++, getBusinessSource());
        i_dbpool.setString(index++, getBusinessSort());
        i_dbpool.setString(index++, getOccupationCode());
        i_dbpool.setString(index++, getEducationCode());
        i_dbpool.setString(index++, getBank());
        i_dbpool.setString(index++, getAccountName());
        i_dbpool.setString(index++, getAccount());
        i_dbpool.setString(index++, getLinkerName());
        i_dbpool.setString(index++, getPostAddress());
        i_dbpool.setString(index++, getPostCode());
        i_dbpool.setString(index++, getPhoneNumber());
        i_dbpool.setString(index++, getMobile());
        i_dbpool.setString(index++, getEmail());
        i_dbpool.setString(index++, getBenefitFlag());
        // BenefitRate is bound as text, while the readers fetch it with getDouble. A value such as
        // "0.5" therefore depends on the database converting it.
        i_dbpool.setString(index++, getBenefitRate());
        i_dbpool.setString(index++, getOccupationGrade());
        i_dbpool.setString(index++, getFlag());
        i_dbpool.setString(index++, getJourneyEnd());
        i_dbpool.setString(index++, getOccupationName());
        i_dbpool.setString(index++, getFaxNumber());

        // Only the statement is closed afterwards. The connection and any open transaction stay
        // with the caller, who commits or rolls back.
        i_dbpool.executePreparedUpdate();
        i_dbpool.closePreparedStatement();
    }

    /**
     * 插入一条记录 建立连接的插入
     */
    public void insert() throws Exception {
        // The pool is opened before the try, so a failure to open propagates at once and there is
        // no transaction to roll back.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs inside its own transaction so that it either commits fully or is
            // rolled back.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();	
			dbpool.close();
		}catch(Exception e){
			// On any failure the partial work is rolled back and the pool is closed before the
			// original exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			// The finally block runs on both the success and the failure path, so close is reached
			// however the try block ends.
			dbpool.close();
		}
	}


	/**
	 * 删除一条记录
	 */
	public void delete(DbPool i_dbpool, String i_ProposalNo, String i_SerialNo) throws Exception{

		// Every row that matches both keys is removed. If no row matches, the statement affects
		// nothing and this code raises no error.
		String strSQL =
			" Delete From PrpTinsured Where ProposalNo = ? And SerialNo = ?"
			;

		i_dbpool.prepareStatement(strSQL);
		i_dbpool.setString(1, i_ProposalNo);
		i_dbpool.setString(2, i_SerialNo);

		i_dbpool.executePreparedUpdate();
		i_dbpool.closePreparedStatement();
	}

	/**
	 * 删除一条记录 建立连接的删除
	 */
	public void delete(String i_ProposalNo, String i_SerialNo) throws Exception {
		// This uses the same own-connection pattern as insert(): open, begin, delegate, commit, or
		// else roll back and rethrow.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, i_ProposalNo, i_SerialNo);
			dbpool.commitTransaction();	
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 更新一条记录
	 */
	public void update(DbPool i_dbpool) throws Exception {

		// The SET list includes ProposalNo and SerialNo themselves. The WHERE clause takes its
		// values from the same getters, so a row is matched by its current key and the key columns
		// are rewritten with the same values. This method cannot change a row's key.
		String strSQL =
			" Update PrpTinsured Set ProposalNo = ?, RiskCode = ?, SerialNo = ?, " +
			"Language = ?, InsuredType = ?, InsuredCode = ?, InsuredName = ?, " +
			"InsuredAddress = ?, InsuredNature = ?, InsuredFlag = ?, InsuredIdentity = ?, " +
			"RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, " +
			"CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, " +
			"OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?, " +
			"Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?, " +
			"PhoneNumber = ?, Mobile = ?, Email = ?, BenefitFlag = ?, " +
			"BenefitRate = ?, OccupationGrade = ?, Flag = ?, JourneyEnd = ?, OccupationName = ?, FaxNumber = ?" +
			" Where ProposalNo = ? And SerialNo = ?"
			;

		i_dbpool.prepareStatement(strSQL);
		// Placeholders 1 to 36 fill the SET list in column order, and placeholders 37 and 38 fill
		// the WHERE clause.
		int index = 1;
		i_dbpool.setString(index++, getProposalNo());
		i_dbpool.setString(index++, getRiskCode());
		i_dbpool.setString(index++, getSerialNo());
		i_dbpool.setString(index++, getLanguage());
		i_dbpool.setString(index++, getInsuredType());
		i_dbpool.setString(index++, getInsuredCode());
		i_dbpool.setString(index++, getInsuredName());
		i_dbpool.setString(index++, getInsuredAddress());
		i_dbpool.setString(index++, getInsuredNature());
		i_dbpool.setString(index++, getInsuredFlag());
		i_dbpool.setString(index++, getInsuredIdentity());
		i_dbpool.setString(index++, getRelateSerialNo());
		i_dbpool.setString(index++, getIdentifyType());
		i_dbpool.setString(index++, getIdentifyNumber());
		i_dbpool.setString(index++, getCreditLevel());
		i_dbpool.setString(index++, getPossessNature());
		i_dbpool.setString(index++, getBusinessSource());
		i_dbpool.setString(index++, getBusinessSort());
		i_dbpool.setString(index++, getOccupationCode());
		i_dbpool.setString(index++, getEducationCode());
		i_dbpool.setString(index++, getBank());
		i_dbpool.setString(index++, getAccountName());
		i_dbpool.setString(index++, getAccount());
		i_dbpool.setString(index++, getLinkerName());
		i_dbpool.setString(index++, getPostAddress());
		i_dbpool.setString(index++, getPostCode());
		i_dbpool.setString(index++, getPhoneNumber());
		i_dbpool.setString(index++, getMobile());
		i_dbpool.setString(index++, getEmail());
		i_dbpool.setString(index++, getBenefitFlag());
		i_dbpool.setString(index++, getBenefitRate());
		i_dbpool.setString(index++, getOccupationGrade());
		i_dbpool.setString(index++, getFlag());
		i_dbpool.setString(index++, getJourneyEnd());
		i_dbpool.setString(index++, getOccupationName());
		i_dbpool.setString(index++, getFaxNumber());
		
		// index is 37 at this point. The key pair is bound a second time for the WHERE clause, in
		// the order ProposalNo then SerialNo.
		i_dbpool.setString(index++, getProposalNo());
		i_dbpool.setString(index++, getSerialNo());

		i_dbpool.executePreparedUpdate();
		i_dbpool.closePreparedStatement();
	}

	/**
	 * 更新一条记录 建立连接的更新
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();	
			dbpool.close();	
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 根据提供的主关键字从数据库读入一条记录
	 */
	public int getInfo(DbPool i_dbpool, String i_ProposalNo, String i_SerialNo) throws Exception{

		// The result uses 0 for a row found and 100 for no row, so callers must test the number
		// rather than a boolean.
		int intResult = 0;

		String strSQL =
			" Select * From PrpTinsured Where ProposalNo = ? And SerialNo = ?"
			;

		i_dbpool.prepareStatement(strSQL);
		i_dbpool.setString(1, i_ProposalNo);
		i_dbpool.setString(2, i_SerialNo);

		ResultSet rs = i_dbpool.executePreparedQuery();

		// Only the first row is read. If the key pair ever matched several rows, the rest would be
		// ignored.
		if (rs.next()) {
			setProposalNo(rs.getString("proposalNo"));
			setRiskCode(rs.getString("riskCode"));
			// The int is turned back into text. For example, 5 becomes "5", and under JDBC a SQL
			// NULL gives 0, so it becomes "0".
			setSerialNo(rs.getInt("serialNo") + "");
			setLanguage(rs.getString("language"));
			setInsuredType(rs.getString("insuredType"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setInsuredAddress(rs.getString("insuredAddress"));
			setInsuredNature(rs.getString("insuredNature"));
			setInsuredFlag(rs.getString("insuredFlag"));
			setInsuredIdentity(rs.getString("insuredIdentity"));
			// relateSerialNo is converted the same way as serialNo, so a NULL becomes "0" rather
			// than null.
			setRelateSerialNo(rs.getInt("relateSerialNo") + "");
			setIdentifyType(rs.getString("identifyType"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setCreditLevel(rs.getString("creditLevel"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setBusinessSort(rs.getString("businessSort"));
			setOccupationCode(rs.getString("occupationCode"));
			setEducationCode(rs.getString("educationCode"));
			setBank(rs.getString("bank"));
			setAccountName(rs.getString("accountName"));
			setAccount(rs.getString("account"));
			setLinkerName(rs.getString("linkerName"));
			setPostAddress(rs.getString("postAddress"));
			setPostCode(rs.getString("postCode"));
			setPhoneNumber(rs.getString("phoneNumber"));
			setMobile(rs.getString("mobile"));
			setEmail(rs.getString("email"));
			setBenefitFlag(rs.getString("benefitFlag"));
			// Java's double-to-string conversion sets the format. For example, 0.5 gives "0.5", 1
			// gives "1.0", and NULL gives "0.0".
			setBenefitRate(rs.getDouble("benefitRate") + "");
			setOccupationGrade(rs.getString("occupationGrade"));
			setFlag(rs.getString("flag"));
			setJourneyEnd(rs.getString("journeyEnd"));
			setOccupationName(rs.getString("occupationName"));
			// JDBC matches column labels without regard to case, so "FaxNumber" finds the same
			// column as a lower-case label would.
			setFaxNumber(rs.getString("FaxNumber"));
			intResult = 0;
		}else {
			// When no row is found, the fields of this object are left as they were before the
			// call.
			intResult = 100;
		}

		// The result set and the statement are closed here, but the connection stays open for the
		// caller.
		rs.close();
		i_dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * 根据提供的主关键字从数据库读入一条记录 建立连接的读取
	 */
	public int getInfo(String i_ProposalNo, String i_SerialNo) throws Exception {
		// This read-only variant opens its own pool but starts no transaction. It returns the same
		// 0 or 100 code.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The pool is closed on both the normal path and the exception path, and any exception
			// is rethrown unchanged.
			intResult = getInfo(dbpool, i_ProposalNo, i_SerialNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 打开记录集（空实现）
	 */
	public void open(String i_WhereClause_OrderByClause) {
	}

	/**
	 * 从记录集中取记录（空实现）
	 */
	public void fetch(int i_count) {
	}

	/**
	 * 关闭记录集（空实现）
	 */
	public void close() {
	}

	/**
	 * 返回指定条件的数据的条数
	 */
	public int getCount(DbPool i_dbpool, String i_Where) throws Exception {

		// If the query returns no row, the count stays 0.
		int intCount = 0;

		// i_Where is appended word for word after WHERE, so it must be a complete condition. For
		// example, "ProposalNo = 'A1'" gives "SELECT COUNT(*) FROM PrpTinsured WHERE ProposalNo =
		// 'A1'". An empty string leaves a bare WHERE, which the database rejects.
		String strSQL =
			" SELECT COUNT(*) FROM PrpTinsured"                                                       +
			" WHERE "                                                                                 +
			i_Where;

		// query runs a plain statement rather than a prepared one, so this method has no
		// closePreparedStatement to call.
		ResultSet rs = i_dbpool.query(strSQL);

		// COUNT(*) returns exactly one row, even when no records match, so this branch is expected
		// to run and to read 0 in that case.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * 返回指定条件的数据的条数 建立连接的计数
	 */
	public int getCount(String i_Where) throws Exception {
		// The method opens its own pool without a transaction, delegates the count to the overload
		// above and closes the pool.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, i_Where);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;
    }

    /**
     * 根据条件查询 建立连接
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException,
            NamingException {
        // strSQL is a whole statement, not just a condition. It is passed unchanged to the
        // overload below.
        Vector vecReturn = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // On success the Vector built by the pool-taking overload replaces the empty one
            // created above.
            vecReturn = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch(SQLException sqlex){
            dbpool.close();
            throw sqlex;
        }catch (NamingException nameex) {
            dbpool.close();
            throw nameex;
        } finally {
            dbpool.close();
        }
        return vecReturn;
    }

    /**
     * 根据条件查询
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // The caller's SQL must return every column read below by label. If one is missing, its
        // getString or getInt call throws SQLException and no partial Vector is returned.
        Vector vecReturn = new Vector();
        PrpTinsuredSchema objPrpTinsuredSchema = null;
        // The statement runs as given, with no parameters, so any filter values have to be part of
        // strSQL already.
        ResultSet rsCurrent = dbpool.query(strSQL);
        while (rsCurrent.next()) {
            // A new object is made for each row, so the elements of the Vector are independent.
            // They are plain PrpTinsuredSchema objects, not DBPrpTinsured, and carry no
            // data-access methods.
            objPrpTinsuredSchema = new PrpTinsuredSchema();
            objPrpTinsuredSchema.setProposalNo(rsCurrent.getString("proposalNo"));
            objPrpTinsuredSchema.setRiskCode(rsCurrent.getString("riskCode"));
            objPrpTinsuredSchema.setSerialNo(rsCurrent.getInt("serialNo") + "");
            objPrpTinsuredSchema.setLanguage(rsCurrent.getString("language"));
            objPrpTinsuredSchema.setInsuredType(rsCurrent.getString("insuredType"));
            objPrpTinsuredSchema.setInsuredCode(rsCurrent.getString("insuredCode"));
            objPrpTinsuredSchema.setInsuredName(rsCurrent.getString("insuredName"));
            objPrpTinsuredSchema.setInsuredAddress(rsCurrent.getString("insuredAddress"));
            objPrpTinsuredSchema.setInsuredNature(rsCurrent.getString("insuredNature"));
            objPrpTinsuredSchema.setInsuredFlag(rsCurrent.getString("insuredFlag"));
            objPrpTinsuredSchema.setInsuredIdentity(rsCurrent.getString("insuredIdentity"));
            objPrpTinsuredSchema.setRelateSerialNo(rsCurrent.getInt("relateSerialNo") + "");
            objPrpTinsuredSchema.setIdentifyType(rsCurrent.getString("identifyType"));
            objPrpTinsuredSchema.setIdentifyNumber(rsCurrent.getString("identifyNumber"));
            objPrpTinsuredSchema.setCreditLevel(rsCurrent.getString("creditLevel"));
            objPrpTinsuredSchema.setPossessNature(rsCurrent.getString("possessNature"));
            objPrpTinsuredSchema.setBusinessSource(rsCurrent.getString("businessSource"));
            objPrpTinsuredSchema.setBusinessSort(rsCurrent.getString("businessSort"));
            objPrpTinsuredSchema.setOccupationCode(rsCurrent.getString("occupationCode"));
            objPrpTinsuredSchema.setEducationCode(rsCurrent.getString("educationCode"));
            objPrpTinsuredSchema.setBank(rsCurrent.getString("bank"));
            objPrpTinsuredSchema.setAccountName(rsCurrent.getString("accountName"));
            objPrpTinsuredSchema.setAccount(rsCurrent.getString("account"));
            objPrpTinsuredSchema.setLinkerName(rsCurrent.getString("linkerName"));
            objPrpTinsuredSchema.setPostAddress(rsCurrent.getString("postAddress"));
            objPrpTinsuredSchema.setPostCode(rsCurrent.getString("postCode"));
            objPrpTinsuredSchema.setPhoneNumber(rsCurrent.getString("phoneNumber"));
            objPrpTinsuredSchema.setMobile(rsCurrent.getString("mobile"));
            objPrpTinsuredSchema.setEmail(rsCurrent.getString("email"));
            objPrpTinsuredSchema.setBenefitFlag(rsCurrent.getString("benefitFlag"));
            objPrpTinsuredSchema.setBenefitRate(rsCurrent.getDouble("benefitRate") + "");
            objPrpTinsuredSchema.setOccupationGrade(rsCurrent.getString("occupationGrade"));
            objPrpTinsuredSchema.setFlag(rsCurrent.getString("flag"));
            objPrpTinsuredSchema.setJourneyEnd(rsCurrent.getString("journeyEnd"));
            objPrpTinsuredSchema.setOccupationName(rsCurrent.getString("occupationName"));
            objPrpTinsuredSchema.setFaxNumber(rsCurrent.getString("FaxNumber"));
	    // Rows are added in the order the result set returns them, so any ordering must come from
	    // an ORDER BY in strSQL.
	    vecReturn.add(objPrpTinsuredSchema);

        }
        // The result set is closed, but the connection stays with the caller.
        rsCurrent.close();
        return vecReturn;
    }

    /**
     * 根据投保单号查询
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
        // The result holds every insured row under the given proposal number. If none exists, the
        // Vector is empty, not null.
        Vector vecReturn = new Vector();
        PrpTinsuredSchema objPrpTinsuredSchema = null;
        // Unlike findByConditions, the proposal number is bound as a parameter rather than joined
        // into the SQL text.
        String strSQL =
            " Select * From PrpTinsured Where ProposalNo = ?"
            ;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        // The column mapping that follows is the same as in findByConditions. A change to the
        // columns must be made in both places and in getInfo.
        ResultSet rsCurrent = dbpool.executePreparedQuery();

        while (rsCurrent.next()) {
            objPrpTinsuredSchema = new PrpTinsuredSchema();
            objPrpTinsuredSchema.setProposalNo(rsCurrent.getString("proposalNo"));
            objPrpTinsuredSchema.setRiskCode(rsCurrent.getString("riskCode"));
            objPrpTinsuredSchema.setSerialNo(rsCurrent.getInt("serialNo") + "");
            objPrpTinsuredSchema.setLanguage(rsCurrent.getString("language"));
            objPrpTinsuredSchema.setInsuredType(rsCurrent.getString("insuredType"));
            objPrpTinsuredSchema.setInsuredCode(rsCurrent.getString("insuredCode"));
            objPrpTinsuredSchema.setInsuredName(rsCurrent.getString("insuredName"));
            objPrpTinsuredSchema.setInsuredAddress(rsCurrent.getString("insuredAddress"));
            objPrpTinsuredSchema.setInsuredNature(rsCurrent.getString("insuredNature"));
            objPrpTinsuredSchema.setInsuredFlag(rsCurrent.getString("insuredFlag"));
            objPrpTinsuredSchema.setInsuredIdentity(rsCurrent.getString("insuredIdentity"));
            objPrpTinsuredSchema.setRelateSerialNo(rsCurrent.getInt("relateSerialNo") + "");
            objPrpTinsuredSchema.setIdentifyType(rsCurrent.getString("identifyType"));
            objPrpTinsuredSchema.setIdentifyNumber(rsCurrent.getString("identifyNumber"));
            objPrpTinsuredSchema.setCreditLevel(rsCurrent.getString("creditLevel"));
            objPrpTinsuredSchema.setPossessNature(rsCurrent.getString("possessNature"));
            objPrpTinsuredSchema.setBusinessSource(rsCurrent.getString("businessSource"));
            objPrpTinsuredSchema.setBusinessSort(rsCurrent.getString("businessSort"));
            objPrpTinsuredSchema.setOccupationCode(rsCurrent.getString("occupationCode"));
            objPrpTinsuredSchema.setEducationCode(rsCurrent.getString("educationCode"));
            objPrpTinsuredSchema.setBank(rsCurrent.getString("bank"));
            objPrpTinsuredSchema.setAccountName(rsCurrent.getString("accountName"));
            objPrpTinsuredSchema.setAccount(rsCurrent.getString("account"));
            objPrpTinsuredSchema.setLinkerName(rsCurrent.getString("linkerName"));
            objPrpTinsuredSchema.setPostAddress(rsCurrent.getString("postAddress"));
            objPrpTinsuredSchema.setPostCode(rsCurrent.getString("postCode"));
            objPrpTinsuredSchema.setPhoneNumber(rsCurrent.getString("phoneNumber"));
            objPrpTinsuredSchema.setMobile(rsCurrent.getString("mobile"));
            objPrpTinsuredSchema.setEmail(rsCurrent.getString("email"));
            objPrpTinsuredSchema.setBenefitFlag(rsCurrent.getString("benefitFlag"));
            objPrpTinsuredSchema.setBenefitRate(rsCurrent.getDouble("benefitRate") + "");
            objPrpTinsuredSchema.setOccupationGrade(rsCurrent.getString("occupationGrade"));
            objPrpTinsuredSchema.setFlag(rsCurrent.getString("flag"));
            objPrpTinsuredSchema.setJourneyEnd(rsCurrent.getString("journeyEnd"));
            objPrpTinsuredSchema.setOccupationName(rsCurrent.getString("occupationName"));
            objPrpTinsuredSchema.setFaxNumber(rsCurrent.getString("FaxNumber"));
            vecReturn.add(objPrpTinsuredSchema);
        }

        rsCurrent.close();
        // The prepared statement is closed after the result set. The connection stays open for the
        // caller's further work.
        dbpool.closePreparedStatement();
        return vecReturn;
    }

    /**
    * 获取该投保单最大被保人流水号
    */
   public int getMaxSerialNo(String strProposalNo) throws Exception,
       SQLException	{

       // The default 0 is returned when no row is read. MAX over no rows also yields NULL, which
       // getInt reads as 0. For example, serials 1, 2 and 3 give 3, and a proposal with no
       // insureds gives 0.
       int intMaxSerialNo = 0;

       String strSQL =
           " SELECT MAX(SerialNo) FROM PrpTinsured"
           + " WHERE ProposalNo = ?";

       // This method always uses its own pool and no transaction, so it cannot see uncommitted
       // inserts made through another pool.
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

       try {
           dbpool.prepareStatement(strSQL);
           dbpool.setString(1, strProposalNo);
           ResultSet rs = dbpool.executePreparedQuery();

           // An aggregate query returns one row, so this branch reads either the maximum or the 0
           // that stands for NULL.
           if (rs.next()) {
               intMaxSerialNo = rs.getInt(1);
               rs.close();
           }
           dbpool.closePreparedStatement();
       } catch (SQLException ex1) {
           // The SQLException is rethrown unchanged, and the finally block closes the pool on
           // every path.
           throw ex1;
       } finally {
           dbpool.close();
       }

       return intMaxSerialNo;
   }



	public static void main(String[] args) {
	}

	/**
	 * 按条件查询，只取投保单号
	 */
	public Vector queryByIdentifyNumber(DbPool i_dbpool, String strSQL) throws SQLException, NamingException {
		// Only proposalNo is copied from each row, so the other fields of each returned schema
		// keep their defaults. strSQL must select a column with that label.
		Vector vecReturn = new Vector();
        PrpTinsuredSchema objPrpTinsuredSchema = null;
        // As in findByConditions, the caller's complete SQL runs as a plain statement with no
        // bound parameters, and the result set is closed at the end.
        ResultSet rsCurrent = i_dbpool.query(strSQL);
        while (rsCurrent.next()) {
            objPrpTinsuredSchema = new PrpTinsuredSchema();
            objPrpTinsuredSchema.setProposalNo(rsCurrent.getString("proposalNo"));
            vecReturn.add(objPrpTinsuredSchema);

        }
        rsCurrent.close();
        return vecReturn;
	}
}
